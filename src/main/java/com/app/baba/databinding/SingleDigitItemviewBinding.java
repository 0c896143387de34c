/*
 * Gives typed access to an EditText and a TextView in the single_digit_itemview layout, whose root
 * is a CardView. inflate always ends in bind, which returns an instance only when both views
 * exist. Otherwise it throws naming the first missing ID.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.baba.AppResources;

public final class SingleDigitItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only a reference to the input field is held, and any text entered is read from it by callers.
   */
  @NonNull
  public final EditText etPoint;

  @NonNull
  public final TextView tvSingleDigit;

  private SingleDigitItemviewBinding(@NonNull CardView rootView, @NonNull EditText etPoint,
      @NonNull TextView tvSingleDigit) {
    this.rootView = rootView;
    this.etPoint = etPoint;
    this.tvSingleDigit = tvSingleDigit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDigitItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDigitItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below, so bind receives the
    // inflated CardView.
    View root = inflater.inflate(AppResources.layout.single_digit_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDigitItemviewBinding bind(@NonNull View rootView) {
    int id;
    // If etPoint is missing, the break skips the second lookup, so the message always names
    // etPoint first.
    missingId: {
      id = AppResources.id.etPoint;
      EditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = AppResources.id.tvSingleDigit;
      TextView tvSingleDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleDigit == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed.
      return new SingleDigitItemviewBinding((CardView) rootView, etPoint, tvSingleDigit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
