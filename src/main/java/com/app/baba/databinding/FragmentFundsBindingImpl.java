/*
 * Concrete fragment_funds binding that shows the wallet amount held by SharedViewModel in
 * txtAmount. setVm stores the model and marks a rebind. executeBindings then reads
 * vm.walletAmount, registers it as the single observed LiveData at local id 0, and writes its
 * value as text. When that LiveData changes later, onFieldChange marks it dirty so the next pass
 * rewrites the text. mDirtyFlags is shared by all these methods under synchronized(this): 0x1
 * means the LiveData changed, 0x2 means a new vm, and 0x4 means a full invalidate.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;

public class FragmentFundsBindingImpl extends FragmentFundsBinding {

  /**
   * No included layouts; slot 1, txtAmount, is not listed in sViewsWithIds and reaches the array
   * through its binding tag, which the constructor clears afterwards.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The ids take slots 2 to 11, after the root in slot 0 and the bound text view in slot 1,
    // which gives the array size of 12 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.appbar, 2);
    sViewsWithIds.put(AppResources.id.back, 3);
    sViewsWithIds.put(AppResources.id.walletLayout, 4);
    sViewsWithIds.put(AppResources.id.wallet_icon, 5);
    sViewsWithIds.put(AppResources.id.add_funds, 6);
    sViewsWithIds.put(AppResources.id.tvAddFund, 7);
    sViewsWithIds.put(AppResources.id.withdraw_fund, 8);
    sViewsWithIds.put(AppResources.id.add_bank_details, 9);
    sViewsWithIds.put(AppResources.id.fund_deposit_history, 10);
    sViewsWithIds.put(AppResources.id.fund_withdraw_history, 11);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentFundsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable, vm.walletAmount, tracked at local id 0. Slot
    // 1 becomes txtAmount, the only view this binding writes.
    super(bindingComponent, root, 1
        , (CardView) bindings[9]
        , (CardView) bindings[6]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[3]
        , (CardView) bindings[10]
        , (CardView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (CardView) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on the root and on txtAmount once mapping has used them.
    this.txtAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 requests a full rebind; executeBindings tests it through the 0x7 mask along with the
        // other two bits.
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
    // 8 is the only variable id accepted; any other id returns false and leaves the binding
    // unchanged.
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
      // ORs in 0x2 without clearing the other bits, so a LiveData change that is still pending is
      // not lost.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 8, the same id that setVariable accepts, then schedules
    // executeBindings.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local id 0 is the slot filled by updateLiveDataRegistration(0, ...) in
            // executeBindings; no other id is tracked.
            return onChangeVmWalletAmount((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmWalletAmount(MutableLiveData VmWalletAmount, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for any change to the LiveData; only then is 0x1 set, and true is
      // returned so a rebind follows.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    MutableLiveData vmWalletAmount = null;
    synchronized(this) {
      // Copies and clears the flags under the lock, so changes that arrive during this pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SharedViewModel vm = mVm;
    java.lang.String vmWalletAmountDWalletAmount = null;

    // Every flag in use falls inside 0x7, so any pending change rereads the whole chain from vm to
    // text.
    if ((dirtyFlags & 0x7L) != 0) {


        if (vm != null) {
          // read vm.walletAmount
          vmWalletAmount = vm.walletAmount;
        }
        // This runs even when vmWalletAmount is null, which drops the observer on a previous
        // LiveData when the vm is cleared or replaced.
        updateLiveDataRegistration(0, vmWalletAmount);


        if (vmWalletAmount != null) {
          // read vm.walletAmount.getValue()
          vmWalletAmountDWalletAmount = (java.lang.String) vmWalletAmount.getValue();
        }


        // String.valueOf turns a null value into the text null, so with no vm or no wallet amount
        // yet, txtAmount shows the word null.
        vmWalletAmountDWalletAmount = java.lang.String.valueOf(vmWalletAmountDWalletAmount);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText returns early when the new text matches the current text,
      // so an unchanged amount leaves the view untouched.
      TextViewBindingAdapter.setText(this.txtAmount, vmWalletAmountDWalletAmount);
    }
  }
}
