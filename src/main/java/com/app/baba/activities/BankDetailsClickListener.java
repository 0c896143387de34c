/*
 * Click listener for the bank details screen that forwards the activity and the clicked view to a
 * static handler. Kind 0 runs the add-bank handler; any other kind, negatives included, runs the
 * back handler.
 */
package com.app.baba.activities;

import android.view.View;

public final class BankDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final AddBankDetailsActivity activity;

    public BankDetailsClickListener(final AddBankDetailsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                AddBankDetailsActivity.handleBackClick(this.activity, view);
                break;
            }
            case 0: {
                AddBankDetailsActivity.handleAddBankClick(this.activity, view);
                break;
            }
        }
    }
}
