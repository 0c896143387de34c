/*
 * Shows a modal dialog from the dialog_logout layout that neither a back press nor an outside
 * touch can dismiss. Its button tells the hosting activity to log out through IForceLogoutListener
 * and then closes the dialog itself. The activity receives the callback only if it implements that
 * interface.
 */
package com.app.baba.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.app.baba.AppResources;
import com.app.baba.interfaces.IForceLogoutListener;

public class ForceLogoutDialogFragment extends DialogFragment {
    public static String TAG = "force_logout_dialog";

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Only delegates; because cancelable is false, back presses and outside touches do not
        // reach this path.
        super.onCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(AppResources.layout.dialog_logout, null);
        // The button is looked up by id btn_login and must be a TextView in dialog_logout; if it
        // is missing, findViewById returns null and the next line throws.
        TextView btnLogout = dialogView.findViewById(AppResources.id.btn_login);
        btnLogout.setOnClickListener(this::handleLogout);

        AlertDialog dialog = new AlertDialog.Builder(requireActivity(), AppResources.style.CustomDialogTheme)
                .setView(dialogView)
                .setCancelable(false) // make false to prevent dismiss
                .create();

        dialog.setCanceledOnTouchOutside(false); // also block outside clicks
        setCancelable(false); // the fragment's flag is applied to the dialog after creation

        return dialog;
    }

    private void handleLogout(View v) {
        // If the activity is missing or does not implement the listener, the dialog still closes,
        // but with no callback.
        if (getActivity() instanceof IForceLogoutListener) {
            ((IForceLogoutListener) getActivity()).onForceLogout(); // call back
        }
        // Unlike dismiss, this does not throw when the activity has already saved its state.
        this.dismissAllowingStateLoss(); // force close
    }
}
