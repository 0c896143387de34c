/*
 * Hosts the jackpot screens in a navigation host under an app bar whose title and wallet amount
 * are pushed from StarlineViewModel LiveData. onCreate sets the layout and edge-to-edge drawing,
 * inflates jackpot_navgraph into the host's controller, and wires the observers and the app-bar
 * back button. It also builds the back callback, which is added to the dispatcher in onResume and
 * removed in onDestroy. System back and app-bar back both end in handleBackNavigation. That method
 * finishes the activity on the jackpot fragment or when there is no controller or destination, and
 * otherwise pops the stack.
 */
package com.app.baba.starlinejackpot.activities;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.app.baba.AppResources;
import com.app.baba.activities.BaseActivity;
import com.app.baba.databinding.ActivityJackpotBinding;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;

import androidx.core.graphics.Insets;

import util.EdgeToEdgeUtil;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavInflater;

public class JackpotActivity extends BaseActivity {

    private ActivityJackpotBinding binding;
    private NavController navController;
    private StarlineViewModel viewModel;
    private OnBackPressedCallback onBackPressedCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_jackpot);
        setUpEdgeToEdge();

        // If the container holds no NavHostFragment, navController stays null; back then simply
        // finishes the activity.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(AppResources.id.fragmentContainer);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }

        if (navController != null) {
            NavInflater inflater = navController.getNavInflater();
            navController.setGraph(inflater.inflate(AppResources.navigation.jackpot_navgraph), null);
        }


        // Scoped to this activity, so the ViewModel survives configuration changes and can be
        // shared by the hosted fragments through the same owner.
        viewModel = new ViewModelProvider(this).get(StarlineViewModel.class);
        viewModel.getAppBarTitle().observe(this, title -> setTitleInternal(title));
        binding.appBar.back.setOnClickListener(view -> handleBackButtonClick(view));


        // Created enabled but not registered here; onResume adds it to the dispatcher.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack(JackpotActivity.this);
            }
        };

        viewModel.getWalletAmount().observe(this, amount -> setAmountInternal(amount));
        viewModel.prefManager = PrefManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (onBackPressedCallback != null) {
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }

        } catch (Exception e) {
            Util.logException(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Removing first keeps repeated resumes from stacking duplicate registrations;
            // removing a callback that is not registered has no effect.
            onBackPressedCallback.remove();
            getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    private static void navigateBack(JackpotActivity jackpotMainActivity) {
        jackpotMainActivity.handleBackNavigation();
    }

    private void handleBackNavigation() {
        try {
            if (navController == null) {
                finish();
                return;
            }

            NavDestination currentDestination = navController.getCurrentDestination();
            if (currentDestination == null) {
                finish();
                return;
            }

            // The jackpot fragment is treated as the root, so back there leaves the activity
            // instead of popping.
            if (currentDestination.getId() == AppResources.id.jackpotFragment) {
                finish();
            } else {
                boolean navigated = false;
                try {
                    navigated = navController.popBackStack();
                } catch (Exception e) {
                    Util.logException(e);
                }
                // popBackStack returns false when there is nothing to pop; back handling then
                // falls to the activity's default.
                if (!navigated) {
                    super.onBackPressed();
                }
            }

        } catch (Exception e) {
            Util.logException(e);
        }
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());

        // Makes status bar icons dark for contrast on the light background; this call replaces the
        // whole system UI flag value.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The transparent status bar lets the gradient window background show behind it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable gradientDrawable = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(gradientDrawable);

        ConstraintLayout mainLayout = binding.main;
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, JackpotActivity::applyWindowInsets);
    }

    /**
     * Public static so it can serve as the method reference for the insets listener.
     */
    public static WindowInsetsCompat applyWindowInsets(View root, WindowInsetsCompat insets) {
        return applyInsetsToView(root, insets);
    }

    // Applies the system bar insets as top and bottom margins
    private static WindowInsetsCompat applyInsetsToView(View root, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Assumes the root's parent supplies MarginLayoutParams; otherwise the cast throws.
        // Example: a 24 px status bar and 48 px navigation bar give top and bottom margins of 24
        // and 48.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        root.setLayoutParams(mlp);
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    private void setTitleInternal(String title) {
        try {
            if (binding == null) return;
            // A null title makes the StringBuffer constructor throw; the catch logs it and leaves
            // the old text.
            binding.appBar.title.setText(new StringBuffer(title));
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    private void setAmountInternal(String amount) {
        // Unlike the title path, this has no null check or catch.
        binding.appBar.txtAmount.setText(amount);
    }

    // Entry points used by JackpotStringObserver.
    public static void setTitleText(JackpotActivity activity, String title) {
        activity.setTitleInternal(title);
    }

    public static void updateWalletText(JackpotActivity activity, String amount) {
        activity.setAmountInternal(amount);
    }

    /**
     * Routes through the callback so the app-bar button behaves like system back; once onDestroy
     * has cleared the callback, the button just finishes.
     */
    private void handleBackButtonClick(View view) {
        if (onBackPressedCallback != null) {
            onBackPressedCallback.handleOnBackPressed();
        } else {
            finish();
        }
    }
}
