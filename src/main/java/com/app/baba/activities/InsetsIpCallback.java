/*
 * Holds only a kind number and reads it in two separate switches. As an IP lookup callback it
 * hands the fetched address string to a static handler of one activity. As a window-insets
 * listener it delegates to one activity's static insets method and returns that method's result.
 * Because both switches read the same number, a kind picked for one role also fixes what the other
 * role would do.
 */
package com.app.baba.activities;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.app.baba.utils.NetworkUtil;

public final class InsetsIpCallback implements OnApplyWindowInsetsListener, NetworkUtil.IpCallback {
    /**
     * Read by both callbacks, with a different value mapping in each.
     */
    public final int kind;

    public InsetsIpCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onIpFetched(final String s) {
        // Only 3, 10 and 20 have cases here. Every other value goes to WithdrawFundsActivity,
        // including negatives and every kind used only for insets.
        switch (this.kind) {
            default: {
                WithdrawFundsActivity.handleIpFetched(s);
                break;
            }
            case 3: {
                AddFundsActivity.handleIpFetched(s);
                break;
            }
            case 10: {
                LoginActivity.handleIpFetched(s);
                break;
            }
            case 20: {
                SetBidActivity.setPublicIp(s);
                break;
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

        // Twenty-four kinds have cases, listed out of order: 0–2, 4–9, 11–19 and 21–26. The
        // default sits mid-switch and uses WalletActivity; it catches 3, 10, 20, anything above 26
        // and negatives. Every case returns, so nothing falls through despite where the default is
        // placed. Example: kind 10, the LoginActivity IP kind, applies WalletActivity's insets.
        switch (this.kind) {
        case 2: {
            return AddFundsActivity.applyWindowInsets(view, insets);
        }
        case 9: {
            return GamesListActivity.applyWindowInsets(view, insets);
        }
        case 16: {
            return ReferEarnActivity.handleWindowInsets(view, insets);
        }
        case 26: {
            return SplashScreenActivity.applyWindowInsets(view, insets);
        }
        case 6: {
            return DepositHistoryActivity.applyEdgeInsets(view, insets);
        }
        case 23: {
            return SetMPINActivity.applyWindowInsets(view, insets);
        }
        case 5: {
            return ChatWebViewActivity.applyWindowInsets(view, insets);
        }
        case 13: {
            return OTPActivity.applyWindowInsets(view, insets);
        }
        case 22: {
            return SetBidActivity.applyWindowInsets(view, insets);
        }
        case 11: {
            return MainActivity.applyWindowInsets(view, insets);
        }
        case 8: {
            return GameResultsActivity.applyWindowInsets(view, insets);
        }
        case 14: {
            return PassbookActivity.applyWindowInsets(view, insets);
        }
        case 25: {
            return ShareIdeaActivity.applyEdgeInsets(view, insets);
        }
        case 17: {
            return ReferListActivity.handleWindowInsets(view, insets);
        }
        // SetBidActivity has two insets methods: kind 21 uses applyEdgeMargins and kind 22 uses
        // applyWindowInsets.
        case 21: {
            return SetBidActivity.applyEdgeMargins(view, insets);
        }
        case 7: {
            return GameRatesActivity.applyEdgeInsets(view, insets);
        }
        case 1: {
            return AddFundWebActivity.applyEdgeInsets(view, insets);
        }
        case 24: {
            return SettingsActivity.applyEdgeInsets(view, insets);
        }
        case 18: {
            return RegisterActivity.applyEdgeInsets(view, insets);
        }
        case 0: {
            return AddBankDetailsActivity.applyWindowInsets(view, insets);
        }
        case 19: {
            return ResetMPINActivity.applyWindowInsets(view, insets);
        }
        case 4: {
            return BidHistoryActivity.applyWindowInsets(view, insets);
        }
        default: {
            return WalletActivity.applyEdgeInsets(view, insets);
        }
        case 12: {
            return NoticeBoardActivity.applyWindowInsets(view, insets);
        }
        case 15: {
            return ReferAndEarnActivity.applyWindowInsets(view, insets);
        }}
    }
}
