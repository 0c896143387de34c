/*
 * Shows the results of every game for one chosen day. On creation it formats today's date, wraps
 * it as a {"date": ...} JSON object, encrypts it with AESEncryption and posts it to getResults,
 * using the stored login response's server_2 as the base URL and its access token as a bearer. The
 * reply's data field is decrypted into GameResult objects and bound to the ListView through
 * CustomAdapter. Picking a date in the dialog updates the shared calendar and the date label, then
 * sends the same request again. Error replies open an error dialog, or a forced-logout dialog when
 * the message mentions "Route".
 */
package com.app.baba.activities;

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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.app.baba.R;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.databinding.ActivityGameResultsBinding;
import com.app.baba.models.GameResult;
import com.app.baba.models.LoginResponse;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.LogUtil;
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

public class GameResultsActivity extends BaseActivity{
    /**
     * Assigned in onCreate before setUpEdgeToEdge runs, because the insets listener is attached to
     * binding.rlRootGameResult.
     */
    private ActivityGameResultsBinding binding;
    ListView results_list;
    TextView txt_date;
    /**
     * Replaced by a new adapter on every successful reply, so the results for a new date replace
     * the old rows rather than being added to them.
     */
    private CustomAdapter adapter ;
    /**
     * Shared by the first request and the date picker: the picker opens on the date it holds and
     * writes the chosen date back into it.
     */
    private Calendar calendar;
    LoginResponse loginResponse ;

    /**
     * Read once in onCreate and reused by every later request, including those sent from the date
     * picker.
     */
    String accessToken;
    private PrefManager prefManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_game_results);
        // Must follow setContentView, since it reads the binding that call creates.
        setUpEdgeToEdge();
        prefManager= PrefManager.getInstance();
        txt_date = findViewById(R.id.txt_date);

        results_list = findViewById(R.id.results_list);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Drawable backgroundDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.gradiant_bg, null);
        getWindow().setBackgroundDrawable(backgroundDrawable);

        calendar = Calendar.getInstance();

        // Locale.US keeps the digits ASCII; for example, day 5 of the third month formats as 05/03
        // followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String todayDate = sdf.format(calendar.getTime());
        txt_date.setText(todayDate);
        // The login response must already be stored: both the access token here and the base URL
        // in callGetResults are read from it.
        loginResponse = prefManager.getLoginResponse();
        accessToken = loginResponse.getAccessToken();
        txt_date.setOnClickListener(this::onDateClick);

        findViewById(R.id.back).setOnClickListener(this::onBackClick);

        // If encryption fails here, the exception is only logged, no request is sent and the list
        // stays empty.
        try {
            Gson jsonBuilder = new Gson();
            HashMap<String, String> jsondata = new HashMap<>();
            jsondata.put("date", todayDate);
            String json = jsonBuilder.toJson(jsondata);
            String jsonData = AESEncryption.encrypt(json);
            callGetResults(jsonData, accessToken);

        } catch (Exception e) {
            Util.logException(e);
        }
    }

    private void onDateClick(View v) {
        showDatePickerDialog();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    // Entry points of GameResultsClickListener; onCreate wires the same handlers with method
    // references.
    static void handleDateClick(GameResultsActivity activity, View v) {
        activity.onDateClick(v);
    }

    static void handleBackClick(GameResultsActivity activity, View v) {
        activity.onBackClick(v);
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call. The loading dialog shown
     * next is dismissed in both onResponse and onFailure, which Retrofit on Android delivers on
     * the main thread.
     */
    private void callGetResults(String jsonBody,  String token) {
        showLoadingDialog();

        // 60-second timeouts for the HTTP client
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(60L, TimeUnit.SECONDS);
        httpClient.readTimeout(60L, TimeUnit.SECONDS);
        httpClient.writeTimeout(60L, TimeUnit.SECONDS);

        OkHttpClient client = new OkHttpClient(httpClient);

        // A "/" is appended because Retrofit rejects a base URL without a trailing slash; the
        // lenient Gson lets slightly malformed JSON replies still parse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(loginResponse.getServer_2() + "/")
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .client(client)
                .build();

        RetrofitAPI apiInterface = retrofit.create(RetrofitAPI.class);
        MediaType MEDIA_TYPE = MediaType.parse("application/json");
        // The encrypted string is sent exactly as it is, as the whole body, labelled
        // application/json.
        RequestBody body = RequestBody.create(MEDIA_TYPE, jsonBody);

        // The token is sent with the standard "Bearer " prefix in the authorization argument of
        // getResults.
        Call<RegisterResponse> call = apiInterface.getResults(body, "Bearer " + token);
        try {
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull retrofit2.Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        RegisterResponse registerResponse = response.body();
                        // A successful status with an empty body shows a toast and closes this
                        // screen.
                        if (registerResponse == null) {
                            Util.showToast(GameResultsActivity.this,"Try again..",Toast.LENGTH_SHORT);
                            finish();
                            return;
                        }
                        try {

                            String resultsJson;
                            // The data field decrypts to a JSON array of GameResult. A decrypt or
                            // parse failure is logged and the user gets a short toast.
                            resultsJson = AESEncryption.decrypt(registerResponse.getData());
                            Log.e("LOGS", "onResponse getResults: " +resultsJson);
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<GameResult>>() {}.getType();
                            List<GameResult> resultsList = gson.fromJson(resultsJson, listType);

                             adapter = new CustomAdapter(GameResultsActivity.this, resultsList);
                            results_list.setAdapter(adapter);

                        } catch (Exception e) {
                            Util.logException(e);
                            Util.showToast(GameResultsActivity.this,"Try again..",Toast.LENGTH_SHORT);
                        }

                    } else {
                        // Try-with-resources closes the error body on every path, including the
                        // early return for the logout case.
                        try (ResponseBody responseBody = response.errorBody()) {
                            // Stays the default when the error body is missing or carries no readable message.
                            String errorMessage = "Something went wrong"; // Default error message

                            if (responseBody != null) {
                                // The body can be read only once, so it is read into a string
                                // before Gson parses it.
                                String responseBodyString = responseBody.string();

                                Gson gson = new Gson();
                                try {
                                    RegisterResponse errorResponse = gson.fromJson(responseBodyString, RegisterResponse.class);
                                    if (errorResponse != null && errorResponse.getMessage() != null) {
                                        errorMessage = errorResponse.getMessage();
                                    }
                                } catch (Exception parseError) {
                                    Util.logException(parseError);
                                }
                            }
                            // Any error message that contains "Route" opens the forced-logout
                            // dialog instead of the ordinary error dialog.
                            if(errorMessage.contains("Route")){
                                showForceLogoutDialog();
                                return;
                            }
                            ViewUtils.showErrorDialog(GameResultsActivity.this, errorMessage, null);

                        } catch (Exception e) {
                            Util.logException(e);
                            Log.e("LOGS",e.getMessage(),e);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    // A network failure hides the loader, logs and asks the user to try again;
                    // the list keeps what it showed before.
                    dismissLoadingDialog();
                    String TAG = "LOGS";
                    Util.logException(t);
                    Log.e(TAG, "onFailure: " + t.getMessage());
                    Util.showToast(GameResultsActivity.this, "Try again..", Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception ex) {
            // Covers exceptions thrown while queuing the call itself; failures that happen later
            // arrive in onFailure instead.
            Util.logException(ex);
            LogUtil.appendAndLog(ex, new StringBuilder("Exception during enqueue: "), "LOGS");
        }
    }

    private void setUpEdgeToEdge() {
        EdgeToEdgeUtil.enableEdgeToEdge(getWindow());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rlRootGameResult, (v, insets) -> applyEdgeInsets(v, insets));
    }

    /**
     * Static entry with the same effect as applyEdgeInsets, for callers outside this class.
     */
    static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyEdgeInsets(v, insets);
    }

    // Keeps the root view clear of the system bars
    private static WindowInsetsCompat applyEdgeInsets(View v, WindowInsetsCompat insets) {
        // Only the top and bottom margins change; for example, a 24 px status bar and a 48 px
        // navigation bar give margins of 24 and 48. Left and right stay as they are, and the
        // insets are returned unconsumed so that child views still receive them.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The cast requires the root view's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        marginLayoutParams.topMargin = systemBars.top;
        marginLayoutParams.bottomMargin = systemBars.bottom;
        v.setLayoutParams(marginLayoutParams);
        return insets;
    }

    public static class CustomAdapter extends ArrayAdapter<GameResult> {
        private final Context context;

        public CustomAdapter(Context context, List<GameResult> games) {
            // Resource id 0 is passed because getView inflates game_result_item itself.
            super(context, 0, games);
            this.context = context;
        }

        @NonNull
        @Override
        public View getView(int position,  View convertView, @NonNull ViewGroup parent) {
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                // attachToRoot is false because the ListView adds the row itself.
                convertView = LayoutInflater.from(context).inflate(R.layout.game_result_item, parent, false);
            }

            // Get the data item for this position
            GameResult currentGame = getItem(position);

            // Lookup view for data population
            TextView gameNameTextView = convertView.findViewById(R.id.txt_gameName);
            TextView resultTextView = convertView.findViewById(R.id.txt_result);

            // Populate the data into the template view using the data object
            if (currentGame != null) {
                gameNameTextView.setText(currentGame.getName());
                resultTextView.setText(currentGame.getResult());
            }

            // Return the completed view to render on screen
            return convertView;
        }
    }

    /**
     * The dialog opens on the calendar's current date, which is today at first and then the last
     * date picked.
     */
    private void showDatePickerDialog() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                    // adjustment.
                    calendar.set(Calendar.YEAR, year1);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    String selectedDate = sdf.format(calendar.getTime());
                    txt_date.setText(selectedDate);
                    try {
                        Gson jsonBuilder = new Gson();
                        HashMap<String, String> jsondata = new HashMap<>();
                        jsondata.put("date", selectedDate);
                        String json = jsonBuilder.toJson(jsondata);
                        String jsonData = AESEncryption.encrypt(json);
                        callGetResults(jsonData, accessToken);

                    } catch (Exception e) {
                        // Unlike the first request, an encryption failure here is rethrown as an
                        // unchecked exception from the dialog callback.
                        throw new RuntimeException(e);
                    }

                }, year, month, day);

        datePickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
