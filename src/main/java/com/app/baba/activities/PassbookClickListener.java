/*
 * Forwards clicks for PassbookActivity by a code fixed at construction: 0 runs the filter handler
 * and any other value runs the back handler, so one class backs two buttons.
 */
package com.app.baba.activities;

import android.view.View;

public final class PassbookClickListener implements View.OnClickListener {
    public final int action;

    public final PassbookActivity owner;

    public PassbookClickListener(PassbookActivity passbookActivity, int action) {
        this.action = action;
        this.owner = passbookActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            PassbookActivity.onBackClick(this.owner, view);
            return;
        }
        PassbookActivity.onFilterClick(this.owner, view);
    }
}
