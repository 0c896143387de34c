/*
 * Holds direct references to the views of the market_items layout so callers can reach them
 * without repeated ID lookups. Both inflate methods end in bind, and a caller holding an already
 * inflated view can call bind directly. bind looks up all eleven child views in a fixed order and
 * builds the object only when every one is found. If any lookup fails, it throws naming the first
 * ID that was missing. The instance keeps no other state, and its fields are final once
 * constructed.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.baba.AppResources;
import com.google.android.material.textview.MaterialTextView;

public final class MarketItemsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it was given, so this is the same object the caller
   * passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final View separator;

  /**
   * A ConstraintLayout nested under the root. It is found by ID like the other children rather
   * than being the root itself.
   */
  @NonNull
  public final ConstraintLayout timeRow;

  @NonNull
  public final MaterialTextView tvBidStatus;

  @NonNull
  public final TextView tvCloseBidTime;

  @NonNull
  public final TextView tvCloseBidTimeLabel;

  @NonNull
  public final MaterialTextView tvMarketName;

  @NonNull
  public final MaterialTextView tvMarketResult;

  @NonNull
  public final TextView tvOpenBidTime;

  @NonNull
  public final TextView tvOpenBidTimeLabel;

  /**
   * Private so that instances come only from bind, which reaches this call only after every
   * argument was found non-null.
   */
  private MarketItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInfo,
      @NonNull ImageView imgOpenClose, @NonNull View separator, @NonNull ConstraintLayout timeRow,
      @NonNull MaterialTextView tvBidStatus, @NonNull TextView tvCloseBidTime,
      @NonNull TextView tvCloseBidTimeLabel, @NonNull MaterialTextView tvMarketName,
      @NonNull MaterialTextView tvMarketResult, @NonNull TextView tvOpenBidTime,
      @NonNull TextView tvOpenBidTimeLabel) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.imgOpenClose = imgOpenClose;
    this.separator = separator;
    this.timeRow = timeRow;
    this.tvBidStatus = tvBidStatus;
    this.tvCloseBidTime = tvCloseBidTime;
    this.tvCloseBidTimeLabel = tvCloseBidTimeLabel;
    this.tvMarketName = tvMarketName;
    this.tvMarketResult = tvMarketResult;
    this.tvOpenBidTime = tvOpenBidTime;
    this.tvOpenBidTimeLabel = tvOpenBidTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static MarketItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by addView below, so bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(AppResources.layout.market_items, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the break leaves it set to that
    // ID, so the message after the block names the exact missing view.
    int id;
    // Labeled block that gives all failed lookups one exit: any break skips the constructor call
    // and falls through to the exception below.
    missingId: {
      id = AppResources.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = AppResources.id.imgOpenClose;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = AppResources.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.id.timeRow;
      ConstraintLayout timeRow = ViewBindings.findChildViewById(rootView, id);
      if (timeRow == null) {
        break missingId;
      }

      id = AppResources.id.tvBidStatus;
      MaterialTextView tvBidStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBidStatus == null) {
        break missingId;
      }

      id = AppResources.id.tvCloseBidTime;
      TextView tvCloseBidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBidTime == null) {
        break missingId;
      }

      id = AppResources.id.tvCloseBidTimeLabel;
      TextView tvCloseBidTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBidTimeLabel == null) {
        break missingId;
      }

      id = AppResources.id.tvMarketName;
      MaterialTextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = AppResources.id.tvMarketResult;
      MaterialTextView tvMarketResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketResult == null) {
        break missingId;
      }

      id = AppResources.id.tvOpenBidTime;
      TextView tvOpenBidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBidTime == null) {
        break missingId;
      }

      id = AppResources.id.tvOpenBidTimeLabel;
      TextView tvOpenBidTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBidTimeLabel == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root of another type therefore fails
      // here with ClassCastException, not with the missing-view message.
      return new MarketItemsBinding((ConstraintLayout) rootView, imgInfo, imgOpenClose, separator,
          timeRow, tvBidStatus, tvCloseBidTime, tvCloseBidTimeLabel, tvMarketName, tvMarketResult,
          tvOpenBidTime, tvOpenBidTimeLabel);
    }
    // Turns the numeric ID into its resource name for the message, so a missing tvMarketResult is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
