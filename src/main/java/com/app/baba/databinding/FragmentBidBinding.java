/*
 * Declares the typed view references for the fragment_bid layout and the static methods that
 * create them. Each inflate or bind call that takes no component passes null to its deprecated
 * counterpart. That counterpart hands the fragment_bid layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result back to this type. The subclass supplies every view through
 * the constructor, which stores them in final fields; six of them are ItemHistoryCardBinding
 * instances rather than plain views. No bound variable is exposed, so callers only read the view
 * fields.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class FragmentBidBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ItemHistoryCardBinding bidHistory;

  @NonNull
  public final ItemHistoryCardBinding cvJackpotBidHistory;

  @NonNull
  public final ItemHistoryCardBinding cvJackpotResult;

  @NonNull
  public final ItemHistoryCardBinding cvStarlineBidHistory;

  @NonNull
  public final ItemHistoryCardBinding cvStarlineResult;

  @NonNull
  public final ItemHistoryCardBinding gameResult;

  /**
   * _localFieldCount is the number of observables the subclass tracks and goes to the super
   * constructor before any view field is assigned; the subclass shown passes 0.
   */
  public FragmentBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView back, ItemHistoryCardBinding bidHistory,
      ItemHistoryCardBinding cvJackpotBidHistory, ItemHistoryCardBinding cvJackpotResult,
      ItemHistoryCardBinding cvStarlineBidHistory, ItemHistoryCardBinding cvStarlineResult,
      ItemHistoryCardBinding gameResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.bidHistory = bidHistory;
    this.cvJackpotBidHistory = cvJackpotBidHistory;
    this.cvJackpotResult = cvJackpotResult;
    this.cvStarlineBidHistory = cvStarlineBidHistory;
    this.cvStarlineResult = cvStarlineResult;
    this.gameResult = gameResult;
  }

  @NonNull
  public static FragmentBidBinding bind(
      @NonNull
      View rootView) {
      // Routes through the deprecated overload with a null component, so both bind paths end in
      // the same ViewDataBinding.bind call keyed by AppResources.layout.fragment_bid.
      Object component = null;
    return bind(rootView, (Object)component);
  }

  @NonNull
  public static FragmentBidBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup root, boolean attachToRoot) {
    Object component = null;
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidBinding inflate(
      @NonNull
      LayoutInflater inflater) {
    Object component = null;
    return inflate(inflater, (Object)component);
  }

  @Deprecated
  @NonNull
  public static FragmentBidBinding bind(
      @NonNull
      View rootView, @Nullable
      Object component) {
    // The cast assumes rootView was inflated from fragment_bid, so that the binding found for that
    // layout id is a FragmentBidBinding.
    return (FragmentBidBinding)bind(component, rootView, AppResources.layout.fragment_bid);
  }

  @Deprecated
  @NonNull
  public static FragmentBidBinding inflate(
      @NonNull
      LayoutInflater inflater,
      @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable
      Object component) {
    // root may be null; with attachToRoot false the new hierarchy is returned unattached, and root
    // only supplies layout parameters.
    return (FragmentBidBinding)inflateInternal(inflater, AppResources.layout.fragment_bid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBidBinding inflate(
      @NonNull
      LayoutInflater inflater, @Nullable
      Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout parameters
    // from a container until it is added somewhere.
    return (FragmentBidBinding)inflateInternal(inflater, AppResources.layout.fragment_bid, null, false, component);
  }
}
