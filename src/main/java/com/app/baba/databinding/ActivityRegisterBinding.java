/*
 * Abstract binding for the registration layout. It holds thirteen views, among them the number and
 * referral-code inputs, the OTP button and the root RelativeLayout, as final fields set once by
 * the constructor. The static inflate and bind overloads route through ViewDataBinding with layout
 * activity_register, and every overload without a component argument fills it in as null.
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
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOtp;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final EditText edRefrenlCode;

  @NonNull
  public final LinearLayout helpLy;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout lyNumber;

  @NonNull
  public final LinearLayout lyReferCode;

  @NonNull
  public final TextView numbertxt;

  @NonNull
  public final RelativeLayout rlRootRegister;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * A subclass must supply the views in this parameter order; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOtp, EditText edNumber, EditText edRefrenlCode, LinearLayout helpLy,
      ImageView ivWhatsapp, LinearLayout lyNumber, LinearLayout lyReferCode, TextView numbertxt,
      RelativeLayout rlRootRegister, TextView txt1, TextView txt2, TextView txt3, TextView txt4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtp = btnOtp;
    this.edNumber = edNumber;
    this.edRefrenlCode = edRefrenlCode;
    this.helpLy = helpLy;
    this.ivWhatsapp = ivWhatsapp;
    this.lyNumber = lyNumber;
    this.lyReferCode = lyReferCode;
    this.numbertxt = numbertxt;
    this.rlRootRegister = rlRootRegister;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater uses root together with attachToRoot, and the returned binding is cast to this
    // type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, AppResources.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, AppResources.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Forwards with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view from layout activity_register, and the result is
    // cast to this abstract type.
    return (ActivityRegisterBinding)bind(component, view, AppResources.layout.activity_register);
  }
}
