/*
 * Binds the MPIN layout, which has no variables and no expressions. The class only finds the views
 * and keeps the dirty-flag protocol the base class expects. The constructor maps the view tree
 * into 12 slots, passes them to ActivityMpinBinding and calls invalidateAll. executeBindings then
 * only clears the single flag, so hasPendingBindings turns false after the first pass.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

public class ActivityMpinBindingImpl extends ActivityMpinBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 11; slot 0 is left to the root view, which is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.txt1, 1);
        sViewsWithIds.put(AppResources.id.txt2, 2);
        sViewsWithIds.put(AppResources.id.mpin_txt, 3);
        sViewsWithIds.put(AppResources.id.mpin_ly, 4);
        sViewsWithIds.put(AppResources.id.mpin, 5);
        sViewsWithIds.put(AppResources.id.visible_pass, 6);
        sViewsWithIds.put(AppResources.id.con_mpin_txt, 7);
        sViewsWithIds.put(AppResources.id.con_mpin, 8);
        sViewsWithIds.put(AppResources.id.visible_pass2, 9);
        sViewsWithIds.put(AppResources.id.btn_next, 10);
        sViewsWithIds.put(AppResources.id.txt3, 11);
    }

    public ActivityMpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments must stay in ActivityMpinBinding's parameter order;
        // for example, slot 10 goes to btnNext and slot 0 to main.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the root's binding tag once it has been mapped.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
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
            // Reports any id as set and stores nothing; this class holds no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is all a pass does, and it makes hasPendingBindings
        // return false.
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
