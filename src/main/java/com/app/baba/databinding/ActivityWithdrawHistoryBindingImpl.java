package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.activities.PaginationView;

/**
 * Concrete withdraw-history binding with no variables and no observed fields. mapBindings fills
 * eight slots, the root plus seven id entries, and the private constructor passes them to the
 * superclass in its parameter order. mDirtyFlags only marks a requested rebind, and
 * executeBindings clears it.
 */
public class ActivityWithdrawHistoryBindingImpl extends ActivityWithdrawHistoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts below. For example, rv_withdraw_history goes to slot 6, which
        // becomes the RecyclerView passed last as rvWithdrawHistory.
        sViewsWithIds.put(AppResources.id.appbar, 1);
        sViewsWithIds.put(AppResources.id.back, 2);
        sViewsWithIds.put(AppResources.id.noFundFoundLy, 3);
        sViewsWithIds.put(AppResources.id.empty_ly, 4);
        sViewsWithIds.put(AppResources.id.img, 5);
        sViewsWithIds.put(AppResources.id.rv_withdraw_history, 6);
        sViewsWithIds.put(AppResources.id.paginationView, 7);
    }

    /**
     * Every bit is set so that work is reported as pending until the first executeBindings.
     */
    private  long mDirtyFlags = -1L;
    public ActivityWithdrawHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // The count 8 covers root slot 0 and id slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8 
, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawHistoryBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero observed fields. Slot 0 is the root RelativeLayout that becomes rlWithHistory.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (PaginationView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[6]
            );
        // Clears the root's layout tag and registers this binding on the root view.
        this.rlWithHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means a full invalidation.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so this only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
