/*
 * Exposes the views of the activity_refer_and_earn layout as final, typed fields, including a
 * Lottie animation view and several text and image views. Static factories inflate the layout or
 * bind an already inflated root through ViewDataBinding helpers and cast the result to this
 * abstract type. Callers then use the fields instead of finding views by id.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.baba.AppResources;

public abstract class ActivityReferAndEarnBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnReferList;

  @NonNull
  public final ImageView copyCode;

  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as Lottie's LottieAnimationView, so the layout must declare that class for the subclass
   * cast to hold.
   */
  @NonNull
  public final LottieAnimationView referImage;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtReferCode;

  /**
   * Stores each reference once in a final field. The first three arguments go to ViewDataBinding
   * unchanged, and the views follow in field order.
   */
  public ActivityReferAndEarnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appbar, ImageView back, TextView btnReferList,
      ImageView copyCode, RelativeLayout main, LottieAnimationView referImage,
      RelativeLayout rlBtn, TextView titleTextView, TextView txt1, TextView txtReferCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.btnReferList = btnReferList;
    this.copyCode = copyCode;
    this.main = main;
    this.referImage = referImage;
    this.rlBtn = rlBtn;
    this.titleTextView = titleTextView;
    this.txt1 = txt1;
    this.txtReferCode = txtReferCode;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated layout is
   * added to root or whether root only lends layout parameters.
   */
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferAndEarnBinding>inflateInternal(inflater, AppResources.layout.activity_refer_and_earn, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view carries no container layout parameters.
   */
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferAndEarnBinding>inflateInternal(inflater, AppResources.layout.activity_refer_and_earn, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_refer_and_earn layout, because the bind uses
   * that layout id.
   */
  public static ActivityReferAndEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferAndEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReferAndEarnBinding)bind(component, view, AppResources.layout.activity_refer_and_earn);
  }
}
