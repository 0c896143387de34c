/*
 * Runnable with two unrelated jobs, fixed by the constructor that built it. Kind 0 passes a
 * message list and flag to SupportChatActivity.applyMessages. Kind 1 sets up the notification
 * delegate for Firebase Messaging. It records in the messaging preferences that proxy
 * notifications were initialized. Then it either makes the Google Play services package the
 * delegate or removes it if it currently holds that role, and completes the TaskCompletionSource.
 */
package com.app.baba.chat.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class NotificationSetupTask implements Runnable {
    /**
     * Set only by the constructors: 0 for the activity variant, 1 for the notification-delegate
     * variant.
     */
    public final int kind;
    public final Context context;
    public final boolean flag;
    public final Object payload;

    public NotificationSetupTask(SupportChatActivity supportChatActivity, ArrayList arrayList, boolean flag) {
        this.kind = 0;
        this.context = supportChatActivity;
        this.payload = arrayList;
        this.flag = flag;
    }

    public NotificationSetupTask(Context context, boolean enableProxy, TaskCompletionSource<Void> completion) {
        this.kind = 1;
        this.context = context;
        this.flag = enableProxy;
        this.payload = completion;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SupportChatActivity.applyMessages((SupportChatActivity) this.context, (ArrayList) this.payload, this.flag);
                return;
            default:
                Context context = this.context;
                TaskCompletionSource<Void> completion = (TaskCompletionSource<Void>) this.payload;
                // The finally block completes the task on every path inside the try, including the
                // early returns and the uid mismatch, so anything waiting on it is released.
                try {
                    // Only the app's own uid may change the notification delegate
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        SharedPreferences.Editor edit = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        boolean enableProxy = this.flag;
                        if (enableProxy) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                            return;
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                            return;
                        } else {
                            return;
                        }
                    }
                    // Reached only when the calling uid differs from the app's uid; nothing is
                    // changed, but the task is still completed.
                    Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                } finally {
                    completion.trySetResult(null);
                }
        }
    }
}
