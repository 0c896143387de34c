/*
 * Click listener for the game results screen. Kind 0 forwards the activity and the clicked view to
 * the date handler; any other kind, negatives included, forwards them to the back handler.
 */
package com.app.baba.activities;

import android.view.View;

public final class GameResultsClickListener implements View.OnClickListener {
    public final int kind;
    public final GameResultsActivity activity;

    public GameResultsClickListener(final GameResultsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                GameResultsActivity.handleBackClick(this.activity, view);
                break;
            }
            case 0: {
                GameResultsActivity.handleDateClick(this.activity, view);
                break;
            }
        }

    }
}
