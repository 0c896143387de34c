/*
 * Gives typed access to the query-selection dialog: six MaterialButton choices and a title
 * TextView under a MaterialCardView root. inflate builds the layout and always passes its root to
 * bind. bind looks up each required child in a fixed order and builds the holder only when all
 * seven are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogQuerySelectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnQueryBids;

  @NonNull
  public final MaterialButton btnQueryCancel;

  @NonNull
  public final MaterialButton btnQueryDeposit;

  @NonNull
  public final MaterialButton btnQueryOther;

  @NonNull
  public final MaterialButton btnQueryResult;

  @NonNull
  public final MaterialButton btnQueryWithdraw;

  @NonNull
  public final TextView tvQueryDialogTitle;

  private DialogQuerySelectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnQueryBids, @NonNull MaterialButton btnQueryCancel,
      @NonNull MaterialButton btnQueryDeposit, @NonNull MaterialButton btnQueryOther,
      @NonNull MaterialButton btnQueryResult, @NonNull MaterialButton btnQueryWithdraw,
      @NonNull TextView tvQueryDialogTitle) {
    this.rootView = rootView;
    this.btnQueryBids = btnQueryBids;
    this.btnQueryCancel = btnQueryCancel;
    this.btnQueryDeposit = btnQueryDeposit;
    this.btnQueryOther = btnQueryOther;
    this.btnQueryResult = btnQueryResult;
    this.btnQueryWithdraw = btnQueryWithdraw;
    this.tvQueryDialogTitle = tvQueryDialogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuerySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuerySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout parameters; the root is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_query_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuerySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if btn_query_deposit is absent, the bids and cancel buttons have already been
    // found, id holds btn_query_deposit, and the message carries its resource name.
    missingId: {
      id = AppResources.id.btn_query_bids;
      MaterialButton btnQueryBids = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryBids == null) {
        break missingId;
      }

      id = AppResources.id.btn_query_cancel;
      MaterialButton btnQueryCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryCancel == null) {
        break missingId;
      }

      id = AppResources.id.btn_query_deposit;
      MaterialButton btnQueryDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryDeposit == null) {
        break missingId;
      }

      id = AppResources.id.btn_query_other;
      MaterialButton btnQueryOther = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryOther == null) {
        break missingId;
      }

      id = AppResources.id.btn_query_result;
      MaterialButton btnQueryResult = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryResult == null) {
        break missingId;
      }

      id = AppResources.id.btn_query_withdraw;
      MaterialButton btnQueryWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryWithdraw == null) {
        break missingId;
      }

      id = AppResources.id.tv_query_dialog_title;
      TextView tvQueryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a MaterialCardView; any other root type fails with a
      // ClassCastException rather than the missing-view message.
      return new DialogQuerySelectionBinding((MaterialCardView) rootView, btnQueryBids,
          btnQueryCancel, btnQueryDeposit, btnQueryOther, btnQueryResult, btnQueryWithdraw,
          tvQueryDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
