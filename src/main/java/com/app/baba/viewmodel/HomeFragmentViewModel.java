/*
 * Loads the market data for the home screen. fetchMarketData sends the token and decrypts the
 * response data as JSON. From it, it publishes the market list and the headline text, stores
 * balances and markets through PrefManager, pushes the balance to a SharedViewModel, and then
 * updates user activity flags on a background thread. HTTP errors, bad bodies and transport
 * failures each end as a message in errorMessageLiveData, and loading is set true before each
 * request and false in each callback.
 */
package com.app.baba.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.baba.api.RegisterResponse;
import com.app.baba.models.MarketModel;
import com.app.baba.models.User;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentViewModel extends ViewModel {
    /**
     * Untyped; holds the headline string that setHeaderText posts.
     */
    public MutableLiveData headerText = new MutableLiveData("");
    private final MutableLiveData<List<MarketModel>> marketListLiveData = new MutableLiveData<>();
    /**
     * Exposed read-only through getErrorMessage; the constructor seeds it with "".
     */
    private final MutableLiveData<String> errorMessageLiveData;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public HomeFragmentViewModel() {
        errorMessageLiveData = new MutableLiveData<>("");
    }

    public void fetchMarketData(String token, @NonNull PrefManager prefManager, @NonNull SharedViewModel viewModel) {
        try {
            Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getMarketData(token);
            loading.postValue(true);
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    loading.postValue(false);
                    if (response.isSuccessful()) {
                        try {
                            // requireNonNull turns a missing success body into an exception caught
                            // below, so its message is posted as the error.
                            String decrypted = AESEncryption.decrypt(Objects.requireNonNull(response.body()).getData());
                            JSONObject obj = new JSONObject(decrypted);

                            Gson gson = new Gson();
                            Type marketListType = new TypeToken<List<MarketModel>>() {}.getType();
                            // A missing "markets" field yields an empty string, for which Gson
                            // returns null, and that null is then saved and posted as the list.
                            List<MarketModel> markets = gson.fromJson(obj.optString("markets"), marketListType);

                            // A missing balance counts as 0.0; the withdrawable balance is kept as
                            // text and defaults to "0".
                            double balance = obj.optDouble("balance", 0.0);
                            String withdrawableBalance = obj.optString("withdrawable_balance", "0");
                            String headerText = obj.optString("headline_text", "24*7 Help. Available languages English.");
                            // The default headline covers both a missing field and a field that is
                            // present but empty.
                            setHeaderText(headerText.isEmpty() ? "24*7 Help. Available languages English." : headerText);

                            prefManager.setWithdrawbleAmount(withdrawableBalance);
                            prefManager.setWalletAmount(balance);
                            prefManager.saveModelList(markets);
                            // updateWalletAmount uses setValue, so this callback must run on the
                            // main thread.
                            viewModel.updateWalletAmount(balance);
                            marketListLiveData.postValue(markets);
                            // Runs after the market list is posted; the flag update goes on its
                            // own thread and does not hold up this callback.
                            updateUserActivityFlagsInBackground(prefManager, obj);
                        } catch (Exception e) {
                            errorMessageLiveData.postValue(e.getMessage());
                        }
                    } else {
                        // try-with-resources closes the error body even when reading or parsing
                        // throws.
                        try (ResponseBody errBody = response.errorBody()) {
                            String errMessage = "Something went wrong to retrieve markets.";
                            if (null != errBody) {
                                String rawResponse = errBody.string();
                                Gson gson = new Gson();
                                RegisterResponse errorResponse = gson.fromJson(rawResponse, RegisterResponse.class);
                                if (errorResponse != null && errorResponse.getMessage() != null) {
                                    errMessage = errorResponse.getMessage();
                                }
                            }
                            errorMessageLiveData.postValue(errMessage);
                        } catch (Exception e) {
                            Util.logException(e);
                            errorMessageLiveData.postValue("Something went wrong to retrieve markets.");
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    loading.postValue(false);
                    Util.logException(t);
                    errorMessageLiveData.postValue("Something went wrong to retrieve markets.");
                }
            });
        } catch (Exception e) {
            // Only errors raised while building or queueing the call reach here; they are logged
            // and no error message is posted.
            Util.logException(e);
        }
    }

    // Background task to update user activity flags
    private void updateUserActivityFlagsInBackground(@NonNull PrefManager prefManager, JSONObject obj) {
        // Every flag is read on the calling thread before the hand-off, so the task uses only
        // captured values. A flag is applied only when its key is present, and the default of 1
        // never reaches the user.
        final boolean hasDeposit = obj.has("is_deposit_active");
        final int isDepositActive = obj.optInt("is_deposit_active", 1);
        final boolean hasIsAppActive = obj.has("is_app_active");
        final int isAppActive = obj.optInt("is_app_active", 1);
        final boolean hasIsPlayActive = obj.has("is_play_active");
        final int isPlayActive = obj.optInt("is_play_active", 1);
        final boolean hasWithdraw = obj.has("is_withdraw_active");
        final int isWithdrawActive = obj.optInt("is_withdraw_active", 1);
        final boolean hasAccount = obj.has("is_account_active");
        final int isAccountActive = obj.optInt("is_account_active", 1);

        // A new single-thread executor is made for each call; shutdown right after execute lets
        // the queued task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                // Read-modify-write of the stored user; any failure, such as no stored user, is
                // logged and the saved user stays as it was.
                User user = prefManager.getUsers();
                if (hasDeposit) {
                    user.setIsDepositActive(isDepositActive);
                }
                if (hasIsAppActive) {
                    user.setIsAppActive(isAppActive);
                }
                if (hasIsPlayActive) {
                    user.setIsPlayActive(isPlayActive);
                }
                if (hasWithdraw) {
                    user.setIsWithdrawActive(isWithdrawActive);
                }
                if (hasAccount) {
                    user.setIsAccountActive(isAccountActive);
                }
                prefManager.saveUsers(user);
            } catch (Exception e) {
                Util.logException(e);
            }
        });
        executor.shutdown();
    }

    public LiveData<String> getErrorMessage() {
        return this.errorMessageLiveData;
    }

    public LiveData<List<MarketModel>> getMarketList() {
        return this.marketListLiveData;
    }

    public void setHeaderText(String text) {
        headerText.postValue(text);
    }
}
