/*
 * Shows a list of BidItem rows, each with digit, points and type text and a delete icon, inflated
 * from list_item and reused when the list recycles a row. Tapping delete reads the row's item back
 * from the icon's tag and posts its removal to the main thread. The removal drops the item from
 * the adapter's list, refreshes the view and then tells the listener given at construction which
 * item went away.
 */
package com.app.baba.starlinejackpot.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baba.starlinejackpot.interfaces.IBidListener;
import com.app.baba.starlinejackpot.models.BidItem;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<BidItem> {
    private final Context context;
    private IBidListener listener;

    /**
     * ArrayAdapter works on the list passed in here, and the resource id 0 is never used because
     * getView inflates its own layout.
     */
    public CustomAdapter(Context context, ArrayList<BidItem> dataArrayList, IBidListener listener) {
        super(context, 0, dataArrayList);
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Check if this position is valid
        if (position < 0 || position >= getCount()) {
            // Out-of-range positions get the recycled view, or an empty View, instead of an
            // exception, so a position left stale by a removal draws a blank row.
            return convertView != null ? convertView : new View(context);
        }

        // Inflate the layout only if not recycled
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(com.app.baba.R.layout.list_item, parent, false);
        }

        // Find views
        BidItem dataModal = getItem(position);
        // getItem below returns null outside 0..count-1, so this guards against a position that
        // became invalid between the two checks.
        if (dataModal == null) {
            return convertView;
        }
        TextView digitTextView = convertView.findViewById(com.app.baba.R.id.txt_digit);
        TextView pointTextView = convertView.findViewById(com.app.baba.R.id.txt_point);
        TextView typeTextView = convertView.findViewById(com.app.baba.R.id.txt_type);
        ImageView delete = convertView.findViewById(com.app.baba.R.id.delete);

        // The tag is reset on every bind, so a recycled row's delete icon always refers to the
        // item it currently shows and not the one it showed before.
        delete.setTag(dataModal);

        // Set text data
        digitTextView.setText(TextUtils.isEmpty(dataModal.getBids()) ? "" : dataModal.getBids());

        pointTextView.setText(dataModal.getPoints());

        typeTextView.setText(dataModal.getType());

        delete.setOnClickListener(this::onDeleteClick);
        return convertView;
    }

    @Override
    public BidItem getItem(int position) {
        // With 3 items, position 3 returns null here, where the superclass lookup into the list
        // would throw.
        if (position >= 0 && position < getCount()) {
            return super.getItem(position);
        }
        return null;
    }
    private void onDeleteClick(View view) {
        BidItem item = (BidItem) view.getTag();
        // Posting runs the removal after the current click callback returns, so the list does not
        // change while the view is still dispatching the event.
        new Handler(Looper.getMainLooper()).post(() -> {
            removeItem(item);
        });
    }

    private void removeItem(BidItem item) {
        remove(item); // removes from ArrayAdapter's internal list
        notifyDataSetChanged(); // refreshes the list view
        // The listener runs only after the item is gone from the adapter and the view has been
        // told to refresh.
        listener.itemRemoved(item);
    }
}
