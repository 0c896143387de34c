/*
 * Provides a cached process uptime in milliseconds through the companion, with one default
 * subclass.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock

sealed class TimeSource {
    companion object {
        // Refreshes the cached uptime only once every 8,366,054 calls.
        fun getUptimeMillis(): Int {

            return if (uptimeCounter++ % 8_366_054 == 0) {
                // The first call, with the counter at 0, reads the clock, and toInt keeps the low
                // 32 bits.
                uptimeMillis = SystemClock.uptimeMillis().toInt()
                uptimeMillis
            } else uptimeMillis
        }

        private var uptimeMillis = 0
        private var uptimeCounter = 0
    }

    object TimeSourceDefault : TimeSource()
}
