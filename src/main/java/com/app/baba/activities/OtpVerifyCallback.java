/*
 * Handles the verify-OTP reply for OTPActivity and dismisses the loading dialog before any branch.
 * For a successful HTTP status, the body's success flag decides the next step: true opens
 * SetMPINActivity, and false toasts the server message. An error status is parsed from the error
 * body as a RegisterResponse. A message containing "Route" forces logout; any other message, or
 * the default text, goes to an error dialog. A transport failure hides the dialog on the UI thread
 * and logs the throwable.
 */
package com.app.baba.activities;

import android.content.Intent;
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

class OtpVerifyCallback implements Callback<RegisterResponse> {

    final OTPActivity activity;

    public OtpVerifyCallback(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public void onResponse(@NonNull Call<RegisterResponse> call,
                           @NonNull Response<RegisterResponse> response) {
        activity.dismissLoadingDialog();

        if (response.isSuccessful()) {
            // Successful response, handle the data
            RegisterResponse registerResponse = response.body();

            // With no body, nothing is shown; the dialog is already dismissed above.
            if (registerResponse == null) return; // If response is null, exit the method

            boolean success = registerResponse.getSuccess();

            if (success) {
                // The OTP screen is not finished here, so it stays on the back stack under
                // SetMPINActivity.
                Intent intent = new Intent(activity, SetMPINActivity.class);
                activity.startActivity(intent);
            } else {
                // Handle the case when the API response indicates failure (success = false)
                String message = registerResponse.getMessage();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            try (ResponseBody errorBody = response.errorBody()) {

                // Kept when the error body is missing, unparseable or has no message field.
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

                // Any message containing "Route" sends the user to forced logout instead of the
                // generic error dialog.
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
    static void runTask(OtpVerifyCallback callback) {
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
