/*
 * Collects a 4-character MPIN and its confirmation, sends them for the phone number in
 * Config.MOBILE_NUMBER, and on success stores the returned login state and opens MainActivity. The
 * MPIN can be sent two ways: a watcher on the confirm field fires once it holds 4 characters, and
 * the Next button re-checks the length. Both routes encrypt a code/phone/mpin JSON payload and
 * call callApiSetMpin. Its success path decrypts the response data into a LoginResponse, persists
 * it through PrefManager, applies the user's language and notification flags, records analytics
 * and replaces the task with MainActivity. The remaining methods move focus between fields, toggle
 * masking and apply window insets.
 */
package com.app.baba.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.AFTracker;
import com.app.baba.R;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityMpinBinding;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.NotificationData;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.AnalyticsEvents;
import com.app.baba.utils.Config;
import com.app.baba.utils.Constants;
import com.app.baba.utils.LocaleHelper;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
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
import util.EdgeToEdgeUtil;

/**
 * Extends AppCompatActivity directly, so it shows and dismisses the loading dialog through
 * ViewUtils with its own fragment manager and applies the saved locale itself in
 * attachBaseContext.
 */
public class SetMPINActivity extends AppCompatActivity {
    private ActivityMpinBinding binding;
    private PrefManager prefManager;
    private AnalyticsEvents analyticsEvents;
    ImageView visible_pass, visible_pass2;
    /**
     * Single-element arrays act as mutable flags. false means the field is treated as masked, so
     * the first tap on the eye icon reveals the digits.
     */
    final boolean[] isPasswordVisible = {false};
    final boolean[] isPasswordVisible2 = {false};

    @Override
    public void attachBaseContext(Context newBase) {
        // If wrapping the context with the persisted locale throws, the activity falls back to the
        // unwrapped context so it can still start.
        try {
            // Wrap with persisted locale
            super.attachBaseContext(LocaleHelper.applyPersistedLocale(newBase));
        } catch (Exception e) {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mpin);
        // setUpEdgeToEdge reads binding.main, so it has to run after setContentView has created
        // the binding.
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        analyticsEvents = new AnalyticsEvents(this);
        visible_pass = findViewById(R.id.visible_pass);
        visible_pass2 = findViewById(R.id.visible_pass2);
        // Once the first field reaches 4 characters, focus jumps to the confirm field.
        moveToNext(binding.mpin, binding.conMpin);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Set the status bar color to transparent
        window.setStatusBarColor(Color.TRANSPARENT);

        // Apply custom gradient background
        Drawable gradientDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        window.setBackgroundDrawable(gradientDrawable);

        visible_pass.setOnClickListener(v -> togglePasswordVisibility());
        binding.conMpin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher fires on every edit, but only when the confirm field holds exactly 4
                // characters. Typing "1234" sends a request on the fourth digit, and deleting and
                // retyping the last digit sends another one. The length is measured before
                // trimming, while the comparison uses trimmed text.
                if (editable.length() == 4) {
                    if (binding.mpin.getText().toString().trim().equals(binding.conMpin.getText().toString().trim())) {
                        try {
                            String jsonPayload;
                            Gson gson = new Gson();
                            Map<String, String> encoder = new HashMap<>();
                            // The country code is fixed to "91" in every set-MPIN payload.
                            encoder.put("code", "91");
                            // The phone number comes from the static Config.MOBILE_NUMBER rather
                            // than from PrefManager, so it must have been set before this screen
                            // opens.
                            encoder.put("phone", Config.MOBILE_NUMBER);
                            encoder.put("mpin", binding.conMpin.getText().toString().trim());
                            jsonPayload = gson.toJson(encoder);
                            String encryptedData = AESEncryption.encrypt(jsonPayload);
                            callApiSetMpin(encryptedData);
                        } catch (Exception e) {
                            Util.logException(e);
                        }
                    } else {
                        Toast.makeText(SetMPINActivity.this, "MPIN not same", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        visible_pass2.setOnClickListener(v -> toggleConfirmPasswordVisibility());
        // New User Registration using encrypted data

        binding.btnNext.setOnClickListener(v -> {
            // Like the watcher, this path sends only a matching pair of exactly 4 characters.
            if (binding.mpin.getText().toString().trim().length() == 4) {
                if (binding.mpin.getText().toString().trim().equals(binding.conMpin.getText().toString().trim())) {
                    try {
                        String jsonPayload;
                        Gson gson = new Gson();
                        Map<String, String> encoder = new HashMap<>();
                        encoder.put("code", "91");
                        encoder.put("phone", Config.MOBILE_NUMBER);
                        encoder.put("mpin", binding.conMpin.getText().toString().trim());
                        jsonPayload = gson.toJson(encoder);
                        String encryptedData = AESEncryption.encrypt(jsonPayload);
                        callApiSetMpin(encryptedData);
                    } catch (Exception e) {
                        Util.logException(e);
                    }
                } else {
                    Toast.makeText(SetMPINActivity.this, "MPIN not same", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A first field of any length other than 4, including empty, lands here before
                // equality is checked.
                Toast.makeText(SetMPINActivity.this, "Please enter Mpin.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds the request with the shared NetworkUtil client, shows the loading dialog, and queues
     * the call. Every exit path through the callbacks or the outer catch dismisses the dialog.
     */
    private void callApiSetMpin(String encryptedDataMobile) {
        try {
            Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).setMPin(
                    RequestBody.create(MediaType.parse("application/json"), encryptedDataMobile)
            );
            ViewUtils.showLoadingDialog(getSupportFragmentManager());
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    ViewUtils.dismissLoadingDialog(getSupportFragmentManager());
                    Util.logException(t);
                    Util.showToast(SetMPINActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG);
                }

                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    ViewUtils.dismissLoadingDialog(getSupportFragmentManager());
                    if (response.isSuccessful()) {
                        RegisterResponse responseLogin = response.body();
                        // A 2xx response with no body is treated as a failure and stops here.
                        if (responseLogin == null) {
                            Util.showToast(SetMPINActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG);
                            return;
                        }
                        if (responseLogin.getSuccess()) {
                            try {
                                // The response's data field holds an encrypted string; it is
                                // decrypted first and then parsed as a LoginResponse.
                                String decryptData = AESEncryption.decrypt(responseLogin.getData());
                                Gson gson = new Gson();
                                LoginResponse decryptResponse = gson.fromJson(decryptData, LoginResponse.class);

                                // Config.user_id is a static value that other screens can read
                                // without PrefManager.
                                Config.user_id = decryptResponse.getUser().getId();
                                // Saving the login response, both status flags and the user marks
                                // the device as logged in and registered for later launches.
                                prefManager.saveLoginResponse(decryptResponse);
                                prefManager.setLoginStatus(true);
                                prefManager.setRegistrationStatus(true);
                                prefManager.saveUsers(decryptResponse.getUser());
                                
                                // Apply language from login response
                                String language = decryptResponse.getUser().getLanguage();
                                if (language != null && !language.isEmpty()) {
                                    // The language is persisted for later activities, whose
                                    // attachBaseContext reads it, and is applied to the
                                    // application context right away.
                                    LocaleHelper.persist(SetMPINActivity.this, language);
                                    LocaleHelper.applyLocale(getApplicationContext(), language);
                                }
                                prefManager.setNotificationData(decryptResponse.getNotification());
                                // The force-close flag of each returned notification type is reset
                                // to false; a null list leaves the flags untouched.
                                if (decryptResponse.getNotification() != null) {
                                    for (NotificationData notificationData : decryptResponse.getNotification()) {
                                        prefManager.setForceCloseByNotificationType(notificationData.type, false);
                                    }
                                }
                                if (analyticsEvents != null) {
                                    analyticsEvents.setUserId(decryptResponse.getUser().getId());
                                    analyticsEvents.signUp("mpin");
                                }
                                AFTracker.trackRegister(SetMPINActivity.this, "phone", decryptResponse.getUser().getId());
                                // The user and games list travel as extras; the games list is cast
                                // to Serializable so it can be put into the Intent.
                                startActivity(new Intent(SetMPINActivity.this, MainActivity.class).putExtra("user", decryptResponse.getUser()).putExtra("games", (Serializable) decryptResponse.getGames()));
                                // finishAffinity closes this activity and the ones below it in the
                                // task, so Back from MainActivity does not return to the MPIN
                                // screens.
                                finishAffinity();
                            } catch (Exception e) {
                                // Covers failed decryption, unparseable data and a missing user in
                                // the decrypted response; none of the login state after the
                                // failing step is saved.
                                Util.showToast(SetMPINActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG);
                            }
                        } else {
                            // A 2xx response with a false success flag shows the server's own
                            // message.
                            Toast.makeText(SetMPINActivity.this, responseLogin.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Unlike the reset screen, any error message, including one containing
                        // "Route", goes to the error dialog.
                        try (ResponseBody errorBody = response.errorBody()) {
                            String errorMessage = "Something went wrong in Set MPIn";
                            if (errorBody != null) {
                                String errorJson = errorBody.string();
                                RegisterResponse errorResponse = new Gson().fromJson(errorJson, RegisterResponse.class);
                                if (errorResponse != null && errorResponse.getMessage() != null) {
                                    errorMessage = errorResponse.getMessage();
                                }
                            }
                            ViewUtils.showErrorDialog(SetMPINActivity.this, errorMessage, null);
                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                            ViewUtils.showErrorDialog(SetMPINActivity.this, "Something went wrong in Set MPIn", null);
                        }
                    }
                }
            });
        } catch (Exception e) {
            ViewUtils.dismissLoadingDialog(getSupportFragmentManager());
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage());
        }
    }

    /**
     * Adds a watcher that moves focus to the next field whenever the current text becomes exactly
     * 4 characters long. For example, typing the fourth digit moves focus to the next field, and
     * deleting a digit leaves focus where it is.
     */
    private void moveToNext(EditText currentEditText, EditText nextEditText) {
        currentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 4) {
                    nextEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Switches the first field between numeric-password and plain numeric input, swaps the eye
     * icon to match, and then flips the flag.
     */
    private void togglePasswordVisibility() {
        if (isPasswordVisible[0]) {
            // Numeric password input masks the digits.
            binding.mpin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            visible_pass.setImageResource(R.drawable.hide_pass);
        } else {
            binding.mpin.setInputType(InputType.TYPE_CLASS_NUMBER);
            visible_pass.setImageResource(R.drawable.open_eye);
        }
        // The flag is flipped only after the input type and icon are set, so the branch above
        // always reads the state before the tap.
        isPasswordVisible[0] = !isPasswordVisible[0];

        // Move the cursor to the end
        binding.mpin.setSelection(binding.mpin.getText().length());
    }

    private void toggleConfirmPasswordVisibility() {
        if (isPasswordVisible2[0]) {
            // The confirm field uses its own flag and icon, so the two fields can be masked
            // independently.
            binding.conMpin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            visible_pass2.setImageResource(R.drawable.hide_pass);
        } else {
            binding.conMpin.setInputType(InputType.TYPE_CLASS_NUMBER);
            visible_pass2.setImageResource(R.drawable.open_eye);
        }
        isPasswordVisible2[0] = !isPasswordVisible2[0];

        // Move the cursor to the end
        binding.conMpin.setSelection(binding.conMpin.getText().length());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the first field on every resume, and the keyboard is requested 200 ms
        // later so the window has time to be ready for input.
        binding.mpin.requestFocus();
        EditText mpinEditText = binding.mpin;
        mpinEditText.postDelayed(() -> focusMpinInput(this), 200);
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; nothing is shown when no input
     * service is returned.
     */
    static void focusMpinInput(SetMPINActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(activity.binding.mpin, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        // Edge-to-edge drawing puts content under the system bars; the listener below pushes
        // binding.main back out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, SetMPINActivity::applyWindowInsets);
    }

    /**
     * Turns the system-bar insets into top and bottom margins of the root view; for example, a 63
     * px status bar and 48 px navigation bar give margins of 63 and 48. The cast requires
     * MarginLayoutParams, and the insets are returned unconsumed so child views still receive
     * them.
     */
    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.topMargin = systemBars.top;
        params.bottomMargin = systemBars.bottom;
        v.setLayoutParams(params);
        return insets;
    }
}
