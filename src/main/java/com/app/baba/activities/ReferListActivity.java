/*
 * Shows the user's referrals one page at a time, fetched from a server endpoint. Each request
 * turns {"page": n} into JSON, encrypts it with AESEncryption and posts it with the stored bearer
 * token. The response's data field is decrypted and parsed into a ReferListModel, whose items fill
 * a fresh adapter. Three counters hold the paging state: page is the page requested, shownPage the
 * last page shown successfully, and last_page the page count from the latest parsed response. A
 * parse failure, an HTTP error or a network failure resets page to shownPage, and the prev and
 * next buttons keep page within 1..last_page.
 */
package com.app.baba.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.baba.R;
import com.app.baba.adapters.ReferralListAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.databinding.ActivityReferlistBinding;
import com.app.baba.models.ReferListModel;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.Constants;
import com.app.baba.utils.NetworkUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import util.EdgeToEdgeUtil;

public class ReferListActivity extends BaseActivity {

    private ActivityReferlistBinding binding;
    private PrefManager prefManager;


    /**
     * Page most recently requested; the buttons change it before the response arrives, and
     * failures roll it back.
     */
    int page = 1;
    /**
     * Stays 1 until a response is parsed, so next does nothing before the first page has loaded.
     */
    int last_page = 1;
    /**
     * Last page rendered without error; it is the value page returns to after a failed request.
     */
    int shownPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referlist);
        // Must follow setContentView, because the insets listener is attached to binding.main.
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        binding.rvReferList.setHasFixedSize(true);
        getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        Drawable background = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(background);
        binding.btnPrev.setOnClickListener(this::prevPage);
        binding.btnNext.setOnClickListener(this::nextPage);
        findViewById(R.id.back).setOnClickListener(this::onBack);
        // The first page is requested as soon as the screen is created.
        pass_page(page);

    }

    /**
     * The parameter shadows the field. For page 3, the map gives {"page":"3"}, with the number
     * sent as a string because of page + "". An exception from building or encrypting the request
     * is only logged, and no request goes out.
     */
    private void pass_page(int page) {


        // Create parameters
        try {
            Map<String, String> params = new HashMap<>();
            params.put("page", page + "");
            String plainText = new Gson().toJson(params);

            callReferralApi(AESEncryption.encrypt(plainText));
            Log.e("LOGS", "Encoded JSON 2: " + plainText);

        } catch (Exception e) {
            Util.logException(e);
        }

    }

    private void callReferralApi(String responseString) {
        dismissLoadingDialog();
        // The encrypted string is sent as the request body with a JSON media type, and the stored
        // access token is prefixed with "Bearer ".
        Call<RegisterResponse> call = NetworkUtil.getRetrofitInstance(Constants.PROD_BASE_URL).getReferralList(RequestBody.create(MediaType.parse("application/json"), responseString), "Bearer " + prefManager.getLoginResponse().getAccessToken());
        try {
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        // A successful status with no body shows a toast and closes the screen.
                        if (registerResponse == null) {
                            Util.showToast(ReferListActivity.this, "Try again..", Toast.LENGTH_SHORT);
                            finish();
                            return;
                        }

                        try {
                            String orderHistoryModelString = registerResponse.getData();

                            // The data field carries the encrypted payload. Any exception while
                            // decrypting, parsing or reading the model falls into the catch below.
                            String decrypted = AESEncryption.decrypt(orderHistoryModelString);

                            Gson gson = new Gson();
                            Type type = new TypeToken<ReferListModel>() {
                            }.getType();
                            ReferListModel obj = gson.fromJson(decrypted, type);
                            last_page = obj.getLastPage();
                            // Shows the requested page against the total, for example "2 / 5".
                            binding.btnNow.setText(page + " / " + obj.getLastPage());

                            // An empty page hides the list and shows the empty layout.
                            if (obj.getItems().isEmpty()) {
                                binding.emptyLy.setVisibility(View.VISIBLE);
                                binding.rvReferList.setVisibility(View.GONE);
                            }


                            // With a single page, both buttons are hidden; INVISIBLE keeps their
                            // space in the layout.
                            if (obj.getLastPage() == 1) {
                                binding.prevLy.setVisibility(View.INVISIBLE);
                                binding.nextLy.setVisibility(View.INVISIBLE);
                            } else {
                                binding.prevLy.setVisibility(View.VISIBLE);
                                binding.nextLy.setVisibility(View.VISIBLE);
                            }

                            binding.rvReferList.setLayoutManager(new LinearLayoutManager(ReferListActivity.this));
                            binding.rvReferList.setHasFixedSize(true);
                            // A new adapter replaces the previous page's items instead of adding
                            // to them.
                            binding.rvReferList.setAdapter(new ReferralListAdapter(ReferListActivity.this, obj.getItems()));
                            // shownPage moves forward only after the page has rendered.
                            shownPage = page;

                        } catch (Exception e) {
                            Util.logException(e);
                            page = shownPage;
                            Util.showToast(ReferListActivity.this, "Try again..", Toast.LENGTH_SHORT);

                        }
                    } else {
                        // On an HTTP error, the request is treated as not shown, so page returns
                        // to the visible page.
                        page = shownPage;
                        // Try-with-resources closes the error body after reading. If the body
                        // parses to a message, that message replaces the default text.
                        try (ResponseBody errorBody = response.errorBody()) {

                            String msg = "Something went wrong in initiating a withdraw request.";
                            if (errorBody != null) {
                                String errorBodyStr = errorBody.string();
                                RegisterResponse loginResponse = new Gson().fromJson(errorBodyStr, RegisterResponse.class);
                                if (loginResponse != null && loginResponse.getMessage() != null) {
                                    msg = loginResponse.getMessage();
                                }

                            }
                            // A message containing "Route" forces a logout dialog instead of the
                            // error dialog.
                            if (msg.contains("Route")) {
                                showForceLogoutDialog();
                                return;
                            }
                            ViewUtils.showErrorDialog(ReferListActivity.this, msg, null);
                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                        }
                    }
                }

                // Network failures are logged, keep the shown page and ask the user to try again.
                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    dismissLoadingDialog();
                    Util.logException(t);
                    Log.e("LOGS", "onFailure: " + t.getMessage());
                    page = shownPage;
                    Util.showToast(ReferListActivity.this, "Try again..", Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception e) {
            dismissLoadingDialog();
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage());
        }
    }

    private void prevPage(View view) {
        // Stops at the first page; for example, page 2 becomes 1 and page 1 is requested.
        if (page != 1) {
            page--;
            pass_page(page);
        }
    }

    private void onBack(View view) {
        onBackPressed();
    }

    // Entry points of ReferListClickListener; onCreate wires the same handlers with method
    // references.
    static void onPrevClick(ReferListActivity activity, View view) {
        activity.prevPage(view);
    }

    static void onNextClick(ReferListActivity activity, View view) {
        activity.nextPage(view);
    }

    static void onBackClick(ReferListActivity activity, View view) {
        activity.onBack(view);
    }

    private void nextPage(View view) {
        // Stops at the server's last page; for example, with last_page 5, page 4 becomes 5 and
        // then no further request is sent.
        if (page != last_page) {

            page++;
            pass_page(page);
        }
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, ReferListActivity::handleWindowInsets);
    }

    /**
     * Turns the system bar insets into top and bottom margins on the root view and returns the
     * insets unconsumed; the view's layout params must be margin params.
     */
    static WindowInsetsCompat handleWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        v.setLayoutParams(mlp);
        return insets;
    }

    /**
     * Back only finishes this activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
