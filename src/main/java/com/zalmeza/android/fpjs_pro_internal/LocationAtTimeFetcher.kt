/*
 * Fetches a location from the provider's location source and runs the timeout check before
 * returning the result, which may be null. The fetch is given a fixed deadline in epoch
 * milliseconds, set at construction.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class LocationAtTimeFetcher constructor(
    private val sourceProvider: LocationSignalProvider,
    private val deadlineEpochMillis: Long
) : (SafeWithTimeoutProContext) -> Location? {
    override fun invoke(context: SafeWithTimeoutProContext): Location? {
        val result = sourceProvider.locationSource.fetchLocation(deadlineEpochMillis)
        SafeWithTimeoutProContext.checkTimeout()
        return result
    }
}
