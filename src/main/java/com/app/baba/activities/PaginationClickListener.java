/*
 * Forwards a click to the PaginationView's previous-page handler when the construction code is 0,
 * and to its next-page handler for every other code.
 */
package com.app.baba.activities;

import android.view.View;

public final class PaginationClickListener implements View.OnClickListener {
    public final int action;

    public final PaginationView owner;

    public PaginationClickListener(PaginationView paginationView, int action) {
        this.action = action;
        this.owner = paginationView;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            PaginationView.onNextClick(this.owner, view);
            return;
        }
        PaginationView.onPrevClick(this.owner, view);
    }
}
