/*
 * Shows the game rates stored in the login response as a list sorted by rate from lowest to
 * highest, and closes at once when there are none. onCreate does all the work: it sets up the
 * edge-to-edge layout and window background, registers a back callback that finishes the activity,
 * then reads, sorts and binds the games. The same callback serves both the system back gesture and
 * the on-screen back button, and onDestroy unregisters it.
 */
package com.app.baba.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baba.AppResources;
import com.app.baba.adapters.GameRatesAdapter;
import com.app.baba.databinding.ActivityGameRatesBinding;
import com.app.baba.models.Game;
import com.app.baba.utils.PrefManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import util.EdgeToEdgeUtil;

public class GameRatesActivity extends BaseActivity {

    private ActivityGameRatesBinding bindGameRate;
    private PrefManager prefManager;
    private OnBackPressedCallback onBackPressedCallback;
    private GameRatesAdapter gameRatesAdapter;
    /**
     * Starts empty and is replaced in onCreate by the list from the login response.
     */
    @NonNull
    List<Game> games = new ArrayList<>();

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(bindGameRate.rlRootGameRate, GameRatesActivity::applyEdgeInsets);
    }

    /**
     * Gives the root top and bottom margins equal to the system bar insets and returns the insets
     * unconsumed. The root's layout params must be MarginLayoutParams for the cast to succeed.
     */
    static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        v.setLayoutParams(mlp);
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindGameRate = DataBindingUtil.setContentView(this, AppResources.layout.activity_game_rates);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Drawable background = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(background);

        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        // Registered with this activity as lifecycle owner, so the dispatcher uses it only while
        // the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        try {
            if (!games.isEmpty()) {
                games.clear();
            }
            games = prefManager.getLoginResponse().getGames();
            // With no games there is nothing to show, so finish closes the screen. The return is
            // needed because finish does not stop the rest of onCreate from running.
            if (games.isEmpty()) {
                finish();
                return;
            }
            // List.sort is stable, so games with the same rate keep their stored order; for
            // example, rates 90, 10, 90 become 10, 90, 90. The list is sorted in place.
            games.sort(Comparator.comparingInt(Game::getRate));
            gameRatesAdapter = new GameRatesAdapter(games);
            bindGameRate.rvGameRates.setLayoutManager(new LinearLayoutManager(this));
            bindGameRate.rvGameRates.setAdapter(gameRatesAdapter);
        } catch (Exception e) {
            Log.e("LOGS", e.getMessage(), e);
        }
        // The back button is found by id rather than through the binding. Tapping it runs the same
        // finish step as system back.
        findViewById(AppResources.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedCallback.handleOnBackPressed();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onBackPressedCallback.remove();
    }
}
