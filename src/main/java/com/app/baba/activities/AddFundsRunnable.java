/*
 * Runnable that calls one of two static AddFundsActivity tasks on the stored activity. Kind 0
 * fetches cash bonuses; every other kind, negatives included, refreshes the wallet.
 */
package com.app.baba.activities;

public final class AddFundsRunnable implements Runnable {
    public final int kind;
    public final AddFundsActivity activity;

    public AddFundsRunnable(final AddFundsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                AddFundsActivity.runRefreshWallet(this.activity);
                break;
            }
            case 0: {
                AddFundsActivity.runFetchCashBonuses(this.activity);
                break;
            }
        }
    }
}
