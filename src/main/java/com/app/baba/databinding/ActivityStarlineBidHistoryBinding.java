/*
 * Exposes typed, final references to eight views of the activity_starline_bid_history layout:
 * three RelativeLayouts, three ImageViews, a RecyclerView and a PaginationView. Callers get an
 * instance in one of two ways. The inflate overloads inflate the layout, and the bind overloads
 * wrap a view that is already inflated. Every route ends in a ViewDataBinding static helper keyed
 * on the same layout id, which produces the instance that receives these views.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.activities.PaginationView;

public abstract class ActivityStarlineBidHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView img;

  @NonNull
  public final PaginationView paginationView;

  @NonNull
  public final RelativeLayout remptyLy;

  @NonNull
  public final RelativeLayout rlRootBidHistory;

  @NonNull
  public final RecyclerView rvBidHistory;

  /**
   * Passes the binding component, root and field count to ViewDataBinding, then stores each view
   * as given. The view arguments follow alphabetical field order, not the order of the views in
   * the layout.
   */
  public ActivityStarlineBidHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appbar, ImageView back, ImageView filter, ImageView img,
      PaginationView paginationView, RelativeLayout remptyLy, RelativeLayout rlRootBidHistory,
      RecyclerView rvBidHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.filter = filter;
    this.img = img;
    this.paginationView = paginationView;
    this.remptyLy = remptyLy;
    this.rlRootBidHistory = rlRootBidHistory;
    this.rvBidHistory = rvBidHistory;
  }

  /**
   * Attaches to root only when attachToRoot is true, and forwards a null component to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a generic type that is cast to this class on return, so a layout id
    // that belongs to a different binding class would fail with a ClassCastException at this call.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_starline_bid_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null selects the (LayoutInflater, Object) overload, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStarlineBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_starline_bid_history, null, false, component);
  }

  public static ActivityStarlineBidHistoryBinding bind(@NonNull View view) {
    // Forwards with a null component; the view is expected to be the root of an inflated
    // activity_starline_bid_history layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStarlineBidHistoryBinding bind(@NonNull View view, Object component) {
    // With three arguments this resolves to the inherited ViewDataBinding.bind rather than to this
    // class's two-argument overload, so it does not recurse.
    return (ActivityStarlineBidHistoryBinding)bind(component, view, AppResources.layout.activity_starline_bid_history);
  }
}
