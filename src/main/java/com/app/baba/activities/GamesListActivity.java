/*
 * Builds a market's game menu from data held by PrefManager: the games list from the login
 * response, the market list and the user. It finds the market whose id matches, filters out
 * full-session game codes using that market's open-bid cut-off time and formatted result, and
 * shows what remains in a two-column RecyclerView through GameListAdapter, or an empty-state
 * layout. The title comes from the "market_name" intent extra. The wallet amount is bound through
 * SharedViewModel and refreshed on every onResume.
 */
package com.app.baba.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.baba.R;
import com.app.baba.adapters.GameListAdapter;
import com.app.baba.databinding.ActivityGamesListBinding;
import com.app.baba.models.Game;
import com.app.baba.models.MarketModel;
import com.app.baba.models.User;
import com.app.baba.utils.Config;
import com.app.baba.utils.PrefManager;
import com.app.baba.viewmodel.SharedViewModel;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import util.EdgeToEdgeUtil;

/**
 * Lists the games for the market whose id equals Config.market_id. Codes in the FULL_SESSION_GAMES
 * set are dropped depending on time and result.
 */
public class GamesListActivity extends BaseActivity {

    /**
     * The games that take both the open and the close result (the full-session ones), so they
     * can no longer be played once the open session has closed or its result is out.
     */
    private static final List<String> FULL_SESSION_GAMES =
            Arrays.asList("JODI_DIGIT", "RED_BRACKET", "HALF_SANGAM_A", "HALF_SANGAM_B", "FULL_SANGAM");

    ActivityGamesListBinding binding;
    /**
     * After filtering, this list may hold fewer entries than the one stored in the login response;
     * null means no games were stored.
     */
    List<Game> games;
    List<MarketModel> marketModels;
    User user;
    SharedViewModel viewModel;
    private PrefManager prefManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
     try {
         super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_games_list);
         setUpEdgeToEdge();
        prefManager=PrefManager.getInstance();

         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         getWindow().setStatusBarColor(Color.TRANSPARENT);
         Drawable backgroundDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
         getWindow().setBackgroundDrawable(backgroundDrawable);

         try {
            games = new ArrayList<>();
            marketModels =new ArrayList<>();
            games=prefManager.getLoginResponse().getGames();
            marketModels=prefManager.getMarketList();
            user=prefManager.getUsers();
            String title=getIntent().getStringExtra("market_name");
            binding.title.setText(title);
             // When Config.Total_amount is non-zero the user's cash wallet is shown; otherwise
             // Total_amount itself is shown, e.g. "0.0". The user must not be null here.
             binding.txtAmount.setText(String.valueOf((Config.Total_amount !=0.0) ?
                                         user.getCashWallet() : Config.Total_amount));

            for (int i = 0; i < marketModels.size(); i++) {
                // Ids are compared as strings: a market whose getId() is 7 matches a market_id of
                // "7". If no market matches, the games list stays unfiltered.
                if (games != null && Config.market_id.equals(String.valueOf(marketModels.get(i).getId()))) {
                    for (Iterator<Game> iterator = games.iterator(); iterator.hasNext(); ) {
                        Game game = iterator.next();
                        String gameCode = game.getCode();
                        // getOpenBidLastTime must be in ISO time form such as "10:30" or
                        // "10:30:00"; any other form throws, and the exception ends up in the
                        // outer catch.
                        LocalTime endTime = LocalTime.parse(marketModels.get(i).getOpenBidLastTime());
                        // For example, with a cut-off of 10:30 and a current time of 11:00,
                        // hasTimePassed is true, so a JODI_DIGIT game is removed while other codes
                        // stay.
                        boolean hasTimePassed =LocalTime.now().isAfter(endTime);

                        Set<String> dpgameSet = new HashSet<>(FULL_SESSION_GAMES);

                        if (hasTimePassed && dpgameSet.contains(gameCode)) {
                            iterator.remove();
                        }
                    }
                    // This second pass runs whatever the time: unless the formatted result begins
                    // with "*", every full-session code is removed.
                    if(!marketModels.get(i).getFormatted_result().startsWith("*")){
                        for (Iterator<Game> iterator = games.iterator(); iterator.hasNext(); ) {
                            Game game = iterator.next();
                            String gameCode = game.getCode();
                            Set<String> dpgameSet = new HashSet<>(FULL_SESSION_GAMES);
                            if (dpgameSet.contains(gameCode)) {
                                iterator.remove();
                            }
                        }
                        games = new ArrayList<>(games);
                    }
                    // Only the first market whose id matches is used.
                    break;     // Breaking the loop once the match is found
                }
            }

            if (games != null) {
                // An empty list shows the empty-state layout; a null list shows only a toast, and
                // no adapter is set.
                if(games.isEmpty()){
                    binding.remptyLy.setVisibility(View.VISIBLE);
                    binding.rvGamesList.setVisibility(View.GONE);
                }else {
                    binding.remptyLy.setVisibility(View.GONE);
                    binding.rvGamesList.setVisibility(View.VISIBLE);
                }

                // Two columns per row.
                binding.rvGamesList.setLayoutManager(new GridLayoutManager(this, 2));
                binding.rvGamesList.setHasFixedSize(true);
                binding.rvGamesList.setAdapter(new GameListAdapter(this,games));
            }else {
                Toast.makeText(this, "Games not found..", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Wrapped and rethrown, then caught by the outer catch, which only logs it; the screen
            // stays open but the back listener and view model below are never set up.
            throw new RuntimeException(e);
        }

         // Index 3 makes ClickDispatcher call the static onBackClick below.
         findViewById(R.id.back).setOnClickListener(new ClickDispatcher(3, this));

        viewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        // The layout reads the wallet amount from this view model, and the lifecycle owner lets
        // its LiveData changes reach the views.
        binding.setVm(viewModel);
        binding.setLifecycleOwner(this);
     }catch (Exception e){
         Log.e("LOGS", Objects.requireNonNull(e.getMessage()));
         e.printStackTrace();
     }

    }

    /**
     * Static entry point for ClickDispatcher case 3.
     */
    public static void onBackClick(GamesListActivity activity, View view) {
        activity.handleBackClick(view);
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> applyEdgeInsets(v, insets));
    }

    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyEdgeInsets(v, insets);
    }

    // Keeps the root view clear of the system bars
    private static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        marginLayoutParams.topMargin = systemBars.top;
        marginLayoutParams.bottomMargin = systemBars.bottom;
        v.setLayoutParams(marginLayoutParams);
        return insets;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the normal back handling, so the activity is closed in either
        // case.
        finish();
    }
    @Override
    public void onResume() {
        try {
            super.onResume();
            // A non-zero cash wallet is shown as its string, e.g. 250.0 gives "250.0"; a zero
            // wallet or a missing user falls back to Config.Total_amount.
            double walletAmount=prefManager.getUsers()!=null ? prefManager.getUsers().getCashWallet():0.0;
            viewModel.walletAmount.setValue((walletAmount!=0.0) ?
                    String.valueOf(walletAmount) : String.valueOf(Config.Total_amount));

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
