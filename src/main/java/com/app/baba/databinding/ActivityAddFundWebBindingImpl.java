/*
 * Concrete binding for activity_add_fund_web. It looks up its two views once, at construction.
 * With no variables or expressions, a rebind only clears its single dirty bit.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class ActivityAddFundWebBindingImpl extends ActivityAddFundWebBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    // The WebView takes slot 1. Slot 0 is the root, which is handed on as clRootChat.
    sViewsWithIds.put(AppResources.id.webView, 1);
  }

  public ActivityAddFundWebBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: the root and the one id in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityAddFundWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (WebView) bindings[1]);
    // Removes the layout tag from the root before setRootTag stores this binding on it.
    this.clRootChat.setTag(null);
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
    // Every id is accepted and the value is ignored, because the layout has no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Clearing the flag is all that is needed for hasPendingBindings to return false.
        mDirtyFlags = 0;
    }
  }
}
