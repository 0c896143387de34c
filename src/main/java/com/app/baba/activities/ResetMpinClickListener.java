/*
 * Sends a click to one of two static ResetMPINActivity handlers chosen by mode: 0 goes to
 * onBackClicked, and any other value goes to onSubmitClicked.
 */
package com.app.baba.activities;

import android.view.View;

public final class ResetMpinClickListener implements View.OnClickListener {
    public final int mode;
    public final ResetMPINActivity activity;

    public ResetMpinClickListener(ResetMPINActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ResetMPINActivity.onBackClicked(this.activity, v);
                break;
            default:
                ResetMPINActivity.onSubmitClicked(this.activity, v);
        }
    }
}
