/*
 * Shows each Game as a row with its name and a 48dp icon loaded by Glide, and turns a tap into
 * either a SetBidActivity launch or an error dialog. The user is read from PrefManager once in the
 * constructor. Every click listener checks that same User's play and app flags, so changes to the
 * stored user after the adapter is built are not seen by its rows.
 */
package com.app.baba.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.AppResources;
import com.app.baba.activities.SetBidActivity;
import com.app.baba.models.Game;
import com.app.baba.models.User;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.ViewUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.ViewHolder> {

    /**
     * The list is held by reference, so getItemCount and each bind read whatever the caller's list
     * contains at that moment.
     */
    List<Game> gameModels ;
    Activity activity;
    User user;

    public GameListAdapter(Activity activity1, List<Game> gameModels1) {
        activity = activity1;
        gameModels = gameModels1;
        user = PrefManager.getInstance().getUsers();
    }
    @Override
    public int getItemCount() {
        return gameModels.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Game gameItem = gameModels.get(position);
        holder.game_name.setText(gameItem.getName());

        String url = gameItem.getIcon_url();

        // Replace URL
        url = url.replace("https://dev.example", "https://tunnel.example");

        // Set image to 48dp
        float scale = holder.itemView.getContext().getResources().getDisplayMetrics().density;
        // Converts 48dp to pixels with the screen density, e.g. a density of 2.0 gives 96, so
        // Glide decodes the icon at the size it is shown.
        int imageSizePx = (int) (48 * scale);

        // The system error icon serves as both placeholder and error image. The catch only covers
        // exceptions thrown while the request is being set up, and shows the launcher background
        // instead.
        try {
            Glide.with(holder.itemView.getRootView().getContext())
                    .load(gameItem.getIcon_url())
                    .override(imageSizePx, imageSizePx)
                    .placeholder(android.R.drawable.stat_notify_error)
                    .error(android.R.drawable.stat_notify_error)
                    .into(holder.game_icon);
        } catch (Exception e) {
            holder.game_icon.setImageResource(AppResources.drawable.ic_launcher_background);
        }
        holder.game_name.setText(gameItem.getName());
        holder.itemView.setOnClickListener(view -> {
            // Either flag equal to 1 is enough to open bidding; only when both differ from 1 does
            // the user get the deactivation dialog.
            if (user.getIsPlayActive() == 1 || user.getIsAppActive() == 1) {
                // The game's name, id and code travel to the bidding screen as the title, game_id
                // and game_code extras.
                activity.startActivity(new Intent(activity, SetBidActivity.class)
                        .putExtra("title", gameItem.getName())
                        .putExtra("game_id", gameItem.getId())
                        .putExtra("game_code", gameItem.getCode()));
            } else {
                ViewUtils.showErrorDialog(
                        view.getContext(),
                        "Game play service is deactivated for your account. Please contact support.",
                        null
                );
            }
        });

    }

    @NonNull
    @Override
    public GameListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.gsme_item, parent, false);
        return new ViewHolder(view);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView game_name;
        ImageView game_icon;

        /**
         * Both views are looked up once per holder, so every later bind reuses them instead of
         * searching the layout again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            game_name = itemView.findViewById(AppResources.id.game_name);
            game_icon = itemView.findViewById(AppResources.id.game_icon);
        }
    }
}
