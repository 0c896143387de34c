/*
 * Sends a click to SettingsActivity's back handler for action code 0 and to its save handler for
 * any other code, so one class serves both buttons.
 */
package com.app.baba.activities;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    public final int action;

    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SettingsActivity.onBackClicked(this.activity, view);
                return;
            default:
                SettingsActivity.onSaveClicked(this.activity, view);
                return;
        }
    }
}
