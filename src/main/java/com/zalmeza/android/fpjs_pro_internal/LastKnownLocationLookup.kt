/*
 * Returns the platform LocationManager's last known fix for one provider, or null when the manager
 * has none. invoke calls lastKnownLocation, which reads the collector's manager and advances
 * LocationCollector2's counters the same way AllProvidersLookup does. Both methods also chain this
 * class's own counters and throw on the parity they reject.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class LastKnownLocationLookup(val context: LocationCollector2, val provider: String) : (SafeWithTimeoutProContext) -> Location? {
    companion object {
        // Rolling counters; an unexpected parity aborts the call.
        @JvmField
        var stepCount = 0

        @JvmField
        var checkCount = 1
    }

    override fun invoke(p1: SafeWithTimeoutProContext): Location? {
        checkCount = (stepCount + 15) % 128
        val location = lastKnownLocation(p1)
        val i = checkCount + 33
        stepCount = i % 128
        // Trace from stepCount 0: checkCount becomes 15, lastKnownLocation moves the counters to
        // 120 and then 65, so i is 98. That is even, and the location is returned.
        if (i % 2 != 0) throw ArithmeticException("/ by zero")
        return location
    }

    fun lastKnownLocation(context: SafeWithTimeoutProContext): Location? {
        stepCount = (checkCount + 105) % 128
        val collector = this.context
        val i = LocationCollector2.checkCount + 63
        LocationCollector2.stepCount = i % 128
        val parity = i % 2
        val manager = collector.locationManager
        // As in AllProvidersLookup, LocationCollector2.checkCount must be odd for the lookup to
        // proceed.
        if (parity == 0) throw NullPointerException()
        // A null manager throws here; a provider with no recorded fix yields null.
        val lastKnownLocation = manager!!.getLastKnownLocation(provider)
        checkCount = (stepCount + 73) % 128
        return lastKnownLocation
    }
}
