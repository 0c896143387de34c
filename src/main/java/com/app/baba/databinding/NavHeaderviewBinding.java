/*
 * Gives typed access to the two text views of the nav_headerview layout, whose root is a
 * LinearLayout. inflate always ends in bind, and bind returns an instance only when both views are
 * present. Otherwise it throws with the resource name of the first missing ID.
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

public final class NavHeaderviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtUsername;

  private NavHeaderviewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNumber,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.txtNumber = txtNumber;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // returned root is the inflated view itself.
    View root = inflater.inflate(AppResources.layout.nav_headerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderviewBinding bind(@NonNull View rootView) {
    int id;
    // The ID is reassigned before each lookup, so on a break it still names the view that was not
    // found.
    missingId: {
      id = AppResources.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = AppResources.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Casting the root happens after both lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here.
      return new NavHeaderviewBinding((LinearLayout) rootView, txtNumber, txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
