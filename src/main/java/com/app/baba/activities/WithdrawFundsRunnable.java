package com.app.baba.activities;

/**
 * Delivers text to WithdrawFundsActivity. Index 0 calls onWithdrawSucceeded and any other value calls
 * showServerMessage, both with the same text.
 */
public final class WithdrawFundsRunnable implements Runnable {
    public final int index;
    public final WithdrawFundsActivity activity;
    public final String text;

    public WithdrawFundsRunnable(WithdrawFundsActivity withdrawFundsActivity, String str, int i) {
        this.index = i;
        this.activity = withdrawFundsActivity;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                WithdrawFundsActivity.onWithdrawSucceeded(this.activity, this.text);
                return;
            default:
                WithdrawFundsActivity.showServerMessage(this.activity, this.text);
                return;
        }
    }
}
