/*
 * Concrete binding for item_cash_bonus: it maps the root and the icon into a two-slot array and
 * loads the bonus image into bonusIcon whenever a binding pass runs. setBonus sets flag 0x1 and
 * invalidateAll sets 0x2. executeBindings reads both flags and clears them in one synchronized
 * step, then calls BindingAdapters.loadImage with the model's image or null. Because the snapshot
 * and the reset happen together, a setBonus arriving during a pass leaves its bit set for the next
 * pass.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ItemCashBonusBindingImpl extends ItemCashBonusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table and no includes; both slots come from the library's own binding
        // markers on the views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCashBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at index 0 and the icon at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCashBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the marker tags on both views frees them for other use once mapping is done.
        this.bonusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, labelled null in the mapping. executeBindings' mask 0x3 covers
                // it, so a full invalidate reloads the image even when the bonus has not changed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (1 == variableId) {
            setBonus((com.app.baba.models.CashBonusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonus(com.app.baba.models.CashBonusModel Bonus) {
        // The model is stored before the flag is raised, so the pass scheduled below reads the new
        // value.
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same id 1 that setVariable dispatches on.
        notifyPropertyChanged(1);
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
            // Takes a snapshot of the flags and clears them under the lock; the rest of the pass
            // works on the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.baba.models.CashBonusModel bonus = mBonus;
        java.lang.String bonusImage = null;
        // The mask 0x3 covers both flags. After construction only 0x2 is set and mBonus is still
        // null, so the first pass calls loadImage with null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bonus leaves bonusImage null, and loadImage is still called with that null.
            if (bonus != null) {
                bonusImage = bonus.getImage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.app.baba.adapters.bindingadapters.BindingAdapters.loadImage(this.bonusIcon, bonusImage);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonus
        flag 1 (0x2L): null
    flag mapping end*/
}
