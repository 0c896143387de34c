/*
 * Declares public final references to the six views of the activity_deposit_history layout, among
 * them a RecyclerView, the app's PaginationView and a LinearLayout, plus static inflate and bind
 * methods. Calls without a component forward null to the deprecated overloads. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
 * A subclass sets each field once through the constructor.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDepositHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout appbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout noFundFoundLy;
    @NonNull
    public final com.app.baba.activities.PaginationView paginationView;
    @NonNull
    public final android.widget.RelativeLayout rlRootDepoHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDepositHistory;

    /**
     * Arguments are assigned in order after the base constructor runs, so a subclass must pass the
     * six views in this sequence; _localFieldCount gives the number of observable fields the base
     * class watches.
     */
    public ActivityDepositHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout appbar
        , android.widget.ImageView back
        , android.widget.LinearLayout noFundFoundLy
        , com.app.baba.activities.PaginationView paginationView
        , android.widget.RelativeLayout rlRootDepoHistory
        , androidx.recyclerview.widget.RecyclerView rvDepositHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.noFundFoundLy = noFundFoundLy;
        this.paginationView = paginationView;
        this.rlRootDepoHistory = rlRootDepoHistory;
        this.rvDepositHistory = rvDepositHistory;
    }

    public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return inflate(inflater, null);
    }

    public static ActivityDepositHistoryBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDepositHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.app.baba.AppResources.layout.activity_deposit_history, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityDepositHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Takes the same path as the four-argument overload, but with a null parent and
        // attachToRoot set to false.
        return (ActivityDepositHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.app.baba.AppResources.layout.activity_deposit_history, null, false, component);
    }

    @Deprecated
    public static ActivityDepositHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view, or creates one, using the
        // activity_deposit_history layout id.
        return (ActivityDepositHistoryBinding)ViewDataBinding.bind(component,view, com.app.baba.AppResources.layout.activity_deposit_history);
    }
}
