/*
 * Exposes the two views of the activity_chat_web_view layout, the root ConstraintLayout and a
 * WebView, as public final fields, and gives static inflate and bind entry points. The overloads
 * without a component pass null to the deprecated ones. Those call ViewDataBinding with this
 * layout id and cast the result.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatWebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootChat;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * clRootChat receives the layout root and webView its child, in that argument order.
     */
    public ActivityChatWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRootChat
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootChat = clRootChat;
        this.webView = webView;
    }

    public static ActivityChatWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only matters when root is non-null; in that case the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityChatWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static ActivityChatWebViewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityChatWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChatWebViewBinding)ViewDataBinding.inflateInternal(inflater, com.app.baba.AppResources.layout.activity_chat_web_view, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityChatWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChatWebViewBinding)ViewDataBinding.inflateInternal(inflater, com.app.baba.AppResources.layout.activity_chat_web_view, null, false, component);
    }

    @Deprecated
    public static ActivityChatWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an inflated activity_chat_web_view layout, since the lookup
        // is keyed by this layout id.
        return (ActivityChatWebViewBinding)ViewDataBinding.bind(component,view, com.app.baba.AppResources.layout.activity_chat_web_view);
    }
}
