/*
 * Builds the concrete binding for the activity_add_funds layout. A static id table assigns twelve
 * views to slots 1 to 12, the public constructor has mapBindings fill a 13-slot array, and the
 * private one casts each slot into the superclass fields. The root ConstraintLayout in slot 0 goes
 * to a private field, since the superclass declares none for it. With no variables or observable
 * fields, the dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddFundsBindingImpl extends com.app.baba.databinding.ActivityAddFundsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 plus slot 0 for the root give the array size of 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.baba.AppResources.id.appbar, 1);
        sViewsWithIds.put(com.app.baba.AppResources.id.back, 2);
        sViewsWithIds.put(com.app.baba.AppResources.id.card_balance, 3);
        sViewsWithIds.put(com.app.baba.AppResources.id.txt_number, 4);
        sViewsWithIds.put(com.app.baba.AppResources.id.wallet_icon, 5);
        sViewsWithIds.put(com.app.baba.AppResources.id.txt_amount, 6);
        sViewsWithIds.put(com.app.baba.AppResources.id.txt2, 7);
        sViewsWithIds.put(com.app.baba.AppResources.id.card_input, 8);
        sViewsWithIds.put(com.app.baba.AppResources.id.ed_amount, 9);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvBonusAmount, 10);
        sViewsWithIds.put(com.app.baba.AppResources.id.rvCashBonus, 11);
        sViewsWithIds.put(com.app.baba.AppResources.id.add_funds, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, addFunds
        // is the first argument but reads slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding on the same view can return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. requestRebind then schedules executeBindings, which clears
                // it.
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
        // Accepts any id and reports it as set, without storing the object.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
