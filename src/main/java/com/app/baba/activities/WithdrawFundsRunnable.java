package com.app.baba.activities;

/**
 * Delivers text to WithdrawFundsActivity. Index 0 calls applyPostedText and any other value calls
 * handlePostedText, both with the same text.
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
                WithdrawFundsActivity.applyPostedText(this.activity, this.text);
                return;
            default:
                WithdrawFundsActivity.handlePostedText(this.activity, this.text);
                return;
        }
    }
}
