/*
 * Gives typed access to the views of the MPIN reset layout: an OTP field, new and confirm fields
 * with their wrappers, a submit button and an app bar with a back button. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with the activity_mpin_reset resource, and
 * bind passes the same resource to the base bind. The data binding library decides which concrete
 * class is built. The view references are final and set only in the constructor.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

/**
 * Abstract: a subclass maps the views and runs the binding pass.
 */
public abstract class ActivityMpinResetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final LinearLayout conPassLy;

    @NonNull
    public final EditText etConfirmPass;

    @NonNull
    public final EditText etNewPass;

    @NonNull
    public final EditText etOTP;

    @NonNull
    public final LinearLayout newPassLy;

    @NonNull
    public final LinearLayout otpLy;

    @NonNull
    public final RelativeLayout rlRootResetMpin;

    /**
     * ActivityMpinResetBindingImpl passes slots in exactly this order, so the two must change
     * together. _localFieldCount is forwarded to the base class unchanged.
     */
    public ActivityMpinResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appbar, ImageView back, TextView btnSubmit, LinearLayout conPassLy,
            EditText etConfirmPass, EditText etNewPass, EditText etOTP, LinearLayout newPassLy,
            LinearLayout otpLy, RelativeLayout rlRootResetMpin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.btnSubmit = btnSubmit;
        this.conPassLy = conPassLy;
        this.etConfirmPass = etConfirmPass;
        this.etNewPass = etNewPass;
        this.etOTP = etOTP;
        this.newPassLy = newPassLy;
        this.otpLy = otpLy;
        this.rlRootResetMpin = rlRootResetMpin;
    }

    @NonNull
    public static ActivityMpinResetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityMpinResetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_mpin_reset under root, adding it to root only when attachToRoot is
        // true. The result is cast to this type.
        return ViewDataBinding.<ActivityMpinResetBinding>inflateInternal(inflater, AppResources.layout.activity_mpin_reset, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMpinResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters on the layout's root element are not
        // applied.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityMpinResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, but never attaches the view.
        return ViewDataBinding.<ActivityMpinResetBinding>inflateInternal(inflater, AppResources.layout.activity_mpin_reset, null, false, component);
    }

    public static ActivityMpinResetBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMpinResetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an inflated activity_mpin_reset layout for the lookup by
        // layout id to yield this type.
        return (ActivityMpinResetBinding)bind(component, view, AppResources.layout.activity_mpin_reset);
    }
}
