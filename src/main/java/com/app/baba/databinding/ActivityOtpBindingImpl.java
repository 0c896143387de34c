/*
 * Builds the concrete OTP binding by gathering the layout's views into an array by slot number and
 * passing them to the abstract parent in the parent's parameter order. The layout declares no
 * variables and no observable fields. The dirty flag therefore only records whether a rebind is
 * pending, and running the bindings just clears it.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class ActivityOtpBindingImpl extends ActivityOtpBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
   * resets it to 0, both while holding the instance lock.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the
    // constructor reads it as the root rlRootOTP.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.txt1, 1);
    sViewsWithIds.put(AppResources.id.txt2, 2);
    sViewsWithIds.put(AppResources.id.otp_ly, 3);
    sViewsWithIds.put(AppResources.id.otpBox1, 4);
    sViewsWithIds.put(AppResources.id.otpBox2, 5);
    sViewsWithIds.put(AppResources.id.otpBox3, 6);
    sViewsWithIds.put(AppResources.id.otpBox4, 7);
    sViewsWithIds.put(AppResources.id.resend_otp, 8);
    sViewsWithIds.put(AppResources.id.btn_verify, 9);
    sViewsWithIds.put(AppResources.id.txt3, 10);
  }

  public ActivityOtpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 11 covers slot 0 plus the ten mapped ids. For example, otpBox1 maps to 4, so
    // bindings[4] is the element cast to EditText for the otpBox1 argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the root view's tag before setRootTag links this binding to the root.
    this.rlRootOTP.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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

  /**
   * This layout has no variables, so nothing is stored, and the method returns true for any id.
   */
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
