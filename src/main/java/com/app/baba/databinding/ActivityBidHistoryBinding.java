/*
 * Holds typed public final references to the views of the activity_bid_history layout, including
 * the app's PaginationView and a RecyclerView, and offers static ways to obtain an instance. The
 * overloads without a component pass null to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * A subclass fills each field once through the constructor.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBidHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout appbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView filter;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final com.app.baba.activities.PaginationView paginationView;
    @NonNull
    public final android.widget.RelativeLayout remptyLy;
    @NonNull
    public final android.widget.RelativeLayout rlRootBidHistory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBidHistory;

    /**
     * A subclass must pass the eight views in exactly this order; rlRootBidHistory receives the
     * layout's root view.
     */
    public ActivityBidHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout appbar
        , android.widget.ImageView back
        , android.widget.ImageView filter
        , android.widget.ImageView img
        , com.app.baba.activities.PaginationView paginationView
        , android.widget.RelativeLayout remptyLy
        , android.widget.RelativeLayout rlRootBidHistory
        , androidx.recyclerview.widget.RecyclerView rvBidHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.filter = filter;
        this.img = img;
        this.paginationView = paginationView;
        this.remptyLy = remptyLy;
        this.rlRootBidHistory = rlRootBidHistory;
        this.rvBidHistory = rvBidHistory;
    }

    public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so no ViewGroup supplies layout params for the root, and the caller
        // attaches the view itself.
        return inflate(inflater, null);
    }

    public static ActivityBidHistoryBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding the library maps to it,
        // which is cast here to this type.
        return (ActivityBidHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.app.baba.AppResources.layout.activity_bid_history, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBidHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.app.baba.AppResources.layout.activity_bid_history, null, false, component);
    }

    @Deprecated
    public static ActivityBidHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an existing view, keyed by the activity_bid_history layout id.
        return (ActivityBidHistoryBinding)ViewDataBinding.bind(component,view, com.app.baba.AppResources.layout.activity_bid_history);
    }
}
