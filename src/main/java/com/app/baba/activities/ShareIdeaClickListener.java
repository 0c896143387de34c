/*
 * Forwards a click to ShareIdeaActivity's back handler for action code 0 and to its share handler
 * for every other code, using the activity fixed at construction.
 */
package com.app.baba.activities;

import android.view.View;

public final class ShareIdeaClickListener implements View.OnClickListener {

    public final int action;

    public final ShareIdeaActivity activity;

    public ShareIdeaClickListener(ShareIdeaActivity shareIdeaActivity, int i) {
        this.action = i;
        this.activity = shareIdeaActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            ShareIdeaActivity.onBackClicked(this.activity, view);
        } else {
            ShareIdeaActivity.onShareClicked(this.activity, view);
        }
    }
}
