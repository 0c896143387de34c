/*
 * Routes a RadioGroup checked-change to one of two static handlers by index: 0 goes to
 * SetBidActivity.onOddEvenChecked and any other value to SettingsActivity.onLanguageChanged. The
 * stored activity must be that subclass, or the cast throws ClassCastException.
 */
package com.app.baba.activities;

import android.widget.RadioGroup;

public final class CheckChangeDispatcher implements RadioGroup.OnCheckedChangeListener {

    public final int index;

    public final BaseActivity activity;

    public CheckChangeDispatcher(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup view, int id) {
        switch (index) {
            case 0:
                SetBidActivity.onOddEvenChecked((SetBidActivity) activity, view, id);
                return;
            default:
                SettingsActivity.onLanguageChanged((SettingsActivity) activity, view, id);
                return;
        }
    }
}
