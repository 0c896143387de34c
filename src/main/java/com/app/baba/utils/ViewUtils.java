/*
 * Shows and dismisses UI elements only while their host is still alive: an error dialog, a loading
 * dialog fragment and an autocomplete drop-down. Work is posted to the main thread or to the
 * view's queue, and the activity or view is checked again when the posted task runs. The loading
 * dialog is found only by its fragment tag, so showLoadingDialog, dismissLoadingDialog and
 * dismissLoadingDialogNow must all use the same string.
 */
package com.app.baba.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.baba.R;
import com.app.baba.dialogs.LoadingDialogFragment;

import java.lang.ref.WeakReference;

public class ViewUtils {
    /**
     * Inflates dialog_error with the message and shows it as non-cancelable, so back presses and
     * outside taps do not close it; only the OK button does, through onErrorDialogButtonClick.
     * Skipped when the activity is gone; window-token and state errors are logged.
     */
    private static void buildErrorDialog(WeakReference<Activity> activityRef,
                                         String msg,
                                         Runnable preRequest) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            LayoutInflater inflater = LayoutInflater.from(activity);
            final View layout = inflater.inflate(R.layout.dialog_error, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
            dialogBuilder.setView(layout);
            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            TextView btnOk = layout.findViewById(R.id.btn_ok);
            TextView txtMsg = layout.findViewById(R.id.txt_msg);
            txtMsg.setText(msg);
            btnOk.setOnClickListener(view -> onErrorDialogButtonClick(alertDialog, msg, preRequest, view));
            alertDialog.show();
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            Util.logException(e);
        }
    }

    /**
     * The delayed second attempt from dismissLoadingDialog; a fragment still not added by then is
     * left in place.
     */
    private static void dismissLoadingDialogNow(FragmentManager fragmentManager) {
        DialogFragment fragment =
                (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialogFragment");

        if (fragment != null && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Dismisses at once when the tagged fragment is added, allowing state loss so it also works
     * after onSaveInstanceState. Otherwise the lookup is retried once after 1000 ms on the main
     * thread, covering a fragment whose transaction from showLoadingDialog has not executed yet.
     */
    public static void dismissLoadingDialog(@NonNull FragmentManager fragmentManager) {
        try {
            if (fragmentManager.isDestroyed()) {
                return;
            }
            DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialogFragment");
            if (fragment != null && fragment.isAdded()) {
                // Safe to dismiss immediately
                fragment.dismissAllowingStateLoss();
            } else {
                // Fragment might not be added yet; dismiss later on main thread
                new Handler(Looper.getMainLooper()).postDelayed(() -> dismissLoadingDialogNow(fragmentManager), 1000);
            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Checked again when the posted task runs, because the view can be detached after
     * showDropDownSafely queued it.
     */
    private static void showDropDownNow(AutoCompleteTextView acv) {
        if (!acv.isAttachedToWindow()) {
            return;
        }
        try {
            acv.showDropDown();
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Acts only for an Activity context whose activity is alive and whose view is attached, and
     * queues the drop-down on the view instead of opening it immediately.
     */
    public static void showDropDownSafely(@NonNull AutoCompleteTextView acv,
                                          @NonNull Context context) {

        if (!(context instanceof Activity activity)) {
            return;
        }

        if (activity.isFinishing() ||
                activity.isDestroyed() ||
                !acv.isAttachedToWindow()) {
            return;
        }

        acv.post(() -> showDropDownNow(acv));
    }

    /**
     * Closes the dialog, then runs preRequest only when the message contains "Route"
     * (case-sensitive); other errors simply close.
     */
    public static void onErrorDialogButtonClick(AlertDialog alertDialog,
                                                String msg,
                                                Runnable preRequest,
                                                View view) {
        alertDialog.dismiss();
        if (msg.contains("Route") && preRequest != null) {
            preRequest.run();
        }
    }

    /**
     * Non-Activity contexts are ignored because the dialog needs an activity window. The build is
     * posted to the main looper with only a weak reference to the activity, so this can be called
     * from any thread.
     */
    public static void showErrorDialog(@NonNull Context context,
                                       @NonNull String msg,
                                       Runnable preRequest) {
        if (!(context instanceof Activity)) {
            return;
        }
        WeakReference<Activity> activityRef =
                new WeakReference<>((Activity) context);

        new Handler(Looper.getMainLooper()).post(() ->
                buildErrorDialog(activityRef, msg, preRequest));
    }

    /**
     * "LoadingDialogFragment" is the tag that dismissLoadingDialog looks up. When the state is
     * saved, the fragment is added through a transaction that allows state loss, under the same
     * tag, instead of show().
     */
    public static void showLoadingDialog(@NonNull FragmentManager fragmentManager) {
        // Nothing is shown for a destroyed manager, or when a fragment with the tag exists,
        // whether added or not, because a new one is created only when the lookup returns null.
        try {
            // ✅ Safety check
            if (fragmentManager.isDestroyed()) {
                return;
            }
            // Prevent duplicate dialog
            Fragment existingFragment =
                    fragmentManager.findFragmentByTag("LoadingDialogFragment");
            if (existingFragment != null && existingFragment.isAdded()) {
                return;
            }
            if (existingFragment == null) {
                try {
                    DialogFragment fragment =
                            LoadingDialogFragment.newInstance();
                    // show() commits normally, which throws after state is saved, so in that case
                    // the fragment is added under the same tag with commitAllowingStateLoss.
                    if (!fragmentManager.isStateSaved()) {
                        fragment.show(
                                fragmentManager,
                                "LoadingDialogFragment"
                        );
                    } else {
                        androidx.fragment.app.FragmentTransaction transaction =
                                fragmentManager.beginTransaction();

                        transaction.add(
                                fragment,
                                "LoadingDialogFragment"
                        );

                        transaction.commitAllowingStateLoss();
                    }

                } catch (Exception e) {
                    Util.logException(e);
                }
            }

        } catch (Exception e) {
            Util.logException(e);
        }
    }
}
