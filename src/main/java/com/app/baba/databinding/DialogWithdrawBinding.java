/*
 * Declares the data-binding holder for the dialog_withdraw layout: an OK TextView and seven
 * numbered line TextViews. Every factory forwards to ViewDataBinding.inflateInternal or its static
 * bind with this layout id, passing a null component when the caller gives none. A subclass finds
 * the views and fills these fields through the constructor.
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

public abstract class DialogWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  /**
   * Views must be passed in this order, btnOk first and then tvLine1 to tvLine7, since all eight
   * share one type and a swap would still compile.
   */
  public DialogWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView tvLine1, TextView tvLine2, TextView tvLine3, TextView tvLine4,
      TextView tvLine5, TextView tvLine6, TextView tvLine7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A bare null resolves to the (LayoutInflater, Object) overload, so this inflates with no
    // parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, keeping the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Nullable
  public static DialogWithdrawBinding bind(@NonNull View view) {
    // Resolves to bind(View, Object) with a null component; the result may be null, as the
    // annotation allows.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (DialogWithdrawBinding)inflateInternal(inflater, AppResources.layout.dialog_withdraw, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogWithdrawBinding)inflateInternal(inflater, AppResources.layout.dialog_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @Nullable
  public static DialogWithdrawBinding bind(@NonNull View view, Object component) {
    // Passes this layout id so the library's static bind can choose the binding for the view.
    return (DialogWithdrawBinding)bind(component, view, AppResources.layout.dialog_withdraw);
  }
}
