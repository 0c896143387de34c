package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.location.LocationManager

/** Written for this build from its callers: where a location request delivers its answer. */
interface LocationCallback

/** Keeps the last value handed to it (null for a failure); value() reads it back. */
open class LocationHandler<T> : LocationCallback {
    @Volatile
    private var value: T? = null

    fun onLocation(value: T) {
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    fun handleLocation(location: Location) = onLocation(location as T)

    fun value(): T? = value
}

typealias LocationResultHandler = LocationHandler<*>

/** The LocationManager that location listeners are registered with. */
class LocationProvider(@JvmField val locationManager: LocationManager?) {
    companion object {
        @JvmStatic
        fun getManager(provider: LocationProvider?): LocationManager? = provider?.locationManager
    }
}
