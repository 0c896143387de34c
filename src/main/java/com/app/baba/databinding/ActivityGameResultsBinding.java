/*
 * Typed view holder for the activity_game_results layout. It exposes the app bar, the back button,
 * a ListView of results, a date selector container with its date TextView, and the root layout.
 * The constructor stores each view once in a final field. The static inflate and bind methods
 * resolve a binding for this layout id, and the overloads without a component pass
 * DataBindingUtil's default component. This class declares no variables, so the views are filled
 * in by the code that uses the binding.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class ActivityGameResultsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ListView resultsList;
    @NonNull
    public final RelativeLayout rlRootGameResult;
    @NonNull
    public final RelativeLayout rlSelectDate;
    @NonNull
    public final TextView txtDate;

    /**
     * Arguments come in field order, not slot order: ActivityGameResultsBindingImpl passes
     * bindings[5] as resultsList before bindings[0] as rlRootGameResult.
     */
    public ActivityGameResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appbar, ImageView back, ListView resultsList, RelativeLayout rlRootGameResult, RelativeLayout rlSelectDate, TextView txtDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.resultsList = resultsList;
        this.rlRootGameResult = rlRootGameResult;
        this.rlSelectDate = rlSelectDate;
        this.txtDate = txtDate;
    }

    @NonNull
    public static ActivityGameResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component, which inflates
        // activity_game_results under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because the library creates the binding registered for this layout id.
        return (ActivityGameResultsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_game_results, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so layout parameters that depend on a parent are not applied
        // and the caller must add the root view.
        return (ActivityGameResultsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_game_results, null, false, component);
    }

    public static ActivityGameResultsBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_game_results rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameResultsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class's bind helper with this layout id so the matching binding is
        // looked up.
        return (ActivityGameResultsBinding)bind(component, view, AppResources.layout.activity_game_results);
    }
}
