/*
 * Gives typed, final access to six views of the activity_starline_result layout: three
 * RelativeLayouts, a back ImageView, a ListView and a TextView. The inflate overloads create the
 * view tree, and the bind overloads wrap one that already exists. Both paths finish in
 * ViewDataBinding static helpers keyed on the activity_starline_result layout id, which produce
 * the instance that receives these views.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public abstract class ActivityStarlineResultBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView resultsList;

  @NonNull
  public final RelativeLayout rlRootGameResult;

  @NonNull
  public final RelativeLayout rlSelectDate;

  @NonNull
  public final TextView txtDate;

  /**
   * Passes the first three arguments to ViewDataBinding and stores each view as given. The view
   * parameters follow alphabetical field order.
   */
  public ActivityStarlineResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appbar, ImageView back, ListView resultsList,
      RelativeLayout rlRootGameResult, RelativeLayout rlSelectDate, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.resultsList = resultsList;
    this.rlRootGameResult = rlRootGameResult;
    this.rlSelectDate = rlSelectDate;
    this.txtDate = txtDate;
  }

  @NonNull
  public static ActivityStarlineResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards a null component; the new views join root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStarlineResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal's generic result is cast to this class on return, so the layout id here must
    // belong to this binding.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_starline_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarlineResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the (LayoutInflater, Object) overload, giving an unattached tree
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStarlineResultBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the caller is responsible for adding the
    // root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_starline_result, null, false, component);
  }

  public static ActivityStarlineResultBinding bind(@NonNull View view) {
    // Forwards with a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStarlineResultBinding bind(@NonNull View view, Object component) {
    // The three-argument call resolves to the inherited ViewDataBinding.bind, so it does not
    // recurse into this class.
    return (ActivityStarlineResultBinding)bind(component, view, AppResources.layout.activity_starline_result);
  }
}
