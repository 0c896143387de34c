/*
 * Binds one market row: a RelativeLayout root holding a card, a game name, an id, open and close
 * bid times, a bid status, two more text fields, an open/close image and a VideoView. The row is
 * either inflated through an inflate overload or handed to bind. bind resolves all ten children by
 * id before calling the private constructor, so the binding exists only when every child was
 * found. The fields are final and are never reassigned.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.baba.AppResources;

public final class MarketItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bidStatus;

  @NonNull
  public final CardView cardGame;

  @NonNull
  public final TextView closeBidTime;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final TextView openBidTime;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtGameName;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so the only way to obtain an instance is through bind and its checks.
   */
  private MarketItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bidStatus,
      @NonNull CardView cardGame, @NonNull TextView closeBidTime, @NonNull ImageView imgOpenClose,
      @NonNull TextView openBidTime, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txtGameName, @NonNull TextView txtId, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bidStatus = bidStatus;
    this.cardGame = cardGame;
    this.closeBidTime = closeBidTime;
    this.imgOpenClose = imgOpenClose;
    this.openBidTime = openBidTime;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtGameName = txtGameName;
    this.txtId = txtId;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches it here, so a
    // RecyclerView-style caller can pass false and attach later.
    View root = inflater.inflate(AppResources.layout.market_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, from bid_status to videoView, and id is updated before
    // each one. If both card_game and videoView are missing, the error names card_game.
    missingId: {
      id = AppResources.id.bid_status;
      TextView bidStatus = ViewBindings.findChildViewById(rootView, id);
      if (bidStatus == null) {
        break missingId;
      }

      id = AppResources.id.card_game;
      CardView cardGame = ViewBindings.findChildViewById(rootView, id);
      if (cardGame == null) {
        break missingId;
      }

      id = AppResources.id.close_bid_time;
      TextView closeBidTime = ViewBindings.findChildViewById(rootView, id);
      if (closeBidTime == null) {
        break missingId;
      }

      id = AppResources.id.img_open_close;
      ImageView imgOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenClose == null) {
        break missingId;
      }

      id = AppResources.id.open_bid_time;
      TextView openBidTime = ViewBindings.findChildViewById(rootView, id);
      if (openBidTime == null) {
        break missingId;
      }

      id = AppResources.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = AppResources.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = AppResources.id.txt_game_name;
      TextView txtGameName = ViewBindings.findChildViewById(rootView, id);
      if (txtGameName == null) {
        break missingId;
      }

      id = AppResources.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all ten children were found.
      id = AppResources.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all children
      // were found.
      return new MarketItemBinding((RelativeLayout) rootView, bidStatus, cardGame, closeBidTime,
          imgOpenClose, openBidTime, txt1, txt2, txtGameName, txtId, videoView);
    }
    // The exception message carries this resource name, so a layout edit that drops or renames an
    // id shows which one broke the row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
