/*
 * Reports whether the given Location carries the mock flag.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class MockLocationCheck constructor(
    private val location: Location
) : (SafeWithTimeoutProContext) -> Boolean {
    override fun invoke(context: SafeWithTimeoutProContext): Boolean {
        // Location.isMock exists from API 31 (S). Older releases use the deprecated
        // isFromMockProvider, hence the suppression.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            location.isMock
        else @Suppress("DEPRECATION")
        location.isFromMockProvider
        return result
    }
}
