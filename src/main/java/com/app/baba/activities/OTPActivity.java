/*
 * Runs the OTP step. The user types a four-digit code into four single-character boxes, or the SMS
 * retriever fills them in. The code, a fixed country code and the phone number are turned into
 * JSON with Gson, encrypted with AESEncryption and posted to the verify endpoint;
 * OtpVerifyCallback handles the reply. A 50-second countdown in the resend label blocks resending.
 * When it ends, resendOtp may post the encrypted phone and app hash to the resend endpoint,
 * handled by OtpResendCallback. onCreate also starts a public IP lookup into ip4, and onDestroy
 * stops the timer and the SMS retriever.
 */
package com.app.baba.activities;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.app.baba.AppResources;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityOtpBinding;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.AppSignatureHelper;
import com.app.baba.utils.AutoDetectOTP;
import com.app.baba.utils.Config;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.Util;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import util.EdgeToEdgeUtil;

public class OTPActivity extends BaseActivity {

    private ActivityOtpBinding binding;
    /**
     * Only the countdown's onFinish sets this, and resendOtp clears it. resendOtp ignores taps
     * while it is false, so taps during the countdown do nothing.
     */
    private boolean isResendClickable = false;
    /**
     * Keeps the latest timer so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Filled in later by the public IP lookup started in onCreate, or by handleIpFetched. It stays
     * null until that callback runs.
     */
    String ip4;


    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyEdgeInsets(v, insets);
    }


    // Keeps the root layout clear of the system bars
    private static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Same rule as the notice board screen: only top and bottom margins change, and the parent
        // must provide MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.topMargin = systemBars.top;
        params.bottomMargin = systemBars.bottom;
        v.setLayoutParams(params);
        return insets;
    }


    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        // Dereferences binding.rlRootOTP, so this runs only after setContentView has assigned
        // binding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootOTP, new InsetsIpCallback(13));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_otp);
        setUpEdgeToEdge();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Drawable gradientResource = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.gradiant_bg, null);

        getWindow().setBackgroundDrawable(gradientResource);

        // The callback runs later, so ip4 may still be null while the rest of onCreate runs.
        NetworkUtil.getPublicIpAddress(this, ip -> ip4 = ip, true);


        // Starts at once, so resending is locked for the first 50 seconds on the screen.
        startCountdownTimer();

        // The order of the arguments sets the focus chain: typing moves forward from box 1 to box
        // 4, and clearing a box moves back.
        setupOtpInputs(
                binding.otpBox1,
                binding.otpBox2,
                binding.otpBox3,
                binding.otpBox4
        );


        binding.btnVerify.setOnClickListener(v -> verifyOtp(v));
        binding.resendOtp.setOnClickListener(v -> resendOtp(v));


        try {
            Log.d("LOGS", "in Auto Detecting OTP");

            // Setup sits inside the try, so if the retriever fails to start, the error is only
            // logged and manual entry still works.
            autoDetectOTP = new AutoDetectOTP(this);

            autoDetectOTP.startSmsRetriver(new AutoDetectOTP.SmsCallback() {
                @Override
                public void connectionSuccess(Void response) {


                }

                @Override
                public void connectionfailed() {

                }


                @Override
                public void smsCallback(String sms) {
                    Log.e("LOGS", "smsCallback: message received");

                    if (sms != null && !sms.isEmpty()) {
                        // Takes the first standalone run of 4 to 6 digits, and only a 4-digit
                        // match fills the boxes. For example, "code 4821" fills 4, 8, 2, 1, but a
                        // 6-digit match is ignored. Setting box 4 fires its watcher, which calls
                        // proceedForOTPVerify, so a complete auto-filled code is sent without a
                        // tap.
                        Pattern otpPattern = Pattern.compile("\\b\\d{4,6}\\b");
                        Matcher matcher1 = otpPattern.matcher(sms);

                        if (matcher1.find()) {
                            String otp = matcher1.group();
                            if (otp.length() == 4) {
                                binding.otpBox1.setText(String.valueOf(otp.charAt(0)));
                                binding.otpBox2.setText(String.valueOf(otp.charAt(1)));
                                binding.otpBox3.setText(String.valueOf(otp.charAt(2)));
                                binding.otpBox4.setText(String.valueOf(otp.charAt(3)));
                            }
                        } else {
                            Log.e("LOGS", "OTP pattern not found in SMS");
                        }
                    } else {
                        Log.e("LOGS", "No SMS content received in callback");
                    }
                }

            });
        } catch (Exception e) {
            Util.logException(e);
        }
    }


    private void callApiVerifyOTP(String encodedJSON) {
        // The dialog opens before enqueue. The callback dismisses it on a response or a failure,
        // and the catch dismisses it if enqueue itself throws.
        showLoadingDialog();
        Call<RegisterResponse> call = NetworkUtil.
                getRetrofitInstance(Constants.PROD_BASE_URL).
                verifyOTP(RequestBody.create(MediaType.parse("application/json"), encodedJSON));
        try {

            call.enqueue(new OtpVerifyCallback(this));
        } catch (Exception ex) {
            dismissLoadingDialog();
            Util.logException(ex);
        }
    }

    /**
     * Each watcher captures its own index and shares the varargs array to reach its neighbours.
     */
    private void setupOtpInputs(EditText... editTexts) {
        for (int i = 0; i < editTexts.length; i++) {
            final int currentIndex = i;
            editTexts[i].addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Once a box holds one character, focus jumps to the next box; the last box
                    // keeps focus.
                    if (s.length() == 1 && currentIndex < editTexts.length - 1)
                        editTexts[currentIndex + 1].requestFocus();
                }

                public void afterTextChanged(Editable s) {
                    // When a box becomes empty, focus goes back to the previous box with the
                    // cursor at its end, so repeated backspaces walk left. The first box never
                    // moves focus.
                    if (s.toString().trim().isEmpty() && currentIndex > 0) {
                        editTexts[currentIndex - 1].requestFocus();
                        editTexts[currentIndex - 1].setSelection(editTexts[currentIndex - 1].getText().length());
                    }
                    // Any change in the fourth box (index 3) tries an automatic submit.
                    // proceedForOTPVerify checks that all boxes are filled, so clearing box 4
                    // sends nothing.
                    if (currentIndex == 3)
                        proceedForOTPVerify();
                }
            });
        }
    }

    // Entry points of OtpClickListener, ActivityTaskRunnable and BaseActivityCallback; onCreate
    // and onResume wire the same handlers with lambdas.
    static void handleVerifyClick(OTPActivity activity, View view) {
        activity.verifyOtp(view);
    }

    static void handleResendClick(OTPActivity activity, View view) {
        activity.resendOtp(view);
    }

    static void showOtpKeyboard(OTPActivity activity) {
        activity.showKeyboard();
    }

    static void handleIpFetched(OTPActivity activity, String ip) {
        activity.ip4 = ip;
    }

    /**
     * The keyboard request is skipped if the input method service is unavailable.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(binding.otpBox1, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Automatic path used by the last box's watcher. Unlike verifyOtp, it returns quietly while
     * any box is empty, so partial entry shows no toast. The toast appears only when the four
     * filled parts join to a length other than 4.
     */
    private void proceedForOTPVerify() {
        String otp1 = binding.otpBox1.getText().toString().trim();
        String otp2 = binding.otpBox2.getText().toString().trim();
        String otp3 = binding.otpBox3.getText().toString().trim();
        String otp4 = binding.otpBox4.getText().toString().trim();

        if (!otp1.isEmpty() && !otp2.isEmpty() && !otp3.isEmpty() && !otp4.isEmpty()) {
            String otp = otp1 + otp2 + otp3 + otp4;

            if (otp.length() == 4) {

                    try {
                        Gson jsonBuilder = new Gson();
                        HashMap<String, String> parameterMap = new HashMap<>();
                        // The payload has a fixed "code" of "91", the phone from
                        // Config.MOBILE_NUMBER and the joined digits. An exception from JSON
                        // building or encryption is logged, and no request is sent.
                        parameterMap.put("code", "91");
                        parameterMap.put("phone", Config.MOBILE_NUMBER);
                        parameterMap.put("otp",otp);
                        String jsonData = jsonBuilder.toJson(parameterMap);
                        String encodedJSON = AESEncryption.encrypt(jsonData);
                        callApiVerifyOTP(encodedJSON);
                    } catch (Exception e) {
                        Util.logException(e);
                    }

            } else {
                Toast.makeText(this, "Please enter a valid 4-digit OTP", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void verifyOtp(View view) {
        // Manual path for the verify button. An empty box shortens the joined code, so boxes "1",
        // "", "3", "4" give "134", length 3, and a toast.
        String otp = binding.otpBox1.getText().toString().trim() + binding.otpBox2.getText().toString().trim()
                + binding.otpBox3.getText().toString().trim() + binding.otpBox4.getText().toString().trim();

        if (otp.length() == 4) {
            try {
                Gson jsonBuilder = new Gson();
                HashMap<String, String> parameterMap = new HashMap<>();
                parameterMap.put("code", "91");
                parameterMap.put("phone", Config.MOBILE_NUMBER);
                parameterMap.put("otp", otp);
                String jsonData = jsonBuilder.toJson(parameterMap);
                String encodedJSON = AESEncryption.encrypt(jsonData);
                callApiVerifyOTP(encodedJSON);
            } catch (Exception e) {
                Util.logException(e);
            }
        } else {
            Toast.makeText(this, "Please enter a valid 4-digit OTP", Toast.LENGTH_SHORT).show();
        }
    }

    private void startCountdownTimer() {
        // Runs 50,000 ms with ticks every 1,000 ms. The label shows the whole seconds left, so
        // 37,400 ms shows "00:37". onFinish makes the label clickable and blue and sets
        // isResendClickable.
        CountDownTimer timer = new CountDownTimer(50 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.resendOtp.setText(String.format(Locale.getDefault(), "00:%02d", (int) (millisUntilFinished / 1000)));
            }

            public void onFinish() {
                binding.resendOtp.setText(new StringBuffer("Resend OTP"));
                binding.resendOtp.setClickable(true);
                isResendClickable = true;
                binding.resendOtp.setTextColor(getResources().getColor(android.R.color.holo_blue_light));
            }
        };
        timer.start();
        // resendOtp calls this only after the previous timer has finished, so replacing the
        // reference never drops a running timer.
        countDownTimer = timer;
    }

    private void resendOtp(View view) {
        if (isResendClickable) {
            // The lock is reset before the request, so a second tap during the request is ignored
            // until the new countdown ends.
            startCountdownTimer();
            isResendClickable = false;

            try {
                Gson jsonBuilder = new Gson();
                HashMap<String, String> parameterMap = new HashMap<>();
                parameterMap.put("phone", Config.MOBILE_NUMBER);
                // Sends the app signature hash along with the phone in the encrypted resend
                // payload.
                parameterMap.put("hash_code",getHashCode(this));

                String jsonData = jsonBuilder.toJson(parameterMap);
                String encodedJSON = AESEncryption.encrypt(jsonData);
                callResendOTP(encodedJSON);
                Log.e("LOGS", "Encoded JSON 2: " + jsonData);
            } catch (Exception e) {
                Util.logException(e);
            }
        }
    }

    /**
     * Returns the first signature hash from AppSignatureHelper; the helper is queried twice, once
     * only for the log line.
     */
    public static String getHashCode(Context context) {


        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(context);

        Log.e(" getAppSignatures ", "" + appSignatureHelper.getAppSignatures());

        return appSignatureHelper.getAppSignatures().get(0);
    }

    private void callResendOTP(String encodedJSON) {
        // Same dialog pattern as callApiVerifyOTP: the callback or the catch below dismisses it.
        showLoadingDialog();

        Call<RegisterResponse> call = NetworkUtil.
                getRetrofitInstance(Constants.PROD_BASE_URL).
                getResendOTP(RequestBody.create(MediaType.parse("application/json"), encodedJSON));
        try {

            call.enqueue(new OtpResendCallback(this));
        } catch (Exception ex) {
            dismissLoadingDialog();
            Util.logException(ex);
        }
    }

    AutoDetectOTP autoDetectOTP;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops pending ticks from writing to the resend label after the screen is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();

        autoDetectOTP.stopSmsReciever();

    }

    @Override
    public void onResume() {
        super.onResume();

        binding.otpBox1.requestFocus();
        // Focuses the first box, then asks for the keyboard 500 ms later through a posted call on
        // that view.
        binding.otpBox1.postDelayed(this::showKeyboard, 500);
    }
}
