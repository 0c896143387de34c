/*
 * Gives typed access to the notice board layout's root, app bar, back button and two text views.
 * The inflate overloads converge on ViewDataBinding.inflateInternal with the activity_notice_board
 * resource, and bind uses the same resource. The library therefore creates the concrete subclass,
 * and the five view fields are fixed at construction.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

/**
 * Abstract: a subclass fills in the views and the binding pass.
 */
public abstract class ActivityNoticeBoardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout rlRootNoticeBoard;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView wpNumber;

    /**
     * ActivityNoticeBoardBindingImpl supplies views in this exact order, so parameters can't be
     * reordered on one side alone.
     */
    public ActivityNoticeBoardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout appbar, ImageView back,
            RelativeLayout rlRootNoticeBoard, TextView title, TextView wpNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.back = back;
        this.rlRootNoticeBoard = rlRootNoticeBoard;
        this.title = title;
        this.wpNumber = wpNumber;
    }

    @NonNull
    public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_notice_board under root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, AppResources.layout.activity_notice_board, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout parameters are ignored.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeBoardBinding>inflateInternal(inflater, AppResources.layout.activity_notice_board, null, false, component);
    }

    public static ActivityNoticeBoardBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityNoticeBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_notice_board, since the cast relies on the library
        // mapping that layout id to this type.
        return (ActivityNoticeBoardBinding)bind(component, view, AppResources.layout.activity_notice_board);
    }
}
