/*
 * Typed handle for item_chat_message, a message row with a bubble container, an image, message
 * text and a seen indicator. It declares no data variable, so callers fill the views directly. The
 * root ConstraintLayout is also exposed as the public root field. All factories go through the
 * data binding library with R.layout.item_chat_message.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.baba.R;

public abstract class ItemChatMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final ImageView imgMessage;

    /**
     * The layout's root view itself, the same object the binding reports as its root.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtSeen;

    public ItemChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bubble, ImageView imgMessage, ConstraintLayout root, TextView txtMessage,
        TextView txtSeen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubble = bubble;
        this.imgMessage = imgMessage;
        this.root = root;
        this.txtMessage = txtMessage;
        this.txtSeen = txtSeen;
    }

    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Null component; attachToRoot chooses whether the row is added to root on inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root itself.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemChatMessageBinding bind(@NonNull View view) {
        // For a view already inflated from item_chat_message; no component is passed.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the layout up by id through ViewDataBinding.bind and narrows the result.
        return (ItemChatMessageBinding)bind(component, view, R.layout.item_chat_message);
    }
}
