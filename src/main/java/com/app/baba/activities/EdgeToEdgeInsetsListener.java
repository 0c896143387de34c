package com.app.baba.activities;

import K.v0_2;
import K.x_2;

import android.view.View;

/**
 * Shared insets listener. Index 0 delegates to WithdrawHistoryActivity and any other value to
 * WithdrawFundsActivity.
 */
public final class EdgeToEdgeInsetsListener implements x_2 {
    public final int index;

    public EdgeToEdgeInsetsListener(int i) {
        this.index = i;
    }

    @Override // K.x_2
    public final v0_2 c(View view, v0_2 windowInsetsCompat) {
        switch (this.index) {
            case 0:
                return WithdrawHistoryActivity.applyEdgeInsets(view, windowInsetsCompat);
            default:
                return WithdrawFundsActivity.applyEdgeInsets(view, windowInsetsCompat);
        }
    }
}
