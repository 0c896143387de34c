/*
 * Gives typed access to the sixteen views of activity_add_funds2. The views include four preset
 * MaterialButtons, an amount EditText, an add-funds button and user and wallet text views. Its
 * static factories inflate that layout or bind an existing view through ViewDataBinding, which
 * chooses the concrete subclass for the layout. No variables are declared here, so the view fields
 * are the whole interface.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityAddFunds2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addFunds;

  @NonNull
  public final LinearLayout amountInputWrapper;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  /**
   * These are four separate button fields. Any click handling, or link to edAmount, has to be
   * wired up by whoever uses the binding.
   */
  @NonNull
  public final MaterialButton btn100;

  @NonNull
  public final MaterialButton btn1000;

  @NonNull
  public final MaterialButton btn200;

  @NonNull
  public final MaterialButton btn500;

  @NonNull
  public final ConstraintLayout clRootAddFun;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final TextView enterAmountTitle;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final CardView userCard;

  /**
   * The view parameters come in alphabetical field order, not layout order. A subclass must pass
   * its bindings-array entries in exactly this order, because views of the same type, such as the
   * buttons or the text views, could be swapped without any error.
   */
  public ActivityAddFunds2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addFunds, LinearLayout amountInputWrapper, RelativeLayout appbar, ImageView back,
      MaterialButton btn100, MaterialButton btn1000, MaterialButton btn200, MaterialButton btn500,
      ConstraintLayout clRootAddFun, EditText edAmount, TextView enterAmountTitle,
      TextView tvBonusAmount, TextView tvMobileNo, TextView tvUserName, TextView tvWalletAmount,
      CardView userCard) {
    // The field count passed to the superclass sets how many observable slots the subclass can
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFunds = addFunds;
    this.amountInputWrapper = amountInputWrapper;
    this.appbar = appbar;
    this.back = back;
    this.btn100 = btn100;
    this.btn1000 = btn1000;
    this.btn200 = btn200;
    this.btn500 = btn500;
    this.clRootAddFun = clRootAddFun;
    this.edAmount = edAmount;
    this.enterAmountTitle = enterAmountTitle;
    this.tvBonusAmount = tvBonusAmount;
    this.tvMobileNo = tvMobileNo;
    this.tvUserName = tvUserName;
    this.tvWalletAmount = tvWalletAmount;
    this.userCard = userCard;
  }

  /**
   * Hands on to the deprecated overload with a null component.
   */
  public static ActivityAddFunds2Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ActivityAddFunds2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddFunds2Binding bind(@NonNull View view, Object component) {
    // The layout id selects this binding class, so the view must have been inflated from
    // activity_add_funds2.
    return (ActivityAddFunds2Binding) bind(component, view, AppResources.layout.activity_add_funds2);
  }

  @Deprecated
  @NonNull
  public static ActivityAddFunds2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return (ActivityAddFunds2Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_add_funds2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFunds2Binding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null component, which leaves no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddFunds2Binding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // There is no parent here, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return (ActivityAddFunds2Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_add_funds2, null, false, component);
  }
}
