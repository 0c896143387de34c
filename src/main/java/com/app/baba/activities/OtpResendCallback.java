/*
 * Handles the resend-OTP reply for OTPActivity and always dismisses the loading dialog first. A
 * successful HTTP status shows a toast. An error status reads the error body as a RegisterResponse
 * to pick a message: messages containing "Route" open the forced logout dialog, and others open an
 * error dialog. A network failure hides the dialog on the UI thread and logs the throwable.
 */
package com.app.baba.activities;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.app.baba.api.RegisterResponse;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OtpResendCallback implements Callback<RegisterResponse> {

    final OTPActivity activity;

    public OtpResendCallback(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
        activity.dismissLoadingDialog();

        if (response.isSuccessful()) {
            Toast.makeText(activity, "OTP Resend Successfully!", Toast.LENGTH_SHORT).show();
        } else {
            // try-with-resources closes the error body after string() reads it once. A read
            // IOException is logged, and then no dialog is shown.
            try (ResponseBody errorBody = response.errorBody()) {
                // Used when the body is null, cannot be parsed, or has no message.
                String errorMessage = "Something went wrong in Verifying OTP.";

                // Read and parse the error response body as JSON
                if (errorBody != null) {
                    String errorResponse = errorBody.string();
                    RegisterResponse errorData = null;
                    try {
                        errorData = new Gson().fromJson(errorResponse, RegisterResponse.class);
                    } catch (JsonParseException e) {
                        Util.logException(e);
                    }
                    if (errorData != null && errorData.getMessage() != null) {
                        errorMessage = errorData.getMessage();
                    }
                }

                // For other errors, display the error message in a dialog

                if (errorMessage.contains("Route")) {
                    activity.showForceLogoutDialog();
                } else {
                    ViewUtils.showErrorDialog(activity, errorMessage, null);
                }

            } catch (IOException e) {
                Util.logException(e);
            }
        }
    }

    private void hideLoading() {
        activity.dismissLoadingDialog();
    }

    /**
     * Static hook that only dismisses the activity's loading dialog.
     */
    static void runTask(OtpResendCallback callback) {
        callback.hideLoading();
    }

    @Override
    public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
        // Dismissal goes through runOnUiThread, so it runs on the main thread whatever thread
        // reports the failure.
        activity.runOnUiThread(this::hideLoading);
        Util.logException(t);
    }
}
