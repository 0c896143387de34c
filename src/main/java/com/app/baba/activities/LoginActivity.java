/*
 * Logs in with the stored mobile number and a 4-digit MPIN. At start it requests the FCM token and
 * the public IP; the token lands in a field and the IP lands in Config.ip4. On submit it resolves
 * an IP geolocation, from cache or through a lookup. It then posts an AES-encrypted payload with
 * the phone, MPIN, IP, token and, when available, the geolocation. A successful reply is decrypted
 * into the session, and PrefManager, locale, notification flags and analytics are updated before
 * MainActivity replaces the task.
 */
package com.app.baba.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.AFTracker;
import com.app.baba.R;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityLoginBinding;
import com.app.baba.databinding.DialogInternetBinding;
import com.app.baba.models.IPGeolocationResponse;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.NotificationData;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.AnalyticsEvents;
import com.app.baba.utils.Config;
import com.app.baba.utils.Constants;
import com.app.baba.utils.IPGeolocationService;
import com.app.baba.utils.LocaleHelper;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * MPIN login for the stored mobile number. On success the session is stored as SetMPINActivity
 * stores it and MainActivity opens in place of the whole task.
 */
public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private PrefManager prefManager;
    private AnalyticsEvents analyticsEvents;
    private IPGeolocationService ipGeolocationService;
    private String phone;
    /**
     * Starts empty and changes only when the token task succeeds. A login sent before then carries
     * an empty fcm_token.
     */
    private String fcmToken = "";
    private boolean isPasswordVisible = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // The stored language is applied before any resources load. If that fails, the unchanged
        // context is used.
        try {
            super.attachBaseContext(LocaleHelper.applyPersistedLocale(newBase));
        } catch (Exception e) {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        prefManager = PrefManager.getInstance();
        analyticsEvents = new AnalyticsEvents(this);
        ipGeolocationService = new IPGeolocationService(this);

        Window window = getWindow();
        // Dark status-bar icons over a transparent bar, with the gradient as the window background
        // behind it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        Drawable gradientDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        window.setBackgroundDrawable(gradientDrawable);

        phone = prefManager.getMobileNumber();
        // Config.MOBILE_NUMBER is set from the stored number before any request runs.
        Config.MOBILE_NUMBER = phone;
        binding.txt2.setText(phone);

        // Only warns when offline; the screen stays usable and the buttons still work.
        if (!NetworkUtil.isInternetAvailable(this)) {
            showNoInternetDialog();
        }

        try {
            // The token is requested asynchronously. If the request itself throws, it is logged
            // and the token stays empty.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LoginGeolocationListener(this));
        } catch (Exception e) {
            Util.logException(e);
        }
        // Public IP lookup; login reads Config.ip4, which holds whatever value is current when the
        // user submits.
        NetworkUtil.getPublicIpAddress(this, new InsetsIpCallback(10), true);

        binding.btnLogin.setOnClickListener(new LoginClickListener(this, 0));
        binding.txt3.setOnClickListener(new LoginClickListener(this, 1));
        binding.forgotMpin.setOnClickListener(new LoginClickListener(this, 2));
        binding.visiblePass.setOnClickListener(v -> togglePasswordVisibility());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is focused first, because showMpinKeyboard opens the keyboard on this field.
        binding.edMpin.requestFocus();
        // The keyboard step waits 200 ms after the focus request.
        binding.edMpin.postDelayed(new ActivityTaskRunnable(8, this), 200);
    }

    // Entry points of LoginClickListener, LoginGeolocationListener, InsetsIpCallback,
    // ActivityClickListener and ActivityTaskRunnable.
    static void onLoginClick(LoginActivity activity, View view) {
        activity.login();
    }

    static void onRegisterClick(LoginActivity activity, View view) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    static void onForgotPasswordClick(LoginActivity activity, View view) {
        activity.startActivity(new Intent(activity, ResetMPINActivity.class));
    }

    static void handleTaskComplete(LoginActivity activity, Task task) {
        activity.onFcmTokenFetched(task);
    }

    static void handleGeolocationResult(LoginActivity activity, IPGeolocationResponse response) {
        activity.callLoginApi(response);
    }

    static void handleIpFetched(String ip) {
        Config.ip4 = ip;
    }

    static void onDialogButtonClick(LoginActivity activity, AlertDialog dialog, View view) {
        // Any click on the dialog's button only dismisses it.
        dialog.dismiss();
    }

    static void showMpinKeyboard(LoginActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service no keyboard is shown.
        if (imm != null) {
            imm.showSoftInput(activity.binding.edMpin, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * On failure the token keeps its previous value, which starts as "".
     */
    private void onFcmTokenFetched(Task task) {
        // A failed task is logged as a warning and otherwise ignored.
        if (!task.isSuccessful()) {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Object result = task.getResult();
        if (result != null) {
            fcmToken = result.toString();
        }
    }

    /**
     * The MPIN must be 4 digits. A cached geolocation for the current IP is used at once;
     * otherwise it is fetched first, and a failed lookup still logs in without it.
     */
    private void login() {
        String mpin = binding.edMpin.getText().toString().trim();
        // Only the length is checked, after trimming. For example, "123" shows the 4-digit message
        // and nothing is sent.
        if (mpin.length() != 4) {
            Toast.makeText(this, "Please enter 4 digit MPIN", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The cache is keyed by the current IP. A hit skips the network lookup.
            IPGeolocationResponse cached = ipGeolocationService.getCached(Config.ip4);
            if (cached != null) {
                callLoginApi(cached);
            } else {
                // After the lookup, login continues through handleGeolocationResult.
                ipGeolocationService.getIPGeolocation(Config.ip4, new LoginGeolocationListener(this));
            }
        } catch (Exception e) {
            // If the lookup throws, login goes ahead without geolocation.
            Util.logException(e);
            callLoginApi(null);
        }
    }

    private void callLoginApi(IPGeolocationResponse ipGeoResponse) {
        // The MPIN is read again, so the request carries what the field holds when this runs,
        // possibly after the lookup.
        String mpin = binding.edMpin.getText().toString().trim();
        String encryptedData;
        try {
            Map<String, Object> payload = new HashMap<>();
            payload.put("code", "91");
            payload.put("phone", phone);
            payload.put("mpin", mpin);
            payload.put("ip4", Config.ip4);
            payload.put("fcm_token", fcmToken);
            // The geolocation is nested in the payload only when the lookup reports success;
            // otherwise the key is absent.
            if (ipGeoResponse != null && ipGeoResponse.isSuccess()) {
                payload.put("ip_geolocation", ipGeoResponse);
            }
            encryptedData = AESEncryption.encrypt(new Gson().toJson(payload));
        } catch (Exception e) {
            Util.logException(e);
            return;
        }
        try {
            // The login request sends no bearer header and carries only the encrypted body.
            Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).login(
                    RequestBody.create(MediaType.parse("application/json"), encryptedData));
            ViewUtils.showLoadingDialog(getSupportFragmentManager());
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    ViewUtils.dismissLoadingDialog(getSupportFragmentManager());
                    if (response.isSuccessful()) {
                        RegisterResponse body = response.body();
                        // An HTTP success with no body shows the generic error.
                        if (body == null) {
                            ViewUtils.showErrorDialog(LoginActivity.this, "Something went wrong. Please try again.", null);
                        } else if (Boolean.TRUE.equals(body.getSuccess())) {
                            onLoginSuccess(body);
                        } else {
                            ViewUtils.showErrorDialog(LoginActivity.this, String.valueOf(body.getMessage()), null);
                        }
                    } else {
                        // The error body is closed by try-with-resources. Its message is taken
                        // from the body parsed as a RegisterResponse, with the default text if it
                        // has none.
                        try (ResponseBody errorBody = response.errorBody()) {
                            String errorMessage = "Something went wrong in login";
                            if (errorBody != null) {
                                RegisterResponse errorResponse = new Gson().fromJson(errorBody.string(), RegisterResponse.class);
                                if (errorResponse != null && errorResponse.getMessage() != null) {
                                    errorMessage = errorResponse.getMessage();
                                }
                            }
                            ViewUtils.showErrorDialog(LoginActivity.this, errorMessage, null);
                        } catch (Exception e) {
                            Util.logException(e);
                            ViewUtils.showErrorDialog(LoginActivity.this, "Something went wrong in login", null);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    ViewUtils.dismissLoadingDialog(getSupportFragmentManager());
                    Util.logException(t);
                    ViewUtils.showErrorDialog(LoginActivity.this, getString(R.string.internet_connection_fail), null);
                }
            });
        } catch (Exception e) {
            ViewUtils.dismissLoadingDialog(getSupportFragmentManager());
            Util.logException(e);
        }
    }

    /**
     * Stores the session the same way SetMPINActivity does, then opens MainActivity with the same
     * extras and clears the task.
     */
    private void onLoginSuccess(RegisterResponse body) {
        try {
            LoginResponse loginResponse = new Gson().fromJson(AESEncryption.decrypt(body.getData()), LoginResponse.class);
            // A null user in the decrypted response throws here. The exception is caught below,
            // and the user sees a toast and stays on this screen.
            Config.user_id = loginResponse.getUser().getId();
            prefManager.saveLoginResponse(loginResponse);
            prefManager.setLoginStatus(true);
            prefManager.setRegistrationStatus(true);
            prefManager.saveUsers(loginResponse.getUser());
            Config.MOBILE_NUMBER = phone;

            String language = loginResponse.getUser().getLanguage();
            if (language != null && !language.isEmpty()) {
                // The language is both persisted, so later attachBaseContext calls use it, and
                // applied to the application context right away.
                LocaleHelper.persist(this, language);
                LocaleHelper.applyLocale(getApplicationContext(), language);
            }
            prefManager.setNotificationData(loginResponse.getNotification());
            if (loginResponse.getNotification() != null) {
                for (NotificationData notificationData : loginResponse.getNotification()) {
                    // Each notification type from the response is marked as not force-closed.
                    prefManager.setForceCloseByNotificationType(notificationData.type, false);
                }
            }
            if (analyticsEvents != null) {
                analyticsEvents.setUserId(loginResponse.getUser().getId());
                analyticsEvents.login("mpin");
            }
            AFTracker.trackLogin(this, loginResponse.getUser().getId(), "mpin");
            // The games list is cast to Serializable for the extra. If the cast fails, the catch
            // below shows the toast.
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("user", loginResponse.getUser())
                    .putExtra("games", (Serializable) loginResponse.getGames()));
            // finishAffinity closes this activity and those below it in the task, so back from
            // MainActivity does not return to login.
            finishAffinity();
        } catch (Exception e) {
            // Any failure while storing the session, including a decryption failure, shows a toast
            // and leaves the user on the login screen.
            Util.logException(e);
            Util.showToast(this, "Something went wrong. Please try again.", Toast.LENGTH_LONG);
        }
    }

    private void togglePasswordVisibility() {
        if (isPasswordVisible) {
            // With the flag true, the MPIN goes back to masked numeric input and the hidden-state
            // icon. Otherwise it becomes plain numeric input showing the open-eye icon.
            binding.edMpin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            binding.visiblePass.setImageResource(R.drawable.hide_pass);
        } else {
            binding.edMpin.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.visiblePass.setImageResource(R.drawable.open_eye);
        }
        isPasswordVisible = !isPasswordVisible;
        // Moves the cursor back to the end of the MPIN after the input type changes.
        binding.edMpin.setSelection(binding.edMpin.getText().length());
    }

    private void showNoInternetDialog() {
        DialogInternetBinding dialogBinding = DialogInternetBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme)
                .setView(dialogBinding.getRoot())
                .create();
        // Back and outside touches cannot close the dialog; only its OK button does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialogBinding.btnOk.setOnClickListener(new ActivityClickListener(this, dialog, 0));
        dialog.show();
    }
}
