/*
 * Declares the typed view references and the userData variable for the main screen's layout, and
 * leaves the setter and binding logic to a subclass. The inflate overloads call
 * ViewDataBinding.inflateInternal with the activity_main layout id and the given or default
 * component. The bind overloads attach a binding to a view already inflated under that id. Either
 * path yields a subclass instance whose final view fields are each set once in the constructor.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;
import com.google.android.material.navigation.NavigationView;

/**
 * Base binding for activity_main: the drawer root with its NavigationView, the app bar with the
 * wallet amount, the content frame and the bottom navigation. The userData variable is a
 * SharedViewModel whose walletAmount drives txtAmount.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final ImageView bidImg;
    @NonNull
    public final LinearLayout bidLy;
    @NonNull
    public final TextView bidTxt;
    @NonNull
    public final LinearLayout bottomNav;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView fundImg;
    @NonNull
    public final LinearLayout fundsLy;
    @NonNull
    public final ImageView homeBtn;
    @NonNull
    public final LinearLayout menu;
    @NonNull
    public final DrawerLayout myDrawerLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final ImageView passImg;
    @NonNull
    public final LinearLayout passbookLy;
    @NonNull
    public final LottieAnimationView ribbonWave;
    @NonNull
    public final LinearLayout supportLy;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView txtAmount;
    @NonNull
    public final TextView txtFund;
    @NonNull
    public final TextView txtPass;
    @NonNull
    public final ImageView walletIcon;
    @NonNull
    public final LinearLayout walletLayout;
    /**
     * Written only through setUserData, and read by executeBindings on the next rebind.
     */
    protected SharedViewModel mUserData;

    /**
     * _localFieldCount is 1 here: the wallet amount is the single observed field. View arguments
     * follow field order, not slot order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appbar, ImageView bidImg, LinearLayout bidLy, TextView bidTxt, LinearLayout bottomNav, FrameLayout contentFrame, ImageView fundImg, LinearLayout fundsLy, ImageView homeBtn, LinearLayout menu, DrawerLayout myDrawerLayout, NavigationView navView, ImageView passImg, LinearLayout passbookLy, LottieAnimationView ribbonWave, LinearLayout supportLy, TextView tvVersion, TextView txtAmount, TextView txtFund, TextView txtPass, ImageView walletIcon, LinearLayout walletLayout) {
        // _localFieldCount sizes the base class's table of observed fields and must be passed
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order, so a subclass must pass views in exactly this
        // order, since several TextViews and LinearLayouts could be swapped without a type error.
        this.appbar = appbar;
        this.bidImg = bidImg;
        this.bidLy = bidLy;
        this.bidTxt = bidTxt;
        this.bottomNav = bottomNav;
        this.contentFrame = contentFrame;
        this.fundImg = fundImg;
        this.fundsLy = fundsLy;
        this.homeBtn = homeBtn;
        this.menu = menu;
        this.myDrawerLayout = myDrawerLayout;
        this.navView = navView;
        this.passImg = passImg;
        this.passbookLy = passbookLy;
        this.ribbonWave = ribbonWave;
        this.supportLy = supportLy;
        this.tvVersion = tvVersion;
        this.txtAmount = txtAmount;
        this.txtFund = txtFund;
        this.txtPass = txtPass;
        this.walletIcon = walletIcon;
        this.walletLayout = walletLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; as with LayoutInflater, attachToRoot true adds
        // the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal returns the binding matched to activity_main, so the cast fits that
        // layout only.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with a parent, but uses the default component and no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back unattached and gets
        // no layout params from a parent.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the view must be the root of activity_main.
        return (ActivityMainBinding)bind(component, view, AppResources.layout.activity_main);
    }

    /**
     * Abstract here: a subclass stores the value and schedules the rebind that updates the views.
     */
    public abstract void setUserData(@Nullable SharedViewModel userData);

    @Nullable
    public SharedViewModel getUserData() {
        // Null until setUserData is called.
        return mUserData;
    }
}
