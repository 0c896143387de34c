/*
 * Builds the concrete refer-and-earn binding. It maps ids to array slots, lets mapBindings fill
 * the slots from the view tree, and passes them into the parent in parameter order. Because no
 * variables or observable fields exist, binding work consists only of setting and clearing a dirty
 * flag.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class ActivityReferAndEarnBindingImpl extends ActivityReferAndEarnBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero while a rebind is pending. invalidateAll sets it to 1, executeBindings sets it to 0,
   * and both run under the instance lock.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root, main, is not listed here. It occupies slot 0, so the listed ids take slots 1
    // through 9.
    sViewsWithIds.put(AppResources.id.appbar, 1);
    sViewsWithIds.put(AppResources.id.back, 2);
    sViewsWithIds.put(AppResources.id.txt1, 3);
    sViewsWithIds.put(AppResources.id.rl_btn, 4);
    sViewsWithIds.put(AppResources.id.txt_refer_code, 5);
    sViewsWithIds.put(AppResources.id.copy_code, 6);
    sViewsWithIds.put(AppResources.id.titleTextView, 7);
    sViewsWithIds.put(AppResources.id.btn_refer_list, 8);
    sViewsWithIds.put(AppResources.id.referImage, 9);
  }

  public ActivityReferAndEarnBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array of 10 holds the root slot plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityReferAndEarnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // btnReferList is the third view argument but reads bindings[8], because btn_refer_list was
    // mapped to 8. Each cast must match the type declared in the layout.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clearing the root tag, then setting it to this binding, comes before invalidateAll so the
    // first rebind is requested on a fully wired binding.
    this.main.setTag(null);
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
