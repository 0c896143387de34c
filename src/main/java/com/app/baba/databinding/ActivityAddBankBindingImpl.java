/*
 * Concrete binding for activity_add_bank. The constructor looks up every view once through the id
 * table, and invalidateAll asks for a rebind. The layout has no expressions, so each rebind only
 * sets and clears one dirty bit.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;

public class ActivityAddBankBindingImpl extends ActivityAddBankBinding {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the bindings array, using slots 1 to 5. Slot 0 is the root,
   * which is handed on as main.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings clears them.
   */
  private long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.appbar, 1);
    sViewsWithIds.put(AppResources.id.back, 2);
    sViewsWithIds.put(AppResources.id.rl_btn, 3);
    sViewsWithIds.put(AppResources.id.btn_add, 4);
    sViewsWithIds.put(AppResources.id.rv_bank_list, 5);
  }

  public ActivityAddBankBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root plus the five ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAddBankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (RelativeLayout) bindings[0], (RelativeLayout) bindings[3], (RecyclerView) bindings[5]);
    // Removes the layout tag from the root, and then setRootTag stores this binding on it.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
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
    // The layout has no variables, so every id is accepted and the value is ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // There is nothing to evaluate, and clearing the flag lets hasPendingBindings return
        // false.
        mDirtyFlags = 0;
    }
  }
}
