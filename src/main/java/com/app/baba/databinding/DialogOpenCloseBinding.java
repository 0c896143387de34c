/*
 * Declares the data-binding holder for the dialog_open_close layout, with public references to an
 * open and a close container and the title and status text of each. Every factory ends in
 * ViewDataBinding's inflateInternal or static bind with this layout id, passing a null component
 * when the caller supplies none. A subclass locates the views and fills these fields through the
 * constructor.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class DialogOpenCloseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerClose;

  @NonNull
  public final LinearLayout containerOpen;

  @NonNull
  public final TextView tvCloseStatus;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvOpenTitle;

  /**
   * Views arrive already located by the subclass, in the alphabetical parameter order shown;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  public DialogOpenCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerClose, LinearLayout containerOpen, TextView tvCloseStatus,
      TextView tvCloseTitle, TextView tvOpenStatus, TextView tvOpenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerClose = containerClose;
    this.containerOpen = containerOpen;
    this.tvCloseStatus = tvCloseStatus;
    this.tvCloseTitle = tvCloseTitle;
    this.tvOpenStatus = tvOpenStatus;
    this.tvOpenTitle = tvOpenTitle;
  }

  @NonNull
  public static DialogOpenCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // A bare null makes this call resolve to the (LayoutInflater, Object) overload, so it inflates
    // with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Nullable
  public static DialogOpenCloseBinding bind(@NonNull View view) {
    // Resolves to bind(View, Object) with a null component; the result may be null, as the
    // annotation allows.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogOpenCloseBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (DialogOpenCloseBinding)inflateInternal(inflater, AppResources.layout.dialog_open_close, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogOpenCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogOpenCloseBinding)inflateInternal(inflater, AppResources.layout.dialog_open_close, root, attachToRoot, component);
  }

  @Deprecated
  @Nullable
  public static DialogOpenCloseBinding bind(@NonNull View view, Object component) {
    // Passes this layout id so ViewDataBinding's static bind can choose the binding for the given
    // view.
    return (DialogOpenCloseBinding)bind(component, view, AppResources.layout.dialog_open_close);
  }
}
