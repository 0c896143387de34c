/*
 * Exposes the views of the activity_passbook layout as final, typed fields. These include a
 * RecyclerView, the app's own PaginationView and a container named emptyLy. Static factories
 * either inflate the layout or bind an existing root through ViewDataBinding helpers and return
 * the result as this abstract type, so callers reach each view through a field instead of an id
 * lookup.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.activities.PaginationView;

public abstract class ActivityPassbookBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout emptyLy;

  @NonNull
  public final ImageButton filter;

  @NonNull
  public final ImageView img;

  /**
   * Typed as the app's PaginationView, so the layout must declare that exact class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final PaginationView paginationView;

  @NonNull
  public final RelativeLayout rlPassbookRoot;

  @NonNull
  public final RecyclerView rvPassbook;

  /**
   * Assigns each field once. The parameters follow field order, not the order of the views' slots
   * in the bindings array.
   */
  public ActivityPassbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView back, RelativeLayout emptyLy, ImageButton filter,
      ImageView img, PaginationView paginationView, RelativeLayout rlPassbookRoot,
      RecyclerView rvPassbook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.emptyLy = emptyLy;
    this.filter = filter;
    this.img = img;
    this.paginationView = paginationView;
    this.rlPassbookRoot = rlPassbookRoot;
    this.rvPassbook = rvPassbook;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root at once. When it is false,
   * root only supplies layout parameters.
   */
  public static ActivityPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassbookBinding>inflateInternal(inflater, AppResources.layout.activity_passbook, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no container layout parameters until it is added
   * somewhere.
   */
  public static ActivityPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassbookBinding>inflateInternal(inflater, AppResources.layout.activity_passbook, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_passbook layout. The generic binding the
   * library returns is cast to this type.
   */
  public static ActivityPassbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassbookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPassbookBinding)bind(component, view, AppResources.layout.activity_passbook);
  }
}
