/*
 * Lets a signed-in user see saved bank accounts or add a new one. Each onResume fetches the list
 * with the stored bearer token. BankListCallback decrypts the payload, parses it into
 * BankDetailsModel items, and either shows them in a RecyclerView or, when there are none, opens
 * the input form. Three text watchers keep the Add button enabled only while isBankInputValid
 * holds. Submitting turns the fields into JSON, encrypts it with AESEncryption, posts it and
 * finishes on success. Any error message containing "Route" opens a forced logout dialog instead
 * of an error dialog.
 */
package com.app.baba.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.adapters.BanksAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityAddBankDetailsBinding;
import com.app.baba.models.BankDetailsModel;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Constants;
import com.app.baba.utils.LogUtil;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.app.baba.viewmodel.SharedViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.EdgeToEdgeUtil;

public class AddBankDetailsActivity extends BaseActivity {

    /**
     * Four uppercase letters, a literal 0, then six uppercase letters or digits, 11 characters in
     * all; ABCD0123456 matches, while abcd0123456 and ABCD1123456 do not.
     */
    private static final String IFSC_PATTERN = "^[A-Z]{4}0[A-Z0-9]{6}$";

    private ActivityAddBankDetailsBinding binding;
    private PrefManager prefManager;
    private SharedViewModel mViewModel;
    /**
     * Created in onCreate and used for both system back and the on-screen back button; onDestroy
     * removes it.
     */
    private OnBackPressedCallback backPressedCallback;

    private void getBankDetailsFromServer() {
        // The dialog is closed by the callback's response or failure handler, or by the catch
        // below if building or enqueuing the call throws.
        showLoadingDialog();

        try {
            NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL)
                    .getBankList("Bearer " + prefManager.getLoginResponse().getAccessToken())
                    .enqueue(new BankListCallback(this));
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    /**
     * Static bridges to private members; BankListCallback, for one, reaches the view through
     * getBinding and openBankDetailInput.
     */
    public static void handleBackClick(AddBankDetailsActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void handleAddBankClick(AddBankDetailsActivity activity, View view) {
        activity.onAddBankClicked(view);
    }

    public static ActivityAddBankDetailsBinding getBinding(AddBankDetailsActivity activity) {
        return activity.binding;
    }

    public static void openBankDetailInput(AddBankDetailsActivity activity) {
        activity.showBankDetailInput();
    }

    public static void focusHolderNameInput(AddBankDetailsActivity activity) {
        activity.focusAndShowKeyboard();
    }

    private void onBackClicked(View view) {
        // The on-screen back button goes through the same callback as system back, so both exit by
        // finishing the activity.
        backPressedCallback.handleOnBackPressed();
    }

    /**
     * Follows the InputFilter contract: returning "" drops the whole inserted span and returning
     * null keeps it. A single bad character rejects the entire insertion, so pasting "Ana1"
     * inserts nothing.
     */
    private static CharSequence filterLetters(CharSequence source, int start, int end,
                                              Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isLetter(source.charAt(i)) && !Character.isSpaceChar(source.charAt(i))) {
                return ""; // Block input if it's not a letter or space
            }
        }
        return null; // Allow input if all characters are valid
    }

    private void focusAndShowKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; in that case the keyboard request is skipped.
        if (imm != null) {
            imm.showSoftInput(binding.edHolderName, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private boolean isBankInputValid() {
        // Requires at least 8 account characters, at least 5 name characters after trimming, and a
        // full IFSC pattern match. For example, a 7-digit account number fails whatever the other
        // two fields hold.
        return binding.edAccNum.getText().toString().length() >= 8
                && binding.edHolderName.getText().toString().trim().length() >= 5
                && binding.edIfsc.getText().toString().matches(IFSC_PATTERN);
    }

    private void onAddBankClicked(View view) {

        // Blank is checked on trimmed text. If any field is blank, all three fields get an error,
        // including ones that are filled.
        if (binding.edHolderName.getText().toString().trim().isEmpty() ||
                binding.edAccNum.getText().toString().trim().isEmpty() ||
                binding.edIfsc.getText().toString().trim().isEmpty()) {
            binding.edHolderName.setError("Enter Holder Name");
            binding.edAccNum.setError("Enter Account Number");
            binding.edIfsc.setError("Enter IFSC Code");
        } else {
            try {
                Gson jsonBuilder = new Gson();
                HashMap<String, Object> map = new HashMap<>();
                map.put("ac_holder_name", binding.edHolderName.getText().toString().trim());
                map.put("ac_number", binding.edAccNum.getText().toString().trim());
                map.put("bank_ifsc", binding.edIfsc.getText().toString().trim());
                String data = jsonBuilder.toJson(map);
                // The map with keys ac_holder_name, ac_number and bank_ifsc is encrypted as one
                // JSON string. A failure while serializing or encrypting is only logged, and no
                // request is sent.
                String encryptData = AESEncryption.encrypt(data);
                sendBankDetailsToServer(encryptData);
            } catch (Exception e) {
                LogUtil.appendAndLog(e, new StringBuilder("error: "), "LOGS");
            }

        }
    }

    private void sendBankDetailsToServer(String data) {
        showLoadingDialog();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), data);

        Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL)
                .getAddBank(requestBody,
                        "Bearer " + prefManager.getLoginResponse().getAccessToken());
        try {
            call.enqueue(new Callback<RegisterResponse>() {

                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call,
                                       @NonNull Response<RegisterResponse> response) {

                    // Dismissed first, so the dialog is closed on both the success and the error
                    // branch.
                    dismissLoadingDialog();

                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        try {
                            if (registerResponse != null) {
                                Toast.makeText(AddBankDetailsActivity.this, registerResponse.getMessage(),
                                        Toast.LENGTH_SHORT).show();
                            }
                            // finish() runs on any successful response, even one with a null body;
                            // the toast appears only when there is a body.
                            finish();
                        } catch (Exception e) {
                            LogUtil.appendAndLog(e, new StringBuilder("Exception add bank details: "), "LOGS");
                        }
                    } else {
                        // try-with-resources closes the error body after it is read once with
                        // string().
                        try (ResponseBody errorResponse = response.errorBody()) {
                            String errorMessage = "Something went wrong in submitting bank details";
                            if (errorResponse != null) {
                                String errorBody = errorResponse.string();
                                // Parse the JSON response
                                RegisterResponse registerResponse = new Gson().fromJson(errorBody, RegisterResponse.class);
                                // Get the message from the parsed response
                                if (registerResponse != null && registerResponse.getMessage() != null) {
                                    errorMessage = registerResponse.getMessage();
                                }
                            }

                            // A message containing "Route" opens the forced logout dialog in place
                            // of the error dialog, the same rule as BankListCallback uses.
                            if (errorMessage.contains("Route")) {
                                showForceLogoutDialog();
                                return;
                            }

                            ViewUtils.showErrorDialog(AddBankDetailsActivity.this, errorMessage, null);
                        } catch (Exception ex) {
                            Util.logException(ex);
                            Log.e("LOGS", ex.getMessage(), ex);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // Transport failures get the same generic text that is used when the error
                    // body has no usable message.
                    dismissLoadingDialog();
                    // Handle failure
                    Log.e("LOGS", "onFailure: " + t.getMessage(), t);
                    ViewUtils.showErrorDialog(AddBankDetailsActivity.this,
                            "Something went wrong in submitting bank details", null);
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    private void setUpEdgeToEdge() {
        Window window = getWindow();
        // Edge-to-edge drawing lets content run under the system bars, and the insets listener
        // then pushes the scroll view back out with margins.
        EdgeToEdgeUtil.enableEdgeToEdge(window);
        // Keep the scroll view clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.nsvRootAddBankDetail, new InsetsIpCallback(0));
    }

    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsetsMargins(view, insets);
    }

    private static WindowInsetsCompat applyInsetsMargins(View view, WindowInsetsCompat insets) {
        // Offset the view by the top and bottom insets
        Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        // The cast requires the view's layout params to be margin params. Only the top and bottom
        // margins change; with a 24px status bar and a 48px navigation bar, the view gets top 24
        // and bottom 48.
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = systemBarsInsets.top;
        params.bottomMargin = systemBarsInsets.bottom;
        view.setLayoutParams(params);

        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    /**
     * Has the same parameter list as InputFilter.filter, so a filter class can forward straight to
     * the private letter check.
     */
    public static CharSequence filterLettersAndSpaces(CharSequence source,
                                                      int start, int end,
                                                      Spanned dest, int dstart, int dend) {
        return filterLetters(source, start, end, dest, dstart, dend);
    }

    private void showBankDetailInput() {
        // Show input layout and Add Bank button
        binding.lyInputs.setVisibility(View.VISIBLE);
        binding.btnAddBank.setVisibility(View.VISIBLE);
        // The list is hidden, so the form and the list are never shown at once; showBankList does
        // the reverse.
        binding.rvBankList.setVisibility(View.GONE);
        binding.edHolderName.requestFocus();

        // A second keyboard request is posted 200 ms later, after the focus and visibility changes
        // have been applied.
        binding.edHolderName.postDelayed(this::focusAndShowKeyboard, 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setUpEdgeToEdge, which reads nsvRootAddBankDetail from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_details);

        setUpEdgeToEdge();

        // The singleton supplies the access token for both requests made on this screen.
        prefManager = PrefManager.getInstance();

        // Enabled from the start, so back always finishes this activity and does nothing else.
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };

        // Registered with this activity as lifecycle owner, which ties the callback to its
        // lifecycle; onDestroy also removes it explicitly.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // A light status bar gives dark icons, and the transparent bar colour lets the gradient
        // window background show behind them.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);

        getWindow().setBackgroundDrawable(drawable);

        // Set the input filters
        InputFilter filter = new BankDetailsInputFilter();

        // Filters run in array order: the letter-and-space check first, then a 50-character cap.
        binding.edHolderName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(50)});

        // Numeric keyboard with an 18-digit cap; together with the 8-digit minimum, valid lengths
        // run from 8 to 18.
        binding.edAccNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.edAccNum.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(18),
        });


        binding.edAccNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher disables the button when its own field is invalid, and otherwise
                // enables it only if all three fields are valid.
                if (s.length() < 8) {
                    // Any length under 8 shows the error, including an empty field after deletion;
                    // for example, 7 digits turns the button off.
                    binding.edAccNum.setError("Invalid Account Number");
                    binding.btnAddBank.setEnabled(false);
                } else {
                    binding.btnAddBank.setEnabled(isBankInputValid());
                }
            }
        });

        binding.edHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed here
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name is trimmed before counting, so "  Al  " counts as 2 characters and
                // fails.
                if (s.toString().trim().length() < 5) {
                    binding.edHolderName.setError("Invalid Name");
                    binding.btnAddBank.setEnabled(false);
                } else {
                    binding.btnAddBank.setEnabled(isBankInputValid());
                }
            }
        });

        // AllCaps runs before the length cap, so typed lowercase is uppercased before the regex
        // sees it; 11 is the full IFSC length.
        binding.edIfsc.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(), // Converts text to uppercase
                new InputFilter.LengthFilter(11) // Restricts input to 11 characters
        });

        binding.edIfsc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Check if IFSC code is exactly 11 characters and matches the required pattern
                String ifscCode = s.toString();
                // The pattern is checked only once 11 characters are entered. Shorter text clears
                // the error but keeps the button off, so partial input shows no complaint.
                if (ifscCode.length() == 11) {
                    if (!ifscCode.matches(IFSC_PATTERN)) {
                        // If it doesn't match the pattern, set an error
                        binding.edIfsc.setError("Invalid IFSC format");
                        binding.btnAddBank.setEnabled(false);
                    } else {
                        // Clear the error if it matches the pattern
                        binding.edIfsc.setError(null);
                        binding.btnAddBank.setEnabled(isBankInputValid());
                    }
                } else {
                    binding.edIfsc.setError(null);
                    binding.btnAddBank.setEnabled(false);
                }
            }
        });

        // The buttons share one listener class and differ only in the action code passed in.
        binding.btnAddBank.setOnClickListener(new BankDetailsClickListener(this, 0));
        binding.back.setOnClickListener(new BankDetailsClickListener(this, 1));

        // The ViewModel is scoped to this activity and bound to the layout; setLifecycleOwner lets
        // LiveData in the binding refresh the views.
        mViewModel = new ViewModelProvider(this).get(SharedViewModel.class);

        binding.setViewmodel(mViewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched on every resume, not only at creation, so coming back to this screen
        // refreshes it and shows the loading dialog again.
        getBankDetailsFromServer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clean up the callback
        if (backPressedCallback != null) {
            // The null check covers a destroy that happens before onCreate assigned the callback.
            backPressedCallback.remove();
        }
    }

    /**
     * Handles the bank-list response for the activity it holds. All view changes go through that
     * activity's static bridges and its dialogs.
     */
    static class BankListCallback implements Callback<RegisterResponse> {
        final AddBankDetailsActivity activity;

        public BankListCallback(AddBankDetailsActivity activity) {
            this.activity = activity;
        }

        public static void dispatchBankList(BankListCallback callback, List list) {
            callback.showBankList(list);
        }

        private void showBankList(List list) {
            // An empty list opens the input form instead of an empty RecyclerView.
            if (list.isEmpty()) {
                AddBankDetailsActivity.openBankDetailInput(this.activity);
            } else {
                // Hide input layout and Add Bank button, show RecyclerView
                AddBankDetailsActivity.getBinding(this.activity).lyInputs.setVisibility(View.GONE);
                AddBankDetailsActivity.getBinding(this.activity).btnAddBank.setVisibility(View.GONE);
                AddBankDetailsActivity.getBinding(this.activity).rvBankList.setVisibility(View.VISIBLE);

                // Set up RecyclerView
                AddBankDetailsActivity.getBinding(this.activity).rvBankList.setLayoutManager(
                        new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
                // The layout manager and adapter are rebuilt with the new list on every response,
                // so each resume replaces the previous list.
                AddBankDetailsActivity.getBinding(this.activity).rvBankList.setHasFixedSize(true);
                AddBankDetailsActivity.getBinding(this.activity).rvBankList.setAdapter(new BanksAdapter(this.activity, list));
            }
        }

        @Override
        public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
            this.activity.dismissLoadingDialog();
            if (response.isSuccessful()) {
                RegisterResponse body = response.body();
                try {
                    // The list arrives as an encrypted string in data; a null body feeds an empty
                    // string to Gson instead of decrypting.
                    String decrypt = body != null ? AESEncryption.decrypt(body.getData()) : "";
                    // The parsed list is handed to SwitchRunnable with code 0 and run through
                    // runOnUiThread. A decryption or parse error is caught and logged, leaving the
                    // view unchanged.
                    this.activity.runOnUiThread(new SwitchRunnable(0, this, (List) new Gson().fromJson(decrypt, new BankListTypeToken().getType())));
                } catch (Exception e) {
                    Util.logException(e);
                    LogUtil.appendAndLog(e, new StringBuilder("Exception Get Bank List: "), "LOGS");
                }
            } else {
                // Only an IOException from reading the body is caught; a body that is not JSON or has no
                // message keeps the default text. The error body is closed before
                // any other exception is rethrown.
                try {
                    ResponseBody errorBody = response.errorBody();
                    try {
                        String str = "Something went wrong in fetching bank details.";
                        if (errorBody != null) {
                            RegisterResponse errorResponse = null;
                            try {
                                errorResponse = new Gson().fromJson(errorBody.string(), RegisterResponse.class);
                            } catch (JsonParseException e) {
                                Util.logException(e);
                            }
                            if (errorResponse != null && errorResponse.getMessage() != null) {
                                str = errorResponse.getMessage();
                            }
                        }
                        // Same "Route" rule as the submit path: such a message opens the forced
                        // logout dialog instead of the error dialog.
                        if (str.contains("Route")) {
                            this.activity.showForceLogoutDialog();
                        } else {
                            ViewUtils.showErrorDialog(this.activity, str, null);
                        }
                        if (errorBody != null) {
                            errorBody.close();
                        }
                    } catch (Throwable th) {
                        if (errorBody != null) {
                            errorBody.close();
                        }
                        throw th;
                    }
                } catch (IOException e2) {
                    Util.logException(e2);
                    Log.e("LOGS", e2.getMessage(), e2);
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable th) {
            // A network failure dismisses the dialog, logs the error and tells the user.
            this.activity.dismissLoadingDialog();
            Log.e("LOGS", "onFailure: " + th.getMessage(), th);
            ViewUtils.showErrorDialog(this.activity, "Something went wrong in fetching bank details.", null);
        }
    }

    /**
     * A subclass that keeps the full List<BankDetailsModel> type at runtime, so Gson can build
     * typed elements despite generic erasure.
     */
    static class BankListTypeToken extends TypeToken<List<BankDetailsModel>> {
    }
}
