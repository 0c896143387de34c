/*
 * Gathers several asynchronous callbacks for RegisterActivity into one class, each forwarding its
 * result to a static RegisterActivity method: permission results, the FCM token task, the success
 * and failure of a task, IP geolocation, and IP lookups. Only the IP callback reads the action
 * code, so separate instances can tell the IPv4 lookup from the IPv6 one while the other callbacks
 * ignore it.
 */
package com.app.baba.activities;

import android.app.PendingIntent;

import androidx.activity.result.ActivityResultCallback;

import com.app.baba.models.IPGeolocationResponse;
import com.app.baba.utils.IPGeolocationService;
import com.app.baba.utils.NetworkUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class RegisterCallbacks implements OnSuccessListener,
        IPGeolocationService.IPGeolocationCallback,
        OnFailureListener,
        OnCompleteListener,
        NetworkUtil.IpCallback,
        ActivityResultCallback {
    public final int action;

    public final RegisterActivity owner;

    public RegisterCallbacks(RegisterActivity registerActivity, int action) {
        this.action = action;
        this.owner = registerActivity;
    }

    @Override
    public void onActivityResult(Object object) {
        // The raw result is cast to Map, so this instance only fits a launcher whose result is a
        // map; any other result type throws ClassCastException here.
        RegisterActivity.onPermissionsResult(this.owner, (Map) object);
    }

    @Override
    public void onComplete(Task task) {
        RegisterActivity.onFcmTokenFetched(this.owner, task);
    }

    @Override
    public void onFailure(Exception exception) {
        RegisterActivity.onPhoneNumberHintFailed(this.owner, exception);
    }

    @Override
    public void onIpFetched(String ip) {
        // Only the exact code 4 is treated as IPv4; every other code, not just 6, updates the IPv6
        // value.
        if (this.action != 4) {
            RegisterActivity.updateIp6(this.owner, ip);
            return;
        }
        RegisterActivity.updateIp4(this.owner, ip);
    }

    @Override
    public void onResult(IPGeolocationResponse response) {
        RegisterActivity.onGeolocationFetched(this.owner, response);
    }

    @Override
    public void onSuccess(Object object) {
        // The success value is cast to PendingIntent, so this listener only fits a task that
        // yields one; any other result type fails the cast.
        RegisterActivity.startPhoneNumberHint(this.owner, (PendingIntent) object);
    }
}
