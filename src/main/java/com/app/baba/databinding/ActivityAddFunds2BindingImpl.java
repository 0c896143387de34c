/*
 * Binds the second add-funds screen's view tree to typed fields. A static table maps fifteen view
 * ids to slots 1 to 15, and the public constructor has mapBindings fill an array with the root in
 * slot 0. The private constructor then casts each slot into the superclass. No variables or
 * observable fields are bound, so the only state is mDirtyFlags, read and written under the
 * instance lock by the invalidate, pending-check and execute methods.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddFunds2BindingImpl extends com.app.baba.databinding.ActivityAddFunds2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. Slot 0 is kept for the root, so the
        // array needs one slot more than the highest value: 15 + 1 = 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.baba.AppResources.id.appbar, 1);
        sViewsWithIds.put(com.app.baba.AppResources.id.back, 2);
        sViewsWithIds.put(com.app.baba.AppResources.id.userCard, 3);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvUserName, 4);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvMobileNo, 5);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvWalletAmount, 6);
        sViewsWithIds.put(com.app.baba.AppResources.id.enterAmountTitle, 7);
        sViewsWithIds.put(com.app.baba.AppResources.id.amountInputWrapper, 8);
        sViewsWithIds.put(com.app.baba.AppResources.id.edAmount, 9);
        sViewsWithIds.put(com.app.baba.AppResources.id.tvBonusAmount, 10);
        sViewsWithIds.put(com.app.baba.AppResources.id.btn100, 11);
        sViewsWithIds.put(com.app.baba.AppResources.id.btn200, 12);
        sViewsWithIds.put(com.app.baba.AppResources.id.btn500, 13);
        sViewsWithIds.put(com.app.baba.AppResources.id.btn1000, 14);
        sViewsWithIds.put(com.app.baba.AppResources.id.add_funds, 15);
    }

    public ActivityAddFunds2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 16-slot array using sViewsWithIds, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddFunds2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; a slot passed in the
        // wrong position fails the cast when the view types differ. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root, so DataBindingUtil.getBinding on that view can return this instance.
        this.clRootAddFun.setTag(null);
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
            // Nothing is bound from expressions, so a rebind only resets the flag, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
