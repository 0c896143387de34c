package com.app.baba.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.AFTracker;
import com.app.baba.R;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityWithdrawFundsBinding;
import com.app.baba.databinding.DialogErrorBinding;
import com.app.baba.databinding.DialogWithdrawBinding;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.User;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Config;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.app.baba.utils.WalletUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.EdgeToEdgeUtil;

/**
 * Withdraw request: an amount within the withdraw limits and the withdrawable balance, confirmed
 * in dialog_withdraw, then api/withdraw and the server's message.
 */
public class WithdrawFundsActivity extends BaseActivity {

    private ActivityWithdrawFundsBinding binding;
    private PrefManager prefManager;
    private int minWithdraw;
    private int maxWithdraw;
    private AlertDialog messageDialog;
    private boolean withdrawDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_funds);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();

        LoginResponse loginResponse = prefManager.getLoginResponse();
        minWithdraw = parseAmount(loginResponse != null ? loginResponse.getMinWithdraw() : null, 0);
        maxWithdraw = parseAmount(loginResponse != null ? loginResponse.getMaxWithdraw() : null, Integer.MAX_VALUE);

        User user = prefManager.getUsers();
        binding.tvUserName.setText(user.getName() != null ? user.getName() : user.getUsername());
        binding.tvMobileNo.setText(prefManager.getMobileNumber());
        showWithdrawableAmount();
        if (maxWithdraw != Integer.MAX_VALUE) {
            binding.enterAmountTitle.setText(getString(R.string.enter_amount) + " (₹" + minWithdraw + " - ₹" + maxWithdraw + ")");
        }

        binding.back.setOnClickListener(new ClickDispatcher(6, this));
        binding.btnWithdraw.setOnClickListener(v -> onWithdrawClicked());

        NetworkUtil.getPublicIpAddress(this, WithdrawFundsActivity::handleIpFetched, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.edAmount.requestFocus();
        binding.edAmount.postDelayed(new ActivityTaskRunnable(12, this), 200);
    }

    @Override
    public void onDestroy() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        messageDialog = null;
        super.onDestroy();
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.clRootWithFund, new EdgeToEdgeInsetsListener(1));
    }

    static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.topMargin = systemBars.top;
        params.bottomMargin = systemBars.bottom;
        v.setLayoutParams(params);
        return insets;
    }

    // Entry points of ClickDispatcher, EdgeToEdgeInsetsListener, InsetsIpCallback,
    // ActivityClickListener, WithdrawFundsRunnable and ActivityTaskRunnable.
    static void onBackClick(WithdrawFundsActivity activity, View view) {
        activity.finish();
    }

    static void handleIpFetched(String ip) {
        Config.ip4 = ip;
    }

    /**
     * btnOk of dialog_withdraw confirms the request.
     */
    static void onDialogButtonClick(WithdrawFundsActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        activity.callWithdrawApi();
    }

    /**
     * OK of the message dialog: a "Route" message ends the session, and after a successful
     * request the screen closes.
     */
    static void handleMessageClick(WithdrawFundsActivity activity, String message, View view) {
        if (activity.messageDialog != null) {
            activity.messageDialog.dismiss();
            activity.messageDialog = null;
        }
        if (message != null && message.contains("Route")) {
            activity.showForceLogoutDialog();
        } else if (activity.withdrawDone) {
            activity.finish();
        }
    }

    static void onWithdrawSucceeded(WithdrawFundsActivity activity, String text) {
        activity.withdrawDone = true;
        activity.showWithdrawableAmount();
        activity.showMessageDialog(text);
    }

    static void showServerMessage(WithdrawFundsActivity activity, String text) {
        activity.showMessageDialog(text);
    }

    static void showAmountKeyboard(WithdrawFundsActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(activity.binding.edAmount, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static int parseAmount(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseBalance(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private void showWithdrawableAmount() {
        binding.tvAmount.setText(getString(R.string.withdrawable_balance) + ": ₹"
                + WalletUtil.convertToDecimalValue(prefManager.getWithdrawbleAmount()));
    }

    private int enteredAmount() {
        return parseAmount(binding.edAmount.getText().toString(), 0);
    }

    /**
     * The screen refuses an empty amount, one outside the withdraw limits and one above the
     * withdrawable balance; a valid amount opens the confirmation dialog.
     */
    private void onWithdrawClicked() {
        String text = binding.edAmount.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Please enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        int amount = enteredAmount();
        if (amount <= 0 || amount < minWithdraw) {
            Toast.makeText(this, "Minimum withdraw amount is ₹" + minWithdraw, Toast.LENGTH_SHORT).show();
            return;
        }
        if (amount > maxWithdraw) {
            Toast.makeText(this, "Maximum withdraw amount is ₹" + maxWithdraw, Toast.LENGTH_SHORT).show();
            return;
        }
        if (amount > parseBalance(prefManager.getWithdrawbleAmount())) {
            Toast.makeText(this, "Amount is more than your withdrawable balance", Toast.LENGTH_SHORT).show();
            return;
        }
        showConfirmDialog();
    }

    /**
     * dialog_withdraw lists the withdraw rules, the limits filled in; its OK sends the request.
     */
    private void showConfirmDialog() {
        DialogWithdrawBinding dialogBinding = DialogWithdrawBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setView(dialogBinding.getRoot())
                .create();
        dialogBinding.tvLine1.setText(getString(R.string.withdraw_rule_min) + " (₹" + minWithdraw + ")");
        dialogBinding.tvLine2.setText(maxWithdraw != Integer.MAX_VALUE
                ? getString(R.string.withdraw_rule_max) + " (₹" + maxWithdraw + ")"
                : getString(R.string.withdraw_rule_max));
        dialogBinding.tvLine3.setText(R.string.withdraw_rule_time);
        dialogBinding.tvLine4.setText(R.string.withdraw_rule_process_time);
        dialogBinding.tvLine5.setText(R.string.withdraw_rule_all_days);
        dialogBinding.tvLine6.setText(R.string.withdraw_rule_unlimited);
        dialogBinding.tvLine7.setText(R.string.withdraw_rule_above_lakh);
        dialogBinding.btnOk.setOnClickListener(new ActivityClickListener(this, dialog, 5));
        dialog.show();
    }

    private void callWithdrawApi() {
        int amount = enteredAmount();
        String encryptedData;
        try {
            Map<String, String> payload = new HashMap<>();
            payload.put("amount", String.valueOf(amount));
            payload.put("ip", Config.ip4);
            encryptedData = AESEncryption.encrypt(new Gson().toJson(payload));
        } catch (Exception e) {
            Util.logException(e);
            return;
        }
        LoginResponse loginResponse = prefManager.getLoginResponse();
        String bearer = "Bearer " + (loginResponse != null ? loginResponse.getAccessToken() : "");
        try {
            Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getWithdraw(
                    RequestBody.create(MediaType.parse("application/json"), encryptedData), bearer);
            showLoadingDialog();
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    RegisterResponse body = response.body();
                    if (response.isSuccessful() && body != null && !Boolean.FALSE.equals(body.getSuccess())) {
                        double withdrawable = parseBalance(prefManager.getWithdrawbleAmount()) - amount;
                        prefManager.setWithdrawbleAmount(String.valueOf(Math.max(withdrawable, 0.0)));
                        prefManager.setWalletAmount(Math.max(prefManager.getWalletAmount() - amount, 0.0));
                        AFTracker.trackWithdraw(WithdrawFundsActivity.this, amount, "INR", "bank", "");
                        runOnUiThread(new WithdrawFundsRunnable(WithdrawFundsActivity.this,
                                messageOrDefault(body.getMessage(), "Withdraw request sent."), 0));
                    } else {
                        String message = body != null ? body.getMessage() : Util.readErrorMessage(response);
                        runOnUiThread(new WithdrawFundsRunnable(WithdrawFundsActivity.this,
                                messageOrDefault(message, "Something went wrong. Please try again."), 1));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    dismissLoadingDialog();
                    Util.logException(t);
                    runOnUiThread(new WithdrawFundsRunnable(WithdrawFundsActivity.this,
                            getString(R.string.internet_connection_fail), 1));
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
        }
    }

    private static String messageOrDefault(String message, String fallback) {
        return TextUtils.isEmpty(message) ? fallback : message;
    }

    /**
     * dialog_error with the server's message; its OK goes to handleMessageClick.
     */
    private void showMessageDialog(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        DialogErrorBinding dialogBinding = DialogErrorBinding.inflate(getLayoutInflater());
        messageDialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setView(dialogBinding.getRoot())
                .create();
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        dialogBinding.txtMsg.setText(message);
        dialogBinding.btnOk.setOnClickListener(new ActivityClickListener(this, message, 4));
        messageDialog.show();
    }
}
