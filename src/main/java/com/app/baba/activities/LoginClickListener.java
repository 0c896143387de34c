/*
 * Routes a click to one of three static LoginActivity handlers, chosen by the int code fixed at
 * construction, so one listener class serves several buttons.
 */
package com.app.baba.activities;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;

    public final LoginActivity owner;

    public LoginClickListener(LoginActivity loginActivity, int action) {
        this.action = action;
        this.owner = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Code 0 runs login and 1 runs register. Any other value, negatives included, falls
        // through to forgot-password.
        if (action != 0) {
            if (action != 1) {
                LoginActivity.onForgotPasswordClick(this.owner, view);
                return;
            }
            LoginActivity.onRegisterClick(this.owner, view);
            return;
        }
        LoginActivity.onLoginClick(this.owner, view);
    }
}
