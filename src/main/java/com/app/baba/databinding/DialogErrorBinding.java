/*
 * Typed holder for the dialog_error layout: a CardView root, an OK text button, a close container
 * and a message text. inflate delegates to bind, which finds the three required children in turn
 * and throws, naming the first missing one. A caller therefore gets either a fully populated
 * binding or an exception.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.app.baba.AppResources;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout closeLy;

  @NonNull
  public final TextView txtMsg;

  private DialogErrorBinding(@NonNull CardView rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout closeLy, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.closeLy = closeLy;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent is never touched and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout's root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(AppResources.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the view that was missing.
    // Lookups stop at the first failure.
    missingId: {
      id = AppResources.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      id = AppResources.id.close_ly;
      LinearLayout closeLy = ViewBindings.findChildViewById(rootView, id);
      if (closeLy == null) {
        break missingId;
      }
      id = AppResources.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }
      // Assumes the root is a CardView; another root type throws ClassCastException.
      return new DialogErrorBinding((CardView) rootView, btnOk, closeLy, txtMsg);
    }
    // Uses the resource name rather than the raw number so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
