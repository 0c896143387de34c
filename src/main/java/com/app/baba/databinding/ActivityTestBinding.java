/*
 * Holds the activity_test layout, whose single reference is its root ConstraintLayout. Each
 * inflate overload inflates without attaching and ends in bind. bind casts the root, so main and
 * getRoot() return the same object.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.baba.AppResources;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The view is added to the parent afterwards, so the result
        // is the layout's own root rather than the parent, and passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(AppResources.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        // Rejects a null root with an exception that names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is main. If the layout root is not a ConstraintLayout, this cast throws.
        ConstraintLayout main = (ConstraintLayout) rootView;

        return new ActivityTestBinding((ConstraintLayout) rootView, main);
    }
}
