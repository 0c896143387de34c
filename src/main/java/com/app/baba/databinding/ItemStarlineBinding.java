/*
 * Declares five views of the starline item layout plus a nullable hour-slot model. The views are a
 * play-game container and the result, status, time and mtvTriplePanaResult text views. The
 * concrete subclass stores the model through setHours, and getHours reads it back. The static
 * factories inflate or bind item_starline through the data binding library and cast the result to
 * this type.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemStarlineBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPlayGame;
    @NonNull
    public final MaterialTextView mtvResult;
    @NonNull
    public final MaterialTextView mtvStatus;
    @NonNull
    public final MaterialTextView mtvTime;
    @NonNull
    public final MaterialTextView mtvTriplePanaResult;
    /**
     * Null until a model is set, so getHours may return null.
     */
    protected StarlineData.Hour mHours;

    public ItemStarlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llPlayGame, MaterialTextView mtvResult, MaterialTextView mtvStatus,
            MaterialTextView mtvTime, MaterialTextView mtvTriplePanaResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPlayGame = llPlayGame;
        this.mtvResult = mtvResult;
        this.mtvStatus = mtvStatus;
        this.mtvTime = mtvTime;
        this.mtvTriplePanaResult = mtvTriplePanaResult;
    }

    /**
     * Abstract; the subclass decides how the model reaches the views.
     */
    public abstract void setHours(@Nullable StarlineData.Hour Hours);

    @Nullable
    public StarlineData.Hour getHours() {
        return mHours;
    }

    @NonNull
    public static ItemStarlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemStarlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; the cast relies on the library creating
        // this layout's subclass.
        return (ItemStarlineBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_starline, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStarlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemStarlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemStarlineBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_starline, null, false, component);
    }

    public static ItemStarlineBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ItemStarlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the subclass for an already inflated view.
        return (ItemStarlineBinding) bind(component, view, AppResources.layout.item_starline);
    }
}
