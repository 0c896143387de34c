/*
 * Holds typed references to the views of the MPIN layout and offers static factories that either
 * inflate that layout or bind a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_mpin resource, and bind goes through the base
 * bind with the same resource. The data binding library therefore picks the concrete class, and
 * callers only see this abstract type. The view fields are final, set once by the constructor.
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
 * Abstract: a subclass supplies the view lookup and the binding pass.
 */
public abstract class ActivityMpinBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final EditText conMpin;

    @NonNull
    public final TextView conMpinTxt;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final EditText mpin;

    @NonNull
    public final LinearLayout mpinLy;

    @NonNull
    public final TextView mpinTxt;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final ImageView visiblePass;

    @NonNull
    public final ImageView visiblePass2;

    /**
     * Views arrive in a fixed parameter order that ActivityMpinBindingImpl matches slot by slot,
     * so adding or moving a parameter means changing both. _localFieldCount goes straight to the
     * base class as the number of observed fields.
     */
    public ActivityMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnNext, EditText conMpin, TextView conMpinTxt, RelativeLayout main,
            EditText mpin, LinearLayout mpinLy, TextView mpinTxt, TextView txt1, TextView txt2,
            TextView txt3, ImageView visiblePass, ImageView visiblePass2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.conMpin = conMpin;
        this.conMpinTxt = conMpinTxt;
        this.main = main;
        this.mpin = mpin;
        this.mpinLy = mpinLy;
        this.mpinTxt = mpinTxt;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.visiblePass = visiblePass;
        this.visiblePass2 = visiblePass2;
    }

    @NonNull
    public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_mpin under root; with attachToRoot true the new view is added to root
        // as well. The cast through the type parameter assumes the library maps this layout to
        // this type.
        return ViewDataBinding.<ActivityMpinBinding>inflateInternal(inflater, AppResources.layout.activity_mpin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout parameters on the layout's root
        // element.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMpinBinding>inflateInternal(inflater, AppResources.layout.activity_mpin, null, false, component);
    }

    public static ActivityMpinBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMpinBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_mpin layout, because the library looks
        // up the binding by that layout id.
        return (ActivityMpinBinding)bind(component, view, AppResources.layout.activity_mpin);
    }
}
