/*
 * Concrete binding for the jackpot item that copies fields of one StarlineData.Hour onto its
 * views. setHours stores the model, sets dirty bit 0x1, notifies observers of property 3 and
 * schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock and reads result, label and time from the model when it is non-null. It then pushes
 * those strings, plus the model itself, to the text and custom adapters.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

public class ItemJackpotBindingImpl extends ItemJackpotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mtvTriplePanaResult is found by id. Slots 0 to 5 are reached through layout tags,
        // which is why the constructor clears their tags.
        sViewsWithIds.put(AppResources.id.mtvTriplePanaResult, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public ItemJackpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemJackpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields; mtvTime is slot 1 and mtvStatus slot 3, passed in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.llPlayGame.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // The result text view, written from hours.getResult(), has no public field and is kept
        // here.
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Status icon view, set by setStatusIcon from the whole model.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mtvStatus.setTag(null);
        this.mtvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, so the first executeBindings after construction writes every
                // view even while mHours is still null.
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
        // Variable id 3 carries the hour model; other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id accepted by setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setHours arriving after this point sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2HoursResult = null;
        com.app.baba.starlinejackpot.models.StarlineData.Hour hours = mHours;
        java.lang.String mtvStatusHoursLabel = null;
        java.lang.String mtvTimeHoursTimeGetProcessedTimeEmptyStringHoursGetProcessedTime = null;

        // 0x3 covers both the model bit and the invalidate bit. Either one alone is enough to
        // refresh: 0x1 after setHours or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and are still passed to the
                // setters below.
                if (hours != null) {
                    // read hours.result
                    mboundView2HoursResult = hours.getResult();
                    // read hours.label
                    mtvStatusHoursLabel = hours.getLabel();
                    // read hours.time
                    mtvTimeHoursTimeGetProcessedTimeEmptyStringHoursGetProcessedTime = hours.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The custom adapters take the model itself, possibly null, rather than a derived
            // value.
            com.app.baba.adapters.bindingadapters.BindingAdapters.setEnableUntil(this.llPlayGame, hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2HoursResult);
            com.app.baba.adapters.bindingadapters.BindingAdapters.setStatusIcon(this.mboundView5, hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvStatus, mtvStatusHoursLabel);
            com.app.baba.adapters.bindingadapters.BindingAdapters.setTimeBasedColor(this.mtvStatus, hours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvTime, mtvTimeHoursTimeGetProcessedTimeEmptyStringHoursGetProcessedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hours
        flag 1 (0x2L): null
    flag mapping end*/
}
