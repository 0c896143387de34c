/*
 * A non-cancellable DialogFragment that shows a progress layout with an optional message.
 * newInstance stores the message in the arguments, onCreateView binds it, and onResume stretches
 * the window to full width.
 */
package com.app.baba.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.baba.R;
import com.app.baba.databinding.CustomDialogProgressBinding;

public class ProgressDialogFragment extends DialogFragment {

    public static final String TAG = "custom_progress_dialog";
    private static final String ARG_MESSAGE = "message";

    public static ProgressDialogFragment newInstance(String message) {
        ProgressDialogFragment f = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        // Keeping the message in arguments lets the framework restore it when the fragment is
        // recreated.
        f.setArguments(args);
        f.setCancelable(false);
        return f;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel is also disabled on the dialog itself, so neither Back nor a tap outside
        // dismisses it; only code can.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(
                R.layout.custom_dialog_progress, container, false);

        CustomDialogProgressBinding binding =
                CustomDialogProgressBinding.bind(v);
        if (getArguments() != null) {
            // A missing message key falls back to an empty string, so the text view is cleared
            // rather than keeping the layout's text.
            String msg = getArguments().getString(ARG_MESSAGE, "");
            binding.tvMessage.setText(msg);
        }

        return binding.getRoot();   // ← use binding’s root
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width fills the screen and height wraps the content; the null checks cover a fragment
        // with no dialog or no window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
