/*
 * Maps taps on the funds screen to FundsFragment's static handlers through an id set at
 * construction: 0 add funds, 1 withdraw, 2 deposit history, 3 withdraw history, 4 add bank
 * details.
 */
package com.app.baba.fragments;

import android.view.View;

public final class FundsClickListener implements View.OnClickListener {
    public final int id;
    public final FundsFragment fragment;

    public FundsClickListener(FundsFragment fundsFragment, int i) {
        this.id = i;
        this.fragment = fundsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every id not in 0 to 4 runs the back handler, so a mistyped id navigates back instead of
        // failing.
        switch (this.id) {
            case 0:
                FundsFragment.onAddFundsClick(this.fragment, view);
                break;
            case 1:
                FundsFragment.onWithdrawFundsClick(this.fragment, view);
                break;
            case 2:
                FundsFragment.onDepositHistoryClick(this.fragment, view);
                break;
            case 3:
                FundsFragment.onWithdrawHistoryClick(this.fragment, view);
                break;
            case 4:
                FundsFragment.onAddBankDetailsClick(this.fragment, view);
                break;
            default:
                FundsFragment.onBackClick(this.fragment, view);
                break;
        }
    }
}
