/*
 * Binds the games list screen and shows the SharedViewModel's walletAmount in txtAmount. setVm
 * stores the model and sets bit 0x2. A new value in the observed walletAmount LiveData arrives
 * through onFieldChange and sets bit 0x1, and invalidateAll sets 0x4. executeBindings takes and
 * clears these bits under the lock. If any of the three bits is set, it re-registers observation
 * on the current model's walletAmount in local slot 0 and writes that value's text to txtAmount.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;

public class ActivityGamesListBindingImpl extends ActivityGamesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the walletAmount value changed, 0x2 means vm was replaced and 0x4 means a full
     * invalidation. The initial -1 keeps the binding pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtAmount is not in this table, yet the constructor reads it from slot 1; mapBindings
        // fills that slot through the view's binding tag.
        sViewsWithIds.put(AppResources.id.clAppBar, 2);
        sViewsWithIds.put(AppResources.id.back, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.walletLayout, 5);
        sViewsWithIds.put(AppResources.id.wallet_icon, 6);
        sViewsWithIds.put(AppResources.id.rv_gamesList, 7);
        sViewsWithIds.put(AppResources.id.rempty_ly, 8);
        sViewsWithIds.put(AppResources.id.imgNoFound, 9);
    }

    public ActivityGamesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 10 slots: the root, txtAmount and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGamesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, slot 0, for the walletAmount LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.main.setTag(null);
        // txtAmount's binding tag is cleared along with the root's, once the view is held in its
        // field.
        this.txtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because executeBindings tests the mask 0x7 and runs
                // its full pass for any of the three bits.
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
        // 8 is the binding id of the vm variable
        if (8 == variableId) {
            setVm((SharedViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no variable by
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SharedViewModel Vm) {
        // Stored before the flag is raised, so the pass that the flag triggers reads the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings, which will re-register observation on the new model's
        // walletAmount.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the walletAmount LiveData; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWalletAmount((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWalletAmount(MutableLiveData VmWalletAmount, int fieldId) {
        // A LiveData update reports fieldId 0, so only that case sets bit 0x1 and returns true,
        // which leads to a rebind.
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
        // Reading and clearing under the lock means a change that arrives during the pass sets new
        // bits and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.baba.viewmodel.SharedViewModel vm = mVm;
        java.lang.String walletAmountText = null;
        MutableLiveData VmWalletAmount = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null vm, VmWalletAmount stays null, and the registration below stops
                // observing any earlier LiveData.
                if (vm != null) {
                    VmWalletAmount = vm.walletAmount;
                }
                // Registration is redone on every pass, so replacing the vm moves observation from
                // the old LiveData to the new one.
                updateLiveDataRegistration(0, VmWalletAmount);

                if (VmWalletAmount != null) {
                    walletAmountText = (String) VmWalletAmount.getValue();
                }
                // String.valueOf turns a null value into the text null; a value such as 250 is
                // shown as 250.
                walletAmountText = String.valueOf(walletAmountText);
        }
        // Uses the same mask as the lookup above, so the text is written on every pass that
        // computed it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, walletAmountText);
        }
    }
}
