/*
 * Binds a list row like list_item2 but with an extra ImageButton field named delete next to the
 * digit, point and type TextViews. Rows come from inflate or from bind on an existing view. bind
 * resolves all four children by id before the private constructor runs, so each public field is
 * non-null once a binding exists.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the button; no click handling is set here, so the code that owns the row
   * has to attach it.
   */
  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView txtDigit;

  @NonNull
  public final TextView txtPoint;

  @NonNull
  public final TextView txtType;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton delete,
      @NonNull TextView txtDigit, @NonNull TextView txtPoint, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.delete = delete;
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
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, parent must be non-null because the
    // view is added to it afterwards.
    View root = inflater.inflate(AppResources.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // delete is looked up first, so a layout missing both delete and txt_digit reports delete.
    missingId: {
      id = AppResources.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view error.
      return new ListItemBinding((LinearLayout) rootView, delete, txtDigit, txtPoint, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends here with a NullPointerException whose message ends in the resource
    // name of that child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
