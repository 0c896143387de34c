/*
 * Holds the state behind the starline and jackpot screens and makes their server calls.
 * fetchStarline and fetchJackpot load encrypted market data, then decrypt and parse it on one
 * background thread into the single starLineData holder. callApiSetBid places bids and then
 * rewrites the stored wallet figures. callSetNotification switches a market's notifications and
 * saves the new flag into the stored login response. Every call raises and clears the shared
 * loading flag and reports messages through errorMessageLiveData, which carries server errors,
 * transport failures and some success texts alike.
 */
package com.app.baba.starlinejackpot.activities;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.User;
import com.app.baba.starlinejackpot.models.StarlineData;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Config;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarlineViewModel extends ViewModel {

    /**
     * Both fetch methods write here, so it holds whichever market data was decoded last; it stays
     * null until a fetch succeeds.
     */
    private final MutableLiveData<StarlineData> starLineData = new MutableLiveData<>(null);
    /**
     * Besides failures this also carries the "SetBid success" marker and the server's notification
     * success message, so observers must tell them apart by their text.
     */
    public MutableLiveData<String> errorMessageLiveData = new MutableLiveData<>("");
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /**
     * callApiSetBid reads this to choose the endpoint, so it must be set before a bid is placed;
     * "JODI" or "RED_BRACKET" in any letter case go to the jackpot bid call.
     */
    public String selectedGameCode = "";

    private final MutableLiveData<Integer> selectedHourId = new MutableLiveData<>(0);
    private final MutableLiveData<String> appBarTitle = new MutableLiveData<>("");
    /**
     * With a single thread, decode jobs run one at a time in the order responses arrive; onCleared
     * shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Each network method fills this lazily, but updateWalletAfterBid uses it without a check and
     * relies on an earlier call having set it.
     */
    public PrefManager prefManager;
    private final MutableLiveData<String> walletAmount = new MutableLiveData<>("");

    public LiveData<StarlineData> getStarlineData() {
        return starLineData;
    }

    /**
     * Requests starline market data from the fixed production base URL; the bearer token comes
     * from the stored login response, so a saved login is required or
     * getLoginResponse().getAccessToken() fails.
     */
    public void fetchStarline() {
        if (prefManager == null) {
            prefManager = PrefManager.getInstance();
        }
        String accessToken = "Bearer " + prefManager.getLoginResponse().getAccessToken();
        RetrofitAPI apiInterface = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL);
        Call<RegisterResponse> call = apiInterface.getStarlineMarketData(accessToken);

        // Raised before enqueue; both callbacks clear it first, so the flag is already false while
        // the background decode is still running.
        loading.setValue(true);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                loading.setValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    // Decrypting and parsing run off the main thread, unless the view model was
                    // cleared while the call was out.
                    if (executor.isShutdown()) return;
                    // Inside the job only postValue is used, because setValue off the main thread
                    // throws IllegalStateException.
                    executor.execute(() -> {
                        try {
                            RegisterResponse data = response.body();
                            if (data.getSuccess()) {
                                // A successful response carries its payload as an encrypted string
                                // in data, which is decrypted and then parsed as StarlineData
                                // JSON; any decrypt or parse exception sends its message to
                                // errorMessageLiveData instead.
                                String decryptData = AESEncryption.decrypt(data.getData());
                                StarlineData starlineData = new Gson().fromJson(decryptData, StarlineData.class);
                                starLineData.postValue(starlineData);
                            }else {
                                errorMessageLiveData.postValue(data.getMessage());
                            }
                        } catch (Exception ex) {
                            errorMessageLiveData.postValue(ex.getMessage());
                        }
                    });
                } else {
                    // A non-2xx response's error body is parsed as RegisterResponse JSON for its
                    // message, and the default text is used only when there is no body; a body
                    // that is not such JSON throws, so only a log entry results. The
                    // try-with-resources closes the body.
                    try (ResponseBody errorBody = response.errorBody()) {
                        String errorMessage = "Something went wrong to retrieve markets.";
                        if (errorBody != null) {
                            String responseString = errorBody.string();
                            errorMessage = new Gson().fromJson(responseString, RegisterResponse.class).getMessage();
                        }
                        errorMessageLiveData.setValue(errorMessage);
                    } catch (Exception e) {
                        Util.logException(e);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                loading.setValue(false);
                // Transport-level failures, such as no connection, reach the UI through their
                // exception message, which may be null.
                errorMessageLiveData.setValue(t.getMessage());
                Util.logException(t);
            }
        });
    }

    /**
     * Same flow and same result holder as fetchStarline; only the endpoint differs, so starline
     * and jackpot data overwrite each other in starLineData.
     */
    public void fetchJackpot() {
        if (prefManager == null) {
            prefManager = PrefManager.getInstance();
        }
        String accessToken = "Bearer " + prefManager.getLoginResponse().getAccessToken();
        RetrofitAPI apiInterface = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL);
        Call<RegisterResponse> call = apiInterface.getJackpotMarketData(accessToken);

        loading.setValue(true);
        call.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                loading.setValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    // Decrypting and parsing run off the main thread, unless the view model was
                    // cleared while the call was out.
                    if (executor.isShutdown()) return;
                    executor.execute(() -> {
                        try {
                            RegisterResponse data = response.body();
                            if (data.getSuccess()) {
                                String decryptData = AESEncryption.decrypt(data.getData());
                                StarlineData starlineData = new Gson().fromJson(decryptData, StarlineData.class);
                                starLineData.postValue(starlineData);
                            }else {
                                errorMessageLiveData.postValue(data.getMessage());
                            }
                        } catch (Exception ex) {
                            errorMessageLiveData.postValue(ex.getMessage());
                        }
                    });
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        String errorMessage = "Something went wrong to retrieve markets.";
                        if (errorBody != null) {
                            String responseString = errorBody.string();
                            errorMessage = new Gson().fromJson(responseString, RegisterResponse.class).getMessage();
                        }
                        errorMessageLiveData.setValue(errorMessage);
                    } catch (Exception e) {
                        Util.logException(e);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                loading.setValue(false);
                errorMessageLiveData.setValue(t.getMessage());
                Util.logException(t);
            }
        });
    }

    /**
     * finalJsonString is sent unchanged as the JSON body; the two amounts are used only after a
     * successful response, to rewrite the stored wallet figures. The base URL is the login
     * response's server_2 value with a trailing slash added.
     */
    public void callApiSetBid(Context context, String finalJsonString, double finalWithdrawableAmount, double totalBidAmount) {
        loading.setValue(true);

        if (prefManager == null) {
            prefManager = PrefManager.getInstance();
        }
        LoginResponse loginResponse = prefManager.getLoginResponse();
        RetrofitAPI apiInterface = NetworkUtil.getRetrofitInstance(loginResponse.getServer_2() + "/");
        RequestBody body = RequestBody.create(MediaType.get("application/json"), finalJsonString);

        // For example, selectedGameCode "red_bracket" selects setJackpotBids, while any other
        // code, including the empty default, selects setStarlineBids.
        Call<RegisterResponse> setBidCall = selectedGameCode.equalsIgnoreCase("JODI") || selectedGameCode.equalsIgnoreCase("RED_BRACKET") ?
                apiInterface.setJackpotBids("Bearer " + loginResponse.getAccessToken(), body) :
                apiInterface.setStarlineBids("Bearer " + loginResponse.getAccessToken(), body);

        try {
            setBidCall.enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    loading.setValue(false);
                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        if (registerResponse != null) {
                            if (registerResponse.getSuccess()) {
                                try {
                                    // updateWalletAfterBid catches its own exceptions, so the
                                    // "SetBid success" marker is set even when the stored amounts
                                    // could not be updated.
                                    updateWalletAfterBid(finalWithdrawableAmount,totalBidAmount);
                                    errorMessageLiveData.setValue("SetBid success");
                                } catch (Exception e) {
                                    Util.logException(e);
                                }
                            } else {
                                // A refusal from the server is shown as a toast on the given
                                // context rather than through LiveData.
                                Util.showToast(context, registerResponse.getMessage(), Toast.LENGTH_SHORT);
                            }
                        } else {
                            errorMessageLiveData.postValue("Something went wrong in set bid.");
                        }
                    } else {
                        try (ResponseBody errorBody = response.errorBody()) {
                            String errorMessage = "Something went wrong in set bid.";
                            if (errorBody != null) {
                                String responseString = errorBody.string();
                                errorMessage = new Gson().fromJson(responseString, RegisterResponse.class).getMessage();
                            }
                            // Any error message containing "Route" is dropped with nothing shown;
                            // a null message throws at contains, and that exception is only
                            // logged.
                            if (errorMessage.contains("Route")) {
                                return;
                            }
                            errorMessageLiveData.setValue(errorMessage);
                        } catch (Exception e) {
                            Util.logException(e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // A transport failure is logged and, as in the fetch methods, its message
                    // reaches the UI.
                    loading.setValue(false);
                    errorMessageLiveData.setValue(t.getMessage());
                    Util.logException(t);
                }
            });
        } catch (Exception e) {
            // If enqueue itself throws, no callback will run, so the loading flag is cleared here.
            loading.setValue(false);
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e);
        }
    }

    /**
     * Sends an encrypted JSON body such as {"starline_notify":false} for isChecked false with any
     * marketCode other than "jackpot" in any case, and on success stores 1 or 0 in the saved
     * user's matching notify field.
     */
    public void callSetNotification(Context context, boolean isChecked, String marketCode) {
        try {
            if (prefManager == null) {
                prefManager = PrefManager.getInstance();
            }
            LoginResponse loginResponse = prefManager.getLoginResponse();

            Gson builder = new Gson();
            HashMap<String, Object> body = new HashMap<>();
            if (marketCode.equalsIgnoreCase("jackpot")) {
                body.put("jackpot_notify", isChecked);
            } else {
                body.put("starline_notify", isChecked);
            }
            String encrypt = AESEncryption.encrypt(builder.toJson(body));

            // Raised only after the body is built, so an exception before this point leaves the
            // loading flag unchanged.
            loading.setValue(true);

            RetrofitAPI apiInterface = NetworkUtil.getRetrofitInstance(loginResponse.getServer_2() + "/");
            RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), encrypt);

            Call<RegisterResponse> apiCall = marketCode.equalsIgnoreCase("jackpot") ?
                    apiInterface.setJackpotNotification(requestBody, "Bearer " + loginResponse.getAccessToken()) :
                    apiInterface.setStarlineNotification(requestBody, "Bearer " + loginResponse.getAccessToken());

            apiCall.enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            RegisterResponse registerResponse = response.body();
                            if (registerResponse != null) {
                                if (registerResponse.getSuccess()) {
                                    try {
                                        int value = isChecked ? 1 : 0;
                                        User user = loginResponse.getUser();
                                        if (marketCode.equalsIgnoreCase("jackpot")) {
                                            user.setJackpotNotify(value);
                                        } else {
                                            user.setStarlineNotify(value);
                                        }
                                        // The user object came from the login response read when
                                        // the call started; it is put onto a fresh read of the
                                        // stored login response, so the other stored fields are
                                        // taken as they are when the reply arrives.
                                        LoginResponse updatedLoginResponse = prefManager.getLoginResponse();
                                        updatedLoginResponse.setUser(user);
                                        prefManager.saveLoginResponse(updatedLoginResponse);
                                        // On success the server's own message is shown through the
                                        // error channel.
                                        errorMessageLiveData.setValue(registerResponse.getMessage());
                                    } catch (Exception e) {
                                        Util.logException(e);
                                    }
                                } else {
                                    Util.showToast(context, registerResponse.getMessage(), Toast.LENGTH_SHORT);
                                }
                            } else {
                                errorMessageLiveData.postValue("Something went wrong in set bid.");
                            }
                        } else {
                            // Handled like the bid error path, including the "Route" filter;
                            // exceptions other than IOException fall through to the outer catch.
                            try (ResponseBody errorBody = response.errorBody()) {
                                String errorMessage = "Something went wrong in set bid.";
                                if (errorBody != null) {
                                    String responseString = errorBody.string();
                                    errorMessage = new Gson().fromJson(responseString, RegisterResponse.class).getMessage();
                                }
                                if (errorMessage.contains("Route")) {
                                    return;
                                }
                                errorMessageLiveData.setValue(errorMessage);
                            } catch (IOException e) {
                                Util.logException(e);
                            }
                        }
                    } catch (Exception e) {
                        Util.logException(e);
                    } finally {
                        // Runs for every response path, including the early return on a "Route"
                        // message, so the loading flag is always cleared.
                        loading.setValue(false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    errorMessageLiveData.setValue(t.getMessage());
                    loading.setValue(false);
                    Util.logException(t);
                }
            });
        } catch (Exception e) {
            // A failure while building or sending the request is logged and then rethrown to the
            // caller wrapped in IllegalStateException.
            Util.logException(e);
            throw new IllegalStateException(e);
        }
    }

    @NonNull
    public LiveData<Integer> getSelectedHourId() {
        // Starts at 0 until setSelectedHourId stores a value; callers get only the read-only
        // LiveData type.
        return selectedHourId;
    }

    public MutableLiveData<String> getAppBarTitle() {
        // Unlike the other getters this hands out the mutable holder, so callers can change the
        // title without going through setAppBarTitle.
        return appBarTitle;
    }

    public void setAppBarTitle(String title) {
        appBarTitle.setValue(title);
    }

    public LiveData<String> getWalletAmount() {
        return walletAmount;
    }

    /**
     * Uses setValue, so it must be called on the main thread; callApiSetBid reaches it from a
     * Retrofit callback, which Android delivers on that thread.
     */
    public void updateWalletAmount(String amount) {
        walletAmount.setValue(amount);
    }

    public void setSelectedHourId(int id) {
        selectedHourId.setValue(id);
    }

    /**
     * The wallet becomes finalWithdrawableAmount as computed by the caller, while the withdrawable
     * amount is reduced here: for a stored withdrawable of "500.0" and totalBidAmount 120, "380.0"
     * is saved.
     */
    public void updateWalletAfterBid(double finalWithdrawableAmount, double totalBidAmount) {
        try {
            double walletAmount = finalWithdrawableAmount;
            // The wallet is saved before the stored withdrawable string is parsed, so if that
            // string is not numeric the wallet is already updated but the withdrawable,
            // Config.Total_amount and the LiveData keep their old values.
            prefManager.setWalletAmount(walletAmount);
            double updatedAmount = Double.parseDouble(prefManager.getWithdrawbleAmount()) - totalBidAmount;
            prefManager.setWithdrawbleAmount(String.valueOf(updatedAmount));
            // Config.Total_amount is a static field, so every reader of it sees the new wallet
            // value.
            Config.Total_amount = walletAmount;
            updateWalletAmount(String.valueOf(walletAmount));
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdown lets queued decode jobs finish but rejects new ones, which is why the fetch
        // callbacks check isShutdown before submitting.
        executor.shutdown();
    }

}
