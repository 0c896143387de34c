/*
 * Shows the signed-in user's bid history as a paged list, with a filter dialog and a page bar.
 * pass_page packs the current filter fields and page into a JSON map, passes it through
 * AESEncryption.encrypt and hands it to callBidHistoryApi, which posts it to the host stored in
 * the login response. The reply's data field is decrypted, parsed into a BidHistoryModel and
 * rendered by handleResponseModel, while failures switch to the empty view. The filter callback
 * and the page bar both update the shared page and filter fields and then call pass_page again, so
 * each fetch reflects the latest of both.
 */
package com.app.baba.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.activity.OnBackPressedCallback;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baba.R;
import com.app.baba.adapters.BidHistoryAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.databinding.ActivityBidHistoryBinding;
import com.app.baba.fragments.FilterDialogFragment;
import com.app.baba.interfaces.IFilter;
import com.app.baba.models.BidHistoryModel;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.MarketModel;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import util.EdgeToEdgeUtil;

public class BidHistoryActivity extends BaseActivity implements IFilter, PaginationView.OnPageChangeListener {

    private PrefManager prefManager;
    /**
     * Filter values sent with every request. They stay null until the first filter is applied, and
     * the two dates become empty strings when the dialog still shows its placeholder text.
     */
    String mFromDate, mToDate, mGameType, mGameStatus, mGameName;
    LoginResponse loginResponse;
    /**
     * page is the page requested next and feeds setupPagination; last_page comes from the last
     * reply and decides whether the page bar shows.
     */
    int page = 1;
    int last_page = 1;
    /**
     * Bearer token for the API. It stays null when no login response is stored, and in that case
     * callBidHistoryApi returns before using it.
     */
    String accessToken;
    private OnBackPressedCallback onBackPressedCallback;
    List<MarketModel> marketList = new ArrayList<>();
    private ActivityBidHistoryBinding binding;

    private final Map<Integer, Boolean> filterStates = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUpEdgeToEdge, which attaches the insets listener to its
        // root view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bid_history);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        // Dark status-bar icons over a transparent bar, so the gradient window background shows
        // behind the system bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Drawable background = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(background);

        // Back finishes the activity directly; handleBackClick reuses this callback so the toolbar
        // back button behaves the same.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        binding.rvBidHistory.setHasFixedSize(true);
        loginResponse = prefManager.getLoginResponse();
        marketList = prefManager.getMarketList();

        if (loginResponse != null)
            accessToken = loginResponse.getAccessToken();
        else
            Toast.makeText(this, "null", Toast.LENGTH_SHORT).show();

        binding.filter.setOnClickListener(this::showFilterDialog);
        binding.back.setOnClickListener(this::handleBackClick);
        binding.paginationView.setOnPageChangeListener(this);

        // Initial load of page 1, with every filter field still null.
        pass_page(page);
    }

    /**
     * Replaces any open filter dialog with a fresh one. If the fragment manager has already saved
     * state, show() would throw IllegalStateException, so the dialog is added through a
     * transaction committed with state loss allowed instead. Any other exception is only logged.
     */
    private void showFilterDialog(View view) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            DialogFragment fragment = (FilterDialogFragment) fm.findFragmentByTag(FilterDialogFragment.TAG);
            if (fragment != null)
                fragment.dismissAllowingStateLoss();
            fragment = FilterDialogFragment.newInstance(false, "");
            if (!fm.isStateSaved()) {
                fragment.show(fm, "LoadingDialogFragment");
            } else {
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(fragment, "LoadingDialogFragment");
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    private void handleBackClick(View view) {
        onBackPressedCallback.handleOnBackPressed();
    }

    // Entry points of BidHistoryClickListener and InsetsIpCallback; onCreate wires the same
    // handlers with method references.
    static void forwardBackClick(BidHistoryActivity activity, View view) {
        activity.handleBackClick(view);
    }

    static void forwardFilterClick(BidHistoryActivity activity, View view) {
        activity.showFilterDialog(view);
    }

    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyEdgeInsets(v, insets);
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootBidHistory, BidHistoryActivity::applyEdgeInsets);
    }

    // Keeps the root view clear of the system bars
    private static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Top and bottom margins take the system bar sizes, and the insets are returned unchanged
        // so child views still receive them.
        p.topMargin = systemBars.top;
        p.bottomMargin = systemBars.bottom;
        v.setLayoutParams(p);
        return insets;
    }

    /**
     * Sends one encrypted bid-history request and routes the reply to the views. Without a login
     * response nothing happens, not even the loader. Otherwise the loader is shown here and
     * dismissed on failure, on every response, or when enqueue itself throws.
     */
    private void callBidHistoryApi(String requestBody, String accessToken) {
        if (loginResponse == null)
            return;
        showLoadingDialog();
        // A new client with 60-second connect, read and write timeouts is built for every request.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(60L, unit);
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.writeTimeout(60L, unit);
        OkHttpClient httpClient = new OkHttpClient(clientBuilder);
        RequestBody requestBodyData = RequestBody.create(MediaType.parse("application/json"), requestBody);
        // The base URL is the login response's second server field with a slash appended, because
        // Retrofit needs base URLs to end in one. The lenient Gson converter reads the
        // RegisterResponse.
        Call<RegisterResponse> call = new Retrofit.Builder()
                .baseUrl(loginResponse.getServer_2() + "/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(httpClient)
                .build().create(RetrofitAPI.class)
                .getBidHistory(requestBodyData, "Bearer " + accessToken);

        try {
            call.enqueue(new BidHistoryCallback() {
                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable throwable) {
                    Log.e("LOGS", "onFailure: " + throwable.getMessage(), throwable);
                    // Any failure, timeouts included, ends in the callback's showFailure, which
                    // hides the loader and shows the empty view.
                    runOnUiThread(() -> showFailure());
                }

                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        try {
                            // A null body sends the text "null" to decrypt. Any exception from
                            // decryption or parsing is only logged, so the list stays as it was,
                            // with the loader already dismissed.
                            String responseStr = registerResponse != null ? registerResponse.getData() : "null";
                            String decryptedStr = AESEncryption.decrypt(responseStr);
                            Gson gson = new Gson();
                            BidHistoryModel model = gson.fromJson(decryptedStr,
                                    new TypeToken<BidHistoryModel>() {
                                    }.getType());
                            runOnUiThread(() -> showBidHistory(model));
                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", "Exception : " + e.getMessage(), e);
                        }
                    } else {
                        // try-with-resources closes the error body after it has been read once.
                        try (ResponseBody responseBody = response.errorBody()) {
                            // Default text, replaced by the message field when the error body
                            // parses as a RegisterResponse that has a message.
                            String errorMsg = "Something went wrong in fetching Bid history..";
                            if (responseBody != null) {
                                String errorResponse = responseBody.string();
                                Gson gson = new Gson();
                                RegisterResponse error = null;
                                try {
                                    error = gson.fromJson(errorResponse, RegisterResponse.class);
                                } catch (JsonParseException e) {
                                    Util.logException(e);
                                }
                                if (error != null && error.getMessage() != null)
                                    errorMsg = error.getMessage();
                            }
                            showNoHistoryFound(true);
                            // A message containing "Route" opens the forced-logout dialog instead
                            // of the plain error dialog; either way the empty view is shown first.
                            if (errorMsg.contains("Route")) {
                                showForceLogoutDialog();
                            } else {
                                ViewUtils.showErrorDialog(BidHistoryActivity.this, errorMsg, null);
                            }
                        } catch (IOException e) {
                            // Reading the error body can throw IOException. That is only logged,
                            // and the empty view and dialogs are skipped.
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Reached only when enqueue itself throws; without this the loader would stay on
            // screen.
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    /**
     * The request callback; SwitchRunnable and ActivityTaskRunnable run its two UI steps.
     */
    abstract class BidHistoryCallback implements Callback<RegisterResponse> {
        static void showBidHistory(BidHistoryCallback callback, BidHistoryModel model) {
            callback.showBidHistory(model);
        }

        static void showFailure(BidHistoryCallback callback) {
            callback.showFailure();
        }

        void showBidHistory(BidHistoryModel model) {
            handleResponseModel(model);
        }

        /**
         * Shared failure path: loader off and empty view on, which also hides the page bar.
         */
        void showFailure() {
            dismissLoadingDialog();
            showNoHistoryFound(true);
        }
    }

    /**
     * Stores last_page, then shows either the empty view or the list. For example, last_page 1
     * hides the page bar, while last_page 4 with page 2 shows it through setupPagination(2, 4). A
     * new layout manager and adapter are set on each reply, so the list shows only the current
     * page's items.
     */
    private void handleResponseModel(BidHistoryModel model) {
        last_page = model.getLastPage();
        if (model.getItems().isEmpty()) {
            showNoHistoryFound(true);
        } else {
            showNoHistoryFound(false);
            if (last_page > 1) {
                binding.paginationView.setVisibility(View.VISIBLE);
                binding.paginationView.setupPagination(page, last_page);
            } else
                binding.paginationView.setVisibility(View.GONE);
            binding.rvBidHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.rvBidHistory.setHasFixedSize(true);
            binding.rvBidHistory.setAdapter(new BidHistoryAdapter(BidHistoryActivity.this, model.getItems()));
        }
    }

    /**
     * Switches between the empty layout and the list. Showing the empty layout also hides the page
     * bar; hiding it leaves the bar for handleResponseModel to set.
     */
    private void showNoHistoryFound(boolean show) {
        if (show) {
            binding.remptyLy.setVisibility(View.VISIBLE);
            binding.rvBidHistory.setVisibility(View.GONE);
            binding.paginationView.setVisibility(View.GONE);
        } else {
            binding.remptyLy.setVisibility(View.GONE);
            binding.rvBidHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the request from the current filter fields and the given page, which is sent as a
     * string, so 3 becomes "3". Gson skips null map values by default, so before any filter the
     * JSON holds only the page. An exception from encryption is only logged, and no request is
     * sent.
     */
    private void pass_page(int page) {
        try {
            Gson jsonBuilder = new Gson();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("game_type", mGameType);
            hashMap.put("game_status", mGameStatus);
            hashMap.put("market_ids", mGameName);
            hashMap.put("page", page + "");
            hashMap.put("from_date", mFromDate);
            hashMap.put("to_date", mToDate);
            String encryptData = AESEncryption.encrypt(jsonBuilder.toJson(hashMap));
            callBidHistoryApi(encryptData, accessToken);
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    @Override
    public void onFilterButtonClicked(String mGameType, String mGameStatus, String mGameName, Pair<String, String> mRanges) {
        this.mGameType = mGameType;
        this.mGameStatus = mGameStatus;
        this.mGameName = mGameName;
        // The dialog returns its placeholder labels when no date was picked, and those become
        // empty strings. For example, ("Select From Date", "Select To Date") yields two empty
        // dates; the comparison ignores case.
        mFromDate = mRanges.first.equalsIgnoreCase("Select From Date") ? "" : mRanges.first;
        mToDate = mRanges.second.equalsIgnoreCase("Select To Date") ? "" : mRanges.second;
        // A new filter restarts at page 1, so results begin from the first page of the new filter.
        page = 1;
        pass_page(page);
    }

    @Override
    public void onFilterClickedForStarLineBid(String mGameName, String mGameType, Pair<String, String> mRanges) {
        // no-op — BidHistoryActivity does not support starline filtering
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the back callback and dropping the reference releases the anonymous callback
        // that holds this activity.
        filterStates.clear();
        onBackPressedCallback.remove();
        onBackPressedCallback = null;
    }

    @Override
    public void onPageChanged(int page) {
        // Stored first so that the next reply's setupPagination marks this page as current.
        this.page = page;
        pass_page(page);
    }
}
