/*
 * Declares the data-binding holder for the dialog_submit_bid layout. It exposes a title, a header
 * row and a list, plus a wallet summary card with the bid total and the before- and
 * after-deduction amounts. It also holds a warning text and a button row with cancel and submit.
 * All six factories end in ViewDataBinding.inflateInternal or its static bind with this layout id,
 * using a null component when none is given. A subclass locates the views and fills these fields.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class DialogSubmitBidBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterDeductionAmount;

  @NonNull
  public final TextView beforeDeductionAmount;

  @NonNull
  public final TextView bidAmount;

  @NonNull
  public final Button btnBidSubmit;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ListView finalList;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final CardView summaryWalletContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalBid;

  @NonNull
  public final TextView warningText;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass its views in
   * exactly this order, since all twelve share few types and a swap compiles silently among
   * same-typed views.
   */
  public DialogSubmitBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterDeductionAmount, TextView beforeDeductionAmount, TextView bidAmount,
      Button btnBidSubmit, LinearLayout buttonRow, Button cancelButton, ListView finalList,
      LinearLayout headerRow, CardView summaryWalletContainer, TextView titleText,
      TextView totalBid, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterDeductionAmount = afterDeductionAmount;
    this.beforeDeductionAmount = beforeDeductionAmount;
    this.bidAmount = bidAmount;
    this.btnBidSubmit = btnBidSubmit;
    this.buttonRow = buttonRow;
    this.cancelButton = cancelButton;
    this.finalList = finalList;
    this.headerRow = headerRow;
    this.summaryWalletContainer = summaryWalletContainer;
    this.titleText = titleText;
    this.totalBid = totalBid;
    this.warningText = warningText;
  }

  @NonNull
  public static DialogSubmitBidBinding inflate(@NonNull LayoutInflater inflater) {
    // A bare null resolves to the (LayoutInflater, Object) overload: no parent, no attachment and
    // a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogSubmitBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Nullable
  public static DialogSubmitBidBinding bind(@NonNull View view) {
    // Resolves to bind(View, Object) with a null component; the result may be null, as the
    // annotation allows.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogSubmitBidBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (DialogSubmitBidBinding)inflateInternal(inflater, AppResources.layout.dialog_submit_bid, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSubmitBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogSubmitBidBinding)inflateInternal(inflater, AppResources.layout.dialog_submit_bid, root, attachToRoot, component);
  }

  @Deprecated
  @Nullable
  public static DialogSubmitBidBinding bind(@NonNull View view, Object component) {
    // Hands this layout id to ViewDataBinding's static bind so it can choose the binding for the
    // given view.
    return (DialogSubmitBidBinding)bind(component, view, AppResources.layout.dialog_submit_bid);
  }
}
