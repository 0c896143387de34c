/*
 * Wallet hub that opens the add-funds or withdraw screen only when the stored user's flags allow
 * it, and otherwise shows an error dialog. Each forward path starts the next activity and then
 * finishes this one. Back handling runs through an OnBackPressedCallback that is registered on
 * each resume and removed on stop, and the toolbar back button calls it directly.
 */
package com.app.baba.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.AppResources;
import com.app.baba.databinding.ActivityWalletBinding;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.ViewUtils;

import util.EdgeToEdgeUtil;

public class WalletActivity extends BaseActivity {

    private ActivityWalletBinding mBind;
    private PrefManager prefManager;
    
    // Modern back press handling
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpEdgeToEdge uses mBind.rlRootWallet, so it can run only after the layout is bound.
        mBind = DataBindingUtil.setContentView(this, AppResources.layout.activity_wallet);
        
        // Setup edge-to-edge
        setUpEdgeToEdge();
        
        // The same singleton is used later by the click handlers.
        prefManager = PrefManager.getInstance();

        // Configure status bar for gradient background
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        
        // Set gradient background for the activity window
        Drawable gradientBackground = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(gradientBackground);

        mBind.addFunds.setOnClickListener(v -> {
            // Both flags must equal 1; any other value, for example deposit 1 with app 0, shows
            // the error instead. getUsers is called at click time, not kept from onCreate.
            if (prefManager.getUsers().getIsDepositActive() == 1 && prefManager.getUsers().getIsAppActive() == 1) {
                startActivity(new Intent(WalletActivity.this, AddFundsActivity.class));
                finish();
            } else {
                ViewUtils.showErrorDialog(
                        WalletActivity.this,
                        "Deposit service is deactivated for your account. Please contact support.",
                        null
                );
            }
        });
        mBind.withdrawFund.setOnClickListener(v -> {
            // Same rule for withdrawals: the withdraw flag and the app flag must both be 1.
            if (prefManager.getUsers().getIsWithdrawActive() == 1 && prefManager.getUsers().getIsAppActive() == 1) {
                startActivity(new Intent(WalletActivity.this, WithdrawFundsActivity.class));
                finish();
            } else {
                ViewUtils.showErrorDialog(
                        WalletActivity.this,
                        "Withdraw service is deactivated for your account. Please contact support.",
                        null
                );
            }
        });
        
        // Modern back press handling
        onBackPressedCallback = new OnBackPressedCallback(true) {
            // The callback is enabled from creation, and its only action is to finish this
            // activity.
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        
        // The lambda reads the field at click time and calls the callback directly, so the toolbar
        // button finishes the activity even while the callback is not registered.
        mBind.back.setOnClickListener(v -> onBackPressedCallback.handleOnBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before adding keeps one registration across repeated resumes.
        onBackPressedCallback.remove();
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The callback is not registered while the activity is stopped; onResume adds it back.
        onBackPressedCallback.remove();
    }
    
    private void setUpEdgeToEdge() {
        // The listener reapplies the margins to the root layout each time the insets change.
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        
        // Apply system bar insets to the root layout using the extracted method
        ViewCompat.setOnApplyWindowInsetsListener(mBind.rlRootWallet, WalletActivity::applyEdgeInsetsMargins);
    }

    /**
     * Package-visible entry to the same margin logic.
     */
    static WindowInsetsCompat applyEdgeInsets(View view, WindowInsetsCompat insets) {
        return applyEdgeInsetsMargins(view, insets);
    }
    
    /**
     * Applies system bar insets as margins to the view.
     */
    private static WindowInsetsCompat applyEdgeInsetsMargins(View view, WindowInsetsCompat insets) {
        // For example, insets with top 24 and bottom 48 give topMargin 24 and bottomMargin 48, and
        // the side margins are left as they are. The insets are returned unconsumed, so child
        // views still receive them.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        view.setLayoutParams(mlp);
        return insets;
    }
}
