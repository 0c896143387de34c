/*
 * Lists markets with their result, their open and close bid times and an open or closed status,
 * and routes a tap either to GamesListActivity or to a dialog with the market's timings. The login
 * response is read once in the constructor. It supplies the user's app flag and the bid buffer
 * minutes that each open-market tap uses to decide whether betting is still allowed. Times arrive
 * as 24-hour strings and are shown in 12-hour form through the two static converters. Before
 * opening the games screen, a tap writes the chosen market's id, name and last bid times into
 * Config's static fields.
 */
package com.app.baba.adapters;

import androidx.core.content.ContextCompat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.activities.GamesListActivity;
import com.app.baba.databinding.DialogCloseMarketBinding;
import com.app.baba.databinding.MarketItemsBinding;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.MarketModel;
import com.app.baba.utils.Config;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.ViewHolder> {

    List<MarketModel> marketModels;
    Context activity;
    LoginResponse loginResponse;

    public MarketAdapter(@NonNull Context activity, List<MarketModel> marketModels) {
        this.activity = activity;
        this.marketModels = marketModels;
        // If reading the login response throws, the error is only logged and loginResponse stays
        // null.
        try {
            loginResponse = PrefManager.getInstance().getLoginResponse();
        } catch (Exception e) {
            Log.e("TAG", "MarketAdapter: "+e.getMessage());
        }
    }

    /**
     * Turns "HH:mm:ss" into an upper-case "hh:mm a" string, e.g. "14:05:00" becomes "02:05 PM".
     * Input that doesn't parse is logged and yields null, which onBindViewHolder passes straight
     * to the TextView.
     */
    public static String convertTime(String s) {
        // java.time is used from API 26 (O) on; older devices take the SimpleDateFormat branch
        // with the same two patterns.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                // Define input format to match "HH:mm:ss"
                DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
                // Define output format
                DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

                // Parse the string into a LocalTime object using the new formatter
                LocalTime time = LocalTime.parse(s, inputFormatter);

                // Format the LocalTime object and convert to uppercase for AM/PM
                return outputFormatter.format(time).toUpperCase(Locale.US);
            } catch (DateTimeParseException e) {
                Log.e("TAG", "convertTime (O+): " + e.getMessage());
                return null;
            }
        } else {
            // --- Implementation for older devices using SimpleDateFormat ---
            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a", Locale.US);

            try {
                // displayFormat parses the 24-hour input and parseFormat formats the 12-hour
                // output, despite what their names suggest.
                Date date = displayFormat.parse(s);
                return parseFormat.format(date).toUpperCase(Locale.US);
            } catch (ParseException e) {
                Log.e("TAG", "convertTime (Legacy): " + e.getMessage());
                return null;
            }
        }
    }
    /**
     * Reads only hours and minutes: DateFormat.parse may stop before the end of the text, so
     * "18:45:00" also parses and gives "06:45 PM". A parse failure returns "00:00 AM" rather than
     * null.
     */
    public static String convertTo12HourFormat(String time24) {
        try {
            SimpleDateFormat sdf24 = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            Date date = sdf24.parse(time24);
            SimpleDateFormat sdf12 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            return sdf12.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "00:00 AM"; // or handle error
        }
    }

    /**
     * The asset's file descriptor is turned into a file URI string and handed to the VideoView,
     * which starts at once. An IOException from opening the asset is only printed, leaving the
     * VideoView untouched.
     */
    private void playVideoFromAssets(VideoView videoView, String fileName) {
        try {
            AssetFileDescriptor afd = activity.getAssets().openFd(fileName);
            Uri uri = Uri.parse("file://" + afd.getFileDescriptor());
            videoView.setVideoURI(uri);
            videoView.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the timing dialog used both for closed or expired markets (isInfo false) and for the
     * info icon (isInfo true, which hides the open/close image).
     */
    private void showCloseOrInfoMarketDialog(MarketModel model, boolean isInfo) {
        DialogCloseMarketBinding dialogBinding = DialogCloseMarketBinding.inflate(LayoutInflater.from(activity));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, AppResources.style.CustomDialogTheme);
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        // Neither the back button nor an outside touch cancels it, so the button listener below is
        // the only way the dialog is dismissed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (isInfo) dialogBinding.imgOpenClose.setVisibility(View.GONE);

        dialogBinding.tvMarketTitle.setText(model.getName());
        // Red for a closed market and green otherwise; the status text itself comes from the
        // model's label.
        int color = model.getIsClosed()
                ? ContextCompat.getColor(this.activity.getApplicationContext(),AppResources.color.red)
                : ContextCompat.getColor(this.activity.getApplicationContext(),AppResources.color.green);

        dialogBinding.tvMarketOpenCloseStatus.setTextColor(color);
        dialogBinding.tvMarketOpenCloseStatus.setText(new StringBuilder(model.getStatus_label()));


        // Util derives each result time from a bid time and the model's result difference minutes.
        // Every time shown in the dialog then goes through convertTo12HourFormat.
        String openResultTime = Util.addMinutesAndReturnHHMmSs(model.getOpenBidTime(), model.getResultDiffMinutes());
        dialogBinding.edOpenResultTime.setText(convertTo12HourFormat(openResultTime));
        dialogBinding.edOpenBidTime.setText(convertTo12HourFormat(model.getOpenBidTime()));

        String closeResultTime = Util.addMinutesAndReturnHHMmSs(model.getCloseBidTime(), model.getResultDiffMinutes());
        dialogBinding.edCloseResultTime.setText(convertTo12HourFormat(closeResultTime));
        dialogBinding.edCloseBidTime.setText(convertTo12HourFormat(model.getCloseBidTime()));

        dialogBinding.btnLogin.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return marketModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MarketModel item = marketModels.get(position);
        holder.mBinding.tvMarketName.setText(item.getName());
        holder.mBinding.tvMarketName.setSelected(true);

        // A null result clears the text, so a recycled row doesn't keep the previous market's
        // result.
        if (item.getFormatted_result()!=null)
            holder.mBinding.tvMarketResult.setText(item.getFormatted_result());
        else
            holder.mBinding.tvMarketResult.setText("");

        holder.mBinding.tvOpenBidTime.setText(convertTime(item.getOpenBidTime()));
        holder.mBinding.tvCloseBidTime.setText(convertTime(item.getCloseBidTime()));

        // Both branches set the label, its colour and the icon, so a recycled holder is fully
        // reset whichever state its previous item had.
        if (!item.getIsClosed()) {
            holder.mBinding.tvBidStatus.setText(item.getStatus_label());
            holder.mBinding.tvBidStatus.setTextColor(activity.getResources().getColor(AppResources.color.green));
            holder.mBinding.imgOpenClose.setImageResource(AppResources.drawable.ic_market_open);
        } else {
            holder.mBinding.tvBidStatus.setText(item.getStatus_label());
            holder.mBinding.tvBidStatus.setTextColor(activity.getResources().getColor(AppResources.color.red));
            holder.mBinding.imgOpenClose.setImageResource(AppResources.drawable.ic_market_close);
        }

        View.OnClickListener clickListener = view -> {
            // A closed market only ever shows the timing dialog. An open one needs the user's app
            // flag to be 1, otherwise the deactivation error is shown.
            if (item.getIsClosed()) {
                showCloseOrInfoMarketDialog(item, false);
            } else {
                if (loginResponse.getUser().getIsAppActive()==1){
                    // The cut-off is the close bid last time minus the buffer: with "15:30:00" and
                    // a buffer of "10" it is 15:20. A tap at 15:20:59, truncated to 15:20, still
                    // opens the games list, while one at 15:21 shows the dialog. Neither parse is
                    // guarded, so closeBidLastTime must be in HH:mm:ss and the buffer a whole
                    // number.
                    LocalTime currentTime = LocalTime.now();
                    String closeBidLastTime = item.getCloseBidLastTime();
                    // Bidding closes the buffer minutes before the last bid time
                    LocalTime newTime = LocalTime.parse(closeBidLastTime, DateTimeFormatter.ofPattern("HH:mm:ss"))
                            .minusMinutes(Long.parseLong(loginResponse.getBid_buffer_minutes()));
                    LocalTime truncatedTime = currentTime.truncatedTo(ChronoUnit.MINUTES);
                    Log.e("time","currentTime: "+truncatedTime);
                    Log.e("time","newTime: "+newTime);
                    if (truncatedTime.isAfter(newTime)){
                        showCloseOrInfoMarketDialog(item, false);
                    }else {
                        // The market's id, name and last bid times go into Config's static fields;
                        // only the name is also passed, as the market_name extra.
                        Config.market_id = item.getId() + "";
                        Config.market_name = item.getName() + "";
                        // market_open_close_time receives the open bid last time, the same value
                        // stored in openBidLastTime.
                        Config.market_open_close_time = item.getOpenBidLastTime() + "";
                        Config.openBidLastTime = item.getOpenBidLastTime();
                        Config.closeBidLastTime = item.getCloseBidLastTime();
                        Log.d("LOGS", "OpenBidLastTime="+item.getOpenBidLastTime()+"\nCloseBidLastTime="+item.getCloseBidLastTime());
                        activity.startActivity(
                                new Intent(activity, GamesListActivity.class)
                                        .putExtra("market_name", item.getName())
                        );
                    }
                }else {
                    ViewUtils.showErrorDialog(view.getContext(), "Game play service is deactivated for your account. Please contact support.", null);
                }
            }
        };

        holder.itemView.setOnClickListener(clickListener);
        // The info icon opens the dialog in info mode whatever the market's state, separately from
        // the row click.
        holder.mBinding.imgInfo.setOnClickListener(view -> showCloseOrInfoMarketDialog(item, true));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(AppResources.layout.market_items, parent, false);
        // Inflates the layout first and then attaches the generated binding to the existing view
        // with bind.
        return new ViewHolder(MarketItemsBinding.bind(view));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        MarketItemsBinding mBinding;
        public ViewHolder(MarketItemsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
