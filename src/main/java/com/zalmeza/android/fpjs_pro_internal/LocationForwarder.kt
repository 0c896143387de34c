/*
 * Forwards each Location it is invoked with to a LocationCallback that must also be a
 * LocationResultHandler, going from invoke to deliver. Both methods rewrite the shared companion
 * counters invokeToggle and invokeCounter, which are kept in 0..127. The companion also throttles
 * how often the free heap size is read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

class LocationForwarder(
    @JvmField val callback: LocationCallback,
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        val next = invokeToggle + 117
        invokeCounter = next % 128
        val parity = next % 2
        deliver(location)
        if (parity != 0) {
            throw NullPointerException()
        }
        val counter = invokeCounter
        // ((c or 0x77) shl 1) - (c xor 0x77) equals c + 0x77; for example, c = 5 gives 238 - 114 =
        // 124.
        invokeToggle = (((counter or 0x77) shl 1) - (counter xor 0x77)) % 128
    }

    fun deliver(location: Location) {
        invokeCounter = (invokeToggle + 69) % 128
        (callback as LocationResultHandler).handleLocation(location)
        val toggle = invokeToggle
        val next = (toggle xor 0x13) + ((toggle and 0x13) shl 1)
        invokeCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedFreeMemory: Int = 0

        @JvmField
        var invokeToggle: Int = 1

        @JvmField
        var invokeCounter: Int = 0

        /** Reads the free heap size only on every 7276520th call and returns the cached value otherwise. */
        @JvmStatic
        fun nextFreeMemorySample(): Int {
            val modulo = 7276520
            // This is a post-increment, so n is the count before this call: the first call sees 0
            // and reads the heap, and the next read comes on call 7276521.
            val n = callCount.let { callCount = it + 1; it }
            if (n % modulo != 0) {
                return cachedFreeMemory
            }
            val runtime = Runtime.getRuntime()

            // freeMemory returns a Long, so toInt keeps only its low 32 bits.
            cachedFreeMemory = runtime.freeMemory().toInt()
            return cachedFreeMemory
        }
    }
}
