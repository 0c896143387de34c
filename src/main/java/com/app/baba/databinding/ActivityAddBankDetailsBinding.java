/*
 * Gives typed access to the twelve views of activity_add_bank_details and holds the
 * SharedViewModel that feeds its bindings. The concrete subclass provides setViewmodel, and a
 * rebind then places the viewmodel's wallet amount into txtAmount. The static factories inflate
 * the layout or bind an existing view through ViewDataBinding, which chooses that subclass.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.SharedViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityAddBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnAddBank;

  @NonNull
  public final EditText edAccNum;

  @NonNull
  public final EditText edHolderName;

  @NonNull
  public final EditText edIfsc;

  @NonNull
  public final LinearLayout lyInputs;

  @NonNull
  public final NestedScrollView nsvRootAddBankDetail;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Holds the last viewmodel given to setViewmodel and is null until then. The subclass reads it
   * each time it runs its bindings.
   */
  protected SharedViewModel mViewmodel;

  /**
   * Each view comes from the subclass's mapped bindings array. The field count passed to the
   * superclass sets how many observable slots the binding can watch.
   */
  public ActivityAddBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appbar, ImageView back, MaterialButton btnAddBank,
      EditText edAccNum, EditText edHolderName, EditText edIfsc, LinearLayout lyInputs,
      NestedScrollView nsvRootAddBankDetail, RecyclerView rvBankList, TextView txtAmount,
      ImageView walletIcon, LinearLayout walletLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.btnAddBank = btnAddBank;
    this.edAccNum = edAccNum;
    this.edHolderName = edHolderName;
    this.edIfsc = edIfsc;
    this.lyInputs = lyInputs;
    this.nsvRootAddBankDetail = nsvRootAddBankDetail;
    this.rvBankList = rvBankList;
    this.txtAmount = txtAmount;
    this.walletIcon = walletIcon;
    this.walletLayout = walletLayout;
  }

  /**
   * Implementations store the value and schedule a rebind. The wallet text only appears after this
   * call has been made and the bindings have run.
   */
  public abstract void setViewmodel(SharedViewModel viewmodel);

  /**
   * Returns the stored viewmodel, or null if none has been set.
   */
  public SharedViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Hands on to the deprecated overload with a null component.
   */
  public static ActivityAddBankDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddBankDetailsBinding bind(@NonNull View view, Object component) {
    // The layout id selects this binding class, so the view must come from
    // activity_add_bank_details.
    return (ActivityAddBankDetailsBinding) bind(component, view, AppResources.layout.activity_add_bank_details);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return (ActivityAddBankDetailsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_add_bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ActivityAddBankDetailsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_add_bank_details, null, false, component);
  }
}
