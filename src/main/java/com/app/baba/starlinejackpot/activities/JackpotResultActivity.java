/*
 * Shows jackpot results for one date, starting with today and changing whenever the user picks
 * another date. onCreate formats the date as dd/MM/yyyy, shows it in txtDate and requests results
 * for it; applyDate does the same for a date picked in the dialog. callGetResults posts an
 * encrypted JSON object holding only the date, decrypts the response's data field into a list of
 * GameResult and binds it through the nested JackpotResultAdapter. The calendar field keeps the
 * last chosen date, so the picker always opens on it, and the adapter field is replaced by each
 * successful response.
 */
package com.app.baba.starlinejackpot.activities;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import util.EdgeToEdgeUtil;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.app.baba.R;
import com.app.baba.activities.BaseActivity;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.databinding.ActivityJackpotResultBinding;
import com.app.baba.models.GameResult;
import com.app.baba.models.LoginResponse;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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

public class JackpotResultActivity extends BaseActivity {
    private ActivityJackpotResultBinding binding;
    private PrefManager prefManager;
    LoginResponse loginResponse;
    String accessToken;
    /**
     * Holds the date currently shown; applyDate writes the picked day into it and
     * showDatePickerDialog reads it.
     */
    private Calendar calendar;
    /**
     * Replaced on every successful response, so the list only ever shows one date's results.
     */
    private JackpotResultAdapter adapter;
    /**
     * Creates a new OkHttp client with 60-second timeouts and a new Retrofit instance per request,
     * using the saved login's server_2 with a trailing slash as the base URL.
     */
    private void callGetResults(String encode, String accessToken) {
        showLoadingDialog();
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
        MediaType jsonType = MediaType.parse("application/json");
        // The encrypted string goes out as the raw body under the JSON media type, with the token
        // prefixed by "Bearer ".
        Call<RegisterResponse> postCall = apiService.getJackpotResults(RequestBody.create(jsonType, encode), "Bearer " + accessToken);
        try {
            postCall.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse lR = response.body();
                        // A successful response without a body shows a toast and closes the
                        // screen.
                        if (lR == null) {
                            Util.showToast(JackpotResultActivity.this, "Try again..", Toast.LENGTH_SHORT);
                            finish();
                        } else {
                            try {
                                // The data field is decrypted and then parsed as a JSON array of
                                // GameResult.
                                String decryption = AESEncryption.decrypt(lR.getData());
                                Log.e("LOGS", "onResponse getResults: " + decryption);

                                Type listType = new TypeToken<List<GameResult>>() {}.getType();
                                List<GameResult> gameResults = new Gson().fromJson(decryption, listType);

                                // A new adapter replaces the old one, so results from the
                                // previously chosen date disappear.
                                adapter = new JackpotResultAdapter(JackpotResultActivity.this, gameResults);
                                binding.resultsList.setAdapter(adapter);

                            } catch (Exception e) {
                                // A decryption or parsing failure only asks the user to try again;
                                // the previous list stays on screen.
                                Util.logException(e);
                                Log.e("LOGS", "onResponse getResults: " + e.getMessage(), e);
                                Util.showToast(JackpotResultActivity.this, "Try again..", Toast.LENGTH_SHORT);
                            }
                        }
                    } else {
                        // try-with-resources closes the error body; if its text is not valid JSON,
                        // the catch below logs the exception and no dialog is shown.
                        try (ResponseBody errorBody = response.errorBody()) {
                            String errorMsg = "Something went wrong";
                            if (errorBody != null) {
                                String error = errorBody.string();
                                RegisterResponse lR = new Gson().fromJson(error, RegisterResponse.class);
                                if (lR != null && lR.getMessage() != null) {
                                    errorMsg = lR.getMessage();
                                }
                            }

                            // A server message containing "Route" opens the force-logout dialog
                            // instead of the error dialog.
                            if (errorMsg.contains("Route")) {
                                showForceLogoutDialog();
                            } else {
                                ViewUtils.showErrorDialog(JackpotResultActivity.this, errorMsg, null);
                            }
                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // Network failure: logged and the user is asked to try again. The list keeps
                    // its previous results.
                    dismissLoadingDialog();
                    Util.logException(t);
                    Log.e("LOGS", "onFailure: " + t.getMessage());
                    Util.showToast(JackpotResultActivity.this, "Try again..", Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while queuing the call; in that case no callback runs.
            Util.logException(e);
            Log.e("LOGS", "Exception during enqueue: " + e.getMessage(), e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUpEdgeToEdge reads binding.rlRootGameResult.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jackpot_result);
        setUpEdgeToEdge();
        prefManager = PrefManager.getInstance();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable myDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(myDrawable);

        // The calendar starts at the current moment, so the first request and the picker both use
        // today.
        calendar = Calendar.getInstance();
        // Locale.US keeps the digits and separators of the sent date the same whatever the device
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String currentDate = dateFormat.format(calendar.getTime());

        binding.txtDate.setText(currentDate);
        loginResponse = prefManager.getLoginResponse();
        // A saved login is required here, because the access token is read from it without a
        // check.
        accessToken = loginResponse.getAccessToken();
        binding.txtDate.setOnClickListener(v-> this.showDatePickerDialog());
        // The back arrow goes through the normal back handling.
        findViewById(R.id.back).setOnClickListener(v-> this.onBackPressed());
        // The first request uses the same single-key body as applyDate, with today's formatted
        // date.
        try {
            Gson jsonBuilder = new Gson();
            Map<String, String> data = new HashMap<>();
            data.put("date", currentDate);
            String postString = jsonBuilder.toJson(data);
            String encode = AESEncryption.encrypt(postString);
            callGetResults(encode, accessToken);
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Opens the picker on the calendar's stored day; Calendar months are zero-based, as
     * DatePickerDialog expects.
     */
    private void showDatePickerDialog() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,(view,a,b,c)-> this.applyDate(view,a,b,c), year, month, day
        );
        datePickerDialog.show();
    }

    /**
     * Stores the picked day in the calendar, shows it and requests its results; the picker's month
     * is zero-based, so month 0 with day 5 is formatted as "05/01/" followed by the year.
     */
    private void applyDate(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String selectedDate = dateFormat.format(calendar.getTime());
        binding.txtDate.setText(selectedDate);
        try {
            Gson jsonBuilder = new Gson();
            Map<String, String> data = new HashMap<>();
            data.put("date", selectedDate);
            String postString = jsonBuilder.toJson(data);
            String encode = AESEncryption.encrypt(postString);
            callGetResults(encode, accessToken);
        } catch (Exception e) {
            // Unlike the same step in onCreate, a failure here is rethrown as an unchecked
            // exception rather than only logged.
            throw new RuntimeException(e);
        }
    }

    private void setUpEdgeToEdge() {
        // Enable Edge-to-Edge
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootGameResult, JackpotResultActivity::applyWindowInsets);
    }

    /**
     * Sets the root's top and bottom margins to the system bar insets and returns the insets
     * unconsumed; the view's layout params must be MarginLayoutParams.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.topMargin = systemBars.top;
        mlp.bottomMargin = systemBars.bottom;
        view.setLayoutParams(mlp);
        return insets;
    }

    // Entry points used by JackpotResultClickListener and ResultDateSetListener.
    public static void onBackClick(JackpotResultActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Opens the same date picker as tapping the date text.
     */
    public static void onDateClick(JackpotResultActivity activity, View view) {
        activity.showDatePickerDialog();
    }

    /**
     * Forwards a picked date to applyDate, which updates the label and sends a new request.
     */
    public static void onDateSet(JackpotResultActivity activity, DatePicker picker, int year, int month, int dayOfMonth) {
        activity.applyDate(picker, year, month, dayOfMonth);
    }

    /**
     * ArrayAdapter over GameResult rows; the resource id 0 passed to the superclass is never used
     * because getView inflates game_result_item itself.
     */
    public static class JackpotResultAdapter extends ArrayAdapter<GameResult> {
        private final Context context;
        public JackpotResultAdapter(Context context, List<GameResult> list) {
            super(context, 0, list);
            this.context = context;
        }
        @NonNull
        @Override
        public View getView(int pos, View view, @NonNull ViewGroup parent) {
            // A recycled row is reused and inflated only when none is offered.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.game_result_item, parent, false);
            }
            GameResult gameResult = getItem(pos);
            TextView txt_gameName = view.findViewById(R.id.txt_gameName);
            TextView txt_result = view.findViewById(R.id.txt_result);
            // When the item is null the row's text views are not updated, so a recycled row keeps
            // its earlier texts.
            if (gameResult!=null) {
                txt_gameName.setText(gameResult.getName());
                txt_result.setText(gameResult.getResult());
            }
            return view;
        }
    }
}
