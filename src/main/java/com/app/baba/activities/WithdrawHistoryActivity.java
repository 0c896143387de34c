/*
 * Shows withdrawal history one page at a time. onCreate sets up the screen and requests page 1;
 * each pick in the pagination view stores the page and requests it again. A request serializes the
 * page number to JSON, encrypts it with AESEncryption and posts it with the stored access token.
 * WithdrawHistoryCallback decrypts and parses the reply into a DepositHistoryModel, records its
 * last page on the activity, then either fills the list and pagination or shows the empty-state
 * layout. The activity and callback share currentPage, last_page and the binding through static
 * accessors.
 */
package com.app.baba.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baba.R;
import com.app.baba.adapters.DepositHistoryAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityWithdrawHistoryBinding;
import com.app.baba.models.DepositHistoryModel;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.EdgeToEdgeUtil;

public class WithdrawHistoryActivity extends BaseActivity implements PaginationView.OnPageChangeListener{

    /**
     * Assigned in onCreate and used for every view access, including from the callback, so no
     * method may touch it before setContentView has run.
     */
    private ActivityWithdrawHistoryBinding mBind;
    private PrefManager prefManager;
    /**
     * Total page count from the latest parsed reply. It starts at 1, so pagination stays hidden
     * until a reply reports more pages. onResponse sets it before showResults reads it.
     */
    int last_page=1;
    /**
     * Page last requested; showResults passes it to setupPagination with the total, so the view
     * marks the page just loaded.
     */
    private int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setUpEdgeToEdge and every other mBind use, since the binding does not
        // exist until this call.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_history);
        setUpEdgeToEdge();
        this.prefManager = PrefManager.getInstance();
        mBind.rvWithdrawHistory.setHasFixedSize(true);
        // Dark status bar icons over a transparent status bar with the gradient window background
        // behind it. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.gradiant_bg));
        // Makes onPageChanged run whenever the user picks a page.
        mBind.paginationView.setOnPageChangeListener(this);

        mBind.back.setOnClickListener(
                l -> {
                    onBackPressed();
                });

        // Initial page load
        pass_page(currentPage);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of running the default back handling.
        finish();
    }

    /**
     * Revisiting a page sends a new request rather than reusing earlier items.
     */
    @Override
    public void onPageChanged(int page) {
        currentPage = page; // Update current page
        pass_page(currentPage); // Pass the page to API
    }


    /**
     * Builds and sends the request for one page. Example: page 3 becomes the map page→"3",
     * serialized as {"page":"3"} with the number as a string, then encrypted and passed on. An
     * exception from serialization, encryption or call setup is logged and swallowed, so the list
     * keeps whatever it showed before.
     */
    private void pass_page(int currentpage) {
        try {
            // Step 1: Build the page params
            Gson paramJson = new Gson();
            HashMap<String, String> params = new HashMap<>();
            params.put("page", ""+currentpage);

            // Step 2: Serialize the params to JSON
            String jsonString = paramJson.toJson(params);

            // Step 3: Encrypt the JSON
            String encodedJSON = AESEncryption.encrypt(jsonString);

            // Step 4: Encrypted JSON pass kiya
            callWithdrawHistoryAPI(encodedJSON);

            // Step 5: Log ke liye (optional)
            Log.e("LOGS", "Encoded JSON 2: " + jsonString);

        } catch (Exception e) {
            Util.logException(e);
            Log.e("LOGS", e.getMessage(), e);
        }
    }


    /**
     * Must run after setContentView, because it reads mBind.rlWithHistory.
     */
    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        // Apply the system bar insets as top and bottom margins
        ViewCompat.setOnApplyWindowInsetsListener(mBind.rlWithHistory, WithdrawHistoryActivity::applyEdgeInsets);
    }

    /**
     * Turns system bar insets into top and bottom margins on the root layout, so content stays
     * clear of the status and navigation bars. Example: a 24 px status bar and a 48 px navigation
     * bar give a top margin of 24 and a bottom margin of 48. The insets are returned unconsumed,
     * so child views still receive them. The view's layout params must be MarginLayoutParams, or
     * the cast throws.
     */
    static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.topMargin = systemBars.top;
        params.bottomMargin = systemBars.bottom;
        v.setLayoutParams(params);
        return insets;
    }

    // Entry point of ClickDispatcher; the back button's listener runs the same step.
    static void onBackClick(WithdrawHistoryActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Shows the loading dialog before sending and relies on the callback to dismiss it in
     * onResponse or onFailure. If enqueue itself throws, the dialog is dismissed here instead. The
     * token comes from the stored login response and is passed as "Bearer " plus the token.
     */
    private void callWithdrawHistoryAPI(String encryptedJsonBody) {
        showLoadingDialog();
        Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getWithdrawHistory(
                RequestBody.create(MediaType.parse("application/json"), encryptedJsonBody),
                "Bearer " + prefManager.getLoginResponse().getAccessToken());
        try {
            call.enqueue(new WithdrawHistoryCallback(this));
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }


    // Accessors used by the history callback
    public static int getCurrentPage(WithdrawHistoryActivity activity) {
        return activity.currentPage;
    }

    public static ActivityWithdrawHistoryBinding getBinding(WithdrawHistoryActivity activity) {
        return activity.mBind;
    }

    public static void showNoFundFound(WithdrawHistoryActivity activity, boolean visible) {
        activity.showNoFundFoundLayout(visible);
    }


    /**
     * true hides the list and the pagination and shows the empty-state layout. false shows the
     * list and hides the empty state but leaves pagination visibility to showResults.
     */
    private void showNoFundFoundLayout(boolean visible) {
        if (visible) {
            mBind.rvWithdrawHistory.setVisibility(View.GONE);
            mBind.paginationView.setVisibility(View.GONE);

            mBind.noFundFoundLy.setVisibility(View.VISIBLE);
        } else {
            mBind.rvWithdrawHistory.setVisibility(View.VISIBLE);
            mBind.noFundFoundLy.setVisibility(View.GONE);
        }
    }

    /**
     * Retrofit callback for one page request; it keeps a reference to the activity until the call
     * ends. The static dispatch methods let SwitchRunnable (kind 6) and ActivityTaskRunnable (kind
     * 5) reach the private showResults and showFailure.
     */
    static class WithdrawHistoryCallback implements Callback<RegisterResponse> {
        final WithdrawHistoryActivity activity;

        public WithdrawHistoryCallback(WithdrawHistoryActivity activity) {
            this.activity = activity;
        }

        public static void dispatchResults(WithdrawHistoryCallback callback, DepositHistoryModel depositHistoryModel) {
            callback.showResults(depositHistoryModel);
        }

        public static void dispatchFailure(WithdrawHistoryCallback callback) {
            callback.showFailure();
        }

        /**
         * Every failure path ends in the same empty state: list and pagination hidden, placeholder
         * shown.
         */
        private void showFailure() {
            WithdrawHistoryActivity.showNoFundFound(activity, true);
        }

        private void showResults(DepositHistoryModel depositHistoryModel) {
            // A null model falls back to last_page and an empty list, which leads to the empty
            // state. Example: last_page 4 with current page 2 shows pagination set up with (2, 4)
            // and an adapter over that page's items; last_page 1 hides pagination.
            int totalPages = depositHistoryModel != null ? depositHistoryModel.getLastPage() : activity.last_page;
            List<DepositHistoryModel.Item> items =
                    depositHistoryModel != null ? depositHistoryModel.getItems() : Collections.emptyList();

            boolean isListEmpty = items.isEmpty();
            WithdrawHistoryActivity.showNoFundFound(activity, isListEmpty);

            if (!isListEmpty) {
                // Show pagination
                if (activity.last_page > 1) {
                    WithdrawHistoryActivity.getBinding(activity).paginationView.setVisibility(View.VISIBLE);
                    WithdrawHistoryActivity.getBinding(activity).paginationView.setupPagination(WithdrawHistoryActivity.getCurrentPage(activity), totalPages);
                } else {
                    WithdrawHistoryActivity.getBinding(activity).paginationView.setVisibility(View.GONE);
                }

                // Show list
                WithdrawHistoryActivity.getBinding(activity).rvWithdrawHistory.setLayoutManager(new LinearLayoutManager(activity));
                WithdrawHistoryActivity.getBinding(activity).rvWithdrawHistory.setHasFixedSize(true);
                WithdrawHistoryActivity.getBinding(activity).rvWithdrawHistory.setAdapter(new DepositHistoryAdapter(activity, items));
            }
        }

        @Override
        public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
            // Dismissed first so that no branch below, success or error, leaves the dialog
            // showing.
            activity.dismissLoadingDialog();
            if (response.isSuccessful()) {
                RegisterResponse responseGetFibo = response.body();
                // Stays null when the body is null; Gson then returns null for the null string,
                // and showResults shows the empty state.
                String strGetFibo = null;
                try {
                    if (responseGetFibo != null) {
                        strGetFibo = AESEncryption.decrypt(responseGetFibo.getData());
                    }
                    Log.e("LOGS", "onResponse getWithdrawHistory: " + strGetFibo);

                    // A decrypt error or malformed JSON throws here and goes to the catch, which
                    // shows the empty state.
                    DepositHistoryModel depositHistoryModel = new Gson().fromJson(strGetFibo, new DepositHistoryTypeToken().getType());

                    if (depositHistoryModel != null) {
                        // Set before showResults is posted, so its pagination check sees this
                        // reply's page count.
                        activity.last_page = (depositHistoryModel.getLastPage());
                    }

                    // Posted to the UI thread because showResults changes views.
                    activity.runOnUiThread(() -> showResults(depositHistoryModel));

                } catch (Exception e) {
                    Log.e("LOGS", "Exception : " + e.getMessage(), e);
                    showFailure();
                }
            } else {
                // try-with-resources closes the error body. The default message applies when there
                // is no error body or no readable message in it. A message containing "Route" forces a logout; any other
                // message is shown in an error dialog.
                try (ResponseBody errorBody = response.errorBody()) {
                    String errorMessage = "Something went wrong in registering..";

                    if (errorBody != null) {
                        String errorResponse = errorBody.string();
                        // Parse error response if needed
                        errorMessage = new Gson().fromJson(errorResponse, RegisterResponse.class).getMessage();
                    }
                    // The empty state appears before either the logout dialog or the error dialog.
                    WithdrawHistoryActivity.showNoFundFound(activity, true);
                    if (errorMessage.contains("Route")) activity.showForceLogoutDialog();
                    else ViewUtils.showErrorDialog(activity, errorMessage, null);
                } catch (Exception e) {
                    // Reached when reading or parsing the error body throws; the empty state and
                    // the default message are shown.
                    Util.logException(e);
                    Log.e("LOGS", e.getMessage(), e);
                    showFailure();
                    ViewUtils.showErrorDialog(activity, "Something went wrong in registering..", null);
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
            // Network or conversion failure: the dialog is dismissed and the empty state is shown
            // on the UI thread. Unlike an error response, no error dialog appears.
            activity.dismissLoadingDialog();
            Util.logException(t);
            Log.e("LOGS", "onFailure: " + t.getMessage(), t);
            activity.runOnUiThread(() -> showFailure());
        }
    }
}
