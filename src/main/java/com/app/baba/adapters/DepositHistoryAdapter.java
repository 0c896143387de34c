/*
 * Shows deposit history entries in a RecyclerView using the data-binding layout
 * deposit_history_item. The holder's bindData writes the date, amount, order id, request type,
 * mode and status. It then colours the status green for success, red for failure, and the pending
 * colour for anything else. The constructor swaps a null list for an empty one, so the adapter
 * works before any data arrives.
 */
package com.app.baba.adapters;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.databinding.DepositHistoryItemBinding;
import com.app.baba.models.DepositHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class DepositHistoryAdapter extends RecyclerView.Adapter<DepositHistoryAdapter.ViewHolder> {
    Activity activity;
    List<DepositHistoryModel.Item> itemList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final DepositHistoryItemBinding depositBinding;

        public ViewHolder(DepositHistoryItemBinding depositHistoryItemBinding) {
            super(depositHistoryItemBinding.getRoot());
            this.depositBinding = depositHistoryItemBinding;
        }
        public void bindData(DepositHistoryModel.Item item) {
            depositBinding.transtionDate.setText(item.getDatetime());
            // The rupee sign is prefixed by string concatenation; for example, 250 shows as ₹250.
            depositBinding.txtAmount.setText("₹" + item.getAmount());
            depositBinding.txtOrderId.setText(item.getOrderId());
            depositBinding.tvReqTypeValue.setText(item.getRequestType());
            depositBinding.txtMode.setText(item.getDepositMode());
            depositBinding.txtStatus.setText(item.getStatus());
            // Status is compared ignoring case, so "Success", "SUCCESS" and "success" all turn
            // green. Each branch sets a colour, which also replaces the colour a reused holder
            // had. A null status throws here.
            if (item.getStatus().equalsIgnoreCase("Success")) {
                depositBinding.txtStatus.setTextColor(ContextCompat.getColor(depositBinding.getRoot().getContext(), R.color.green));
            } else if (item.getStatus().equalsIgnoreCase("Failed")) {
                depositBinding.txtStatus.setTextColor(ContextCompat.getColor(depositBinding.getRoot().getContext(), R.color.red));
            } else {
                depositBinding.txtStatus.setTextColor(ContextCompat.getColor(depositBinding.getRoot().getContext(), R.color.statusPendingYello));
            }
        }
    }

    public DepositHistoryAdapter(Activity activity, List<DepositHistoryModel.Item> list) {
        this.activity = activity;
        // A non-null list is kept by reference, so entries the caller adds later appear only once
        // the adapter is notified.
        this.itemList = list != null ? list : new ArrayList<DepositHistoryModel.Item>();  // Empty list if the given list is null
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        DepositHistoryModel.Item item = itemList.get(position);
        viewHolder.bindData(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {

        // attachToParent is false because RecyclerView adds the row to its parent itself.
        DepositHistoryItemBinding dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.deposit_history_item, viewGroup, false);


        return new ViewHolder(dataBinding);
    }
}
