/*
 * Gives typed access to the four text views of the referral_list_item layout, whose root is a
 * CardView. inflate always ends in bind, and bind returns an instance only when all four views are
 * found. Otherwise it throws with the resource name of the first missing ID.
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

public final class ReferralListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView transtionDate;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPhoneNo;

  @NonNull
  public final TextView txtUsername;

  private ReferralListItemBinding(@NonNull CardView rootView, @NonNull TextView transtionDate,
      @NonNull TextView txtAmount, @NonNull TextView txtPhoneNo, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.transtionDate = transtionDate;
    this.txtAmount = txtAmount;
    this.txtPhoneNo = txtPhoneNo;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attaching is done
    // by addView below, so bind gets the inflated root.
    View root = inflater.inflate(AppResources.layout.referral_list_item, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor. id then still holds
    // the failed ID for the message.
    missingId: {
      id = AppResources.id.transtion_date;
      TextView transtionDate = ViewBindings.findChildViewById(rootView, id);
      if (transtionDate == null) {
        break missingId;
      }

      id = AppResources.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = AppResources.id.txt_phone_no;
      TextView txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      id = AppResources.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast to CardView runs only after all four lookups succeed.
      return new ReferralListItemBinding((CardView) rootView, transtionDate, txtAmount, txtPhoneNo,
          txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
