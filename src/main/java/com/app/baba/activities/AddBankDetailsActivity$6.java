package com.app.baba.activities;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.adapters.BanksAdapter;
import com.app.baba.api.RegisterResponse;
import com.app.baba.utils.AESEncryption;
import com.app.baba.utils.LogUtil;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the bank list reply. The payload's data field is encrypted and must be decrypted before
 * it is parsed as a JSON list.
 */
class BankListCallback implements Callback<RegisterResponse> {
    final AddBankDetailsActivity this$0;

    public BankListCallback(AddBankDetailsActivity addBankDetailsActivity) {
        this.this$0 = addBankDetailsActivity;
    }

    /**
     * A static bridge so code outside this class can reach showBankList.
     */
    public static void dispatchBankList(BankListCallback callback, List list) {
        callback.showBankList(list);
    }

    /**
     * An empty list opens the entry form. Otherwise the list is shown and the form and Add Bank
     * button are hidden.
     */
    private void showBankList(List list) {
        if (list.isEmpty()) {
            AddBankDetailsActivity.openBankDetailInput(this.this$0);
        } else {
            // Hide input layout and Add Bank button, show RecyclerView
            AddBankDetailsActivity.getBinding(this.this$0).lyInputs.setVisibility(View.GONE);
            AddBankDetailsActivity.getBinding(this.this$0).btnAddBank.setVisibility(View.GONE);
            AddBankDetailsActivity.getBinding(this.this$0).rvBankList.setVisibility(View.VISIBLE);

            // Set up RecyclerView
            AddBankDetailsActivity.getBinding(this.this$0).rvBankList.setLayoutManager(
                    new LinearLayoutManager(this.this$0, RecyclerView.VERTICAL, false));
            AddBankDetailsActivity.getBinding(this.this$0).rvBankList.setHasFixedSize(true);
            AddBankDetailsActivity.getBinding(this.this$0).rvBankList.setAdapter(new BanksAdapter(this.this$0, list));
        }
    }

    @Override
    public void onResponse(@NonNull Call<RegisterResponse> call, @NonNull Response<RegisterResponse> response) {
        this.this$0.dismissLoadingDialog();
        if (response.isSuccessful()) {
            RegisterResponse body = response.body();
            try {
                String decrypt = body != null ? AESEncryption.decrypt(body.getData()) : "";
                // Decryption and parsing happen here. Only the view update is posted to the UI
                // thread.
                this.this$0.runOnUiThread(new SwitchRunnable(0, this, (List) new Gson().fromJson(decrypt, new BankListTypeToken(this).getType())));
            } catch (Exception e) {
                Util.logException(e);
                LogUtil.appendAndLog(e, new StringBuilder("Exception Get Bank List: "), "LOGS");
            }
        } else {
            // Only an IOException from reading the body is caught; a body that is not JSON or has no
            // message keeps the default text. The error body is closed before
            // any other exception is rethrown.
            try {
                ResponseBody errorBody = response.errorBody();
                try {
                    String str = "Something went wrong in fetching bank details.";
                    if (errorBody != null) {
                        RegisterResponse errorResponse = null;
                        try {
                            errorResponse = new Gson().fromJson(errorBody.string(), RegisterResponse.class);
                        } catch (JsonParseException e) {
                            Util.logException(e);
                        }
                        if (errorResponse != null && errorResponse.getMessage() != null) {
                            str = errorResponse.getMessage();
                        }
                    }
                    // A message containing "Route" forces logout, as in the add bank flow.
                    if (str.contains("Route")) {
                        this.this$0.showForceLogoutDialog();
                    } else {
                        ViewUtils.showErrorDialog(this.this$0, str, null);
                    }
                    if (errorBody != null) {
                        errorBody.close();
                    }
                } catch (Throwable th) {
                    if (errorBody != null) {
                        errorBody.close();
                    }
                    throw th;
                }
            } catch (IOException e2) {
                Util.logException(e2);
                Log.e("LOGS", e2.getMessage(), e2);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<RegisterResponse> call, @NonNull Throwable th) {
        // A network failure dismisses the dialog, logs the error and tells the user.
        this.this$0.dismissLoadingDialog();
        Log.e("LOGS", "onFailure: " + th.getMessage(), th);
        ViewUtils.showErrorDialog(this.this$0, "Something went wrong in fetching bank details.", null);
    }
}
