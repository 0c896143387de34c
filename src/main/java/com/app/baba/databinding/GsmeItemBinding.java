/*
 * View binding for the gsme_item card. It finds the card, icon and name views under the root and
 * returns them, together with the ConstraintLayout root, as final fields. bind checks the ids in a
 * fixed order, card_game, game_icon and then game_name, and throws for the first one missing.
 * inflate always inflates detached and attaches manually, so the binding never depends on whether
 * the parent already holds the view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.baba.R;

public final class GsmeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardGame;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  private GsmeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardGame,
      @NonNull ImageView gameIcon, @NonNull TextView gameName) {
    this.rootView = rootView;
    this.cardGame = cardGame;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsmeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsmeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A parent is used only for layout params at this point. If attachToParent is true with a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.gsme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsmeItemBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants. Each null result leaves id
    // set to the failing lookup, which the code after the block reports.
    missingId: {
      id = R.id.card_game;
      CardView cardGame = ViewBindings.findChildViewById(rootView, id);
      if (cardGame == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new GsmeItemBinding((ConstraintLayout) rootView, cardGame, gameIcon, gameName);
    }
    // Produces a message such as Missing required view with ID: followed by the package:type/name
    // form of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
