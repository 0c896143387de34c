/*
 * Declares typed public final references to the views of the activity_add_funds layout, plus
 * static entry points that produce them. The overloads without a component pass null and funnel
 * into the three deprecated ones. Those call ViewDataBinding's inflateInternal or bind with the
 * layout id and cast the result to this type. A subclass supplies the views through the
 * constructor, so each field is set once.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddFundsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button addFunds;
    @NonNull
    public final android.widget.RelativeLayout appbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.cardview.widget.CardView cardBalance;
    @NonNull
    public final androidx.cardview.widget.CardView cardInput;
    @NonNull
    public final android.widget.EditText edAmount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCashBonus;
    @NonNull
    public final android.widget.TextView tvBonusAmount;
    @NonNull
    public final android.widget.TextView txt2;
    @NonNull
    public final android.widget.TextView txtAmount;
    @NonNull
    public final android.widget.TextView txtNumber;
    @NonNull
    public final android.widget.ImageView walletIcon;

    /**
     * Arguments are stored in the order they arrive, so a subclass must pass views in this order;
     * _localFieldCount tells the base class how many observable fields to watch.
     */
    public ActivityAddFundsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addFunds
        , android.widget.RelativeLayout appbar
        , android.widget.ImageView back
        , androidx.cardview.widget.CardView cardBalance
        , androidx.cardview.widget.CardView cardInput
        , android.widget.EditText edAmount
        , androidx.recyclerview.widget.RecyclerView rvCashBonus
        , android.widget.TextView tvBonusAmount
        , android.widget.TextView txt2
        , android.widget.TextView txtAmount
        , android.widget.TextView txtNumber
        , android.widget.ImageView walletIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFunds = addFunds;
        this.appbar = appbar;
        this.back = back;
        this.cardBalance = cardBalance;
        this.cardInput = cardInput;
        this.edAmount = edAmount;
        this.rvCashBonus = rvCashBonus;
        this.tvBonusAmount = tvBonusAmount;
        this.txt2 = txt2;
        this.txtAmount = txtAmount;
        this.txtNumber = txtNumber;
        this.walletIcon = walletIcon;
    }

    public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with a null root,
        // attachToRoot has no effect and no parent supplies layout params.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, null);
    }

    public static ActivityAddFundsBinding bind(@NonNull View view) {
        // view should be the root of an inflated activity_add_funds layout, since the lookup is
        // keyed by that layout id.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding class from the layout id, and the cast assumes it is this
        // type or a subclass.
        return (ActivityAddFundsBinding)ViewDataBinding.inflateInternal(inflater, com.app.baba.AppResources.layout.activity_add_funds, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddFundsBinding)ViewDataBinding.inflateInternal(inflater, com.app.baba.AppResources.layout.activity_add_funds, null, false, component);
    }

    @Deprecated
    public static ActivityAddFundsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddFundsBinding)ViewDataBinding.bind(component,view, com.app.baba.AppResources.layout.activity_add_funds);
    }
}
