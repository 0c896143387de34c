/*
 * Wraps a ConstraintLayout app bar holding a back button, a title and a wallet area with an icon
 * and an amount text. inflate builds the layout and passes its root to bind, which looks up five
 * children by id in the order back, title, txt_amount, wallet_icon, walletLayout; the first
 * missing one ends the search with a NullPointerException naming it. On success the root and
 * children become fields ready for direct use.
 */
package com.app.baba.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.baba.AppResources;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutAppbarWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The root itself is the app bar, so this field and rootView refer to the same view.
     */
    @NonNull
    public final ConstraintLayout appBar;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final ImageView walletIcon;
    @NonNull
    public final LinearLayout walletLayout;
    private LayoutAppbarWalletBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout appBar, @NonNull AppCompatImageView back,
        @NonNull MaterialTextView title, @NonNull TextView txtAmount,
        @NonNull ImageView walletIcon, @NonNull LinearLayout walletLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.back = back;
        this.title = title;
        this.txtAmount = txtAmount;
        this.walletIcon = walletIcon;
        this.walletLayout = walletLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppbarWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppbarWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens in the next step.
        View root = inflater.inflate(AppResources.layout.layout_appbar_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppbarWalletBinding bind(@NonNull View rootView) {
        // id holds the first missing view's id when the block is left early
        int id;
        missingId: {
            // No lookup here: the root is cast directly, so a non-ConstraintLayout root fails with
            // ClassCastException rather than the missing-view error.
            ConstraintLayout appBar = (ConstraintLayout) rootView;

            id = AppResources.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                // Leaving the labeled block keeps id set to the lookup that failed.
                break missingId;
            }

            id = AppResources.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.id.txt_amount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = AppResources.id.wallet_icon;
            ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
            if (walletIcon == null) {
                break missingId;
            }

            id = AppResources.id.walletLayout;
            LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletLayout == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as appBar.
            return new LayoutAppbarWalletBinding((ConstraintLayout) rootView, appBar, back, title,
                txtAmount, walletIcon, walletLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if back, title and txt_amount are found but wallet_icon is absent, the message
        // names wallet_icon and walletLayout is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
