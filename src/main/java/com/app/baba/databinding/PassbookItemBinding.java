/*
 * Gives typed access to the views of the passbook_item layout, whose root is a CardView. inflate
 * always ends in bind, which looks up a Guideline and six text views in a fixed order. bind
 * returns an instance only if every lookup succeeds. Otherwise it throws naming the first missing
 * ID, and lookup order decides which ID is reported when several are missing.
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
import androidx.constraintlayout.widget.Guideline;

import com.app.baba.AppResources;

public final class PassbookItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Guideline is a View, so it is looked up by ID and null-checked the same way as the text
   * views.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final TextView txtCurrAmount;

  @NonNull
  public final TextView txtParticular;

  @NonNull
  public final TextView txtPreAmount;

  @NonNull
  public final TextView txtTransAmount;

  @NonNull
  public final TextView txtTransAmount2;

  @NonNull
  public final TextView txtTransDate;

  private PassbookItemBinding(@NonNull CardView rootView, @NonNull Guideline gl1,
      @NonNull TextView txtCurrAmount, @NonNull TextView txtParticular,
      @NonNull TextView txtPreAmount, @NonNull TextView txtTransAmount,
      @NonNull TextView txtTransAmount2, @NonNull TextView txtTransDate) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.txtCurrAmount = txtCurrAmount;
    this.txtParticular = txtParticular;
    this.txtPreAmount = txtPreAmount;
    this.txtTransAmount = txtTransAmount;
    this.txtTransAmount2 = txtTransAmount2;
    this.txtTransDate = txtTransDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is handled below, so the CardView root
    // itself is what bind receives.
    View root = inflater.inflate(AppResources.layout.passbook_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first failure ends the block. For example, if both gl1
      // and txt_trans_date are missing, the message names gl1 only.
      id = AppResources.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = AppResources.id.txt_currAmount;
      TextView txtCurrAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrAmount == null) {
        break missingId;
      }

      id = AppResources.id.txt_particular;
      TextView txtParticular = ViewBindings.findChildViewById(rootView, id);
      if (txtParticular == null) {
        break missingId;
      }

      id = AppResources.id.txt_preAmount;
      TextView txtPreAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPreAmount == null) {
        break missingId;
      }

      id = AppResources.id.txt_transAmount;
      TextView txtTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTransAmount == null) {
        break missingId;
      }

      id = AppResources.id.txt_transAmount2;
      TextView txtTransAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTransAmount2 == null) {
        break missingId;
      }

      id = AppResources.id.txt_trans_date;
      TextView txtTransDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransDate == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new PassbookItemBinding((CardView) rootView, gl1, txtCurrAmount, txtParticular,
          txtPreAmount, txtTransAmount, txtTransAmount2, txtTransDate);
    }
    // getResourceName converts the last tried ID into its resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
