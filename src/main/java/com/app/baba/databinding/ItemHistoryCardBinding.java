/*
 * Holds the views of the history card layout: a MaterialCardView root with an arrow, an icon, a
 * line, a subtitle and a title, all required. bind checks them in that order and builds the holder
 * only when all five exist. inflate creates the tree, optionally attaches it and then binds it.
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

import com.app.baba.AppResources;
import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View line;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    private ItemHistoryCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow, @NonNull ImageView icon, @NonNull View line, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.icon = icon;
        this.line = line;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ItemHistoryCardBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so on failure it names the first missing child.
        // With arrow and icon present but line absent, the message reports line, and subtitle and
        // title are never searched.
        int id = AppResources.id.arrow;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = AppResources.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = AppResources.id.line;
                View lineView = ViewBindings.findChildViewById(view, id);
                if (lineView != null) {
                    id = AppResources.id.subtitle;
                    TextView subTitle = ViewBindings.findChildViewById(view, id);
                    if (subTitle != null) {
                        id = AppResources.id.title;
                        TextView mainTitle = ViewBindings.findChildViewById(view, id);
                        if (mainTitle != null) {
                            // Arguments follow the constructor order; the root cast fails if the
                            // layout root is not a MaterialCardView.
                            return new ItemHistoryCardBinding((MaterialCardView) view, imageView, iconView, lineView, subTitle, mainTitle);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given, so layout params come from the parent but
        // the returned root is the card, not the parent.
        View root = inflater.inflate(AppResources.layout.item_history_card, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
