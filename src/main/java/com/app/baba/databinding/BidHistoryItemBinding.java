/*
 * Gives typed access to the twenty child views of the bid history card: three dividers, a status
 * image, the label texts and their matching value texts. The inflate overloads inflate the layout
 * and hand its root to bind. bind searches for each id in the order listed and calls the private
 * constructor only once all twenty are found. A single missing view aborts the whole bind with an
 * exception that names that view's id. The root must be a CardView.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.baba.AppResources;

/**
 * Every public field is final and set once by the private constructor, so a binding always refers
 * to the views of one inflated card.
 */
public final class BidHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The three dividers are typed as plain View, so only generic View operations are available on
   * them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * imgStatus is the only ImageView, so its lookup must stay typed as ImageView for the
   * constructor call to compile.
   */
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView labelBidDate;

  @NonNull
  public final TextView labelBidId;

  @NonNull
  public final TextView labelDigits;

  @NonNull
  public final TextView labelGameType;

  @NonNull
  public final TextView labelPana;

  @NonNull
  public final TextView labelPoints;

  @NonNull
  public final TextView labelTransDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPana;

  @NonNull
  public final TextView txtBidDate;

  @NonNull
  public final TextView txtBidId;

  @NonNull
  public final TextView txtDigit;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTransDate;

  private BidHistoryItemBinding(@NonNull CardView rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView imgStatus,
      @NonNull TextView labelBidDate, @NonNull TextView labelBidId, @NonNull TextView labelDigits,
      @NonNull TextView labelGameType, @NonNull TextView labelPana, @NonNull TextView labelPoints,
      @NonNull TextView labelTransDate, @NonNull TextView title, @NonNull TextView tvPana,
      @NonNull TextView txtBidDate, @NonNull TextView txtBidId, @NonNull TextView txtDigit,
      @NonNull TextView txtGameType, @NonNull TextView txtPoints, @NonNull TextView txtStatus,
      @NonNull TextView txtTransDate) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imgStatus = imgStatus;
    this.labelBidDate = labelBidDate;
    this.labelBidId = labelBidId;
    this.labelDigits = labelDigits;
    this.labelGameType = labelGameType;
    this.labelPana = labelPana;
    this.labelPoints = labelPoints;
    this.labelTransDate = labelTransDate;
    this.title = title;
    this.tvPana = tvPana;
    this.txtBidDate = txtBidDate;
    this.txtBidId = txtBidId;
    this.txtDigit = txtDigit;
    this.txtGameType = txtGameType;
    this.txtPoints = txtPoints;
    this.txtStatus = txtStatus;
    this.txtTransDate = txtTransDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BidHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attachToRoot is false, so the root's XML layout params are
    // resolved against the parent without attaching it. Attaching happens separately, and it needs
    // a non-null parent.
    View root = inflater.inflate(AppResources.layout.bid_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and the first failure ends the block. If both img_status and
    // txt_status are absent, the message names img_status, because it is checked fourth and the
    // block exits there before txt_status is tried.
    missingId: {
      id = AppResources.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = AppResources.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = AppResources.id.label_bid_date;
      TextView labelBidDate = ViewBindings.findChildViewById(rootView, id);
      if (labelBidDate == null) {
        break missingId;
      }

      id = AppResources.id.label_bid_id;
      TextView labelBidId = ViewBindings.findChildViewById(rootView, id);
      if (labelBidId == null) {
        break missingId;
      }

      id = AppResources.id.label_digits;
      TextView labelDigits = ViewBindings.findChildViewById(rootView, id);
      if (labelDigits == null) {
        break missingId;
      }

      id = AppResources.id.label_game_type;
      TextView labelGameType = ViewBindings.findChildViewById(rootView, id);
      if (labelGameType == null) {
        break missingId;
      }

      // Each lookup uses the exact resource name in the layout. labelPana and tvPana are spelled
      // in camelCase while their neighbours use underscores, so renaming either id in the layout
      // means changing it here too.
      id = AppResources.id.labelPana;
      TextView labelPana = ViewBindings.findChildViewById(rootView, id);
      if (labelPana == null) {
        break missingId;
      }

      id = AppResources.id.label_points;
      TextView labelPoints = ViewBindings.findChildViewById(rootView, id);
      if (labelPoints == null) {
        break missingId;
      }

      id = AppResources.id.label_trans_date;
      TextView labelTransDate = ViewBindings.findChildViewById(rootView, id);
      if (labelTransDate == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.tvPana;
      TextView tvPana = ViewBindings.findChildViewById(rootView, id);
      if (tvPana == null) {
        break missingId;
      }

      id = AppResources.id.txt_bid_date;
      TextView txtBidDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBidDate == null) {
        break missingId;
      }

      id = AppResources.id.txt_bid_id;
      TextView txtBidId = ViewBindings.findChildViewById(rootView, id);
      if (txtBidId == null) {
        break missingId;
      }

      id = AppResources.id.txt_digit;
      TextView txtDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtDigit == null) {
        break missingId;
      }

      id = AppResources.id.txt_game_type;
      TextView txtGameType = ViewBindings.findChildViewById(rootView, id);
      if (txtGameType == null) {
        break missingId;
      }

      id = AppResources.id.txt_points;
      TextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = AppResources.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = AppResources.id.txt_trans_date;
      TextView txtTransDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransDate == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Seventeen of them are
      // TextViews, so swapping two still compiles but binds fields to the wrong views.
      return new BidHistoryItemBinding((CardView) rootView, divider1, divider2, divider3, imgStatus,
          labelBidDate, labelBidId, labelDigits, labelGameType, labelPana, labelPoints,
          labelTransDate, title, tvPana, txtBidDate, txtBidId, txtDigit, txtGameType, txtPoints,
          txtStatus, txtTransDate);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
