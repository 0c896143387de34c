/*
 * Abstract data-binding holder for the dialog_filter layout. It covers market checkboxes inside a
 * scroll view, game-type checkboxes, win, loss and pending status checkboxes, from and to date
 * fields, section labels and a filter button. Unlike the other dialog bindings in this package, it
 * declares one variable: a FilterDlgViewModel held in mVmDlg and set through the abstract
 * setVmDlg. Every inflate and bind overload resolves through ViewDataBinding with this layout's
 * ID, which supplies the concrete subclass that implements the setter.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.FilterDlgViewModel;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final CheckBox checkBoxClose;

  @NonNull
  public final CheckBox checkBoxFull;

  @NonNull
  public final CheckBox checkBoxOpen;

  @NonNull
  public final CheckBox checkKalyan;

  @NonNull
  public final CheckBox checkKalyanNight;

  @NonNull
  public final CheckBox checkKarnatakaDay;

  @NonNull
  public final CheckBox checkKarnatakaNight;

  @NonNull
  public final CheckBox checkLoss;

  @NonNull
  public final CheckBox checkMadhurDay;

  @NonNull
  public final CheckBox checkMadhurNight;

  @NonNull
  public final CheckBox checkMainBazar;

  @NonNull
  public final CheckBox checkMilanDay;

  @NonNull
  public final CheckBox checkMilanNight;

  @NonNull
  public final CheckBox checkPending;

  @NonNull
  public final CheckBox checkRajdhaniDay;

  @NonNull
  public final CheckBox checkRajdhaniNight;

  @NonNull
  public final CheckBox checkSridevi;

  @NonNull
  public final CheckBox checkSrideviNight;

  @NonNull
  public final CheckBox checkSupremeDay;

  @NonNull
  public final CheckBox checkSupremeNight;

  @NonNull
  public final CheckBox checkTimeBazar;

  @NonNull
  public final CheckBox checkWin;

  @NonNull
  public final ConstraintLayout clDateSelection;

  @NonNull
  public final Guideline glV1;

  /**
   * A LinearLayout container separate from the fixed market checkboxes above. Nothing in this
   * class adds children to it.
   */
  @NonNull
  public final LinearLayout llDynaCheckBox;

  @NonNull
  public final LinearLayout llGameStatus;

  @NonNull
  public final LinearLayout llGameTypes;

  /**
   * A ScrollView despite its ll prefix. Code that casts or treats it as a LinearLayout will fail.
   */
  @NonNull
  public final ScrollView llMarket;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvLabelByDate;

  @NonNull
  public final TextView tvLabelGameStatus;

  @NonNull
  public final TextView tvLabelGameType;

  @NonNull
  public final TextView tvLabelMarket;

  @NonNull
  public final TextView tvToDate;

  /**
   * Protected so the subclass setter can assign it. It stays null until setVmDlg is called, since
   * the constructor never sets it.
   */
  protected FilterDlgViewModel mVmDlg;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding. The 35 view
   * arguments follow alphabetical field order, and most are CheckBoxes, so a misordered argument
   * compiles but binds the wrong box.
   */
  public DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFilter, CheckBox checkBoxClose, CheckBox checkBoxFull, CheckBox checkBoxOpen,
      CheckBox checkKalyan, CheckBox checkKalyanNight, CheckBox checkKarnatakaDay,
      CheckBox checkKarnatakaNight, CheckBox checkLoss, CheckBox checkMadhurDay,
      CheckBox checkMadhurNight, CheckBox checkMainBazar, CheckBox checkMilanDay,
      CheckBox checkMilanNight, CheckBox checkPending, CheckBox checkRajdhaniDay,
      CheckBox checkRajdhaniNight, CheckBox checkSridevi, CheckBox checkSrideviNight,
      CheckBox checkSupremeDay, CheckBox checkSupremeNight, CheckBox checkTimeBazar,
      CheckBox checkWin, ConstraintLayout clDateSelection, Guideline glV1,
      LinearLayout llDynaCheckBox, LinearLayout llGameStatus, LinearLayout llGameTypes,
      ScrollView llMarket, TextView tvFromDate, TextView tvLabelByDate, TextView tvLabelGameStatus,
      TextView tvLabelGameType, TextView tvLabelMarket, TextView tvToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.checkBoxClose = checkBoxClose;
    this.checkBoxFull = checkBoxFull;
    this.checkBoxOpen = checkBoxOpen;
    this.checkKalyan = checkKalyan;
    this.checkKalyanNight = checkKalyanNight;
    this.checkKarnatakaDay = checkKarnatakaDay;
    this.checkKarnatakaNight = checkKarnatakaNight;
    this.checkLoss = checkLoss;
    this.checkMadhurDay = checkMadhurDay;
    this.checkMadhurNight = checkMadhurNight;
    this.checkMainBazar = checkMainBazar;
    this.checkMilanDay = checkMilanDay;
    this.checkMilanNight = checkMilanNight;
    this.checkPending = checkPending;
    this.checkRajdhaniDay = checkRajdhaniDay;
    this.checkRajdhaniNight = checkRajdhaniNight;
    this.checkSridevi = checkSridevi;
    this.checkSrideviNight = checkSrideviNight;
    this.checkSupremeDay = checkSupremeDay;
    this.checkSupremeNight = checkSupremeNight;
    this.checkTimeBazar = checkTimeBazar;
    this.checkWin = checkWin;
    this.clDateSelection = clDateSelection;
    this.glV1 = glV1;
    this.llDynaCheckBox = llDynaCheckBox;
    this.llGameStatus = llGameStatus;
    this.llGameTypes = llGameTypes;
    this.llMarket = llMarket;
    this.tvFromDate = tvFromDate;
    this.tvLabelByDate = tvLabelByDate;
    this.tvLabelGameStatus = tvLabelGameStatus;
    this.tvLabelGameType = tvLabelGameType;
    this.tvLabelMarket = tvLabelMarket;
    this.tvToDate = tvToDate;
  }

  /**
   * Left to the concrete binding. This class only declares the mVmDlg slot that the implementation
   * fills.
   */
  public abstract void setVmDlg(FilterDlgViewModel VmDlg);

  /**
   * Returns whatever was last stored in mVmDlg, or null before any setVmDlg call.
   */
  public FilterDlgViewModel getVmDlg() {
    return mVmDlg;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach and a null component, through the deprecated overload below.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by ID and returns the binding class registered for
    // dialog_filter. The type argument only fixes the return type.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, AppResources.layout.dialog_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the parented overload but always unattached, with a null parent.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, AppResources.layout.dialog_filter, null, false, component);
  }

  public static DialogFilterBinding bind(@NonNull View view) {
    // Forwards with a null component to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID. The cast relies on that ID
    // mapping to a subclass of this type.
    return (DialogFilterBinding)bind(component, view, AppResources.layout.dialog_filter);
  }
}
