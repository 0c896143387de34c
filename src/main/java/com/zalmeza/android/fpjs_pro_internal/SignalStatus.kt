/*
 * Converts a Result into a request status: a Success carrying a SentinelTypes value becomes an OK
 * status with an integer type code, and a Failure becomes a failure status with a null type.
 * fromResult advances its own statusRound/statusStep counters and the round/step counters on
 * TypeMapping, so every call changes that shared state. getMaxHeap caches Runtime.maxMemory as an
 * Int and recomputes it only on every 8383886th call.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.NoWhenBranchMatchedException

internal class SignalStatus private constructor(type: Int?, statusCode: BaseRequest.StatusCode) : BaseRequest(
    Constants2.SignalStatusName.key(), type, statusCode
)
{
    companion object StatusFactory
    {
        @JvmField
        var statusRound = 0

        @JvmField
        var statusStep = 1

        @JvmField
        var counter = 0

        @JvmField
        var maxHeap = 0

        @JvmStatic
        fun fromResult(result: Result): SignalStatus
        {
            val round = statusRound
            // Equals (round + 27) % 128, since the xor and shifted-and parts add up to round + 27.
            statusStep = ((round xor 0x1b) + ((round and 0x1b) shl 1)) % 128
            // Default type code; SentinelG is the only listed sentinel whose branch leaves it at
            // 2.
            var type = 2
            if (result is Success)
            {
                // The cast requires the success value to be a SentinelTypes; any other value
                // raises ClassCastException.
                val signalType = result.value as SentinelTypes
                val check = TypeMapping.step + 19
                TypeMapping.round = check % 128
                // An odd TypeMapping.step + 19 throws here, so the mapping below runs only when
                // TypeMapping.step is even.
                if (check % 2 != 0)
                {
                    signalType == SentinelTypes.SentinelE
                    throw NullPointerException()
                }
                if (signalType == SentinelTypes.SentinelE)
                {
                    val next = TypeMapping.round + 97
                    TypeMapping.step = next % 128
                    if (next % 2 == 0)
                    {
                        throw NullPointerException()
                    }
                    type = 0
                }
                else if (signalType == SentinelTypes.SentinelF)
                {
                    type = 1
                }
                else if (signalType == SentinelTypes.SentinelG)
                {
                    TypeMapping.round = (TypeMapping.step + 113) % 128
                }
                else if (signalType == SentinelTypes.SentinelA)
                {
                    val current = TypeMapping.round
                    TypeMapping.step = (((current or 0x21) shl 1) - (current xor 0x21)) % 128
                    type = 3
                }
                else if (signalType == SentinelTypes.SentinelB)
                {
                    val current = TypeMapping.step
                    TypeMapping.round = ((current xor 0xf) + ((current and 0xf) shl 1)) % 128
                    type = 4
                }
                else if (signalType == SentinelTypes.SentinelC)
                {
                    val next = TypeMapping.step + 65
                    TypeMapping.round = next % 128
                    // The code depends on the parity of step + 65: step 1 gives 66, which is even,
                    // so 5; step 2 gives 67, so 3.
                    type = if (next % 2 == 0) 5 else 3
                }
                else if (signalType == SentinelTypes.SentinelD)
                {
                    val current = TypeMapping.step
                    TypeMapping.round = (((current or 0x7b) shl 1) - (current xor 0x7b)) % 128
                    type = 6
                }
                else
                {
                    // A sentinel other than the seven compared above ends in
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                val current = TypeMapping.step
                TypeMapping.round = ((current xor 0xb) + ((current and 0xb) shl 1)) % 128
                val boxedType: Int? = type
                val status = SignalStatus(
                    type = boxedType,
                    statusCode = BaseRequest.StatusCode.OkCode
                )
                val roundAfter = statusRound
                statusStep = (((roundAfter or 0x11) shl 1) - (roundAfter xor 0x11)) % 128
                return status
            }
            // A Result that is neither Success nor Failure is rejected.
            if (result !is Failure)
            {
                throw NoWhenBranchMatchedException()
            }
            val error = result.error
            val status = SignalStatus(
                type = null,
                statusCode = BaseRequest.StatusCode.FailureCode
            )
            val step = statusStep
            // (step and 1) + (step or 1) equals step + 1, so an even statusStep produces an odd
            // sum and the call throws instead of returning the failure status.
            val next = (step and 1) + (step or 1)
            statusRound = next % 128
            if (next % 2 != 0)
            {
                throw NullPointerException()
            }
            return status
        }

        /** Returns the cached maximum heap size, refreshing it once every 8383886 calls. */
        @JvmStatic
        fun getMaxHeap(): Int {
            val calls = counter
            val remainder = calls % 8383886
            counter = calls + 1
            if (remainder != 0) { return maxHeap }
            // The Long from maxMemory is narrowed with toInt, which keeps only its low 32 bits.
            maxHeap = Runtime.getRuntime().maxMemory().toInt()
            return maxHeap
        }
    }
}
