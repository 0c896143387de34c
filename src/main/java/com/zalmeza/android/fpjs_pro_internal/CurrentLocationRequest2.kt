/*
 * Asks the platform LocationManager for one current fix from a single named provider. The fix goes
 * to a LocationCallback through LocationConsumer, which also gets the CancellationSignal sent with
 * the request. invoke and requestCurrentLocation both update this class's counters and
 * DispatchHelper's shared counters, and each throws when a sum has the parity it rejects.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.CancellationSignal

internal class CurrentLocationRequest2(val owner: DispatchHelper, val provider: String) : (LocationCallback) -> Unit {
    companion object {
        // Rolling counters; an unexpected parity aborts the call.
        @JvmField
        var stepCount = 0

        @JvmField
        var checkCount = 1
    }

    override fun invoke(p1: LocationCallback) {
        val i = stepCount + 47
        checkCount = i % 128
        val parity = i % 2
        requestCurrentLocation(p1)
        // The request has already been issued when this check runs, so a throw here does not
        // withdraw it.
        if (parity == 0) throw NullPointerException()
        stepCount = (checkCount + 61) % 128
    }

    fun requestCurrentLocation(callback: LocationCallback) {
        val signal = CancellationSignal()
        val manager = owner.locationManagerOf!!
        val i = DispatchHelper.checkCount + 39
        var j = i % 128
        DispatchHelper.stepCount = j
        // Example: DispatchHelper.checkCount 1 gives i 40, which is even and passes. j then
        // becomes 47, which is odd, so the second check passes and the request is sent.
        if (i % 2 != 0) throw ArithmeticException("/ by zero")
        j += 7
        DispatchHelper.checkCount = j % 128
        if (j % 2 == 0) throw NullPointerException()
        manager.getCurrentLocation(
            provider,
            signal,
            owner.context.executorOf!!,
            LocationConsumer(callback, signal)
        )
        // The final update reads stepCount as set by invoke before this call.
        checkCount = (stepCount + 119) % 128
    }
}
