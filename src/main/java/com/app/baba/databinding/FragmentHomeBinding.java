/*
 * Declares the typed view references for the fragment_home layout, a HomeFragmentViewModel
 * variable, and the static methods that inflate or bind it. Callers either inflate the layout or
 * bind an existing root view. Each non-deprecated overload forwards a null component to a
 * deprecated one, which passes the fragment_home layout id to ViewDataBinding and casts the result
 * to this type. The constructor only stores the seventeen views it is given, including the root
 * layout itself as homeFragmentRootLY. The model is held in mVm, written through the abstract
 * setVm and read by getVm.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.viewmodel.HomeFragmentViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView addMoneyLy;

  @NonNull
  public final TextView addMoneyTxt;

  @NonNull
  public final MaterialButton btnJackpot;

  @NonNull
  public final Button btnNewRefer;

  @NonNull
  public final MaterialButton btnStarline;

  @NonNull
  public final TextView descTxt;

  /**
   * Unlike the other layouts in this package, the root here is a public field rather than a
   * private one kept in the subclass.
   */
  @NonNull
  public final RelativeLayout homeFragmentRootLY;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llStarlineJackpot;

  @NonNull
  public final LinearLayout llTelegram;

  @NonNull
  public final LinearLayout llWhatsapp;

  @NonNull
  public final RelativeLayout marketLy;

  @NonNull
  public final RelativeLayout remptyLy;

  @NonNull
  public final RecyclerView rvMarket;

  @NonNull
  public final TextView teleNumber;

  @NonNull
  public final TextView withdrawMoneyTxt;

  @NonNull
  public final TextView wpNumber;

  /**
   * Holds the model last given to setVm and is null until then.
   */
  protected HomeFragmentViewModel mVm;

  /**
   * The int is the count of observables the subclass tracks and goes straight to the super
   * constructor; the views follow in alphabetical order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addMoneyLy, TextView addMoneyTxt, MaterialButton btnJackpot, Button btnNewRefer,
      MaterialButton btnStarline, TextView descTxt, RelativeLayout homeFragmentRootLY, ImageView img,
      LinearLayout llStarlineJackpot, LinearLayout llTelegram, LinearLayout llWhatsapp,
      RelativeLayout marketLy, RelativeLayout remptyLy, RecyclerView rvMarket, TextView teleNumber,
      TextView withdrawMoneyTxt, TextView wpNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyLy = addMoneyLy;
    this.addMoneyTxt = addMoneyTxt;
    this.btnJackpot = btnJackpot;
    this.btnNewRefer = btnNewRefer;
    this.btnStarline = btnStarline;
    this.descTxt = descTxt;
    this.homeFragmentRootLY = homeFragmentRootLY;
    this.img = img;
    this.llStarlineJackpot = llStarlineJackpot;
    this.llTelegram = llTelegram;
    this.llWhatsapp = llWhatsapp;
    this.marketLy = marketLy;
    this.remptyLy = remptyLy;
    this.rvMarket = rvMarket;
    this.teleNumber = teleNumber;
    this.withdrawMoneyTxt = withdrawMoneyTxt;
    this.wpNumber = wpNumber;
  }

  /**
   * The implementation keeps vm in mVm and requests a rebind, so descTxt can pick up the model's
   * header text.
   */
  public abstract void setVm(@Nullable HomeFragmentViewModel vm);

  @Nullable
  public HomeFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding bind(
      @NonNull
      View rootView) {
      // Forwards with a null component to the deprecated bind, which looks up the binding by
      // layout id.
      Object component = null;
    return bind(rootView, (Object)component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup root, boolean attachToRoot) {
    Object component = null;
    // Delegates with a null component and passes the parent and the attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(
      @NonNull
      LayoutInflater inflater) {
    Object component = null;
    return inflate(inflater, (Object)component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(
      @NonNull
      View rootView, @Nullable
      Object component) {
    // The cast depends on rootView having been inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, rootView, AppResources.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable
      Object component) {
    // With a null root, the attach flag has no effect and no layout parameters are applied to the
    // inflated root.
    return (FragmentHomeBinding)inflateInternal(inflater, AppResources.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(
      @NonNull
      LayoutInflater inflater, @Nullable
      Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // taken from a container.
    return (FragmentHomeBinding)inflateInternal(inflater, AppResources.layout.fragment_home, null, false, component);
  }
}
