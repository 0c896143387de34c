/*
 * Routes focus changes from SetBidActivity's input fields to one of that activity's static
 * handlers, chosen by the listenerId fixed at construction. Ids 0 to 4 each pick one handler, and
 * any other id falls to onSingleDgFocusGained. One class thus serves several fields, each through
 * its own instance.
 */
package com.app.baba.activities;

import android.view.View;

public final class SetBidFocusChangeListener implements View.OnFocusChangeListener {
    public final int listenerId;
    public final SetBidActivity activity;

    public SetBidFocusChangeListener(SetBidActivity setBidActivity, int i) {
        this.listenerId = i;
        this.activity = setBidActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The view and its new focus state z are passed through unchanged.
        switch (this.listenerId) {
            case 0:
                SetBidActivity.onClosePanaFocusChanged(this.activity, view, z);
                return;
            case 1:
                SetBidActivity.onOpenPanaFocusGained(this.activity, view, z);
                return;
            case 2:
                SetBidActivity.onOpenPanaFocusChanged(this.activity, view, z);
                return;
            case 3:
                SetBidActivity.onSingleDgFocusChanged(this.activity, view, z);
                return;
            case 4:
                SetBidActivity.onClosePanaFocusGained(this.activity, view, z);
                return;
            default:
                SetBidActivity.onSingleDgFocusGained(this.activity, view, z);
                return;
        }
    }
}
