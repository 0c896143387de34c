package com.app.baba.activities;

import K.v0_2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.app.baba.AppResources;
import com.app.baba.databinding.ActivityShareIdeaBinding;
import com.app.baba.utils.AnalyticsEvents;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;

/**
 * Screen with one text field; its trimmed content is passed on when submit is pressed.
 */
public class ShareIdeaActivity extends com.app.baba.activities.BaseActivity {

    private ActivityShareIdeaBinding binding;
    
    // Modern back press handling
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpEdgeToEdge reads binding.main, so it must run after setContentView.
        binding = ActivityShareIdeaBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        
        // Setup edge-to-edge
        setUpEdgeToEdge();
        
        G1.d_2.r(getWindow());
        
        // Modern back press handling
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };

        binding.appBar.mtvNavTitle.setText("Share Idea");
        binding.appBar.back.setOnClickListener(this::backClicked);
        binding.btnSubmit.setOnClickListener(this::shareClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering with this activity as lifecycle owner lets the dispatcher drop the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards against a second removal. After this, backClicked does nothing.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
        }
    }

    /**
     * The toolbar back button runs the same callback as system back, so both just finish.
     */
    private void backClicked(View v) {
        if (onBackPressedCallback != null) {
            onBackPressedCallback.handleOnBackPressed();
        }
    }

    private void shareClicked(View v) {
        // A null text becomes an empty string, and surrounding whitespace is trimmed.
        String submissionText = binding.etIdea.getText() != null ? binding.etIdea.getText().toString().trim() : "";
        callAPIToSyncIdeaToServer(submissionText);

        // Analytics: log a share event
        new AnalyticsEvents(this).share("high_score", "level_5_boss");
    }

    private void callAPIToSyncIdeaToServer(@NonNull String idea) {
        NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL);// call here success and failure both are none
    }
    
    private void setUpEdgeToEdge() {
        G1.d_2.r(getWindow());

        // Configure status bar for gradient background
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Set gradient background for the activity window
        Drawable gradientBackground = C.i_2.a(getResources(), AppResources.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(gradientBackground);
        
        // Apply system bar insets as margins on the main layout
        K.J_2.u(binding.main, ShareIdeaActivity::applyEdgeInsetsMargins);
    }

    /**
     * The parent must supply MarginLayoutParams, or the cast throws. The insets are returned as
     * received.
     */
    private static v0_2 applyEdgeInsetsMargins(View view, v0_2 insets) {
        // 7 selects the system bar inset types
        D.c_2 systemBars = insets.a.f(7);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = systemBars.b;
        mlp.bottomMargin = systemBars.d;
        view.setLayoutParams(mlp);
        return insets;
    }
}
