/*
 * Shows and saves the user's notification switches and app language. onCreate presets four
 * switches and a radio group from the stored User and the persisted locale, then attaches
 * listeners that only update string fields. The Save button packs those fields into AES-encrypted
 * JSON and posts them. On a successful reply the User is updated and stored again, and the new
 * locale is applied with a full restart only if it differs from the persisted one.
 */
package com.app.baba.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.AppResources;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivitySettingsBinding;
import com.app.baba.models.User;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Constants;
import com.app.baba.utils.LocaleHelper;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.EdgeToEdgeUtil;

public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding binding;
    private PrefManager prefManager;
    /**
     * Read from PrefManager in onCreate, then changed in place and stored again after a successful
     * save.
     */
    User user;

    /**
     * The four switch values are kept as strings, "1" or "0" once a switch is touched, sent as
     * they are and parsed back to int after a successful save.
     */
    String mainSwitchValue;
    String gameSwitchValue;
    String startSwitchValue;
    String jackpotSwitchValue;
    /**
     * Lowercase language name from the persisted locale, the User, or "english", replaced whenever
     * the radio selection changes.
     */
    String language;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Any exception during setup is logged and ends setup at that point, so listeners attached
        // after the failing step stay unset.
        try {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_settings);
            
            setUpEdgeToEdge();

        prefManager = PrefManager.getInstance();

            // Configure status bar for gradient background
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            
            // Set gradient background for the activity window
            Drawable gradientBackground = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.gradiant_bg, null);
            getWindow().setBackgroundDrawable(gradientBackground);
            
        try {
            // If reading fails, user keeps its earlier value, which is null on first creation, and
            // the exception is only logged.
            user = prefManager.getUsers();
        } catch (Exception e) {
            Log.e("=====", " null ");
        }

            // Seeding from the stored ints means a save without touching a switch sends the stored
            // values back unchanged; for example getMainNotify() of 1 gives "1".
            mainSwitchValue = String.valueOf(user.getMainNotify());
            gameSwitchValue = String.valueOf(user.getGameNotify());
            startSwitchValue = String.valueOf(user.getStarlineNotify());
            jackpotSwitchValue = String.valueOf(user.getJackpotNotify());

        // The switches are checked before their listeners are attached below, so these presets do
        // not run the handlers.
        binding.switchMainNoti.setChecked(user.getMainNotify() == 1);
        binding.switchGameNoti.setChecked(user.getGameNotify() == 1);
        binding.switchStarlineNoti.setChecked(user.getStarlineNotify() == 1);
            binding.switchJackpotNoti.setChecked(user.getJackpotNotify() == 1);

            String persisted = LocaleHelper.getPersisted(this);
            // The persisted locale wins over the User's language, and if both are null the value
            // is "english".
            language = persisted != null ? persisted : (user.getLanguage() != null ? user.getLanguage() : "english");
            // Maps the name to a radio choice: "tamil" gives 2 and checks radioTamil, while
            // "english" (5) and any unknown name (-1) both check radioEng, and language keeps the
            // unknown name until a radio changes.
            int languageIndex = switch (language) {
                case "marathi" -> 4;
                case "hindi" -> 0;
                case "gujarati" -> 1;
            case "tamil" -> 2;
                case "kannada" -> 3;
                case "english" -> 5;
            default -> -1;
        };
            if (languageIndex == 0) {
                binding.radioHindi.setChecked(true);
            } else if (languageIndex == 1) {
                binding.radioGujarati.setChecked(true);
            } else if (languageIndex == 2) {
                binding.radioTamil.setChecked(true);
            } else if (languageIndex == 3) {
                binding.radioKannada.setChecked(true);
            } else if (languageIndex == 4) {
                binding.radioMarathi.setChecked(true);
            } else {
                binding.radioEng.setChecked(true);
            }

            // The back view is looked up by id outside the binding and goes through the
            // onBackPressed override, which finishes the activity.
            findViewById(AppResources.id.back).setOnClickListener(view -> onBackPressed());

            binding.radioGroup.setOnCheckedChangeListener(this::handleLanguageChange);

            binding.switchMainNoti.setOnCheckedChangeListener(this::handleMainSwitch);
            binding.switchGameNoti.setOnCheckedChangeListener(this::handleGameSwitch);
            binding.switchStarlineNoti.setOnCheckedChangeListener(this::handleStarlineSwitch);
            binding.switchJackpotNoti.setOnCheckedChangeListener(this::handleJackpotSwitch);

            binding.btnSave.setOnClickListener(this::handleSave);
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Any id other than the five listed, including -1 when the group is cleared, sets "english".
     */
    private void handleLanguageChange(RadioGroup group, int checkedId) {
        if (checkedId == AppResources.id.radio_hindi) {
            language = "hindi";
        } else if (checkedId == AppResources.id.radio_gujarati) {
            language = "gujarati";
        } else if (checkedId == AppResources.id.radio_tamil) {
            language = "tamil";
        } else if (checkedId == AppResources.id.radio_kannada) {
            language = "kannada";
        } else if (checkedId == AppResources.id.radio_marathi) {
            language = "marathi";
        } else {
            language = "english";
        }
    }

    /**
     * This and the three handlers below only record the choice; nothing reaches the server until
     * Save.
     */
    private void handleMainSwitch(CompoundButton buttonView, boolean isChecked) {
        mainSwitchValue = isChecked ? "1" : "0";
    }

    private void handleGameSwitch(CompoundButton buttonView, boolean isChecked) {
        gameSwitchValue = isChecked ? "1" : "0";
    }

    private void handleStarlineSwitch(CompoundButton buttonView, boolean isChecked) {
        startSwitchValue = isChecked ? "1" : "0";
    }

    private void handleJackpotSwitch(CompoundButton buttonView, boolean isChecked) {
        jackpotSwitchValue = isChecked ? "1" : "0";
    }

    // Entry points of SettingsClickListener, SettingsCheckedChangeListener and
    // CheckChangeDispatcher; onCreate wires the same handlers with method references.
    static void onBackClicked(SettingsActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onSaveClicked(SettingsActivity activity, View view) {
        activity.handleSave(view);
    }

    static void onLanguageChanged(SettingsActivity activity, RadioGroup group, int checkedId) {
        activity.handleLanguageChange(group, checkedId);
    }

    static void onMainSwitchChanged(SettingsActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.handleMainSwitch(buttonView, isChecked);
    }

    static void onGameSwitchChanged(SettingsActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.handleGameSwitch(buttonView, isChecked);
    }

    static void onStarlineSwitchChanged(SettingsActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.handleStarlineSwitch(buttonView, isChecked);
    }

    static void onJackpotSwitchChanged(SettingsActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.handleJackpotSwitch(buttonView, isChecked);
    }

    /**
     * Builds a flat JSON object of five string fields, for example
     * {"language":"hindi","main_notify":"1",...}, encrypts it and hands the ciphertext to
     * callLoginApi. An exception while building or encrypting is logged and no request is made.
     */
    private void handleSave(View view) {
        try {
            Gson jsonBuilder = new Gson();
            HashMap<String, Object> params = new HashMap<>();
            params.put("language", language);
            params.put("main_notify", mainSwitchValue);
            params.put("game_notify", gameSwitchValue);
            params.put("starline_notify", startSwitchValue);
            params.put("jackpot_notify", jackpotSwitchValue);

            String json = jsonBuilder.toJson(params);

            String data = AESEncryption.encrypt(json);
            Log.e("LOGS", "Encoded JSON 2: " + json);

            callLoginApi(data);
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Posts the ciphertext with an application/json media type and the stored access token as a
     * Bearer header. The loading dialog shown first is dismissed in both callbacks and when
     * enqueue throws.
     */
    private void callLoginApi(String data) {
        showLoadingDialog();

        Call<RegisterResponse> response = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getUpdateSettings(RequestBody.create(MediaType.parse("application/json"), data), "Bearer " + prefManager.getLoginResponse().getAccessToken());
        try {
            response.enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    // A 2xx reply with a body copies the sent fields into the local User, so the
                    // stored copy matches what was saved.
                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        if (registerResponse != null) {
                            user.setLanguage(language);
                            // parseInt turns the kept strings back into ints, for example "0"
                            // gives 0.
                            user.setMainNotify(Integer.parseInt(mainSwitchValue));
                            user.setGameNotify(Integer.parseInt(gameSwitchValue));
                            user.setStarlineNotify(Integer.parseInt(startSwitchValue));
                            user.setJackpotNotify(Integer.parseInt(String.valueOf(jackpotSwitchValue)));

                            prefManager.saveUsers(user);
                            Util.showToast(SettingsActivity.this, registerResponse.getMessage(), Toast.LENGTH_SHORT);
                            // The restart comes after the toast and only happens if the language
                            // changed.
                            applyLanguageAndRestart(language);
                        } else {
                            // A 2xx reply without a body changes nothing locally, and the user is
                            // asked to save again.
                            Util.showToast(SettingsActivity.this, "Press save button again !", Toast.LENGTH_LONG);
                        }
                    } else {
                        try {
                            // try-with-resources closes the error body after string() has read it,
                            // and it can be read only once.
                            try (ResponseBody responseError = response.errorBody()) {
                                // This default text stays if the error body is missing, cannot be
                                // parsed or has no message.
                                String errorMessage = "Something went wrong in saving settings state";
                                if (responseError != null) {
                                    try {
                                        String errorResponse = responseError.string();
                                        RegisterResponse errorResponseObj = new Gson().fromJson(errorResponse, RegisterResponse.class);
                                        if (errorResponseObj != null && errorResponseObj.getMessage() != null) {
                                            errorMessage = errorResponseObj.getMessage();
                                        }
                                    } catch (Exception parseError) {
                                        Util.logException(parseError);
                                    }
                                }
                                // A message containing "Route" shows the force-logout dialog
                                // instead of an error dialog with the text.
                                if (errorMessage.contains("Route")) {
                            showForceLogoutDialog();
                                } else {
                                    ViewUtils.showErrorDialog(SettingsActivity.this, errorMessage, null);
                                }
                        }
                    } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    dismissLoadingDialog();
                    Util.logException(t);
                    Log.e("LOGS", "onFailure: " + t.getMessage(), t);
                    ViewUtils.showErrorDialog(SettingsActivity.this, "Something went wrong in saving settings state", null);
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    /**
     * Compares case-insensitively with the persisted locale, so saving an unchanged language
     * returns early and this screen stays open. If nothing is persisted yet, the locale is always
     * applied and the app restarts. Otherwise the new language is persisted and applied to the
     * application context, then MainActivity starts in a fresh task; the clear-task flags and
     * finishAffinity drop the existing activities.
     */
    private void applyLanguageAndRestart(String newLang) {
        try {
            String persisted = LocaleHelper.getPersisted(this);
            if (persisted != null && persisted.equalsIgnoreCase(newLang)) {
                return;
            }
            LocaleHelper.persist(this, newLang);
            LocaleHelper.applyLocale(getApplicationContext(), newLang);
            Intent i = new Intent(this, com.app.baba.activities.MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finishAffinity();
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity is finished explicitly.
        super.onBackPressed();
        finish();
    }
    
    private void setUpEdgeToEdge() {
        // Must run after the binding is set, because the listener is attached to binding.main and
        // reapplies the margins on every inset change.
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        
        // Apply system bar insets as margins on the main layout
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, SettingsActivity::applyEdgeInsetsMargins);
    }

    /**
     * Package-visible entry to the same margin logic, for use outside this class.
     */
    static WindowInsetsCompat applyEdgeInsets(View view, WindowInsetsCompat insets) {
        return applyEdgeInsetsMargins(view, insets);
    }

    /**
     * Copies only the top and bottom system-bar insets into margins, for example 24 and 48 give
     * topMargin 24 and bottomMargin 48, and leaves the side margins as they are. The view's layout
     * params must be MarginLayoutParams or the cast throws. The insets are returned unconsumed, so
     * child views still receive them.
     */
    private static WindowInsetsCompat applyEdgeInsetsMargins(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        view.setLayoutParams(mlp);
        return insets;
    }
}
