/*
 * Binds each Game's name and rate into an ItemGameRatesBinding row, with no click handling. The
 * list is held by reference and read on every bind.
 */
package com.app.baba.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.databinding.ItemGameRatesBinding;
import com.app.baba.models.Game;

import java.util.List;

public class GameRatesAdapter extends RecyclerView.Adapter<GameRatesAdapter.GameRateItemViewHolder> {

    private final List<Game> gameRatesList;

    public GameRatesAdapter(List<Game> gameRatesList) {
        this.gameRatesList = gameRatesList;
    }

    @Override
    public int getItemCount() {
        return gameRatesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameRateItemViewHolder holder, int position) {
        holder.bindData(gameRatesList.get(position));
    }

    @NonNull
    @Override
    public GameRateItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameRatesBinding bind = ItemGameRatesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GameRateItemViewHolder(bind);
    }

    public static class GameRateItemViewHolder extends RecyclerView.ViewHolder {

        private final ItemGameRatesBinding bindItem;

        public GameRateItemViewHolder(ItemGameRatesBinding bindItem) {
            super(bindItem.getRoot());
            this.bindItem = bindItem;
        }

        public void bindData(Game dataToBind) {
            // A null name shows "Unknown Game". The rate goes through String.valueOf whatever its
            // type.
            try {
                bindItem.tvGameName.setText(dataToBind.getName() != null ? dataToBind.getName() : "Unknown Game");
                bindItem.tvGameRate.setText(String.valueOf(dataToBind.getRate()));
            } catch (Exception e) {
                e.printStackTrace();
                bindItem.tvGameName.setText("Unknown Game" );
                bindItem.tvGameRate.setText("N/A");
            }
        }
    }
}
