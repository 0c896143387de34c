/*
 * Declares the typed view references for the fragment_funds layout plus a SharedViewModel
 * variable, and the static methods that inflate or bind it. The non-deprecated overloads pass a
 * null component to their deprecated counterparts. Those counterparts call ViewDataBinding's bind
 * or inflateInternal with the fragment_funds layout id and cast the result. A subclass receives
 * the views in its constructor and stores the model through the abstract setVm. getVm reads back
 * the protected mVm field that setVm fills.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;

public abstract class FragmentFundsBinding extends ViewDataBinding {
  @NonNull
  public final CardView addBankDetails;

  @NonNull
  public final CardView addFunds;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView fundDepositHistory;

  @NonNull
  public final CardView fundWithdrawHistory;

  /**
   * Holds whatever was last passed to setVm and is null until then; the subclass reads it when
   * binding.
   */
  protected SharedViewModel mVm;

  @NonNull
  public final TextView tvAddFund;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final CardView withdrawFund;

  /**
   * The views arrive in alphabetical parameter order, not layout order; the subclass decides which
   * mapped view goes into each one.
   */
  public FragmentFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addBankDetails, CardView addFunds, RelativeLayout appbar, ImageView back,
      CardView fundDepositHistory, CardView fundWithdrawHistory, TextView tvAddFund,
      TextView txtAmount, ImageView walletIcon, LinearLayout walletLayout,
      CardView withdrawFund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankDetails = addBankDetails;
    this.addFunds = addFunds;
    this.appbar = appbar;
    this.back = back;
    this.fundDepositHistory = fundDepositHistory;
    this.fundWithdrawHistory = fundWithdrawHistory;
    this.tvAddFund = tvAddFund;
    this.txtAmount = txtAmount;
    this.walletIcon = walletIcon;
    this.walletLayout = walletLayout;
    this.withdrawFund = withdrawFund;
  }

  /**
   * The implementation stores vm in mVm, sets a dirty bit and schedules a rebind, so views that
   * read the model refresh.
   */
  public abstract void setVm(@Nullable SharedViewModel vm);

  @Nullable
  public SharedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFundsBinding bind(
      @NonNull
      View rootView) {
      Object component = null;
    return bind(rootView, (Object)component);
  }

  @NonNull
  public static FragmentFundsBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; the parent and the attach flag pass through unchanged to
    // the inflater.
    Object component = null;
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundsBinding inflate(
      @NonNull
      LayoutInflater inflater) {
    Object component = null;
    return inflate(inflater, (Object)component);
  }

  @Deprecated
  @NonNull
  public static FragmentFundsBinding bind(
      @NonNull
      View rootView, @Nullable
      Object component) {
    // rootView must come from fragment_funds for this cast to hold.
    return (FragmentFundsBinding)bind(component, rootView, AppResources.layout.fragment_funds);
  }

  @Deprecated
  @NonNull
  public static FragmentFundsBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable
      Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return (FragmentFundsBinding)inflateInternal(inflater, AppResources.layout.fragment_funds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFundsBinding inflate(
      @NonNull
      LayoutInflater inflater, @Nullable
      Object component) {
    // Behaves like the four-argument inflate with a null parent and no attachment.
    return (FragmentFundsBinding)inflateInternal(inflater, AppResources.layout.fragment_funds, null, false, component);
  }
}
