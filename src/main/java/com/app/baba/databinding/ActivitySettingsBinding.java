/*
 * Declares the typed view references for the settings layout and the factory methods that create
 * them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_settings, and each bind overload ends in ViewDataBinding.bind. The data
 * binding library therefore picks the concrete subclass, not this class. The public fields are
 * final and set once by the constructor, which a subclass calls with views already looked up from
 * the inflated tree.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.app.baba.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioButton radioEng;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioGujarati;

  @NonNull
  public final RadioButton radioHindi;

  @NonNull
  public final RadioButton radioKannada;

  @NonNull
  public final RadioButton radioMarathi;

  @NonNull
  public final RadioButton radioTamil;

  @NonNull
  public final SwitchCompat switchGameNoti;

  @NonNull
  public final SwitchCompat switchJackpotNoti;

  @NonNull
  public final SwitchCompat switchMainNoti;

  @NonNull
  public final SwitchCompat switchStarlineNoti;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtOpen;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * settings subclass passes 0.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView back, TextView btnSave, RelativeLayout main,
      RadioButton radioEng, RadioGroup radioGroup, RadioButton radioGujarati,
      RadioButton radioHindi, RadioButton radioKannada, RadioButton radioMarathi,
      RadioButton radioTamil, SwitchCompat switchGameNoti, SwitchCompat switchJackpotNoti,
      SwitchCompat switchMainNoti, SwitchCompat switchStarlineNoti, TextView txtClose,
      TextView txtOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.btnSave = btnSave;
    this.main = main;
    this.radioEng = radioEng;
    this.radioGroup = radioGroup;
    this.radioGujarati = radioGujarati;
    this.radioHindi = radioHindi;
    this.radioKannada = radioKannada;
    this.radioMarathi = radioMarathi;
    this.radioTamil = radioTamil;
    this.switchGameNoti = switchGameNoti;
    this.switchJackpotNoti = switchJackpotNoti;
    this.switchMainNoti = switchMainNoti;
    this.switchStarlineNoti = switchStarlineNoti;
    this.txtClose = txtClose;
    this.txtOpen = txtOpen;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument supplies the cast of the result to ActivitySettingsBinding.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_settings, because bind looks up the binding registered
    // for that layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding class.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
