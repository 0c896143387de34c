/*
 * Typed view holder for the activity_game_rates layout. It exposes the app bar, the back button,
 * the root layout and the rates RecyclerView as final fields, and the constructor sets each of
 * them once. The static inflate and bind methods are the entry points. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Every path
 * ends in inflateInternal or the base bind helper with this layout id, and the result is cast to
 * this type.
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

public abstract class ActivityGameRatesBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RelativeLayout rlRootGameRate;
    @NonNull
    public final RecyclerView rvGameRates;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * ActivityGameRatesBindingImpl passes 0 because it observes nothing.
     */
    public ActivityGameRatesBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appbar, ImageView back, RelativeLayout rlRootGameRate, RecyclerView rvGameRates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.rlRootGameRate = rlRootGameRate;
        this.rvGameRates = rvGameRates;
    }

    @NonNull
    public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. Root may be null, and
        // then the layout is inflated without a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding to create for
        // it.
        return (ActivityGameRatesBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_game_rates, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameRatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the result, so the caller must place the
        // returned root view itself.
        return (ActivityGameRatesBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_game_rates, null, false, component);
    }

    public static ActivityGameRatesBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_game_rates instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameRatesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGameRatesBinding)bind(component, view, AppResources.layout.activity_game_rates);
    }
}
