/*
 * Shows each referral with its date, earning, phone number and username in a list row, with no
 * click handling.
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
import com.app.baba.models.ReferListModel;

import java.util.ArrayList;
import java.util.List;

public class ReferralListAdapter extends RecyclerView.Adapter<ReferralListAdapter.ViewHolder> {

    /**
     * This empty list is replaced by the constructor argument. The adapter then reads the caller's
     * list directly, so changes to it appear only after RecyclerView is notified.
     */
    List<ReferListModel.Item> itemList = new ArrayList<>();
    Activity activity;

    public ReferralListAdapter(Activity activity, List<ReferListModel.Item> itemList) {
        this.activity = activity;
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReferListModel.Item item = itemList.get(position);
        // Concatenating with "" turns each value into text, so a null date, phone or username
        // shows as "null".
        holder.transtion_date.setText(""+item.getDatetime());
        // The earning is prefixed with the rupee sign, e.g. an earning of 50 shows as "₹50".
        holder.txt_amount.setText("₹"+item.getEarning());
        holder.txt_phone_no.setText(""+item.getPhone());
        holder.txt_username.setText(""+item.getUsername());
    }

    @NonNull
    @Override
    public ReferralListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.referral_list_item, parent, false);
        return new ViewHolder(view);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView transtion_date,txt_amount,txt_phone_no;
        TextView txt_username;

        public ViewHolder(View itemView) {
            super(itemView);
            transtion_date = itemView.findViewById(AppResources.id.transtion_date);
            txt_amount = itemView.findViewById(AppResources.id.txt_amount);
            txt_phone_no = itemView.findViewById(AppResources.id.txt_phone_no);
            txt_username = itemView.findViewById(AppResources.id.txt_username);
        }
    }
}
