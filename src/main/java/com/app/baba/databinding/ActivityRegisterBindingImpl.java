/*
 * Concrete binding for the registration layout. Twelve view ids map to slots 1 to 12, and
 * mapBindings fills a 13-slot array whose slot 0 is the root RelativeLayout. The private
 * constructor casts each slot and passes it to the base in that class's parameter order. Without
 * bound variables or observed fields, the one-bit dirty flag is raised by invalidateAll and
 * cleared by executeBindings, and no view is ever written.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is registered as an include, so only the id table guides mapBindings.
        sIncludes = null;
        // Slot 0 is the root and has no id entry. Note that txt3 maps to 12 while txt4 maps to 6,
        // so the slot numbers do not follow the view names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.baba.AppResources.id.txt1, 1);
        sViewsWithIds.put(com.app.baba.AppResources.id.txt2, 2);
        sViewsWithIds.put(com.app.baba.AppResources.id.numbertxt, 3);
        sViewsWithIds.put(com.app.baba.AppResources.id.ly_number, 4);
        sViewsWithIds.put(com.app.baba.AppResources.id.ed_number, 5);
        sViewsWithIds.put(com.app.baba.AppResources.id.txt4, 6);
        sViewsWithIds.put(com.app.baba.AppResources.id.helpLy, 7);
        sViewsWithIds.put(com.app.baba.AppResources.id.ivWhatsapp, 8);
        sViewsWithIds.put(com.app.baba.AppResources.id.ly_refer_code, 9);
        sViewsWithIds.put(com.app.baba.AppResources.id.ed_refrenlCode, 10);
        sViewsWithIds.put(com.app.baba.AppResources.id.btn_otp, 11);
        sViewsWithIds.put(com.app.baba.AppResources.id.txt3, 12);
    }

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest index, 12 (txt3), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base's parameter list: btnOtp, from slot 11, comes first, and
        // rlRootRegister, from slot 0, is ninth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // rlRootRegister is the root, so its binding tag is cleared here.
        this.rlRootRegister.setTag(null);
        setRootTag(root);
        // Placed after all assignments because it schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the only state there is.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; true is returned for any id and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
