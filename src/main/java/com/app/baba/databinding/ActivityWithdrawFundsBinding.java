/*
 * Declares the twelve activity_withdraw_funds views as final public fields, filled once by the
 * concrete binding through the constructor. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_withdraw_funds layout
 * id. The library returns the binding registered for that layout, and it is cast here. The
 * overloads without a component argument forward null, and the overloads that take no parent
 * inflate detached.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class ActivityWithdrawFundsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout amountInputWrapper;
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button btnWithdraw;
    @NonNull
    public final ConstraintLayout clRootWithFund;
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final EditText edAmount;
    @NonNull
    public final TextView enterAmountTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMobileNo;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final CardView userCard;

    /**
     * Parameter order is the contract with the concrete binding, which passes array slots in this
     * same order. Swapping two views of the same type, such as the TextViews, would compile but
     * assign the wrong views.
     */
    public ActivityWithdrawFundsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout amountInputWrapper
            , RelativeLayout appbar
            , ImageView back
            , Button btnWithdraw
            , ConstraintLayout clRootWithFund
            , LinearLayout detailsContainer
            , EditText edAmount
            , TextView enterAmountTitle
            , TextView tvAmount
            , TextView tvMobileNo
            , TextView tvUserName
            , CardView userCard
            ) {
        // The local field count goes to the superclass before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputWrapper = amountInputWrapper;
        this.appbar = appbar;
        this.back = back;
        this.btnWithdraw = btnWithdraw;
        this.clRootWithFund = clRootWithFund;
        this.detailsContainer = detailsContainer;
        this.edAmount = edAmount;
        this.enterAmountTitle = enterAmountTitle;
        this.tvAmount = tvAmount;
        this.tvMobileNo = tvMobileNo;
        this.tvUserName = tvUserName;
        this.userCard = userCard;
    }

    @NonNull
    public static ActivityWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater) {
        // This call resolves to the (inflater, Object) overload, so it inflates with no parent,
        // does not attach, and uses a null component.
        return inflate(inflater, null);
    }
    @NonNull
    public static ActivityWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Same as the four-argument form with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    @NonNull
    public static ActivityWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates detached, with a null parent.
        return (ActivityWithdrawFundsBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.activity_withdraw_funds, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityWithdrawFundsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // The parent and attach flag are passed through unchanged.
        return (ActivityWithdrawFundsBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.activity_withdraw_funds, parent, attachToParent, bindingComponent);
    }
    /**
     * Binds an already inflated view with a null component.
     */
    public static ActivityWithdrawFundsBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ActivityWithdrawFundsBinding bind(@NonNull View view, Object bindingComponent) {
        // The view must be the root of an activity_withdraw_funds layout, because the lookup goes
        // by that id.
        return (ActivityWithdrawFundsBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.layout.activity_withdraw_funds);
    }
}
