package com.app.baba.activities;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baba.adapters.DepositHistoryAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.models.DepositHistoryModel;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one history request. It keeps a strong reference to the activity until the
 * call completes.
 */
class WithdrawHistoryCallback implements Callback<RegisterResponse> {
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

    private void showFailure() {
        WithdrawHistoryActivity.showNoFundFound(activity, true);
    }

    /**
     * A null model counts as an empty list, so the empty layout is shown, and totalPages falls
     * back to the stored last_page.
     */
    private void showResults(DepositHistoryModel depositHistoryModel) {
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
        // Dismissed first so the dialog closes on every outcome, including decrypt and parse
        // errors below.
        activity.dismissLoadingDialog();
        if (response.isSuccessful()) {
            RegisterResponse responseGetFibo = response.body();
            String strGetFibo = null;
            try {
                // With no body the string stays null. Gson returns null for null input, which
                // showResults then treats as an empty list.
                if (responseGetFibo != null) {
                    strGetFibo = AESEncryption.decrypt(responseGetFibo.getData());
                }
                Log.e("LOGS", "onResponse getWithdrawHistory: " + strGetFibo);

                DepositHistoryModel depositHistoryModel = new Gson().fromJson(strGetFibo, new DepositHistoryTypeToken().getType());

                if (depositHistoryModel != null) {
                    activity.last_page = (depositHistoryModel.getLastPage());
                }

                // Retrofit on Android already calls back on the main thread, so runOnUiThread runs
                // this at once.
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
                WithdrawHistoryActivity.showNoFundFound(activity, true);
                if (errorMessage.contains("Route")) activity.showForceLogoutDialog();
                else ViewUtils.showErrorDialog(activity, errorMessage, null);
            } catch (Exception e) {
                Util.logException(e);
                Log.e("LOGS", e.getMessage(), e);
                showFailure();
                ViewUtils.showErrorDialog(activity, "Something went wrong in registering..", null);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
        activity.dismissLoadingDialog();
        Util.logException(t);
        Log.e("LOGS", "onFailure: " + t.getMessage(), t);
        activity.runOnUiThread(() -> showFailure());
    }
}
