/*
 * Declares an error type carrying a message and a detail, whose companion helpers build strings
 * and call methods resolved at runtime through reflection. The helper a turns the byte table f
 * into text. The helper b turns a char array into text using cs and two methods fetched from
 * rV4669. vD14832N6715 uses b's output as method names to merge two longs, box the result, and
 * pass it with a key to a method on the map from ah.INSTANCE. The companion init must run c()
 * before a can read f, and b updates the shared counters d and e on every call.
 */
package com.zalmeza.android.fpjs_pro

import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmeza.android.fpjs_pro_internal.af
import com.zalmeza.android.fpjs_pro_internal.ah
import com.zalmeza.android.fpjs_pro_internal.cs
import com.zalmeza.android.fpjs_pro_internal.rV4669
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Passes message and detail to this package's Error type; none of the companion members use either
 * value.
 */
class TooManyRequest(
    message: String,
    detail: String
) : Error(message, detail) {
    companion object {
        // Byte table read by a(); set up by c() during class initialisation
        @JvmField
        var f: ByteArray? = null

        /**
         * Set by b to (e + 121) % 128.
         */
        @JvmField
        var d = 0

        /**
         * Starts at 1 and is set to (d + 51) % 128 after each loop pass in b.
         */
        @JvmField
        var e = 0

        /**
         * A fixed key. b XORs it with a constant for cs and passes it to every resolved decoding
         * call.
         */
        @JvmField
        val c: Long

        /**
         * c() runs first so that f already holds an array when a is first called.
         */
        init {
            c()
            d = 0
            e = 1
            c = 7110693954367596298L
        }

        // Builds a string from the byte table; every byte becomes one char
        @JvmStatic
        fun a(start: Int, seed: Int, len: Short): String {
            // Each output byte after the first subtracts the next table byte from the running
            // value. With len 0, last is 0, so the loop writes a single byte equal to 106 - 3 *
            // seed and returns without reading f.
            val doubled = len * 2
            var pos = 3 - start * 3
            var value = 106 - seed * 3

            val out = ByteArray(1 - doubled)

            val last = 0 - doubled

            val bytes = f

            var idx = -1

            if (bytes == null) {
                value += -last
            }

            while (true) {
                idx++
                out[idx] = value.toByte()
                if (idx == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                pos++
                value += -bytes!![pos]
            }
        }

        // Decodes text through cs and two runtime-resolved methods; the result is stored in out[0]
        @JvmStatic
        fun b(text: String, salt: Int, out: Array<Any?>) {
            // With e at 1, next is 122, which is even, so d becomes 122. After one loop pass e
            // becomes (122 + 51) % 128 = 45, so the next call computes 166. An odd next makes the
            // call throw before any decoding.
            val next = e + 121
            d = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val source = text.toCharArray()
            val state = cs()
            val key = c
            val chars = cs.setPivotYN16904(0x5b17abb07fcc13f1L xor key, source, salt)
            // Index 4 is where decoding starts. The first four chars are only read as XOR partners
            // through index % 4 and are dropped from the result.
            state.setPivotYN16904 = 4
            while (true) {
                val index = state.setPivotYN16904
                // Nothing in this loop moves state.setPivotYN16904 itself, so the loop ends only
                // when the second resolved call advances it past the end.
                if (index >= chars.size) {
                    break
                }
                val offset = index - 4
                state.component5 = offset
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val position = offset.toLong()

                val decoded = try {
                    // rV4669.f returns a cached Method for the id. When it returns null, the
                    // method is built through rV4669.g from the arguments computed below.
                    var method = rV4669.f(2121983094)
                    if (method == null) {
                        val slot = (ViewConfiguration.getTouchSlop() shr 8) + 6098
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val marker = (18861 - elapsedCpuTime.sign).toChar()
                        val width = 52 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val label = a(0, 0, 0)
                        method = rV4669.g(
                            slot, marker, width, -136431342, label,
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (t: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // underlying exception.
                    throw t.cause ?: t
                }
                chars[index] = decoded

                try {
                    var method = rV4669.f(-1616588279)
                    if (method == null) {
                        val slot = View.MeasureSpec.getMode(0) + 3265
                        val marker = TextUtils.getOffsetAfter("", 0).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val width = 52 - packedPosition.sign
                        method = rV4669.g(
                            slot, marker, width, 369102701, a(0, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                e = (d + 51) % 128
            }
            // The result skips the four leading chars, so an array of length n yields a string of
            // n - 4 chars.
            out[0] = String(chars, 4, chars.size - 4)
        }

        @JvmStatic
        fun c() {
            // Leaves f as an empty, non-null array, so the bytes == null branch in a is never
            // taken after class init.
            f = byteArrayOf()
        }

        // Combines both halves into one long and puts it, boxed, into the map returned by ah.INSTANCE
        @JvmStatic
        fun vD14832N6715(low: Long, high: Long) {
            // For example, low = 5 and high = 1 give 0x100000005 = 4294967301. A negative low also
            // flips the top 32 bits, because its sign bits are XORed in.
            val combined = low xor (high shl 32)
            af::class.java.getField("").get(null)

            val boxed = try {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val nameHolder = arrayOfNulls<Any>(1)
                b("", -packedPosition.sign, nameHolder)
                // The name decoded by b selects a static method on java.lang.Long that takes a
                // single long; its boxed result is what gets stored.
                val method = Long::class.javaObjectType.getMethod(nameHolder[0] as String, Long::class.java)
                method.isAccessible = true
                method.invoke(null, combined)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val instance = ah::class.java.getField("INSTANCE").get(null)
            val map = try {
                // The map is taken from component5 of the object in ah.INSTANCE, called
                // reflectively.
                val method = ah::class.java.getMethod("component5")
                method.isAccessible = true
                method.invoke(instance)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val keyHolder = arrayOfNulls<Any>(1)
            b("", -MotionEvent.axisFromString(""), keyHolder)
            val key = keyHolder[0] as String
            try {
                val nameHolder = arrayOfNulls<Any>(1)
                b("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1, nameHolder)
                // A Map method with two Object parameters, named by b's output, is called with the
                // decoded key and the boxed long.
                val method = Map::class.java.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(map, key, boxed)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
}
