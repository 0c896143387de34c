/*
 * Renders bid history items in a RecyclerView through the generated BidHistoryItemBinding.
 * onCreateViewHolder inflates one binding per holder. onBindViewHolder copies the title, game
 * type, digits, points, bid id and dates into that binding, then picks the status message, text
 * colour and icon from the item's status string. The activity is used only to look up colours.
 */
package com.app.baba.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.databinding.BidHistoryItemBinding;
import com.app.baba.models.BidHistoryModel;

import java.util.List;

public class BidHistoryAdapter extends RecyclerView.Adapter<BidHistoryAdapter.ViewHolder> {
    Activity activity;
    List<BidHistoryModel.Item> itemList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        BidHistoryItemBinding binding;

        public ViewHolder(@NonNull BidHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BidHistoryAdapter(Activity activity, List<BidHistoryModel.Item> list) {
        this.activity = activity;
        this.itemList = list;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BidHistoryAdapter.ViewHolder viewHolder, int position) {
        BidHistoryModel.Item item = itemList.get(position);
        viewHolder.binding.title.setText(item.getTitle());
        viewHolder.binding.txtGameType.setText(item.getGameType());
        viewHolder.binding.txtDigit.setText(item.getDigits());
        // Points goes through String.valueOf so that setText receives text; an int argument there
        // would be taken as a string resource id.
        viewHolder.binding.txtPoints.setText(String.valueOf(item.getPoints()));
        viewHolder.binding.txtBidId.setText(item.getBidId());
        viewHolder.binding.txtBidDate.setText(item.getBidDate());
        viewHolder.binding.txtTransDate.setText(item.getTransactionDate());

        // A switch on a String matches case-sensitively, so "Win" or "LOSS" match no case, and a
        // null status throws NullPointerException. Any other value skips all three updates, so the
        // row keeps whatever status text, colour and icon the reused holder last showed.
        switch (item.getStatus()) {
            case "loss":
                viewHolder.binding.txtStatus.setText(new StringBuffer("Better luck next time"));
                viewHolder.binding.txtStatus.setTextColor(activity.getResources().getColor(R.color.orange));
                viewHolder.binding.imgStatus.setImageResource(R.drawable.donw_down);
                break;
            case "win":
                // For a win the amount is appended to the message; for example, a win amount of
                // 500 gives "Congratulations. You won 500".
                StringBuffer winMsg = new StringBuffer("Congratulations. You won ");
                winMsg.append(item.getWinAmount());
                viewHolder.binding.txtStatus.setText(winMsg);
                viewHolder.binding.txtStatus.setTextColor(activity.getResources().getColor(R.color.green));
                viewHolder.binding.imgStatus.setImageResource(R.drawable.done_up);
                break;
            case "pending":
                viewHolder.binding.txtStatus.setText(new StringBuffer("Best of luck"));
                viewHolder.binding.txtStatus.setTextColor(activity.getResources().getColor(R.color.orange));
                viewHolder.binding.imgStatus.setImageResource(R.drawable.pending_icon);
                break;
        }
    }

    @NonNull
    @Override
    public BidHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BidHistoryItemBinding binding = BidHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

}
