/*
 * Persists session flags and cached server data in one private SharedPreferences file. Flags and
 * strings are stored directly, and model objects are stored as Gson JSON under fixed keys. Reads
 * give null, false, an empty string or a default when a key is absent. getInstance builds an
 * instance from the application context on first use, but every constructor call also replaces the
 * shared instance, so the most recently created PrefManager is the one getInstance returns. Wallet
 * and withdrawable amounts have no keys of their own: each is a read-modify-write of the stored
 * User JSON.
 */
package com.app.baba.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.baba.MyApplication;
import com.app.baba.models.DepositWithdrawLimits;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.MarketModel;
import com.app.baba.models.NotificationData;
import com.app.baba.models.SplashResponse;
import com.app.baba.models.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PrefManager {

    /**
     * Every key below lives in this one file, together with any keys callers pass to the
     * force-close methods. A caller key equal to one of these would overwrite it.
     */
    private static final String PREF_NAME = "my_app_prefs";
    private static final String IS_BONUS_SHOW = "IS_BONUS_SHOW";
    private static final String KEY_API_RESPONSE = "api_response";// Unique key
    private static final String KEY_MARKET_RESPONSE = "market_response";// Unique key
    private static final String KEY_SPLASH_RESPONSE = "splash_response";// Unique key
    private static final String IS_LOGGED_IN = "isLoggedIn";
    private static final String KEY_GAME_RESPONSE = "game_response";
    private static final String KEY_NOTIFICATION_DATA = "notification_data";
    private static final String CHAT_ID = "chat_id";
    private static final String DEPOSIT_WITHDRAW_LIMIT = "deposit_withdraw_limit";
    private static final String IS_REGISTERED = "isRegistered";
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String KEY_USER_RESPONSE = "user_response";
    /**
     * One editor is kept for the object's life and reused by the simple setters, and each apply()
     * commits whatever it holds. The JSON setters open a fresh editor instead.
     */
    private final SharedPreferences.Editor editor;
    // Singleton instance
    private static PrefManager instance;
    private SharedPreferences sharedPreferences;

    public PrefManager(Context context) {
        // Because the assignment is here, any direct construction, not just getInstance, becomes
        // the shared instance.
        instance = this;
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    // Singleton Access
    public static synchronized PrefManager getInstance() {
        // The method is synchronized so two first callers cannot each build an instance.
        if (instance == null) {
            instance = new PrefManager(MyApplication.getAppInstance());  // Default Application context
        }
        return instance;
    }

    // Set login status
    public void setLoginStatus(boolean isLoggedIn) {
        editor.putBoolean(IS_LOGGED_IN, isLoggedIn);
        editor.apply();
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(IS_LOGGED_IN, false);
    }

    public void saveSplashData(SplashResponse splashResponse) {
        Gson gson = new Gson();
        String splashResponseJson = gson.toJson(splashResponse);

        sharedPreferences.edit()
                .putString(KEY_SPLASH_RESPONSE, splashResponseJson)
                .apply();
    }

    public SplashResponse getSplashData() {
        Gson gson = new Gson();
        String splashResponseJson = sharedPreferences.getString(KEY_SPLASH_RESPONSE, null);

        // An absent key gives null, and the method then returns null without parsing.
        if (splashResponseJson != null) {
            Type type = new TypeToken<SplashResponse>() {
            }.getType();
            return gson.fromJson(splashResponseJson, type);
        }
        return null; // Return null if no data exists
    }

    public void saveModelList(List<MarketModel> modelList) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(modelList); // Convert list to JSON
        sharedPreferences.edit().putString(KEY_MARKET_RESPONSE, jsonData).apply();
    }

    public List<MarketModel> getMarketList() {
        Gson gson = new Gson();
        String jsonData = sharedPreferences.getString(KEY_MARKET_RESPONSE, null);

        if (jsonData != null) {
            // The TypeToken keeps the element type: List<MarketModel> erases to List at runtime,
            // and without it Gson would not produce MarketModel objects.
            Type type = new TypeToken<List<MarketModel>>() {
            }.getType();
            return gson.fromJson(jsonData, type);
        }
        return null; // Return null if no data exists
    }

    public void saveLoginResponse(@NonNull LoginResponse loginResponse) {
        try {
            // Convert LoginResponse to JSON
            Gson gson = new Gson();
            String jsonData = gson.toJson(loginResponse);

            // Store in SharedPreferences safely
            SharedPreferences sharedPreferences = this.sharedPreferences;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString(KEY_API_RESPONSE, jsonData).apply();
            } else {
                MyApplication.getAppInstance()
                        .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putString(KEY_API_RESPONSE, jsonData)
                        .apply();
            }
        } catch (Exception e) {
            // Serialization or storage failures are logged and swallowed, so the caller gets no
            // signal that nothing was saved.
            Util.logException(e);
        }
    }
// Get Login Response

    public @NonNull LoginResponse getLoginResponse() {
        Gson gson = new Gson();
        // Rebuilds the handle from the application context when the field is null, and keeps it in
        // the field for later calls.
        if (sharedPreferences == null)
            sharedPreferences = MyApplication.getAppInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String jsonData = sharedPreferences.getString(KEY_API_RESPONSE, "");

        return gson.fromJson(jsonData, LoginResponse.class);
    }

    public void saveUsers(@NonNull User userList) {
        Gson gson = new Gson();
        String chatMsgJson = gson.toJson(userList);
        sharedPreferences.edit().putString(KEY_USER_RESPONSE, chatMsgJson).apply();
    }

    public @NonNull User getUsers() {
        Gson gson = new Gson();

        String userJson = sharedPreferences.getString(KEY_USER_RESPONSE, "");
        // A missing or empty entry yields a fresh User rather than null, which lets the wallet
        // setters below run before any user has been saved.
        if (!TextUtils.isEmpty(userJson)) {
            Type type = new TypeToken<User>() {
            }.getType();
            return gson.fromJson(userJson, type);
        }
        return new User();
    }

    public void setWalletAmount(double amount) {
        // Loads the stored User, changes one field and writes the whole object back. For example,
        // with a saved User, setWalletAmount(250.0) keeps every other field and replaces only the
        // cash wallet.
        User user = getUsers();
        user.setCashWallet(amount);
        saveUsers(user);
    }

    public double getWalletAmount() {
        return getUsers().getCashWallet();
    }

    public void setWithdrawbleAmount(String amount) {
        User user = getUsers();
        // String.valueOf returns a String argument unchanged, except that null becomes the text
        // "null".
        user.setWithDrawableAmount(String.valueOf(amount));
        saveUsers(user);
    }

    public String getWithdrawbleAmount() {
        return getUsers().getWithDrawableAmount();
    }

    public void setDepositWithdrawLimits(DepositWithdrawLimits depositWithdrawLimits) {
        Gson gson = new Gson();
        String jsonList = gson.toJson(depositWithdrawLimits);
        sharedPreferences.edit().putString(DEPOSIT_WITHDRAW_LIMIT, jsonList).apply();
    }

    public DepositWithdrawLimits getDepositWithdrawLimits() {
        Gson gson = new Gson();
        String jsonList = sharedPreferences.getString(DEPOSIT_WITHDRAW_LIMIT, null);
        if (jsonList != null) {
            return gson.fromJson(jsonList, DepositWithdrawLimits.class);
        }
        return null; // Return null if no data exists
    }


    public void setRegistrationStatus(boolean isRegistered) {
        editor.putBoolean(IS_REGISTERED, isRegistered);
        editor.apply();
    }

    public boolean isRegistered() {
        return sharedPreferences.getBoolean(IS_REGISTERED, false);
    }

    // Save the mobile number
    public void setMobileNumber(String mobileNumber) {
        editor.putString(MOBILE_NUMBER, mobileNumber);
        editor.apply();
    }

    // Retrieve the mobile number
    public String getMobileNumber() {
        String mobile = sharedPreferences.getString(MOBILE_NUMBER, "");
        // A missing or empty number is replaced by a fixed placeholder string, so callers never
        // get an empty value.
        return TextUtils.isEmpty(mobile) ? "+910000000000" : mobile;
    }

    public void setNotificationData(List<NotificationData> notificationData) {
        Gson gson = new Gson();
        String jsonList = gson.toJson(notificationData);
        sharedPreferences.edit().putString(KEY_NOTIFICATION_DATA, jsonList).apply();
    }

    public List<NotificationData> getNotificationData() {
        Gson gson = new Gson();
        String jsonList = sharedPreferences.getString(KEY_NOTIFICATION_DATA, null);


        if (jsonList != null) {
            // Like the market list, the token keeps NotificationData as the element type. A
            // missing key returns null rather than an empty list.
            Type type = new TypeToken<List<NotificationData>>() {
            }.getType();
            return gson.fromJson(jsonList, type);
        }
        return null;
    }


    public void setBonusStatus(boolean isLoggedIn) {
        // Despite the parameter's name, this writes the bonus flag, not the login flag.
        editor.putBoolean(IS_BONUS_SHOW, isLoggedIn);
        editor.apply();
    }

    public boolean getBonusStatus() {
        return sharedPreferences.getBoolean(IS_BONUS_SHOW, false);
    }

    public long getLastClickTime() {
        // Reads 0 until a click time has been saved.
        return sharedPreferences.getLong("lastClickTime", 0);
    }

    public void saveLastClickTime(long clickTime) {
        editor.putLong("lastClickTime", clickTime);
        editor.apply();
    }

    // Generic method to store boolean value
    public void setForceCloseByNotificationType(String key, boolean value) {
        // Each notification type is its own boolean key in the shared file, and unset types read
        // as false.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    // Generic method to get boolean value
    public boolean getForceCloseByNotificationType(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    // Save Access Token
    public void setAccessToken(String token) {
        // Stored as a plain string in the private preferences file. getAccessToken returns null
        // until a token has been set.
        editor.putString("access_token", token);
        editor.apply();
    }

    // Get Access Token
    public String getAccessToken() {
        return sharedPreferences.getString("access_token", null);
    }
}
