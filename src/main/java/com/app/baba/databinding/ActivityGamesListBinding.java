/*
 * Typed view holder for the activity_games_list layout. It exposes the app bar, the back button,
 * the title, the wallet area with its amount text, the games RecyclerView and an empty-state
 * layout with its image. Besides its views, it carries one variable, a SharedViewModel kept in
 * mVm. setVm is left to the subclass, which stores the model and schedules a rebind, while getVm
 * just returns the stored reference. The static inflate and bind methods resolve a binding for
 * this layout id, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;

public abstract class ActivityGamesListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout clAppBar;
    @NonNull
    public final ImageView imgNoFound;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final LinearLayout remptyLy;
    @NonNull
    public final RecyclerView rvGamesList;
    @NonNull
    public final TextView title;
    /**
     * ActivityGamesListBindingImpl writes the view model's walletAmount into this view on each
     * binding pass.
     */
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final ImageView walletIcon;
    @NonNull
    public final LinearLayout walletLayout;
    /**
     * Set only through setVm in the subclass and read by executeBindings there; it stays null
     * until a model is supplied.
     */
    protected SharedViewModel mVm;

    /**
     * _localFieldCount is 1 from ActivityGamesListBindingImpl, one slot for observing the wallet
     * amount LiveData.
     */
    public ActivityGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ConstraintLayout clAppBar, ImageView imgNoFound, ConstraintLayout main, LinearLayout remptyLy, RecyclerView rvGamesList, TextView title, TextView txtAmount, ImageView walletIcon, LinearLayout walletLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.clAppBar = clAppBar;
        this.imgNoFound = imgNoFound;
        this.main = main;
        this.remptyLy = remptyLy;
        this.rvGamesList = rvGamesList;
        this.title = title;
        this.txtAmount = txtAmount;
        this.walletIcon = walletIcon;
        this.walletLayout = walletLayout;
    }

    @NonNull
    public static ActivityGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The returned binding is the one the library creates for activity_games_list, cast to
        // this type.
        return (ActivityGamesListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_games_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGamesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGamesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the result, so the caller adds the root view
        // where it belongs.
        return (ActivityGamesListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_games_list, null, false, component);
    }

    public static ActivityGamesListBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_games_list instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGamesListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGamesListBinding)bind(component, view, AppResources.layout.activity_games_list);
    }

    /**
     * Implementations must store the model in mVm and request a rebind, so that views depending on
     * it are refreshed.
     */
    public abstract void setVm(@Nullable SharedViewModel vm);

    @Nullable
    public SharedViewModel getVm() {
        // Returns whatever was last passed to setVm, which can be null.
        return mVm;
    }
}
