/*
 * Adapter that acts both as an activity-result callback and as an IP lookup callback for a
 * BaseActivity. An IP result always goes to OTPActivity, so that use needs an OTPActivity. An
 * activity result is cast to ActivityResult and goes to ChatWebViewActivity for kind 0, or to
 * SplashScreenActivity for any other kind.
 */
package com.app.baba.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.baba.utils.NetworkUtil;

public final class BaseActivityCallback implements ActivityResultCallback, NetworkUtil.IpCallback {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityCallback(final BaseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onIpFetched(final String s) {
        OTPActivity.handleIpFetched((OTPActivity)this.activity, s);
    }

    @Override
    public void onActivityResult(final Object o) {
        switch (this.kind) {
            default: {
                SplashScreenActivity.handleActivityResult((SplashScreenActivity)this.activity, (ActivityResult)o);
                return;
            }
            case 0: {
                ChatWebViewActivity.handleActivityResult((ChatWebViewActivity)this.activity, (ActivityResult)o);
            }
        }
    }
}
