/*
 * Declares the views of the jackpot item layout and a nullable hour-slot model that the concrete
 * subclass binds to them. The subclass's setHours stores the model in mHours, and getHours reads
 * it back. The static factories inflate or bind the item_jackpot layout through the data binding
 * library and cast the result to this type.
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

public abstract class ItemJackpotBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPlayGame;
    @NonNull
    public final MaterialTextView mtvStatus;
    @NonNull
    public final MaterialTextView mtvTime;
    @NonNull
    public final MaterialTextView mtvTriplePanaResult;
    /**
     * Backing field for the bound model; it is null until setHours is called and may be set to
     * null afterwards.
     */
    protected StarlineData.Hour mHours;

    public ItemJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llPlayGame, MaterialTextView mtvStatus, MaterialTextView mtvTime,
            MaterialTextView mtvTriplePanaResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPlayGame = llPlayGame;
        this.mtvStatus = mtvStatus;
        this.mtvTime = mtvTime;
        this.mtvTriplePanaResult = mtvTriplePanaResult;
    }

    /**
     * Implemented by the concrete subclass, which also marks the views for rebinding.
     */
    public abstract void setHours(@Nullable StarlineData.Hour Hours);

    @Nullable
    public StarlineData.Hour getHours() {
        return mHours;
    }

    @NonNull
    public static ItemJackpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemJackpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; the cast relies on the library creating
        // this layout's subclass.
        return (ItemJackpotBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_jackpot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJackpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemJackpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemJackpotBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_jackpot, null, false, component);
    }

    public static ItemJackpotBinding bind(@NonNull View view) {
        // Binds an already inflated item_jackpot view with no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemJackpotBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJackpotBinding) bind(component, view, AppResources.layout.item_jackpot);
    }
}
