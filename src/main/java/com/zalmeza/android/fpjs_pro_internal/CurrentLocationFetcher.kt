/*
 * Fetches the current location from the provider's location source and hands back the result,
 * which may be null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class CurrentLocationFetcher constructor(
    private val sourceProvider: LocationSignalProvider
) : (SafeWithTimeoutProContext) -> Location? {
    override fun invoke(context: SafeWithTimeoutProContext): Location? {
        val result = sourceProvider.locationSource.fetchCurrentLocation()
        // The timeout check runs after the fetch has returned and before its result is handed
        // back.
        SafeWithTimeoutProContext.checkTimeout()
        return result
    }
}
