/*
 * Returns the telephony system service as a nullable value through a safe cast. The companion
 * separately caches a value read from RuntimeValues.Source behind a call counter. That value is
 * reread only when the counter, before its increment, is a multiple of 7953508, so the first call
 * (count 0) always reads it.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.telephony.TelephonyManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class TelephonyManagerProvider(
    private val appContext: Context
) : (SafeWithTimeoutProContext) -> TelephonyManager? {
    
    override fun invoke(context: SafeWithTimeoutProContext): TelephonyManager? =
        appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    companion object {
        /**
         * Incremented on every call, including calls that return the stored value.
         */
        var callCount = 0
        var sourceValue = 0

        /** Returns the source value, refreshed only once every 7953508 calls. */
        @JvmStatic
        fun cachedSourceValue(): Int {
            val count = callCount
            val remainder = count % 7953508
            callCount = count + 1
            if (remainder != 0) {
                return sourceValue
            }
            sourceValue = RuntimeValues.Source.read()
            return sourceValue
        }
    }
}
