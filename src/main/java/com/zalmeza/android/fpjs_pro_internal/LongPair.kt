/*
 * Pair of two longs whose toString is empty; getUid returns Process.myUid(), reloading it on the
 * first call and on every 5684983rd call after.
 */
package com.zalmeza.android.fpjs_pro_internal

data class LongPair(
        @JvmField val high: Long,
        @JvmField val low: Long
) {
    companion object {
        var counter = 0
        var cachedUid = 0

        fun getUid(): Int {
            val localCounter = counter
            if (localCounter % 5684983 == 0) {
                cachedUid = android.os.Process.myUid()
            }
            counter = localCounter + 1
            return cachedUid
        }
    }

    override fun toString(): String {
        return ""
    }
}
