/*
 * Binds one star-line hour row: a card holding a play area, status icon and result, status and
 * time texts, all filled from a StarlineData.Hour. setHours or setVariable store the hour, mark a
 * dirty bit and request a rebind, and executeBindings later takes the dirty bits and pushes the
 * hour's time, result and label text plus three custom adapters onto the views. The dirty-flag
 * long is shared by the setters and the binding pass, and every read or write of it happens inside
 * synchronized(this).
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

public class ItemStarlineBindingImpl extends ItemStarlineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mtvTriplePanaResult is listed by id; it fills slot 6 of the seven-slot bindings
        // array that mapBindings builds.
        sViewsWithIds.put(AppResources.id.mtvTriplePanaResult, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public ItemStarlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indexes 0 to 6, and the private constructor casts each one to the
        // view it holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStarlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // mapBindings has already located the views, so their tags are cleared here, and
        // setRootTag links this binding to the root view.
        this.llPlayGame.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mtvResult.setTag(null);
        this.mtvStatus.setTag(null);
        this.mtvTime.setTag(null);
        setRootTag(root);
        // Starts dirty so the first executeBindings fills every view even if no hour is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x2 alone stands for a full refresh and replaces the
                // initial all-ones value, so a following setHours gives 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id leaves the binding unchanged and returns false so
        // the caller knows the variable is not for this layout.
        if (3 == variableId) {
            setHours((com.app.baba.starlinejackpot.models.StarlineData.Hour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHours(@Nullable com.app.baba.starlinejackpot.models.StarlineData.Hour Hours) {
        this.mHours = Hours;
        synchronized(this) {
            // Bit 0x1 marks the hour as changed; the next pass picks it up through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same one setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every local field id reports no change.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step, so a setHours that arrives while the
            // views update sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String hoursTime = null;
        java.lang.String hoursResult = null;
        java.lang.String hoursLabel = null;
        // Read once so every view in this pass sees the same hour object.
        com.app.baba.starlinejackpot.models.StarlineData.Hour hours = mHours;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null hour the three strings stay null and are passed to setText as null,
                // while the adapters still receive the null hour.
                if (hours != null) {
                    // read hours.getTime()
                    hoursTime = hours.getTime();
                    // read hours.getResult()
                    hoursResult = hours.getResult();
                    // read hours.getLabel()
                    hoursLabel = hours.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.baba.adapters.bindingadapters.BindingAdapters.setEnableUntil(this.llPlayGame, hours);
            com.app.baba.adapters.bindingadapters.BindingAdapters.setStatusIcon(this.mboundView5, hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvResult, hoursResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvStatus, hoursLabel);
            // Runs after the label text is set on the same mtvStatus view.
            com.app.baba.adapters.bindingadapters.BindingAdapters.setTimeBasedColor(this.mtvStatus, hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvTime, hoursTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Hours
        flag 1 (0x2L): null
    flag mapping end*/
}
