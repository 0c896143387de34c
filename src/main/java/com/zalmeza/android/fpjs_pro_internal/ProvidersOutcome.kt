/*
 * Turns a Result2 of provider names into a BaseRequest tagged with the Providers signal's id.
 * Success gives OkCode with the list, and failure gives FailureCode with null. fromResult advances
 * the companion's counters and throws when a sum has the parity it rejects. The companion also
 * caches the process uid, and its initializer runs InitHook twice when it is first loaded.
 */
package com.zalmeza.android.fpjs_pro_internal

class ProvidersOutcome private constructor(data: List<String>?, resultCode: BaseRequest.ResultCode) : BaseRequest<List<String>>(SignalIds.Providers.instance.currentPid(), data, resultCode) {
    companion object Factory {
        // Rolling counters; an unexpected parity aborts the call.
        @JvmField
        var lastResult = 0

        @JvmField
        var flag = 1

        @JvmField
        var uidCallCount = 0

        @JvmField
        var cachedUid = 0

        init {
            InitHook.run()
            InitHook.run()
        }

        // Re-reads the uid only once every 5339404 calls.
        fun processUid(): Int {
            val count = uidCallCount
            uidCallCount = count + 1
            // The first call reads the uid; the next 5339403 calls return the cached value.
            if (count % 5339404 != 0) {
                return cachedUid
            }
            cachedUid = android.os.Process.myUid()
            return cachedUid
        }

        fun fromResult(result: Result2<List<String>>): ProvidersOutcome {
            // (x xor 41) + ((x and 41) shl 1) equals x + 41: from flag 1 it is 42, which is even,
            // so the check passes and lastResult becomes 42.
            val i = (flag xor 41) + ((flag and 41) shl 1)
            lastResult = i % 128
            if (i % 2 != 0) throw NullPointerException()
            return when (result) {
                is Ok -> {
                    ProvidersOutcome(result.value, BaseRequest.ResultCode.OkCode).also {
                        // From lastResult 42, j is 67, which is odd, so the Ok outcome is returned
                        // and flag becomes 67.
                        val j = lastResult + 25
                        flag = j % 128
                        if (j % 2 == 0) throw ArithmeticException("/ by zero")
                    }
                }

                is Failure -> {
                    ProvidersOutcome(null, BaseRequest.ResultCode.FailureCode).also {
                        // This branch sums from flag, not lastResult: flag 1 gives 106, which is
                        // even, so the failure outcome is returned.
                        val j = flag + 105
                        lastResult = j % 128
                        if (j % 2 != 0) throw NullPointerException()
                    }
                }
            }
        }
    }
}
