/*
 * Wraps an inflated share-section layout: a ConstraintLayout root holding an inner
 * ConstraintLayout, a vertical guideline, a label, an image button and four ImageViews grouped in
 * a LinearLayout, each exposed as a typed final field. Callers either inflate the layout with one
 * of the two inflate overloads or pass an already inflated view to bind. Both routes end in bind,
 * which looks up every required child by id and only then calls the private constructor. Nothing
 * changes after construction, so a binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.baba.AppResources;

public final class LayoutShareSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final Guideline glCenterVertical2;

  @NonNull
  public final AppCompatImageButton ibWhatsapp;

  @NonNull
  public final ImageView icGmail;

  @NonNull
  public final ImageView icInsta;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icTelegram;

  @NonNull
  public final LinearLayout llGroupIcon;

  @NonNull
  public final ConstraintLayout shareSection;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private LayoutShareSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull Guideline glCenterVertical2,
      @NonNull AppCompatImageButton ibWhatsapp, @NonNull ImageView icGmail,
      @NonNull ImageView icInsta, @NonNull ImageView icShare, @NonNull ImageView icTelegram,
      @NonNull LinearLayout llGroupIcon, @NonNull ConstraintLayout shareSection,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.glCenterVertical2 = glCenterVertical2;
    this.ibWhatsapp = ibWhatsapp;
    this.icGmail = icGmail;
    this.icInsta = icInsta;
    this.icShare = icShare;
    this.icTelegram = icTelegram;
    this.llGroupIcon = llGroupIcon;
    this.shareSection = shareSection;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against a container and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent still
    // supplies layout params but the view is added by hand below.
    View root = inflater.inflate(AppResources.layout.layout_share_section, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the search, so on any break id holds the first view that was
    // not found, checked in the order clShare through tvShare.
    missingId: {
      id = AppResources.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = AppResources.id.glCenterVertical2;
      Guideline glCenterVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (glCenterVertical2 == null) {
        break missingId;
      }

      id = AppResources.id.ibWhatsapp;
      AppCompatImageButton ibWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ibWhatsapp == null) {
        break missingId;
      }

      id = AppResources.id.icGmail;
      ImageView icGmail = ViewBindings.findChildViewById(rootView, id);
      if (icGmail == null) {
        break missingId;
      }

      id = AppResources.id.icInsta;
      ImageView icInsta = ViewBindings.findChildViewById(rootView, id);
      if (icInsta == null) {
        break missingId;
      }

      id = AppResources.id.icShare;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = AppResources.id.icTelegram;
      ImageView icTelegram = ViewBindings.findChildViewById(rootView, id);
      if (icTelegram == null) {
        break missingId;
      }

      id = AppResources.id.llGroupIcon;
      LinearLayout llGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (llGroupIcon == null) {
        break missingId;
      }

      // The root itself becomes shareSection, so shareSection and getRoot() return the same
      // object; a root that is not a ConstraintLayout fails with a ClassCastException here rather
      // than with the missing-view error.
      ConstraintLayout shareSection = (ConstraintLayout) rootView;

      id = AppResources.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutShareSectionBinding((ConstraintLayout) rootView, clShare,
          glCenterVertical2, ibWhatsapp, icGmail, icInsta, icShare, icTelegram, llGroupIcon,
          shareSection, tvShare);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
