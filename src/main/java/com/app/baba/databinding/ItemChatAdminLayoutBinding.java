/*
 * Typed handle for item_chat_admin_layout, a fuller admin message row. It holds a bubble card with
 * text, a single image and an image list, a file card with icon, name and size, a timestamp, and a
 * nested binding for an included quoted-message layout. Like the simpler admin binding, it carries
 * one nullable ChatMessage variable whose setter is left to the concrete subclass. Every factory
 * reaches the data binding library through R.layout.item_chat_admin_layout, either inflating new
 * views or binding existing ones.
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

import com.app.baba.R;
import com.app.baba.chat.model.ChatMessage;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemChatAdminLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adminBubble;

    @NonNull
    public final MaterialCardView cardAdminBubble;

    @NonNull
    public final MaterialCardView cardFileMessage;

    @NonNull
    public final ImageView imgFileIcon;

    @NonNull
    public final ImageView imgMessage;

    /**
     * Binding of the included quoted-message layout rather than a view; its own views are reached
     * through this object, and its rebinds are driven by the parent binding.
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
    public final TextView txtTimestamp;

    /**
     * Set by the subclass's setMessage and returned by getMessage; it stays null until a message
     * is supplied.
     */
    protected ChatMessage mMessage;

    public ItemChatAdminLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout adminBubble, MaterialCardView cardAdminBubble,
        MaterialCardView cardFileMessage, ImageView imgFileIcon, ImageView imgMessage,
        LayoutQuotedMessageBinding quotedMessage, RecyclerView rvImages, TextView txtFileName,
        TextView txtFileSize, TextView txtMessage, TextView txtTimestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminBubble = adminBubble;
        this.cardAdminBubble = cardAdminBubble;
        this.cardFileMessage = cardFileMessage;
        this.imgFileIcon = imgFileIcon;
        this.imgMessage = imgMessage;
        this.quotedMessage = quotedMessage;
        this.rvImages = rvImages;
        this.txtFileName = txtFileName;
        this.txtFileSize = txtFileSize;
        this.txtMessage = txtMessage;
        this.txtTimestamp = txtTimestamp;
    }

    public abstract void setMessage(@Nullable ChatMessage message);

    @Nullable
    public ChatMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemChatAdminLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; attachToRoot decides whether the inflated row is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemChatAdminLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, via the component-taking overload.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemChatAdminLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_chat_admin_layout, passing no component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemChatAdminLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatAdminLayoutBinding>inflateInternal(inflater, R.layout.item_chat_admin_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatAdminLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemChatAdminLayoutBinding>inflateInternal(inflater, R.layout.item_chat_admin_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatAdminLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Routes through ViewDataBinding.bind with the layout id, then narrows the result to this
        // type.
        return (ItemChatAdminLayoutBinding)bind(component, view, R.layout.item_chat_admin_layout);
    }
}
