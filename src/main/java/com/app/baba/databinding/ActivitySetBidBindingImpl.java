/*
 * Concrete binding for activity_set_bid that keeps one TextView, txtAmount, in step with the
 * walletAmount LiveData of a SharedViewModel. A static table maps view ids to slots in the array
 * that mapBindings fills. The private constructor then hands those slots to the abstract parent by
 * position. Changes arrive through setVm, invalidateAll or the observed LiveData, and each sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * re-registers the LiveData and writes its current value into txtAmount.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.baba.R;

public class ActivitySetBidBindingImpl extends ActivitySetBidBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Holds slots 2 to 47 for views found by id. Slots 0 and 1 are absent; the constructor reads
   * them as the root layout and txtAmount, the one view with a bound expression.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits of pending work: 0x1 means walletAmount changed, 0x2 means a new view model was set, and
   * 0x4 means full invalidation. Starting at -1L marks every bit dirty, but invalidateAll in the
   * constructor then replaces it with 0x4. Every access is inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.walletLayout, 5);
    sViewsWithIds.put(R.id.wallet_icon, 6);
    sViewsWithIds.put(R.id.rl_game_type, 7);
    sViewsWithIds.put(R.id.txt_game_type_label, 8);
    sViewsWithIds.put(R.id.rl_game_type_input, 9);
    sViewsWithIds.put(R.id.txt_game_type, 10);
    sViewsWithIds.put(R.id.lySingleDigit, 11);
    sViewsWithIds.put(R.id.rvSingleDigit, 12);
    sViewsWithIds.put(R.id.rl_odd_even, 13);
    sViewsWithIds.put(R.id.radioGroup, 14);
    sViewsWithIds.put(R.id.odd_radio, 15);
    sViewsWithIds.put(R.id.even_radio, 16);
    sViewsWithIds.put(R.id.rl_digit, 17);
    sViewsWithIds.put(R.id.txt_enter_digit, 18);
    sViewsWithIds.put(R.id.singleDigitInputRL, 19);
    sViewsWithIds.put(R.id.ed_single_dg, 20);
    sViewsWithIds.put(R.id.imgEdDigit, 21);
    sViewsWithIds.put(R.id.rl_open_pana, 22);
    sViewsWithIds.put(R.id.txt_open_pana, 23);
    sViewsWithIds.put(R.id.input_open_pana, 24);
    sViewsWithIds.put(R.id.ed_open_pana, 25);
    sViewsWithIds.put(R.id.down_arrow, 26);
    sViewsWithIds.put(R.id.rl_close_pana, 27);
    sViewsWithIds.put(R.id.txt_close_pana, 28);
    sViewsWithIds.put(R.id.close_pana_input, 29);
    sViewsWithIds.put(R.id.ed_close_pana, 30);
    sViewsWithIds.put(R.id.right_arrow, 31);
    sViewsWithIds.put(R.id.rl_point, 32);
    sViewsWithIds.put(R.id.txt_enter_points, 33);
    sViewsWithIds.put(R.id.points_input, 34);
    sViewsWithIds.put(R.id.edPoints, 35);
    sViewsWithIds.put(R.id.rl_add, 36);
    sViewsWithIds.put(R.id.add_more_container, 37);
    sViewsWithIds.put(R.id.bid_add, 38);
    sViewsWithIds.put(R.id.addedBidsLayout, 39);
    sViewsWithIds.put(R.id.types_ly, 40);
    sViewsWithIds.put(R.id.list_bids, 41);
    sViewsWithIds.put(R.id.total_bid_ly, 42);
    sViewsWithIds.put(R.id.bids_points_container, 43);
    sViewsWithIds.put(R.id.txt_total_bid, 44);
    sViewsWithIds.put(R.id.txt_total_points, 45);
    sViewsWithIds.put(R.id.submit_container, 46);
    sViewsWithIds.put(R.id.submit, 47);
  }

  public ActivitySetBidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 48 is one more than the highest slot in sViewsWithIds, 47, so bindings[47] (submit) stays in
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private ActivitySetBidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: walletAmount is observed as local field 0. Each cast takes
    // the slot of the matching parent parameter; for example, bindings[37] becomes
    // addMoreContainer because R.id.add_more_container was mapped to 37 above.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[37]
        , (ConstraintLayout) bindings[39]
        , (ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[38]
        , (android.widget.LinearLayout) bindings[43]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[29]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.AutoCompleteTextView) bindings[30]
        , (android.widget.AutoCompleteTextView) bindings[25]
        , (android.widget.EditText) bindings[35]
        , (android.widget.AutoCompleteTextView) bindings[20]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.ImageView) bindings[21]
        , (ConstraintLayout) bindings[24]
        , (android.widget.ListView) bindings[41]
        , (ConstraintLayout) bindings[11]
        , (android.widget.RadioButton) bindings[15]
        , (ConstraintLayout) bindings[34]
        , (android.widget.RadioGroup) bindings[14]
        , (android.widget.ImageView) bindings[31]
        , (ConstraintLayout) bindings[36]
        , (ConstraintLayout) bindings[27]
        , (ConstraintLayout) bindings[17]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[22]
        , (ConstraintLayout) bindings[32]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (ConstraintLayout) bindings[19]
        , (android.widget.TextView) bindings[47]
        , (ConstraintLayout) bindings[46]
        , (android.widget.TextView) bindings[4]
        , (ConstraintLayout) bindings[42]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.clRootSetBid.setTag(null);
    this.txtAmount.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so txtAmount is written even before any view model is
    // set; it then reads null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any earlier bits, which changes nothing because 0x4
        // alone already passes the 0x7 mask in executeBindings.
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
    // Only variable id 8 is accepted, the same id setVm reports through notifyPropertyChanged. Any
    // other id returns false, telling the caller that the variable is not part of this layout.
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
    // mVm is written before the dirty bit is set, so the executeBindings pass this triggers reads
    // this model or a later one.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the walletAmount LiveData registered in executeBindings; no other field is
    // observed, so other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmWalletAmount((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmWalletAmount(MutableLiveData VmWalletAmount, int fieldId) {
    // Returning true tells the ViewDataBinding base that a rebind is needed; only fieldId 0 counts
    // as a change.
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
    synchronized(this) {
      // Reading and clearing under one lock means a change flagged after this point sets a fresh
      // bit and leads to another pass instead of being wiped unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String VmWalletAmountGetValue = null;
    MutableLiveData VmWalletAmount = null;
    java.lang.String txtAmountJavaLangObjectNull = null;
    com.app.baba.viewmodel.SharedViewModel Vm = mVm;

    // The 0x7 mask covers all three dirty bits, so a LiveData change, a new model or a full
    // invalidation each recompute the text. For example, setVm called right after construction
    // leaves 0x4 | 0x2 = 0x6, which passes.
    if ((dirtyFlags & 0x7L) != 0) {



            if (Vm != null) {
                // read Vm.walletAmount
                VmWalletAmount = Vm.walletAmount;
            }


            // Called even with null, so switching models stops observing the previous walletAmount
            // and observes the new one under the same local field 0.
            updateLiveDataRegistration(0, VmWalletAmount);


            if (VmWalletAmount != null) {
                // read Vm.walletAmount.getValue()
                VmWalletAmountGetValue = (java.lang.String) VmWalletAmount.getValue();
            }


        // Because the argument's static type is String, String.valueOf picks its Object overload
        // and returns "null". So with no model, no LiveData or no value, the label reads null
        // rather than staying empty.
        txtAmountJavaLangObjectNull = java.lang.String.valueOf(VmWalletAmountGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The text is written only on a pass where some dirty bit was set, and the same mask is
      // tested again before it.
      TextViewBindingAdapter.setText(this.txtAmount, txtAmountJavaLangObjectNull);
    }
  }
}
