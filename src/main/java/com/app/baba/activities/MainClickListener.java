/*
 * Dispatches a click to one of eight static MainActivity handlers, picked by the int code given at
 * construction, so one listener class stands in for a separate handler per button.
 */
package com.app.baba.activities;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int action;

    public final MainActivity owner;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.owner = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 to 6 map to wallet, WhatsApp, call, add-funds, withdraw and notification. Code 0
        // falls out of the switch to the menu handler below. Any unlisted code, such as 7 or -1,
        // hits the default and runs the starline handler.
        switch (this.action) {
            default: {
                MainActivity.onStarlineClick(this.owner, view);
                return;
            }
            case 6: {
                MainActivity.onNotificationClick(this.owner, view);
                return;
            }
            case 5: {
                MainActivity.onWithdrawClick(this.owner, view);
                return;
            }
            case 4: {
                MainActivity.onAddFundsClick(this.owner, view);
                return;
            }
            case 3: {
                MainActivity.onCallClick(this.owner, view);
                return;
            }
            case 2: {
                MainActivity.onWhatsappClick(this.owner, view);
                return;
            }
            case 1: {
                MainActivity.onWalletClick(this.owner, view);
                return;
            }
            case 0: 
        }
        MainActivity.onMenuClick(this.owner, view);
    }
}
