/*
 * Shows the user's passbook as a server-paginated list. onCreate reads the access token and asks
 * for page 1. pass_page builds a JSON map of page and date range, encrypts it, and callPassbookApi
 * posts it with a Bearer header. The response's data field is decrypted, parsed into a
 * PassbookModel, and rendered into the RecyclerView and the PaginationView. Both page taps,
 * through onPageChanged, and filter results, through onFilterButtonClicked, go back through
 * pass_page. They share currentPage, mFromDate and mToDate, so every request carries the latest
 * page and date range together.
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

import androidx.annotation.NonNull;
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
import com.app.baba.adapters.PassbookAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityPassbookBinding;
import com.app.baba.fragments.FilterDialogFragment;
import com.app.baba.interfaces.IFilter;
import com.app.baba.models.PassbookModel;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.EdgeToEdgeUtil;

public class PassbookActivity extends BaseActivity implements IFilter, PaginationView.OnPageChangeListener {

    /**
     * Read once in onCreate from the stored login response and reused for every request on this
     * screen.
     */
    String accessToken;
    private ActivityPassbookBinding binding;
    /**
     * page only feeds the first request in onCreate. last_page is overwritten from each successful
     * response and decides whether pagination is shown.
     */
    int page = 1, last_page = 1;
    /**
     * Empty strings mean no date was picked, and they are sent as empty values in the request.
     */
    private String mFromDate = "", mToDate = "";
    /**
     * The page most recently requested; renderPassbookModel hands it back to the PaginationView
     * once that page arrives.
     */
    private int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passbook);
        setUpEdgeToEdge();
        PrefManager prefManager = PrefManager.getInstance();
        binding.rvPassbook.setHasFixedSize(true);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable background = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(background);

        accessToken = prefManager.getLoginResponse().getAccessToken();

        binding.filter.setOnClickListener(view -> {
            showFilterDialog(view);
        });

        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });

        // The listener is registered before the first load, so page taps made after rendering
        // reach onPageChanged.
        binding.paginationView.setOnPageChangeListener(this);
        pass_page(page);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.
        finish();
    }

    private void showFilterDialog(View view) {
        try {
            FragmentManager manager = getSupportFragmentManager();
            // Any dialog already under this tag is dismissed first, so repeated taps do not stack
            // filter dialogs.
            FilterDialogFragment existingDialog = (FilterDialogFragment) manager.findFragmentByTag(FilterDialogFragment.TAG);
            if (existingDialog != null) {
                existingDialog.dismissAllowingStateLoss();
            }

            DialogFragment dialogFragment = FilterDialogFragment.newInstance(true, "");
            // After onSaveInstanceState, show() would throw IllegalStateException, so the dialog
            // is added through a transaction committed with state loss allowed.
            if (!manager.isStateSaved()) {
                dialogFragment.show(manager, "LoadingDialogFragment");
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(dialogFragment, "LoadingDialogFragment");
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Util.logException(e);
        }

    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rebuilds the page buttons after state restore, using whatever page values the
        // PaginationView currently holds.
        binding.paginationView.updatePageButtons();
    }

    private void callPassbookApi(String data, String accessToken) {
        // The loading dialog is dismissed on each exit: success, HTTP error, network failure, or
        // an exception while enqueuing.
        showLoadingDialog();

        // data is already AES-encrypted by pass_page; it is sent as the raw request body with a
        // JSON media type.
        Call<RegisterResponse> passbookData = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL)
                .getPassbookData(RequestBody.create(MediaType.parse("application/json"), data), "Bearer " + accessToken);

        try {
            passbookData.enqueue(new PassbookCallback() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        try {
                            String jsonString = null;
                            if (registerResponse != null) {
                                // With a null body, jsonString stays null; Gson then returns null
                                // for it and nothing is rendered.
                                jsonString = AESEncryption.decrypt(registerResponse.getData());
                            }
                            Log.e("LOGS", "onResponse getPassbookData: " + jsonString);
                            Gson gson = new Gson();
                            Type type = new TypeToken<PassbookModel>() {
                            }.getType();
                            PassbookModel passbookModel = gson.fromJson(jsonString, type);
                            if (passbookModel != null) {
                                // Stored before rendering because renderPassbookModel reads
                                // last_page rather than the model.
                                last_page = passbookModel.getLastPage();
                                runOnUiThread(() -> showPassbookModel(passbookModel));
                            }
                        } catch (Exception e) {
                            Log.e("LOGS", "Exception : " + e.getMessage());
                            Util.logException(e);
                        }
                    } else {
                        // try-with-resources closes the error body even if reading or parsing
                        // fails.
                        try (ResponseBody errorBody = response.errorBody()) {
                            String errorMessage = "Something went wrong in fetching passbook data";
                            if (errorBody != null) {
                                // string() can throw IOException, which the outer catch logs
                                // without showing any dialog.
                                String errorString = errorBody.string();
                                Gson gson = new Gson();
                                try {
                                    // If the error body is not valid JSON, the generic message
                                    // above is kept.
                                    RegisterResponse errorResponse = gson.fromJson(errorString, RegisterResponse.class);
                                    if (errorResponse != null && errorResponse.getMessage() != null) {
                                        errorMessage = errorResponse.getMessage();
                                    }
                                } catch (JsonParseException e) {
                                    Util.logException(e);
                                }
                            }
                            // Check if error message contains "Route" and then show logout dialog
                            if (errorMessage.contains("Route")) {
                                showForceLogoutDialog();
                            } else {
                                ViewUtils.showErrorDialog(PassbookActivity.this, errorMessage, null);
                            }
                        } catch (IOException e) {
                            Util.logException(e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    dismissLoadingDialog();
                    Log.e("LOGS", "onFailure: " + t.getMessage(), t);
                    Util.logException(t);
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    /**
     * The request callback; SwitchRunnable runs its UI step.
     */
    abstract class PassbookCallback implements Callback<RegisterResponse> {
        /**
         * Static forwarder to the instance method, taking the callback explicitly.
         */
        static void showPassbookModel(PassbookCallback callback, PassbookModel passbookModel) {
            callback.showPassbookModel(passbookModel);
        }

        /**
         * Renders through the enclosing activity, so every subclass, including the anonymous one
         * in callPassbookApi, draws into the same binding.
         */
        void showPassbookModel(PassbookModel passbookModel) {
            renderPassbookModel(passbookModel);
        }
    }

    // Entry points of PassbookClickListener; onCreate wires the same handlers with lambdas.
    static void onFilterClick(PassbookActivity activity, View view) {
        activity.showFilterDialog(view);
    }

    static void onBackClick(PassbookActivity activity, View view) {
        activity.onBackPressed();
    }

    private void renderPassbookModel(PassbookModel passbookModel) {
        // An empty page hides both the list and the pagination and shows the empty layout instead.
        if (passbookModel.getItems().isEmpty()) {
            binding.emptyLy.setVisibility(View.VISIBLE);
            binding.rvPassbook.setVisibility(View.GONE);
            binding.paginationView.setVisibility(View.GONE);
        } else {
            binding.emptyLy.setVisibility(View.GONE);
            binding.rvPassbook.setVisibility(View.VISIBLE);

            // Pagination appears only when the server reports more than one page. currentPage is
            // the page just requested, so the highlighted number matches the list shown.
            if (last_page > 1) {
                binding.paginationView.setVisibility(View.VISIBLE);
                binding.paginationView.setupPagination(currentPage, last_page);
            } else {
                binding.paginationView.setVisibility(View.GONE);
            }
            // A fresh layout manager and adapter are set on every response, so the list is
            // replaced rather than appended to.
            binding.rvPassbook.setLayoutManager(new LinearLayoutManager(PassbookActivity.this));
            binding.rvPassbook.setHasFixedSize(true);
            binding.rvPassbook.setAdapter(new PassbookAdapter(PassbookActivity.this, passbookModel.getItems()));
        }
    }

    private void pass_page(int page) {
        try {
            Gson jsonBuilder = new Gson();
            Map<String, String> data = new HashMap<>();
            // The page goes out as a string. For example, page 3 and no filter give the keys page
            // "3", from_date "" and to_date ""; HashMap does not fix their order in the JSON.
            data.put("page", page + "");

            data.put("from_date", mFromDate);
            data.put("to_date", mToDate);

            String json = jsonBuilder.toJson(data);
            callPassbookApi(AESEncryption.encrypt(json), accessToken);
            Log.e("LOGS", "Encoded JSON 2: " + json);
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    @Override
    public void onFilterButtonClicked(String filterType, String optionText, String leftText, Pair<String, String> dateRange) {
        // The dialog's placeholder labels, compared ignoring case, are turned into empty strings
        // so that unselected dates are sent as empty values.
        mFromDate = dateRange.first.equalsIgnoreCase("Select From Date") ? "" : dateRange.first;
        mToDate = dateRange.second.equalsIgnoreCase("Select To Date") ? "" : dateRange.second;
        // A new date range restarts at page 1, because the old page number may not exist in the
        // filtered results.
        currentPage = 1;
        pass_page(currentPage);
    }

    @Override
    public void onPageChanged(int newPage) {
        // Called by PaginationView.setCurrentPage after it has already redrawn its buttons; this
        // only records the page and requests it.
        currentPage = newPage;
        pass_page(currentPage);
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlPassbookRoot, PassbookActivity::applyWindowInsets);
    }

    /**
     * Turns system bar insets into top and bottom margins on the root view. The root's layout
     * params must be MarginLayoutParams, or the cast throws.
     */
    static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()); // Both status and navigation bars
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        params.topMargin = insets.top;    // Add top margin for status bar
        params.bottomMargin = insets.bottom; // Add bottom margin for navigation bar
        view.setLayoutParams(params);

        // Returned unconsumed, so child views still receive the same insets.
        return windowInsets;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFilterClickedForStarLineBid(String winAmount, String bidAmount, Pair<String, String> dateRange) {

    }

}
