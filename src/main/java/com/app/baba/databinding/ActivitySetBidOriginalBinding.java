/*
 * Typed holder for the views of the activity_set_bid_original layout. Unlike
 * ActivitySetBidBinding, its containers are RelativeLayout and LinearLayout rather than
 * ConstraintLayout, and it has no rvSingleDigit list, points label, or separate add-more and
 * submit containers. It keeps one SharedViewModel in mVm, set through the abstract setVm that a
 * concrete subclass must supply. The static inflate and bind overloads differ only in which
 * arguments they default, and each ends in a ViewDataBinding helper with
 * R.layout.activity_set_bid_original fixed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.R;
import com.app.baba.viewmodel.SharedViewModel;

public abstract class ActivitySetBidOriginalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bidAdd;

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
  public final RelativeLayout gametypeRl;

  @NonNull
  public final ListView listBids;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioButton oddRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlClosePana;

  @NonNull
  public final RelativeLayout rlDigit;

  @NonNull
  public final RelativeLayout rlOddEven;

  @NonNull
  public final RelativeLayout rlOpenPana;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout totalBidLy;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtClosePana;

  @NonNull
  public final TextView txtEnterDigit;

  @NonNull
  public final TextView txtGameType;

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
   * Last model handed to setVm; getVm returns it, and it is null before the first call.
   */
  protected SharedViewModel mVm;

  /**
   * Views are matched by parameter position, so a subclass must pass them in exactly this order.
   * _localFieldCount is forwarded to size the base class's table of observed fields.
   */
  public ActivitySetBidOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appbar, ImageView back, TextView bidAdd, ImageView downArrow,
      AutoCompleteTextView edClosePana, AutoCompleteTextView edOpenPana, EditText edPoints,
      AutoCompleteTextView edSingleDg, RadioButton evenRadio, RelativeLayout gametypeRl,
      ListView listBids, RelativeLayout main, RadioButton oddRadio, RadioGroup radioGroup,
      RelativeLayout rlAdd, RelativeLayout rlClosePana, RelativeLayout rlDigit,
      RelativeLayout rlOddEven, RelativeLayout rlOpenPana, RelativeLayout rlPoint, TextView submit,
      TextView title, LinearLayout totalBidLy, TextView txtAmount, TextView txtClosePana,
      TextView txtEnterDigit, TextView txtGameType, TextView txtOpenPana, TextView txtTotalBid,
      TextView txtTotalPoints, LinearLayout typesLy, ImageView walletIcon,
      LinearLayout walletLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.bidAdd = bidAdd;
    this.downArrow = downArrow;
    this.edClosePana = edClosePana;
    this.edOpenPana = edOpenPana;
    this.edPoints = edPoints;
    this.edSingleDg = edSingleDg;
    this.evenRadio = evenRadio;
    this.gametypeRl = gametypeRl;
    this.listBids = listBids;
    this.main = main;
    this.oddRadio = oddRadio;
    this.radioGroup = radioGroup;
    this.rlAdd = rlAdd;
    this.rlClosePana = rlClosePana;
    this.rlDigit = rlDigit;
    this.rlOddEven = rlOddEven;
    this.rlOpenPana = rlOpenPana;
    this.rlPoint = rlPoint;
    this.submit = submit;
    this.title = title;
    this.totalBidLy = totalBidLy;
    this.txtAmount = txtAmount;
    this.txtClosePana = txtClosePana;
    this.txtEnterDigit = txtEnterDigit;
    this.txtGameType = txtGameType;
    this.txtOpenPana = txtOpenPana;
    this.txtTotalBid = txtTotalBid;
    this.txtTotalPoints = txtTotalPoints;
    this.typesLy = typesLy;
    this.walletIcon = walletIcon;
    this.walletLayout = walletLayout;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a model does to the views; null is
   * allowed by the annotation.
   */
  public abstract void setVm(@Nullable SharedViewModel vm);

  @Nullable
  public SharedViewModel getVm() {
    return mVm;
  }

  /**
   * Same as inflating with no parent and no binding component: the two-argument call resolves to
   * the Object overload.
   */
  @NonNull
  public static ActivitySetBidOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Forwards with a null component. When attachToRoot is true, root becomes the parent; otherwise
   * it only supplies layout parameters.
   */
  @NonNull
  public static ActivitySetBidOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBidOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, so the layout id cannot differ between
    // them.
    return ViewDataBinding.<ActivitySetBidOriginalBinding>inflateInternal(inflater, R.layout.activity_set_bid_original, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBidOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivitySetBidOriginalBinding>inflateInternal(inflater, R.layout.activity_set_bid_original, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and passes no component.
   */
  @NonNull
  public static ActivitySetBidOriginalBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySetBidOriginalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_set_bid_original, the layout id given
    // to the base bind.
    return (ActivitySetBidOriginalBinding)bind(component, view, R.layout.activity_set_bid_original);
  }
}
