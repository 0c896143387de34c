/*
 * Runnable that runs one static method on a screen or network callback, chosen by kind, passing
 * the target cast to the type that method needs. Kinds 0 to 11 each have their own case. Any other
 * value, negatives included, falls to the default, which treats the target as a
 * WithdrawFundsActivity and shows its amount keyboard. The creator must pair each kind with a
 * target of the matching class, or the cast throws ClassCastException when the runnable runs.
 */
package com.app.baba.activities;

public final class ActivityTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; it is final, so a runnable always does the same task.
     */
    public final int kind;
    /**
     * Stored untyped and cast only inside run, so a wrong pairing fails late, at run time rather
     * than at construction.
     */
    public final Object target;

    public ActivityTaskRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Example: kind 7 with a BaseActivity target runs onTimeoutExpired, while kind 12 reaches
        // the default and casts the target to WithdrawFundsActivity.
        switch (this.kind) {
            default: {
                WithdrawFundsActivity.showAmountKeyboard((WithdrawFundsActivity)this.target);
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
                MainActivity.runShowBonusPopup((MainActivity)this.target);
                break;
            }
            case 8: {
                LoginActivity.showMpinKeyboard((LoginActivity)this.target);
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
                WithdrawHistoryActivity.WithdrawHistoryCallback.dispatchFailure((WithdrawHistoryActivity.WithdrawHistoryCallback)this.target);
                break;
            }
            case 4: {
                OtpResendCallback.runTask((OtpResendCallback)this.target);
                break;
            }
            case 3: {
                OtpVerifyCallback.runTask((OtpVerifyCallback)this.target);
                break;
            }
            case 2: {
                DepositHistoryActivity.DepositHistoryCallback.showFailure((DepositHistoryActivity.DepositHistoryCallback)this.target);
                break;
            }
            case 1: {
                BidHistoryActivity.BidHistoryCallback.showFailure((BidHistoryActivity.BidHistoryCallback)this.target);
                break;
            }
            case 0: {
                BaseActivity.NetworkLostCallback.runOnLost((BaseActivity.NetworkLostCallback)this.target);
                break;
            }
        }
    }
}
