/*
 * Keeps a ContentResolver and hands it, through a lambda, to a static method looked up by
 * reflection that produces the provider result. decode rebuilds a string one character at a time
 * from a key, a four-character table and a CipherState, calling four reflectively resolved steps
 * per character. storeValue uses decode to get a method name on Long, a key string and a Map
 * method name, then writes the boxed long into the map returned by ValueStore's component5. Every
 * reflective call rethrows the cause of a thrown exception when one exists, so callers see the
 * target's own exception. The companion's init fills nameTable before decode can run.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

class ResolverHolder(@JvmField val resolver: ContentResolver) : ResolverSource {

    override fun createProvider(): Result2<*, *> {
        // The lambda does not read the resolver when it is created; it goes through getResolver1
        // each time the invoked method calls it.
        val block: Function0<Any?> = { getResolver1(this) }
        return try {
            val args = arrayOf<Any?>(0L, block, 1, null)
            // MethodCache.resolve is called only when cached returns null. The parameter types
            // passed to it must match the four values in args.
            val cached = MethodCache.cached(-754466100)
            ((cached ?: MethodCache.resolve(
                848 - Color.green(0),
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                52 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                1520639912,
                "setPivotYN16904",
                arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
            )) as Method).invoke(null, *args) as Result2<*, *>
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so rethrowing the cause keeps the original exception type.
            throw e.cause ?: e
        }
    }

    companion object {

        @JvmField
        var nameTable: ByteArray? = null

        const val SEED_LONG = 4984000182146010336L
        const val SEED_INT = 1890851610
        const val SEED_CHAR = '\u1b1a'

        /**
         * Runs when the companion is first initialized, so nameTable is already set when decode is
         * first reached through the companion.
         */
        init {
            initNameTable()
        }

        /** Decodes [encoded] with [key] and stores the resulting string in `out[0]`. */
        @JvmStatic
        fun decode(keyChar: Char, keyOffset: Int, encoded: String, key: String, out: Array<Any?>) {
            // The table and the key are copied before the per-character updates, so those writes
            // never touch the caller's key string or this literal. The key needs at least four
            // characters because indexes up to 3 are read.
            val table = "\u97fa\u11ff|\u42a3".toCharArray()
            val keyChars = key.toCharArray()
            val encodedChars = encoded.toCharArray()
            val state = CipherState()
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            // toChar keeps only the low 16 bits of keyOffset, and the sum is truncated back to a
            // char.
            tableCopy[2] = (tableCopy[2].code + keyOffset.toChar().code).toChar()
            val decodedLength = encodedChars.size
            val decoded = CharArray(decodedLength)
            state.index = 0
            // Each pass decodes one character, and state.index is the cursor that the reflective
            // steps share through state.
            while (state.index < decodedLength) {
                val tableIndex: Int
                val keyIndex: Int
                try {
                    val stepArgs = arrayOf<Any?>(state)
                    var stepMethod = MethodCache.cached(-156886158)
                    if (stepMethod == null) {
                        val classKey = KeyEvent.keyCodeFromString("") + 3473
                        val charKey = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val lengthKey = 51 - TextUtils.indexOf("", '0', 0)
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        var previous = (zeroCopy - 1).toByte() + 4
                        var current = zero * 3 + 121
                        val doubled = zeroCopy * 2
                        // zeroCopy is 0, so doubled is 0, nameBytes holds one byte and last is 0.
                        // The loop therefore writes a single byte and resolves on that first write
                        // without ever indexing source.
                        val nameBytes = ByteArray(1 - doubled)
                        val last = 0 - doubled
                        val source = nameTable
                        var nextIndex = 0
                        var position: Int
                        var index = 0
                        var pending: Boolean
                        if (source == null) {
                            nextIndex = 0
                            position = previous
                            pending = true
                        } else {
                            position = previous
                            index = 0
                            pending = false
                        }
                        // Builds the method name byte by byte from the name table
                        while (true) {
                            // A pending pass replaces current with previous minus current and sets
                            // the index to write next. With nameTable null this runs once before
                            // the byte is stored, so the stored byte differs from the non-null
                            // path.
                            if (pending) {
                                current = -current + previous
                                index = nextIndex
                                pending = false
                                continue
                            }
                            nameBytes[index] = current.toByte()
                            position++
                            if (index == last) {
                                // The String(bytes, hibyte) constructor with hibyte 0 makes each
                                // char the byte's low eight bits.
                                stepMethod = MethodCache.resolve(
                                    classKey, charKey, lengthKey, 2130888214,
                                    java.lang.String(nameBytes, 0).toString(),
                                    arrayOf<Class<*>>(Any::class.java)
                                )
                                break
                            }
                            index++
                            val next = source!![position]
                            previous = current
                            current = next.toInt()
                            nextIndex = index
                            pending = true
                        }
                    }
                    // tableIndex and keyIndex index the four-entry copies, so these steps must
                    // return values from 0 to 3 or the array accesses below throw.
                    tableIndex = (stepMethod as Method).invoke(null, *stepArgs) as Int
                    val nextArgs = arrayOf<Any?>(state)
                    var nextMethod = MethodCache.cached(-671190211)
                    if (nextMethod == null) {
                        nextMethod = MethodCache.resolve(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1937,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            52 - KeyEvent.getDeadChar(0, 0),
                            1583001177,
                            "w",
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    keyIndex = (nextMethod as Method).invoke(null, *nextArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through the first four key chars, e.g. index 5 uses
                // keyCopy[1]. The char's code is then multiplied by 32718.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    val advanceArgs = arrayOfNulls<Any>(3)
                    advanceArgs[2] = tableChar.code
                    advanceArgs[1] = mixedKey
                    advanceArgs[0] = state
                    var advanceMethod = MethodCache.cached(669877551)
                    if (advanceMethod == null) {
                        val classKey = 2196 - View.combineMeasuredStates(0, 0)
                        val charKey = (TextUtils.getCapsMode("", 0, 0) + 36090).toChar()
                        val lengthKey = 52 - Color.argb(0, 0, 0, 0)
                        val types = arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        advanceMethod = MethodCache.resolve(classKey, charKey, lengthKey, -1370924981, "x", types)
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapKey = keyCopy[keyIndex].code * 32718
                val swapChar = tableCopy[tableIndex]
                val charValue: Char = try {
                    val swapArgs = arrayOf<Any?>(swapKey, swapChar.code)
                    var swapMethod = MethodCache.cached(1085930810)
                    if (swapMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val classKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 900
                        val charKey = (21351 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        val lengthKey = 59 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val types = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        swapMethod = MethodCache.resolve(classKey, charKey, lengthKey, -920838050, "D", types)
                    }
                    (swapMethod as Method).invoke(null, *swapArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into tableCopy and keyCopy at keyIndex changes the inputs for later
                // characters, so characters can only be decoded in order from index 0.
                tableCopy[keyIndex] = charValue
                val mixChar = state.value
                keyCopy[keyIndex] = mixChar
                val decodedIndex = state.index
                // Every term after the first XOR is a constant, so together they act as one fixed
                // mask applied to every character. toInt().toChar() then keeps the low 16 bits.
                decoded[decodedIndex] = ((mixChar.code xor encodedChars[decodedIndex].code).toLong()
                        xor (SEED_LONG xor 0x789b9be70b41b1aL)
                        xor (SEED_INT.toLong() xor 0x789b9be70b41b1aL).toInt().toLong()
                        xor (SEED_CHAR.code.toLong() xor 0x789b9be70b41b1aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                state.index = decodedIndex + 1
            }
            out[0] = String(decoded)
        }

        @JvmStatic
        fun initNameTable() {
            // Each call replaces whatever table was stored before.
            nameTable = byteArrayOf(4, -46, 125, 98)
        }

        /** Combines [low] and [high] into one long and puts it into the value store. */
        @JvmStatic
        fun storeValue(low: Long, high: Long) {
            // high fills the upper 32 bits by XOR, so a negative low also flips upper bits through
            // its sign. For example, low 5 and high 1 give 4294967301.
            val combined = low xor (high shl 32)
            // Reading a static field by reflection initializes InitTrigger if it has not been
            // initialized yet. The value read is discarded.
            InitTrigger::class.java.getField("a").get(null)
            val boxed: Any? = try {
                val args = arrayOf<Any?>(combined)
                val uptimeMillis = SystemClock.uptimeMillis()
                // When uptimeMillis is positive, the sign term is 1 and keyChar is the char with
                // code 0.
                val keyChar = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
                val keyOffset = (Process.myPid() shr 22) + 1061783574
                val out = arrayOfNulls<Any>(1)
                decode(keyChar, keyOffset, "\ud18e\ua2b6\uda38\u0ccb\u0521\u8a0a\u8354", "\u1608\u4988\ub63f\uda63", out)
                val name = out[0] as String
                // This looks up a public method on the boxed Long class that takes one primitive
                // long. It is invoked with a null receiver, so only a static method works here.
                val method = Long::class.javaObjectType.getMethod(name, Long::class.java)
                method.isAccessible = true
                method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // component5 is called on the ValueStore singleton, and its result becomes the
            // receiver of the two-argument Map method below.
            val store = ValueStore::class.java.getField("INSTANCE").get(null)
            val values: Any? = try {
                val method = ValueStore::class.java.getMethod("component5")
                method.isAccessible = true
                method.invoke(store)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyChar = (1735 - TextUtils.indexOf("", "", 0, 0)).toChar()
            val keyOffset = Color.blue(0) - 1800608687
            val out = arrayOfNulls<Any>(1)
            decode(keyChar, keyOffset, "\uff61\u0107\u035b", "\u5110\uace4\uc794\u0a06", out)
            val key = out[0] as String
            try {
                val args = arrayOf<Any?>(key, boxed)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // When elapsedRealtimeNanos is positive, putChar is 10754 - 1 = 10753.
                val putChar = (10754 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                val putOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1851653113
                val putOut = arrayOfNulls<Any>(1)
                decode(putChar, putOffset, "\u86ca\ue7e0\ub56f", "\uf99f\u5dfb\u016e\u392a", putOut)
                val methodName = putOut[0] as String
                val method = Map::class.java.getMethod(methodName, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(values, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        fun getResolver1(resolverHolder: ResolverHolder): ContentResolver {
            // createProvider's lambda calls this to read the resolver at the time the lambda is
            // invoked.
            return resolverHolder.resolver
        }

    }

}
