package com.app.baba.activities;

import android.view.View;

/**
 * Kinds 0–4 map in order to the first through fifth click handlers. Any other value, including
 * negatives, goes to handleOtherClick.
 */
public final class AddFundsClickListener implements View.OnClickListener {
    public final int kind;
    public final AddFundsActivity activity;

    public AddFundsClickListener(final AddFundsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                AddFundsActivity.handleOtherClick(this.activity, view);
                break;
            }
            case 0: {
                AddFundsActivity.handleFirstClick(this.activity, view);
                break;
            }
            case 1: {
                AddFundsActivity.handleSecondClick(this.activity, view);
                break;
            }
            case 2: {
                AddFundsActivity.handleThirdClick(this.activity, view);
                break;
            }
            case 3: {
                AddFundsActivity.handleFourthClick(this.activity, view);
                break;
            }
            case 4: {
                AddFundsActivity.handleFifthClick(this.activity, view);
                break;
            }
        }
    }
}
