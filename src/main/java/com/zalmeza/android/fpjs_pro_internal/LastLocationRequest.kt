/*
 * Requests the client's last location and attaches two listeners, both bound to the given
 * callback.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationRequest(
    private val client: FusedLocationProviderClient?
) : (LocationCallback) -> Unit {

    override fun invoke(callback: LocationCallback) {
        // A null client or location task throws NullPointerException here.
        client!!.lastLocation!!
            .e(ListenerAdapter(2, LocationForwarder(callback)))
            .l(CallbackTaskListener(callback, 1))
    }
}
