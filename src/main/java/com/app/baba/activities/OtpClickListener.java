/*
 * Sends a click to OTPActivity's verify handler when the stored code is 0 and to its resend
 * handler for any other code, so one class serves both buttons.
 */
package com.app.baba.activities;

import android.view.View;

public final class OtpClickListener implements View.OnClickListener {
    public final int action;

    public final OTPActivity owner;

    public OtpClickListener(OTPActivity otpActivity, int action) {
        this.action = action;
        this.owner = otpActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            OTPActivity.handleResendClick(this.owner, view);
            return;
        }
        OTPActivity.handleVerifyClick(this.owner, view);
    }
}
