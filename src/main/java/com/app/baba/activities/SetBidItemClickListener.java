/*
 * Routes item clicks from SetBidActivity's adapter views to one of that activity's static
 * handlers, picked by the listenerId given at construction, so one class can serve several views.
 * Ids 0 to 4 each select one handler; any other value, including a negative one, falls to
 * onSingleDgItemSelected.
 */
package com.app.baba.activities;

import android.view.View;
import android.widget.AdapterView;

public final class SetBidItemClickListener implements AdapterView.OnItemClickListener {
    public final int listenerId;
    public final SetBidActivity activity;

    public SetBidItemClickListener(SetBidActivity setBidActivity, int i) {
        this.listenerId = i;
        this.activity = setBidActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The adapter view, clicked row view, position i and row id j are forwarded unchanged.
        switch (this.listenerId) {
            case 0:
                SetBidActivity.onClosePanaItemSelected(this.activity, adapterView, view, i, j);
                return;
            case 1:
                SetBidActivity.onOpenPanaSuggestionSelected(this.activity, adapterView, view, i, j);
                return;
            case 2:
                SetBidActivity.onOpenPanaItemSelectedNext(this.activity, adapterView, view, i, j);
                return;
            case 3:
                SetBidActivity.onSingleDigitSuggestionSelected(this.activity, adapterView, view, i, j);
                return;
            case 4:
                SetBidActivity.onClosePanaSuggestionSelected(this.activity, adapterView, view, i, j);
                return;
            default:
                SetBidActivity.onSingleDgItemSelected(this.activity, adapterView, view, i, j);
                return;
        }
    }
}
