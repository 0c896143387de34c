/*
 * Abstract data-binding base for the deposit history card, exposing a divider and nine text views
 * for the transaction date, amount, status, order id, request type and deposit mode, each label
 * alongside its value. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent and delegate to deprecated overloads. Those ask
 * ViewDataBinding to inflate or bind this layout id and return the concrete binding it creates for
 * it.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class DepositHistoryItemBinding extends ViewDataBinding {
  /**
   * The divider is a plain View with no subtype assumed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView transtionDate;

  @NonNull
  public final TextView tvDepositModeLabel;

  @NonNull
  public final TextView tvOrderIdLabel;

  @NonNull
  public final TextView tvReqTypeLabel;

  @NonNull
  public final TextView tvReqTypeValue;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtStatus;

  public DepositHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView transtionDate, TextView tvDepositModeLabel, TextView tvOrderIdLabel,
      TextView tvReqTypeLabel, TextView tvReqTypeValue, TextView txtAmount, TextView txtMode,
      TextView txtOrderId, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.transtionDate = transtionDate;
    this.tvDepositModeLabel = tvDepositModeLabel;
    this.tvOrderIdLabel = tvOrderIdLabel;
    this.tvReqTypeLabel = tvReqTypeLabel;
    this.tvReqTypeValue = tvReqTypeValue;
    this.txtAmount = txtAmount;
    this.txtMode = txtMode;
    this.txtOrderId = txtOrderId;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static DepositHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepositHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are still resolved
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal unchanged, so attaching happens inside the library
    // call.
    return ViewDataBinding.<DepositHistoryItemBinding>inflateInternal(inflater, AppResources.layout.deposit_history_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DepositHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DepositHistoryItemBinding>inflateInternal(inflater, AppResources.layout.deposit_history_item, null, false, component);
  }

  public static DepositHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding maps this layout id to a subclass of this type.
    return (DepositHistoryItemBinding)bind(component, view, AppResources.layout.deposit_history_item);
  }
}
