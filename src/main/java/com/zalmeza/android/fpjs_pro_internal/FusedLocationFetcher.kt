/*
 * Reads the last location known to the Google Play services fused location client and returns it,
 * or null. fetchLastLocation wraps the client in a LastLocationCall and hands it a
 * LocationHandler. LastLocationCall attaches a success callback, routed through
 * LocationCallbackAdapter, and a failure callback to the lastLocation task. fetchLastLocation then
 * returns the handler's value, so whether that value reflects the task's outcome depends on
 * LocationHandler.value().
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

internal class FusedLocationFetcher(val context: LocationCollector2) : (SafeWithTimeoutProContext) -> Location? {
    companion object {
        @JvmField
        var pidCallCount = 0

        @JvmField
        var cachedPid = 0

        // Re-reads the pid only once every 9255952 calls.
        @JvmStatic
        fun processId(): Int {
            val count = pidCallCount
            pidCallCount = count + 1
            // The first call reads the pid; the following 9255951 calls reuse it.
            if (count % 9255952 != 0) {
                return cachedPid
            }
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }

    override fun invoke(p1: SafeWithTimeoutProContext): Location? {
        return fetchLastLocation(p1)
    }

    fun fetchLastLocation(context: SafeWithTimeoutProContext): Location? {
        // The client is built from the Android Context held by the collector, not from the
        // SafeWithTimeoutProContext parameter.
        val client = LocationServices.getFusedLocationProviderClient(this.context.context)!!
        val call = LastLocationCall(client)
        val handler = LocationHandler<Location?>()
        call.invoke(handler)
        // The handler's value is cast to a nullable Location, so a handler that holds nothing
        // gives null.
        return handler.value() as Location?
    }

    /**
     * Starts the lastLocation request for a given callback. dispatchRequest takes the call and the
     * callback packed in an array, in that order, and casts them back.
     */
    class LastLocationCall(val client: FusedLocationProviderClient) : (LocationCallback) -> Unit {
        companion object {
            // Rolling counters; an unexpected parity aborts the call.
            @JvmField
            var stepCount = 0

            @JvmField
            var checkCount = 1

            fun dispatchRequest(data: Array<Any?>) {
                val call = data[0] as LastLocationCall
                val callback = data[1] as LocationCallback
                val lastLocation = call.client.lastLocation!!
                // On success, LocationCallbackAdapter casts the callback to
                // LocationHandler<Location?>, so a callback of any other type fails at that point.
                lastLocation.e(ResultCallback(1, LocationCallbackAdapter(callback))).l(FailureCallback(callback, 2))
                val i = stepCount + 87
                checkCount = i % 128
                // This check runs after the listeners are attached, so a throw here leaves the
                // task's callbacks in place.
                if (i % 2 == 0) throw NullPointerException()
            }
        }

        override operator fun invoke(p1: LocationCallback) {
            val i = checkCount + 9
            stepCount = i % 128
            val parity = i % 2
            dispatchRequest(arrayOf<Any?>(this, p1))
            // Trace from checkCount 1: stepCount becomes 10, dispatchRequest computes 97 (odd, so
            // it passes) and sets checkCount to 97, parity 0 passes here, and stepCount ends at
            // 20.
            if (parity != 0) throw ArithmeticException("/ by zero")
            stepCount = (checkCount + 51) % 128
        }
    }
}
