/*
 * Rebuilds strings at run time from small byte and char tables held in static fields. decodeKeyed
 * and decodeToArray each start from a seed value and add one table delta for each further byte,
 * then turn the bytes into a string. decodeViaReflection maps a run of table characters through
 * methods that MethodCache loads, and the names of those methods come from decodeKeyed. The tables
 * are shared mutable state. initKeyTwo must fill data before decodeKeyed needs a delta or
 * decodeViaReflection has to load a method, and initKeyOne must fill cacheBytes before
 * decodeToArray builds more than one byte.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class StringTables private constructor() {
    companion object {
        @JvmField
        val initialFlag: Int = 1

        @JvmField
        var indexE: Int = 0

        @JvmField
        var index: Int = 0

        @JvmField
        var chars: CharArray? = null

        @JvmField
        var key: Long = 0L

        @JvmField
        var keyBytes: ByteArray? = null

        /**
         * constants is a KeyedDecoder instance, but every field and method of KeyedDecoder sits in
         * its companion, so the instance itself carries no state.
         */
        @JvmField
        val constants: KeyedDecoder = KeyedDecoder()
    }

    // Holds the key tables and the routines that rebuild strings from them.
    class KeyedDecoder {

        companion object {

            @JvmField
            var cacheBytes: ByteArray? = null

            @JvmField
            var cursor: Int = 0

            @JvmField
            var data: ByteArray? = null

            @JvmField
            var count: Int = 0

            @JvmField
            var indexC: Int = 0

            @JvmField
            var mark: Int = 0

            /**
             * table has 48 entries, and decodeViaReflection reads table[saltIndex + i] for each i
             * below its position argument, so saltIndex + position must not exceed 48.
             */
            @JvmField
            val table: CharArray = charArrayOf(
                'q',
                'h',
                'm',
                'o',
                'U',
                'f',
                'O',
                'g',
                'j',
                'V',
                'p',
                '.',
                'N',
                ',',
                'v',
                'M',
                'r',
                'R',
                'a',
                'I',
                'w',
                'b',
                'z',
                '1',
                'Y',
                'e',
                'y',
                'c',
                'Z',
                'T',
                'u',
                'n',
                'k',
                'x',
                'X',
                'd',
                'L',
                's',
                'J',
                'Q',
                'S',
                'P',
                'W',
                'l',
                'K',
                'i',
                '0',
                't'
            )

            /**
             * The first term is always zero, so magic equals the hex literal, and
             * decodeViaReflection passes it unchanged to the mixing method for each character.
             */
            @JvmField
            val magic: Long = ( 0L * Long.MAX_VALUE) + 0x8296b363dfa4b25L

            // Builds a string byte by byte, each byte adding the next delta from data.
            @JvmStatic
            fun decodeKeyed(baseKey: Short, scale: Byte, offset: Int): String {
                // The output holds baseKey*2+1 bytes, and a negative baseKey makes ByteArray
                // throw. Example: baseKey 2 with offset 1 gives 5 bytes, made from the seed plus
                // deltas data[0] through data[3].
                val lastIndex = baseKey * 2
                var value = scale + 115
                var keyIndex = 4 - offset * 4
                val outputArray = ByteArray(lastIndex + 1)
                val keyTable = data
                var position = -1
                // This fallback seed applies when data is unset, and the call finishes without an
                // exception only when lastIndex is 0, since any further byte dereferences
                // keyTable.
                if (keyTable == null) {
                    value = lastIndex + keyIndex++
                }
                while (true) {
                    position++
                    outputArray[position] = value.toByte()
                    // The length check runs before the delta read, so a one-byte result (baseKey
                    // 0) never touches data, and the name lookups in decodeViaReflection depend on
                    // this.
                    if (position == lastIndex) {
                        // The hibyte constructor with 0 maps each byte to a char in 0..255 without
                        // charset decoding, so the computed bytes come back unchanged as chars.
                        return java.lang.String(outputArray, 0).toString()
                    }
                    val step = keyTable!![keyIndex]
                    keyIndex++
                    value += step
                }
            }

            // Decodes characters from table through methods resolved by reflection.
            @JvmStatic
            fun decodeViaReflection(charValue: Char, position: Int, saltIndex: Int, result: Array<Any?>) {
                // position in IndexHolder is the loop counter, and only the reflected method below
                // advances it, so each loop ends only if that method increments it.
                val calculatedIndex = IndexHolder()
                // position sets the output length, and a value of 0 skips both loops and stores an
                // empty string.
                val cache = LongArray(position)
                calculatedIndex.position = 0
                while (calculatedIndex.position < cache.size) {
                    val current = calculatedIndex.position
                    val keyTable = data
                    val charAtIndex = table[saltIndex + current]

                    val charCode = try {
                        val args = arrayOf<Any?>(charAtIndex.code)
                        // MethodCache.lookup returns null until a method is loaded for this id.
                        // Only then are the lookup arguments and name built and passed to
                        // MethodCache.load, and later characters take the cached path.
                        var method: Any? = MethodCache.lookup(1480709268)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val lookupId = 6045 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val minVolume = AudioTrack.getMinVolume()
                            val lookupKey = (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).toChar()
                            val lookupSize = Color.green(0) + 52
                            val nameScale: Byte = 0
                            val nameKey = nameScale
                            method = MethodCache.load(
                                lookupId, lookupKey, lookupSize, -773518864,
                                decodeKeyed(nameKey.toShort(), nameScale, nameKey.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, and
                        // rethrowing the cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }

                    val indexValue = current.toLong()
                    val magicValue = magic
                    val mixed = try {
                        val args = arrayOf<Any?>(charCode, indexValue, magicValue, charValue.code)
                        var method: Any? = MethodCache.lookup(-1745711337)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            val lookupId = 3109 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)
                            val lookupKey = (11542 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val lookupSize = 52 - KeyEvent.normalizeMetaState(0)
                            // With count at the 0x92 that initKeyTwo sets, the low nibble gives
                            // nameScale 2 and nameKey 0, so this name is also a single character
                            // read without deltas.
                            val nameScale = (count and 0xf).toByte()
                            val nameKey = (nameScale - 2).toByte()
                            val name = decodeKeyed(nameKey.toShort(), nameScale, nameKey.toInt())
                            val longType = Long::class.javaPrimitiveType!!
                            val parameterTypes = arrayOf<Class<*>>(longType, longType, longType, Int::class.javaPrimitiveType!!)
                            method = MethodCache.load(lookupId, lookupKey, lookupSize, 508973683, name, parameterTypes)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // Each character's mixed long is held until all are computed, and the second
                    // loop converts them to chars.
                    cache[current] = mixed

                    // Advances calculatedIndex.position
                    try {
                        val args = arrayOf<Any?>(calculatedIndex, calculatedIndex)
                        var method: Any? = MethodCache.lookup(2020003388)
                        if (method == null) {
                            val lookupId = TextUtils.getCapsMode("", 0, 0) + 4736
                            val lookupKey = (10124 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            val lookupSize = View.getDefaultSize(0, 0) + 52
                            // This needs data from initKeyTwo, or the !! throws. With its third
                            // entry 0x04, nameScale is 3 and nameKey is 0, so the name is again a
                            // single character.
                            val nameScale = (keyTable!![2] - 1).toByte()
                            val nameKey = (nameScale - 3).toByte()
                            method = MethodCache.load(
                                lookupId, lookupKey, lookupSize, -238939304,
                                decodeKeyed(nameKey.toShort(), nameScale, nameKey.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val lastKeyTable = data
                val outputChars = CharArray(position)
                calculatedIndex.position = 0
                while (calculatedIndex.position < outputChars.size) {
                    val current = calculatedIndex.position
                    // toInt().toChar() keeps the low 16 bits of the mixed long and drops the
                    // higher bits.
                    outputChars[current] = cache[current].toInt().toChar()

                    // Advances calculatedIndex.position
                    try {
                        val args = arrayOf<Any?>(calculatedIndex, calculatedIndex)
                        var method: Any? = MethodCache.lookup(2020003388)
                        if (method == null) {
                            val lookupId = Gravity.getAbsoluteGravity(0, 0) + 4736
                            val lookupKey = (Color.rgb(0, 0, 0) + 16787340).toChar()
                            val lookupSize = 52 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val nameScale = (lastKeyTable!![2] - 1).toByte()
                            val nameKey = (nameScale - 3).toByte()
                            method = MethodCache.load(
                                lookupId, lookupKey, lookupSize, -238939304,
                                decodeKeyed(nameKey.toShort(), nameScale, nameKey.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val resultString = String(outputChars)
                // The string goes back through the caller's array instead of a return value, so
                // result needs at least one slot.
                result[0] = resultString
            }

            // Builds a string byte by byte, each byte adding the next delta from cacheBytes plus 6.
            @JvmStatic
            fun decodeToArray(offset: Byte, scale: Short, baseKey: Short, result: Array<Any?>) {
                // The output holds scale*3+1 bytes. Example: scale 1 with baseKey 1 gives 4 bytes,
                // and because constantsIndex starts at 3 and is incremented before each read, the
                // deltas come from cacheBytes[4], [5] and [6].
                val payload = ByteArray(scale * 3 + 1)
                var keyedValue = 97 + offset.toInt()
                var constantsIndex = 3 * 2 - baseKey * 3
                val keyTable = cacheBytes
                var index = 0
                if (keyTable == null) {
                    // As in decodeKeyed, this fallback seed finishes without dereferencing the
                    // null table only for a single-byte result (scale 0).
                    keyedValue = payload.size + keyedValue + 6
                }
                while (true) {
                    val next = index + 1
                    payload[index] = keyedValue.toByte()
                    constantsIndex++
                    if (next == payload.size) {
                        result[0] = java.lang.String(payload, 0).toString()
                        return
                    }
                    // Each step adds the table entry plus a fixed 6, so a zero entry still moves
                    // the value by 6.
                    keyedValue = keyedValue + keyTable!![constantsIndex] + 6
                    index = next
                }
            }

            @JvmStatic
            fun initKeyOne() {
                // decodeToArray reads indexes 7 - 3*baseKey through 6 - 3*baseKey + 3*scale. For a
                // nonzero scale these fit the seven entries only when baseKey is at most 2 and
                // scale is at most baseKey.
                cacheBytes = byteArrayOf(
                    0x0f,
                    0xba.toByte(),
                    0x57,
                    0x3e,
                    0x06,
                    0xfb.toByte(),
                    0x03.toByte()
                )
                cursor = 0x63
            }

            @JvmStatic
            fun initKeyTwo() {
                // decodeKeyed reads these four entries as deltas, and decodeViaReflection also
                // reads index 2 to size a method name, so changing them changes which names are
                // looked up.
                data = byteArrayOf(
                    0x1a,
                    0x63,
                    0x04,
                    0x77
                )
                // The low 4 bits of count set nameScale for the name of the second reflected
                // method.
                count = 0x92
            }
        }
    }
}
