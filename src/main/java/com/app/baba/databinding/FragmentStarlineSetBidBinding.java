/*
 * Holds typed references to the views of the starline set-bid layout that screen code reaches,
 * plus static factories that either inflate that layout or attach to an already inflated root. The
 * abstract class only stores views; a concrete subclass created by the data binding library
 * supplies them through the constructor. All factory overloads that take no component pass null to
 * the deprecated component-taking ones. Those in turn call ViewDataBinding.bind or inflateInternal
 * keyed by R.layout.fragment_starline_set_bid and cast the result to this type. Fields are final
 * and assigned once, so callers read them directly after construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;

public abstract class FragmentStarlineSetBidBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addMoreContainer;

  @NonNull
  public final ConstraintLayout addedBidsLayout;

  @NonNull
  public final TextView bidAdd;

  @NonNull
  public final LinearLayout bidsPointsContainer;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its mapped views, the slot that
   * always holds the root.
   */
  @NonNull
  public final ConstraintLayout clRootSetBid;

  @NonNull
  public final ConstraintLayout closePanaInput;

  @NonNull
  public final ImageView downArrow;

  /**
   * The three entry fields typed as AutoCompleteTextView let callers use that class's methods,
   * such as setAdapter, without a cast.
   */
  @NonNull
  public final AutoCompleteTextView edClosePana;

  @NonNull
  public final AutoCompleteTextView edOpenPana;

  @NonNull
  public final EditText edPoints;

  @NonNull
  public final AutoCompleteTextView edSingleDg;

  @NonNull
  public final ImageView imgEdDigit;

  @NonNull
  public final ConstraintLayout inputOpenPana;

  /**
   * A ListView and a RecyclerView both live in this layout, so each needs its own adapter style.
   */
  @NonNull
  public final ListView listBids;

  @NonNull
  public final ConstraintLayout lySingleDigit;

  @NonNull
  public final ConstraintLayout pointsInput;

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
  public final ConstraintLayout totalBidLy;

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

  /**
   * Parameter order must match the order in which the subclass passes its cast views. Swapping two
   * arguments of the same type, such as two ConstraintLayouts, still compiles but wires the wrong
   * view to a field. _localFieldCount is the number of observable fields the base class tracks.
   */
  public FragmentStarlineSetBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addMoreContainer, ConstraintLayout addedBidsLayout, TextView bidAdd,
      LinearLayout bidsPointsContainer, ConstraintLayout clRootSetBid,
      ConstraintLayout closePanaInput, ImageView downArrow, AutoCompleteTextView edClosePana,
      AutoCompleteTextView edOpenPana, EditText edPoints, AutoCompleteTextView edSingleDg,
      ImageView imgEdDigit, ConstraintLayout inputOpenPana, ListView listBids,
      ConstraintLayout lySingleDigit, ConstraintLayout pointsInput, ImageView rightArrow,
      ConstraintLayout rlAdd, ConstraintLayout rlClosePana, ConstraintLayout rlDigit,
      ConstraintLayout rlGameType, ConstraintLayout rlGameTypeInput, ConstraintLayout rlOpenPana,
      ConstraintLayout rlPoint, RecyclerView rvSingleDigit, ConstraintLayout singleDigitInputRL,
      TextView submit, ConstraintLayout submitContainer, ConstraintLayout totalBidLy,
      TextView txtClosePana, TextView txtEnterDigit, TextView txtEnterPoints, TextView txtGameType,
      TextView txtGameTypeLabel, TextView txtOpenPana, TextView txtTotalBid, TextView txtTotalPoints,
      LinearLayout typesLy) {
    // The base constructor must run before any field assignment, as Java requires, so the root and
    // component are registered first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreContainer = addMoreContainer;
    this.addedBidsLayout = addedBidsLayout;
    this.bidAdd = bidAdd;
    this.bidsPointsContainer = bidsPointsContainer;
    this.clRootSetBid = clRootSetBid;
    this.closePanaInput = closePanaInput;
    this.downArrow = downArrow;
    this.edClosePana = edClosePana;
    this.edOpenPana = edOpenPana;
    this.edPoints = edPoints;
    this.edSingleDg = edSingleDg;
    this.imgEdDigit = imgEdDigit;
    this.inputOpenPana = inputOpenPana;
    this.listBids = listBids;
    this.lySingleDigit = lySingleDigit;
    this.pointsInput = pointsInput;
    this.rightArrow = rightArrow;
    this.rlAdd = rlAdd;
    this.rlClosePana = rlClosePana;
    this.rlDigit = rlDigit;
    this.rlGameType = rlGameType;
    this.rlGameTypeInput = rlGameTypeInput;
    this.rlOpenPana = rlOpenPana;
    this.rlPoint = rlPoint;
    this.rvSingleDigit = rvSingleDigit;
    this.singleDigitInputRL = singleDigitInputRL;
    this.submit = submit;
    this.submitContainer = submitContainer;
    this.totalBidLy = totalBidLy;
    this.txtClosePana = txtClosePana;
    this.txtEnterDigit = txtEnterDigit;
    this.txtEnterPoints = txtEnterPoints;
    this.txtGameType = txtGameType;
    this.txtGameTypeLabel = txtGameTypeLabel;
    this.txtOpenPana = txtOpenPana;
    this.txtTotalBid = txtTotalBid;
    this.txtTotalPoints = txtTotalPoints;
    this.typesLy = typesLy;
  }

  /**
   * Delegates with a null component; the view is expected to be the root of an inflated
   * fragment_starline_set_bid layout.
   */
  public static FragmentStarlineSetBidBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Same argument meaning as LayoutInflater.inflate: root supplies layout params, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentStarlineSetBidBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentStarlineSetBidBinding bind(@NonNull View view,
      Object component) {
    // The library looks up the binding class for this layout id; the cast holds only because that
    // lookup yields a subclass of this type for this layout.
    return (FragmentStarlineSetBidBinding)bind(component, view, R.layout.fragment_starline_set_bid);
  }

  @Deprecated
  @NonNull
  public static FragmentStarlineSetBidBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and binds the resulting view in one step, so the
    // returned binding already holds every field.
    return (FragmentStarlineSetBidBinding)inflateInternal(inflater, R.layout.fragment_starline_set_bid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarlineSetBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentStarlineSetBidBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Forces a null root and attachToRoot false, which is the detached case of the four-argument
    // overload.
    return (FragmentStarlineSetBidBinding)inflateInternal(inflater, R.layout.fragment_starline_set_bid, null, false, component);
  }
}
