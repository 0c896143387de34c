/*
 * Gives typed access to the views of the fragment_jackpot layout, plus factory methods that either
 * inflate that layout or wrap a view tree already inflated from it. The concrete subclass fills
 * the six view fields from its array of located views. No bindable variables are declared, so no
 * view in this layout is updated from data.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentJackpotBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, set once by the constructor, so the layout must
   * supply a view for each of these ids.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final AppCompatImageButton ibHistory;

  @NonNull
  public final MaterialTextView mtvHistory;

  @NonNull
  public final MaterialTextView mtvJodiTitle;

  @NonNull
  public final RecyclerView rvJackpotItems;

  @NonNull
  public final SwitchMaterial smNotification;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the jackpot subclass
   * passes 0.
   */
  public FragmentJackpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glCenter, AppCompatImageButton ibHistory, MaterialTextView mtvHistory,
      MaterialTextView mtvJodiTitle, RecyclerView rvJackpotItems, SwitchMaterial smNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenter = glCenter;
    this.ibHistory = ibHistory;
    this.mtvHistory = mtvHistory;
    this.mtvJodiTitle = mtvJodiTitle;
    this.rvJackpotItems = rvJackpotItems;
    this.smNotification = smNotification;
  }

  /**
   * Delegates to the four-argument overload with the default component from DataBindingUtil; when
   * attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so nothing is attached.
   */
  @NonNull
  public static FragmentJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_jackpot and returns the binding cast to this
    // type.
    return ViewDataBinding.<FragmentJackpotBinding>inflateInternal(inflater, R.layout.fragment_jackpot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJackpotBinding>inflateInternal(inflater, R.layout.fragment_jackpot, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_jackpot, using the default component.
   */
  public static FragmentJackpotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJackpotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_jackpot, because the layout id
    // passed here selects which binding is created.
    return (FragmentJackpotBinding)bind(component, view, R.layout.fragment_jackpot);
  }
}
