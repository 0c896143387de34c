/*
 * Holds the views of the deposit history screen and binds no data to them. The static table maps
 * five view ids to slots 1 to 5 of the array that mapBindings fills from the root view, with slot
 * 0 holding the root layout. The private constructor casts those slots into the typed fields of
 * ActivityDepositHistoryBinding. The dirty-flag word only records whether a first pass is still
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class ActivityDepositHistoryBindingImpl extends ActivityDepositHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll runs; after that, 0x1 is the only bit ever used.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each slot number here must match the array index the private constructor reads; for
        // example, paginationView goes to slot 5 and is cast from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.appbar, 1);
        sViewsWithIds.put(AppResources.id.back, 2);
        sViewsWithIds.put(AppResources.id.noFundFoundLy, 3);
        sViewsWithIds.put(AppResources.id.rv_deposit_history, 4);
        sViewsWithIds.put(AppResources.id.paginationView, 5);
    }

    public ActivityDepositHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at index 0 plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDepositHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.app.baba.activities.PaginationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Drops the tag the root carried for binding lookup, now that the view is held in its
        // field.
        this.rlRootDepoHistory.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, because this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no change notification can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, because this binding has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
