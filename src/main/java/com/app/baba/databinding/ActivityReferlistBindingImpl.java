/*
 * Concrete binding for the referral-list layout. A static table maps eleven view ids to slots 1 to
 * 11, and mapBindings fills a 12-slot array whose slot 0 is the root RelativeLayout. The
 * constructor hands those slots to the base as typed views. No variables are bound, so a one-bit
 * dirty flag set by invalidateAll and cleared by executeBindings is the whole bind cycle.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReferlistBindingImpl extends ActivityReferlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include is registered, so every view is located through the id table.
        sIncludes = null;
        // Indices start at 1 because slot 0 is taken by the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.baba.AppResources.id.appbar, 1);
        sViewsWithIds.put(com.app.baba.AppResources.id.back, 2);
        sViewsWithIds.put(com.app.baba.AppResources.id.empty_ly, 3);
        sViewsWithIds.put(com.app.baba.AppResources.id.img, 4);
        sViewsWithIds.put(com.app.baba.AppResources.id.rv_refer_list, 5);
        sViewsWithIds.put(com.app.baba.AppResources.id.btns, 6);
        sViewsWithIds.put(com.app.baba.AppResources.id.prev_ly, 7);
        sViewsWithIds.put(com.app.baba.AppResources.id.btn_prev, 8);
        sViewsWithIds.put(com.app.baba.AppResources.id.btn_now, 9);
        sViewsWithIds.put(com.app.baba.AppResources.id.next_ly, 10);
        sViewsWithIds.put(com.app.baba.AppResources.id.btn_next, 11);
    }

    public ActivityReferlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest index, 11 (btn_next), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReferlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order: btnNext is third but comes from slot 11,
        // and main, from slot 0, is ninth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // main is the root, so clearing its tag removes the marker the layout put there for
        // binding.
        this.main.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, to schedule the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire bind step; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
