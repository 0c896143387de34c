/*
 * Typed handle for item_chat_user, the user's own message row. It holds an image, message text, a
 * seen indicator and the bubble container, plus one nullable ChatMessage variable. Concrete
 * subclasses implement setMessage. Every factory reaches the data binding library with
 * R.layout.item_chat_user, either inflating new views or binding existing ones.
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

public abstract class ItemChatUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMessage;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtSeen;

    @NonNull
    public final LinearLayout userBubble;

    /**
     * Holds the message last stored by setMessage; getMessage returns it, and it is null until
     * set.
     */
    protected ChatMessage mMessage;

    public ItemChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgMessage, TextView txtMessage, TextView txtSeen, LinearLayout userBubble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMessage = imgMessage;
        this.txtMessage = txtMessage;
        this.txtSeen = txtSeen;
        this.userBubble = userBubble;
    }

    public abstract void setMessage(@Nullable ChatMessage message);

    @Nullable
    public ChatMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Null component; attachToRoot decides whether the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the returned root has no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemChatUserBinding bind(@NonNull View view) {
        // Binds a view inflated from item_chat_user, passing no component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatUserBinding>inflateInternal(inflater, R.layout.item_chat_user, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemChatUserBinding>inflateInternal(inflater, R.layout.item_chat_user, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemChatUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through ViewDataBinding.bind with the layout id and narrows the result to this
        // type.
        return (ItemChatUserBinding)bind(component, view, R.layout.item_chat_user);
    }
}
