/*
 * Declares the data-binding contract for the logout dialog layout: two buttons and a title
 * LinearLayout exposed as final fields. Unlike the ViewBinding classes here, it extends
 * ViewDataBinding and leaves inflation and binding to that library's inflateInternal and bind.
 * These return the concrete subclass that matches the logout_dialog layout.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class LogoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDlgCancel;

  @NonNull
  public final Button btnDlgLogout;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Called by the generated subclass with the views it found. The subclass passes 0 for
   * _localFieldCount because the layout declares no observed variables.
   */
  public LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDlgCancel, Button btnDlgLogout, LinearLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDlgCancel = btnDlgCancel;
    this.btnDlgLogout = btnDlgLogout;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The only two-argument overload takes an Object component, so this call resolves to it with a
    // null component and a detached view.
    return inflate(inflater, null);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates logout_dialog, attaches it to root only when attachToRoot is true, and
    // returns the matching binding subclass.
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, AppResources.layout.logout_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, AppResources.layout.logout_dialog, null, false, component);
  }

  public static LogoutDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LogoutDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view through the library's lookup for logout_dialog. The cast fails if the
    // view comes from a different layout.
    return (LogoutDialogBinding)bind(component, view, AppResources.layout.logout_dialog);
  }
}
