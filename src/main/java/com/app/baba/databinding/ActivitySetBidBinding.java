/*
 * Typed holder for the views of the activity_set_bid layout plus one SharedViewModel variable.
 * Every static inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.activity_set_bid fixed, so callers never pass a layout id. Once a concrete subclass
 * such as ActivitySetBidBindingImpl hands each found view to the constructor, every public field
 * is final for the life of the binding. The view model lives apart from them in mVm and can be
 * swapped through setVm, whose concrete body decides how the views react.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.viewmodel.SharedViewModel;

public abstract class ActivitySetBidBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addMoreContainer;

  @NonNull
  public final ConstraintLayout addedBidsLayout;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bidAdd;

  @NonNull
  public final LinearLayout bidsPointsContainer;

  /**
   * Root of the layout; ActivitySetBidBindingImpl fills it from binding slot 0 rather than from an
   * id entry in its table.
   */
  @NonNull
  public final ConstraintLayout clRootSetBid;

  @NonNull
  public final ConstraintLayout closePanaInput;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final AutoCompleteTextView edClosePana;

  @NonNull
  public final AutoCompleteTextView edOpenPana;

  @NonNull
  public final EditText edPoints;

  @NonNull
  public final AutoCompleteTextView edSingleDg;

  @NonNull
  public final RadioButton evenRadio;

  @NonNull
  public final ImageView imgEdDigit;

  @NonNull
  public final ConstraintLayout inputOpenPana;

  @NonNull
  public final ListView listBids;

  @NonNull
  public final ConstraintLayout lySingleDigit;

  @NonNull
  public final RadioButton oddRadio;

  @NonNull
  public final ConstraintLayout pointsInput;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ConstraintLayout rlAdd;

  @NonNull
  public final ConstraintLayout rlClosePana;

  @NonNull
  public final ConstraintLayout rlDigit;

  @NonNull
  public final ConstraintLayout rlGameType;

  @NonNull
  public final ConstraintLayout rlGameTypeInput;

  @NonNull
  public final ConstraintLayout rlOddEven;

  @NonNull
  public final ConstraintLayout rlOpenPana;

  @NonNull
  public final ConstraintLayout rlPoint;

  @NonNull
  public final RecyclerView rvSingleDigit;

  @NonNull
  public final ConstraintLayout singleDigitInputRL;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ConstraintLayout submitContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout totalBidLy;

  /**
   * The only view whose content ActivitySetBidBindingImpl writes: it receives the string form of
   * the view model's walletAmount value on each rebind.
   */
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtClosePana;

  @NonNull
  public final TextView txtEnterDigit;

  @NonNull
  public final TextView txtEnterPoints;

  @NonNull
  public final TextView txtGameType;

  @NonNull
  public final TextView txtGameTypeLabel;

  @NonNull
  public final TextView txtOpenPana;

  @NonNull
  public final TextView txtTotalBid;

  @NonNull
  public final TextView txtTotalPoints;

  @NonNull
  public final LinearLayout typesLy;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Last model passed to setVm, null before the first call; it is protected so
   * ActivitySetBidBindingImpl.setVm can assign it, and getVm returns it unchanged.
   */
  protected SharedViewModel mVm;

  /**
   * Views are matched by parameter position, not by name, so the subclass must cast its bindings
   * array entries in exactly this order. _localFieldCount is forwarded to ViewDataBinding to size
   * its table of observed fields; ActivitySetBidBindingImpl passes 1 for walletAmount.
   */
  public ActivitySetBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addMoreContainer, ConstraintLayout addedBidsLayout, ConstraintLayout appbar,
      ImageView back, TextView bidAdd, LinearLayout bidsPointsContainer,
      ConstraintLayout clRootSetBid, ConstraintLayout closePanaInput, ImageView downArrow,
      AutoCompleteTextView edClosePana, AutoCompleteTextView edOpenPana, EditText edPoints,
      AutoCompleteTextView edSingleDg, RadioButton evenRadio, ImageView imgEdDigit,
      ConstraintLayout inputOpenPana, ListView listBids, ConstraintLayout lySingleDigit,
      RadioButton oddRadio, ConstraintLayout pointsInput, RadioGroup radioGroup, ImageView rightArrow,
      ConstraintLayout rlAdd, ConstraintLayout rlClosePana, ConstraintLayout rlDigit,
      ConstraintLayout rlGameType, ConstraintLayout rlGameTypeInput, ConstraintLayout rlOddEven,
      ConstraintLayout rlOpenPana, ConstraintLayout rlPoint, RecyclerView rvSingleDigit,
      ConstraintLayout singleDigitInputRL, TextView submit, ConstraintLayout submitContainer,
      TextView title, ConstraintLayout totalBidLy, TextView txtAmount, TextView txtClosePana,
      TextView txtEnterDigit, TextView txtEnterPoints, TextView txtGameType,
      TextView txtGameTypeLabel, TextView txtOpenPana, TextView txtTotalBid,
      TextView txtTotalPoints, LinearLayout typesLy, ImageView walletIcon,
      LinearLayout walletLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreContainer = addMoreContainer;
    this.addedBidsLayout = addedBidsLayout;
    this.appbar = appbar;
    this.back = back;
    this.bidAdd = bidAdd;
    this.bidsPointsContainer = bidsPointsContainer;
    this.clRootSetBid = clRootSetBid;
    this.closePanaInput = closePanaInput;
    this.downArrow = downArrow;
    this.edClosePana = edClosePana;
    this.edOpenPana = edOpenPana;
    this.edPoints = edPoints;
    this.edSingleDg = edSingleDg;
    this.evenRadio = evenRadio;
    this.imgEdDigit = imgEdDigit;
    this.inputOpenPana = inputOpenPana;
    this.listBids = listBids;
    this.lySingleDigit = lySingleDigit;
    this.oddRadio = oddRadio;
    this.pointsInput = pointsInput;
    this.radioGroup = radioGroup;
    this.rightArrow = rightArrow;
    this.rlAdd = rlAdd;
    this.rlClosePana = rlClosePana;
    this.rlDigit = rlDigit;
    this.rlGameType = rlGameType;
    this.rlGameTypeInput = rlGameTypeInput;
    this.rlOddEven = rlOddEven;
    this.rlOpenPana = rlOpenPana;
    this.rlPoint = rlPoint;
    this.rvSingleDigit = rvSingleDigit;
    this.singleDigitInputRL = singleDigitInputRL;
    this.submit = submit;
    this.submitContainer = submitContainer;
    this.title = title;
    this.totalBidLy = totalBidLy;
    this.txtAmount = txtAmount;
    this.txtClosePana = txtClosePana;
    this.txtEnterDigit = txtEnterDigit;
    this.txtEnterPoints = txtEnterPoints;
    this.txtGameType = txtGameType;
    this.txtGameTypeLabel = txtGameTypeLabel;
    this.txtOpenPana = txtOpenPana;
    this.txtTotalBid = txtTotalBid;
    this.txtTotalPoints = txtTotalPoints;
    this.typesLy = typesLy;
    this.walletIcon = walletIcon;
    this.walletLayout = walletLayout;
  }

  /**
   * In ActivitySetBidBindingImpl this stores the model, flags it dirty and schedules a rebind.
   * Null is accepted, and the wallet label then shows the string null.
   */
  public abstract void setVm(@Nullable SharedViewModel vm);

  @Nullable
  public SharedViewModel getVm() {
    return mVm;
  }

  /**
   * Builds a fresh, unattached hierarchy: the two-argument call resolves to the Object-component
   * overload, which uses a null root and attachToRoot false.
   */
  @NonNull
  public static ActivitySetBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Forwards with no binding component. With attachToRoot true the hierarchy is added under root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySetBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields this layout and no other.
    return ViewDataBinding.<ActivitySetBidBinding>inflateInternal(inflater, R.layout.activity_set_bid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySetBidBinding>inflateInternal(inflater, R.layout.activity_set_bid, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The two-argument call picks the
   * Object-component overload with a null component.
   */
  @NonNull
  public static ActivitySetBidBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_set_bid, the layout id passed to the
    // base bind.
    return (ActivitySetBidBinding)bind(component, view, R.layout.activity_set_bid);
  }
}
