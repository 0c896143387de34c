/*
 * Concrete binding for the deposit history card. A static table numbers ten child ids 1 to 10 as
 * slots in the array that mapBindings fills from the inflated tree, with slot 0 holding the root
 * CardView. The private constructor casts those slots into the base-class fields. No variables are
 * bound, so the dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class DepositHistoryItemBindingImpl extends DepositHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order in which the views are listed, not the base constructor's
        // parameter order. The array size 11 passed to mapBindings is the highest slot plus one
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.transtion_date, 1);
        sViewsWithIds.put(AppResources.id.txt_status, 2);
        sViewsWithIds.put(AppResources.id.txt_amount, 3);
        sViewsWithIds.put(AppResources.id.tvOrderIdLabel, 4);
        sViewsWithIds.put(AppResources.id.txt_order_id, 5);
        sViewsWithIds.put(AppResources.id.divider, 6);
        sViewsWithIds.put(AppResources.id.tvReqTypeLabel, 7);
        sViewsWithIds.put(AppResources.id.tvReqTypeValue, 8);
        sViewsWithIds.put(AppResources.id.tvDepositModeLabel, 9);
        sViewsWithIds.put(AppResources.id.txt_mode, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with all bits set and is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DepositHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DepositHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters. divider is slot 6 but comes first,
        // transtionDate is slot 1 and comes second, and txtStatus is slot 2 but comes last. Adding
        // or moving a view means updating both the table and this mapping.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the card's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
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
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value in any field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all this does, because no variables are bound to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
