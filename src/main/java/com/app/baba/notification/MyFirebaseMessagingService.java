/*
 * Turns each incoming FCM message that carries a notification payload into a high-priority local
 * notification drawn with a custom layout; tapping it opens LoginActivity. onMessageReceived pulls
 * out the title, body and sent time and passes them to showNotification. showNotification fills in
 * default text, formats two clock times, and builds collapsed and expanded RemoteViews. It then
 * ensures the channel exists and posts under an id derived from the clock. Any exception while
 * building or posting is logged and swallowed, so a bad message produces no notification instead
 * of a crash.
 */
package com.app.baba.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.app.baba.AppResources;
import com.app.baba.activities.LoginActivity;
import com.app.baba.utils.LogUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCMService";
    private static final String CHANNEL_ID = "my_channel_id";


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages without a notification payload produce no notification at all.
        if (remoteMessage.getNotification() != null) {
            String title = (String) remoteMessage.getNotification().getTitle();
            String body = (String) remoteMessage.getNotification().getBody();
            Object sentTimeObj = remoteMessage.getSentTime();

            // Convert sentTime object to a long safely
            long sentTimeMillis = 0L;
            if (sentTimeObj instanceof Long) {
                sentTimeMillis = (Long) sentTimeObj;
            } else if (sentTimeObj instanceof String) {
                try {
                    sentTimeMillis = Long.parseLong((String) sentTimeObj);
                } catch (NumberFormatException e) {
                    Log.w("FirebaseMessaging", "Invalid sent time: " + sentTimeObj);
                }
            }
            showNotification(title, body, sentTimeMillis);
        }
    }

    /**
     * An empty or null title becomes the app name, and an empty body becomes a welcome line built
     * from it.
     */
    private void showNotification(String title, String body, Long timestamp) {

        try {

            if (title == null || title.isEmpty()) {
                title = getString(AppResources.string.app_name);
            }

            if (body == null || body.isEmpty()) {
                body = "Welcome to " + getString(AppResources.string.app_name) + " app.";
            }

            // Passing 0L forces the current time. The sent-time label also falls back to now when
            // the sent time is 0, so both labels can match.
            String timestampCurrentTime = getCurrentTimeFormatted(0L);
            String timestampSentTime = getCurrentTimeFormatted(timestamp);


            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int pendingIntentFlags;
            // Android 12 and later require every PendingIntent to state its mutability explicitly;
            // the flag is picked by SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentFlags = PendingIntent.FLAG_MUTABLE;
            } else {
                pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
            }
            // Request code 0 and an identical intent every time, so all notifications resolve to
            // an equivalent PendingIntent that opens LoginActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlags);

            // Collapsed view
            RemoteViews collapsedLayout = new RemoteViews(getPackageName(), AppResources.layout.custom_notification_layout);
            collapsedLayout.setTextViewText(AppResources.id.tvSystemTime, timestampCurrentTime);
            collapsedLayout.setTextViewText(AppResources.id.tvTimeSent, timestampSentTime);
            collapsedLayout.setTextViewText(AppResources.id.customTitle, title);
            // The collapsed view keeps only the title and the two times; body and image are
            // hidden.
            collapsedLayout.setViewVisibility(AppResources.id.customBody, View.GONE);
            collapsedLayout.setViewVisibility(AppResources.id.customImageView, View.GONE);
            collapsedLayout.setImageViewResource(AppResources.id.customImageView, AppResources.mipmap.ic_app_icon);

            // Expanded view
            RemoteViews expandedLayout = new RemoteViews(getPackageName(), AppResources.layout.custom_notification_layout);
            expandedLayout.setTextViewText(AppResources.id.tvSystemTime, timestampCurrentTime);
            expandedLayout.setTextViewText(AppResources.id.tvTimeSent, timestampSentTime);
            expandedLayout.setTextViewText(AppResources.id.customTitle, title);
            expandedLayout.setTextViewText(AppResources.id.customBody, body);
            expandedLayout.setImageViewResource(AppResources.id.customImageView, AppResources.mipmap.ic_app_icon);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setSmallIcon(AppResources.mipmap.ic_notification_icon);
            // high priority
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentIntent(pendingIntent);
            builder.setCustomContentView(collapsedLayout);
            builder.setCustomBigContentView(expandedLayout);
            // Heads-up uses the expanded layout so the pop-up shows the body text too.
            builder.setCustomHeadsUpContentView(expandedLayout);
            // Lets the system draw its standard header and frame around the custom views.
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setAutoCancel(true);

            // On Android 8+ a notification posted to a missing channel is not shown, so the
            // channel is ensured before notify; re-creating an existing channel does not reset a
            // user-changed importance.
            createNotificationChannel();
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(getNewNotificationId(), builder.build());
            LogUtil.d("Notification sent successfully");

        } catch (Exception e) {
            LogUtil.d("Notification exception arise"+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The cast keeps only the low 32 bits of the millisecond clock, so ids can be negative. Posts
     * in different milliseconds get distinct ids and stack; two in the same millisecond share an
     * id and the second replaces the first.
     */
    private int getNewNotificationId() {
        // Use the current time to create a unique ID as an integer
        return (int) System.currentTimeMillis();
    }


    private void createNotificationChannel() {
        // Create notification channel for Android Oreo and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Default Channel",
                    NotificationManager.IMPORTANCE_HIGH
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Formats as 12-hour "hh:mm a", e.g. 14:05 becomes "02:05 PM" in an English locale. A positive
     * value is formatted as given; 0 or negative formats the current time.
     */
    private String getCurrentTimeFormatted(Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Date d = new Date();
        if (timestamp > 0) {
            // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds.
            return sdf.format(timestamp);
        }
        return sdf.format(d);
    }

}
