/*
 * Declares an abstract data-binding base class for layout activity_login that holds ten final view
 * references, from the MPIN field and its toggle to the login buttons and surrounding texts. The
 * constructor fills each field once from arguments in field order. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_login layout id. The overloads without a component pass null.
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
 * Base binding for layout activity_login: the MPIN field with its show/hide toggle, the login and
 * forgot-MPIN buttons and the texts around them. ActivityLoginBindingImpl finds the views and
 * passes them in.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLogin;

    /**
     * This is the only EditText here; every other text view in the binding is a plain TextView, so
     * only this one accepts typed input.
     */
    @NonNull
    public final EditText edMpin;

    @NonNull
    public final TextView forgotMpin;

    @NonNull
    public final RelativeLayout loginLY;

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

    /**
     * Parameters arrive in field order. _localFieldCount is the number of observed fields, which
     * is 0 for this layout.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLogin, EditText edMpin, TextView forgotMpin, RelativeLayout loginLY,
            LinearLayout mpinLy, TextView mpinTxt, TextView txt1, TextView txt2, TextView txt3,
            ImageView visiblePass) {
        // The superclass constructor runs first so the root and component are registered before
        // any field is set; each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edMpin = edMpin;
        this.forgotMpin = forgotMpin;
        this.loginLY = loginLY;
        this.mpinLy = mpinLy;
        this.mpinTxt = mpinTxt;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.visiblePass = visiblePass;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passing a null component makes this the same as calling the deprecated overload with no
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, AppResources.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root stays detached and gets no parent layout
        // params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, AppResources.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the view must be the root of activity_login
        // for the cast to hold.
        return (ActivityLoginBinding)bind(component, view, AppResources.layout.activity_login);
    }
}
