package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

/**
 * Concrete wallet binding with no variables and no observed fields. mapBindings fills six slots
 * from the root and five id entries, and the private constructor passes them to the superclass in
 * its parameter order. mDirtyFlags only records that a rebind was requested, and executeBindings
 * clears it without touching any view.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts below. For example, add_funds goes to slot 3,
        // which becomes the CardView passed first as addFunds.
        sViewsWithIds.put(AppResources.id.appbar, 1);
        sViewsWithIds.put(AppResources.id.back, 2);
        sViewsWithIds.put(AppResources.id.add_funds, 3);
        sViewsWithIds.put(AppResources.id.tvAddFund, 4);
        sViewsWithIds.put(AppResources.id.withdraw_fund, 5);
    }

    /**
     * Every bit is set so that the binding reports pending work until the first executeBindings
     * clears it.
     */
    private  long mDirtyFlags = -1L;
    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6 
, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        // Slot 0 is the root RelativeLayout that becomes rlRootWallet.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (CardView) bindings[5]
            );
        // Clears the root's layout tag and then registers this binding on the root view.
        this.rlRootWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while mDirtyFlags is non-zero.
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
        // No field is observed, so there is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so this only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
