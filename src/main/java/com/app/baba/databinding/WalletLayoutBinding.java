/*
 * Data-binding holder for the wallet layout that keeps direct references to its amount text,
 * container and icon views, plus the SharedViewModel bound to them. The static inflate overloads
 * build a new view tree from the wallet_layout resource, and the bind overloads attach to a view
 * that is already inflated. Both paths go through ViewDataBinding and cast the result to this
 * type. The subclass supplies setVm, so the view model can be set after inflating and the amount
 * text then follows it.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;

public abstract class WalletLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final ImageView wasslletIcon;

  /**
   * Written only through the subclass's setVm and returned by getVm; it is null until setVm is
   * called.
   */
  protected SharedViewModel mVm;

  /**
   * The subclass passes the three views it found in the inflated tree; _localFieldCount is the
   * number of observable fields the binding will track.
   */
  public WalletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAmount, LinearLayout walletLayout, ImageView wasslletIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
    this.walletLayout = walletLayout;
    this.wasslletIcon = wasslletIcon;
  }

  public abstract void setVm(@Nullable SharedViewModel vm);

  @Nullable
  public SharedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WalletLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.wallet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view is not attached to one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static WalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WalletLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.wallet_layout, null, false, component);
  }

  public static WalletLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from wallet_layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static WalletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletLayoutBinding)bind(component, view, AppResources.layout.wallet_layout);
  }
}
