/*
 * Non-cancelable loading dialog that shows the loading_dialog layout inside an AppCompat
 * AlertDialog with CustomDialogTheme. Back presses and outside touches do not close it, so whoever
 * shows it must also dismiss it. newInstance takes no arguments and sets none.
 */
package com.app.baba.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.baba.AppResources;

public class LoadingDialogFragment extends DialogFragment {

    public static final String TAG = "LoadingDialogFragment";

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogView = inflater.inflate(AppResources.layout.loading_dialog, null);

        // onCreateDialog runs while the fragment is attached, so requireContext and
        // requireActivity do not throw here.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), AppResources.style.CustomDialogTheme);
        builder.setView(dialogView);

        Dialog dialog = builder.create();
        // The fragment's cancelable flag is applied to the dialog it returns, so setting it after
        // create still takes effect.
        setCancelable(false); // prevent back-press dismiss
        dialog.setCanceledOnTouchOutside(false);//prevent outside click dismiss
        return dialog;
    }
}
