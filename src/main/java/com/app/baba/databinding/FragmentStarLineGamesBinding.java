/*
 * Declares typed fields and factory methods for the fragment_star_line_games layout: an ImageView,
 * a LinearLayout named remptyLy and a RecyclerView. The layout has no variables or expressions, so
 * the binding only locates these views for calling code.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;

public abstract class FragmentStarLineGamesBinding extends ViewDataBinding {
  /**
   * All three fields are final and set once, from subclass slots 3, 2 and 1.
   */
  @NonNull
  public final ImageView imgNoFound;

  @NonNull
  public final LinearLayout remptyLy;

  @NonNull
  public final RecyclerView rvStarLineGames;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order used by the
   * subclass.
   */
  public FragmentStarLineGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNoFound, LinearLayout remptyLy, RecyclerView rvStarLineGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoFound = imgNoFound;
    this.remptyLy = remptyLy;
    this.rvStarLineGames = rvStarLineGames;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the result is added to
   * root.
   */
  @NonNull
  public static FragmentStarLineGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStarLineGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarLineGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_star_line_games and returns the binding cast to
    // this type.
    return ViewDataBinding.<FragmentStarLineGamesBinding>inflateInternal(inflater, R.layout.fragment_star_line_games, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStarLineGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStarLineGamesBinding>inflateInternal(inflater, R.layout.fragment_star_line_games, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_star_line_games.
   */
  public static FragmentStarLineGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarLineGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_star_line_games.
    return (FragmentStarLineGamesBinding)bind(component, view, R.layout.fragment_star_line_games);
  }
}
