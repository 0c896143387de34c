/*
 * Holds typed references to the views of the dialog_cash_bonus layout, whose root is a CardView.
 * Both inflate overloads pass into bind, which looks up each required child by ID. It then either
 * builds the binding or throws, naming the first ID it could not find. Callers use getRoot as the
 * dialog's content view and the public fields to set text, click listeners and the animation.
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
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.baba.AppResources;

public final class DialogCashBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LottieAnimationView imgOpenClose;

  @NonNull
  public final TextView txtDesc;

  private DialogCashBonusBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull ImageView closeDialog, @NonNull LottieAnimationView imgOpenClose,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.closeDialog = closeDialog;
    this.imgOpenClose = imgOpenClose;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The root's layout params are therefore not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashBonusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(AppResources.layout.dialog_cash_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID that was absent. Lookups run in field order and stop at the first missing
    // view.
    missingId: {
      id = AppResources.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      id = AppResources.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }
      id = AppResources.id.img_open_close;
      LottieAnimationView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }
      id = AppResources.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new DialogCashBonusBinding((CardView) rootView, btnOk, closeDialog, imgOpenClose,
          txtDesc);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
