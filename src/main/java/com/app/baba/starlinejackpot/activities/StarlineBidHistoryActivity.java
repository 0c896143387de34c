/*
 * Shows the user's paginated starline bid history, filtered by the dialog's choices. pass_page
 * puts the filter fields and page number into a map, serialises it to JSON, encrypts it with
 * AESEncryption and hands it to callBidHistoryApi. That method posts it with the bearer token from
 * the stored login response. A successful reply's data field is decrypted, parsed into a
 * BidHistoryModel and shown in the RecyclerView, with PaginationView set up from last_page. Page
 * changes and filter results both flow back into pass_page through the page field and the m*
 * filter fields, which every request reads.
 */
package com.app.baba.starlinejackpot.activities;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.graphics.Insets;

import util.EdgeToEdgeUtil;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.graphics.Color;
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

import com.app.baba.R;
import com.app.baba.activities.BaseActivity;
import com.app.baba.activities.PaginationView;
import com.app.baba.adapters.BidHistoryAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.databinding.ActivityStarlineBidHistoryBinding;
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

public class StarlineBidHistoryActivity extends BaseActivity implements IFilter, PaginationView.OnPageChangeListener {

    private ActivityStarlineBidHistoryBinding binding;
    private PrefManager prefManager;
    /**
     * One-based page sent with each request. last_page is overwritten from every successful
     * response and decides whether pagination is shown.
     */
    int page = 1;
    int last_page = 1;
    /**
     * An empty string sends that filter as blank. mBidTimes is the value sent under the
     * starline_ids key.
     */
    String  mStarlineIds = "", mGameStatus = "", mGameName = "", mFromDate = "", mToDate = "", mBidTimes = "";
    List<MarketModel> marketList = new ArrayList<>();
    LoginResponse loginResponse;
    String accessToken;
    private OnBackPressedCallback onBackPressedCallback;
    private final Map<Integer, Boolean> filterStates = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_starline_bid_history);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        // dark status bar icons on a transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null));
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back here always just finishes; there is no inner back stack to pop.
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        binding.rvBidHistory.setHasFixedSize(true);
        // The login response supplies both the access token and the server_2 base URL. If it is
        // null, only a toast appears. Building the request then throws inside pass_page's try, so
        // the failure is only logged.
        loginResponse = prefManager.getLoginResponse();
        marketList = prefManager.getMarketList();
        if (loginResponse != null) {
            accessToken = loginResponse.getAccessToken();
        } else {
            Toast.makeText(this, "null", Toast.LENGTH_SHORT).show();
        }
        binding.filter.setOnClickListener(v -> openFilterDialog(v));
        binding.back.setOnClickListener(v -> handleBackClick(v));
        binding.paginationView.setOnPageChangeListener(this);
        // The first load always asks for page 1 with every filter blank.
        pass_page(page);
    }

    @Override
    public void onPageChanged(int page) {
        // Stored so the response handler can pass the selected page to setupPagination.
        this.page = page;
        pass_page(page);
    }

    private void openFilterDialog(View view) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Any dialog found under FilterDialogFragment.TAG is dismissed before a new one is
            // created, so a previous instance found under that tag does not stay open.
            FilterDialogFragment existingFilterDialog = (FilterDialogFragment) fragmentManager.findFragmentByTag(FilterDialogFragment.TAG);
            if (existingFilterDialog != null) {
                existingFilterDialog.dismissAllowingStateLoss();
            }
            FilterDialogFragment filterDialogFragment = FilterDialogFragment.newInstance(false, "starline");
            // DialogFragment.show commits normally, which throws once state is saved. After that
            // point the dialog is added with commitAllowingStateLoss instead.
            if (!fragmentManager.isStateSaved()) {
                filterDialogFragment.show(fragmentManager, "LoadingDialogFragment");
            } else {
                // state already saved: add the dialog allowing state loss
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(filterDialogFragment, "LoadingDialogFragment");
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    private void handleBackClick(View view) {
        onBackPressedCallback.handleOnBackPressed();
    }

    private void callBidHistoryApi(String jsonOutput, String accessToken) {
        // A new client with 60-second connect, read and write timeouts, and a new Retrofit
        // instance, are built on every request.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();
        // The slash is appended because Retrofit requires a base URL that ends in "/".
        String baseUrl = loginResponse.getServer_2() + "/";
        RetrofitAPI retrofitAPI = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(client)
                .build()
                .create(RetrofitAPI.class);
        // The loading dialog is dismissed on every exit path: a response, a failure, or an
        // exception while enqueuing.
        showLoadingDialog();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonOutput);
        Call<RegisterResponse> call = retrofitAPI.getStarlineBidHistory(body,"Bearer " + accessToken);
        try {
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse responseBody = response.body();
                        try {
                            // A null body passes the text "null" to decrypt rather than a null
                            // reference.
                            String decryptedResponse = AESEncryption.decrypt(responseBody != null ? responseBody.getData() : "null");
                            Gson gson = new Gson();
                            BidHistoryModel model = gson.fromJson(decryptedResponse, new TypeToken<BidHistoryModel>(){}.getType());
                            last_page = model.getLastPage();
                            // An empty item list shows the empty state, which also hides
                            // pagination. Otherwise pagination shows only when there is more than
                            // one page. For example, last_page 3 on page 2 shows the view set to 2
                            // of 3, while last_page 1 hides it.
                            if (model.getItems().isEmpty()) {
                                showNoHistoryFound(true);
                            } else {
                                showNoHistoryFound(false);
                                if (last_page>1) {
                                    binding.paginationView.setVisibility(View.VISIBLE);
                                    binding.paginationView.setupPagination(page, last_page);
                                } else {
                                    binding.paginationView.setVisibility(View.GONE);
                                }
                                // A new adapter replaces the rows on each response, so the list
                                // shows only the requested page instead of adding to earlier
                                // pages.
                                binding.rvBidHistory.setLayoutManager(new LinearLayoutManager(StarlineBidHistoryActivity.this));
                                binding.rvBidHistory.setHasFixedSize(true);
                                binding.rvBidHistory.setAdapter(new BidHistoryAdapter(StarlineBidHistoryActivity.this,model.getItems()));
                            }
                        } catch (Exception e) {
                            // A decrypt or parse failure is only logged; whatever the views showed
                            // before stays on screen.
                            Util.logException(e);
                            Log.e("LOGS", "Exception : " + e.getMessage(), e);
                        }
                    } else {
                        // Try-with-resources closes the error body after it is read.
                        try (ResponseBody errorBody = response.errorBody()) {
                            // This text stays the message unless the error body parses into a
                            // RegisterResponse with a non-null message.
                            String errorMessage = "Something went wrong in fetching Bid history..";
                            if (errorBody != null) {
                                String jsonError = errorBody.string();
                                Gson gson = new Gson();
                                RegisterResponse errorResponse = null;
                                try {
                                    errorResponse = gson.fromJson(jsonError, RegisterResponse.class);
                                } catch (RuntimeException e) {
                                    Util.logException(e);
                                }
                                if (errorResponse != null && errorResponse.getMessage() != null) {
                                    errorMessage = errorResponse.getMessage();
                                }
                            }
                            showNoHistoryFound(true);
                            // A message containing "Route" leads to the force-logout dialog; any
                            // other message is shown in an error dialog. The empty state is shown
                            // in both cases.
                            if (errorMessage.contains("Route")) {
                                showForceLogoutDialog();
                            } else {
                                ViewUtils.showErrorDialog(StarlineBidHistoryActivity.this,errorMessage, null);
                            }
                        } catch (IOException e) {
                            Util.logException(e);
                            Log.e("LOGS",e.getMessage(),e);
                        }
                    }
                }
                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // A network failure shows no dialog, only the empty state.
                    Log.e("LOGS", "onFailure: " + t.getMessage(),t);
                    dismissLoadingDialog();
                    showNoHistoryFound(true);
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    private void pass_page(int pg) {
        try {
            Gson jsonBody = new Gson();
            Map<String,String> map = new HashMap<>();
            map.put("game_status",mGameStatus);
            map.put("starline_ids",mBidTimes);
            // The page is sent as a string, for example "3" for page 3. The map is a HashMap, so
            // key order in the JSON is not fixed.
            map.put("page",""+pg);
            map.put("from_date",mFromDate);
            map.put("to_date",mToDate);
            // The encrypted JSON is the request body, sent with an application/json media type.
            callBidHistoryApi(AESEncryption.encrypt(jsonBody.toJson(map)),accessToken);
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    private void setUpEdgeToEdge() {
        // Window styling such as the light status bar and gradient background is done in onCreate
        // after this runs.
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootBidHistory, StarlineBidHistoryActivity::applyWindowInsets);
    }

    /**
     * Gives the root layout top and bottom margins equal to the system bar insets and returns the
     * insets unconsumed. The view's layout params must be MarginLayoutParams.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        // type mask 7: system bars
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        view.setLayoutParams(mlp);
        return insets;
    }

    // Entry points used by StarlineBidHistoryClickListener.
    public static void onFilterClicked(StarlineBidHistoryActivity activity, View view) {
        // Static wrappers give outside callers access to the private click handlers.
        activity.openFilterDialog(view);
    }

    public static void onBackClicked(StarlineBidHistoryActivity activity, View view) {
        activity.handleBackClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The back callback is removed from the dispatcher and nulled once the activity is
        // destroyed.
        filterStates.clear();
        onBackPressedCallback.remove();
        onBackPressedCallback = null;
    }

    @Override
    public void onFilterClickedForStarLineBid(String mBidTimes, String game_status, Pair<String, String> dateRange) {
        this.mGameStatus = game_status;
        // The dialog passes its placeholder labels when no date was picked. These are compared
        // case-insensitively and sent as blank. dateRange and both of its values must be non-null.
        this.mFromDate = (dateRange.first.equalsIgnoreCase("Select From Date"))?"":dateRange.first;
        this.mToDate = (dateRange.second.equalsIgnoreCase("Select To Date"))?"":dateRange.second;
        this.mBidTimes = mBidTimes;
        // The page goes back to 1 because the filtered result can have fewer pages than the
        // current page number.
        page = 1;
        pass_page(page);
    }

    @Override
    public void onFilterButtonClicked(String gameName, String s1, String s2, Pair<String, String> pair) {

    }

    /**
     * Showing the empty state also hides pagination. Hiding it leaves pagination alone, so the
     * caller must set that itself, as the response handler does.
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
}
