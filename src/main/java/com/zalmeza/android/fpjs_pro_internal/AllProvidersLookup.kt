/*
 * Lists the names of all location providers known to the collector's LocationManager, as a
 * function whose SafeWithTimeoutProContext argument is not read. invoke forwards to listProviders,
 * which advances LocationCollector2's shared counters before reading the manager. Whether a call
 * returns therefore depends on how earlier calls left those counters.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class AllProvidersLookup(val context: LocationCollector2) : (SafeWithTimeoutProContext) -> List<String> {
    companion object {
        @JvmField
        var pidCallCount = 0

        @JvmField
        var cachedPid = 0

        // Re-reads the pid only once every 5948190 calls.
        @JvmStatic
        fun processId(): Int {
            val count = pidCallCount
            pidCallCount = count + 1
            // The first call (count 0) reads the pid. The next 5948189 calls return that cached
            // value, and call 5948190 reads it again.
            if (count % 5948190 != 0) {
                return cachedPid
            }
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }

    override fun invoke(p1: SafeWithTimeoutProContext): List<String> {
        return listProviders(p1)
    }

    fun listProviders(context: SafeWithTimeoutProContext): List<String> {
        val collector = this.context
        val i = LocationCollector2.checkCount + 63
        LocationCollector2.stepCount = i % 128
        val parity = i % 2
        val manager = collector.locationManager
        // LocationCollector2.checkCount must be odd here: with checkCount 1, i is 64 and parity 0,
        // so the call throws before the manager is touched.
        if (parity == 0) throw NullPointerException()
        // A null manager or a null provider list throws here.
        val allProviders = manager!!.allProviders!!
        return allProviders.n()
    }
}
