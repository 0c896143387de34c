/*
 * Returns the location system service as a nullable value through a safe cast. The companion
 * separately caches the calling thread's id behind a call counter. The id is reread only when the
 * counter, before its increment, is a multiple of 5365894, so the very first call (count 0) always
 * reads it.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.LocationManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class LocationManagerProvider(
    private val appContext: Context
) : (SafeWithTimeoutProContext) -> LocationManager? {
    
    override fun invoke(context: SafeWithTimeoutProContext): LocationManager? =
        appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    companion object {
        /**
         * Incremented on every cachedThreadId call, including calls that return the stored id.
         */
        var callCount = 0
        var threadId = 0

        /** Returns the thread id, refreshed only once every 5365894 calls. */
        @JvmStatic
        fun cachedThreadId(): Int {
            val count = callCount
            val remainder = count % 5365894
            callCount = count + 1
            if (remainder != 0) {
                return threadId
            }
            // Reached when the remainder is 0, for example at counts 0 and 5365894.
            threadId = android.os.Process.myTid()
            return threadId
        }
    }
}
