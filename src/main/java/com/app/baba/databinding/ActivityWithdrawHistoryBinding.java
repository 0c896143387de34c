/*
 * Declares the eight activity_withdraw_history views as final public fields, one of them the app's
 * PaginationView. The concrete binding fills them once through the constructor. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both with the activity_withdraw_history layout id. The overloads without a
 * component forward null.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.activities.PaginationView;

public abstract class ActivityWithdrawHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout emptyLy;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout noFundFoundLy;
    @NonNull
    public final PaginationView paginationView;
    @NonNull
    public final RelativeLayout rlWithHistory;
    @NonNull
    public final RecyclerView rvWithdrawHistory;

    /**
     * The concrete binding passes array slots in this parameter order. The three RelativeLayouts
     * and two ImageViews share types, so a swapped argument would still compile.
     */
    public ActivityWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout appbar
            , ImageView back
            , RelativeLayout emptyLy
            , ImageView img
            , LinearLayout noFundFoundLy
            , PaginationView paginationView
            , RelativeLayout rlWithHistory
            , RecyclerView rvWithdrawHistory
            ) {
        // The superclass receives the observed-field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.emptyLy = emptyLy;
        this.img = img;
        this.noFundFoundLy = noFundFoundLy;
        this.paginationView = paginationView;
        this.rlWithHistory = rlWithHistory;
        this.rvWithdrawHistory = rvWithdrawHistory;
    }

    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // This call resolves to the (inflater, Object) overload, giving detached inflation with a
        // null component.
        return inflate(inflater, null);
    }
    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Forwards to the four-argument form with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return (ActivityWithdrawHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.activity_withdraw_history, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent and attach flag are passed straight through.
        return (ActivityWithdrawHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.activity_withdraw_history, parent, attachToParent, bindingComponent);
    }
    public static ActivityWithdrawHistoryBinding bind(@NonNull View view) {
        // Binds an existing view with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ActivityWithdrawHistoryBinding bind(@NonNull View view, Object bindingComponent) {
        // The view must be the root of an activity_withdraw_history layout.
        return (ActivityWithdrawHistoryBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.layout.activity_withdraw_history);
    }
}
