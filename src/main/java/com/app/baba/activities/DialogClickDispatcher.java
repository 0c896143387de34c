/*
 * Sends a dialog button click to a static handler picked by index: 0 is update, 1 is later and 2
 * is exit on SplashScreenActivity, and any other index is confirmExit on ChatWebViewActivity.
 */
package com.app.baba.activities;

import android.content.DialogInterface;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    public DialogClickDispatcher(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The stored activity is cast to the type the chosen case expects, so the index must match
        // the activity passed in or the cast throws at click time.
        switch (this.index) {
            case 0:
                SplashScreenActivity.onUpdateClick((SplashScreenActivity) this.activity, dialogInterface, i);
                return;
            case 1:
                SplashScreenActivity.onLaterClick((SplashScreenActivity) this.activity, dialogInterface, i);
                return;
            case 2:
                SplashScreenActivity.onExitClick((SplashScreenActivity) this.activity, dialogInterface, i);
                return;
            default:
                ChatWebViewActivity.confirmExit((ChatWebViewActivity) this.activity, dialogInterface, i);
                return;
        }
    }
}
