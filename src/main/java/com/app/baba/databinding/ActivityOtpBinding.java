/*
 * Exposes the views of the activity_otp layout as final, typed fields and supplies static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * factory ends in a ViewDataBinding helper, which builds the binding and returns it as this
 * abstract type. Callers then read the fields directly instead of looking views up by id.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final EditText otpBox1;

  @NonNull
  public final EditText otpBox2;

  @NonNull
  public final EditText otpBox3;

  @NonNull
  public final EditText otpBox4;

  @NonNull
  public final LinearLayout otpLy;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final RelativeLayout rlRootOTP;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Stores each view reference once. The three leading arguments pass straight to ViewDataBinding.
   * Several arguments share a type, such as the four EditText boxes, so a caller that swapped two
   * of them would still compile and would bind the wrong views.
   */
  public ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVerify, EditText otpBox1, EditText otpBox2, EditText otpBox3, EditText otpBox4,
      LinearLayout otpLy, TextView resendOtp, RelativeLayout rlRootOTP, TextView txt1,
      TextView txt2, TextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.otpBox1 = otpBox1;
    this.otpBox2 = otpBox2;
    this.otpBox3 = otpBox3;
    this.otpBox4 = otpBox4;
    this.otpLy = otpLy;
    this.resendOtp = resendOtp;
    this.rlRootOTP = rlRootOTP;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate, and the type argument sets the
    // return type.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, AppResources.layout.activity_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, AppResources.layout.activity_otp, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_otp layout, because the binding is built for
   * that layout id.
   */
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpBinding)bind(component, view, AppResources.layout.activity_otp);
  }
}
