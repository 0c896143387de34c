/*
 * Turns a Result2<Number> into a BaseRequest<Int> tagged with the IntValue signal's id. An Ok
 * becomes its Int value with OkCode, and a Failure becomes null data with FailureCode.
 */
package com.zalmeza.android.fpjs_pro_internal

class IntegerOutcome private constructor(data: Int?, resultCode: BaseRequest.ResultCode) : BaseRequest<Int>(
    SignalIds.IntValue.instance.currentPid(),
    data,
    resultCode
) {
    companion object Factory {
        // Rolling counters updated on every call.
        @JvmField
        var lastValue: Int = 0

        @JvmField
        var flag: Int = 1

        fun fromResult(result: Result2<Number>): IntegerOutcome {
            // ((x and 17) shl 1) + (x xor 17) equals x + 17, so from lastValue 0 the flag becomes
            // 17.
            flag = (((lastValue and 17) shl 1) + (lastValue xor 17)) % 128
            return when (result) {
                is Ok -> {
                    // toInt truncates non-integral numbers, so 2.7 becomes 2.
                    IntegerOutcome(result.value.toInt(), BaseRequest.ResultCode.OkCode)
                }

                is Failure -> {
                    IntegerOutcome(null, BaseRequest.ResultCode.FailureCode).also {
                        // (x and 39) + (x or 39) equals x + 39, so flag 17 sets lastValue to 56.
                        lastValue = ((flag and 39) + (flag or 39)) % 128
                    }
                }
            }
        }
    }
}
