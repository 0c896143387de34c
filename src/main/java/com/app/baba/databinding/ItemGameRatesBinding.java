/*
 * Holds the views of the game-rate card layout, whose root is a CardView with two required text
 * views. bind looks up each one and fails fast when either is absent. inflate builds the tree and
 * then calls bind.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.app.baba.AppResources;

public final class ItemGameRatesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvGameRate;

    private ItemGameRatesBinding(@NonNull CardView rootView, @NonNull TextView tvGameName, @NonNull TextView tvGameRate) {
        this.rootView = rootView;
        this.tvGameName = tvGameName;
        this.tvGameRate = tvGameRate;
    }

    @NonNull
    public static ItemGameRatesBinding bind(@NonNull View view) {
        // id always holds the last id looked up, so the exception names the first missing view,
        // e.g. tvGameRate when only the name was found.
        int id = AppResources.id.tvGameName;
        TextView tvGameName = ViewBindings.findChildViewById(view, id);
        if (tvGameName != null) {
            id = AppResources.id.tvGameRate;
            TextView tvGameRate = ViewBindings.findChildViewById(view, id);
            if (tvGameRate != null) {
                // The cast throws if the root view is not a CardView.
                return new ItemGameRatesBinding((CardView) view, tvGameName, tvGameRate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind sees the card itself as root; attachment is done
        // separately below.
        View view = inflater.inflate(AppResources.layout.item_game_rates, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
