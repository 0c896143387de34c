/*
 * Builds the concrete passbook binding by collecting the layout's views into slots and casting
 * each slot into the parent's constructor. No variables or observable fields are bound. The dirty
 * flag only tracks whether a rebind was requested, and executeBindings clears it.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class ActivityPassbookBindingImpl extends ActivityPassbookBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 until the constructor's invalidateAll sets it to 1. Zero means no rebind is
   * pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root, which is read as rlPassbookRoot.
    sViewsWithIds.put(AppResources.id.appbar, 1);
    sViewsWithIds.put(AppResources.id.back, 2);
    sViewsWithIds.put(AppResources.id.filter, 3);
    sViewsWithIds.put(AppResources.id.empty_ly, 4);
    sViewsWithIds.put(AppResources.id.img, 5);
    sViewsWithIds.put(AppResources.id.rv_passbook, 6);
    sViewsWithIds.put(AppResources.id.paginationView, 7);
  }

  public ActivityPassbookBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array of 8 holds slot 0 and the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPassbookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to match the parent's parameter order. emptyLy takes bindings[4]
    // and filter takes bindings[3], because empty_ly was mapped to 4 and filter to 3.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.app.baba.activities.PaginationView) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // The root tag is cleared and this binding is attached to root before invalidateAll requests
    // the first rebind.
    this.rlPassbookRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
