/*
 * Gives typed access to the six views of the activity_add_bank layout. Its static factories either
 * inflate that layout or bind a view that already exists. Both paths go through ViewDataBinding,
 * which builds the concrete subclass for the layout. The layout declares no variables, so the view
 * fields are all this type offers.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;

public abstract class ActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rvBankList;

  /**
   * The subclass resolves each view before this runs, and the superclass call keeps the binding
   * component, the root view and the number of observed fields.
   */
  public ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView back, TextView btnAdd, RelativeLayout main,
      RelativeLayout rlBtn, RecyclerView rvBankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.btnAdd = btnAdd;
    this.main = main;
    this.rlBtn = rlBtn;
    this.rvBankList = rvBankList;
  }

  /**
   * Passes a null component on to the deprecated overload.
   */
  public static ActivityAddBankBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddBankBinding bind(@NonNull View view, Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the view has to come
    // from activity_add_bank.
    return (ActivityAddBankBinding) bind(component, view, AppResources.layout.activity_add_bank);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_add_bank, adding it to root only when attachToRoot is true, and returns
    // the binding made for it.
    return (ActivityAddBankBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_add_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // There is no parent here, so the caller must put the returned root into a view hierarchy.
    return (ActivityAddBankBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_add_bank, null, false, component);
  }
}
