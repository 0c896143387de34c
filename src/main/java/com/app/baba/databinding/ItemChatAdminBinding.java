/*
 * Typed handle for the item_chat_admin layout. It exposes the bubble container, an image and a
 * text view, and holds one nullable ChatMessage variable. The static factories all end in the data
 * binding library, either by inflating R.layout.item_chat_admin or by binding an existing view.
 * That library supplies the concrete subclass that implements setMessage, and the view references
 * are fixed at construction.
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

import com.app.baba.R;
import com.app.baba.chat.model.ChatMessage;

public abstract class ItemChatAdminBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adminBubble;

    @NonNull
    public final ImageView imgMessage;

    @NonNull
    public final TextView txtMessage;

    /**
     * Backing field for the message variable; subclasses write it in setMessage and getMessage
     * reads it back, so it is null until a message is set.
     */
    protected ChatMessage mMessage;

    public ItemChatAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adminBubble, ImageView imgMessage, TextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminBubble = adminBubble;
        this.imgMessage = imgMessage;
        this.txtMessage = txtMessage;
    }

    public abstract void setMessage(@Nullable ChatMessage message);

    @Nullable
    public ChatMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, so inflate(inflater, parent, false) ends in
        // inflateInternal with no component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload, which inflates with no parent and without
        // attaching, so the caller must add the returned root to a parent itself.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemChatAdminBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatAdminBinding>inflateInternal(inflater, R.layout.item_chat_admin, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatAdminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemChatAdminBinding>inflateInternal(inflater, R.layout.item_chat_admin, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatAdminBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatAdminBinding)bind(component, view, R.layout.item_chat_admin);
    }
}
