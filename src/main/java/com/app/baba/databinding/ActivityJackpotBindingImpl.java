/*
 * Fills ActivityJackpotBinding from a jackpot screen view tree. mapBindings collects the root and
 * two views that have ids, and the app bar is wrapped in its own binding. The dirty flag is
 * managed with no expressions to evaluate.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.baba.AppResources;

public class ActivityJackpotBindingImpl extends ActivityJackpotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 follow the root at slot 0, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.appBar, 1);
        sViewsWithIds.put(AppResources.id.fragmentContainer, 2);
    }

    public ActivityJackpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityJackpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar view is bound through LayoutAppbarWalletBinding.bind, so its child views can
        // be reached as appBar's fields. When no view with the appBar id is found, null is passed
        // instead.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.app.baba.databinding.LayoutAppbarWalletBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag ties this binding to root.
        this.main.setTag(null);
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
        // Variables are neither stored nor rejected, since no expression reads them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
