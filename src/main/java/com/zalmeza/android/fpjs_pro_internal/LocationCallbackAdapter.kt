/*
 * Forwards a possibly null Location to the wrapped callback, which must be a
 * LocationHandler<Location?> or the cast throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LocationCallbackAdapter(val callback: LocationCallback) : (Location?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Location?) {
        (callback as LocationHandler<Location?>).onLocation(p1)
    }
}
