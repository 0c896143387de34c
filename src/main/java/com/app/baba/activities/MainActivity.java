package com.app.baba.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.baba.BuildConfig;
import com.app.baba.R;
import com.app.baba.databinding.ActivityMainBinding;
import com.app.baba.databinding.DialogCashBonusBinding;
import com.app.baba.databinding.LogoutDialogBinding;
import com.app.baba.databinding.NavHeaderviewBinding;
import com.app.baba.fragments.BidFragment;
import com.app.baba.fragments.FundsFragment;
import com.app.baba.fragments.HomeFragment;
import com.app.baba.interfaces.AppBarVisibilityListener;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.SplashResponse;
import com.app.baba.models.User;
import com.app.baba.starlinejackpot.activities.StarlineActivity;
import com.app.baba.utils.Config;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.app.baba.viewmodel.SharedViewModel;

import util.EdgeToEdgeUtil;

/**
 * Host of the home, bid and funds fragments in content_frame, with the drawer menu, the bottom
 * navigation and the app bar wallet.
 */
public class MainActivity extends BaseActivity implements AppBarVisibilityListener {

    private ActivityMainBinding binding;
    private PrefManager prefManager;
    private SharedViewModel sharedViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();

        User user = prefManager.getUsers();
        Config.user_id = user.getId();
        Config.MOBILE_NUMBER = prefManager.getMobileNumber();

        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        binding.setUserData(sharedViewModel);
        binding.setLifecycleOwner(this);

        View header = binding.navView.getHeaderView(0);
        if (header != null) {
            NavHeaderviewBinding headerBinding = NavHeaderviewBinding.bind(header);
            headerBinding.txtUsername.setText(user.getName() != null ? user.getName() : user.getUsername());
            headerBinding.txtNumber.setText(prefManager.getMobileNumber());
        }
        binding.tvVersion.setText("v" + BuildConfig.VERSION_NAME);

        binding.menu.setOnClickListener(new MainClickListener(this, 0));
        binding.walletLayout.setOnClickListener(new MainClickListener(this, 1));
        binding.supportLy.setOnClickListener(new MainClickListener(this, 2));
        binding.homeBtn.setOnClickListener(v -> showFragment(new HomeFragment()));
        binding.bidLy.setOnClickListener(v -> showFragment(new BidFragment()));
        binding.fundsLy.setOnClickListener(v -> showFragment(new FundsFragment()));
        binding.passbookLy.setOnClickListener(v -> startActivity(new Intent(this, PassbookActivity.class)));
        binding.navView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.myDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.myDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    finish();
                }
            }
        });

        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
        binding.getRoot().post(new ActivityTaskRunnable(9, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        sharedViewModel.updateWalletAmount(prefManager.getWalletAmount());
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.myDrawerLayout, new InsetsIpCallback(11));
    }

    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.topMargin = systemBars.top;
        params.bottomMargin = systemBars.bottom;
        v.setLayoutParams(params);
        return insets;
    }

    @Override
    public void showAppBar(boolean show) {
        binding.appbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Tints the given bottom-navigation icon and label with the primary colour and the others
     * black.
     */
    public void highlightBottomNavItems(int imgId, int txtId) {
        int black = ContextCompat.getColor(this, R.color.black);
        int primary = ContextCompat.getColor(this, R.color.colorPrimary);
        ImageView[] images = {binding.bidImg, binding.passImg, binding.fundImg};
        TextView[] texts = {binding.bidTxt, binding.txtPass, binding.txtFund};
        for (ImageView image : images) {
            image.setColorFilter(image.getId() == imgId ? primary : black);
        }
        for (TextView text : texts) {
            text.setTextColor(text.getId() == txtId ? primary : black);
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, fragment, null)
                .commit();
    }

    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            showFragment(new HomeFragment());
        } else if (id == R.id.nav_bids) {
            showFragment(new BidFragment());
        } else if (id == R.id.nav_funds) {
            showFragment(new FundsFragment());
        } else if (id == R.id.nav_passbook) {
            startActivity(new Intent(this, PassbookActivity.class));
        } else if (id == R.id.nav_chart) {
            startActivity(new Intent(this, GameResultsActivity.class));
        } else if (id == R.id.nav_game_rate) {
            startActivity(new Intent(this, GameRatesActivity.class));
        } else if (id == R.id.nav_notice) {
            startActivity(new Intent(this, NoticeBoardActivity.class));
        } else if (id == R.id.nav_refer) {
            startActivity(new Intent(this, ReferAndEarnActivity.class));
        } else if (id == R.id.nav_mpin) {
            startActivity(new Intent(this, ResetMPINActivity.class));
        } else if (id == R.id.nav_live_chat) {
            startActivity(new Intent(this, ChatWebViewActivity.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.navShareIdea) {
            startActivity(new Intent(this, ShareIdeaActivity.class));
        } else if (id == R.id.nav_logout) {
            showLogoutDialog();
        }
        binding.myDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    // Entry points of MainClickListener, ActivityClickListener, InsetsIpCallback and
    // ActivityTaskRunnable.
    static void onMenuClick(MainActivity activity, View view) {
        activity.binding.myDrawerLayout.openDrawer(GravityCompat.START);
    }

    static void onWalletClick(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }

    static void onWhatsappClick(MainActivity activity, View view) {
        LoginResponse loginResponse = activity.prefManager.getLoginResponse();
        if (loginResponse != null) {
            Util.openWhatsapp(activity, loginResponse.getWhatsapp_no(), "Hello, I need help.");
        }
    }

    static void onCallClick(MainActivity activity, View view) {
        LoginResponse loginResponse = activity.prefManager.getLoginResponse();
        if (loginResponse == null || loginResponse.getWhatsapp_no() == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + loginResponse.getWhatsapp_no())));
        } catch (ActivityNotFoundException e) {
            Util.logException(e);
        }
    }

    static void onAddFundsClick(MainActivity activity, View view) {
        User user = activity.prefManager.getUsers();
        if (user.getIsDepositActive() == 1 && user.getIsAppActive() == 1) {
            activity.startActivity(new Intent(activity, AddFundsActivity.class));
        } else {
            ViewUtils.showErrorDialog(activity,
                    "Deposit service is deactivated for your account. Please contact support.", null);
        }
    }

    static void onWithdrawClick(MainActivity activity, View view) {
        User user = activity.prefManager.getUsers();
        if (user.getIsWithdrawActive() == 1 && user.getIsAppActive() == 1) {
            activity.startActivity(new Intent(activity, WithdrawFundsActivity.class));
        } else {
            ViewUtils.showErrorDialog(activity,
                    "Withdraw service is deactivated for your account. Please contact support.", null);
        }
    }

    static void onNotificationClick(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, NoticeBoardActivity.class));
    }

    static void onStarlineClick(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, StarlineActivity.class));
    }

    /**
     * The bonus popup's close and OK buttons.
     */
    static void handleDialogClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The logout dialog's buttons: logout ends the session, cancel only closes the dialog.
     */
    static void onDialogButtonClick(MainActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        if (view.getId() == R.id.btnDlgLogout) {
            activity.logout();
        }
    }

    static void runShowBonusPopup(MainActivity activity) {
        activity.showBonusPopupIfNeeded();
    }

    private void showLogoutDialog() {
        LogoutDialogBinding dialogBinding = LogoutDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setView(dialogBinding.getRoot())
                .create();
        dialogBinding.btnDlgLogout.setOnClickListener(new ActivityClickListener(this, dialog, 1));
        dialogBinding.btnDlgCancel.setOnClickListener(new ActivityClickListener(this, dialog, 1));
        dialog.show();
    }

    private void logout() {
        prefManager.setLoginStatus(false);
        Config.user_id = "";
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Shown once, when the login data asks for it; PrefManager remembers that it was shown.
     */
    private void showBonusPopupIfNeeded() {
        if (isFinishing() || isDestroyed() || prefManager.getBonusStatus()) {
            return;
        }
        LoginResponse loginResponse = prefManager.getLoginResponse();
        if (loginResponse == null || !Boolean.TRUE.equals(loginResponse.getIsShowBonusPopup())) {
            return;
        }
        DialogCashBonusBinding dialogBinding = DialogCashBonusBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.CustomDialogTheme2);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.txtDesc.setText(getString(R.string.congratulations) + " ₹" + loginResponse.getBonusAmount());
        dialogBinding.btnOk.setOnClickListener(new ActivityClickListener(this, dialog, 2));
        dialogBinding.closeDialog.setOnClickListener(new ActivityClickListener(this, dialog, 2));
        dialog.show();
        prefManager.setBonusStatus(true);
    }

    private void shareApp() {
        SplashResponse splashData = prefManager.getSplashData();
        String appLink = splashData != null && splashData.getAppLink() != null ? splashData.getAppLink() : "";
        String shareMessage = "Download " + getString(R.string.app_name) + ": " + appLink;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Download " + getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, shareMessage);
        try {
            startActivity(Intent.createChooser(share, "Share via"));
        } catch (ActivityNotFoundException e) {
            Util.logException(e);
        }
    }
}
