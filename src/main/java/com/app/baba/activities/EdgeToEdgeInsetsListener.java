/*
 * Forwards window insets to a static handler picked by index: 0 goes to WithdrawHistoryActivity
 * and any other value goes to WithdrawFundsActivity.
 */
package com.app.baba.activities;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public final class EdgeToEdgeInsetsListener implements OnApplyWindowInsetsListener {
    public final int index;

    public EdgeToEdgeInsetsListener(int i) {
        this.index = i;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The handler's result is returned unchanged, so the called method decides whether the
        // insets go on to child views.
        switch (this.index) {
            case 0:
                return WithdrawHistoryActivity.applyEdgeInsets(view, windowInsetsCompat);
            default:
                return WithdrawFundsActivity.applyEdgeInsets(view, windowInsetsCompat);
        }
    }
}
