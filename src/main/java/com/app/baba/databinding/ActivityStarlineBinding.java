/*
 * Holds typed references to the activity_starline layout: a nested binding for the wallet app bar,
 * a FragmentContainerView and the root ConstraintLayout. The inflate overloads create a new view
 * tree, and the bind overloads wrap an existing one. Each route ends in a ViewDataBinding static
 * helper keyed on the activity_starline layout id.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.baba.AppResources;

public abstract class ActivityStarlineBinding extends ViewDataBinding {
  /**
   * appBar is a binding of its own for an included layout, so the app bar's child views are
   * reached through it, not through this class.
   */
  @NonNull
  public final LayoutAppbarWalletBinding appBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Hands the first three arguments to ViewDataBinding, then stores the three references as given.
   */
  public ActivityStarlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarWalletBinding appBar, FragmentContainerView fragmentContainer,
      ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards a null component; attachment to root happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result of inflateInternal is cast to this class on return, so the layout id must match
    // this binding type.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_starline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument picks the (LayoutInflater, Object) overload, which inflates with no parent
    // and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStarlineBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_starline, null, false, component);
  }

  public static ActivityStarlineBinding bind(@NonNull View view) {
    // Forwards with a null component to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStarlineBinding bind(@NonNull View view, Object component) {
    // The three-argument call resolves to ViewDataBinding.bind, not to the two-argument overload
    // here.
    return (ActivityStarlineBinding)bind(component, view, AppResources.layout.activity_starline);
  }
}
