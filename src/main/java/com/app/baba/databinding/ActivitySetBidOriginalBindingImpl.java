/*
 * Binds the set-bid screen layout to a SharedViewModel, showing the view model's walletAmount
 * LiveData as text in txtAmount. Views are located once through sViewsWithIds and the tagged root
 * and amount views, then handed to the base class. setVm, invalidateAll and LiveData changes each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-registers the LiveData observer and refreshes the text. The flag field is guarded by
 * synchronizing on the binding itself, so setters and the rebind pass can run on different
 * threads.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.R;

public class ActivitySetBidOriginalBindingImpl extends ActivitySetBidOriginalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 33-entry bindings array. Slots 0 and 1 are absent
        // because the root and txtAmount are found by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.walletLayout, 5);
        sViewsWithIds.put(R.id.wallet_icon, 6);
        sViewsWithIds.put(R.id.gametype_rl, 7);
        sViewsWithIds.put(R.id.txt_game_type, 8);
        sViewsWithIds.put(R.id.rl_odd_even, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.odd_radio, 11);
        sViewsWithIds.put(R.id.even_radio, 12);
        sViewsWithIds.put(R.id.rl_digit, 13);
        sViewsWithIds.put(R.id.txt_enter_digit, 14);
        sViewsWithIds.put(R.id.ed_single_dg, 15);
        sViewsWithIds.put(R.id.rl_open_pana, 16);
        sViewsWithIds.put(R.id.txt_open_pana, 17);
        sViewsWithIds.put(R.id.ed_open_pana, 18);
        sViewsWithIds.put(R.id.rl_close_pana, 19);
        sViewsWithIds.put(R.id.txt_close_pana, 20);
        sViewsWithIds.put(R.id.ed_close_pana, 21);
        sViewsWithIds.put(R.id.rl_point, 22);
        sViewsWithIds.put(R.id.edPoints, 23);
        sViewsWithIds.put(R.id.downArrow, 24);
        sViewsWithIds.put(R.id.rl_add, 25);
        sViewsWithIds.put(R.id.bid_add, 26);
        sViewsWithIds.put(R.id.types_ly, 27);
        sViewsWithIds.put(R.id.list_bids, 28);
        sViewsWithIds.put(R.id.total_bid_ly, 29);
        sViewsWithIds.put(R.id.txt_total_bid, 30);
        sViewsWithIds.put(R.id.txt_total_points, 31);
        sViewsWithIds.put(R.id.submit, 32);
    }
    /**
     * Dirty bits: 0x1 means the wallet LiveData changed, 0x2 means a new vm was set, and 0x4 means
     * everything must be rebound. Starting at -1 sets every bit, so the first executeBindings
     * always does its work.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetBidOriginalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySetBidOriginalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the single walletAmount LiveData,
        // watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.EditText) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ListView) bindings[28]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these two
        // views.
        this.main.setTag(null);
        this.txtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, because 0x4 alone already
                // matches the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 8 is the only variable id accepted, and it is routed to setVm. Any other id returns
        // false, so the caller knows it was not handled.
        if (8 == variableId) {
            setVm((com.app.baba.viewmodel.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.baba.viewmodel.SharedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: after invalidateAll leaves 0x4, setVm makes it 0x6, which stays pending
            // until executeBindings clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered by updateLiveDataRegistration in executeBindings.
            case 0 :
                return onChangeVmWalletAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWalletAmount(androidx.lifecycle.MutableLiveData VmWalletAmount, int fieldId) {
        // A fieldId of 0 signals that the whole value changed. Only then is the wallet bit set and
        // the change reported as handled.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the rest of
        // the pass therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWalletAmountGet = null;
        com.app.baba.viewmodel.SharedViewModel vm = mVm;
        java.lang.String stringValueOfVmWalletAmount = null;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData vmWalletAmount = null;

                if (vm != null) {
                    // read vm.walletAmount
                    vmWalletAmount = vm.walletAmount;
                }
                // This runs even when vm or its LiveData is null, so the observer on any earlier
                // LiveData is released.
                updateLiveDataRegistration(0, vmWalletAmount);

                if (vmWalletAmount != null) {
                    vmWalletAmountGet = (java.lang.String) vmWalletAmount.getValue();
                }

                // read String.valueOf(vm.walletAmount.getValue())
                stringValueOfVmWalletAmount = java.lang.String.valueOf(vmWalletAmountGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, stringValueOfVmWalletAmount);
        }
    }
}
