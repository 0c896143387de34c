/*
 * Wraps a fetch outcome as a BaseRequest keyed by SignalKeys.Fetch and provides companion helpers
 * that produce names for reflective calls. fromOutcome picks the payload and callback from a
 * Success or Failure. decrypt runs each character of its input through two reflectively resolved
 * methods that share one DecodeState, and writes the decoded string into a one-slot array.
 * bindReflective uses decrypt to name a java.lang.Long method and a Map method, then stores the
 * converted time in the map from SharedRegistry. The counters index, indexE, counter and cursor
 * are shared by these methods and kept modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class FetchResult private constructor(result: String?, callbackType: BaseRequest.Callback) :
    BaseRequest(SignalKeys.Fetch.keyName(), result, callbackType) {

    companion object {

        /**
         * (59 shl 1) - 59 is 59, which is odd, so this check does not throw and initialization
         * continues.
         */
        init {
            if (((59 shl 1) - 59) % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Byte table read by decodeString. It is declared before the init block that calls initKey
         * because companion initializers run in source order; if it were declared after, its null
         * initializer would undo initKey.
         */
        var key: ByteArray? = null

        init {
            initKey()
        }

        /**
         * index, indexE, counter and cursor are shared step counters; every update to them is
         * reduced modulo 128.
         */
        var index = 0

        var indexE = 1

        var counter = 0

        var cursor = 1

        /**
         * Mask mixed into each intermediate value in decrypt: by OR with an offset in one branch
         * and by XOR in the other.
         */
        const val SEED = 3372170045361892101L

        fun initKey() {
            key = ByteArray(0)
        }

        /**
         * Success becomes a result carrying its data, cast to String?, with the Primary callback;
         * Failure becomes a null result with the FailureCode callback; any other Result2 throws
         * NoWhenBranchMatchedException.
         */
        fun fromOutcome(outcome: Result2): FetchResult {
            cursor = (counter + 37) % 128
            if (outcome is Success) {
                return FetchResult(outcome.data as String?, BaseRequest.Callback.Primary)
            }
            if (outcome !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            val result = FetchResult(null, BaseRequest.Callback.FailureCode)
            val next = counter + 19
            cursor = next % 128
            if (next % 2 == 0) {
                // always throws ArithmeticException
                val trap = 48 / 0
            }
            return result
        }

        /**
         * Builds 1 - 4*start bytes as running sums. The first byte is padding*4 + 97, and each
         * later one adds key[keyIndex]; keyIndex is incremented before every read, so the first
         * read is at keyOffset + 5. With start 0 only one byte is written and key is not read;
         * start -1 gives five bytes.
         */
        fun decodeString(start: Int, keyOffset: Short, padding: Short): String {
            var value = padding * 4 + 97
            var keyIndex = keyOffset + 4
            val length = 1 - start * 4
            val bytes = ByteArray(length)
            val keyBytes = key
            var position = 0
            if (keyBytes == null) {
                value = keyIndex + length
            }
            while (true) {
                keyIndex++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // each byte becomes the char with the same unsigned value
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = keyBytes!![keyIndex]
                position = next
                value += delta
            }
        }

        /**
         * The first pass turns every character into a Long through one resolved method, then
         * advances the shared DecodeState through another. The second pass keeps the low 16 bits
         * of each Long as a char. The string goes into result[0], so result needs at least one
         * slot.
         */
        fun decrypt(encoded: String, stateKey: Int, result: Array<Any?>) {
            indexE = (index + 17) % 128
            val start = indexE + 27
            index = start % 128
            if (start % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = stateKey
            val length = chars.size
            val values = LongArray(length)
            state.position = 0
            // Only state.position ends this loop, and nothing in this method changes it, so the
            // method invoked with (state, state) at the end of each iteration must advance it.
            while (true) {
                val position = state.position
                if (position >= chars.size) {
                    break
                }
                // The parity of step selects one of two branches. Both resolve the same two method
                // IDs; they differ in how SEED is combined and in which platform calls feed
                // resolve.
                val step = indexE + 29
                index = step % 128
                val seed = SEED
                if (step % 2 != 0) {
                    val c = chars[position]
                    val value: Long = try {
                        // find is tried first; resolve runs only when it returns null.
                        var method = ReflectionCache.find(2123814354)
                        if (method == null) {
                            val base = (android.os.Process.myTid() shr 22) + 4130
                            val salt = View.resolveSizeAndState(0, 0, 0).toChar()
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val count = 59 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)
                            val negative = (-1).toByte()
                            val zero = (negative + 1).toByte()
                            method = ReflectionCache.resolve(
                                base, salt, count, -147715914,
                                decodeString(zero.toInt(), negative.toShort(), zero.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause passes the original exception to the caller.
                        throw e.cause ?: e
                    }
                    values[position] = value or (seed + -7526550383224563086L)
                    try {
                        var method = ReflectionCache.find(1846919219)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                KeyEvent.normalizeMetaState(0) + 298, Color.red(0).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 63, -407823017, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val c = chars[position]
                    val value: Long = try {
                        var method = ReflectionCache.find(2123814354)
                        if (method == null) {
                            val base = View.MeasureSpec.getMode(0) + 4130
                            val salt = ExpandableListView.getPackedPositionGroup(0L).toChar()
                            val count = 59 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val negative = (-1).toByte()
                            val zero = (negative + 1).toByte()
                            method = ReflectionCache.resolve(
                                base, salt, count, -147715914,
                                decodeString(zero.toInt(), negative.toShort(), zero.toShort()),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = value xor (seed xor 0x978c524dc7d1da72uL.toLong())
                    try {
                        var method = ReflectionCache.find(1846919219)
                        if (method == null) {
                            val base = 298 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val salt = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val group = ExpandableListView.getPackedPositionForGroup(0)
                            method = ReflectionCache.resolve(
                                base, salt, 63 - java.lang.Long.signum(group), -407823017, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            val decoded = CharArray(length)
            // Position is reset so the second pass walks the same indices through the same advance
            // method.
            state.position = 0
            while (true) {
                val position = state.position
                if (position >= chars.size) {
                    result[0] = String(decoded)
                    return
                }
                indexE = (index + 9) % 128
                // toInt().toChar() keeps the low 16 bits, so a value of 0x10041 becomes char code
                // 0x41.
                decoded[position] = values[position].toInt().toChar()
                try {
                    var method = ReflectionCache.find(1846919219)
                    if (method == null) {
                        val base = 298 - Color.blue(0)
                        val elapsed = SystemClock.elapsedRealtime()
                        method = ReflectionCache.resolve(
                            base, (1 - java.lang.Long.signum(elapsed)).toChar(),
                            Color.green(0) + 63, -407823017, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Combines startTime and delta into one Long and converts it with a java.lang.Long method
         * named by decrypt. The boxed result is stored in the map returned by
         * SharedRegistry.component5(), under a key also produced by decrypt.
         */
        fun bindReflective(startTime: Long, delta: Long) {
            // delta lands in the upper 32 bits: startTime 5 and delta 1 give 4294967301.
            val time = startTime xor (delta shl 32)
            FieldSource::class.java.getField("").get(null)
            counter = (cursor + 27) % 128
            val boxed: Any? = try {
                val group = ExpandableListView.getPackedPositionForGroup(0)
                val nameId = java.lang.Long.signum(group) + 43889
                val names = arrayOfNulls<Any>(1)
                decrypt("", nameId, names)
                val name = names[0] as String
                // The method is invoked with a null receiver, so it must be a static method taking
                // one long.
                val method = java.lang.Long::class.java.getMethod(name, Long::class.java)
                method.isAccessible = true
                method.invoke(null, time)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val instance = SharedRegistry::class.java.getField("INSTANCE").get(null)
            val registry: Any? = try {
                val method = SharedRegistry::class.java.getMethod("component5")
                method.isAccessible = true
                method.invoke(instance)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val labelId = 59497 - TextUtils.indexOf("", "")
            val labels = arrayOfNulls<Any>(1)
            decrypt("", labelId, labels)
            val decodedName = labels[0] as String
            try {
                val uptime = SystemClock.uptimeMillis()
                val methodId = java.lang.Long.signum(uptime) + 11938
                val methodNames = arrayOfNulls<Any>(1)
                decrypt("", methodId, methodNames)
                val methodName = methodNames[0] as String
                // Looks up a Map method with two Object parameters by its decrypted name and calls
                // it with the decoded label and the boxed value.
                val method = Map::class.java.getMethod(methodName, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(registry, decodedName, boxed)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = counter + 63
            cursor = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
