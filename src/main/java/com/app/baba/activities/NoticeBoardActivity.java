/*
 * Shows the notice board screen. It inflates the data-bound layout, draws the root under a
 * transparent status bar with a gradient window background, and fills the contact line with the
 * WhatsApp number from the stored login response. The back control falls through to normal back
 * navigation.
 */
package com.app.baba.activities;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.baba.AppResources;
import com.app.baba.databinding.ActivityNoticeBoardBinding;
import com.app.baba.models.LoginResponse;
import com.app.baba.utils.PrefManager;

import util.EdgeToEdgeUtil;

public class NoticeBoardActivity extends BaseActivity {
    private ActivityNoticeBoardBinding binding;
    private PrefManager prefManager;

    TextView wp_number;

    /**
     * Public static wrapper around applyEdgeInsets, so the margin logic can be reached from
     * outside this class.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyEdgeInsets(v, insets);
    }

    // Keeps the root layout clear of the system bars
    private static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        // Only the top and bottom bar sizes become margins; left and right margins are left
        // unchanged. For example, a 24px status bar and a 48px navigation bar give topMargin 24
        // and bottomMargin 48. The cast needs the view's parent to supply margin-capable layout
        // params. The insets are returned unconsumed.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.topMargin = systemBars.top;
        params.bottomMargin = systemBars.bottom;
        v.setLayoutParams(params);
        return insets;
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        // Reads binding.rlRootNoticeBoard, so this must run only after onCreate has assigned
        // binding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootNoticeBoard, new InsetsIpCallback(12));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setUpEdgeToEdge, which dereferences binding.
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_notice_board);
        setUpEdgeToEdge();


        prefManager = PrefManager.getInstance();


        wp_number = findViewById(AppResources.id.wp_number);


        // The light status bar flag draws dark status icons, so they stay readable over the
        // gradient behind the transparent bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Drawable gradientResource = getResources().getDrawable(AppResources.drawable.gradiant_bg);

        getWindow().setBackgroundDrawable(gradientResource);

        // If reading the stored login fails, the error is logged and the contact text keeps its
        // layout default. This includes a null response, which throws on getWhatsapp_no.
        try {
            LoginResponse loginResponse = prefManager.getLoginResponse();
            wp_number.setText("Contact : " + loginResponse.getWhatsapp_no());
        }catch (Exception e){
            Log.e("TAG", "onCreate: " + e.getMessage());
        }
        findViewById(AppResources.id.back).setOnClickListener(v -> {
            onBackPressed();
        });


    }
}
