/*
 * Lets the user type an idea and submit it to the server as AES-encrypted JSON, with the outcome
 * shown as a toast. onCreate builds the view, sets up edge-to-edge drawing over a gradient window,
 * and wires the toolbar back and submit buttons. System back presses and the toolbar back button
 * both end in one OnBackPressedCallback that finishes the activity; it is registered in onResume
 * and removed in onDestroy.
 */
package com.app.baba.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.baba.AppResources;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityShareIdeaBinding;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.AnalyticsEvents;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.EdgeToEdgeUtil;

public class ShareIdeaActivity extends com.app.baba.activities.BaseActivity {

    /**
     * Created in onCreate, registered on each resume and set to null in onDestroy, which is why
     * backClicked checks it for null.
     */
    private ActivityShareIdeaBinding binding;
    
    // Modern back press handling
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and its root becomes the content view; this must
        // come before setUpEdgeToEdge, which reads binding.main.
        binding = ActivityShareIdeaBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        
        // Setup edge-to-edge
        setUpEdgeToEdge();
        
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        
        // Modern back press handling
        onBackPressedCallback = new OnBackPressedCallback(true) {
            // The callback is enabled from creation, so while registered it takes every system
            // back press and only finishes.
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
        // Removing before adding keeps one registration across repeated resumes; the add tied to
        // the lifecycle also drops it when the activity is destroyed.
        onBackPressedCallback.remove();
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting it to null makes later backClicked calls do nothing.
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
            onBackPressedCallback = null;
        }
    }

    /**
     * The toolbar back button runs the callback directly, the same finish path as system back,
     * without going through the dispatcher.
     */
    private void backClicked(View v) {
        if (onBackPressedCallback != null) {
            onBackPressedCallback.handleOnBackPressed();
        }
    }

    // Entry points of ShareIdeaClickListener; onCreate wires the same handlers with method
    // references.
    static void onBackClicked(ShareIdeaActivity activity, View v) {
        activity.backClicked(v);
    }

    static void onShareClicked(ShareIdeaActivity activity, View v) {
        activity.shareClicked(v);
    }

    /**
     * Null text becomes an empty string and the text is trimmed before sending. The share event is
     * logged right after the request is queued, before any reply arrives.
     */
    private void shareClicked(View v) {
        String submissionText = binding.etIdea.getText() != null ? binding.etIdea.getText().toString().trim() : "";
        callAPIToSyncIdeaToServer(submissionText);

        // Analytics: log a share event
        new AnalyticsEvents(this).share("idea", "share_idea");
    }

    /**
     * The request body is {"idea": text} encrypted with AESEncryption, with the access token from
     * a PrefManager built on this context. An exception while building or queuing the request is
     * only logged, so no toast appears.
     */
    private void callAPIToSyncIdeaToServer(@NonNull String idea) {
        try {
            JsonObject params = new JsonObject();
            params.addProperty("idea", idea);
            NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).shareIdea(
                    RequestBody.create(MediaType.parse("application/json"), AESEncryption.encrypt(params.toString())),
                    "Bearer " + new PrefManager(this).getLoginResponse().getAccessToken()
            ).enqueue(new Callback<RegisterResponse>() {// both outcomes are told to the user
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    // A body's message wins, and without a body the message comes from
                    // Util.readErrorMessage. A null from either path falls back to fixed text, so
                    // non-2xx replies also end in a toast.
                    String message = response.body() != null ? response.body().getMessage() : Util.readErrorMessage(response);
                    Util.showToast(ShareIdeaActivity.this, message != null ? message : "Something went wrong in share idea.", Toast.LENGTH_SHORT);
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // A transport failure shows the connection-failure string instead of a server
                    // message.
                    Util.showToast(ShareIdeaActivity.this, getString(AppResources.string.internet_connection_fail), Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception e) {
            Util.logException(e);
        }
    }
    
    private void setUpEdgeToEdge() {
        // Sets dark status-bar icons on a transparent bar drawn over the gradient window
        // background, then makes binding.main take the system-bar insets as margins.
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());

        // Configure status bar for gradient background
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Set gradient background for the activity window
        Drawable gradientBackground = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(gradientBackground);
        
        // Apply system bar insets as margins on the main layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, ShareIdeaActivity::applyEdgeInsetsMargins);
    }

    /**
     * Package-visible entry to the same margin logic.
     */
    static WindowInsetsCompat applyEdgeInsets(View view, WindowInsetsCompat insets) {
        return applyEdgeInsetsMargins(view, insets);
    }

    private static WindowInsetsCompat applyEdgeInsetsMargins(View view, WindowInsetsCompat insets) {
        // Only top and bottom are copied, for example insets of 24 and 48 give margins of 24 and
        // 48. The insets are returned unconsumed, and the cast needs MarginLayoutParams.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        view.setLayoutParams(mlp);
        return insets;
    }
}
