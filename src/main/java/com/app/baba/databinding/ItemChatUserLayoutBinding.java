/*
 * Declares the typed views of the chat row layout item_chat_user_layout, including a nested
 * binding for its quoted-message include. Static factories either inflate that layout or bind an
 * existing view. Each factory delegates to the data binding library, which builds the concrete
 * subclass, and casts the result to this type. The instance fields are set once at construction
 * and never reassigned.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemChatUserLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardFileMessage;
    @NonNull
    public final MaterialCardView cardUserBubble;
    @NonNull
    public final ImageView imgFileIcon;
    @NonNull
    public final ImageView imgMessage;
    /**
     * This is the binding of the included quoted-message layout rather than a plain view; its own
     * views are reached through it.
     */
    @NonNull
    public final LayoutQuotedMessageBinding quotedMessage;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView txtFileName;
    @NonNull
    public final TextView txtFileSize;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtSeen;
    @NonNull
    public final TextView txtTimestamp;
    @NonNull
    public final LinearLayout userBubble;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the view
     * arguments are stored unchanged.
     */
    public ItemChatUserLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardFileMessage,
            MaterialCardView cardUserBubble, ImageView imgFileIcon, ImageView imgMessage,
            LayoutQuotedMessageBinding quotedMessage, RecyclerView rvImages, TextView txtFileName,
            TextView txtFileSize, TextView txtMessage, TextView txtSeen, TextView txtTimestamp,
            LinearLayout userBubble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFileMessage = cardFileMessage;
        this.cardUserBubble = cardUserBubble;
        this.imgFileIcon = imgFileIcon;
        this.imgMessage = imgMessage;
        this.quotedMessage = quotedMessage;
        this.rvImages = rvImages;
        this.txtFileName = txtFileName;
        this.txtFileSize = txtFileSize;
        this.txtMessage = txtMessage;
        this.txtSeen = txtSeen;
        this.txtTimestamp = txtTimestamp;
        this.userBubble = userBubble;
    }

    @NonNull
    public static ItemChatUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemChatUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout under root and attaches it only when attachToRoot is
        // true; the cast relies on it producing this layout's subclass.
        return (ItemChatUserLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_chat_user_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attachment, so the returned root stays detached until the
        // caller adds it.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemChatUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, layout parameters declared on the layout root are not resolved
        // against any container.
        return (ItemChatUserLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_chat_user_layout, null, false, component);
    }

    public static ItemChatUserLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemChatUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout id tells the library which
        // subclass to create.
        return (ItemChatUserLayoutBinding) bind(component, view, AppResources.layout.item_chat_user_layout);
    }
}
