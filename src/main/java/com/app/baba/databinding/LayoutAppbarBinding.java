/*
 * Holds a back button and a title view found inside a ConstraintLayout app bar. Either inflate
 * creates the layout and hands its root to bind, which looks up each required child by id, stops
 * at the first absent one and throws with its resource name; otherwise it wraps the root and both
 * children as fields for direct access.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.baba.AppResources;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutAppbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final MaterialTextView mtvNavTitle;
    private LayoutAppbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
        @NonNull MaterialTextView mtvNavTitle) {
        this.rootView = rootView;
        this.back = back;
        this.mtvNavTitle = mtvNavTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated without a container's layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does that when asked, so bind always receives
        // the new layout's own root.
        View root = inflater.inflate(AppResources.layout.layout_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppbarBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id when the block is left early
        int id;
        // A break out of this labeled block skips the constructor and falls to the throw, with id
        // still holding the view that was just searched.
        missingId: {
            id = AppResources.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = AppResources.id.mtvNavTitle;
            MaterialTextView mtvNavTitle = ViewBindings.findChildViewById(rootView, id);
            if (mtvNavTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new LayoutAppbarBinding((ConstraintLayout) rootView, back, mtvNavTitle);
        }
        // Example: if back is absent, id is AppResources.id.back and its full resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
