/*
 * Gives typed access to the views of the navigation_view layout, whose root is a ConstraintLayout.
 * Callers obtain an instance through inflate, which always ends in bind, or by calling bind on an
 * existing view. bind resolves seven children in a fixed order and throws with the resource name
 * of the first missing one. The root is exposed twice, as getRoot() and as btns, and both refer to
 * the same object.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.baba.AppResources;

public final class NavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the same object as rootView, so changes made through btns also affect what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout btns;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final LinearLayout nextContainer;

  @NonNull
  public final LinearLayout pageNumContainer;

  @NonNull
  public final LinearLayout prevContainer;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  private NavigationViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btns,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrev, @NonNull LinearLayout nextContainer,
      @NonNull LinearLayout pageNumContainer, @NonNull LinearLayout prevContainer,
      @NonNull TextView tvNext, @NonNull TextView tvPrev) {
    this.rootView = rootView;
    this.btns = btns;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.nextContainer = nextContainer;
    this.pageNumContainer = pageNumContainer;
    this.prevContainer = prevContainer;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(AppResources.layout.navigation_view, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the "btns" view.
      ConstraintLayout btns = (ConstraintLayout) rootView;

      // The root was cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check runs.
      id = AppResources.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = AppResources.id.imgPrev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = AppResources.id.nextContainer;
      LinearLayout nextContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextContainer == null) {
        break missingId;
      }

      id = AppResources.id.pageNumContainer;
      LinearLayout pageNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageNumContainer == null) {
        break missingId;
      }

      id = AppResources.id.prevContainer;
      LinearLayout prevContainer = ViewBindings.findChildViewById(rootView, id);
      if (prevContainer == null) {
        break missingId;
      }

      id = AppResources.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = AppResources.id.tvPrev;
      TextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as btns.
      return new NavigationViewBinding((ConstraintLayout) rootView, btns, imgNext, imgPrev,
          nextContainer, pageNumContainer, prevContainer, tvNext, tvPrev);
    }
    // Reached only through a break, when id holds the ID of the first view that was not found, for
    // example imgPrev if imgNext was found but imgPrev was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
