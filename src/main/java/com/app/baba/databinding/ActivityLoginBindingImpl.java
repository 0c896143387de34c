/*
 * Binds the login layout's views into the base binding's fields and keeps one dirty flag, because
 * the layout has nothing to evaluate. The public constructor resolves views by slot through
 * mapBindings with the id table built in the static block. The private constructor then casts each
 * slot to its field type and marks the binding dirty. invalidateAll sets bit 0 and asks for a
 * rebind, executeBindings only clears the flags, and hasPendingBindings reads them, all under the
 * object's lock.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.AppResources;

/**
 * activity_login has no expressions: no variables and no observed fields. This class only finds
 * views and keeps a dirty flag.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // View id to bindings slot. Slot 0 is the root, loginLY, which is tagged rather than
        // listed here.
        sViewsWithIds.put(AppResources.id.txt1, 1);
        sViewsWithIds.put(AppResources.id.txt2, 2);
        sViewsWithIds.put(AppResources.id.mpin_txt, 3);
        sViewsWithIds.put(AppResources.id.mpin_ly, 4);
        sViewsWithIds.put(AppResources.id.ed_mpin, 5);
        sViewsWithIds.put(AppResources.id.visible_pass, 6);
        sViewsWithIds.put(AppResources.id.forgot_mpin, 7);
        sViewsWithIds.put(AppResources.id.btn_login, 8);
        sViewsWithIds.put(AppResources.id.txt3, 9);
    }

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: highest slot 9 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: slot 8 (btn_login in the
        // id table) goes first and slot 0, the root, fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the layout tag the root carried for mapBindings; setRootTag then ties this
        // binding to the root view.
        this.loginLY.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once, which here only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which gives the same result because bit 0 is the only
                // flag.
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
            // No variables exist, and every id is reported as handled while nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever leads to a rebind.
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
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
