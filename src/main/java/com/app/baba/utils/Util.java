/*
 * Static helpers used across screens: time arithmetic and bid-deadline checks on time-of-day
 * strings, dialog, date-picker and toast display, intents that open a chat link in a specific
 * messaging app, device IP lookup, and error reporting. Many caught exceptions go to logException,
 * which records them through the single Crashlytics instance fetched in the static initializer, so
 * that initializer must succeed before any method here can run. Dialog work enters through
 * showOrHideDialogOnUIThread, which hands weak references to the private showOrHideDialog on the
 * UI thread. The deadline checks compare clock times only, in the Asia/Kolkata zone, with no date
 * part.
 */
package com.app.baba.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AlertDialog;

import com.app.baba.api.RegisterResponse;
import com.app.baba.interfaces.IDateSelectedListener;
import com.app.baba.starlinejackpot.models.StarlineData;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class Util {
    /**
     * No instances; every member is static.
     */
    private Util() {
    }

    /**
     * Parses a 24-hour "HH:mm:ss" time, adds the minutes and formats it back, keeping only the
     * time of day, so "23:50:00" plus "15" gives "00:05:00" and negative minutes subtract. A null
     * or empty time, an unparsable time, or a minutes string that is not an integer (a null one
     * included, since parseInt throws NumberFormatException for it) yields null.
     */
    public static String addMinutesAndReturnHHMmSs(String bidLastTime, String minutes) {
        if (bidLastTime == null || bidLastTime.isEmpty()) {
            return null;  // Return null if input is invalid
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        SimpleDateFormat sdfOutput = new SimpleDateFormat("HH:mm:ss", Locale.US);

        try {
            Date date = sdf.parse(bidLastTime);
            if (date == null) {
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MINUTE, Integer.parseInt(minutes));
            return sdfOutput.format(calendar.getTime());
        } catch (ParseException | NumberFormatException e) {
            Util.logException(e);
            return null;
        }
    }

    /**
     * Adds hours and minutes to a 12-hour "hh:mm a" time and returns it in the same pattern,
     * wrapping past midnight: "11:30 PM" with hour 1 and minute 45 gives "01:15 AM". The AM/PM
     * marker is parsed and written with the default locale. An unparsable input is rethrown as
     * IllegalArgumentException instead of yielding null as addMinutesAndReturnHHMmSs does.
     */
    public static String addTimeAndReturnHHMMa(@NonNull String inputTime, int hour, int minute) {
        String format = "hh:mm a";
        try {
            // Parse the input time
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            Date date = sdf.parse(inputTime);
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
            }

            // Add hours and minutes
            calendar.add(Calendar.HOUR, hour);
            calendar.add(Calendar.MINUTE, minute);

            // Format back to hh:mm AM/PM
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Invalid time format. Use hh:mm AM/PM", e);
        }
    }

    /**
     * Runs on the UI thread, posted by showOrHideDialogOnUIThread. It does nothing once either
     * reference is cleared or the activity is finishing or destroyed, since showing on a dead
     * window throws BadTokenException. With isProgress false it only dismisses a visible dialog;
     * with true it shows a dialog that is not yet showing and then widens it.
     */
    private static void showOrHideDialog(WeakReference<Activity> activityRef,
                                         WeakReference<AlertDialog> dialogRef,
                                         boolean isProgress,
                                         AlertDialog offersMethodsDialog) {
        Activity activity = activityRef.get();
        AlertDialog dialog = dialogRef.get();
        if (activity == null || dialog == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        try {
            if (!isProgress) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            // A hidden dialog with no window is left alone, and a dialog already showing is not
            // shown again.
            if (!dialog.isShowing() && dialog.getWindow() == null) {
                return;
            }
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
            // The width is applied after show(), on the window of the dialog passed directly, as
            // 90% of the display width: a 1080-pixel display gives 972.
            Window window = offersMethodsDialog.getWindow();
            if (window != null) {
                try {
                    WindowManager.LayoutParams params = window.getAttributes();
                    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    params.width = (int) (metrics.widthPixels * 0.9); // 90% width
                    window.setAttributes(params);
                } catch (Exception e) {
                    Util.logException(e);
                }
            }
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            Util.logException(e);
            Log.e("LOGS", e.getMessage(), e);
        } catch (Exception e) {
            Util.logException(e);
            Log.e("LOGS", e.getMessage(), e);
        }
    }

    /**
     * Adds a breadcrumb to the Crashlytics log as the constant's name and the message joined by
     * "->", so a constant NAME with "ok" gives "NAME->ok".
     */
    public static void eventLog(Events events, String msg) {
        String key = events.name() + "->" + msg;
        crashlytics.log(key);
    }

    public static <T> boolean isListEmptyOrNull(List<T> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Null is ignored with a warning instead of being passed on; anything else is recorded as a
     * non-fatal report.
     */
    public static void logException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
        } else {
            crashlytics.recordException(throwable);
        }
    }

    /**
     * The message of a response's error body read as a RegisterResponse, or null when there is no
     * body or it can't be read.
     */
    public static String readErrorMessage(Response<?> response) {
        // The body is opened as a resource so it is closed on every path; a null response fails
        // inside the resource expression, is caught, and also gives null.
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                RegisterResponse errorResponse = new Gson().fromJson(errorBody.string(), RegisterResponse.class);
                if (errorResponse != null) {
                    return errorResponse.getMessage();
                }
            }
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    /**
     * Opens a t.me link for the username in the Telegram app, appending the message as a text
     * parameter only when it has non-blank content. If no activity in that package resolves the
     * intent a toast says so; any exception is logged and reported with a different toast through
     * the original context.
     */
    public static void openTelegram(Context context, String username, String message) {
        if (context == null) {
            return;
        }

        try {
            WeakReference<Context> contextRef = new WeakReference<>(context);
            Context safeContext = contextRef.get();

            if (safeContext == null) {
                return;
            }

            String url = "https://t.me/" + username;

            if (message != null && !message.trim().isEmpty()) {
                // The Charset overload of URLEncoder.encode is only called from API 33; older
                // devices use the charset-name overload. Both form-encode, so "hi there" is sent
                // as "hi+there".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    url += "?text=" +
                            java.net.URLEncoder.encode(message, StandardCharsets.UTF_8);
                } else {
                    url += "?text=" +
                            java.net.URLEncoder.encode(message, "UTF-8");
                }
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("org.telegram.messenger");

            if (intent.resolveActivity(safeContext.getPackageManager()) != null) {
                safeContext.startActivity(intent);
            } else {
                Toast.makeText(safeContext,
                        "Telegram not installed",
                        Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e("AppUtils", "Telegram launch failed", e);
            Toast.makeText(context,
                    "Unable to open Telegram",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the same t.me link without a message and without a resolve check: if no activity in
     * the forced package handles it, startActivity throws and the catch shows the toast.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void openTelegramChat(Context context, String username) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://t.me/" + username));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Force Telegram app
            intent.setPackage("org.telegram.messenger");

            context.startActivity(intent);

        } catch (Exception e) {
            // If Telegram app not installed
            Toast.makeText(context, "Telegram not install", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a wa.me link from the number and the form-encoded message and opens it in the
     * com.whatsapp package, or shows a toast when that package has no matching activity. The text
     * parameter is always added; a null message makes encode throw, which ends in the catch and
     * its "Unable to open WhatsApp" toast.
     */
    public static void openWhatsapp(Context context, String number, String message) {
        if (context == null) {
            return;
        }

        try {
            WeakReference<Context> contextRef = new WeakReference<>(context);
            Context safeContext = contextRef.get();

            if (safeContext == null) {
                return;
            }

            String url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? "https://wa.me/" + number + "?text=" + URLEncoder.encode(message, StandardCharsets.UTF_8)
                    : "https://wa.me/" + number + "?text=" + URLEncoder.encode(message, "UTF-8");

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setPackage("com.whatsapp");

            if (intent.resolveActivity(safeContext.getPackageManager()) != null) {
                safeContext.startActivity(intent);
            } else {
                Toast.makeText(safeContext,
                        "WhatsApp not installed",
                        Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e("AppUtils", "WhatsApp launch failed", e);
            Toast.makeText(context,
                    "Unable to open WhatsApp",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports whether the hour's last bid time has passed, treating minute as a grace period
     * subtracted from the current Asia/Kolkata time. The time is read as "HH:mm:ss" for one-day
     * result markets and as "hh:mm a" otherwise, with US AM/PM text. With last time "02:00 PM" and
     * minute 10, at 2:05 PM the shifted 1:55 PM is not after it, so false; at 2:11 PM the shifted
     * 2:01 PM gives true. A null or empty time, or any error, gives false.
     */
    public static boolean isTimeExpired(@NonNull StarlineData.Hour hour, long minute,
                                        boolean isOneDayResultMarket) {
        String bidLastTime = hour.getTime();
        if (bidLastTime == null || bidLastTime.isEmpty()) {
            return false;
        }

        try {
            String pattern = isOneDayResultMarket ? "HH:mm:ss" : "hh:mm a";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalTime presetTime = LocalTime.parse(
                        bidLastTime,
                        DateTimeFormatter.ofPattern(pattern, Locale.US)
                );

                // Only times of day are compared: shifting back past midnight wraps, so at 00:05
                // with minute 10 the shifted time is 23:55.
                LocalTime currentTime = ZonedDateTime.now(ZoneId.of("Asia/Kolkata"))
                        .toLocalTime()
                        .minusMinutes(minute);

                return currentTime.isAfter(presetTime);
            } else {
                // Legacy API (< 26)
                DateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

                Date presetTime = sdf.parse(bidLastTime);
                Date currentTime = sdf.parse(sdf.format(new Date()));

                if (currentTime != null) {
                    currentTime.setTime(currentTime.getTime() - minute * 60 * 1000);
                }

                return currentTime.after(presetTime);
            }

        } catch (Exception e) {
            Log.e("LOGS", "Error parsing time: " + bidLastTime, e);
            return false;
        }
    }

    /**
     * The same grace-period check as isTimeExpired for a fixed 24-hour "HH:mm:ss" string, also
     * logging the shifted current time, the input and the result at debug level.
     */
    public static boolean isTimeExpiredOpenClose(String bidLastTime, long minute) {
        if (bidLastTime == null || bidLastTime.isEmpty()) {
            return false;
        }

        try {
            String pattern = "HH:mm:ss";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalTime presetTime = LocalTime.parse(
                        bidLastTime,
                        DateTimeFormatter.ofPattern(pattern, Locale.US)
                );

                LocalTime currentTime = ZonedDateTime.now(ZoneId.of("Asia/Kolkata"))
                        .toLocalTime()
                        .minusMinutes(minute);

                boolean expired =
                        currentTime.isAfter(presetTime);

                Log.d("LOGS",
                        "Current Time=" + currentTime +
                                "\nBidLastTime=" + bidLastTime +
                                "\nisTimeExpired=" + expired);

                return expired;

            } else {
                DateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

                Date presetTime = sdf.parse(bidLastTime);
                Date currentTime = sdf.parse(sdf.format(new Date()));

                if (currentTime == null || presetTime == null) {
                    return false;
                }

                currentTime.setTime(
                        currentTime.getTime() - (minute * 60 * 1000)
                );

                boolean expired =
                        currentTime.after(presetTime);

                Log.d("LOGS",
                        "Current Time=" + currentTime +
                                "\nBidLastTime=" + bidLastTime +
                                "\nisTimeExpired=" + expired);

                return expired;
            }

        } catch (Exception e) {
            Log.e("LOGS", "Error parsing time: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Returns the first non-loopback address of the requested family, looking first at the active
     * network's link addresses and then at every interface that is up and not loopback. Text
     * without ':' counts as IPv4. IPv6 results drop any "%" zone suffix and are upper-cased, so
     * "fe80::1a2b%wlan0" becomes "FE80::1A2B". The empty string comes back when nothing matches or
     * an exception occurs.
     */
    public static String getDeviceIPAddress(Context context, boolean useIPv4) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    LinkProperties lp = cm.getLinkProperties(network);
                    if (lp != null) {
                        for (LinkAddress la : lp.getLinkAddresses()) {
                            InetAddress addr = la.getAddress();
                            if (addr != null && !addr.isLoopbackAddress()) {
                                String ip = addr.getHostAddress();
                                if (ip == null) {
                                    continue;
                                }
                                boolean isIPv4 = ip.indexOf(':') < 0;

                                if (useIPv4 && isIPv4) {
                                    return ip;
                                }
                                if (!useIPv4 && !isIPv4) {
                                    int delim = ip.indexOf('%');
                                    return delim < 0 ? ip.toUpperCase()
                                            : ip.substring(0, delim).toUpperCase();
                                }
                            }
                        }
                    }
                }
            }

            // Fallback
            List<NetworkInterface> interfaces =
                    Collections.list(NetworkInterface.getNetworkInterfaces());
            // This scan runs when the connectivity service, active network or link properties are
            // missing, or none of the active network's addresses has the requested family.
            for (NetworkInterface intf : interfaces) {
                if (!intf.isUp() || intf.isLoopback()) {
                    continue;
                }
                for (InetAddress addr :
                        Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    String ip = addr.getHostAddress();
                    if (ip == null) {
                        continue;
                    }
                    boolean isIPv4 = ip.indexOf(':') < 0;

                    if (useIPv4 && isIPv4) {
                        return ip;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int delim = ip.indexOf('%');
                        return delim < 0 ? ip.toUpperCase()
                                : ip.substring(0, delim).toUpperCase();
                    }
                }
            }

        } catch (Exception e) {
            Log.e("IP_ERROR", "Failed to get IP", e);
        }

        return "";
    }

    /**
     * Opens a date picker at the calendar's date, with the current moment as the latest selectable
     * date. A selection is written back into the same calendar, so the caller's object changes,
     * and reaches the listener as "dd/MM/yyyy": day 5 with the zero-based monthOfYear 2 gives
     * "05/03/" followed by the year.
     */
    public static void showDatePickerDialog(@NonNull Context context, @NonNull Calendar calendar,
                                            @NonNull IDateSelectedListener listener) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    try {
                        calendar.set(Calendar.YEAR, year1);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        String formattedDate = sdf.format(calendar.getTime());
                        listener.onDateSelected(formattedDate);
                    } catch (Exception e) {
                        Log.e("LOGS", e.getMessage(), e);
                    }
                }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Callable from any thread: returns at once for a null dialog or a finishing or destroyed
     * activity, then posts the work to the UI thread, where showOrHideDialog repeats those checks
     * because the activity can finish before the task runs.
     */
    public static void showOrHideDialogOnUIThread(@NonNull Activity activity,
                                                  AlertDialog offersMethodsDialog,
                                                  boolean isProgress) {
        try {
            if (offersMethodsDialog == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            WeakReference<AlertDialog> dialogRef = new WeakReference<>(offersMethodsDialog);

            Activity safeActivity = activityRef.get();
            safeActivity.runOnUiThread(() -> showOrHideDialog(
                    activityRef,
                    dialogRef,
                    isProgress,
                    offersMethodsDialog
            ));
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Any duration other than 0 gives a long toast, so Toast.LENGTH_SHORT (0) and
     * Toast.LENGTH_LONG (1) both map as expected.
     */
    public static void showToast(@NonNull Context context, @NonNull String msg, int duration) {
        if (duration == 0) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by eventLog and logException; assigned once during class initialization.
     */
    private static final FirebaseCrashlytics crashlytics;

    static {
        // FirebaseApp.getInstance() throws if the default app is not initialized, and a missing
        // component throws here; either way the first use of Util fails with
        // ExceptionInInitializerError and the class stays unusable.
        FirebaseCrashlytics component = FirebaseApp.getInstance()
                .get(FirebaseCrashlytics.class);
        if (component != null) {
            crashlytics = component;
        } else {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }
}
