/*
 * Base type for the quoted-message layout: exposes its text view and the ChatMessage being quoted,
 * and leaves storing that message to setReplyMessage in a subclass. Every static inflate and bind
 * method passes this layout's id to the data binding library, which creates the concrete binding
 * for it. The forms without a component argument forward with a null component.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.app.baba.chat.model.ChatMessage;

public abstract class LayoutQuotedMessageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView txtQuotedText;
    /**
     * Returned by getReplyMessage; only subclasses write it, through setReplyMessage.
     */
    protected ChatMessage mReplyMessage;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
     * the ViewDataBinding base.
     */
    public LayoutQuotedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtQuotedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtQuotedText = txtQuotedText;
    }
    public abstract void setReplyMessage(@Nullable ChatMessage ReplyMessage);
    @Nullable
    public ChatMessage getReplyMessage() {
        return mReplyMessage;
    }
    @NonNull
    public static LayoutQuotedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null binding component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static LayoutQuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutQuotedMessageBinding>inflateInternal(inflater, AppResources.layout.layout_quoted_message, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutQuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static LayoutQuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutQuotedMessageBinding>inflateInternal(inflater, AppResources.layout.layout_quoted_message, root, attachToRoot, bindingComponent);
    }
    public static LayoutQuotedMessageBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static LayoutQuotedMessageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout id to a LayoutQuotedMessageBinding
        // subclass.
        return (LayoutQuotedMessageBinding)bind(bindingComponent, view, AppResources.layout.layout_quoted_message);
    }
}
