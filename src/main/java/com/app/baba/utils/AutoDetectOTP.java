/*
 * Hands the text of an SMS matched by the SMS Retriever API to a caller's SmsCallback.
 * startSmsRetriver stores the callback, registers the inner receiver for the retrieved action
 * guarded by the retriever's send permission, and asks the retriever client to start. It reports
 * that start through connectionSuccess or connectionfailed. onReceive passes a message on only
 * when the status is SUCCESS, and the registered flag lets stopSmsReciever unregister at most once
 * per registration.
 */
package com.app.baba.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Listens for the OTP message through the SMS Retriever API. startSmsRetriver registers the
 * receiver and starts the retriever; stopSmsReciever unregisters the receiver.
 */
public class AutoDetectOTP {
    private final Context context;
    private SmsCallback smsCallback;
    /**
     * Guards stopSmsReciever, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private boolean registered;

    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                return;
            }
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // A timeout or any other status code is dropped without a callback, so the caller gets
            // no notice when no message arrives.
            if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && smsCallback != null) {
                smsCallback.smsCallback(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
            }
        }
    };

    public AutoDetectOTP(Context context) {
        this.context = context;
    }

    public void startSmsRetriver(SmsCallback callback) {
        this.smsCallback = callback;
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // From API 33, a receiver for non-system broadcasts must declare whether it is exported;
        // it is exported so Google Play services can deliver the broadcast, and the permission
        // limits who may send it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
        registered = true;
        SmsRetriever.getClient(context).startSmsRetriever()
                .addOnSuccessListener(callback::connectionSuccess)
                .addOnFailureListener(e -> callback.connectionfailed());
    }

    public void stopSmsReciever() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(smsReceiver);
        }
    }

    public interface SmsCallback {
        void connectionSuccess(Void response);

        void connectionfailed();

        void smsCallback(String sms);
    }
}
