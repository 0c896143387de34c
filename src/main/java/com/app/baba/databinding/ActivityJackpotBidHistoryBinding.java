/*
 * Typed view holder for the activity_jackpot_bid_history layout. It exposes the app bar, the back
 * and filter images, another image, a PaginationView, an empty-state layout, the root layout and
 * the bid history RecyclerView, each stored once in a final field. The class declares no
 * variables, so the code using the binding fills and toggles these views. The static inflate and
 * bind methods resolve the binding for this layout id, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.activities.PaginationView;

public abstract class ActivityJackpotBidHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView filter;
    @NonNull
    public final ImageView img;
    /**
     * Typed as the app's own PaginationView, so the view inflated at this id must be that class or
     * the cast in the concrete binding fails.
     */
    @NonNull
    public final PaginationView paginationView;
    @NonNull
    public final RelativeLayout remptyLy;
    @NonNull
    public final RelativeLayout rlRootBidHistory;
    @NonNull
    public final RecyclerView rvBidHistory;

    /**
     * Arguments come in field order; a subclass has to pass the view objects it mapped from the
     * layout in exactly this order.
     */
    public ActivityJackpotBidHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appbar, ImageView back, ImageView filter, ImageView img, PaginationView paginationView, RelativeLayout remptyLy, RelativeLayout rlRootBidHistory, RecyclerView rvBidHistory) {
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

    @NonNull
    public static ActivityJackpotBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the result is added to root, and
        // root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJackpotBidHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The returned binding is the one the library creates for activity_jackpot_bid_history,
        // cast to this type.
        return (ActivityJackpotBidHistoryBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_jackpot_bid_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityJackpotBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJackpotBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller must place the returned root
        // view.
        return (ActivityJackpotBidHistoryBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_jackpot_bid_history, null, false, component);
    }

    public static ActivityJackpotBidHistoryBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_jackpot_bid_history instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJackpotBidHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class's bind helper with this layout id so the matching binding is
        // looked up.
        return (ActivityJackpotBidHistoryBinding)bind(component, view, AppResources.layout.activity_jackpot_bid_history);
    }
}
