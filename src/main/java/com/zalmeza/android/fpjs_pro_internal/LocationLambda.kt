/*
 * Function object that takes a timeout context and asks LocationCollector.dispatch for the
 * LocationProvider of source. It reads that provider's current location and turns it into a
 * LocationEntry with the default key and the stored mode. invoke delegates to collect, and both
 * step the shared callCount and state counters modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import kotlin.jvm.internal.Lambda

internal class LocationLambda(
    val source: LocationCollector,
    val mode: Int
) : Lambda<LocationEntry?>(1), (SafeWithTimeoutProContext) -> LocationEntry? {

    companion object {

        var callCount = 0
        var state = 1

    }

    fun collect(context: SafeWithTimeoutProContext): LocationEntry? {
        val a = callCount
        state = ((a xor 0x61) + ((a and 0x61) shl 1)) % 128
        val d6 = source
        val b = SeedSource.next()
        val b1 = SeedSource.next()
        val b2 = SeedSource.next()
        val location: Location? = (LocationCollector.dispatch(
            arrayOf<Any?>(d6), b, 493322559, SeedSource.next(), b2, -493322559, b1
        ) as LocationProvider).location()
        SafeWithTimeoutProContext.checkTimeout()
        val result = LocationCollector.createEntry(d6, location, SignalKeys.Default.keyName(), mode)
        val b3 = callCount
        state = (((b3 or 0x2b) shl 1) - (b3 xor 0x2b)) % 128
        return result
    }

    /**
     * XOR plus the shifted AND is addition, so step equals callCount + 11; callCount 0 gives 11,
     * an odd step, so collect runs once and its entry is returned.
     */
    override fun invoke(p1: SafeWithTimeoutProContext): LocationEntry? {
        val a = callCount
        val step = (a xor 0xb) + ((a and 0xb) shl 1)
        state = step % 128
        if (step % 2 == 0) {
            collect(p1)
            throw NullPointerException()
        }
        val result = collect(p1)
        val s = state
        // Likewise, ((s or 0x35) shl 1) - (s xor 0x35) is s + 53.
        callCount = (((s or 0x35) shl 1) - (s xor 0x35)) % 128
        return result
    }
}
