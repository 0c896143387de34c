/*
 * Hosts the starline screens in a navigation host and keeps a shared app bar in sync with a
 * StarlineViewModel: its title and wallet LiveData are observed and written straight into the
 * bar's text views. One OnBackPressedCallback handles both system back and the app bar's back
 * button. At the starline fragment it closes the activity; elsewhere it pops the navigation back
 * stack. Edge-to-edge drawing is set up by turning the system bar insets into top and bottom
 * margins on the root view.
 */
package com.app.baba.starlinejackpot.activities;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.graphics.Insets;

import util.EdgeToEdgeUtil;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.app.baba.R;
import com.app.baba.activities.BaseActivity;
import com.app.baba.databinding.ActivityStarlineBinding;
import com.app.baba.utils.PrefManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class StarlineActivity extends BaseActivity {
    private NavHostFragment navHostFragment;
    private ActivityStarlineBinding binding;
    private StarlineViewModel viewModel;
    private NavController navController;
    private OnBackPressedCallback onBackPressedCallback;

    /* ==============================
       LIFECYCLE
       ============================== */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_starline);
        setUpEdgeToEdge();
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (navHostFragment != null)
            navController = navHostFragment.getNavController();
        // inflate the starline graph and start at the starline fragment
        navController.getNavInflater().inflate(R.navigation.starline_navgraph).setStartDestination(R.id.starLineFragment);
        viewModel = new ViewModelProvider(this).get(StarlineViewModel.class);
        // The observer is tied to this activity's lifecycle, so title updates stop after
        // destruction and the latest value is redelivered after a restart.
        viewModel.getAppBarTitle().observe(this, s -> updateTitle(this, s));
        // The app bar button goes through the same callback as system back, so both behave alike.
        // Once onDestroy has nulled the callback, a click just finishes.
        binding.appBar.back.setOnClickListener(v -> {
            if (onBackPressedCallback != null) {
                onBackPressedCallback.handleOnBackPressed();
            } else {
                finish();
            }
        });
        // Created enabled; it is only registered with the dispatcher in onResume.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackNavigation();
            }
        };
        viewModel.getWalletAmount().observe(this, s -> updateWalletText(this, s));
        viewModel.prefManager = PrefManager.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before adding keeps resumes from registering it twice. It also puts it back at
        // the top of the dispatcher, which calls the most recently added enabled callback first.
        onBackPressedCallback.remove();
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
        }
    }

    /* ==============================
       HANDLER METHODS
       ============================== */
    private void handleBackNavigation() {
        // With no current destination, or when popBackStack finds nothing to pop, the callback is
        // disabled around super.onBackPressed(). The dispatcher then passes back to the next
        // handler or the default finish instead of calling this method again. It is re-enabled
        // afterwards so later presses still reach it.
        NavDestination dest = navController.getCurrentDestination();
        if (dest == null) {
            onBackPressedCallback.setEnabled(false);
            super.onBackPressed();
            onBackPressedCallback.setEnabled(true);
            return;
        }
        if (dest.getId() == R.id.starLineFragment) {
            finish();
        } else if (!navController.popBackStack()) {
            onBackPressedCallback.setEnabled(false);
            super.onBackPressed();
            onBackPressedCallback.setEnabled(true);
        }
    }

    /* ==============================
       EDGE TO EDGE
       ============================== */
    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        // Light status bar flag gives dark status bar icons over the gradient background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null));
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, StarlineActivity::applyWindowInsets);
    }

    /**
     * Top and bottom margins take the system bar insets. For example, a 24px status bar and a 48px
     * navigation bar give margins of 24 and 48; left and right are left as they are. The view's
     * layout params must be MarginLayoutParams or the cast throws. Returning the insets unconsumed
     * lets child views still receive them.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        // type mask 7: system bars
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        view.setLayoutParams(mlp);
        return insets;
    }

    // Entry points used by StarlineStringObserver.
    public static void updateTitle(StarlineActivity activity, String s) {
        activity.binding.appBar.title.setText(new StringBuffer(s));
    }

    public static void updateWalletText(StarlineActivity activity, String s) {
        activity.binding.appBar.txtAmount.setText(s);
    }
}
