/*
 * Supplies the device's total RAM as a Long: invoke calls getTotalMemory, which gets an
 * ActivityManager from DeviceMetricsProvider.dispatch and reads MemoryInfo.totalMem. The
 * companion's decode turns an encoded string and an integer key into text by passing each
 * character through two reflectively loaded methods that share one DecodeState. storeCombined
 * packs two longs into one, boxes it, and puts it into the map returned by SharedValues, under a
 * key produced by decode. The callRound/callStep and decodeRound/decodeStep counters are shared by
 * every caller and change on each call.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

internal class TotalMemoryProvider(
    @JvmField val context: DeviceMetricsProvider

) : Lambda<Long>(0), () -> Long {
    override fun invoke(): Long {
        // Both updates derive callStep from callRound (+103, then +31) and are taken modulo 128.
        callStep = (callRound + 103) % 128
        val totalMemory = getTotalMemory()
        callStep = (callRound + 31) % 128
        return totalMemory
    }

    fun getTotalMemory(): Long {
        val outInfo = ActivityManager.MemoryInfo()
        val args = arrayOf<Any?>(context)
        val firstSeed = ArgumentSeed.value()
        val secondSeed = ArgumentSeed.value()
        // The nullable result is forced with !!, so a null from dispatch raises
        // NullPointerException before getMemoryInfo runs.
        val activityManager = DeviceMetricsProvider.dispatch(
            args, ArgumentSeed.value(), secondSeed, firstSeed, 1746269363, ArgumentSeed.value(), -1746269362
        ) as ActivityManager?
        activityManager!!.getMemoryInfo(outInfo)
        val totalMemory = outInfo.totalMem
        // The value is returned only when callStep + 61 is even, which means callStep must be odd.
        val round = callStep + 61
        callRound = round % 128
        if (round % 2 != 0) {
            throw NullPointerException()
        }
        return totalMemory
    }

    companion object {
        @JvmField
        var nameBytes: ByteArray? = null

        /**
         * Companion initializers run in declaration order, so this sets nameBytes before the
         * counters below receive their initial values.
         */
        init {
            initNameBytes()
        }

        @JvmField
        var decodeRound = 0

        @JvmField
        var decodeStep = 1

        @JvmField
        var callRound = 0

        @JvmField
        var callStep = 1

        const val DECODE_KEY = 3858374159584089304L

        /** Decodes [encoded] with [key] and stores the resulting string in `out[0]`. */
        @JvmStatic
        fun decode(encoded: String, key: Int, out: Array<Any?>) {
            // decodeStep = (decodeRound + 79) % 128; an even sum throws, so decoding proceeds only
            // when decodeRound is even.
            val entry = decodeRound + 79
            decodeStep = entry % 128
            if (entry % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val source = encoded.toCharArray()
            decodeRound = (decodeStep + 95) % 128
            // The DecodeState carries the key and the current index into both reflective calls.
            val state = DecodeState()
            state.key = key
            val length = source.size
            val values = LongArray(length)
            state.index = 0
            // The loop never changes state.index itself; it advances only if one of the invoked
            // methods updates the shared state.
            while (true) {
                val index = state.index
                if (index >= source.size) {
                    break
                }
                val current = source[index]
                // Reflective calls rethrow the underlying cause of a failure.
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    // Arguments match the loaded signature (Int, Any, Any): the character code,
                    // then the state in both object slots.
                    args[0] = current.code
                    var method: Any? = MethodLoader.cached(2123814354)
                    if (method == null) {
                        val loadId = 4130 - Color.alpha(0)
                        val loadChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val loadOffset = View.combineMeasuredStates(0, 0) + 59
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        var position = zero * 3 + 4
                        var nameChar = 97 - zeroCopy * 4
                        val nameLength = 1 - zeroCopy * 4
                        val nameData = ByteArray(nameLength)
                        val bytes = nameBytes
                        var written: Int
                        var shift = 0
                        var pending: Int
                        if (bytes == null) {
                            nameChar = nameLength
                            written = 0
                            shift = position
                            pending = 1
                        } else {
                            written = 0
                            pending = 0
                        }
                        // Writes nameLength bytes into nameData; the pending flag alternates
                        // between adjusting nameChar and storing it, and once the last byte is
                        // stored the ISO-8859-1 string of nameData names the method to load.
                        while (true) {
                            if (pending != 0) {
                                position++
                                nameChar += -shift
                                pending = 0
                                continue
                            }
                            val next = written + 1
                            nameData[written] = nameChar.toByte()
                            if (next == nameLength) {
                                method = MethodLoader.load(
                                    loadId, loadChar, loadOffset, -147715914,
                                    String(nameData, Charsets.ISO_8859_1),
                                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                                )
                                break
                            }
                            shift = bytes!![position].toInt()
                            written = next
                            pending = 1
                        }
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The Long from the first call is XORed with a mask formed from two fixed
                // constants; only its low 16 bits later become a character.
                values[index] = value xor (DECODE_KEY xor 0x978c524dc7d1da72uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = MethodLoader.cached(1846919219)
                    if (method == null) {
                        // Color.blue(0) and View.resolveSize(0, 0) are 0, so loadId is 298; the
                        // offset is 64 minus the sign of the zoom timeout, giving 63 for a
                        // positive timeout.
                        val loadId = Color.blue(0) + 298
                        val loadChar = View.resolveSize(0, 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodLoader.load(
                            loadId, loadChar,
                            64 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            -407823017, "i", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets the shared index and turns each stored value into a
            // character; toInt().toChar() keeps the low 16 bits.
            val result = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= source.size) {
                    // decode returns Unit, so callers read the String from out[0] and cast it.
                    val decoded = String(result)
                    decodeRound = (decodeStep + 125) % 128
                    out[0] = decoded
                    return
                }
                val round = decodeRound + 37
                decodeStep = round % 128
                // An even decodeRound + 37 still writes the character and advances the state, then
                // ends decode with ArithmeticException; decoding completes only while these sums
                // stay odd.
                if (round % 2 == 0) {
                    result[index] = values[index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = MethodLoader.cached(1846919219)
                        if (method == null) {
                            method = MethodLoader.load(
                                298 - (Process.myPid() shr 22),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                63 - (ViewConfiguration.getWindowTouchSlop() shr 8), -407823017, "i",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                }
                result[index] = values[index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = MethodLoader.cached(1846919219)
                    if (method == null) {
                        val loadId = 298 - KeyEvent.normalizeMetaState(0)
                        val loadChar = KeyEvent.normalizeMetaState(0).toChar()
                        // PointF.length(0, 0) is 0.0, so the offset term is 63, and
                        // KeyEvent.normalizeMetaState(0) makes loadId 298.
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = MethodLoader.load(
                            loadId, loadChar,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 63,
                            -407823017, "i", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /** Combines [low] and [high] into one value and hands it to the shared map under a decoded key. */
        @JvmStatic
        fun storeCombined(low: Long, high: Long) {
            callRound = (callStep + 79) % 128
            // Example: low 5 and high 1 give (1 shl 32) xor 5 = 4294967301; a negative low
            // sign-extends, so its upper bits are XORed with high.
            val combined = low xor (high shl 32)
            // Reading a static field through reflection initializes ReflectionAnchor if needed;
            // the value itself is discarded.
            ReflectionAnchor::class.java.getField("a").get(null)
            val boxed = try {
                val args = arrayOf<Any?>(combined)
                val nameKey = AndroidCharacter.getMirror('0').code + 36139
                val nameOut = arrayOfNulls<Any>(1)
                decode("\u8edc\u0390\u9470\u26ce\ubba3\u4c22\udeee", nameKey, nameOut)
                val name = nameOut[0] as String
                // A static method of java.lang.Long that takes one primitive long, chosen by the
                // decoded name, is invoked with a null receiver; its return value is what gets
                // stored.
                val method = Long::class.javaObjectType.getMethod(name, Long::class.java)
                method.isAccessible = true
                method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val registry = SharedValues::class.java.getField("INSTANCE").get(null)
            val values = try {
                // component5 of the SharedValues singleton supplies the object used as the target
                // Map below.
                val method = SharedValues::class.java.getMethod("component5")
                method.isAccessible = true
                method.invoke(registry)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The key is 60912 plus the sign of the elapsed CPU time: 60913 when it is positive,
            // 60912 when it is zero.
            val mapKeyKey = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 60912
            val mapKeyOut = arrayOfNulls<Any>(1)
            decode("\u8e9b\u636c\u5571", mapKeyKey, mapKeyOut)
            val mapKey = mapKeyOut[0] as String
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = boxed
                args[0] = mapKey
                // TextUtils.indexOf with an empty needle returns the start index 0, so the key is
                // 10369.
                val nameKey = 10369 - TextUtils.indexOf("", "", 0)
                val nameOut = arrayOfNulls<Any>(1)
                decode("\u8eda\ua65e\udfdc", nameKey, nameOut)
                val name = nameOut[0] as String
                // A two-argument Map method, named by the decoded string, is invoked on the shared
                // values with the decoded key and the boxed value.
                val method = Map::class.java.getMethod(name, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(values, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val round = callStep + 95
            callRound = round % 128
            // callRound = (callStep + 95) % 128, and an odd sum makes the call end with
            // ArithmeticException after the value has been stored.
            if (round % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf(96, -110, -57, -121)
        }
    }
}
