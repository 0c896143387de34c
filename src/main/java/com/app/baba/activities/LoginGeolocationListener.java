/*
 * Bridges two asynchronous callbacks to LoginActivity: a Play services Task completion goes to
 * handleTaskComplete, and an IP geolocation result goes to handleGeolocationResult. Each call
 * passes the activity given at construction, which is the listener's only state.
 */
package com.app.baba.activities;

import com.app.baba.models.IPGeolocationResponse;
import com.app.baba.utils.IPGeolocationService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoginGeolocationListener implements IPGeolocationService.IPGeolocationCallback, OnCompleteListener {
    public final LoginActivity activity;

    public LoginGeolocationListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(final Task task) {
        LoginActivity.handleTaskComplete(this.activity, task);
    }

    @Override
    public void onResult(final IPGeolocationResponse ipGeolocationResponse) {
        LoginActivity.handleGeolocationResult(this.activity, ipGeolocationResponse);
    }
}
