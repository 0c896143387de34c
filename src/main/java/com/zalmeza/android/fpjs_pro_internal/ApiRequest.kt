/*
 * Builds a BaseRequest with a decoded name, passing metadata and status through unchanged, and
 * keeps a companion counter that caches a clock reading.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock

internal class ApiRequest(
    metadata: Map<*, *>?,
    status: BaseRequest.Callback2
) : BaseRequest(
    EncodedStrings.ApiRequestName.decode(),
    metadata,
    status
) {
    companion object {
        var itemIndex: Int = 0
        var listSize: Int = 0

        // Re-reads the clock only once every 7687871 calls and returns the cached value otherwise.
        fun incrementTimes(): Int {
            // itemIndex starts at 0, so the first call reads the clock; the next 7687870 calls
            // reuse that reading.
            when ((itemIndex % 7687871)) {
                0 -> {
                    listSize = SystemClock.elapsedRealtime().toInt()
                }
                else -> {

                }
            }
            itemIndex++
            return listSize
        }
    }
}
