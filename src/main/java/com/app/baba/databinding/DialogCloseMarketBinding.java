/*
 * Declares the data-binding holder for the dialog_close_market layout. It covers a market title
 * and open/close status line, two tables of labelled open and close bid and result times with a
 * separator, an animation view and a button. The class is abstract, and its fields are filled only
 * through the constructor by a subclass. Every static inflate and bind overload routes into
 * ViewDataBinding with this layout's ID, which supplies the concrete class. No binding variables
 * are declared, so callers write values into these views directly.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.baba.AppResources;

public abstract class DialogCloseMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView edCloseBidTime;

  @NonNull
  public final TextView edCloseResultTime;

  @NonNull
  public final TextView edOpenBidTime;

  @NonNull
  public final TextView edOpenResultTime;

  @NonNull
  public final TableLayout firstTabLayout;

  @NonNull
  public final LottieAnimationView imgOpenClose;

  @NonNull
  public final TableLayout secondTabLayout;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvLabelCloseBidTime;

  @NonNull
  public final TextView tvLabelCloseResultTime;

  @NonNull
  public final TextView tvLabelOpenBidTime;

  @NonNull
  public final TextView tvLabelOpenResultTime;

  @NonNull
  public final TextView tvMarketOpenCloseStatus;

  @NonNull
  public final TextView tvMarketTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments follow alphabetical field order, not layout order, so a subclass that passes them in
   * another order assigns the wrong views to fields of the same type.
   */
  public DialogCloseMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, TextView edCloseBidTime, TextView edCloseResultTime,
      TextView edOpenBidTime, TextView edOpenResultTime, TableLayout firstTabLayout,
      LottieAnimationView imgOpenClose, TableLayout secondTabLayout, View seperator,
      TextView tvLabelCloseBidTime, TextView tvLabelCloseResultTime, TextView tvLabelOpenBidTime,
      TextView tvLabelOpenResultTime, TextView tvMarketOpenCloseStatus, TextView tvMarketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edCloseBidTime = edCloseBidTime;
    this.edCloseResultTime = edCloseResultTime;
    this.edOpenBidTime = edOpenBidTime;
    this.edOpenResultTime = edOpenResultTime;
    this.firstTabLayout = firstTabLayout;
    this.imgOpenClose = imgOpenClose;
    this.secondTabLayout = secondTabLayout;
    this.seperator = seperator;
    this.tvLabelCloseBidTime = tvLabelCloseBidTime;
    this.tvLabelCloseResultTime = tvLabelCloseResultTime;
    this.tvLabelOpenBidTime = tvLabelOpenBidTime;
    this.tvLabelOpenResultTime = tvLabelOpenResultTime;
    this.tvMarketOpenCloseStatus = tvMarketOpenCloseStatus;
    this.tvMarketTitle = tvMarketTitle;
  }

  @NonNull
  public static DialogCloseMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest path: no parent, no attach and a null component, routed through the deprecated
    // overload below.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogCloseMarketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogCloseMarketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by this ID and returns the binding registered for it.
    // The type argument only fixes the static return type.
    return ViewDataBinding.<DialogCloseMarketBinding>inflateInternal(inflater, AppResources.layout.dialog_close_market, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCloseMarketBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogCloseMarketBinding>inflateInternal(inflater, AppResources.layout.dialog_close_market, null, false, component);
  }

  public static DialogCloseMarketBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogCloseMarketBinding bind(@NonNull View view, Object component) {
    // This calls ViewDataBinding's static bind, not this method. The cast holds only if the layout
    // ID is mapped to a subclass of this type.
    return (DialogCloseMarketBinding)bind(component, view, AppResources.layout.dialog_close_market);
  }
}
