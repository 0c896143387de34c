/*
 * Runnable that carries a target and a payload and, when run, casts both by kind and calls one
 * static handler with them. Kinds 0 to 7 each have a case that delivers a list, model, message or
 * item to a bank list, bid, deposit, passbook, withdraw history, bid adapter or add-funds handler.
 * Any other value, negatives included, applies an ActivityResult to AddFundsActivity. Pairing is
 * the creator's duty: nothing is checked until the casts in run.
 */
package com.app.baba.activities;

import androidx.activity.result.ActivityResult;

import com.app.baba.models.BidHistoryModel;
import com.app.baba.models.DepositHistoryModel;
import com.app.baba.models.PassbookModel;

import java.util.List;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Stored as Object; only the cast chosen by kind gives it a type.
     */
    public final Object payload;

    public SwitchRunnable(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Payload type per kind: 0 and 7 take a List; 1 takes a BidHistoryModel; 2 and 6 take a
        // DepositHistoryModel; 3 takes a String; 4 takes a PassbookModel; 5 takes a
        // SetBidActivity.Item; the default takes an ActivityResult. A mismatched pair throws
        // ClassCastException when run.
        switch (this.kind) {
            default: {
                AddFundsActivity.applyActivityResult((AddFundsActivity)this.target, (ActivityResult)this.payload);
                break;
            }
            case 7: {
                AddFundsActivity.updateList((AddFundsActivity)this.target, (List)this.payload);
                break;
            }
            case 6: {
                WithdrawHistoryActivity.WithdrawHistoryCallback.dispatchResults((WithdrawHistoryActivity.WithdrawHistoryCallback)this.target, (DepositHistoryModel)this.payload);
                break;
            }
            case 5: {
                SetBidActivity.CustomAdapter.removeItem((SetBidActivity.CustomAdapter)this.target, (SetBidActivity.Item)this.payload);
                break;
            }
            case 4: {
                PassbookActivity.PassbookCallback.showPassbookModel((PassbookActivity.PassbookCallback)this.target, (PassbookModel)this.payload);
                break;
            }
            case 3: {
                DepositHistoryActivity.DepositHistoryCallback.showErrorMessage((DepositHistoryActivity.DepositHistoryCallback)this.target, (String)this.payload);
                break;
            }
            case 2: {
                DepositHistoryActivity.DepositHistoryCallback.showDepositHistory((DepositHistoryActivity.DepositHistoryCallback)this.target, (DepositHistoryModel)this.payload);
                break;
            }
            case 1: {
                BidHistoryActivity.BidHistoryCallback.showBidHistory((BidHistoryActivity.BidHistoryCallback)this.target, (BidHistoryModel)this.payload);
                break;
            }
            case 0: {
                AddBankDetailsActivity.BankListCallback.dispatchBankList((AddBankDetailsActivity.BankListCallback)this.target, (List)this.payload);
                break;
            }
        }
    }
}
