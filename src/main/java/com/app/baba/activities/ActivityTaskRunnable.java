package com.app.baba.activities;

/**
 * Kinds 0–11 are listed in descending order. Any other value runs WithdrawFundsActivity's pending
 * task, so target must then be a WithdrawFundsActivity.
 */
public final class ActivityTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTaskRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                WithdrawFundsActivity.runPendingTask((WithdrawFundsActivity)this.target);
                break;
            }
            case 11: {
                SetMPINActivity.focusMpinInput((SetMPINActivity)this.target);
                break;
            }
            case 10: {
                OTPActivity.showOtpKeyboard((OTPActivity)this.target);
                break;
            }
            case 9: {
                MainActivity.runPendingTask((MainActivity)this.target);
                break;
            }
            case 8: {
                LoginActivity.runPendingTask((LoginActivity)this.target);
                break;
            }
            case 7: {
                BaseActivity.onTimeoutExpired((BaseActivity)this.target);
                break;
            }
            case 6: {
                AddBankDetailsActivity.focusHolderNameInput((AddBankDetailsActivity)this.target);
                break;
            }
            case 5: {
                // This is the failure path of the withdraw history request; it shows the empty
                // layout.
                WithdrawHistoryActivity$1.dispatchFailure((WithdrawHistoryActivity$1)this.target);
                break;
            }
            case 4: {
                OTPActivity$4.runTask((OTPActivity$4)this.target);
                break;
            }
            case 3: {
                OTPActivity$3.runTask((OTPActivity$3)this.target);
                break;
            }
            case 2: {
                DepositHistoryActivity$2.showFailure((DepositHistoryActivity$2)this.target);
                break;
            }
            case 1: {
                BidHistoryActivity$2.showFailure((BidHistoryActivity$2)this.target);
                break;
            }
            case 0: {
                BaseActivity$1.runOnLost((BaseActivity$1)this.target);
                break;
            }
        }
    }
}
