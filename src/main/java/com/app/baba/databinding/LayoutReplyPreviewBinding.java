/*
 * Base type for the reply-preview layout: exposes a close button plus sender and text views, and
 * holds the ChatMessage being replied to, which a subclass stores through setReplyMessage. The
 * static inflate and bind methods hand this layout's id to the data binding library to get the
 * concrete binding. The forms without a component argument forward with a null component.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.app.baba.chat.model.ChatMessage;

public abstract class LayoutReplyPreviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageButton btnCloseReply;
    @NonNull
    public final TextView txtReplySender;
    @NonNull
    public final TextView txtReplyText;
    /**
     * Read by getReplyMessage and written only in subclasses.
     */
    protected ChatMessage mReplyMessage;
    /**
     * The three views arrive already cast, taken by the subclass constructor from its bindings
     * array.
     */
    public LayoutReplyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnCloseReply, TextView txtReplySender, TextView txtReplyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseReply = btnCloseReply;
        this.txtReplySender = txtReplySender;
        this.txtReplyText = txtReplyText;
    }
    public abstract void setReplyMessage(@Nullable ChatMessage ReplyMessage);
    @Nullable
    public ChatMessage getReplyMessage() {
        return mReplyMessage;
    }
    @NonNull
    public static LayoutReplyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static LayoutReplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutReplyPreviewBinding>inflateInternal(inflater, AppResources.layout.layout_reply_preview, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutReplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static LayoutReplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutReplyPreviewBinding>inflateInternal(inflater, AppResources.layout.layout_reply_preview, root, attachToRoot, bindingComponent);
    }
    public static LayoutReplyPreviewBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static LayoutReplyPreviewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The result is cast, so the library must map this layout id to a
        // LayoutReplyPreviewBinding subclass.
        return (LayoutReplyPreviewBinding)bind(bindingComponent, view, AppResources.layout.layout_reply_preview);
    }
}
