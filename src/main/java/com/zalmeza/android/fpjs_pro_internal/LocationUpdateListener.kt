/*
 * Passes the first location update to callback, which must be a LocationHandler, then unregisters
 * from the manager found through managerProvider; both fields must be set before any update
 * arrives.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

internal class LocationUpdateListener : LocationListener {
    var managerProvider: LocationProvider? = null
    var callback: LocationCallback? = null

    // Hands over the first location received and stops listening for more.
    override fun onLocationChanged(location: Location) {
        (callback as LocationHandler<*>).handleLocation(location)
        LocationProvider.getManager(managerProvider)!!.removeUpdates(
            this
        )
    }

    /**
     * Provider enable, disable and status changes are ignored and leave the registration in place.
     */
    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

}
