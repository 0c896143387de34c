/*
 * Adapts a one-shot FusedLocationProviderClient current-location request into a function that
 * takes a LocationEmitter. On success the fetched location, possibly null, goes to the emitter,
 * while onLocationFailure emits null instead, so the emitter receives either a location or null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import kotlin.jvm.internal.Lambda

internal class LocationFetcher(
    private val client: FusedLocationProviderClient,
    private val request: CurrentLocationRequest
) : Lambda<Unit>(1), (LocationEmitter) -> Unit {

    override fun invoke(callback: LocationEmitter) {
        requestLocation(callback)
    }

    fun requestLocation(callback: LocationEmitter) {
        client.getCurrentLocation(request, null)
            .e(LocationSuccessListener(0, LocationFetcherCallback(callback)))
            .l(LocationFailureListener(callback, 0))
    }

    private class LocationFetcherCallback(private val callback: LocationEmitter) :
        Lambda<Unit>(1), (Location?) -> Unit {
        /**
         * The emitter must be a SingleLocationEmitter, or this cast throws ClassCastException.
         */
        override fun invoke(location: Location?) {
            (callback as SingleLocationEmitter).emit(location)
        }
    }

    companion object {
        // A failed request is reported as a missing location.
        @JvmStatic
        fun onLocationFailure(callback: LocationEmitter, error: Exception) {
            (callback as SingleLocationEmitter).emit(null)
        }
    }
}
