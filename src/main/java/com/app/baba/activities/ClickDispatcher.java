/*
 * Lets one View.OnClickListener class stand in for eight separate click handlers. The index chosen
 * at construction picks the static method, which receives the stored target and the clicked view;
 * each case returns right after its call.
 */
package com.app.baba.activities;

import android.app.AlertDialog;
import android.view.View;

/**
 * Routes a click by index. The target's type must match its case, or the cast throws
 * ClassCastException on click: 0 CustomAdapter, 1 CustomAdapter_full, 2 DepositHistoryActivity, 3
 * GamesListActivity, 4 AlertDialog, 5 appcompat AlertDialog, 6 WithdrawFundsActivity, any other
 * WithdrawHistoryActivity.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int index;

    /**
     * Typed as Object so that one field can hold activities, adapters and dialogs alike; each case
     * casts it to the type its handler expects.
     */
    public final Object activity;

    public ClickDispatcher(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index is final, so one listener instance always routes to the same handler;
        // GamesListActivity, for example, builds one with index 3 so its back button reaches
        // GamesListActivity.onBackClick.
        switch (index) {
            case 0:
                SetBidActivity.CustomAdapter.removeItemOnClick((SetBidActivity.CustomAdapter) activity, view);
                return;
            case 1:
                SetBidActivity.CustomAdapter_full.removeFullItemOnClick((SetBidActivity.CustomAdapter_full) activity, view);
                return;
            case 2:
                DepositHistoryActivity.onBackClick((DepositHistoryActivity) activity, view);
                return;
            case 3:
                GamesListActivity.onBackClick((GamesListActivity) activity, view);
                return;
            case 4:
                RegisterActivity.onDialogButtonClick((AlertDialog) activity, view);
                return;
            case 5:
                SetBidActivity.onDialogButtonClick((androidx.appcompat.app.AlertDialog) activity, view);
                return;
            case 6:
                WithdrawFundsActivity.onBackClick((WithdrawFundsActivity) activity, view);
                return;
            default:
                WithdrawHistoryActivity.onBackClick((WithdrawHistoryActivity) activity, view);
                return;
        }
    }
}
