/*
 * Shows each BidItem's digit and points in rows from list_item2, reusing recycled row views, with
 * no delete action and no listener. Any exception while binding is logged under the "LOGS" tag,
 * and the row is returned as it stands, possibly still showing text from the item it held before
 * recycling.
 */
package com.app.baba.starlinejackpot.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baba.R;
import com.app.baba.starlinejackpot.models.BidItem;

import java.util.ArrayList;

public class SubmitBidAdapter extends ArrayAdapter<BidItem> {
    private Context context;

    public SubmitBidAdapter(Context context, ArrayList<BidItem> dataArrayList) {
        super(context, 0, dataArrayList);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        // layout inflater to inflate our custom layout.
        View listitemView = convertView;
        if (listitemView == null) {
            // A new row is inflated only when the list has no recycled view to hand over.
            listitemView = LayoutInflater.from(context).inflate(R.layout.list_item2, parent, false);
        }

        try {
            // get data model class on below line.
            BidItem dataModal = getItem(position);

            // A null item leaves the row untouched rather than clearing its text.
            if (dataModal == null) {
                return listitemView;
            }
            // initializing our views.
            TextView digitTextView = listitemView.findViewById(R.id.txt_digit);
            TextView pointTextView = listitemView.findViewById(R.id.txt_point);

            // setting the data to our text views from our modal class.
            digitTextView.setText(dataModal.getBids());
            pointTextView.setText(dataModal.getPoints());
        } catch (Exception e) {
            Log.e("LOGS", e.getMessage(), e);
        }
        return listitemView;
    }
}
