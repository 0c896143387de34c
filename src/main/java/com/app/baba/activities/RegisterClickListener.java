/*
 * Routes a click to a RegisterActivity static handler chosen by the action code given at
 * construction, so one listener class can serve several views.
 */
package com.app.baba.activities;

import android.view.View;

public final class RegisterClickListener implements View.OnClickListener {
    public final int action;
    public final RegisterActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 goes to the refer-code handler and 1 to submit; any other value falls through to
        // the help handler.
        switch (this.action) {
            case 0:
                RegisterActivity.handleReferCodeClick(this.activity, view);
                return;
            case 1:
                RegisterActivity.handleSubmitClick(this.activity, view);
                return;
            default:
                RegisterActivity.handleHelpClick(this.activity, view);
                return;
        }
    }

    public RegisterClickListener(RegisterActivity registerActivity, int i) {
        this.action = i;
        this.activity = registerActivity;
    }
}
