/*
 * Connects the activity_bid_history view tree to its binding. Seven ids map to slots 1 to 7,
 * mapBindings fills an 8-slot array from the root, and the private constructor passes the slots to
 * the superclass, with the root RelativeLayout taken from slot 0. Only a dirty flag is kept, under
 * the instance lock, because no variables or observable fields exist.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBidHistoryBindingImpl extends com.app.baba.databinding.ActivityBidHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are fixed by this table, while argument order is fixed by the superclass; for
        // example, img sits in slot 5 but is the fourth view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.baba.AppResources.id.appbar, 1);
        sViewsWithIds.put(com.app.baba.AppResources.id.back, 2);
        sViewsWithIds.put(com.app.baba.AppResources.id.filter, 3);
        sViewsWithIds.put(com.app.baba.AppResources.id.rempty_ly, 4);
        sViewsWithIds.put(com.app.baba.AppResources.id.img, 5);
        sViewsWithIds.put(com.app.baba.AppResources.id.rv_bidHistory, 6);
        sViewsWithIds.put(com.app.baba.AppResources.id.paginationView, 7);
    }

    public ActivityBidHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBidHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.app.baba.activities.PaginationView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clearing the root tag and then calling setRootTag ties this binding to root for later
        // lookups through DataBindingUtil.getBinding.
        this.rlRootBidHistory.setTag(null);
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
        // The flag is read under the same lock that invalidateAll and executeBindings use, so the
        // check stays consistent across threads.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
