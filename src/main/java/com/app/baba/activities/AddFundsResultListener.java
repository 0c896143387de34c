package com.app.baba.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Raw callback type, so the argument arrives as Object and is cast to ActivityResult. Kind 0 uses
 * handleActivityResult; any other value uses handleOtherActivityResult.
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
                AddFundsActivity.handleOtherActivityResult(this.activity, (ActivityResult)o);
                break;
            }
            case 0: {
                AddFundsActivity.handleActivityResult(this.activity, (ActivityResult)o);
                break;
            }
        }
    }
}
