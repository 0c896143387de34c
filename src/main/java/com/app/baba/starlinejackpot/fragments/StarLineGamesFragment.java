package com.app.baba.starlinejackpot.fragments;

import app.callbacks.SwitchedCallback;

import itembinders.ViewAnimationGroup;

import listeners.FilterButtonClickListener;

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
import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import f1.h_2;
import f1.n;

import java.util.List;

import n1.a_2;

/**
 * Shows the games of the shared view model's cached starline data in a grid. Picking one stores
 * its code and opens the set-bid screen.
 */
public class StarLineGamesFragment extends Fragment {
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

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        viewModel = new ViewModelProvider(activity)
                .get(StarlineViewModel.class);

        ViewAnimationGroup listener = new ViewAnimationGroup(15, this);
        SwitchedCallback clickCallback = new SwitchedCallback(14);

        GenericListAdapter<StarlineData.StarLineGame, GsmeItemBinding> adapter = new GenericListAdapter<>(
                null, clickCallback, listener);

        // Read once, when the view is created. Later changes to the view model's data are not
        // observed here, so the grid keeps the games present at that moment.
        StarlineData starlineData = viewModel.getStarlineData().d();

        List<StarlineData.StarLineGame> games = starlineData != null ? starlineData.getGames() : null;
        bind.rvStarLineGames.setLayoutManager(new GridLayoutManager());
        bind.rvStarLineGames.setAdapter(adapter);

        // A "title" argument sets the app bar title, which is null if the key is absent. Without
        // any arguments the default title is used.
        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString("title");
            viewModel.setAppBarTitle(title);
        } else {
            viewModel.setAppBarTitle("Starline Games");

        }



        // The title has already been set at this point. A null or empty game list skips submitting
        // and leaves through the nav controller.
        if (games == null || games.isEmpty()) {

            NavHostFragment.i(this).j();
            return;
        }

        adapter.submitList(games);


    }

    private void onGameClick(StarlineData.StarLineGame starLineGame, View view) {
        // The code is stored in the activity-scoped view model before navigating, because the bid
        // screen reads the chosen game from there, not from arguments.
        viewModel.selectedGameCode = starLineGame.getCode();
        NavHostFragment.i(this).h(AppResources.id.starlineSetBidFragment, null);
    }

    private void bindGameItem(GsmeItemBinding binding, StarlineData.StarLineGame game) {
        a_2 request = (j_2) b_2.c(binding.getRoot().getContext()).n(game.getImageUrl()).j(AppResources.drawable.icon_img);
        n strategy = n.b;
        ((j_2) request.q(new h_2())).x(binding.gameIcon);
        binding.gameName.setText(game.getName());
        binding.getRoot().setOnClickListener(new FilterButtonClickListener(2, this, game));
    }

    // Entry points used by the generated listener classes.
    public static void onGameClicked(StarLineGamesFragment fragment, StarlineData.StarLineGame game, View view) {
        fragment.onGameClick(game, view);
    }

    public static void onBindGameItem(StarLineGamesFragment fragment, GsmeItemBinding binding, StarlineData.StarLineGame game) {
        fragment.bindGameItem(binding, game);
    }
}
