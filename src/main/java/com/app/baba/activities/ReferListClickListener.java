/*
 * Routes clicks for ReferListActivity by a code set at construction, so one class can serve three
 * buttons on the referral list.
 */
package com.app.baba.activities;

import android.view.View;

public final class ReferListClickListener implements View.OnClickListener {
    public final int action;

    public final ReferListActivity owner;

    public ReferListClickListener(ReferListActivity referListActivity, int action) {
        this.action = action;
        this.owner = referListActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Code 0 pages back and 1 pages forward. Any other value, not only 2, runs the back
        // handler.
        if (action != 0) {
            if (action != 1) {
                ReferListActivity.onBackClick(this.owner, view);
                return;
            }
            ReferListActivity.onNextClick(this.owner, view);
            return;
        }
        ReferListActivity.onPrevClick(this.owner, view);
    }
}
