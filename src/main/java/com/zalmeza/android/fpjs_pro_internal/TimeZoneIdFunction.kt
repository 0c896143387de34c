/*
 * Returns the id of the JVM's current default time zone when invoked; the context argument fits
 * the function type but is never read.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.util.TimeZone

/**
 * Object that retrieves time zone id
 */
internal object TimeZoneIdFunction : (SafeWithTimeoutProContext) -> String {
    override fun invoke(context: SafeWithTimeoutProContext): String = getTimeZoneId(context)

    @Suppress("UNUSED_PARAMETER")
    fun getTimeZoneId(context: SafeWithTimeoutProContext): String {
        return TimeZone.getDefault().id
    }
}
