/*
 * Concrete binding for dialog_close_market with no variables and no expressions. A static table
 * maps each view ID to a slot in an array that mapBindings fills by walking the view tree. The
 * private constructor then hands those slots to the parent constructor as typed views. Binding
 * state is one dirty-flag word guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class DialogCloseMarketBindingImpl extends DialogCloseMarketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 are the views with IDs. Slot 0 is left for the root, which is why the
        // array below has 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.tvMarketTitle, 1);
        sViewsWithIds.put(AppResources.id.img_open_close, 2);
        sViewsWithIds.put(AppResources.id.tvMarketOpenCloseStatus, 3);
        sViewsWithIds.put(AppResources.id.firstTabLayout, 4);
        sViewsWithIds.put(AppResources.id.tvLabelOpenBidTime, 5);
        sViewsWithIds.put(AppResources.id.ed_open_bid_time, 6);
        sViewsWithIds.put(AppResources.id.tvLabelOpenResultTime, 7);
        sViewsWithIds.put(AppResources.id.ed_open_result_time, 8);
        sViewsWithIds.put(AppResources.id.seperator, 9);
        sViewsWithIds.put(AppResources.id.secondTabLayout, 10);
        sViewsWithIds.put(AppResources.id.tvLabelCloseBidTime, 11);
        sViewsWithIds.put(AppResources.id.ed_close_bid_time, 12);
        sViewsWithIds.put(AppResources.id.tvLabelCloseResultTime, 13);
        sViewsWithIds.put(AppResources.id.ed_close_result_time, 14);
        sViewsWithIds.put(AppResources.id.btn_login, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogCloseMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot in sViewsWithIds plus one for the root. It has to grow if another
        // view is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogCloseMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, consistent with onFieldChange never reacting.
        // Slots are read by their table index. For example, btn_login is slot 15 and becomes the
        // first view argument, btnLogin.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TableLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TableLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag stores this binding on the
        // root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is a single all-or-nothing binding state.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every variable ID as set even though nothing is stored, so a caller gets no
            // signal that a variable was ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to push to the views. Clearing the flags is all
            // that makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
