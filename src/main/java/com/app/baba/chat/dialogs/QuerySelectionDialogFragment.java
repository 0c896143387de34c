/*
 * Shows a dialog of five support-query buttons and posts the chosen one to a support-chat
 * endpoint. The user id comes from the arguments or, if blank, from the saved session in
 * PrefManager; it is captured once in onCreateDialog and passed with the button to
 * onQueryButtonClick, which maps the button to a flag and calls selectQuery. selectQuery builds a
 * Retrofit client per call and sends a JSON body; on success the Listener is told and the dialog
 * closes, otherwise a toast shows. Callers set the listeners after newInstance and before the
 * dialog is used.
 */
package com.app.baba.chat.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.baba.R;
import com.app.baba.api.RegisterResponse;
import com.app.baba.api.RetrofitAPI;
import com.app.baba.dialogs.LoadingDialogFragment;
import com.app.baba.models.LoginResponse;
import com.app.baba.utils.Constants;
import com.app.baba.utils.LogUtil;
import com.app.baba.utils.PrefManager;
import com.app.baba.utils.Util;
import com.google.android.material.button.MaterialButton;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class QuerySelectionDialogFragment extends DialogFragment {
    public static final String TAG = "QuerySelectionDialog";

    /**
     * Bundle keys, so the id and force flag survive the fragment being recreated by the system.
     */
    private static final String ARG_USER_ID = "arg_user_id";
    private static final String ARG_FORCE_SELECTION = "arg_force_selection";

    /**
     * Called only after the server accepts the selection, with the flag that was sent.
     */
    public interface Listener {
        void onQuerySelectedAndSaved(@NonNull String queryFlag);
    }

    private Listener listener;
    /**
     * Runs both when the dialog is cancelled by back or outside touch and when the Cancel button
     * is pressed.
     */
    private Runnable onCancelledListener;

    public static QuerySelectionDialogFragment newInstance(@NonNull String userId) {
        return newInstance(userId, false);
    }

    /**
     * forceSelection only turns off cancel-on-outside-touch; back and the Cancel button still
     * close the dialog.
     */
    public static QuerySelectionDialogFragment newInstance(@NonNull String userId, boolean forceSelection) {
        QuerySelectionDialogFragment fragment = new QuerySelectionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putBoolean(ARG_FORCE_SELECTION, forceSelection);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOnCancelledListener(Runnable onCancelledListener) {
        this.onCancelledListener = onCancelledListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean forceSelection = getArguments() != null && getArguments().getBoolean(ARG_FORCE_SELECTION, false);
        // A missing bundle, a missing key or a stored null all end up as an empty string by the
        // next line.
        String userId = getArguments() != null ? getArguments().getString(ARG_USER_ID, "") : "";
        if (userId == null) userId = "";

        // Fall back to the logged-in user when no id was passed in
        if (userId.trim().isEmpty()) {
            // Any failure reading the session leaves userId blank; the blank is caught later in
            // onQueryButtonClick, not here.
            try {
                PrefManager prefManager = PrefManager.getInstance();
                // getUsers() is not null-checked; a null there throws and is swallowed by the
                // catch below.
                String sessionUserId = prefManager != null ? prefManager.getUsers().getId() : "";
                if (sessionUserId != null && !sessionUserId.trim().isEmpty()) {
                    userId = sessionUserId;
                }
            } catch (Exception ignored) {}
        }

        View contentView = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_query_selection, null, false);

        MaterialButton btnCancel = contentView.findViewById(R.id.btn_query_cancel);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setOnClickListener(this::handleCancelClick);

        // Copied into a final local so the lambda can capture it; the fallback above reassigns
        // userId.
        final String selectedUserId = userId;
        // One listener serves all five buttons; the clicked view's id picks the flag.
        View.OnClickListener queryClickListener = view -> onQueryButtonClick(selectedUserId, view);
        contentView.findViewById(R.id.btn_query_deposit).setOnClickListener(queryClickListener);
        contentView.findViewById(R.id.btn_query_withdraw).setOnClickListener(queryClickListener);
        contentView.findViewById(R.id.btn_query_bids).setOnClickListener(queryClickListener);
        contentView.findViewById(R.id.btn_query_result).setOnClickListener(queryClickListener);
        contentView.findViewById(R.id.btn_query_other).setOnClickListener(queryClickListener);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme);
        dialogBuilder.setView(contentView);
        Dialog dialog = dialogBuilder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Cancelable stays true so back always cancels, even when forceSelection is set.
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(!forceSelection);
        return dialog;
    }

    /**
     * Maps the button id to a query flag, for example btn_query_bids gives "BIDS"; an unknown id
     * does nothing, and a blank user id shows a toast instead of a network call.
     */
    private void onQueryButtonClick(String userId, View view) {
        int id = view.getId();
        String queryFlag;
        if (id == R.id.btn_query_deposit) {
            queryFlag = "DEPOSIT";
        } else if (id == R.id.btn_query_withdraw) {
            queryFlag = "WITHDRAW";
        } else if (id == R.id.btn_query_bids) {
            queryFlag = "BIDS";
        } else if (id == R.id.btn_query_result) {
            queryFlag = "RESULT";
        } else if (id == R.id.btn_query_other) {
            queryFlag = "OTHER";
        } else {
            return;
        }

        if (userId.trim().isEmpty()) {
            Toast.makeText(requireContext(), "User not found", Toast.LENGTH_SHORT).show();
            return;
        }

        selectQuery(userId, queryFlag);
    }

    private void selectQuery(@NonNull String userId, @NonNull String queryFlag) {
        try {
            // Stops if the fragment is detached, since requireContext in the error path would
            // throw.
            if (!isAdded()) return;

            String baseUrl;
            LoginResponse loginResponse = getLoginResponseSafe();
            // The session's chat URL is used when present, with a "/" appended because Retrofit
            // needs a base URL ending in a slash; otherwise the constant fallback is used as is.
            if (loginResponse != null && loginResponse.getChatUrl() != null && !loginResponse.getChatUrl().isEmpty()) {
                baseUrl = loginResponse.getChatUrl() + "/";
            } else {
                baseUrl = Constants.SUPPORT_CHAT_FALLBACK;
            }

            // A new client with 60-second connect, read and write timeouts is built on every
            // selection; nothing is shared between calls.
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
            httpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
            httpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
            OkHttpClient client = httpClientBuilder.build();

            // Lenient Gson lets slightly malformed JSON from the server still parse into
            // RegisterResponse.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .client(client)
                    .build();

            RetrofitAPI api = retrofit.create(RetrofitAPI.class);
            // Body is {"user_id": ..., "query_flag": ...}, sent as UTF-8 JSON.
            JSONObject json = new JSONObject();
            json.put("user_id", userId);
            json.put("query_flag", queryFlag);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    json.toString()
            );

            Call<RegisterResponse> call = api.selectSupportQuery(body);
            call.enqueue(new Callback<RegisterResponse>() {
                @Override
                public void onResponse(@NonNull Call<RegisterResponse> call,
                                       @NonNull Response<RegisterResponse> response) {
                    try {
                        // The HTTP status must succeed, and if the body carries a success flag it
                        // must also be true. For example, 200 with success=false fails, and 200
                        // with no flag succeeds.
                        boolean success = response.isSuccessful();
                        if (response.body() != null && response.body().getSuccess() != null) {
                            success = success && Boolean.TRUE.equals(response.body().getSuccess());
                        }

                        if (success) {
                            // The listener is told even if the fragment has since detached; only
                            // the dismiss below depends on isAdded.
                            if (listener != null) {
                                listener.onQuerySelectedAndSaved(queryFlag);
                            }
                            if (isAdded()) {
                                // Dismissing with state loss allowed avoids an exception if the
                                // response arrives after the activity saved its state.
                                dismissAllowingStateLoss();
                            }
                        } else {
                            // Prefer the server's message or error field for the toast
                            String message = "Failed to send image";
                            // The error body is read as JSON, with "message" preferred over
                            // "error"; non-JSON or a missing body keeps the default text and only
                            // logs a warning.
                            try {
                                if (response.errorBody() != null) {
                                    String raw = response.errorBody().string();
                                    JSONObject errorJson = new JSONObject(raw);
                                    if (errorJson.has("message")) {
                                        message = errorJson.getString("message");
                                    } else if (errorJson.has("error")) {
                                        message = errorJson.getString("error");
                                    }
                                }
                            } catch (Exception parseError) {
                                LogUtil.w(TAG, "Could not parse error response", parseError);
                            }
                            Util.showToast(getActivity(), message, Toast.LENGTH_LONG);
                        }
                    } catch (Exception ex) {
                        LogUtil.e(TAG, "Error handling select-query response", ex);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable t) {
                    try {
                        // Skips the toast when detached, because requireContext would throw.
                        if (!isAdded()) return;
                        Toast.makeText(requireContext(), "Network error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        LogUtil.e(TAG, "Error handling select-query failure", ex);
                    }
                }
            });

        } catch (Exception e) {
            LogUtil.e(TAG, "selectQuery failed", e);
            if (isAdded()) {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs the cancel callback itself, because dismissing does not go through onCancel; the
     * listener therefore runs once per close.
     */
    private void handleCancelClick(View view) {
        if (onCancelledListener != null) {
            onCancelledListener.run();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Reached on back press or outside touch, not on dismissAllowingStateLoss.
        super.onCancel(dialog);
        if (onCancelledListener != null) {
            onCancelledListener.run();
        }
    }

    /**
     * Looks up a LoadingDialogFragment by its tag, in the activity's manager when attached and
     * else in getFragmentManager(), and dismisses it; errors are logged, not thrown.
     */
    private void dismissLoadingDialogSafely() {
        try {
            FragmentManager fm = getActivity() != null ? getActivity().getSupportFragmentManager() : getFragmentManager();
            if (fm == null) return;
            Fragment frag = fm.findFragmentByTag("LoadingDialogFragment");
            if (frag instanceof LoadingDialogFragment) {
                ((LoadingDialogFragment) frag).dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            LogUtil.w(TAG, "dismissLoadingDialogSafely failed", e);
        }
    }

    @Override
    public void onStart() {
        // Width is set here rather than in onCreateDialog because the window layout is applied
        // once the dialog is shown.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // 90% of the screen width, for example 1080 px gives 972; height wraps the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    private LoginResponse getLoginResponseSafe() {
        PrefManager prefManager = PrefManager.getInstance();
        return prefManager != null ? prefManager.getLoginResponse() : null;
    }
}
