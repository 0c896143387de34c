/*
 * Concrete fragment_home binding whose only data-driven view is descTxt, filled from the
 * headerText LiveData of HomeFragmentViewModel. The public constructor has mapBindings sort the
 * root's views into seventeen slots. The private constructor casts them into the base fields and
 * queues a first pass with invalidateAll. setVm, the LiveData callback and invalidateAll each set
 * a bit in mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes those
 * bits, observes vm.headerText again and writes its current value into descTxt.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.HomeFragmentViewModel;
import com.google.android.material.button.MaterialButton;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * Nothing is included; slot 0, the root, and slot 1, descTxt, are left out of sViewsWithIds and
   * are reached through their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the ids to slots 2 to 16, which together with the two tagged slots gives the array size
    // of 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.add_money_ly, 2);
    sViewsWithIds.put(AppResources.id.btnNewRefer, 3);
    sViewsWithIds.put(AppResources.id.llStarlineJackpot, 4);
    sViewsWithIds.put(AppResources.id.btnStarline, 5);
    sViewsWithIds.put(AppResources.id.btnJackpot, 6);
    sViewsWithIds.put(AppResources.id.add_money_txt, 7);
    sViewsWithIds.put(AppResources.id.llWhatsapp, 8);
    sViewsWithIds.put(AppResources.id.wp_number, 9);
    sViewsWithIds.put(AppResources.id.withdraw_money_txt, 10);
    sViewsWithIds.put(AppResources.id.llTelegram, 11);
    sViewsWithIds.put(AppResources.id.tele_number, 12);
    sViewsWithIds.put(AppResources.id.rempty_ly, 13);
    sViewsWithIds.put(AppResources.id.img, 14);
    sViewsWithIds.put(AppResources.id.market_ly, 15);
    sViewsWithIds.put(AppResources.id.rvMarket, 16);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor resets them to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one tracked observable, vm.headerText, at local id 0. Slot 0 is passed in as
    // homeFragmentRootLY, so no separate root field exists, and slot 1 becomes descTxt.
    super(bindingComponent, root, 1
        , (CardView) bindings[2]
        , (TextView) bindings[7]
        , (MaterialButton) bindings[6]
        , (Button) bindings[3]
        , (MaterialButton) bindings[5]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[13]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    // Clears the tags that mapBindings used on the bound text view and the root, then setRootTag
    // stores this binding on root.
    this.descTxt.setTag(null);
    this.homeFragmentRootLY.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind; 0x2 means a new vm and 0x1 a change to the header text.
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
    // Only id 8 reaches setVm; any other id returns false, so the caller knows the variable was
    // not taken.
    if (8 == variableId) {
      setVm((HomeFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable HomeFragmentViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // ORed in, so a pending header-text bit survives until the next executeBindings.
      mDirtyFlags |= 0x2L;
    }
    // Raises property 8 for listeners on this binding before scheduling the rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the LiveData registered in executeBindings; no other local id exists, so
            // any other id returns false.
            return onChangeVmHeaderText((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmHeaderText(MutableLiveData VmHeaderText, int fieldId) {
    switch (fieldId) {
      // Field id 0 covers any change to the LiveData's value; it sets 0x1 and returns true so that
      // a rebind is queued.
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
    MutableLiveData vmHeaderText = null;
    synchronized(this) {
      // Snapshot and reset under the lock; bits set by another thread after this point wait for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeFragmentViewModel vm = mVm;
    java.lang.String vmHeaderTextDHeaderString = null;

    // The 0x7 mask covers every flag, so any one of the three bits causes vm.headerText to be read
    // again.
    if ((dirtyFlags & 0x7L) != 0) {


        if (vm != null) {
          // read vm.headerText
          vmHeaderText = vm.headerText;
        }
        // Registering null when vm or headerText is missing removes the observer on any earlier
        // LiveData, so a replaced model stops driving descTxt.
        updateLiveDataRegistration(0, vmHeaderText);


        // The value is cast to String, so headerText must hold a String or null; any other type
        // throws ClassCastException here.
        if (vmHeaderText != null) {
          // read vm.headerText.getValue()
          vmHeaderTextDHeaderString = (java.lang.String) vmHeaderText.getValue();
        }
    }
    // There is no String.valueOf here, unlike the funds binding. A missing vm or headerText value
    // passes null, not the text "null", to TextViewBindingAdapter.setText.
    if ((dirtyFlags & 0x7L) != 0) {

      // Uses the same mask as the read step, so the text is written exactly when it was just read,
      // including a null result.
      TextViewBindingAdapter.setText(this.descTxt, vmHeaderTextDHeaderString);
    }
  }
}
