package com.app.baba.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.app.baba.starlinejackpot.models.StarlineData;

/**
 * DiffUtil callback for starline hour rows. Identity comes from the id and change detection from
 * equals().
 */
public class HoursDiffCallback extends DiffUtil.ItemCallback<StarlineData.Hour> {
    @Override
    public boolean areItemsTheSame(@NonNull StarlineData.Hour oldItem, @NonNull StarlineData.Hour newItem) {
        // Two hours are the same item when their ids match.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull StarlineData.Hour oldItem, @NonNull StarlineData.Hour newItem) {
        // This is called only if areItemsTheSame() returns true.
        // It checks if the data within the items has changed.
        return oldItem.equals(newItem);
    }
}
