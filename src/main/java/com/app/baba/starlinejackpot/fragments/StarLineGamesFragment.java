/*
 * Shows the games from the starline data already held in the activity-scoped StarlineViewModel as
 * a two-column grid and records the user's pick. It reads the LiveData's current value once
 * instead of observing it, so it depends on StarLineFragment having loaded the data first. With no
 * games, it pops itself off the back stack. Row binding and clicks come back through the static
 * entry points. A click stores the game code on the view model and then navigates to the set-bid
 * screen.
 */
package com.app.baba.starlinejackpot.fragments;

import app.callbacks.SwitchedCallback;

import listeners.CallbackGroup;
import listeners.StarlineRowClickListener;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.baba.AppResources;
import com.app.baba.adapters.GenericListAdapter;
import com.app.baba.databinding.FragmentStarLineGamesBinding;
import com.app.baba.databinding.GsmeItemBinding;
import com.app.baba.starlinejackpot.activities.StarlineViewModel;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class StarLineGamesFragment extends Fragment {
    /**
     * Nulled in onDestroyView, so it is valid only between onCreateView and onDestroyView.
     */
    private FragmentStarLineGamesBinding bind;
    private StarlineViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        bind = FragmentStarLineGamesBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        viewModel = new ViewModelProvider(activity)
                .get(StarlineViewModel.class);

        CallbackGroup itemBinder = new CallbackGroup(15, this);
        SwitchedCallback bindingInflater = new SwitchedCallback(14);

        GenericListAdapter<StarlineData.StarLineGame, GsmeItemBinding> adapter = new GenericListAdapter<>(
                null, bindingInflater, itemBinder);

        // A one-time snapshot: later changes to the LiveData do not update this grid.
        StarlineData starlineData = viewModel.getStarlineData().getValue();

        List<StarlineData.StarLineGame> games = starlineData != null ? starlineData.getGames() : null;
        bind.rvStarLineGames.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bind.rvStarLineGames.setAdapter(adapter);

        // A "title" argument sets the app bar title. If arguments exist without that key,
        // getString returns null and that null is passed to the view model.
        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString("title");
            viewModel.setAppBarTitle(title);
        } else {
            viewModel.setAppBarTitle("Starline Games");

        }



        // Null or empty games pop back to the previous screen. The title set above has already
        // reached the shared view model by then.
        if (games == null || games.isEmpty()) {

            NavHostFragment.findNavController(this).popBackStack();
            return;
        }

        adapter.submitList(games);


    }

    /**
     * The game code is written to the shared view model before navigating. The navigation itself
     * carries no arguments, so the choice travels only through the view model.
     */
    private void onGameClick(StarlineData.StarLineGame starLineGame, View view) {
        viewModel.selectedGameCode = starLineGame.getCode();
        NavHostFragment.findNavController(this).navigate(AppResources.id.starlineSetBidFragment, null);
    }

    private void bindGameItem(GsmeItemBinding binding, StarlineData.StarLineGame game) {
        // Glide shows the icon_img placeholder until the image loads, then center-crops it into
        // the icon view.
        RequestBuilder<Drawable> request = Glide.with(binding.getRoot().getContext()).load(game.getImageUrl()).placeholder(AppResources.drawable.icon_img);
        request.transform(new CenterCrop()).into(binding.gameIcon);
        binding.gameName.setText(game.getName());
        // The listener carries this row's game, so onGameClick receives the tapped item.
        binding.getRoot().setOnClickListener(new StarlineRowClickListener(2, this, game));
    }

    // Entry points used by the generated listener classes.
    public static void onGameClicked(StarLineGamesFragment fragment, StarlineData.StarLineGame game, View view) {
        fragment.onGameClick(game, view);
    }

    public static void onBindGameItem(StarLineGamesFragment fragment, GsmeItemBinding binding, StarlineData.StarLineGame game) {
        fragment.bindGameItem(binding, game);
    }
}
