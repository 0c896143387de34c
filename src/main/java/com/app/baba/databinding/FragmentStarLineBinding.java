/*
 * Declares typed view fields and factory methods for the fragment_star_line layout, plus one
 * bindable variable, games, a list of StarLineGame items. Passing a list to setGames, which the
 * concrete subclass implements, refreshes the four result text views from the rates of the first
 * four games. The other views take no bound values and are exposed for code to use directly.
 * inflate and bind both resolve the binding from the fragment_star_line layout id.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public abstract class FragmentStarLineBinding extends ViewDataBinding {
  /**
   * The four cards sit alongside the four result text views; the subclass binds no expression to
   * the cards themselves.
   */
  @NonNull
  public final MaterialCardView cardDoublePana;

  @NonNull
  public final MaterialCardView cardSingleDigit;

  @NonNull
  public final MaterialCardView cardSinglePana;

  @NonNull
  public final MaterialCardView cardTriplePana;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final AppCompatImageButton ibHistory;

  /**
   * main is the layout's root ConstraintLayout, taken from slot 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Filled by the subclass from games index 2; single digit, single pana and triple pana come from
   * indexes 0, 1 and 3.
   */
  @NonNull
  public final MaterialTextView mtvDoublePanaResult;

  @NonNull
  public final MaterialTextView mtvHistory;

  @NonNull
  public final MaterialTextView mtvSingleDigitResult;

  @NonNull
  public final MaterialTextView mtvSinglePanaResult;

  @NonNull
  public final MaterialTextView mtvTriplePanaResult;

  @NonNull
  public final RecyclerView rvStarlineItems;

  @NonNull
  public final SwitchMaterial smNotification;

  /**
   * The last list passed to setGames, or null before any call; protected so the subclass can write
   * it and read it while binding.
   */
  @Bindable
  protected List<StarlineData.StarLineGame> mGames;

  /**
   * Parameters follow alphabetical field order rather than layout order, so the subclass passes
   * its slots in this order.
   */
  public FragmentStarLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardDoublePana, MaterialCardView cardSingleDigit,
      MaterialCardView cardSinglePana, MaterialCardView cardTriplePana, Guideline glCenter,
      AppCompatImageButton ibHistory, ConstraintLayout main, MaterialTextView mtvDoublePanaResult,
      MaterialTextView mtvHistory, MaterialTextView mtvSingleDigitResult,
      MaterialTextView mtvSinglePanaResult, MaterialTextView mtvTriplePanaResult,
      RecyclerView rvStarlineItems, SwitchMaterial smNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDoublePana = cardDoublePana;
    this.cardSingleDigit = cardSingleDigit;
    this.cardSinglePana = cardSinglePana;
    this.cardTriplePana = cardTriplePana;
    this.glCenter = glCenter;
    this.ibHistory = ibHistory;
    this.main = main;
    this.mtvDoublePanaResult = mtvDoublePanaResult;
    this.mtvHistory = mtvHistory;
    this.mtvSingleDigitResult = mtvSingleDigitResult;
    this.mtvSinglePanaResult = mtvSinglePanaResult;
    this.mtvTriplePanaResult = mtvTriplePanaResult;
    this.rvStarlineItems = rvStarlineItems;
    this.smNotification = smNotification;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the result is added to
   * root.
   */
  @NonNull
  public static FragmentStarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStarLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_star_line and returns the binding cast to this
    // type.
    return ViewDataBinding.<FragmentStarLineBinding>inflateInternal(inflater, R.layout.fragment_star_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStarLineBinding>inflateInternal(inflater, R.layout.fragment_star_line, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_star_line.
   */
  public static FragmentStarLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_star_line, since that layout id picks
    // the binding created.
    return (FragmentStarLineBinding)bind(component, view, R.layout.fragment_star_line);
  }

  /**
   * The subclass stores the list, marks it dirty and schedules a rebind; a null list empties all
   * four result texts.
   */
  public abstract void setGames(@Nullable List<StarlineData.StarLineGame> games);

  @Nullable
  public List<StarlineData.StarLineGame> getGames() {
    return mGames;
  }
}
