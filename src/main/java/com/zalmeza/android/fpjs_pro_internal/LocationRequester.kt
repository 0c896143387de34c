/*
 * Requests one high-accuracy location fix from a LocationProvider's LocationManager and derives a
 * four-slot flags-and-hash result from a Context's location state. invoke updates flowToggle and
 * hands off to requestLocationUpdates, which registers a LocationUpdateListener on the main
 * looper. computeLocationFlags calls a reflectively named method on the context and tests one bit
 * of an int field on the result. It then checks static keys against a key set and, unless options
 * bit 0x20 is set, compares a value looked up by name. The names for these reflective steps come
 * from decodeString, decodeName and decodeMember, which read the companion's byte tables and
 * alphabet, and the counter pairs are unsynchronized companion state.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.location.Criteria
import android.os.Build
import android.os.Looper
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import constants.ConstantTable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.Charset
import mixing.IntMixer

/**
 * A function object taking a LocationCallback; it holds the provider whose LocationManager
 * receives the single-update request.
 */
class LocationRequester(
    @JvmField val provider: LocationProvider,
) : (LocationCallback) -> Unit {

    override fun invoke(callback: LocationCallback) {
        val counter = flowCounter
        // (c xor 0x67) + ((c and 0x67) shl 1) equals c + 0x67; for example, c = 1 gives 102 + 2 =
        // 104.
        val next = (counter xor 0x67) + ((counter and 0x67) shl 1)
        flowToggle = next % 128
        val parity = next % 2
        requestLocationUpdates(callback)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds Criteria for fine, high-power, high-accuracy fixes that include altitude but not
     * bearing or speed, and registers a one-shot listener for them.
     */
    fun requestLocationUpdates(callback: LocationCallback) {
        val mCriteria = Criteria()
        mCriteria.accuracy = Criteria.ACCURACY_FINE
        mCriteria.powerRequirement = Criteria.POWER_HIGH
        mCriteria.isCostAllowed = true
        mCriteria.isAltitudeRequired = true
        mCriteria.isBearingRequired = false
        mCriteria.isSpeedRequired = false
        mCriteria.horizontalAccuracy = Criteria.ACCURACY_HIGH
        mCriteria.verticalAccuracy = Criteria.ACCURACY_HIGH
        // The callback and the provider are both set on the listener before registration, so both
        // are in place before any update can arrive.
        val listener = LocationUpdateListener()
        listener.callback = callback
        listener.managerProvider = provider
        // The !! throws NullPointerException when the provider yields no LocationManager;
        // requestSingleUpdate delivers at most one fix, on the main looper's thread.
        LocationProvider.getLocationManager(provider)!!.requestSingleUpdate(
            mCriteria,
            listener,
            Looper.getMainLooper()
        )
        // flowToggle becomes (flowCounter + 99) mod 128; for example, flowCounter 40 gives 139 mod
        // 128 = 11.
        flowToggle = (flowCounter + 99) % 128
    }

    companion object {
        /**
         * The byte source for decodeName, assigned by initNameTable when the companion
         * initialises.
         */
        @JvmField
        var nameTable: ByteArray? = null

        /**
         * The byte source for decodeMember; computeLocationFlags also reads indices 2, 9, 23, 25
         * and 31 from it directly, so the table must be long enough for all of them.
         */
        @JvmField
        var memberTable: ByteArray? = null

        /**
         * decodeCounter and decodeToggle are rewritten during decodeString, and every write is
         * reduced mod 128, so both stay in 0..127.
         */
        @JvmField
        var decodeCounter: Int = 0

        @JvmField
        var decodeToggle: Int = 1

        /**
         * flowCounter and flowToggle are shared by invoke, requestLocationUpdates and
         * computeLocationFlags; every write reduces mod 128, and some branches choose their path
         * from the parity of these values.
         */
        @JvmField
        var flowCounter: Int = 0

        @JvmField
        var flowToggle: Int = 1

        /**
         * decodeString indexes this character table with an encoded byte plus an offset, after
         * remapping each character through a reflectively resolved Int-to-Char method.
         */
        @JvmField
        val alphabet: CharArray = charArrayOf()

        /**
         * Passed to a reflectively resolved Int method; that method's result is subtracted from
         * each character decodeString emits.
         */
        @JvmField
        val keySeed: Int = -1996121668

        @JvmField
        val strictDecode: Boolean = true

        @JvmField
        val decodeEnabled: Boolean = true

        /**
         * Runs on first access to the companion, so both tables are assigned before
         * computeLocationFlags or any decode helper reads them.
         */
        init {
            initNameTable()
            initMemberTable()
        }

        /**
         * Returns count * 3 + 1 bytes read as ISO-8859-1, starting from base + 107, where each
         * further byte adds the next table byte from index start + 5 onward. With count 0, as in
         * every call in this file, the loop returns at once with one byte and never reads the
         * table.
         */
        @JvmStatic
        fun decodeName(count: Int, start: Byte, base: Byte): String {
            var value = base + 107
            val last = count * 3
            var cursor = start + 4
            val out = ByteArray(last + 1)
            val table = nameTable
            var index = 0
            // Without a table the start offset is folded into the first byte; any count above 0
            // then fails at the table!! read.
            if (table == null) {
                value = cursor + value
            }
            while (true) {
                cursor++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = table!![cursor] + value
            }
        }

        /** Decodes an obfuscated string with reflectively resolved helpers and stores it in [out]. */
        @JvmStatic
        fun decodeString(encoded: String, offset: Int, out: Array<Any?>) {
            val next = decodeToggle + 105
            decodeCounter = next % 128
            val bytes: ByteArray
            if (next % 2 != 0) {
                bytes = encoded.toByteArray(Charset.forName(""))
                throw ArithmeticException("/ by zero")
            } else {
                bytes = encoded.toByteArray(Charset.forName(""))
            }
            // The cursor's position and limit control the output loop below, and each iteration
            // passes the cursor to a reflective helper.
            val cursor = DecodeCursor()
            var chars = alphabet
            // Each alphabet character is replaced by what a static Int-to-Char method returns for
            // its code, and the remapped array is the one indexed while emitting output.
            if (chars != null) {
                decodeToggle = (decodeCounter + 53) % 128
                val length = chars.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = chars[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is first fetched from ReflectionCache by a fixed id; only
                        // when that yields null is it resolved from a decodeName result and one
                        // Int parameter type.
                        var method = ReflectionCache.lookup(-1231974710)
                        if (method == null) {
                            // With these arguments resolveSize returns 0 and complexToFloat
                            // returns 0.0, so start is 4455 and span is 52.
                            val start = View.resolveSize(0, 0) + 4455
                            val marker = ((Process.myPid() shr 22) + 55064).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val span = 52 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val minusOne: Byte = -1
                            val zero = (minusOne + 1).toByte()
                            method = ReflectionCache.resolve(
                                start, marker, span, 1060459438, decodeName(zero.toInt(), minusOne, zero),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        // The result is cast to Char; a different return type raises
                        // ClassCastException inside the try, and the catch rethrows it unchanged.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the method's own exception; a throwable
                        // without a cause is rethrown as it is.
                        throw t.cause ?: t
                    }
                    mapped[index] = charValue
                    index++
                    decodeToggle = (decodeCounter + 93) % 128
                }
                chars = mapped
            }
            val shift = keySeed
            val key: Int
            try {
                val args = arrayOf<Any?>(shift)
                var method = ReflectionCache.lookup(910422024)
                if (method == null) {
                    // TextUtils.lastIndexOf and indexOf on an empty string find nothing and return
                    // -1, so start is 6408 and span is 51, while the marker depends only on the
                    // sign of the scroll friction.
                    val start = TextUtils.lastIndexOf("", '0', 0, 0) + 6409
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val marker = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 41547).toChar()
                    val span = TextUtils.indexOf("", '0', 0) + 52
                    val minusOne: Byte = -1
                    method = ReflectionCache.resolve(
                        start, marker, span, -1075368596,
                        decodeName((minusOne + 1).toByte().toInt(), minusOne, nameTable!!.size.toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // This branch is the only path that writes out[0]; if decodeEnabled is false, no
            // output is produced.
            if (decodeEnabled) {
                val step = decodeToggle + 1
                decodeCounter = step % 128
                val decoded: CharArray
                // On an odd step, output starts at position 1 and decoded[0] stays the zero
                // character; on an even step, output starts at 0.
                if (step % 2 != 0) {
                    cursor.limit = bytes.size
                    decoded = CharArray(cursor.limit)
                    cursor.position = 1
                } else {
                    cursor.limit = bytes.size
                    decoded = CharArray(cursor.limit)
                    cursor.position = 0
                }
                // The loop ends only when position reaches limit, and nothing here advances the
                // cursor, so progress depends on the reflective helper given the cursor at each
                // step.
                while (true) {
                    val position = cursor.position
                    var limit = cursor.limit
                    if (position >= limit) {
                        // The string has one character per input byte, because decoded was sized
                        // from bytes.size.
                        out[0] = String(decoded)
                        return
                    }
                    // Each output character comes from the byte mirrored about the end: with limit
                    // 5, position 0 reads bytes[4] and position 4 reads bytes[0]. The byte is
                    // signed, so offset must keep the alphabet index non-negative.
                    limit--
                    decoded[position] = (chars[bytes[limit - position] + offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.lookup(1050500938)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            // getElapsedCpuTime is non-negative, so start is 6510 or 6511,
                            // depending on whether any CPU time has elapsed.
                            val start = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 6510
                            val marker = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val span = 52 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val minusOne: Byte = -1
                            val zero = (minusOne + 1).toByte()
                            method = ReflectionCache.resolve(
                                start, marker, span, -1220967890,
                                decodeName(zero.toInt(), minusOne, (zero + 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            // Reached only when decodeEnabled is false; both branches then throw
            // NullPointerException, and out stays unwritten.
            if (strictDecode) {
                decodeCounter = (decodeToggle + 105) % 128
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun decodeMember(seed: Byte, start: Byte, lengthAdjust: Short, out: Array<Any?>) {
            var value = seed + 97
            // A lengthAdjust above 12 makes the length negative, and ByteArray then throws
            // NegativeArraySizeException; exactly 12 gives an empty array, and the first store
            // fails.
            val length = 12 - lengthAdjust
            var cursor = start + 4
            val bytes = ByteArray(length)
            val table = memberTable
            var index = 0
            // Without a table the first byte becomes length - (seed + 97) - 17; a length above 1
            // then fails at the table!! read.
            if (table == null) {
                value = length + -value - 17
            }
            while (true) {
                val nextIndex = index + 1
                cursor++
                bytes[index] = value.toByte()
                if (nextIndex == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table!![cursor] - 17
                index = nextIndex
            }
        }

        @JvmStatic
        fun initMemberTable() {
            // Assigns the array that decodeMember and computeLocationFlags read by index.
            memberTable = byteArrayOf()
        }

        @JvmStatic
        fun initNameTable() {
            // Assigns the array that decodeName reads when its count is above 0.
            nameTable = byteArrayOf()
        }

        /**
         * Checks the location state of [context]. The result holds the adjusted flags at index 0,
         * the given flags at index 2 and a checksum at index 3.
         */
        @JvmStatic
        fun computeLocationFlags(context: Context?, flags: Int, options: Int, seed: Int): Array<Any?> {
            val counter = flowCounter
            flowToggle = (counter + 51) % 128
            // A null context returns at once: flags are copied to indices 0 and 2, and index 3
            // gets a hash of flags, two free-memory samples and seed.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val flagsOut = IntArray(1)
                result[0] = flagsOut
                val flagsIn = IntArray(1)
                result[2] = flagsIn
                result[3] = IntArray(1)
                flagsIn[0] = flags
                flagsOut[0] = flags
                result[1] = null
                // IntMixer.mix receives two values derived from flags and two constants; its
                // result is then blended with a free-memory sample.
                val mixed = IntMixer.mix(
                    (flags or 0x58804989).inv() or ((0xdfa437fc.toInt() or flags).inv() or 0x205b8002), -69,
                    ((0xffffb7fe.toInt() or flags).inv() or (0x78dbc98b or flags).inv()) * 69 + 1459955822, -629118552
                )
                val sample = LocationForwarder.nextFreeMemorySample()
                val notMixed = mixed.inv()
                // (x and y) or (x xor y) equals x or y; for example, 0b1100 and 0b1010 give 0b1000
                // or 0b0110 = 0b1110, so this line is the NOR of notMixed and sample.
                val norMixedSample = ((notMixed and sample) or (notMixed xor sample)).inv()
                val key = ((sample.inv() or notMixed).inv() or notMixed.inv()) * -245 + mixed * 246 - (norMixedSample * -245).inv() - 1 - (norMixedSample * 245).inv() - 1
                val nextSample = LocationForwarder.nextFreeMemorySample()
                val keyTerm = key * 615
                val seedTerm = seed * -613
                // (a xor b) + ((a and b) shl 1) equals a + b, wrapping on Int overflow as any Int
                // addition does.
                val partial = (keyTerm xor seedTerm) + ((keyTerm and seedTerm) shl 1)
                val notKey = key.inv()
                val norKeySeed = ((notKey xor seed) or (notKey and seed)).inv()
                val notSeed = seed.inv()
                val orTerm = ((norKeySeed and nextSample) or (nextSample xor norKeySeed) or ((notSeed xor key) or (notSeed and key)).inv()) * 614
                val withOr = (partial xor orTerm) + ((orTerm and partial) shl 1)
                val notNextSample = nextSample.inv()
                val mask = ((notKey xor notNextSample) or (notKey and notNextSample)).inv() or (notKey or seed).inv()
                val norSampleSeed = ((notNextSample xor seed) or (notNextSample and seed)).inv()
                val maskTerm = -(-(((mask and norSampleSeed) or (mask xor norSampleSeed)) * -1228))
                // ((a or b) shl 1) - (a xor b) also equals a + b; for example, a = 6 and b = 3
                // give 14 - 5 = 9.
                val withMask = ((withOr or maskTerm) shl 1) - (maskTerm xor withOr)
                val notKeyOrNotSeed = notKey or notSeed
                val tail = ((notKeyOrNotSeed and notNextSample) or (notKeyOrNotSeed xor notNextSample)).inv()
                val sampleOrKey = notNextSample or key
                val tailMask = ((sampleOrKey and seed) or (sampleOrKey xor seed)).inv()
                val tailTerm = ((tailMask and tail) or (tail xor tailMask)) * 614
                val hash = (withMask xor tailTerm) + ((tailTerm and withMask) shl 1)
                // The closing scramble applies x xor (x shl 13), then x xor (x ushr 17), then x
                // xor (x shl 5). For example, 1 becomes 8193, stays 8193, and becomes 270369.
                val shl13 = hash shl 13
                val mixed13 = (shl13 or hash) and (hash and shl13).inv()
                val shr17 = mixed13 ushr 17
                val mixed17 = (mixed13.inv() and shr17) or (shr17.inv() and mixed13)
                val shl5 = mixed17 shl 5
                (result[3] as IntArray)[0] = (mixed17.inv() and shl5) or (shl5.inv() and mixed17)
                return result
            }
            // (c and 0xb) + (c or 0xb) equals c + 11; flowCounter then takes that value plus 5,
            // mod 128.
            flowToggle = ((counter and 0xb) + (counter or 0xb)) % 128
            flowCounter = (flowToggle + 5) % 128
            val notFlags: Int
            val service: Any?
            try {
                // getMirror('0') returns '0' itself because it has no mirror, so mirror is -48.
                // Together with flags this fixes the decodeString offset, so the class name
                // depends on flags.
                val mirror = -AndroidCharacter.getMirror('0').code
                val mirrorTerm = mirror * -337 - -59325
                val notMirror = mirror.inv()
                notFlags = flags.inv()
                val norMirrorFlags = (notMirror or notFlags).inv()
                val maskedMirror = ((0xffffff50.toInt() xor mirror) or (0xaf.inv() and mirror)).inv()
                val orTerm = ((norMirrorFlags xor maskedMirror) or (maskedMirror and norMirrorFlags) or ((mirror xor flags) or (mirror and flags)).inv()) * -338
                val classKey = (notMirror or 0xaf).inv() * 338 + ((mirrorTerm xor orTerm) + ((orTerm and mirrorTerm) shl 1))
                val mirrorOrMask = (mirror and 0xaf) or (mirror xor 0xaf)
                val maskTerm = -(-((((mirrorOrMask and flags) or (mirrorOrMask xor flags)).inv() or ((notMirror xor notFlags) or (notMirror and notFlags)).inv()) * 338))
                val className = arrayOfNulls<Any>(1)
                decodeString("", (classKey and maskTerm) + (classKey or maskTerm), className)
                // Class.forName throws ClassNotFoundException when the produced name matches no
                // class; the catch below rethrows it.
                val cls = Class.forName(className[0] as String)
                val trimmed = -TextUtils.getTrimmedLength("")
                val trimmedTerm = trimmed * 471
                val biased = (trimmedTerm xor 0xe9a9) + ((trimmedTerm and 0xe9a9) shl 1)
                val lowTerm = -(-(((trimmed xor 0x7f) or (trimmed and 0x7f)) * -470))
                val notTrimmed = trimmed.inv()
                val highTrimmed = ((notTrimmed and 0x7f.inv()) or (notTrimmed xor 0xffffff80.toInt())).inv()
                val highFlags = ((0xffffff80.toInt() xor flags) or (0x7f.inv() and flags)).inv()
                val highBoth = (highTrimmed xor highFlags) or (highTrimmed and highFlags)
                val notFlagsOrTrimmed = (notFlags xor trimmed) or (notFlags and trimmed)
                val lowMask = ((notFlagsOrTrimmed xor 0x7f) or (notFlagsOrTrimmed and 0x7f)).inv()
                val methodKey = ((highBoth xor lowMask) or (highBoth and lowMask)) * -470 + (((biased or lowTerm) shl 1) - (lowTerm xor biased))
                val trimmedHigh = (0xffffff80.toInt() xor trimmed) or (0x7f.inv() and trimmed)
                val trimmedOrNotFlags = trimmed or notFlags
                val methodMask = -(-((((trimmedOrNotFlags and 0x7f) or (trimmedOrNotFlags xor 0x7f)).inv() or ((trimmedHigh and flags) or (trimmedHigh xor flags)).inv()) * 470))
                val methodName = arrayOfNulls<Any>(1)
                // The method-name offset likewise mixes flags with getTrimmedLength(""), which is
                // 0.
                decodeString("", (methodKey xor methodMask) + ((methodMask and methodKey) shl 1), methodName)
                // The public no-argument method is invoked on context, and its return value is the
                // object whose int field is tested below.
                service = cls.getMethod(methodName[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Unlike the class and method offsets, the field-class and field-name offsets mix
            // platform values with free-memory samples rather than flags; between heap reads the
            // sample is the cached value.
            val resolved = -View.resolveSize(0, 0)
            val freeSample = LocationForwarder.nextFreeMemorySample()
            val resolvedTerm = resolved * 934
            val biasedResolved = ((resolvedTerm or 0xfffe31a4.toInt()) shl 1) - (resolvedTerm xor 0xfffe31a4.toInt())
            val notResolved = resolved.inv()
            val notFreeSample = freeSample.inv()
            val norResolvedSample = ((notResolved and notFreeSample) or (notResolved xor notFreeSample)).inv()
            val freeSampleTerm = -(-(((0x7f.inv() and norResolvedSample) or (0xffffff80.toInt() xor norResolvedSample)) * -933))
            val fieldClassKey = ((biasedResolved or freeSampleTerm) shl 1) - (freeSampleTerm xor biasedResolved)
            val highNotFreeSample = ((0x7f.inv() and notFreeSample) or (0xffffff80.toInt() xor notFreeSample)).inv()
            val highResolved = ((0xffffff80.toInt() xor resolved) or (0x7f.inv() and resolved)).inv()
            val highResolvedTerm = -(-(((highNotFreeSample and highResolved) or (highNotFreeSample xor highResolved)) * 933))
            val fieldClassName = arrayOfNulls<Any>(1)
            decodeString(
                "",
                ((resolved and 0x7f) or (resolved xor 0x7f)).inv() * 933 + ((fieldClassKey xor highResolvedTerm) + ((highResolvedTerm and fieldClassKey) shl 1)),
                fieldClassName
            )
            val fieldClass = Class.forName(fieldClassName[0] as String)
            // The touch slop shifted right by 8 is 0 for any slop under 256.
            val slop = ViewConfiguration.getWindowTouchSlop() shr 8
            val slopSample = LocationForwarder.nextFreeMemorySample()
            val slopTerm = slop * 284
            val notSlop = slop.inv()
            val highSlop = 0xffffff80.toInt() xor slop
            val highNotSlop = (notSlop xor 0xffffff80.toInt()) or (notSlop and 0x7f.inv())
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(
                "",
                (((notSlop xor slopSample) or (notSlop and slopSample)).inv() or ((notSlop xor 0x7f) or (notSlop and 0x7f)).inv()) * -283 +
                    ((slopTerm and 0x8be5.inv()) + (slopTerm or 0xffff741a.toInt())) - (-(-(((0x7f.inv() and slop) or highSlop).inv() * 283))).inv() - 1 -
                    (-(-(((highNotSlop and slopSample) or (highNotSlop xor slopSample)).inv() * 283))).inv() - 1,
                fieldName
            )
            val hasFlag: Int
            // This read is outside any try, so reflection errors propagate without unwrapping;
            // getInt throws IllegalArgumentException if the field cannot be read as an int.
            if ((fieldClass.getField(fieldName[0] as String).getInt(service) and 2) != 0) {
                // When the bit is set, hasFlag is 1 only if flowCounter + 37 is odd; for example,
                // flowCounter 10 gives 47 and hasFlag 1, while 11 gives 48 and hasFlag 0.
                val next = flowCounter + 37
                flowToggle = next % 128
                if (next % 2 != 0) {
                    hasFlag = 1
                } else {
                    hasFlag = 0
                }
            } else {
                val current = flowCounter
                flowToggle = ((current and 0x73) + (current or 0x73)) % 128
                hasFlag = 0
            }
            val result: Array<Any?>
            // hasFlag 1 maps to 50, which is not 53, so the first branch runs exactly when hasFlag
            // is 1.
            if ((if (hasFlag != 0) 50 else 53) != 53) {
                result = arrayOfNulls<Any>(4)
                val flagsOut = IntArray(1)
                result[0] = flagsOut
                val flagsIn = IntArray(1)
                result[2] = flagsIn
                val hashOut = IntArray(1)
                result[3] = hashOut
                flagsIn[0] = flags
                // Flipping bit 0 makes index 0 differ from flags, so the comparison after both
                // branches returns this array.
                flagsOut[0] = flags xor 1
                result[1] = null
                val mixed = IntMixer.mix(
                    (0x246f29bc or flags).inv() or 0xab93182f.toInt(), 529,
                    ((notFlags or 0x246f29bc).inv() or 0x8b901003.toInt()) * 529 + 932993018, 16
                )
                val seedTerm = seed * 302 + mixed * -300
                val mixedOrSeed = (mixed xor seed) or (mixed and seed)
                val flagTerm = -(-(((mixedOrSeed xor flags) or (mixedOrSeed and flags)).inv() * -301))
                val notSeed = seed.inv()
                val norSeedFlags = ((notSeed xor flags) or (notSeed and flags)).inv()
                val norFlagsMixed = ((notFlags xor mixed) or (notFlags and mixed)).inv()
                val partial = ((norSeedFlags xor norFlagsMixed) or (norFlagsMixed and norSeedFlags)) * -301 + ((seedTerm and flagTerm) + (flagTerm or seedTerm))
                val mixedOnly = (mixed.inv() or flags).inv()
                val seedXorMixed = notSeed xor mixedOnly
                val tailTerm = -(-(((mixedOnly and notSeed) or seedXorMixed) * 301))
                val hash = (partial xor tailTerm) + ((tailTerm and partial) shl 1)
                val shl13 = hash shl 13
                val mixed13 = (shl13 and hash.inv()) or (shl13.inv() and hash)
                val shr17 = mixed13 ushr 17
                val mixed17 = (mixed13 or shr17) and (mixed13 and shr17).inv()
                val shl5 = mixed17 shl 5
                hashOut[0] = (mixed17 or shl5) and (mixed17 and shl5).inv()
                val current = flowCounter
                flowToggle = (((current or 0x77) shl 1) - (current xor 0x77)) % 128
            } else {
                result = arrayOfNulls<Any>(4)
                val flagsOut = IntArray(1)
                result[0] = flagsOut
                val flagsIn = IntArray(1)
                result[2] = flagsIn
                result[3] = IntArray(1)
                flagsIn[0] = flags
                flagsOut[0] = flags
                result[1] = null
                // Here index 0 keeps flags, and the hash uses seed and a ConstantTable value
                // rather than flags.
                val constant = ConstantTable.value(1155261003)
                // Because x.inv() is -x - 1, seed - x.inv() - 1 equals seed + x, so the hash is
                // seed plus the mix result.
                val hash = seed - (-(-IntMixer.mix(
                    (constant or 0xeff75fff.toInt()).inv(), -1504,
                    ((0xedd74bfe.toInt() or constant).inv() or 0x2201401) * 1504 + 1919452748, -1979841184
                ))).inv() - 1
                val shl13 = hash shl 13
                val mixed13 = (hash or shl13) and (hash and shl13).inv()
                val shr17 = mixed13 ushr 17
                val mixed17 = (mixed13 or shr17) and (mixed13 and shr17).inv()
                val shl5 = mixed17 shl 5
                (result[3] as IntArray)[0] = (mixed17.inv() and shl5) or (shl5.inv() and mixed17)
            }
            // Only the service-bit branch changes index 0 and returns here; unchanged flags go on
            // to the key-set and lookup checks.
            if ((result[0] as IntArray)[0] != flags) {
                val current = flowCounter
                flowToggle = ((current xor 0x7d) + ((current and 0x7d) shl 1)) % 128
                return result
            }
            var keySetAccessor: Any?
            try {
                keySetAccessor = ReflectionCache.lookup(-448558154)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val table = memberTable
            val keySet: Set<*>
            try {
                if (keySetAccessor == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val start = 5252 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val marker = (37470 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    val span = TextUtils.lastIndexOf("", '0') + 53
                    val seedByte = table!![23]
                    val memberName = arrayOfNulls<Any>(1)
                    // The seed byte is also the length adjustment, so the name is 12 -
                    // memberTable[23] bytes long and starts reading at index memberTable[23] + 2.
                    decodeMember(seedByte, (seedByte - 3).toByte(), seedByte.toShort(), memberName)
                    // The accessor is resolved with no parameter types and invoked statically with
                    // no arguments; its result must be a Set, or the cast fails inside the try.
                    keySetAccessor = ReflectionCache.resolve(start, marker, span, 1827100370, memberName[0] as String, emptyArray())
                }
                keySet = (keySetAccessor as Method).invoke(null) as Set<*>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            var primaryKeyField = ReflectionCache.lookup(-1563369761)
            if (primaryKeyField == null) {
                // The edge slop and fading edge length shifted right by 16 are 0 for values under
                // 65536, which gives start 5252 and marker 37470.
                val start = (ViewConfiguration.getEdgeSlop() shr 16) + 5252
                val marker = (37470 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                val span = ((Process.getThreadPriority(0) + 20) shr 6) + 52
                val seedByte = table!![23]
                val startByte = (-table[9]).toByte()
                val memberName = arrayOfNulls<Any>(1)
                decodeMember(seedByte, startByte, seedByte.toShort(), memberName)
                primaryKeyField = ReflectionCache.resolve(start, marker, span, 729023419, memberName[0] as String, null)
            }
            // The primary key comes from a static field read with get(null); only when keySet
            // lacks it is a fallback field tried.
            var keyPresent = keySet.contains((primaryKeyField as Field).get(null))
            if (!keyPresent) {
                val next = flowToggle + 107
                flowCounter = next % 128
                if (next % 2 != 0) {
                    var fallbackKeyField = ReflectionCache.lookup(-665084816)
                    if (fallbackKeyField == null) {
                        val start = 5252 - (Process.myTid() shr 22)
                        val marker = (37470 - View.MeasureSpec.getSize(0)).toChar()
                        val span = 52 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val seedByte = (-table!![25]).toByte()
                        val zero: Byte = 0
                        val memberName = arrayOfNulls<Any>(1)
                        decodeMember(seedByte, (zero.toInt() or 0x11).toByte(), zero.toShort(), memberName)
                        fallbackKeyField = ReflectionCache.resolve(start, marker, span, 1375682836, memberName[0] as String, null)
                    }
                    keySet.contains((fallbackKeyField as Field).get(null))
                    throw NullPointerException()
                }
                // The fallback name uses start 17 and adjustment 0, so it is 12 bytes long and
                // reads memberTable[22] through memberTable[32].
                var fallbackKeyField = ReflectionCache.lookup(-665084816)
                if (fallbackKeyField == null) {
                    // lastIndexOf and indexOf on an empty string return -1, so start is 5252 and
                    // the marker is 37470.
                    val start = TextUtils.lastIndexOf("", '0', 0) + 5253
                    val marker = (TextUtils.indexOf("", '0', 0) + 37471).toChar()
                    val span = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 52
                    val seedByte = (-table!![25]).toByte()
                    val zero: Byte = 0
                    val memberName = arrayOfNulls<Any>(1)
                    decodeMember(seedByte, (zero.toInt() or 0x11).toByte(), zero.toShort(), memberName)
                    fallbackKeyField = ReflectionCache.resolve(start, marker, span, 1375682836, memberName[0] as String, null)
                }
                keyPresent = keySet.contains((fallbackKeyField as Field).get(null))
            }
            // This early return needs both a present key and an API level of exactly 30; flags are
            // unchanged, and the hash is seeded from maxMemory.
            if (keyPresent && Build.VERSION.SDK_INT == 30) {
                flowCounter = (flowToggle + 1) % 128
                val sdkResult = arrayOfNulls<Any>(4)
                val flagsOut = IntArray(1)
                sdkResult[0] = flagsOut
                val flagsIn = IntArray(1)
                sdkResult[2] = flagsIn
                sdkResult[3] = IntArray(1)
                flagsIn[0] = flags
                flagsOut[0] = flags
                sdkResult[1] = null
                // maxMemory is a Long narrowed to Int, so a limit of 2 GiB or more wraps.
                val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                val notMaxMemory = maxMemory.inv()
                val memoryKey = (notMaxMemory or 0x2d6feff3).inv() * 886 + (((notMaxMemory or 0x4b6c2199).inv() or 0x2d6feff3) * -1772 +
                    (((0xb493de66.toInt() or maxMemory).inv() or 0x96c2191 or (0x6f6feffb or notMaxMemory).inv()) * 886 - 210718710))
                val sample = LocationForwarder.nextFreeMemorySample()
                val keyTerm = memoryKey * -751
                val seedTerm = seed * -751
                val partial = ((keyTerm or seedTerm) shl 1) - (keyTerm xor seedTerm)
                val notKey = memoryKey.inv()
                val notSeed = seed.inv()
                val norKeySeed = (notKey or notSeed).inv()
                val norKeySample = ((notKey xor sample) or (notKey and sample)).inv()
                val sampleTerm = ((norKeySeed and norKeySample) or (norKeySeed xor norKeySample)) * 1504
                val withSample = (partial and sampleTerm) + (partial or sampleTerm)
                val notKeyOrSeed = (notKey xor seed) or (notKey and seed)
                val maskTerm = -(-(((sample and notKeyOrSeed) or (notKeyOrSeed xor sample)).inv() * -1504))
                val withMask = ((withSample or maskTerm) shl 1) - (maskTerm xor withSample)
                val keyOnly = (notKey or seed).inv()
                val seedOnly = (notSeed or memoryKey).inv()
                val tailTerm = ((keyOnly and seedOnly) or (keyOnly xor seedOnly)) * 752
                val hash = (withMask xor tailTerm) + ((tailTerm and withMask) shl 1)
                val shl13 = hash shl 13
                val mixed13 = (shl13 and hash.inv()) or (shl13.inv() and hash)
                val shr17 = mixed13 ushr 17
                val mixed17 = (mixed13.inv() and shr17) or (shr17.inv() and mixed13)
                (sdkResult[3] as IntArray)[0] = mixed17 xor (mixed17 shl 5)
                return sdkResult
            }
            // Setting bit 5 (0x20) of options skips the lookup and goes straight to the fallback
            // result.
            if ((options and 0x20) == 0) {
                // Any exception while probing the system property counts as no match.
                val matched: Boolean = try {
                    // Above API 33, a static String-to-Long method supplies a number that is
                    // tested arithmetically; at 33 or below, a static String-to-value method's
                    // result is compared with a second produced string.
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk > 33) {
                        val toggle = flowToggle
                        val next = (toggle xor 0x4d) + ((toggle and 0x4d) shl 1)
                        flowCounter = next % 128
                        val hit: Boolean
                        // The parity of flowToggle + 0x4d picks one of two formulas; for example,
                        // flowToggle 2 gives 79, which is odd, so the first formula runs.
                        if (next % 2 != 0) {
                            // The minimum fling velocity shifted right by 10 is 0 below 1024,
                            // which leaves the offset at 81.
                            val shift = 81 ushr (ViewConfiguration.getMinimumFlingVelocity() shr 10)
                            val propertyName = arrayOfNulls<Any>(1)
                            decodeString("", shift, propertyName)
                            val name = propertyName[0] as String
                            val longValue: Long
                            val base: Long
                            val scaled: Long
                            val factor: Long
                            try {
                                val args = arrayOf<Any?>(name)
                                var method = ReflectionCache.lookup(-668483483)
                                if (method == null) {
                                    // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so start is
                                    // 6046; resolveOpacity(0, 0) returns 0, so span is 52.
                                    val start = -16771170 - Color.rgb(0, 0, 0)
                                    val marker = (TextUtils.indexOf("", '0') + 1).toChar()
                                    val span = 52 - Drawable.resolveOpacity(0, 0)
                                    val seedByte = table!![23]
                                    val lengthByte = (-table[9]).toByte()
                                    val startByte = (-table[2]).toByte()
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeMember(seedByte, startByte, lengthByte.toShort(), memberName)
                                    method = ReflectionCache.resolve(
                                        start, marker, span, 1367547137, memberName[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                longValue = (method as Method).invoke(null, *args) as Long
                                base = 712563788
                                val weight: Long = -755
                                // These products are Long, so only the later toInt narrowing of
                                // each half truncates.
                                scaled = weight * longValue + weight * base
                                factor = 1512
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val allOnes: Long = -1
                            val norBaseValue = ((base xor allOnes) or (longValue xor allOnes)) xor allOnes
                            val valueOrBase = longValue or base
                            val flagsLong = flags.toLong()
                            val combined = 756 * (valueOrBase or (flagsLong xor allOnes)) +
                                (-756 * (norBaseValue or ((valueOrBase or flagsLong) xor allOnes)) + (factor * norBaseValue + scaled)) +
                                1226986219
                            // The high and low words of combined are each masked with values
                            // derived from flags or the process uid.
                            val high = (combined ushr 32).toInt() and ((0xbfb7ef5d.toInt() or flags) * 465 +
                                ((0x93324504.toInt() or (0x3d87ef59 or flags).inv()) * 930 +
                                    (((0x93324504.toInt() or flags).inv() or 0x3d87ef59) * -465 + 1559584668)))
                            val myUid = Process.myUid()
                            val notUid = myUid.inv()
                            val low = combined.toInt() and (((myUid or 0xdf7696e4.toInt()).inv() or (notUid or 0x89cc413a.toInt()).inv()) * 333 +
                                (((0xdf7696e4.toInt() or notUid).inv() or (0x89cc413a.toInt() or myUid).inv()) * 333 - 1773614091))
                            // (high and low) or (high xor low) equals high or low, so this test
                            // holds only when both masked halves are 0.
                            hit = ((high and low) or (high xor low)) == 0
                        } else {
                            val fling = -(-(ViewConfiguration.getMinimumFlingVelocity() shr 16))
                            val propertyName = arrayOfNulls<Any>(1)
                            decodeString("", ((fling or 0x7f) shl 1) - (fling xor 0x7f), propertyName)
                            val name = propertyName[0] as String
                            val longValue: Long
                            try {
                                val args = arrayOf<Any?>(name)
                                var method = ReflectionCache.lookup(-668483483)
                                if (method == null) {
                                    val start = -16771170 - Color.rgb(0, 0, 0)
                                    // MeasureSpec.getMode(0) and normalizeMetaState(0) both return
                                    // 0, so the marker is 0 and span is 52.
                                    val marker = View.MeasureSpec.getMode(0).toChar()
                                    val span = KeyEvent.normalizeMetaState(0) + 52
                                    val seedByte = table!![23]
                                    val lengthByte = (-table[9]).toByte()
                                    val startByte = (-table[2]).toByte()
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeMember(seedByte, startByte, lengthByte.toShort(), memberName)
                                    method = ReflectionCache.resolve(
                                        start, marker, span, 1367547137, memberName[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                longValue = (method as Method).invoke(null, *args) as Long
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val base: Long = 1522571000
                            val allOnes: Long = -1
                            val norValue = ((longValue xor allOnes) or base) xor allOnes
                            val norBaseFlags = (base or flags.toLong()) xor allOnes
                            val weight: Long = 658
                            val combined = weight * (norValue or norBaseFlags) + (weight * norValue + (-658 *
                                ((((base xor allOnes) or longValue) xor allOnes) or norValue or norBaseFlags) +
                                (-657 * longValue + 659 * base))) + 416979007
                            val high = (combined shr 32).toInt() and (((0xe34355f0.toInt() or notFlags).inv() or 0x1024aa0a) * 191 +
                                (((0xe34355f0.toInt() or flags).inv() or 0x7266ffba) * 191 - 1978750797))
                            val low = combined.toInt() and (((0x40ba8b3d or notFlags).inv() or 0x699b1f18) * 216 +
                                ((0xd6feebff.toInt() or notFlags) * -216 + ((0x40ba8b3d or flags).inv() * 216 + 752413069)))
                            // This formula requires the OR of the masked halves to equal exactly
                            // 1, whereas the other formula requires 0.
                            hit = ((high and low) or (high xor low)) == 1
                        }
                        if (hit) {
                            true
                        } else {
                            val current = flowToggle
                            flowCounter = ((current and 0x61) + (current or 0x61)) % 128
                            false
                        }
                    } else {
                        // resolveSize(0, 0) is 0, so the offset is 0 + 127 = 127.
                        val resolvedSize = -(-View.resolveSize(0, 0))
                        val propertyName = arrayOfNulls<Any>(1)
                        decodeString("", (resolvedSize and 0x7f) + (resolvedSize or 0x7f), propertyName)
                        val name = propertyName[0] as String
                        val value: Any?
                        try {
                            val args = arrayOf<Any?>(name)
                            var method = ReflectionCache.lookup(-417469134)
                            if (method == null) {
                                // Color.blue(0) is 0, so start is 6202; the decodeMember
                                // adjustment equals the negated memberTable[31], so the name
                                // length is 12 + memberTable[31].
                                val start = Color.blue(0) + 6202
                                val marker = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                val span = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 51
                                val lengthByte = (-table!![31]).toByte()
                                val memberName = arrayOfNulls<Any>(1)
                                decodeMember(0, (lengthByte.toInt() or 0x14).toByte(), lengthByte.toShort(), memberName)
                                method = ReflectionCache.resolve(
                                    start, marker, span, 1857630294, memberName[0] as String,
                                    arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            value = (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // Because (-(-x)).inv() is -x - 1, the offset is 127 + (slop shr 8), which
                        // is 127 for a slop under 256.
                        val expectedShift = 126 - (-(-(ViewConfiguration.getWindowTouchSlop() shr 8))).inv()
                        val expected = arrayOfNulls<Any>(1)
                        decodeString("", expectedShift, expected)
                        // == calls equals, so a null lookup result or a different type compares
                        // false.
                        value == (expected[0] as String)
                    }
                } catch (e: Exception) {
                    // Only Exception is caught here; an Error thrown during the lookup still
                    // propagates.
                    false
                }
                if (matched) {
                    flowToggle = (flowCounter + 91) % 128
                    val matchResult = arrayOfNulls<Any>(4)
                    val flagsOut = IntArray(1)
                    matchResult[0] = flagsOut
                    val flagsIn = IntArray(1)
                    matchResult[2] = flagsIn
                    matchResult[3] = IntArray(1)
                    flagsIn[0] = flags
                    // (flags and 0xa.inv()) or (notFlags and 0xa) equals flags xor 0xa, flipping
                    // bits 1 and 3; for example, 0b0011 becomes 0b1001.
                    flagsOut[0] = (flags and 0xa.inv()) or (notFlags and 0xa)
                    matchResult[1] = null
                    // The elapsed CPU time is a Long narrowed to Int before it is mixed.
                    val cpuTime = Process.getElapsedCpuTime().toInt()
                    val mixed = IntMixer.mix(
                        (cpuTime or 0xcd3cf7af.toInt()).inv(), -1504,
                        ((0xcc3873a1.toInt() or cpuTime).inv() or 0x104840e) * 1504 + 1919452748, 199997696
                    )
                    // ((m or 0x10) shl 1) - (m xor 0x10) equals m + 16.
                    val biased = ((mixed or 0x10) shl 1) - (mixed xor 0x10)
                    val sample = LocationForwarder.nextFreeMemorySample()
                    val biasedTerm = biased * 624
                    val seedTerm = seed * -622
                    val partial = ((biasedTerm or seedTerm) shl 1) - (biasedTerm xor seedTerm)
                    val notSeed = seed.inv()
                    val norAll = -(-((notSeed or biased or sample).inv() * 623))
                    val withNor = ((partial or norAll) shl 1) - (norAll xor partial)
                    val notSample = sample.inv()
                    val notBiased = biased.inv()
                    val norSeedNotBiased = ((seed and notBiased) or (notBiased xor seed)).inv()
                    val sampleTerm = -(-(((norSeedNotBiased and notSample) or (notSample xor norSeedNotBiased)) * -623))
                    val withSample = (withNor and sampleTerm) + (sampleTerm or withNor)
                    val mask = ((notSeed xor biased) or (notSeed and biased)).inv() or ((notSeed and sample) or (notSeed xor sample)).inv()
                    val norBiasedSample = ((sample and biased) or (biased xor sample)).inv()
                    val maskTerm = ((norBiasedSample and mask) or (mask xor norBiasedSample)) * 623
                    val hash = (withSample and maskTerm) + (maskTerm or withSample)
                    val shl13 = hash shl 13
                    val mixed13 = (shl13 or hash) and (hash and shl13).inv()
                    val shr17 = mixed13 ushr 17
                    val mixed17 = (mixed13 or shr17) and (mixed13 and shr17).inv()
                    val shl5 = mixed17 shl 5
                    (matchResult[3] as IntArray)[0] = (mixed17 or shl5) and (mixed17 and shl5).inv()
                    return matchResult
                }
            }
            // Reached when no earlier check returned: flags pass through, and the hash uses only
            // flags and seed, with no memory or platform input.
            val fallbackResult = arrayOfNulls<Any>(4)
            val flagsOut = IntArray(1)
            fallbackResult[0] = flagsOut
            val flagsIn = IntArray(1)
            fallbackResult[2] = flagsIn
            val hashOut = IntArray(1)
            fallbackResult[3] = hashOut
            flagsIn[0] = flags
            flagsOut[0] = flags
            fallbackResult[1] = null
            val flagsKey = -(-(((0x321273df or notFlags).inv() or ((0xb9366252.toInt() or notFlags).inv() or 0x44c98c20)) * 50 +
                (((flags or 0xfdffee72.toInt()).inv() or (0xbb3673df.toInt() or notFlags).inv()) * 50 + ((flags or 0x321273df) * -50 + 1830152016))))
            // This equals seed + flagsKey by the same or-shift-minus-xor identity.
            val hash = ((seed or flagsKey) shl 1) - (flagsKey xor seed)
            // This is the same three-shift scramble as the other results, applied here to seed +
            // flagsKey.
            val mixed13 = (hash shl 13) xor hash
            val shr17 = mixed13 ushr 17
            val mixed17 = (mixed13 or shr17) and (mixed13 and shr17).inv()
            hashOut[0] = mixed17 xor (mixed17 shl 5)
            return fallbackResult
        }
    }
}
