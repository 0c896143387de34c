/*
 * Declares the activity_wallet views as final public fields that the concrete binding fills in
 * through the constructor. Each inflate and bind overload resolves to the layout id and calls
 * either ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library chooses the concrete
 * binding for that layout, and the result is cast to this type.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final CardView addFunds;
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout rlRootWallet;
    @NonNull
    public final TextView tvAddFund;
    @NonNull
    public final CardView withdrawFund;

    /**
     * Subclasses pass the views in exactly this parameter order. The local field count tells the
     * superclass how many observed fields the concrete class tracks.
     */
    public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView addFunds
            , RelativeLayout appbar
            , ImageView back
            , RelativeLayout rlRootWallet
            , TextView tvAddFund
            , CardView withdrawFund
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFunds = addFunds;
        this.appbar = appbar;
        this.back = back;
        this.rlRootWallet = rlRootWallet;
        this.tvAddFund = tvAddFund;
        this.withdrawFund = withdrawFund;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // With two arguments this call resolves to the (inflater, Object) overload, so the layout
        // is inflated with no parent, is not attached, and has no binding component.
        return inflate(inflater, null);
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Forwards with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return (ActivityWalletBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_wallet,
                null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return (ActivityWalletBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_wallet,
                parent, attachToParent, bindingComponent);
    }
    /**
     * Binds an existing view with no binding component. Unlike the inflate methods, it declares no
     * non-null return.
     */
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, Object bindingComponent) {
        // The view must be the root of an activity_wallet layout, because the lookup goes by that
        // layout id.
        return (ActivityWalletBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.activity_wallet);
    }
}
