/*
 * Wraps a layout whose ConstraintLayout root exposes no child views, so binding only checks and
 * casts the root and keeps it for getRoot.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.baba.AppResources;

public final class LayoutReferAppbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    private LayoutReferAppbarBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReferAppbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReferAppbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does that when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.layout_refer_appbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReferAppbarBinding bind(@NonNull View rootView) {
        // The check runs even though the parameter is @NonNull, because the annotation is not
        // enforced at run time; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout or this cast throws.
        return new LayoutReferAppbarBinding((ConstraintLayout) rootView);
    }
}
