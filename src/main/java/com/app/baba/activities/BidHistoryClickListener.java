/*
 * Click listener for the bid history screen that passes the activity and the clicked view to a
 * static handler. Kind 0 runs the filter handler; any other kind, negatives included, runs the
 * back handler. Both handlers are static methods of BidHistoryActivity.
 */
package com.app.baba.activities;

import android.view.View;

public final class BidHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final BidHistoryActivity activity;

    public BidHistoryClickListener(final BidHistoryActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                BidHistoryActivity.forwardBackClick(this.activity, view);
                break;
            }
            case 0: {
                BidHistoryActivity.forwardFilterClick(this.activity, view);
                break;
            }
        }
    }
}
