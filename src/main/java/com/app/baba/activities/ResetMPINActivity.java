/*
 * Resets the MPIN for the stored mobile number in two server round trips. onCreate builds a JSON
 * payload of the phone number and the app-signature hash, encrypts it with AESEncryption and
 * passes it to callsendOTP. That method posts the payload and also starts SMS retrieval, so an
 * incoming code can fill the OTP field. On submit, submitReset checks the OTP and the two MPIN
 * fields, encrypts the otp/mpin pair and sends it through callResetMpin with the saved access
 * token. Both requests share the inherited loading dialog and the same error-body parsing, and
 * onDestroy stops the SMS receiver that the first request started.
 */
package com.app.baba.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.R;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.databinding.ActivityMpinResetBinding;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.AppSignatureHelper;
import com.app.baba.utils.AutoDetectOTP;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import util.EdgeToEdgeUtil;

/**
 * The loading and force-logout dialogs used by both callbacks are inherited, not defined here.
 */
public class ResetMPINActivity extends BaseActivity {
    private ActivityMpinResetBinding binding;
    private PrefManager prefManager;
    AutoDetectOTP autoDetectOTP;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setUpEdgeToEdge, which attaches its insets listener to
        // binding.rlRootResetMpin.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mpin_reset);

        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Set the status bar color to transparent
        window.setStatusBarColor(Color.TRANSPARENT);


        // Apply custom gradient background
        Drawable gradientDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        window.setBackgroundDrawable(gradientDrawable);

        // Send OTP to registered mobile number
        try {
            // Create JSON payload
            Gson gson = new Gson();
            // The request body has two keys, "phone" from the stored mobile number and "hash_code"
            // from getHashCode; it is serialized to JSON and then encrypted as a whole string.
            Map<String, String> encoder1 = new HashMap<>();
            encoder1.put("phone", prefManager.getMobileNumber());
            // If the app has no signature, get(0) inside getHashCode throws, the catch below
            // handles it, and no OTP request is sent.
            encoder1.put("hash_code", getHashCode(this));
            String jsonPayload = gson.toJson(encoder1);

            // Encrypt payload
            String encryptedData = AESEncryption.encrypt(jsonPayload);
            // The back and submit listeners are attached after this try block, so the screen stays
            // usable even when building or sending the payload fails.
            callsendOTP(encryptedData);

            // Log data being sent
            Log.e("LOGS", "Encoded JSON 2: " + jsonPayload);
        } catch (Exception e) {
            Util.logException(e);
            Log.e("LOGS", e.getMessage(), e);
        }
        // The back view is looked up with findViewById rather than through the binding; both
        // routes end in finish().
        findViewById(R.id.back).setOnClickListener(
                v -> {
                    finish();
                });
        // The activity is passed explicitly because onSubmitClicked is static and is also
        // reachable from outside onCreate.
        binding.btnSubmit.setOnClickListener(v -> onSubmitClicked(this, v));
    }

    // Entry points of ResetMpinClickListener; onCreate wires the same handlers.
    static void onBackClicked(ResetMPINActivity activity, View v) {
        activity.finish();
    }

    /**
     * The static handler only forwards to the instance method, so validation and sending live in
     * one place.
     */
    static void onSubmitClicked(ResetMPINActivity activity, View v) {
        activity.submitReset(v);
    }

    private void submitReset(View v) {
        // The OTP and the new MPIN must be non-blank, and the two MPIN fields have to
        // match after trimming.
        if (!binding.etOTP.getText().toString().trim().isEmpty()) {
            if (binding.etNewPass.getText().toString().trim().isEmpty()) {
                binding.etNewPass.setError("Enter MPIN");
            } else if (binding.etNewPass.getText().toString().trim().equals(binding.etConfirmPass.getText().toString().trim())) {
                try {
                    Gson gson = new Gson();
                    Map<String, String> encoder1 = new HashMap<>();
                    encoder1.put("otp", binding.etOTP.getText().toString().trim());
                    // The value is taken from the confirm field; at this point it equals the
                    // trimmed new MPIN.
                    encoder1.put("mpin", binding.etConfirmPass.getText().toString().trim());
                    String jsonPayload = gson.toJson(encoder1);
                    String encryptedData = AESEncryption.encrypt(jsonPayload);
                    callResetMpin(encryptedData);

                } catch (Exception e) {
                    Util.logException(e);
                    Log.e("LOGS", "error: " + e.getMessage());
                }
            } else {
                Util.showToast(ResetMPINActivity.this, "MPIN not same", Toast.LENGTH_SHORT);
            }

        } else {
            binding.etOTP.setError("Enter OTP");
        }
    }

    /**
     * This request builds its own Retrofit instance with 60-second connect, read and write
     * timeouts and a lenient Gson, unlike callResetMpin, which uses NetworkUtil. The dialog shown
     * first is dismissed in each callback and in the enqueue catch.
     */
    private void callsendOTP(String encryptedDataMobile) {
        showLoadingDialog();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        Retrofit retrofitInstance = new Retrofit.Builder()
                .baseUrl(Constants.PROD_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())
                )
                .client(httpClient.build())
                .build();
        // The encrypted string is posted as the raw body with a JSON media type; the server
        // receives the ciphertext, not a JSON object.
        Call<RegisterResponse> call = retrofitInstance.create(RetrofitAPI.class).getResendOTP(
                RequestBody.create(MediaType.parse("application/json"), encryptedDataMobile)
        );
        try {
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // On network failure the dialog is closed, the error is logged and the user is told.
                    dismissLoadingDialog();
                    Util.logException(t);
                    ViewUtils.showErrorDialog(ResetMPINActivity.this, getString(R.string.internet_connection_fail), null);
                    Log.e("LOGS", "onFailure: " + t.getMessage(), t);
                }

                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    // On success only a toast is shown; the response body is not read.
                    if (response.isSuccessful()) {
                        Util.showToast(ResetMPINActivity.this, "OTP Resend Successfully!", Toast.LENGTH_SHORT);
                    } else {
                        // Try-with-resources closes the error body after string() has consumed it.
                        // The generic message is kept when the body is missing, unparseable to a
                        // message, or has a null message.
                        try (ResponseBody errorBody = response.errorBody()) {
                            String errorMessage = "Something went wrong in fetching OTP.";
                            if (errorBody != null) {
                                String errorJson = errorBody.string();
                                RegisterResponse errorResponse = new Gson().fromJson(errorJson, RegisterResponse.class);
                                if (errorResponse != null && errorResponse.getMessage() != null) {
                                    errorMessage = errorResponse.getMessage();
                                }
                            }
                            // Any error message containing the case-sensitive substring "Route"
                            // triggers the force-logout dialog instead of the error dialog.
                            if (errorMessage.contains("Route")) {
                                showForceLogoutDialog();
                            } else {
                                ViewUtils.showErrorDialog(ResetMPINActivity.this, errorMessage, null);
                            }
                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage());
            Util.logException(e);
        }
        // SMS retrieval starts right after the request is queued, whatever its outcome, so the
        // listener is ready before the SMS can arrive.
        try {
            autoDetectOTP = new AutoDetectOTP(this);
            autoDetectOTP.startSmsRetriver(new AutoDetectOTP.SmsCallback() {
                @Override
                public void connectionSuccess(Void unused) {
                }

                @Override
                public void connectionfailed() {
                }

                @Override
                public void smsCallback(String message) {
                    Log.e("LOGS", "smsCallback: " + message);
                    if (message != null && !message.isEmpty()) {
                        // Matches a standalone run of 4 to 6 digits: "Your code is 482913." yields
                        // "482913", while a 7-digit run such as "1234567" yields nothing because
                        // no word boundary falls inside it. Only the first match is used.
                        String otpPattern = "\\b\\d{4,6}\\b";
                        Pattern pattern = Pattern.compile(otpPattern);
                        Matcher matcher = pattern.matcher(message);

                        if (matcher.find()) {
                            String otp = matcher.group();
                            // Writing the code overwrites anything the user has already typed in
                            // the OTP field.
                            binding.etOTP.setText(otp);
                        } else {
                            Log.e("LOGS", "OTP pattern not found in SMS");
                        }
                    } else {
                        Log.e("LOGS", "No SMS content received in callback");
                    }

                }
            });
        } catch (Exception e) {
            Log.e("TAG", "null ");
        }
    }

    /**
     * Uses the shared NetworkUtil client and reads the bearer token from the stored login
     * response, so a login response must already be saved when this runs.
     */
    private void callResetMpin(String encryptedDataMobile) {
        showLoadingDialog();
        Call<RegisterResponse> call =
                NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getResetMPIN(
                        RequestBody.create(MediaType.parse("application/json"), encryptedDataMobile),
                        "Bearer " + prefManager.getLoginResponse().getAccessToken()
                );
        try {
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    dismissLoadingDialog();
                    Util.logException(t);
                    Log.e("LOGS", "onFailure: " + t.getMessage(), t);
                    ViewUtils.showErrorDialog(ResetMPINActivity.this, getString(R.string.internet_connection_fail), null);
                }

                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse response_login = response.body();
                        // Success needs both an HTTP 2xx status and a true success flag in the
                        // body; only then is the server message shown and the screen closed.
                        if (response_login != null && response_login.getSuccess()) {
                            Util.showToast(ResetMPINActivity.this, response_login.getMessage(), Toast.LENGTH_SHORT);
                            // Finishing returns to whichever activity launched this screen.
                            ResetMPINActivity.this.finish();
                        } else {
                            Util.showToast(ResetMPINActivity.this, "Unable to resend OTP.", Toast.LENGTH_SHORT);
                        }
                    } else {
                        try (ResponseBody errorBody = response.errorBody()) {
                            String errorMessage = "Something went wrong in resending OTP.";
                            if (errorBody != null) {
                                String errorJson = errorBody.string();
                                RegisterResponse errorResponse = new Gson().fromJson(errorJson, RegisterResponse.class);
                                if (errorResponse != null && errorResponse.getMessage() != null) {
                                    errorMessage = errorResponse.getMessage();
                                }
                            }
                            // The same "Route" substring rule as in callsendOTP decides between
                            // force logout and the error dialog.
                            if (errorMessage.contains("Route")) {
                                showForceLogoutDialog();
                            } else {
                                ViewUtils.showErrorDialog(ResetMPINActivity.this, errorMessage, null);
                            }
                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    private void setUpEdgeToEdge() {
        // Edge-to-edge drawing puts content under the system bars; the listener below pushes the
        // root layout back out from under them.
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootResetMpin, ResetMPINActivity::applyWindowInsets);
    }

    /**
     * Turns the system-bar insets into top and bottom margins of the root view; for example, a 63
     * px status bar and 48 px navigation bar give margins of 63 and 48. The view's layout params
     * must be MarginLayoutParams or the cast throws. The insets are returned unconsumed, so child
     * views still receive them.
     */
    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.topMargin = systemBars.top;
        params.bottomMargin = systemBars.bottom;
        v.setLayoutParams(params);
        return insets;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // autoDetectOTP is assigned only in callsendOTP, so it is null if onCreate did not
        // reach that call.
        if (autoDetectOTP != null) {
            autoDetectOTP.stopSmsReciever();
        }
    }

    /**
     * Returns the first entry of the app-signature list and fails with an exception when that list
     * is empty.
     */
    public static String getHashCode(Context context) {
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(context);
        Log.e(" getAppSignatures ", appSignatureHelper.getAppSignatures() + "");
        return appSignatureHelper.getAppSignatures().get(0);
    }

}
