/*
 * Gives typed access to the seven child views of a notification layout whose root is a
 * RelativeLayout: title, body, an image, two time texts and two LinearLayout containers. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all seven exist; otherwise it throws, naming the
 * first missing id.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

/**
 * All fields are final and non-null once construction finishes, so callers can set texts and the
 * image without null checks.
 */
public final class CustomNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customBody;

  @NonNull
  public final ImageView customImageView;

  @NonNull
  public final TextView customTitle;

  /**
   * The two LinearLayout fields are exposed as containers, so callers can change their children or
   * layout params as well as their content.
   */
  @NonNull
  public final LinearLayout layoutHeightWidth;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final TextView tvSystemTime;

  @NonNull
  public final TextView tvTimeSent;

  /**
   * Private, so only bind can call it, after confirming that none of the seven views is null.
   */
  private CustomNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customBody, @NonNull ImageView customImageView,
      @NonNull TextView customTitle, @NonNull LinearLayout layoutHeightWidth,
      @NonNull LinearLayout layoutStart, @NonNull TextView tvSystemTime,
      @NonNull TextView tvTimeSent) {
    this.rootView = rootView;
    this.customBody = customBody;
    this.customImageView = customImageView;
    this.customTitle = customTitle;
    this.layoutHeightWidth = layoutHeightWidth;
    this.layoutStart = layoutStart;
    this.tvSystemTime = tvSystemTime;
    this.tvTimeSent = tvTimeSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are ignored, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the RelativeLayout itself rather than
    // the parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(AppResources.layout.custom_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Exiting the labeled block skips the constructor and leaves id at the failing lookup. For
    // example, if layoutStart is missing, the four lookups before it pass, and the message names
    // layoutStart even if tvTimeSent is also absent.
    missingId: {
      id = AppResources.id.customBody;
      TextView customBody = ViewBindings.findChildViewById(rootView, id);
      if (customBody == null) {
        break missingId;
      }

      id = AppResources.id.customImageView;
      ImageView customImageView = ViewBindings.findChildViewById(rootView, id);
      if (customImageView == null) {
        break missingId;
      }

      id = AppResources.id.customTitle;
      TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = AppResources.id.layoutHeightWidth;
      LinearLayout layoutHeightWidth = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeightWidth == null) {
        break missingId;
      }

      id = AppResources.id.layoutStart;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = AppResources.id.tvSystemTime;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = AppResources.id.tvTimeSent;
      TextView tvTimeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when all seven children were found.
      return new CustomNotificationLayoutBinding((RelativeLayout) rootView, customBody,
          customImageView, customTitle, layoutHeightWidth, layoutStart, tvSystemTime, tvTimeSent);
    }
    // getResourceName turns the int id into readable package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
