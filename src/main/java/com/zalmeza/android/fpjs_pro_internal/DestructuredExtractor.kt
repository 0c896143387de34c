/*
 * Returns the destructured view of a regex MatchResult, and the companion holds a shared instance.
 * invoke and destructure both advance the companion's counters and throw on a rejected parity, so
 * a result comes back only when every check passes.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class DestructuredExtractor : (MatchResult) -> MatchResult.Destructured {
    companion object {
        // Rolling counters; an unexpected parity aborts the call.
        @JvmField
        var stepCount = 0

        @JvmField
        var checkCount = 1

        val instance = DestructuredExtractor()
    }

    fun destructure(result: MatchResult): MatchResult.Destructured {
        val i = stepCount + 31
        checkCount = i % 128
        // An even i reads destructured and then throws. With stepCount 0, i is 31, so this branch
        // is skipped.
        if (i % 2 == 0) {
            result.destructured
            throw NullPointerException()
        }
        val destructured = result.destructured
        val j = stepCount + 99
        checkCount = j % 128
        if (j % 2 == 0) throw ArithmeticException("/ by zero")
        return destructured
    }

    override operator fun invoke(p1: MatchResult): MatchResult.Destructured {
        // Trace from checkCount 1: stepCount becomes 14, destructure computes 45 and then 113
        // (both odd, so both pass), and invoke's i is 184, which is even and passes.
        stepCount = (checkCount + 13) % 128
        val destructured = destructure(p1)
        val i = checkCount + 71
        stepCount = i % 128
        if (i % 2 != 0) throw NullPointerException()
        return destructured
    }
}
