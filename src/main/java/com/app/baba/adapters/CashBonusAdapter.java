/*
 * Lists cash bonus offers through a ListAdapter. The caller supplies the list with submitList, and
 * it is diffed off the main thread using CashBonusDiffCallback. Each row is a data-bound
 * ItemCashBonusBinding: bind hands the model to the binding and applies it at once. A click on the
 * row root looks up the current item and passes it to the listener given to the constructor.
 */
package com.app.baba.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.databinding.ItemCashBonusBinding;
import com.app.baba.models.CashBonusModel;

public class CashBonusAdapter extends ListAdapter<CashBonusModel, CashBonusAdapter.BonusViewHolder> {
    public OnCashBonusItemClickListener listener;

    public CashBonusAdapter(OnCashBonusItemClickListener listener) {
        super(new CashBonusDiffCallback());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BonusViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public BonusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCashBonusBinding binding = ItemCashBonusBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new BonusViewHolder(binding);
    }

    public class BonusViewHolder extends RecyclerView.ViewHolder {
        private final ItemCashBonusBinding binding;

        public BonusViewHolder(ItemCashBonusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setLifecycleOwner(binding.getLifecycleOwner());

            binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind. The checks skip
                // clicks on a row that is being removed or lies past the end of the current list,
                // where getItem would throw.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < getItemCount()) {
                    if (listener != null) {
                        listener.onItemClick(getItem(position));
                    }
                }
            });
        }

        public void bind(CashBonusModel item) {
            if (item == null) return;
            binding.setBonus(item);
            // executePendingBindings applies the new model right away instead of on the next
            // frame, so a recycled row does not briefly show the previous bonus.
            binding.executePendingBindings();
        }
    }

    public interface OnCashBonusItemClickListener {
        void onItemClick(CashBonusModel item);
    }
}
