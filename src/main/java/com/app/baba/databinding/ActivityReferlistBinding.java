/*
 * Abstract binding for the referral-list layout. It holds twelve views as final fields, which the
 * constructor sets from arguments supplied by a subclass. The static inflate and bind overloads
 * all pass layout activity_referlist to ViewDataBinding, and every overload without a component
 * argument supplies null for it.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;

public abstract class ActivityReferlistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnNow;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final RelativeLayout emptyLy;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout nextLy;

  @NonNull
  public final RelativeLayout prevLy;

  @NonNull
  public final RecyclerView rvReferList;

  /**
   * A subclass passes the views in this exact parameter order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityReferlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView back, TextView btnNext, TextView btnNow, TextView btnPrev,
      LinearLayout btns, RelativeLayout emptyLy, ImageView img, RelativeLayout main,
      RelativeLayout nextLy, RelativeLayout prevLy, RecyclerView rvReferList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.btnNext = btnNext;
    this.btnNow = btnNow;
    this.btnPrev = btnPrev;
    this.btns = btns;
    this.emptyLy = emptyLy;
    this.img = img;
    this.main = main;
    this.nextLy = nextLy;
    this.prevLy = prevLy;
    this.rvReferList = rvReferList;
  }

  @NonNull
  public static ActivityReferlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, so the view is inflated with no parent, not
    // attached, and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityReferlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null selects the default component; root only matters to the inflater together with
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityReferlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_referlist and returns the binding the library builds for
    // it, cast to this type.
    return ViewDataBinding.<ActivityReferlistBinding>inflateInternal(inflater, AppResources.layout.activity_referlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferlistBinding>inflateInternal(inflater, AppResources.layout.activity_referlist, null, false, component);
  }

  public static ActivityReferlistBinding bind(@NonNull View view) {
    // Delegates with a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReferlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for view using the layout id, and the result is cast to this
    // abstract type.
    return (ActivityReferlistBinding)bind(component, view, AppResources.layout.activity_referlist);
  }
}
