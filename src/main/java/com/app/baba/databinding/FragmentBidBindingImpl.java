/*
 * Concrete fragment_bid binding that finds the views by id, wraps the six history cards in their
 * own bindings, and otherwise binds nothing. The public constructor has mapBindings walk the root
 * and fill a nine-slot array using sViewsWithIds. The private constructor then casts each slot
 * into the base class fields. With no variables or observables, the dirty-flag cycle only records
 * one pending pass, and executeBindings clears it.
 */
package com.app.baba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.baba.AppResources;

public class FragmentBidBindingImpl extends FragmentBidBinding {

  /**
   * No included layouts are registered, so the cards are found through their ids and wrapped
   * separately in the constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root layout, so the ids take slots 1 to 8, and the array size passed
    // to mapBindings is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.bid_history, 1);
    sViewsWithIds.put(AppResources.id.game_result, 2);
    sViewsWithIds.put(AppResources.id.cvStarlineBidHistory, 3);
    sViewsWithIds.put(AppResources.id.cvStarlineResult, 4);
    sViewsWithIds.put(AppResources.id.cvJackpotBidHistory, 5);
    sViewsWithIds.put(AppResources.id.cvJackpotResult, 6);
    sViewsWithIds.put(AppResources.id.appbar, 7);
    sViewsWithIds.put(AppResources.id.back, 8);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentBidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentBidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 7 is appbar, slot 8 is back, and slots 1 to 6
    // are bidHistory, gameResult, cvStarlineBidHistory, cvStarlineResult, cvJackpotBidHistory and
    // cvJackpotResult. A card whose view was not found is passed as null instead of being bound.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[7]
        , (ImageView) bindings[8]
        , (bindings[1] != null) ? ItemHistoryCardBinding.bind((View) bindings[1]) : null
        , (bindings[5] != null) ? ItemHistoryCardBinding.bind((View) bindings[5]) : null
        , (bindings[6] != null) ? ItemHistoryCardBinding.bind((View) bindings[6]) : null
        , (bindings[3] != null) ? ItemHistoryCardBinding.bind((View) bindings[3]) : null
        , (bindings[4] != null) ? ItemHistoryCardBinding.bind((View) bindings[4]) : null
        , (bindings[2] != null) ? ItemHistoryCardBinding.bind((View) bindings[2]) : null
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag on slot 0, the root layout, after mapping has used it; setRootTag then stores
    // this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class uses; while it is set, hasPendingBindings reports true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so resetting the flags is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
