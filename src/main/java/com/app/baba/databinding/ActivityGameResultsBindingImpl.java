/*
 * Holds the views of the game results screen without binding any data. The static table places
 * five view ids at slots 1 to 5 of the array that mapBindings fills, and the root layout takes
 * slot 0. The private constructor reorders those slots into the field order of
 * ActivityGameResultsBinding. A single dirty bit records whether the first, empty binding pass has
 * run yet.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class ActivityGameResultsBindingImpl extends ActivityGameResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll and the first
     * executeBindings have run; only 0x1 is used after that.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, rl_select_date is stored at slot 3 and becomes rlSelectDate, and txt_date
        // is stored at slot 4 and becomes txtDate; changing a number here means changing the
        // matching cast.
        sViewsWithIds.put(AppResources.id.appbar, 1);
        sViewsWithIds.put(AppResources.id.back, 2);
        sViewsWithIds.put(AppResources.id.rl_select_date, 3);
        sViewsWithIds.put(AppResources.id.txt_date, 4);
        sViewsWithIds.put(AppResources.id.results_list, 5);
    }

    public ActivityGameResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGameResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing is observed, and casts each slot to the type its
        // field expects.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tag from the root once it is held in rlRootGameResult.
        this.rlRootGameResult.setTag(null);
        setRootTag(root);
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
        // Returns true for every id without storing anything, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view values are computed here.
            mDirtyFlags = 0;
        }
    }
}
