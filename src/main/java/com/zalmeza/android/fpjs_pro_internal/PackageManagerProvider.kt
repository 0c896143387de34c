/*
 * Supplies the app's PackageManager, and its companion object stores values in the map exposed by
 * ValueRegistry. Before storing, storeValue builds a key, a boxing method name and a put method
 * name, each by calling decodeString with arguments derived from platform calls. decodeString
 * turns ENCODED_TABLE into a string with help from methods fetched or resolved through
 * ReflectionCache, and buildName supplies the names those methods are resolved by.
 * providePackageManager, invoke and storeValue all read and write the shared callTurn/callSeed
 * pair, and decodeString uses the decodeTurn/decodeSeed pair. nameTable must be set before
 * buildName or decodeString read it, which the companion init block guarantees.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.lang.reflect.Method

class PackageManagerProvider(
    private val appContext: Context
) : (SafeWithTimeoutProContext) -> PackageManager {

    fun providePackageManager(context: SafeWithTimeoutProContext): PackageManager {
        // With the initial callSeed of 1, turn is 60, so callTurn becomes 60 and parity 0 takes
        // the plain return path.
        val turn = callSeed + 59
        callTurn = turn % 128
        val parity = turn % 2
        val ctx = appContext
        if (parity != 0) {
            ctx.packageManager!!
            throw NullPointerException()
        }
        return ctx.packageManager
    }

    override fun invoke(context: SafeWithTimeoutProContext): PackageManager {
        // Only callTurn changes here; with callSeed 1 it is set to 42 both before and after the
        // delegated call.
        callTurn = (callSeed + 41) % 128
        val manager = providePackageManager(context)
        callTurn = (callSeed + 41) % 128
        return manager
    }

    companion object {
        /**
         * Declared above the init block on purpose: companion initializers run in text order, so
         * the null initializer runs first and initNameTable then replaces it.
         */
        var nameTable: ByteArray? = null

        init {
            initNameTable()
        }

        /**
         * Both counter pairs stay within 0..127 while their inputs are non-negative, because every
         * update takes the result modulo 128.
         */
        var decodeTurn = 0
        var decodeSeed = 1
        var callTurn = 0
        var callSeed = 1

        const val LENGTH_KEY = -858827214
        const val OFFSET_KEY = 1463008131
        const val STEP_KEY = 368966590

        val ENCODED_TABLE: ByteArray? = byteArrayOf(-32, 29, 7, -2, -4, 28, -14, -12, 8, -14, -9, -9, -9)

        /**
         * Keys are XORed with this and truncated with toInt, so only its low 32 bits matter, and
         * only its low 8 bits matter where the result is cut to a byte.
         */
        private const val XOR_KEY = 0x3c8cef1f5733bbf7L

        /**
         * Builds a string of 2 * halfLength + 1 chars as a running sum. The first byte is 113 -
         * base, and each later byte adds nameTable[index], with index starting at 3 - start * 3
         * and incremented before each read. With halfLength 0 the length is 1, so the loop returns
         * after one byte and never reads the table.
         */
        @JvmStatic
        fun buildName(base: Short, start: Short, halfLength: Short): String {
            var index = 3 - start * 3
            var value = 113 - base
            val length = halfLength * 2 + 1
            val bytes = ByteArray(length)
            val table = nameTable
            var position = 0
            if (table == null) {
                // Without a table, the starting value is replaced by length + index.
                value = length + index
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Each byte becomes one char in the range 0..255
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += table!![index]
            }
        }

        /**
         * Combines both halves into one value, boxes it through a reflectively resolved
         * method and puts it into the map held by [ValueRegistry].
         */
        @JvmStatic
        fun storeValue(low: Long, high: Long) {
            // With callTurn 0, turn is 27, which is odd, so the else branch shifts high by 32 and
            // callSeed becomes 27.
            val turn = callTurn + 27
            callSeed = turn % 128
            val combined: Long
            if (turn % 2 == 0) {
                combined = low xor (high shl 31)
                // Reading a static field forces InitMarker to be loaded and initialized; the value
                // read is discarded.
                InitMarker::class.java.getField("a").get(null)
            } else {
                combined = low xor (high shl 32)
                InitMarker::class.java.getField("a").get(null)
            }
            callTurn = (callSeed + 109) % 128
            val boxed = try {
                val boxArgs = arrayOf<Any?>(combined)
                val shift = View.combineMeasuredStates(0, 0).toShort()
                val cpuTime = Process.getElapsedCpuTime()
                // The sign of the CPU time feeds the arguments: a positive reading gives an offset
                // of 1677922875 here and a mask of 1 - 1 = 0 below.
                val offset = 1677922876 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                val lengthSeed = -109 - KeyEvent.normalizeMetaState(0)
                val stepSeed = -1120813011 - Color.alpha(0)
                val cpuTimeAgain = Process.getElapsedCpuTime()
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(
                    ((if (cpuTimeAgain < 0L) -1 else if (cpuTimeAgain == 0L) 0 else 1) - 1).toByte(),
                    offset, lengthSeed, stepSeed, shift, nameOut
                )
                val methodName = nameOut[0] as String
                // Looks up a static method on java.lang.Long that takes a primitive long, and
                // invokes it with the combined value to get the boxed result.
                val method = Long::class.javaObjectType.getMethod(methodName, Long::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(null, *boxArgs)
            } catch (e: Throwable) {
                // Rethrows the cause so that an exception thrown inside the reflected method
                // surfaces instead of its InvocationTargetException wrapper; the same pattern
                // follows every reflective call in this class.
                throw e.cause ?: e
            }
            // Fetches the singleton through its INSTANCE field, then reads the map through its
            // component5 accessor.
            val registry = ValueRegistry::class.java.getField("INSTANCE").get(null)
            val map = try {
                val method = ValueRegistry::class.java.getMethod("component5")
                method.isAccessible = true
                method.invoke(registry)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyShift = ExpandableListView.getPackedPositionGroup(0L).toShort()
            val keyOffset = Color.blue(0) + 1677922881
            val friction = ViewConfiguration.getScrollFriction()
            val keyLengthSeed = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 114
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val keyStepSeed = -1120813080 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val keyMask = ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toByte()
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyMask, keyOffset, keyLengthSeed, keyStepSeed, keyShift, keyOut)
            val key = keyOut[0] as String
            // Arguments are placed key first and value second, matching the two Object parameters
            // of the Map method looked up below.
            try {
                val putArgs = arrayOfNulls<Any>(2)
                putArgs[1] = boxed
                putArgs[0] = key
                val putShift = (ViewConfiguration.getJumpTapTimeout() shr 16).toShort()
                val putOffset = TextUtils.indexOf("", "", 0) + 1677922883
                val putLengthSeed = (Process.myPid() shr 22) - 113
                val putStepSeed = -1120813017 - Color.red(0)
                val putMask = (TextUtils.lastIndexOf("", '0') + 1).toByte()
                val putOut = arrayOfNulls<Any>(1)
                decodeString(putMask, putOffset, putLengthSeed, putStepSeed, putShift, putOut)
                val putName = putOut[0] as String
                val method = Map::class.java.getMethod(putName, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(map, *putArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Decodes a string from [ENCODED_TABLE] and writes it to the first slot of [out]. */
        @JvmStatic
        fun decodeString(mask: Byte, offset: Int, lengthSeed: Int, stepSeed: Int, shift: Short, out: Array<Any?>) {
            val offsetKey = OFFSET_KEY
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthArgs = arrayOf<Any?>(lengthSeed, offsetKey)
            var lengthMethod: Any? = try {
                ReflectionCache.lookup(488204960)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val table = nameTable
            var count: Int = try {
                if (lengthMethod == null) {
                    val first = (ViewConfiguration.getEdgeSlop() shr 16) + 5098
                    val key = (59615 - KeyEvent.normalizeMetaState(0)).toChar()
                    val size = 52 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val tableSize = table!!.size.toByte()
                    val start = (tableSize - 4).toByte()
                    // With the four-byte nameTable, tableSize is 4 and start is 0, so buildName
                    // yields a one-character name and reads no table entries.
                    val name = buildName(tableSize.toShort(), start.toShort(), start.toShort())
                    lengthMethod = ReflectionCache.resolve(
                        first, key, size, -1799505980, name,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (lengthMethod as Method).invoke(null, *lengthArgs) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // -1 is the marker that the length must be read from the table.
            val isEncoded = count == -1
            val lengthKey = LENGTH_KEY
            val encoded = ENCODED_TABLE
            if (isEncoded) {
                val decoded: ByteArray?
                if (encoded != null) {
                    val turn = decodeSeed + 53
                    decodeTurn = turn % 128
                    val length = encoded.size
                    val bytes = ByteArray(length)
                    // With the initial decodeSeed of 1, turn is 54, which is even, so conversion
                    // starts at byte 0; an odd turn would leave byte 0 as zero.
                    var position = if (turn % 2 != 0) 1 else 0
                    while (position < length) {
                        val value = encoded[position]
                        val byteValue = try {
                            val byteArgs = arrayOf<Any?>(value.toInt())
                            var byteMethod = ReflectionCache.lookup(391024489)
                            if (byteMethod == null) {
                                val first = 3369 - (ViewConfiguration.getTapTimeout() shr 16)
                                val key = TextUtils.getCapsMode("", 0, 0).toChar()
                                val size = TextUtils.lastIndexOf("", '0') + 53
                                val nameLength: Byte = 3
                                val start = (nameLength - 3).toByte()
                                byteMethod = ReflectionCache.resolve(
                                    first, key, size, -1628810739,
                                    buildName(nameLength.toShort(), start.toShort(), start.toShort()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                            }
                            (byteMethod as Method).invoke(null, *byteArgs) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bytes[position] = byteValue
                        position++
                    }
                    decoded = bytes
                } else {
                    decoded = encoded
                }
                decoded!!
                decodeTurn = (decodeSeed + 29) % 128
                val lengthIndex = try {
                    val indexArgs = arrayOf<Any?>(offset, lengthKey)
                    var indexMethod = ReflectionCache.lookup(488204960)
                    if (indexMethod == null) {
                        val first = ExpandableListView.getPackedPositionChild(0L) + 5099
                        val key = (59614 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val size = TextUtils.indexOf("", '0', 0) + 53
                        val tableSize = table!!.size.toByte()
                        val start = (tableSize - 4).toByte()
                        val name = buildName(tableSize.toShort(), start.toShort(), start.toShort())
                        indexMethod = ReflectionCache.resolve(
                            first, key, size, -1799505980, name,
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (indexMethod as Method).invoke(null, *indexArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table byte at lengthIndex is XORed with the key and cut to a byte, the same
                // is done to offsetKey as an Int, and their sum is truncated to a byte, so count
                // ends up in -128..127.
                count = ((encoded!![lengthIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (offsetKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            }
            if (count > 0) {
                val start = offset + count - 2 + (lengthKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                // When the count came from the table, reading starts one byte later, past the
                // length entry.
                if (isEncoded) {
                    extra = 1
                } else {
                    decodeSeed = (decodeTurn + 11) % 128
                    extra = 0
                }
                state.index = start + extra
                val stepKey = STEP_KEY
                val result = try {
                    // The step method gets the shared state and the builder and returns the
                    // builder. The code then appends whatever state.current holds after the call.
                    val stepArgs = arrayOf<Any?>(state, stepSeed, stepKey, builder)
                    var stepMethod = ReflectionCache.lookup(-142800716)
                    if (stepMethod == null) {
                        val first = 5304 - (ViewConfiguration.getTapTimeout() shr 16)
                        val key = (54908 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val size = Color.argb(0, 0, 0, 0) + 52
                        val nameLength: Byte = 0
                        val nameStart = nameLength
                        val name = buildName(nameLength.toShort(), nameStart.toShort(), nameStart.toShort())
                        stepMethod = ReflectionCache.resolve(
                            first, key, size, 2128205264, name,
                            arrayOf<Class<*>?>(
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        )
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val decoded: ByteArray?
                if (encoded != null) {
                    val turn = decodeTurn + 21
                    decodeSeed = turn % 128
                    val length = encoded.size
                    val bytes = ByteArray(length)
                    for (position in 0 until length) {
                        bytes[position] = (encoded[position].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    decoded = bytes
                } else {
                    decoded = encoded
                }
                val hasTable = decoded != null
                var position = 1
                // Positions run from 1 to count - 1, so together with the first character the
                // result has count characters. For example, count 3 reads the table at state.index
                // and then at state.index - 1.
                while (true) {
                    state.position = position
                    if (state.position >= count) {
                        break
                    }
                    if (!hasTable) {
                        state.index--
                        throw NullPointerException()
                    }
                    decodeTurn = (decodeSeed + 53) % 128
                    val value = (encoded!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    // The table byte plus shift is cut to a byte and XORed with mask, then added
                    // to the previous character's code. For example, previous code 100, value 5,
                    // shift 0 and mask 0 give 105.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    position = state.position + 1
                }
            }
            out[0] = builder.toString()
        }

        @JvmStatic
        fun initNameTable() {
            // buildName and decodeString use this four-entry table; decodeString also uses its
            // size as the base and start for buildName.
            nameTable = byteArrayOf(58, -40, 114, 119)
        }
    }
}
