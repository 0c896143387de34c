/*
 * Forwards clicks for ReferEarnActivity: code 0 goes to the WhatsApp share handler and any other
 * code to the handler for sharing elsewhere, so one listener type covers both buttons.
 */
package com.app.baba.activities;

import android.view.View;

public final class ReferEarnClickListener implements View.OnClickListener {
    public final int action;

    public final ReferEarnActivity owner;

    public ReferEarnClickListener(ReferEarnActivity referEarnActivity, int action) {
        this.action = action;
        this.owner = referEarnActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            ReferEarnActivity.onShareOtherClick(this.owner, view);
            return;
        }
        ReferEarnActivity.onShareWhatsappClick(this.owner, view);
    }
}
