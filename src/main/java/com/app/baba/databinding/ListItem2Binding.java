/*
 * Binds a list row whose LinearLayout root holds three TextViews, for a digit, a point value and a
 * type. The row is either inflated through an inflate overload or passed straight to bind. bind
 * resolves the three children by id and only then builds the immutable binding.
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
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

public final class ListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDigit;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtType;

  private ListItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView txtDigit,
      @NonNull TextView txtPoint, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtDigit = txtDigit;
    this.txtPoint = txtPoint;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached with no parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true, parent must be non-null so that the
    // row can be added by hand.
    View root = inflater.inflate(AppResources.layout.list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the first missing id in the order txt_digit,
    // txt_point, txt_type.
    missingId: {
      id = AppResources.id.txt_digit;
      TextView txtDigit = ViewBindings.findChildViewById(rootView, id);
      if (txtDigit == null) {
        break missingId;
      }

      id = AppResources.id.txt_point;
      TextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = AppResources.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ListItem2Binding((LinearLayout) rootView, txtDigit, txtPoint, txtType);
    }
    // Reports the resource name rather than the raw integer id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
