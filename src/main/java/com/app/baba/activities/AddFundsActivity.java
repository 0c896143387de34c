/*
 * Runs the deposit flow: it reads the deposit limits and the user from PrefManager, loads the
 * cash-bonus offers, and recalculates the matching bonus on every edit of the amount field.
 * Submitting checks the amount against the limits and sends an AES-encrypted order request. The
 * decrypted reply opens a payment app or the checkout page through one of two result launchers.
 * The orderId and depositAmount fields carry the pending order from that launch to its result,
 * which sends a transaction update and then refreshes the wallet. Static entry points let the
 * helper listener and runnable classes reach the private methods.
 */
package com.app.baba.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.AFTracker;
import com.app.baba.R;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityAddFunds2Binding;
import com.app.baba.models.CashBonusModel;
import com.app.baba.models.CashBonusRootModel;
import com.app.baba.models.DepositModel;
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

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.EdgeToEdgeUtil;

/**
 * Deposit: an amount within the deposit limits (typed or from the quick buttons), the cash-bonus
 * offer that matches it, then the payment page (or the payment app the server names) and the
 * transaction update with its result.
 */
public class AddFundsActivity extends BaseActivity {

    private ActivityAddFunds2Binding binding;
    private PrefManager prefManager;
    /**
     * Parsed once in onCreate. A missing or unparsable minimum becomes 0, and a missing maximum
     * becomes Integer.MAX_VALUE, which means no upper limit.
     */
    private int minDeposit;
    private int maxDeposit;
    /**
     * Order matters, because updateBonus takes the first offer that matches. The list is replaced
     * as a whole by updateList.
     */
    private final List<CashBonusModel> cashBonuses = new ArrayList<>();
    /**
     * Recomputed on every change of the amount text. It is null when no offer applies, and then no
     * bonus_id is sent with the deposit.
     */
    private CashBonusModel selectedBonus;
    /**
     * Set only when a payment is launched and cleared once its result is handled, so it is
     * non-empty only while an order is pending.
     */
    private String orderId;
    private int depositAmount;
    /**
     * Both launchers must be registered in onCreate, before the activity starts. The page launcher
     * gets the checkout web screen's result and the app launcher gets the external payment app's
     * result.
     */
    private ActivityResultLauncher<Intent> paymentPageLauncher;
    private ActivityResultLauncher<Intent> paymentAppLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_funds2);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();

        paymentPageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new AddFundsResultListener(this, 0));
        paymentAppLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new AddFundsResultListener(this, 1));

        LoginResponse loginResponse = prefManager.getLoginResponse();
        // A decimal limit is truncated, so a value of "99.9" gives 99.
        minDeposit = parseAmount(loginResponse != null ? loginResponse.getMinDeposit() : null, 0);
        maxDeposit = parseAmount(loginResponse != null ? loginResponse.getMaxDeposit() : null, Integer.MAX_VALUE);

        User user = prefManager.getUsers();
        // Falls back to the username when the name is null. This assumes getUsers() returns a
        // user, because a null user throws here.
        binding.tvUserName.setText(user.getName() != null ? user.getName() : user.getUsername());
        binding.tvMobileNo.setText(prefManager.getMobileNumber());
        showWalletAmount();
        // The limit range is added to the title only when the server supplied a maximum.
        if (maxDeposit != Integer.MAX_VALUE) {
            binding.enterAmountTitle.setText(getString(R.string.enter_amount) + " (₹" + minDeposit + " - ₹" + maxDeposit + ")");
        }
        // Stays hidden until updateBonus finds an offer for the typed amount.
        binding.tvBonusAmount.setVisibility(View.GONE);

        binding.back.setOnClickListener(new AddFundsClickListener(this, 0));
        binding.btn100.setOnClickListener(new AddFundsClickListener(this, 1));
        binding.btn200.setOnClickListener(new AddFundsClickListener(this, 2));
        binding.btn500.setOnClickListener(new AddFundsClickListener(this, 3));
        binding.btn1000.setOnClickListener(new AddFundsClickListener(this, 4));
        binding.addFunds.setOnClickListener(new AddFundsClickListener(this, 5));
        binding.edAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the bonus match, and that includes edits made by setAmount.
                updateBonus();
            }
        });

        // Public IP lookup whose result arrives asynchronously through the callback. The deposit
        // itself does not wait for it.
        NetworkUtil.getPublicIpAddress(this, new InsetsIpCallback(3), true);
        // Posted to the root view's queue so that it runs after the current onCreate work has
        // finished.
        binding.getRoot().post(new AddFundsRunnable(this, 0));
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        // Insets are applied as margins on the root layout, because edge-to-edge drawing puts
        // content under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clRootAddFun, new InsetsIpCallback(2));
    }

    /**
     * Pushes the view clear of the status and navigation bars by copying their heights into the
     * top and bottom margins. The view's layout params must be MarginLayoutParams or the cast
     * fails. The insets are returned unconsumed, so child views still receive them.
     */
    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.topMargin = systemBars.top;
        params.bottomMargin = systemBars.bottom;
        v.setLayoutParams(params);
        return insets;
    }

    // Entry points of AddFundsClickListener, AddFundsResultListener, AddFundsRunnable,
    // SwitchRunnable and InsetsIpCallback.
    static void onBackClick(AddFundsActivity activity, View view) {
        activity.finish();
    }

    static void onAmount100Click(AddFundsActivity activity, View view) {
        activity.setAmount(100);
    }

    static void onAmount200Click(AddFundsActivity activity, View view) {
        activity.setAmount(200);
    }

    static void onAmount500Click(AddFundsActivity activity, View view) {
        activity.setAmount(500);
    }

    static void onAmount1000Click(AddFundsActivity activity, View view) {
        activity.setAmount(1000);
    }

    static void onAddFundsClick(AddFundsActivity activity, View view) {
        activity.submitDeposit();
    }

    static void onPaymentPageResult(AddFundsActivity activity, ActivityResult result) {
        // The page result is not handled at once; it is posted to the root view's queue as a
        // runnable.
        activity.binding.getRoot().post(new SwitchRunnable(8, activity, result));
    }

    static void onPaymentAppResult(AddFundsActivity activity, ActivityResult result) {
        activity.onPaymentResult(result);
    }

    static void applyActivityResult(AddFundsActivity activity, ActivityResult result) {
        activity.onPaymentResult(result);
    }

    /**
     * Keeps only CashBonusModel items, in their order, replacing the previous offers. It then
     * re-evaluates the bonus for any amount already typed.
     */
    static void updateList(AddFundsActivity activity, List list) {
        activity.cashBonuses.clear();
        for (Object item : list) {
            if (item instanceof CashBonusModel) {
                activity.cashBonuses.add((CashBonusModel) item);
            }
        }
        activity.updateBonus();
    }

    static void runFetchCashBonuses(AddFundsActivity activity) {
        activity.fetchCashBonuses();
    }

    static void runRefreshWallet(AddFundsActivity activity) {
        activity.refreshWallet();
    }

    static void handleIpFetched(String ip) {
        // Stored globally in Config, where the login and other requests read it.
        Config.ip4 = ip;
    }

    /**
     * When no login response is stored, the header carries no token and reads "Bearer ".
     */
    private String bearer() {
        LoginResponse loginResponse = prefManager.getLoginResponse();
        return "Bearer " + (loginResponse != null ? loginResponse.getAccessToken() : "");
    }

    /**
     * Parses through double and truncates toward zero: "150.75" gives 150 and "abc" gives the
     * fallback. A value beyond the int range saturates, so "1e12" becomes Integer.MAX_VALUE.
     */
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

    /**
     * The stored balance is formatted by WalletUtil before display.
     */
    private void showWalletAmount() {
        binding.tvWalletAmount.setText(getString(R.string.current_balance) + ": ₹"
                + WalletUtil.convertToDecimalValue(String.valueOf(prefManager.getWalletAmount())));
    }

    private void setAmount(int amount) {
        // Setting the text fires the TextWatcher, so the bonus updates as if the user had typed
        // the amount.
        binding.edAmount.setText(String.valueOf(amount));
        // Moves the cursor to the end of the new text.
        binding.edAmount.setSelection(binding.edAmount.getText().length());
    }

    /**
     * The first active offer whose deposit range holds the amount applies. Its bonus is the
     * percentage of the amount, or the offer's fixed bonus when it has no percentage.
     */
    private void updateBonus() {
        // Cleared first, so any amount that matches no offer leaves no stale bonus selected.
        selectedBonus = null;
        // Text that is not a number parses to 0, which skips the offer search.
        int amount = parseAmount(binding.edAmount.getText().toString(), 0);
        if (amount > 0) {
            for (CashBonusModel bonus : cashBonuses) {
                // Only offers with status 1 count. A max_deposit of 0 means the offer has no upper
                // bound, so an offer with minimum 500 and maximum 0 matches 500 and any amount
                // above it.
                if (bonus.getStatus() == 1 && amount >= bonus.getMin_deposit()
                        && (bonus.getMax_deposit() == 0 || amount <= bonus.getMax_deposit())) {
                    selectedBonus = bonus;
                    break;
                }
            }
        }
        if (selectedBonus == null) {
            binding.tvBonusAmount.setVisibility(View.GONE);
            return;
        }
        BigDecimal bonusAmount;
        if (selectedBonus.getPercentage() != null && selectedBonus.getPercentage().signum() > 0) {
            // The result has two decimals, rounded half up. For example, 2.5% of 150 is 375 / 100
            // = 3.75.
            bonusAmount = selectedBonus.getPercentage().multiply(BigDecimal.valueOf(amount))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        } else {
            bonusAmount = BigDecimal.valueOf(selectedBonus.getBonus());
        }
        // Trailing zeros are stripped for display, so 5% of 1000, which is 50.00, shows as "50".
        binding.tvBonusAmount.setText(getString(R.string.you_will_receive_bonus) + " ₹" + bonusAmount.stripTrailingZeros().toPlainString());
        binding.tvBonusAmount.setVisibility(View.VISIBLE);
    }

    private void fetchCashBonuses() {
        try {
            NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getCashBonusData(bearer())
                    .enqueue(new Callback<CashBonusRootModel>() {
                        @Override
                        public void onResponse(@NonNull Call<CashBonusRootModel> call, @NonNull Response<CashBonusRootModel> response) {
                            CashBonusRootModel body = response.body();
                            if (response.isSuccessful() && body != null && body.getData() != null) {
                                // The list is handed to the UI thread because it updates views.
                                // Unsuccessful or empty replies leave the current offers
                                // unchanged.
                                runOnUiThread(new SwitchRunnable(7, AddFundsActivity.this, body.getData()));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CashBonusRootModel> call, @NonNull Throwable t) {
                            Util.logException(t);
                        }
                    });
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * The screen refuses an empty amount and one outside the deposit limits before anything is
     * sent.
     */
    private void submitDeposit() {
        String text = binding.edAmount.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, "Please enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // The empty case is already excluded, but unparsable text such as "abc" still yields 0
        // here and is refused by the next check.
        int amount = parseAmount(text, 0);
        // For example, with a minimum of 100 a typed "50" shows the ₹100 minimum message and
        // nothing is sent.
        if (amount <= 0 || amount < minDeposit) {
            Toast.makeText(this, "Minimum deposit amount is ₹" + minDeposit, Toast.LENGTH_SHORT).show();
            return;
        }
        if (amount > maxDeposit) {
            Toast.makeText(this, "Maximum deposit amount is ₹" + maxDeposit, Toast.LENGTH_SHORT).show();
            return;
        }
        String encryptedData;
        try {
            // The amount and the optional bonus id are serialized as JSON, then AES-encrypted. An
            // encryption failure is logged and aborts the deposit without any message.
            Map<String, String> payload = new HashMap<>();
            payload.put("amount", String.valueOf(amount));
            if (selectedBonus != null) {
                payload.put("bonus_id", String.valueOf(selectedBonus.getId()));
            }
            encryptedData = AESEncryption.encrypt(new Gson().toJson(payload));
        } catch (Exception e) {
            Util.logException(e);
            return;
        }
        if (ae != null) {
            ae.deposit("deposit_request");
        }
        callDepositApi(encryptedData, amount);
    }

    private void callDepositApi(String encryptedData, int amount) {
        try {
            // The encrypted string is sent as the raw JSON request body, with the bearer token.
            Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getDeposit(
                    RequestBody.create(MediaType.parse("application/json"), encryptedData), bearer());
            // The loading dialog is shown only once the call has been built. Every response,
            // failure and exception path dismisses it.
            showLoadingDialog();
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse body = response.body();
                        // A success flag that is null or false counts as a refusal, and the
                        // server's message is shown.
                        if (body == null || !Boolean.TRUE.equals(body.getSuccess())) {
                            showServerMessage(body != null ? body.getMessage() : null);
                            return;
                        }
                        try {
                            // The data field is decrypted and parsed into the order. Any failure
                            // in that step shows the generic error.
                            DepositModel depositModel = new Gson().fromJson(AESEncryption.decrypt(body.getData()), DepositModel.class);
                            openPayment(depositModel, amount);
                        } catch (Exception e) {
                            Util.logException(e);
                            showServerMessage(null);
                        }
                    } else {
                        showServerMessage(Util.readErrorMessage(response));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // A network failure shows the connection message rather than a server message.
                    dismissLoadingDialog();
                    Util.logException(t);
                    showServerMessage(getString(R.string.internet_connection_fail));
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
        }
    }

    /**
     * The payment app named by the order's intent opens when the order asks for it and one is
     * installed; otherwise the checkout page opens in AddFundWebActivity.
     */
    private void openPayment(DepositModel depositModel, int amount) {
        // Remembered before launching so that onPaymentResult can report this order and amount.
        orderId = depositModel.getOrderId();
        depositAmount = amount;
        if (depositModel.isIntent() && !TextUtils.isEmpty(depositModel.getIntent())) {
            try {
                // The server's intent URI is parsed with URI_INTENT_SCHEME. If parsing fails or no
                // activity can handle it, the error is logged and the checkout page is tried
                // instead.
                paymentAppLauncher.launch(Intent.parseUri(depositModel.getIntent(), Intent.URI_INTENT_SCHEME));
                return;
            } catch (ActivityNotFoundException | java.net.URISyntaxException e) {
                Util.logException(e);
            }
        }
        // Neither an intent nor a checkout URL means there is nothing to open, so the generic
        // error is shown.
        if (TextUtils.isEmpty(depositModel.getCheckoutUrl())) {
            showServerMessage(null);
            return;
        }
        Intent intent = new Intent(this, AddFundWebActivity.class);
        intent.putExtra("paymentUrl", depositModel.getCheckoutUrl());
        // The amount is passed as a double extra.
        intent.putExtra("amount", (double) amount);
        paymentPageLauncher.launch(intent);
    }

    private void onPaymentResult(ActivityResult result) {
        // A result that arrives with no pending order is ignored.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // Only RESULT_OK counts as success. Any other code, including a cancel, reports "failure".
        boolean success = result.getResultCode() == RESULT_OK;
        if (success) {
            // The tracker records only successful deposits, in INR.
            AFTracker.trackDeposit(this, depositAmount, "INR", "online", orderId);
        }
        updateTransaction(orderId, success ? "success" : "failure");
        // Clearing the order means a later result cannot send a second update for the same order.
        orderId = null;
    }

    private void updateTransaction(String transactionOrderId, String status) {
        String encryptedData;
        try {
            Map<String, String> payload = new HashMap<>();
            payload.put("order_id", transactionOrderId);
            payload.put("status", status);
            // Same encrypted JSON shape as the deposit request, carrying order_id and status.
            encryptedData = AESEncryption.encrypt(new Gson().toJson(payload));
        } catch (Exception e) {
            Util.logException(e);
            return;
        }
        try {
            Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).updateTransaction(
                    RequestBody.create(MediaType.parse("application/json"), encryptedData), bearer());
            showLoadingDialog();
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse body = response.body();
                        if (body != null && !TextUtils.isEmpty(body.getMessage())) {
                            Toast.makeText(AddFundsActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showServerMessage(Util.readErrorMessage(response));
                    }
                    // Whether the update succeeded or not, a follow-up runnable is posted on the
                    // root view.
                    binding.getRoot().post(new AddFundsRunnable(AddFundsActivity.this, 1));
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    dismissLoadingDialog();
                    Util.logException(t);
                    // The failure path posts the same follow-up, so the wallet step does not
                    // depend on the update reaching the server.
                    binding.getRoot().post(new AddFundsRunnable(AddFundsActivity.this, 1));
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
        }
    }

    /**
     * Reads the balance and the withdrawable balance again from api/markets.
     */
    private void refreshWallet() {
        try {
            NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getMarketData(bearer())
                    .enqueue(new Callback<RegisterResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                            RegisterResponse body = response.body();
                            if (!response.isSuccessful() || body == null) {
                                return;
                            }
                            try {
                                JSONObject obj = new JSONObject(AESEncryption.decrypt(body.getData()));
                                // Each value falls back to the one already stored, so a reply
                                // missing a key leaves that value unchanged. The label is then
                                // redrawn from the stored balance.
                                prefManager.setWalletAmount(obj.optDouble("balance", prefManager.getWalletAmount()));
                                prefManager.setWithdrawbleAmount(obj.optString("withdrawable_balance", prefManager.getWithdrawbleAmount()));
                                showWalletAmount();
                            } catch (Exception e) {
                                Util.logException(e);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                            Util.logException(t);
                        }
                    });
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * A message containing "Route" ends the session through the force-logout dialog.
     */
    private void showServerMessage(String message) {
        // A null or empty message becomes the generic text.
        if (TextUtils.isEmpty(message)) {
            message = "Something went wrong. Please try again.";
        }
        // The match is case-sensitive and can occur anywhere in the message.
        if (message.contains("Route")) {
            showForceLogoutDialog();
        } else {
            ViewUtils.showErrorDialog(this, message, null);
        }
    }
}
