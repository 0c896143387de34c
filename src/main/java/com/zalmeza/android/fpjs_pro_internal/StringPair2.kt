/*
 * Holds two strings compared by value. Reading second, hashCode, equals and toString all advance
 * the companion's shared counters, and second, equals and toString throw when a sum has a rejected
 * parity. Because the counters are static, whether one call succeeds depends on every earlier call
 * on any instance. The companion also caches the runtime's free memory as an Int.
 */
package com.zalmeza.android.fpjs_pro_internal

class StringPair2(
    val first: String,
    private val secondValue: String,
) {
    val second: String
        get() {
            // Trace from stepCount 0: i is 83 (odd, so it passes), checkCount becomes 83, j is 136
            // (even, so it passes), and stepCount ends at 8.
            val i = stepCount + 83
            checkCount = i % 128
            val value = secondValue
            if (i % 2 == 0) throw NullPointerException()
            val j = checkCount + 53
            stepCount = j % 128
            if (j % 2 != 0) throw ArithmeticException("/ by zero")
            return value
        }

    override fun hashCode(): Int {
        val i = checkCount + 3
        stepCount = i % 128
        // The odd branch multiplies first's hash by 15 and shifts it right by the low five bits of
        // second's hash. The even branch equals 31*first + second, since inv(x) is -x-1; hashes 2
        // and 5 give 67.
        val result = if (i % 2 != 0) {
            first.hashCode() * 15 shr secondValue.hashCode()
        } else {
            31 * first.hashCode() - secondValue.hashCode().inv() - 1
        }
        stepCount = (checkCount + 49) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val i = checkCount + 35
        val j = i % 128
        stepCount = j
        // With checkCount 1, i is 36, which is even, so comparison goes ahead.
        if (i % 2 != 0) throw NullPointerException()
        // Identical references skip every field comparison and return true.
        if (this !== other) {
            if (other !is StringPair2) {
                val k = j + 67
                checkCount = k % 128
                if (k % 2 != 0) return false
            } else {
                // first is compared before secondValue, and a mismatch in either returns false.
                if (first != other.first) {
                    val k = (checkCount + 101) % 128
                    stepCount = k
                    val m = k + 27
                    checkCount = m % 128
                    if (m % 2 == 0) throw NullPointerException()
                    return false
                }
                if (secondValue != other.secondValue) {
                    checkCount = (stepCount + 19) % 128
                    return false
                }
            }
        }
        return true
    }

    override fun toString(): String {
        val i = checkCount + 23
        stepCount = i % 128
        if (i % 2 != 0) throw NullPointerException()
        return ""
    }

    companion object {
        // Rolling counters; an unexpected parity aborts the call.
        @JvmField
        var stepCount = 0

        @JvmField
        var checkCount = 1

        @JvmField
        var memoryCallCount = 0

        @JvmField
        var cachedFreeMemory = 0

        // Re-reads the free memory only once every 7932815 calls.
        @JvmStatic
        fun freeMemory(): Int {
            val count = memoryCallCount
            memoryCallCount = count + 1
            if (count % 7932815 != 0) {
                return cachedFreeMemory
            }
            // Runtime free memory is a Long, so toInt keeps only its low 32 bits and values above
            // Int.MAX_VALUE wrap.
            cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            return cachedFreeMemory
        }
    }
}
