/*
 * Loads the signed-in user's deposit history one page at a time and shows it in a list, with a
 * paging bar when there is more than one page. pass_page encrypts a page number as a JSON body and
 * hands it to callDepositApi, which posts it with the stored bearer token. The response is
 * decrypted into a DepositHistoryModel and passed to a DepositHistoryCallback step that fills the
 * list, shows an error, or shows the empty layout. The paging bar reports page changes back
 * through onPageChanged, which starts the same path again. last_page and currentPage are shared
 * between the request path and the display step.
 */
package com.app.baba.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baba.AppResources;
import com.app.baba.adapters.DepositHistoryAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityDepositHistoryBinding;
import com.app.baba.models.DepositHistoryModel;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.EdgeToEdgeUtil;

public class DepositHistoryActivity extends BaseActivity implements PaginationView.OnPageChangeListener {

    private PrefManager prefManager;
    private OnBackPressedCallback backPressedCallback;
    private ActivityDepositHistoryBinding binding;
    /**
     * Only the first request reads this field; later requests take their number from
     * onPageChanged.
     */
    int page = 1;
    /**
     * Written from each decoded response before display; showDepositHistory reads it to decide
     * whether the paging bar appears.
     */
    int last_page = 1;
    /**
     * The page the paging bar highlights. onPageChanged sets it before sending the request, so the
     * redrawn bar matches the page that was asked for.
     */
    private int currentPage = 1;

    private void callDepositApi(String callFindData) {
        // The dialog is closed at the start of onResponse for every HTTP outcome, and in
        // showFailure when the request fails without a response.
        showLoadingDialog();
        Call<RegisterResponse> findResponseCall;
        // The encrypted string is sent as the raw request body under a JSON media type, with the
        // access token from the stored login response as a Bearer header.
        findResponseCall = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).
                getDepositHistory(RequestBody.create(MediaType.parse("application/json"), callFindData),
                        "Bearer " + prefManager.getLoginResponse().getAccessToken());
        try {
            findResponseCall.enqueue(new DepositHistoryCallback() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        try {
                            // A missing body passes an empty string to decrypt. Any exception from
                            // decrypting, parsing or reading the page count below lands in the
                            // catch and shows the generic message.
                            String decryptData = AESEncryption.decrypt(registerResponse != null ? registerResponse.getData() : "");
                            DepositHistoryModel deposits = new Gson().fromJson(decryptData, new TypeToken<DepositHistoryModel>() {
                            }.getType());
                            // Stored before the UI step is posted, so showDepositHistory reads the
                            // page count of this response.
                            last_page = deposits.getLastPage();
                            runOnUiThread(() -> showDepositHistory(deposits));


                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", "Exception : " + e.getMessage(), e);
                            runOnUiThread(() -> showErrorMessage("Something went wrong in fetching Deposit history.."));
                        }
                    } else {
                        // try-with-resources closes the error body whether or not its message can
                        // be read.
                        try (ResponseBody errorBody = response.errorBody()) {
                            String runmessage = "Something went wrong in fetching Deposit history..";
                            if (errorBody != null) {
                                String errorRes = errorBody.string();
                                // The server's own message replaces the default text; if the body
                                // cannot be parsed, the catch below shows the default text
                                // instead.
                                runmessage = new Gson().fromJson(errorRes, RegisterResponse.class).getMessage();
                            }
                            String finalRunmessage = runmessage;
                            runOnUiThread(() -> showErrorMessage(finalRunmessage));
                        } catch (Exception e) {
                            Util.logException(e);
                            runOnUiThread(() -> showErrorMessage("Something went wrong in fetching Deposit history.."));
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // A transport failure never reaches onResponse, so showFailure closes the
                    // loading dialog itself and then falls back to the empty layout.
                    runOnUiThread(() -> showFailure());
                    Util.logException(t);
                }
            });
        } catch (Exception e) {
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    /**
     * The request callback; SwitchRunnable and ActivityTaskRunnable run its three UI steps.
     */
    abstract class DepositHistoryCallback implements Callback<RegisterResponse> {
        /**
         * Static forwarders that run the instance steps for callers holding the callback only as
         * an argument.
         */
        static void showDepositHistory(DepositHistoryCallback callback, DepositHistoryModel deposits) {
            callback.showDepositHistory(deposits);
        }

        static void showErrorMessage(DepositHistoryCallback callback, String message) {
            callback.showErrorMessage(message);
        }

        static void showFailure(DepositHistoryCallback callback) {
            callback.showFailure();
        }

        void showDepositHistory(DepositHistoryModel deposits) {
            // A null or empty item list counts as no deposits and shows the empty layout.
            if (deposits.getItems() != null && !deposits.getItems().isEmpty()) {
                showNoFundFoundLayout(false);
                // A single page needs no paging bar. With more pages, the bar is rebuilt from
                // currentPage and last_page; for example, currentPage 2 and last_page 5 set up
                // page 2 of 5.
                if (last_page > 1) {
                    binding.paginationView.setVisibility(View.VISIBLE);
                    binding.paginationView.setupPagination(currentPage, last_page);
                } else {
                    binding.paginationView.setVisibility(View.GONE);
                }
                // A new layout manager and adapter are set on every response, so the previous
                // page's rows are replaced rather than appended to.
                binding.rvDepositHistory.setLayoutManager(new LinearLayoutManager(DepositHistoryActivity.this));
                binding.rvDepositHistory.setHasFixedSize(true);
                binding.rvDepositHistory.setAdapter(new DepositHistoryAdapter(DepositHistoryActivity.this,
                        deposits.getItems()));
            } else {
                showNoFundFoundLayout(true);
            }
        }

        void showErrorMessage(String finalRunmessage) {
            // The empty layout is shown first, so no stale rows stay visible behind the dialog.
            showNoFundFoundLayout(true);
            // A message containing "Route" ends in the force-logout dialog instead of the plain
            // error dialog.
            if (finalRunmessage.contains("Route")) {
                showForceLogoutDialog();
            } else {
                ViewUtils.showErrorDialog(DepositHistoryActivity.this, finalRunmessage, null);
            }
        }

        void showFailure() {
            dismissLoadingDialog();
            showNoFundFoundLayout(true);
        }
    }

    /**
     * Builds a one-entry map holding the page as a string; for example, page 3 becomes
     * {"page":"3"}. It encrypts that JSON and sends it. If encryption throws, the error is only
     * logged: callDepositApi is never reached, so no request is made and no loading dialog
     * appears.
     */
    private void pass_page(int page) {
        Map<String, String> passPage;
        String callFindData;
        try {
            Gson request = new Gson();
            passPage = new HashMap<>();
            passPage.put("page", page + "");
            callFindData = AESEncryption.encrypt(request.toJson(passPage));
            callDepositApi(callFindData);
        } catch (Exception e) {
            Util.logException(e);
            Log.e("LOGS", "onFailure: " + e.getMessage(), e);
        }

    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootDepoHistory, DepositHistoryActivity::applyEdgeInsets);
    }

    /**
     * Sets the root's top and bottom margins to the system bar insets; for example, a 24 px status
     * bar and a 48 px navigation bar give margins of 24 and 48. Left and right margins are not
     * changed. The root's layout params must be MarginLayoutParams for the cast, and the insets
     * are returned unconsumed so child views still receive them.
     */
    static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        v.setLayoutParams(mlp);
        return insets;
    }

    /**
     * Hiding the list also hides the paging bar. Showing the list leaves the bar alone, because
     * showDepositHistory sets the bar's visibility right after.
     */
    private void showNoFundFoundLayout(boolean show) {
        if (show) {
            binding.rvDepositHistory.setVisibility(View.GONE);
            binding.paginationView.setVisibility(View.GONE);
            binding.noFundFoundLy.setVisibility(View.VISIBLE);
        } else {
            binding.rvDepositHistory.setVisibility(View.VISIBLE);
            binding.noFundFoundLy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUpEdgeToEdge and every later step that reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_deposit_history);
        setUpEdgeToEdge();
        // Must be set before pass_page, because callDepositApi reads the access token from it.
        prefManager = PrefManager.getInstance();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Drawable background = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(background);
        binding.rvDepositHistory.setHasFixedSize(true);
        // Page taps come back to this activity through onPageChanged.
        binding.paginationView.setOnPageChangeListener(this);

        // Created here but registered with the dispatcher only in onResume.
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        binding.back.setOnClickListener(v -> backPressedCallback.handleOnBackPressed());
        // Requests page 1 as soon as the screen is built.
        pass_page(page);
    }

    // Entry point of ClickDispatcher; the same step as the back button's listener.
    static void onBackClick(DepositHistoryActivity activity, View view) {
        activity.backPressedCallback.handleOnBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        backPressedCallback.remove();
    }

    @Override
    public void onPageChanged(int currentPage) {
        this.currentPage = currentPage;
        pass_page(currentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing the callback before adding it keeps it registered only once, even when onResume
        // runs again after a pause.
        backPressedCallback.remove();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
