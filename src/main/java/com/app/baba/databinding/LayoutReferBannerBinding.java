/*
 * Wraps a ConstraintLayout banner with an illustration image and two text views, one for the
 * referral text and one for the amount. inflate builds the layout and passes its root to bind,
 * which finds the three children by id in order. It either returns a binding holding all of them
 * or throws a NullPointerException naming the first one it could not find.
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

public final class LayoutReferBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView bannerIllustration;
    @NonNull
    public final TextView referText;
    @NonNull
    public final TextView tvReferAmt;
    private LayoutReferBannerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView bannerIllustration, @NonNull TextView referText,
        @NonNull TextView tvReferAmt) {
        this.rootView = rootView;
        this.bannerIllustration = bannerIllustration;
        this.referText = referText;
        this.tvReferAmt = tvReferAmt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReferBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReferBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to addView.
        View root = inflater.inflate(AppResources.layout.layout_refer_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReferBannerBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id when the block is left early
        int id;
        // A break inside this block jumps past the return to the throw, carrying the id of the
        // lookup that failed.
        missingId: {
            id = AppResources.id.banner_illustration;
            ImageView bannerIllustration = ViewBindings.findChildViewById(rootView, id);
            if (bannerIllustration == null) {
                break missingId;
            }

            id = AppResources.id.refer_text;
            TextView referText = ViewBindings.findChildViewById(rootView, id);
            if (referText == null) {
                break missingId;
            }

            id = AppResources.id.tvReferAmt;
            TextView tvReferAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvReferAmt == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout.
            return new LayoutReferBannerBinding((ConstraintLayout) rootView, bannerIllustration,
                referText, tvReferAmt);
        }
        // getResourceName turns the numeric id into its full package:type/name string, for example
        // the one for tvReferAmt when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
