/*
 * Fetches the user's jackpot bid history from the server one page at a time and shows it in a
 * RecyclerView, with optional filters. onCreate reads the saved login, registers itself as the
 * pagination listener and calls pass_page for page 1. pass_page packs the filter fields and page
 * number into a JSON map, encrypts it and hands it to callBidHistoryApi, which posts it with a
 * bearer token. The response data is decrypted and parsed into a BidHistoryModel, and its last
 * page decides whether the pagination bar is shown. Filter callbacks and page changes update the
 * shared fields page, mGameStatus, mBidTimes, mFromDate and mToDate before each new request, and
 * showNoHistoryFound switches between the list and the empty layout.
 */
package com.app.baba.starlinejackpot.activities;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import util.EdgeToEdgeUtil;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.R;
import com.app.baba.activities.BaseActivity;
import com.app.baba.activities.PaginationView;
import com.app.baba.adapters.BidHistoryAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.databinding.ActivityJackpotBidHistoryBinding;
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
import com.google.gson.JsonParseException;
import com.google.gson.GsonBuilder;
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

public class JackpotBidHistoryActivity extends BaseActivity implements IFilter, PaginationView.OnPageChangeListener {
    /**
     * One-based page number sent with each request; the filter callback resets it to 1 and page
     * changes overwrite it.
     */
    int page = 1;
    /**
     * Last page reported by the most recent response; a value above 1 makes the pagination bar
     * visible.
     */
    int last_page = 1;

    String accessToken;
    LoginResponse loginResponse;
    private PrefManager prefManager;
    /**
     * Filter values sent with every request; an empty string means the filter is not set.
     */
    String mGameStatus = "";
    String mFromDate = "";
    String mToDate = "";
    String mBidTimes = "";
    List<MarketModel> marketList = new ArrayList<>();
    private ActivityJackpotBidHistoryBinding binding;
    private final Map<Integer, Boolean> filterStates = new HashMap<>();
    private OnBackPressedCallback onBackPressedCallback;
    /**
     * Builds a new OkHttp client with 60-second connect, read and write timeouts and a new
     * Retrofit instance on every call, so it needs loginResponse to be loaded first for the
     * server_2 base URL; the "/" is appended because Retrofit requires base URLs to end with a
     * slash.
     */
    private void callBidHistoryApi(String encode, String accessToken) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = clientBuilder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(loginResponse.getServer_2()+"/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(okHttpClient) // Attach the custom client
                .build();

        RetrofitAPI apiService = retrofit.create(RetrofitAPI.class);
        // The loading dialog is dismissed in onResponse, in onFailure and when enqueue throws.
        showLoadingDialog();
        MediaType jsonType = MediaType.parse("application/json");
        // The encrypted string is sent as the raw request body under the JSON media type, and the
        // token gets the "Bearer " prefix.
        Call<RegisterResponse> postCall = apiService.getJackpotBidHistory(RequestBody.create(jsonType, encode), "Bearer " + accessToken);
        // Execute the API call
        try {
            postCall.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    // Dismissing first means no branch below can leave the dialog open.
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse lR = response.body();
                        try {
                            // The body's data field carries the encrypted payload that is
                            // decrypted and then parsed as JSON.
                            String encryption = lR != null ? lR.getData() : "null";
                            String decryption = AESEncryption.decrypt(encryption);

                            BidHistoryModel bidHistoryResponse = new Gson().fromJson(decryption, new TypeToken<BidHistoryModel>() {
                            }.getType());
                            // last_page is stored before the empty check, so even an empty page
                            // updates it.
                            last_page = bidHistoryResponse.getLastPage();
                            // An empty item list shows the empty layout, which also hides the
                            // pagination bar.
                            if (bidHistoryResponse.getItems().isEmpty()) {
                                showNoHistoryFound(true);
                            } else {
                                showNoHistoryFound(false);
                                // For example, last_page 3 while on page 2 shows the bar with
                                // setupPagination(2, 3), and last_page 1 hides it.
                                if (last_page > 1) {
                                    binding.paginationView.setVisibility(View.VISIBLE);
                                    binding.paginationView.setupPagination(page, last_page);
                                } else {
                                    binding.paginationView.setVisibility(View.GONE);
                                }
                                // A new layout manager and adapter are set on each response, so
                                // the list shows only the items of the requested page.
                                binding.rvBidHistory.setLayoutManager(new LinearLayoutManager(JackpotBidHistoryActivity.this, RecyclerView.VERTICAL, false));
                               binding.rvBidHistory.setHasFixedSize(true);
                                binding.rvBidHistory.setAdapter(new BidHistoryAdapter(JackpotBidHistoryActivity.this, bidHistoryResponse.getItems()));
                            }
                        } catch (Exception e) {
                            // Decryption or parsing failures are only logged, and the screen keeps
                            // whatever it showed before.
                            Util.logException(e);
                            Log.e("LOGS", "Exception : " + e.getMessage(), e);
                        }

                    } else {
                        // try-with-resources closes the error body after it has been read.
                        try (ResponseBody errorBody = response.errorBody()) {
                            // The default message stays when the error body is missing, is not
                            // valid JSON or has no message.
                            String errorMsg = "Something went wrong in fetching Bid history..";
                            if (errorBody != null) {
                                String error = errorBody.string();
                                RegisterResponse lR = null;
                                try {
                                    lR = new Gson().fromJson(error, RegisterResponse.class);
                                } catch (JsonParseException e) {
                                    Util.logException(e);
                                }
                                if (lR != null && lR.getMessage() != null) {
                                    errorMsg = lR.getMessage();
                                }
                            }

                            // The empty layout is shown before either dialog, so stale rows are
                            // not left visible behind it.
                            showNoHistoryFound(true);

                            // A server message containing "Route" opens the force-logout dialog
                            // instead of the error dialog.
                            if (errorMsg.contains("Route")) {
                                showForceLogoutDialog();
                            } else {
                                ViewUtils.showErrorDialog(JackpotBidHistoryActivity.this, errorMsg, null);
                            }
                        } catch (IOException e) {
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // On a network failure the user sees only the empty layout, with no message.
                    Log.e("LOGS", "onFailure: " + t.getMessage(), t);
                    dismissLoadingDialog();
                    showNoHistoryFound(true);
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while queuing the call, when no callback will run to
            // dismiss the dialog.
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize Data Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jackpot_bid_history);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        // Dark status bar icons over a transparent status bar, with the gradient drawable as the
        // window background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(myDrawable);

        // Set up OnBackPressedCallback
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                JackpotBidHistoryActivity.this.finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        binding.rvBidHistory.setHasFixedSize(true);
        // The access token is read only when a saved login exists; otherwise accessToken stays
        // null.
        loginResponse = prefManager.getLoginResponse();
        marketList = prefManager.getMarketList();

        if (loginResponse != null) {
            accessToken = loginResponse.getAccessToken();

        } else {
            Toast.makeText(this, "null", Toast.LENGTH_SHORT).show();
        }
        // Set up Filter Button
        binding.filter.setOnClickListener(v -> showFilterDialog(v));
        binding.back.setOnClickListener(v -> handleBackClick(v));
        binding.paginationView.setOnPageChangeListener(this);
        // The first request asks for page 1 with all filters empty.
        pass_page(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        filterStates.clear();
        // The callback is detached from the dispatcher and released when the activity is
        // destroyed.
        onBackPressedCallback.remove();
        onBackPressedCallback = null;
    }

    /**
     * Show the filter dialog fragment
     */
    private void showFilterDialog(View view) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // An earlier filter dialog found by FilterDialogFragment.TAG is dismissed first so
            // only one is open.
            FilterDialogFragment filterFragmentPrev = (FilterDialogFragment) fragmentManager.findFragmentByTag(FilterDialogFragment.TAG);
            if (filterFragmentPrev != null) {
                filterFragmentPrev.dismissAllowingStateLoss();  // Dismiss the previous instance safely
            }
            // Initialize FilterDialogFragment instance
            FilterDialogFragment filterFragment = FilterDialogFragment.newInstance(false, "jackpot");
            // Show normally unless the state is already saved; then add it allowing state loss
            if (!fragmentManager.isStateSaved()) {
                // show() commits normally, which throws IllegalStateException once state has been
                // saved, hence the other branch.
                filterFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
            } else {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(filterFragment, "LoadingDialogFragment");
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Handle back button click
     */
    private void handleBackClick(View view) {
        onBackPressedCallback.handleOnBackPressed();  // Invoke the back press logic
    }

    @Override
    public void onFilterButtonClicked(String filterType, String selectedText, String from_date_formatted, Pair<String, String> from_to_dates) {

    }

    @Override
    public void onFilterClickedForStarLineBid(String mBidTimes, String mGameStatus, Pair<String, String> dates) {
        this.mGameStatus = mGameStatus;
        this.mFromDate = (dates.first.equalsIgnoreCase("Select From Date"))?  "" : dates.first;
        this.mToDate = (dates.second.equalsIgnoreCase("Select To Date"))?  "" : dates.second;
        this.mBidTimes = mBidTimes;
        // A new filter always starts again at the first page, since the old page number may be
        // past the new last page.
        page = 1;
        pass_page(page);
    }

    @Override
    public void onPageChanged(int pageNumber) {
        // The page is stored so the next response can pass it to setupPagination.
        page = pageNumber;
        pass_page(pageNumber);
    }

    /**
     * Uses its parameter rather than the field for the page and sends it as a decimal string, for
     * example 3 becomes "3"; if encryption throws, the exception is logged and no request is made.
     */
    private void pass_page(int page) {
        try {
            Gson jsonBuilder = new Gson();
            Map<String, String> data = new HashMap<>();
            data.put("game_status", mGameStatus);
            data.put("jackpot_ids", mBidTimes);
            data.put("page", "" + page);
            data.put("from_date", mFromDate);
            data.put("to_date", mToDate);
            String postString = jsonBuilder.toJson(data);
            String encode = AESEncryption.encrypt(postString);
            callBidHistoryApi(encode, accessToken);
        }catch (Exception x){
            Util.logException(x);
        }
    }

    private void setUpEdgeToEdge() {
        // Enable Edge-to-Edge
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootBidHistory, JackpotBidHistoryActivity::applyWindowInsets);
    }

    /**
     * Sets the view's top and bottom margins to the system bar insets and returns the insets
     * unconsumed so child views still receive them; the view's layout params must be
     * MarginLayoutParams or the cast fails.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        view.setLayoutParams(mlp);
        return insets;
    }

    // Entry points used by JackpotBidHistoryClickListener.
    public static void onFilterClick(JackpotBidHistoryActivity activity, View view) {
        activity.showFilterDialog(view);
    }

    public static void onBackClick(JackpotBidHistoryActivity activity, View view) {
        activity.handleBackClick(view);
    }

    /**
     * True shows the empty layout and hides both the list and the pagination bar; false shows the
     * list and leaves the bar's visibility to the caller, which sets it beforehand in onResponse.
     */
    private void showNoHistoryFound(boolean b) {
        if (b) {
            binding.remptyLy.setVisibility(View.VISIBLE);
            binding.rvBidHistory.setVisibility(View.GONE);
            binding.paginationView.setVisibility(View.GONE);

        } else {
            binding.remptyLy.setVisibility(View.GONE);
            binding.rvBidHistory.setVisibility(View.VISIBLE);
        }
    }
}
