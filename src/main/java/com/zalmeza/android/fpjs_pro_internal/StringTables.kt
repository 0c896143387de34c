/*
 * Rebuilds strings at run time from numeric inputs and shared tables, and uses them as reflective
 * method names and map keys. decodeString turns a byte count and two start values into a string by
 * running sums over keyBytes. decodeChars produces a string of a given length by passing each char
 * of the chars table through methods looked up in MethodCache by integer id, with decodeString
 * supplying their names when a lookup misses. The object initializer must fill keyBytes, chars,
 * key and initialFlag before either decoder runs. The two private helpers pack two longs into one,
 * convert it through a java.lang.Long method found by decoded name, and store the result under a
 * decoded key in the map from MapHolder.INSTANCE.component5.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object StringTables {
    /**
     * Read by decodeString as its table of byte increments; while it is null, only a one-byte
     * result can be produced.
     */
    @JvmField
    var keyBytes: ByteArray? = null
    /**
     * Source chars for decodeChars, read at offset plus or minus the current position, so a
     * positive count needs a table long enough to cover that range.
     */
    lateinit var chars: CharArray
    /**
     * Passed unchanged as the third long argument to the per-char combining method in decodeChars,
     * so every char of a decoded string shares it.
     */
    @JvmField
    var key: Long = 0
    /**
     * Starting value of flag in each decodeChars iteration; its parity, after adding 111 or 37,
     * picks the read direction and the copy branch.
     */
    @JvmField
    val initialFlag: Int
    /**
     * Written by the two private helpers from indexE; with indexE at 1, invokeLongMethodByAlias
     * sets it to 20 and invokeLongMethodByName leaves it at 118.
     */
    @JvmField
    var index: Int = 0
    /**
     * Set to 1 by the initializer and only read by the helpers, as the base for index and, in
     * invokeLongMethodByName, to choose how the two longs are packed.
     */
    @JvmField
    var indexE: Int = 1
    @JvmField
    val constants: DecoderState

    /**
     * Holds no state; the initializer creates the single instance kept in constants.
     */
    class DecoderState

    /**
     * Key bytes are loaded first, then the counters, then initTables fills chars and key, and
     * constants is made last, so both decoders see every field set once initialization finishes.
     */
    init {
        initKeyBytes()
        initialFlag = 1
        index = 0
        indexE = 1
        initTables()
        constants = DecoderState()
    }

    /**
     * Combines l and l1 into one long and converts it with a static java.lang.Long method whose
     * name decodeChars rebuilds. It then stores the result, through a two-argument Map method also
     * found by decoded name, under a decoded key in the map returned by
     * MapHolder.INSTANCE.component5.
     */
    private fun invokeLongMethodByName(l: Long, l1: Long) {
        val counter = indexE
        // With indexE at 1, first is 122, so index becomes 122 and, because 122 is even, the xor
        // form below is used.
        val first = counter + 121
        index = first % 128
        // The xor form puts l1 in the upper 32 bits: l = 5 and l1 = 2 give 8589934592 xor 5 =
        // 8589934597. The other form adds l1 shifted right by 24 instead.
        val packed = if (first % 2 != 0) l + (l1 ushr 24) else l xor (l1 shl 32)
        // Overwrites the index set above, so only this value remains when the method returns; with
        // indexE at 1 it is 118.
        index = (counter + 117) % 128
        val boxed = try {
            val args = arrayOf<Any?>(packed)
            val name = arrayOfNulls<Any>(1)
            decodeChars(
                (ExpandableListView.getPackedPositionGroup(0L) + 10477).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 7,
                Color.argb(0, 0, 0, 0),
                name
            )
            // Asking for a primitive long parameter matches the unboxed form of packed, which
            // Method.invoke unboxes from args; the null receiver means the method is static.
            val method = Long::class.javaObjectType.getMethod(name[0] as String?, Long::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (t: Throwable) {
            // Method.invoke wraps exceptions raised by the called code in
            // InvocationTargetException. Rethrowing the cause lets callers see the original
            // exception, and a failure with no cause, such as NoSuchMethodException, is thrown as
            // is.
            throw t.cause ?: t
        }
        // The Kotlin object is reached through its static INSTANCE field, and component5 is looked
        // up by name and invoked on it to obtain the map.
        val holder = MapHolder::class.java.getField("INSTANCE").get(null)
        val map = try {
            val getter = MapHolder::class.java.getMethod("component5")
            getter.isAccessible = true
            getter.invoke(holder)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val keyName = arrayOfNulls<Any>(1)
        decodeChars(
            View.MeasureSpec.getMode(0).toChar(),
            elapsedCpuTime.compareTo(0L) + 2,
            13 - Color.red(0),
            keyName
        )
        val entryKey = keyName[0] as String?
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = boxed
            args[0] = entryKey
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val name = arrayOfNulls<Any>(1)
            decodeChars(
                (37041 - elapsedRealtime.compareTo(0L)).toChar(),
                3 - (android.os.Process.myPid() shr 22),
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 9,
                name
            )
            // Looking up with two Any parameters matches the erased signature of a two-argument
            // Map method; args holds the decoded key first and the converted value second.
            val method = Map::class.java.getMethod(name[0] as String?, Any::class.java, Any::class.java)
            method.isAccessible = true
            method.invoke(map, *args)
            return
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    /**
     * Follows the same flow as invokeLongMethodByName, but the packing is always l xor (l1 shl
     * 32), index is set once from indexE plus 19, and the names come from different decodeChars
     * inputs.
     */
    private fun invokeLongMethodByAlias(l: Long, l1: Long) {
        val counter = indexE
        val packed = l xor (l1 shl 32)
        index = (counter + 19) % 128
        val boxed = try {
            val args = arrayOf<Any?>(packed)
            val length = PointF.length(0.0f, 0.0f)
            val name = arrayOfNulls<Any>(1)
            decodeChars(
                (10477 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 8,
                if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                name
            )
            val method = Long::class.javaObjectType.getMethod(name[0] as String?, Long::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        val holder = MapHolder::class.java.getField("INSTANCE").get(null)
        val map = try {
            val getter = MapHolder::class.java.getMethod("component5")
            getter.isAccessible = true
            getter.invoke(holder)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        val keyName = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
            ImageFormat.getBitsPerPixel(0) + 29,
            keyName
        )
        val entryKey = keyName[0] as String?
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = boxed
            args[0] = entryKey
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val name = arrayOfNulls<Any>(1)
            decodeChars(
                (TextUtils.getOffsetBefore("", 0) + 37040).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 3,
                11 - elapsedRealtime.compareTo(0L),
                name
            )
            val method = Map::class.java.getMethod(name[0] as String?, Any::class.java, Any::class.java)
            method.isAccessible = true
            method.invoke(map, *args)
            return
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    /**
     * Builds a string of 1 - 2*b bytes, so b must be 0 or negative, since a positive b gives a
     * negative array size. The first byte is s + 115, and each later byte adds keyBytes at the
     * next position, with reads starting at s1 + 5. For b = -2 the array holds 5 bytes, last is 4,
     * and the loop reads keyBytes four times before returning.
     */
    @JvmStatic
    fun decodeString(b: Byte, s: Short, s1: Short): String {
        var position = s1 + 4
        val doubled = b * 2
        var value = s + 115
        val byteArray = ByteArray(1 - doubled)
        val last = 0 - doubled
        val table = keyBytes
        // With no table, the start value becomes last + position, and only a one-byte result
        // completes, because any later step reads the table.
        if (table == null) {
            value = last + position
        }
        var i = 0
        while (true) {
            byteArray[i] = value.toByte()
            position++
            val next = i + 1
            // The check comes before the table read, so the final byte is written without reading
            // a further position.
            if (i == last) {
                // Each byte becomes the char with the same low eight bits.
                return String(CharArray(byteArray.size) { (byteArray[it].toInt() and 0xFF).toChar() })
            }
            // value is narrowed by toByte when stored, so only its low eight bits reach each byte.
            value += table!![position]
            i = next
        }
    }

    @JvmStatic
    fun initTables() {
        // Replaces chars with a new empty array and sets the key that decodeChars passes to its
        // combining method.
        chars = CharArray(0)
        key = 5026670906882219159L
    }

    @JvmStatic
    fun decodeChars(ch: Char, count: Int, offset: Int, output: Array<Any?>) {
        // Neither loop increments idx itself; each step passes idx twice to the method cached as
        // 2020003388 and relies on that call to move idx.value forward.
        val idx = IndexHolder()
        val values = LongArray(count)
        idx.value = 0
        while (true) {
            val position = idx.value
            // Reset on every iteration, so the branch test below always sees initialFlag plus 111;
            // with initialFlag at 1 that is 112, which is even.
            var flag = initialFlag
            // Once every position is filled, the second pass turns values into chars and returns.
            if (position >= count) {
                val result = CharArray(count)
                idx.value = 0
                while (true) {
                    val current = idx.value
                    if (current >= count) {
                        output[0] = String(result)
                        return
                    }
                    // flag still equals initialFlag here, so only its parity matters: with
                    // initialFlag at 1, 1 + 37 = 38 is even, and the copy below this block runs.
                    if ((flag + 37) % 2 != 0) {
                        result[current] = values[current].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = idx
                            args[0] = idx
                            // MethodCache.find gives null on a miss, and only then is the method
                            // resolved with a name from decodeString and two Any parameter types.
                            var method = MethodCache.find(2020003388)
                            if (method == null) {
                                val i2 = View.resolveSize(0, 0) + 4736
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val c1 = (10125 - zoomControlsTimeout.compareTo(0L)).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val i3 = uptimeMillis.compareTo(0L) + 51
                                val b: Byte = 3
                                val b1 = (b - 4).toByte()
                                method = MethodCache.resolve(
                                    i2, c1, i3, -238939304,
                                    decodeString((b1 + 1).toByte(), b.toShort(), b1.toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        throw NullPointerException()
                    }
                    // Narrowing to Int and then to Char keeps the low 16 bits of the combined
                    // long.
                    result[current] = values[current].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = idx
                        args[0] = idx
                        var method = MethodCache.find(2020003388)
                        if (method == null) {
                            val i2 = MotionEvent.axisFromString("") + 4737
                            val length = PointF.length(0.0f, 0.0f)
                            val c1 = (10124 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                            val i3 = 52 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val b: Byte = 3
                            val b1 = (b - 4).toByte()
                            method = MethodCache.resolve(
                                i2, c1, i3, -238939304,
                                decodeString((b1 + 1).toByte(), b.toShort(), b1.toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            flag += 111
            if (flag % 2 != 0) {
                // An odd flag reads backward from offset, so offset must be at least count - 1.
                val c1 = chars[offset - position]
                val l = try {
                    // The char code is boxed as an Int to match the single primitive int parameter
                    // the method is resolved with.
                    val args = arrayOf<Any?>(c1.code)
                    var method = MethodCache.find(1480709268)
                    if (method == null) {
                        val i2 = android.os.Process.getGidForName("") + 6047
                        val c2 = TextUtils.getCapsMode("", 0, 0).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val i3 = currentThreadTimeMillis.compareTo(-1L) + 51
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = MethodCache.resolve(
                            i2, c2, i3, -773518864,
                            decodeString((b1 + 1).toByte(), b.toShort(), b1.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val l1 = position.toLong()
                val c2 = key
                val mixed = try {
                    // The arguments are the char's long, the position, the shared key and ch's
                    // code, in the order of the three long types and one int type built for
                    // resolve.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = ch.code
                    args[2] = c2
                    args[1] = l1
                    args[0] = l
                    var method = MethodCache.find(-1745711337)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i2 = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3108
                        val c3 = (11541 - TextUtils.lastIndexOf("", '0')).toChar()
                        val i3 = 51 - TextUtils.indexOf("", '0', 0)
                        val b: Byte = 2
                        val b1 = (b - 3).toByte()
                        val name = decodeString((b1 + 1).toByte(), b.toShort(), b1.toShort())
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Int::class.javaPrimitiveType
                        method = MethodCache.resolve(i2, c3, i3, 508973683, name, types)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Each position is written exactly once, at the index the loop is currently on.
                values[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = idx
                    args[0] = idx
                    var method = MethodCache.find(2020003388)
                    if (method == null) {
                        val i2 = 4735 - TextUtils.indexOf("", '0', 0, 0)
                        val c3 = (10124 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        val i3 = 52 - (ViewConfiguration.getTapTimeout() shr 16)
                        val b: Byte = 3
                        val b1 = (b - 4).toByte()
                        method = MethodCache.resolve(
                            i2, c3, i3, -238939304,
                            decodeString((b1 + 1).toByte(), b.toShort(), b1.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                // An even flag reads forward from offset, so chars needs at least offset + count
                // elements.
                val c1 = chars[offset + position]
                val l = try {
                    val args = arrayOf<Any?>(c1.code)
                    var method = MethodCache.find(1480709268)
                    if (method == null) {
                        val i2 = 6046 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val c2 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val i3 = 53 - elapsedRealtime.compareTo(0L)
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        method = MethodCache.resolve(
                            i2, c2, i3, -773518864,
                            decodeString((b1 + 1).toByte(), b.toShort(), b1.toShort()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val l1 = position.toLong()
                val c2 = key
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = ch.code
                    args[2] = c2
                    args[1] = l1
                    args[0] = l
                    var method = MethodCache.find(-1745711337)
                    if (method == null) {
                        val i2 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3109
                        val c3 = (Color.green(0) + 11542).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val i3 = globalActionKeyTimeout.compareTo(0L) + 51
                        val b: Byte = 2
                        val b1 = (b - 3).toByte()
                        val name = decodeString((b1 + 1).toByte(), b.toShort(), b1.toShort())
                        val types = arrayOfNulls<Class<*>>(4)
                        val longType = Long::class.javaPrimitiveType
                        types[0] = longType
                        types[1] = longType
                        types[2] = longType
                        types[3] = Int::class.javaPrimitiveType
                        method = MethodCache.resolve(i2, c3, i3, 508973683, name, types)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                values[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = idx
                    args[0] = idx
                    var method = MethodCache.find(2020003388)
                    if (method == null) {
                        val i2 = TextUtils.lastIndexOf("", '0', 0) + 4737
                        val c3 = ((KeyEvent.getMaxKeyCode() shr 16) + 10124).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val i3 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 51
                        val b: Byte = 3
                        val b1 = (b - 4).toByte()
                        method = MethodCache.resolve(
                            i2, c3, i3, -238939304,
                            decodeString((b1 + 1).toByte(), b.toShort(), b1.toShort()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }
    }
}
