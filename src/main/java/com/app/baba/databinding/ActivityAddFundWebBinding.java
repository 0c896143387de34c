/*
 * Gives typed access to the ConstraintLayout root and the WebView of activity_add_fund_web. Its
 * static factories inflate that layout or bind an existing view through ViewDataBinding, which
 * builds the concrete subclass. The layout has no variables, so the two view fields are all this
 * type offers.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class ActivityAddFundWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootChat;

  @NonNull
  public final WebView webView;

  /**
   * The subclass supplies both views from its mapped bindings array, the root first and the
   * WebView second.
   */
  public ActivityAddFundWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootChat, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootChat = clRootChat;
    this.webView = webView;
  }

  /**
   * Hands on to the deprecated overload with a null component.
   */
  public static ActivityAddFundWebBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ActivityAddFundWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddFundWebBinding bind(@NonNull View view, Object component) {
    // The layout id picks this binding class, so the view must come from activity_add_fund_web.
    return (ActivityAddFundWebBinding) bind(component, view, AppResources.layout.activity_add_fund_web);
  }

  @Deprecated
  @NonNull
  public static ActivityAddFundWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout, adding it to root only when attachToRoot is true, and returns the
    // binding made for it.
    return (ActivityAddFundWebBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_add_fund_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFundWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddFundWebBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // There is no parent here, so the caller must attach the returned root itself.
    return (ActivityAddFundWebBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_add_fund_web, null, false, component);
  }
}
