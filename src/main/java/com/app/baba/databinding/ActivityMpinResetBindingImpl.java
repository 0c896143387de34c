/*
 * Binds the MPIN reset layout without any variables or expressions. The class maps ten view slots
 * into ActivityMpinResetBinding and keeps the one-bit dirty flag cycling: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it. As a result, hasPendingBindings is true
 * only between construction, or a later invalidateAll, and the next pass.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

public class ActivityMpinResetBindingImpl extends ActivityMpinResetBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 9; slot 0 is taken by the root through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.appbar, 1);
        sViewsWithIds.put(AppResources.id.back, 2);
        sViewsWithIds.put(AppResources.id.otp_ly, 3);
        sViewsWithIds.put(AppResources.id.etOTP, 4);
        sViewsWithIds.put(AppResources.id.new_pass_ly, 5);
        sViewsWithIds.put(AppResources.id.etNewPass, 6);
        sViewsWithIds.put(AppResources.id.con_pass_ly, 7);
        sViewsWithIds.put(AppResources.id.etConfirmPass, 8);
        sViewsWithIds.put(AppResources.id.btnSubmit, 9);
    }

    public ActivityMpinResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the tagged root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMpinResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The order must match ActivityMpinResetBinding's constructor; for
        // example, slot 9 goes to btnSubmit and slot 0 to rlRootResetMpin.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's binding tag after mapping.
        this.rlRootResetMpin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single invalidateAll bit, which is the only flag defined here.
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
            // Accepts any id as set while storing nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass writes no views and only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
