/*
 * Holds typed references to the five text views of the bank item card so callers can fill in
 * account details without repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * every lookup succeeds. Otherwise it throws, naming the first id that was not found.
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
import androidx.cardview.widget.CardView;

import com.app.baba.AppResources;

/**
 * Instances never change after construction, and getRoot returns the same card that inflate or
 * bind received.
 */
public final class BankItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView txtAccountHolderName;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtIfscCode;

  private BankItemBinding(@NonNull CardView rootView, @NonNull TextView tvBranchName,
      @NonNull TextView txtAccountHolderName, @NonNull TextView txtAccountNumber,
      @NonNull TextView txtBankName, @NonNull TextView txtIfscCode) {
    this.rootView = rootView;
    this.tvBranchName = tvBranchName;
    this.txtAccountHolderName = txtAccountHolderName;
    this.txtAccountNumber = txtAccountNumber;
    this.txtBankName = txtBankName;
    this.txtIfscCode = txtIfscCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, and it is added afterwards. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor, with id still holding the id
    // that failed. For example, if txt_account_number is absent, the first two lookups pass, the
    // block exits at the third, and the message names that id.
    missingId: {
      id = AppResources.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = AppResources.id.txt_account_holder_name;
      TextView txtAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderName == null) {
        break missingId;
      }

      id = AppResources.id.txt_account_number;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = AppResources.id.txt_bank_name;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = AppResources.id.txt_ifsc_code;
      TextView txtIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (txtIfscCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when all five children were
      // found.
      return new BankItemBinding((CardView) rootView, tvBranchName, txtAccountHolderName,
          txtAccountNumber, txtBankName, txtIfscCode);
    }
    // getResourceName turns the int id into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
