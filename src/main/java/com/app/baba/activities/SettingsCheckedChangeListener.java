/*
 * Sends a switch's checked change to one of four static SettingsActivity handlers, picked by the
 * action code fixed at construction, so one class can serve several switches.
 */
package com.app.baba.activities;

import android.widget.CompoundButton;

public final class SettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;

    public final SettingsActivity activity;

    public SettingsCheckedChangeListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Codes 0, 1 and 2 pick the main, game and starline handlers. Any other value, including a
        // negative one, goes to the jackpot handler.
        switch (this.action) {
            case 0:
                SettingsActivity.onMainSwitchChanged(this.activity, compoundButton, z);
                return;
            case 1:
                SettingsActivity.onGameSwitchChanged(this.activity, compoundButton, z);
                return;
            case 2:
                SettingsActivity.onStarlineSwitchChanged(this.activity, compoundButton, z);
                return;
            default:
                SettingsActivity.onJackpotSwitchChanged(this.activity, compoundButton, z);
                return;
        }
    }
}
