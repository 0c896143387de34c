/*
 * Fills one passbook row for each transaction with its date, particular, previous, transaction and
 * current amounts, and colours the amount by the transaction type. The list and activity are held
 * by reference. The activity only provides resources for the colours.
 */
package com.app.baba.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.models.PassbookModel;

import java.util.ArrayList;
import java.util.List;

public class PassbookAdapter extends RecyclerView.Adapter<PassbookAdapter.ViewHolder> {

    /**
     * This empty initial list is always replaced by the constructor's argument.
     */
    List<PassbookModel.Item> gameModels = new ArrayList<>();
    Activity activity;

    public PassbookAdapter(Activity activity, List<PassbookModel.Item> gameModels) {
        this.activity = activity;
        this.gameModels = gameModels;
    }

    @Override
    public int getItemCount() {
        return gameModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PassbookModel.Item item = gameModels.get(position);
        // Concatenating with "" turns each value into text, so a null field shows as "null".
        holder.txt_trans_date.setText(""+item.getTransactionDate());
        holder.txt_particular.setText(""+item.getParticular());
        holder.txt_preAmount.setText(""+item.getPreviousAmount());
        holder.txt_transAmount.setText(""+item.getTransactionAmount());
        holder.txt_currAmount.setText(""+item.getCurrentAmount());

        // Only "credit" (green) and "debit" (red) change the colour, matched case-sensitively.
        // Both txt_transAmount and txt_transAmount2 get the colour, though only the first receives
        // text here.
        if (item.getType().equals("credit")){
            holder.txt_transAmount.setTextColor(activity.getResources().getColor(AppResources.color.green));
            holder.txt_transAmount2.setTextColor(activity.getResources().getColor(AppResources.color.green));
        }else if (item.getType().equals("debit")){
            holder.txt_transAmount.setTextColor(activity.getResources().getColor(AppResources.color.red));
            holder.txt_transAmount2.setTextColor(activity.getResources().getColor(AppResources.color.red));
        }
    }

    @NonNull
    @Override
    public PassbookAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.passbook_item, parent, false);
        return new ViewHolder(view);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_trans_date,txt_particular,txt_preAmount;
        TextView txt_transAmount,txt_currAmount,txt_transAmount2;

        /**
         * All six views are located once per holder by id and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txt_trans_date = itemView.findViewById(AppResources.id.txt_trans_date);
            txt_particular = itemView.findViewById(AppResources.id.txt_particular);
            txt_preAmount = itemView.findViewById(AppResources.id.txt_preAmount);
            txt_transAmount = itemView.findViewById(AppResources.id.txt_transAmount);
            txt_currAmount = itemView.findViewById(AppResources.id.txt_currAmount);
            txt_transAmount2 = itemView.findViewById(AppResources.id.txt_transAmount2);
        }
    }
}
