package com.app.baba.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Raw callback type, so the argument arrives as Object and is cast to ActivityResult. Kind 0 uses
 * onPaymentPageResult; any other value uses onPaymentAppResult.
 */
public final class AddFundsResultListener implements ActivityResultCallback {
    public final int kind;
    public final AddFundsActivity activity;

    public AddFundsResultListener(final AddFundsActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        switch (this.kind) {
            default: {
                AddFundsActivity.onPaymentAppResult(this.activity, (ActivityResult)o);
                break;
            }
            case 0: {
                AddFundsActivity.onPaymentPageResult(this.activity, (ActivityResult)o);
                break;
            }
        }
    }
}
