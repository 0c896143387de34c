/*
 * Shared base for activities that adds a saved locale, analytics, an inactivity timeout and a
 * connectivity watcher. onCreate builds the AnalyticsEvents and starts a main-thread timer that
 * every user interaction resets; after five minutes with no input it shows a force-logout dialog.
 * Each onResume logs a screen view and registers a default-network callback that onPause
 * unregisters. A lost network raises a non-cancelable dialog whose OK button sends the user to
 * LoginActivity. RegisterActivity and OTPActivity are exempt from the force-logout dialog and from
 * both login redirects.
 */
package com.app.baba.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.app.baba.R;
import com.app.baba.dialogs.ForceLogoutDialogFragment;
import com.app.baba.interfaces.IForceLogoutListener;
import com.app.baba.utils.AnalyticsEvents;
import com.app.baba.utils.ConnectivityReceiver;
import com.app.baba.utils.LocaleHelper;
import com.app.baba.utils.Util;
import com.app.baba.utils.ViewUtils;

public class BaseActivity extends AppCompatActivity implements IForceLogoutListener {

    /**
     * 5 * 60 * 1000 = 300,000 ms, which is five minutes without user interaction before the
     * force-logout dialog appears.
     */
    private static final long TIMEOUT_DURATION = 5 * 60 * 1000L;
    protected AnalyticsEvents ae;
    private Runnable logoutRunnable;
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the latest no-internet dialog so a new one replaces it rather than stacking on top,
     * and so onDestroy can dismiss it.
     */
    private AlertDialog mLogoutDialog;

    private ConnectivityReceiver connectivityReceiver;
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;

    /**
     * Wraps the base context in the saved language with a font scale of 1.0 before any resources
     * load. If that fails, the plain context is used so the activity still starts.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            String lang = LocaleHelper.getPersisted(newBase);
            Context context = LocaleHelper.applyLocale(newBase, lang, 1.0F);
            super.attachBaseContext(context);
        } catch (Exception e) {
            super.attachBaseContext(newBase);
        }
    }

    public String getScreenName() {
        return getClass().getSimpleName() + "_view";
    }

    private void onTimeoutExpired() {
        // The timer can fire after the user has left, so a finishing or destroyed activity shows
        // nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showForceLogoutDialog();
    }

    static void onTimeoutExpired(BaseActivity activity) {
        activity.onTimeoutExpired();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ae = new AnalyticsEvents(this);
        setupTimeoutWatcher();
    }

    @Override
    public void onDestroy() {
        // Cancels any pending timeout so it cannot fire into a destroyed activity.
        timeoutHandler.removeCallbacks(logoutRunnable);
        if (mLogoutDialog != null && mLogoutDialog.isShowing()) {
            mLogoutDialog.dismiss();
        }
        mLogoutDialog = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registration made in onResume.
        if (mConnectivityManager != null && mNetworkCallback != null) {
            mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ae != null) {
            ae.logScreenView(getScreenName(), getClass().getName());
        }

        // Network connectivity watcher
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new callback is registered on every resume and dropped in onPause, so only one is
        // active while the activity is in the foreground.
        mNetworkCallback = new NetworkLostCallback();
        mConnectivityManager.registerDefaultNetworkCallback(mNetworkCallback);
    }

    final class NetworkLostCallback extends ConnectivityManager.NetworkCallback {

        private void runOnLost() {
            showNoInternetDialog(BaseActivity.this);
        }

        static void runOnLost(NetworkLostCallback callback) {
            callback.runOnLost();
        }

        @Override
        public void onLost(@NonNull Network network) {
            // onLost is delivered off the main thread, so the dialog is built on the UI thread.
            runOnUiThread(() -> {
                runOnLost();
            });
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        resetTimeOut();
    }

    private void resetTimeOut() {
        // Reset inactivity timer on any user interaction
        timeoutHandler.removeCallbacks(logoutRunnable);
        // Drops any pending timeout and starts a fresh countdown, so the dialog only appears after
        // a full TIMEOUT_DURATION with no interaction.
        timeoutHandler.postDelayed(logoutRunnable, TIMEOUT_DURATION);
    }

    private void setupTimeoutWatcher() {
        // Created once and reused so that removeCallbacks can match the same instance on every
        // reset and in onDestroy.
        logoutRunnable = () -> {
            onTimeoutExpired();
        };
        resetTimeOut();
    }

    public void showForceLogoutDialog() {
        if ((this instanceof RegisterActivity)
                || (this instanceof OTPActivity)
                || isFinishing()
                || isDestroyed()) {
            return;
        }
        final FragmentManager fm = getSupportFragmentManager();
        final ForceLogoutDialogFragment fragment = new ForceLogoutDialogFragment();
        // After the state is saved, a normal show would throw, so the fragment is added with state
        // loss allowed. Both paths use the same tag.
        if (fm.isStateSaved()) {
            fm.beginTransaction().add(fragment, "custom_progress_dialog").commitAllowingStateLoss();
        } else {
            fragment.show(getSupportFragmentManager(), "custom_progress_dialog");
        }
    }

    private void showNoInternetDialog(final Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_internet, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // A dialog that is already showing is dismissed before the new one takes its place.
        if (mLogoutDialog != null && mLogoutDialog.isShowing()) {
            mLogoutDialog.dismiss();
        }
        mLogoutDialog = dialog;
        // Back and outside touches cannot close this dialog, so the OK button is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView ok = view.findViewById(R.id.btn_ok);

        ok.setOnClickListener(v -> {
            onNoInternetOkClicked(dialog, activity, v);
        });

        dialog.show();
    }

    static void onNoInternetOkClicked(BaseActivity owner, AlertDialog dialog, Activity activity, View view) {
        owner.onNoInternetOkClicked(dialog, activity, view);
    }

    private void onNoInternetOkClicked(AlertDialog dialog, Activity activity, View view) {
        dialog.dismiss();
        // For RegisterActivity or OTPActivity, OK only closes the dialog. Elsewhere the login
        // screen opens and finishAffinity closes this activity and those below it with the same
        // affinity.
        if ((activity instanceof RegisterActivity) || (activity instanceof OTPActivity)) {
            // Do nothing
        } else {
            // Redirect to LoginActivity
            startActivity(new Intent(BaseActivity.this, LoginActivity.class));
            finish();
            finishAffinity();
        }
    }

    @Override
    public void onForceLogout() {
        if ((this instanceof RegisterActivity) || (this instanceof OTPActivity)) {
            // Do nothing
        } else {
            // Redirect to LoginActivity
            Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
            // CLEAR_TOP with NEW_TASK brings up LoginActivity, and finishAffinity then closes the
            // current activities of this affinity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }

    public void dismissLoadingDialog() {
        // Errors are logged instead of thrown, so callers such as onDestroy can call this at any
        // point.
        try {
            ViewUtils.dismissLoadingDialog(getSupportFragmentManager());
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    public void showLoadingDialog() {
        try {
            ViewUtils.showLoadingDialog(getSupportFragmentManager());
        } catch (Exception e) {
            Util.logException(e);
        }
    }
}
