/*
 * Shows Starline game results for one date, starting with today and refetching whenever the user
 * picks another date. onCreate sets up the window and reads the stored login, then sends an
 * encrypted {"date": "dd/MM/yyyy"} body through callGetResults. The reply's data field is
 * decrypted, parsed into a GameResult list and shown through StarlineResultAdapter. The picker
 * opens on the shared calendar field and writes the chosen day back to it, so it always reopens on
 * the last date requested. Server errors show a dialog or force a logout, and network failures
 * show a toast.
 */
package com.app.baba.starlinejackpot.activities;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.graphics.Insets;

import util.EdgeToEdgeUtil;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import android.annotation.SuppressLint;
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
import com.app.baba.databinding.ActivityStarlineResultBinding;
import com.app.baba.models.GameResult;
import com.app.baba.models.LoginResponse;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Full-screen activity that owns the date picker, the result request and the results list.
 */
@SuppressLint("SetTextI18n")
public class StarlineResultActivity extends BaseActivity {

    /**
     * Assigned first in onCreate; setUpEdgeToEdge and every view access depend on it.
     */
    private ActivityStarlineResultBinding binding;
    private PrefManager prefManager;
    /**
     * Holds the selected date, shared by showDatePickerDialog (to read the start date) and
     * onDateSet (to write the new date).
     */
    private Calendar calendar;
    private StarlineResultAdapter adapter;
    /**
     * Supplies both the bearer token and the server base URL, so it must be loaded before any
     * request is made.
     */
    LoginResponse loginResponse;
    String accessToken;

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The binding has to exist before setUpEdgeToEdge, which attaches the inset listener
            // to binding.rlRootGameResult.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_starline_result);
            setUpEdgeToEdge();
            prefManager = PrefManager.getInstance();


            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            Drawable background = ResourcesCompat.getDrawable(
                    getResources(),
                    R.drawable.gradiant_bg,
                    null
            );

            getWindow().setBackgroundDrawable(background);


            calendar = Calendar.getInstance();
            // The first date shown and requested is today. The picker later opens on this same
            // calendar.
            String todayDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
            binding.txtDate.setText(todayDate);
            // Read before the first request because callGetResults builds its base URL from this
            // object's getServer_2().
            loginResponse = prefManager.getLoginResponse();
            accessToken = loginResponse.getAccessToken();
            binding.txtDate.setOnClickListener(this::onDateClick);
            binding.back.setOnClickListener(this::onBackClick);
            try {
                // The body holds only the "date" key. The Gson output for this map is encrypted
                // before it is sent.
                HashMap<String, String> params = new HashMap<>();
                params.put("date", todayDate);
                String json = new Gson().toJson(params);
                String encryptedString = AESEncryption.encrypt(json);
                callGetResults(encryptedString, accessToken);
            } catch (Exception e) {
                Util.logException(e);
            }

        } catch (Exception e) {
            // Any setup failure is only logged, so the screen stays open, possibly without results
            // or listeners.
            Util.logException(e);
        }

    }

    /**
     * Routes the back button to the normal back handling.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call, posts the encrypted body
     * with the bearer header, and handles the reply asynchronously. The loading dialog shown here
     * is dismissed in both onResponse and onFailure.
     */
    private void callGetResults(String encryptedString, String accessToken) {
        try {
            showLoadingDialog();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();

            RetrofitAPI fetchAPI = new Retrofit.Builder()
                    .baseUrl(loginResponse.getServer_2() + "/")
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .client(client)
                    .build()
                    .create(RetrofitAPI.class);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), encryptedString);

            Call<RegisterResponse> call = fetchAPI.getStarlineResults(body, "Bearer " + accessToken);
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> registerResponseResponse) {
                    dismissLoadingDialog();

                    if (registerResponseResponse.isSuccessful()) {
                        // Successful response
                        RegisterResponse registerResponse = registerResponseResponse.body();
                        // A 2xx reply with no body closes the whole screen after the toast, not
                        // just this request.
                        if (registerResponse == null) {
                            Util.showToast(StarlineResultActivity.this, "Try again..", Toast.LENGTH_SHORT);
                            finish();
                            return;
                        }
                        try {
                            // Decrypt the response data

                            String decryptedResponse = AESEncryption.decrypt(registerResponse.getData());
                            Log.e("LOGS", "onResponse getResults: " + decryptedResponse);

                            // Parse the JSON response into a list of GameResult objects
                            List<GameResult> gameResults = new Gson().fromJson(decryptedResponse, new TypeToken<List<GameResult>>() {
                            }.getType());
                            // A new adapter replaces any earlier one, so a later date's results
                            // fully replace the previous list.
                            adapter = new StarlineResultAdapter(StarlineResultActivity.this, gameResults);
                            binding.resultsList.setAdapter(adapter);

                        } catch (Exception e) {
                            Util.logException(e);
                            // If decryption or parsing fails, the list keeps whatever it showed
                            // before.
                            Util.showToast(StarlineResultActivity.this, "Try again..", Toast.LENGTH_SHORT);
                        }
                    } else {
                        // Handle error response (non-2xx response)
                        try (ResponseBody errorBody = registerResponseResponse.errorBody()) {
                            String errorMessage = "Something went wrong";
                            if (errorBody != null) {
                                String jsonString = errorBody.string();
                                // Parse the error message if necessary
                                try {
                                    RegisterResponse errorResponse = new Gson().fromJson(jsonString, RegisterResponse.class);
                                    // The server's message replaces the default text only when an
                                    // error body exists and carries a message.
                                    if (errorResponse != null && errorResponse.getMessage() != null) {
                                        errorMessage = errorResponse.getMessage();
                                    }
                                } catch (Exception parseException) {
                                    Util.logException(parseException);
                                }
                            }
                            // The check is a case-sensitive substring match on the final message,
                            // so only text containing "Route" forces a logout; the default
                            // "Something went wrong" always leads to the error dialog.
                            if (errorMessage.contains("Route")) {
                                showForceLogoutDialog();
                            } else {
                                ViewUtils.showErrorDialog(StarlineResultActivity.this, errorMessage, null);
                            }
                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS", e.getMessage(), e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // Handle failure (network or parsing failure)
                    dismissLoadingDialog();
                    Util.logException(t);
                    Log.e("LOGS", "onFailure: " + t.getMessage());
                    Util.showToast(StarlineResultActivity.this, "Try again..", Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception throwable) {
            // Handle any exceptions
            Util.logException(throwable);
            Log.e("LOGS", "Exception during enqueue: " + throwable.getMessage());
        }

    }

    /**
     * Click target for the date text; opens the picker.
     */
    private void onDateClick(View view) {
        showDatePickerDialog();
    }

    @SuppressLint("SetTextI18n")
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Writing into the shared calendar makes the next picker open on this date.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String todayDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
        binding.txtDate.setText(todayDate);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("date", todayDate);
            String json = new Gson().toJson(params);
            String encryptedString = AESEncryption.encrypt(json);
            callGetResults(encryptedString, accessToken);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lets the window draw behind the system bars, then pushes the root view inside them through
     * applyWindowInsets.
     */
    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootGameResult, StarlineResultActivity::applyWindowInsets);
    }

    /**
     * Copies the system-bar top and bottom insets into the view's margins, so content is not
     * hidden behind the status and navigation bars.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // 7 = system bars (status, navigation and caption bars)
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The cast requires the root's parent to give margin layout params; any other kind throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = insets.top;
        layoutParams.bottomMargin = insets.bottom;
        view.setLayoutParams(layoutParams);
        // Returning the insets unconsumed lets child views still receive them.
        return windowInsets;
    }

    // Entry points used by StarlineResultClickListener and ResultDateSetListener.
    public static void onBackClicked(StarlineResultActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void onDateClicked(StarlineResultActivity activity, View view) {
        activity.onDateClick(view);
    }

    public static void onDateSet(StarlineResultActivity activity, DatePicker picker, int year, int month, int dayOfMonth) {
        activity.onDateSet(picker, year, month, dayOfMonth);
    }

    @SuppressLint("SetTextI18n")
    private void showDatePickerDialog() {
        try {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    this,
                    (view, selectedYear, selectedMonth, selectedDay) -> onDateSet(view, selectedYear, selectedMonth, selectedDay),
                    year,
                    month,
                    day
            );

            datePickerDialog.show();
        } catch (Exception e) {
            Util.logException(e);
        }
    }

/**
 * List adapter that shows each result's name and result text in a game_result_item row.
 */
public static class StarlineResultAdapter extends ArrayAdapter<GameResult> {
    private final Context context;

    public StarlineResultAdapter(Context context, List<GameResult> results) {
        // Layout resource 0 is passed because getView inflates its own row and never uses the
        // default one.
        super(context, 0, results);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // Reuses the recycled row when one is given, and inflates a new row only when needed.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.game_result_item, parent, false
            );
        }

        GameResult result = getItem(position);

        TextView gameName = view.findViewById(R.id.txt_gameName);
        TextView gameResult = view.findViewById(R.id.txt_result);

        // For a null item the row is returned without setting text, so a reused row keeps its
        // earlier text.
        if (result != null) {
            gameName.setText(result.getName());
            gameResult.setText(result.getResult());
        }
        return view;
    }

}
}
