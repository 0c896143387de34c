/*
 * Tells ListAdapter how to compare CashBonusModel entries. Two entries are the same item when
 * their ids match, and unchanged when every listed field matches.
 */
package com.app.baba.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.app.baba.models.CashBonusModel;

public class CashBonusDiffCallback extends DiffUtil.ItemCallback<CashBonusModel> {

    @Override
    public boolean areItemsTheSame(@NonNull CashBonusModel oldItem, @NonNull CashBonusModel newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull CashBonusModel oldItem, @NonNull CashBonusModel newItem) {
        // Image and title are compared with equals, so the old item's image and title must be
        // non-null or this throws; the remaining fields are compared with ==.
        return oldItem.getBonus() == newItem.getBonus() &&
                oldItem.getId() == newItem.getId() &&
                oldItem.getImage().equals(newItem.getImage()) &&
                oldItem.getStatus() == newItem.getStatus() &&
                oldItem.getTitle().equals(newItem.getTitle()) &&
                oldItem.getTotal() == newItem.getTotal() &&
                oldItem.getMin_deposit() == newItem.getMin_deposit();
    }

}
