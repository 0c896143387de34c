/*
 * Abstract data-binding base for the progress dialog layout, exposing its Lottie animation view
 * and its message text. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads that take a
 * component. Those overloads ask ViewDataBinding to inflate or bind this layout id and return
 * whichever concrete binding it creates for that id.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.baba.AppResources;

public abstract class CustomDialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Subclasses pass the views they have already looked up, plus the count of observable local
   * fields that ViewDataBinding should track.
   */
  public CustomDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView progressBar, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to inflateInternal, which
    // does the attaching itself.
    return ViewDataBinding.<CustomDialogProgressBinding>inflateInternal(inflater, AppResources.layout.custom_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDialogProgressBinding>inflateInternal(inflater, AppResources.layout.custom_dialog_progress, null, false, component);
  }

  public static CustomDialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast assumes the binding it
    // returns for that id is of this type.
    return (CustomDialogProgressBinding)bind(component, view, AppResources.layout.custom_dialog_progress);
  }
}
