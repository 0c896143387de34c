/*
 * Keeps the amount TextView in step with the view model's walletAmount LiveData. Every change is
 * recorded as a bit in mDirtyFlags while holding this object's lock: setVm sets 0x2, a LiveData
 * change sets 0x1 and invalidateAll sets 0x4. Each of these then leads to executeBindings running
 * later. executeBindings takes and clears the flags, re-registers the observer on the current
 * walletAmount as local field 0, and writes String.valueOf of its value into txtAmount.
 * setVariable accepts only variable id 8, which maps to setVm.
 */
package com.app.baba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WalletLayoutBindingImpl extends WalletLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is listed, at slot 2 of the bindings array; the text view and container
        // fill slots 1 and 0 when mapBindings walks the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.wassllet_icon, 2);
    }

    public WalletLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-element array whose indexes match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalletLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the single observed field, walletAmount, which is registered under
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Removes the tags that mapBindings used to find these views; setRootTag then stores this
        // binding on the root view so that bind can find it again.
        this.txtAmount.setTag(null);
        this.walletLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text even before any vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because executeBindings tests the
                // mask 0x7. For example, pending 0x2 overwritten to 0x4 still passes 0x4 & 0x7 !=
                // 0 and runs the full update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the vm variable; any other id returns false, which tells the caller this layout
        // has no such variable.
        if (8 == variableId) {
            setVm((SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SharedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that vm changed, then schedules a rebind so the text
        // reflects the new model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the walletAmount LiveData registered in executeBindings; changes from
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWalletAmount((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWalletAmount(MutableLiveData VmWalletAmount, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Returning true lets the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringOfVmWalletAmountGetValue = null;
        com.app.baba.viewmodel.SharedViewModel vm = mVm;
        MutableLiveData vmWalletAmount = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.walletAmount
                    vmWalletAmount = vm.walletAmount;
                }
                // Replaces whatever observer slot 0 held. Passing null when vm is null or has no
                // LiveData unregisters it, so an old model's LiveData stops driving the text.
                updateLiveDataRegistration(0, vmWalletAmount);

                if (vmWalletAmount != null) {
                    // read vm.walletAmount.getValue()
                    stringOfVmWalletAmountGetValue = (java.lang.String) vmWalletAmount.getValue();
                }
                // read String.valueOf(vm.walletAmount.getValue())
                stringOfVmWalletAmountGetValue = java.lang.String.valueOf(stringOfVmWalletAmountGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.txtAmount, stringOfVmWalletAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.walletAmount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
