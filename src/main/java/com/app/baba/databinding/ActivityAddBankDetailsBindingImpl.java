/*
 * Concrete binding for activity_add_bank_details. It keeps txtAmount in step with the viewmodel's
 * walletAmount LiveData. Three dirty bits mark work to do: 0x1 when the LiveData changes, 0x2 when
 * a new viewmodel is set, and 0x4 on invalidateAll. executeBindings reads the bits and clears them
 * under the lock, registers an observer on the current LiveData, and writes its value as text.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivityAddBankDetailsBindingImpl extends ActivityAddBankDetailsBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the first executeBindings always writes the text.
   */
  private long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.appbar, 2);
    sViewsWithIds.put(AppResources.id.back, 3);
    sViewsWithIds.put(AppResources.id.walletLayout, 4);
    sViewsWithIds.put(AppResources.id.wallet_icon, 5);
    sViewsWithIds.put(AppResources.id.rvBankList, 6);
    sViewsWithIds.put(AppResources.id.lyInputs, 7);
    sViewsWithIds.put(AppResources.id.edHolderName, 8);
    sViewsWithIds.put(AppResources.id.edAccNum, 9);
    sViewsWithIds.put(AppResources.id.edIfsc, 10);
    sViewsWithIds.put(AppResources.id.btnAddBank, 11);
  }

  public ActivityAddBankDetailsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are twelve slots: the root at 0, txtAmount at 1 (it has no entry in the id table), and
    // the ten ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAddBankDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 gives the binding one observable slot, local field 0, which executeBindings
    // fills with walletAmount.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[2], (ImageView) bindings[3], (MaterialButton) bindings[11], (EditText) bindings[9], (EditText) bindings[8], (EditText) bindings[10], (LinearLayout) bindings[7], (NestedScrollView) bindings[0], (RecyclerView) bindings[6], (TextView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[4]);
    this.nsvRootAddBankDetail.setTag(null);
    this.txtAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets only the 0x4 bit, but any bit inside the 0x7 mask is enough to rewrite the text.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 7 is the only one this binding handles, and any other id returns false.
    if (7 == variableId) {
      setViewmodel((SharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(SharedViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // Bit 0x2 records the new viewmodel, so the next executeBindings reads walletAmount from
        // it. For example, the flags 0x2 & 0x7 give 0x2, which is not zero, so the text is
        // updated.
        mDirtyFlags |= (long) 0x2;
    }
    // Uses the same id 7 that setVariable checks, so anyone observing this binding learns that the
    // viewmodel changed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the walletAmount LiveData registered in executeBindings. Changes from any
        // other slot are ignored.
        return onChangeViewmodelWalletAmount((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelWalletAmount(MutableLiveData ViewmodelWalletAmount, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, and that true lets the superclass schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= (long) 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared together under the lock, so a change that arrives while the
      // text is being set marks a new pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData viewmodelWalletAmount = null;
    java.lang.String viewmodelWalletAmountTxtAmountAndroidStringValue = null;
    com.app.baba.viewmodel.SharedViewModel viewmodel = mViewmodel;

    if ((dirtyFlags & 0x7) != 0) {

        if (viewmodel != null) {
          // read viewmodel.walletAmount
          viewmodelWalletAmount = viewmodel.walletAmount;
        }
        // Moves observation in slot 0 to the current LiveData. When the viewmodel or its LiveData
        // is null, nothing is watched.
        updateLiveDataRegistration(0, viewmodelWalletAmount);


        if (viewmodelWalletAmount != null) {
          // The value is cast to String, so walletAmount must hold a String or this line throws.
          viewmodelWalletAmountTxtAmountAndroidStringValue = (String) viewmodelWalletAmount.getValue();
        }


        // String.valueOf turns a null viewmodel, LiveData or value into the four-letter text null.
        viewmodelWalletAmountTxtAmountAndroidStringValue = String.valueOf(viewmodelWalletAmountTxtAmountAndroidStringValue);
    }
    if ((dirtyFlags & 0x7) != 0) {

      // Runs whenever any of the three bits was set, writing the amount computed above into
      // txtAmount.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, viewmodelWalletAmountTxtAmountAndroidStringValue);
    }
  }
}
