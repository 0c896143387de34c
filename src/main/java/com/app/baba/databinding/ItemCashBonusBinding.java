/*
 * Data-binding base for the item_cash_bonus layout: it holds the bonus icon view and the bound
 * CashBonusModel. setBonus is left to a concrete subclass, which stores the model and schedules a
 * rebind. Factory overloads without a component pass null to the deprecated ones, which cast the
 * library's result for R.layout.item_cash_bonus to this type.
 */
package com.app.baba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.baba.R;
import com.app.baba.models.CashBonusModel;

public abstract class ItemCashBonusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bonusIcon;

  /**
   * Protected so the subclass can write it in setBonus; it stays null until a bonus is set.
   */
  protected CashBonusModel mBonus;

  public ItemCashBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bonusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusIcon = bonusIcon;
  }

  /**
   * Returns the last model passed to setBonus, which may be null.
   */
  public CashBonusModel getBonus() {
    return mBonus;
  }

  /**
   * Implementations must store the model and trigger a rebind, because the image shown is derived
   * from it.
   */
  public abstract void setBonus(CashBonusModel bonus);

  public static ItemCashBonusBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  public static ItemCashBonusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemCashBonusBinding bind(@NonNull View view, Object component) {
    // The cast relies on the library mapping item_cash_bonus to a subclass of this type.
    return (ItemCashBonusBinding)bind(component, view, R.layout.item_cash_bonus);
  }

  @Deprecated
  @NonNull
  public static ItemCashBonusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemCashBonusBinding)inflateInternal(inflater, R.layout.item_cash_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCashBonusBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ItemCashBonusBinding)inflateInternal(inflater, R.layout.item_cash_bonus, null, false, component);
  }
}
