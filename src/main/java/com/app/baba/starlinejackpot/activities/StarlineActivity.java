package com.app.baba.starlinejackpot.activities;

import C.i_2;

import D.c_2;

import G1.d_2;

import K.J_2;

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

import l0.C_2;
import l0.I_2;
import l0.t_2;

public class StarlineActivity extends BaseActivity {
    private NavHostFragment navHostFragment;
    private ActivityStarlineBinding binding;
    private StarlineViewModel viewModel;
    private t_2 navController;
    private OnBackPressedCallback onBackPressedCallback;

    /* ==============================
       LIFECYCLE
       ============================== */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound layout must exist before setUpEdgeToEdge, because the insets listener attaches
        // to binding.main.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_starline);
        setUpEdgeToEdge();
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (navHostFragment != null)
            navController = navHostFragment.j();
        // inflate the starline graph and start at the starline fragment
        ((I_2) navController.B.getValue()).b(R.navigation.starline_navgraph).l(R.id.starLineFragment);
        viewModel = new ViewModelProvider(this).get(StarlineViewModel.class);
        // The title and the wallet amount follow the view model's values. They are observed with
        // this activity as owner, so updates stop when it is destroyed.
        viewModel.getAppBarTitle().e(this, s -> binding.appBar.title.setText(new StringBuffer(s)));
        // The toolbar back arrow goes through the same callback as the system back gesture, so
        // both act alike. After onDestroy nulls the callback, the arrow only finishes.
        binding.appBar.back.setOnClickListener(v -> {
            if (onBackPressedCallback != null) {
                onBackPressedCallback.handleOnBackPressed();
            } else {
                finish();
            }
        });
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackNavigation();
            }
        };
        viewModel.getWalletAmount().e(this, s -> binding.appBar.txtAmount.setText(s));
        viewModel.prefManager = PrefManager.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is registered with this activity as lifecycle owner, so it is only active
        // while the activity is started.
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
        C_2 dest = navController.e();
        if (dest == null) {
            super.onBackPressed();
            return;
        }
        // At the first screen, back closes the activity instead of leaving an empty host.
        if (dest.x == R.id.starLineFragment) {
            finish();
        } else if (!navController.j()) {
            super.onBackPressed();
        }
    }

    /* ==============================
       EDGE TO EDGE
       ============================== */
    private void setUpEdgeToEdge() {
        d_2.r(getWindow());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(i_2.a(getResources(), R.drawable.gradiant_bg, null));
        J_2.u(binding.main, (view, insets) -> {
            // type mask 7: system bars
            c_2 systemBars = insets.a.f(7);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Top and bottom margins match the system bars so drawing under the transparent status
            // bar does not hide content. Returning the insets unconsumed passes them on to child
            // views.
            mlp.topMargin = systemBars.b;
            mlp.bottomMargin = systemBars.d;
            view.setLayoutParams(mlp);
            return insets;
        });
    }
}
