/*
 * Gives a cached process id through getPid, refreshing it from Process.myPid on a fixed call
 * count. The two object subtypes carry no data.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

sealed class ProcessInfo {

    object ProcessInfoFirst : ProcessInfo()

    object ProcessInfoSecond : ProcessInfo()

    companion object {
        private const val BackingInterval = 7843288
        @JvmField
        var Backing = 0
        @JvmField
        var BackingProcess = 0

        // Reads the process id again only once every BackingInterval calls
        @JvmStatic
        fun getPid(): Int {
            val counter = Backing
            // The counter starts at 0, so the first call reads the id; calls with counter 1 to
            // 7843287 reuse it, and the call with counter 7843288 reads it again.
            return if (counter % BackingInterval == 0) {
                BackingProcess = Process.myPid()
                Backing += 1
                BackingProcess
            } else {
                Backing += 1
                BackingProcess
            }
        }
    }
}
