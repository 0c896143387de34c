/*
 * Holds a session's retry count, timestamp and LongPair, and flattens them into a keyed map. Its
 * companion builds strings at run time: decodeString expands bytes from the data table, and
 * decodeInto transforms chars through methods from MethodCache and then rotates them. storeValue
 * uses decodeInto to get a method name and a key, then reflectively puts a boxed long into
 * ValueRegistry's map.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.lang.reflect.Method

data class SessionData(
    val retries: Int,
    val timestamp: Long,
    val details: LongPair
) {
    companion object StringDecoder {

        const val KEY = -380609519
        /**
         * Byte table read by decodeString; init empties it.
         */
        var data = byteArrayOf()

        init {
            re()
        }

        fun re() {
            data = byteArrayOf()
        }

        // Each output byte is the running value, reduced by the table entry before the next step;
        // bytes are turned into chars with a zero high byte.
        fun decodeString(length: Byte, offset: Int, index: Int): String {
            // Yields offset*3+1 bytes and reads one table entry after each byte but the last:
            // length 2, offset 1 reads data[12] to data[14].
            val newLength = offset * 3 + 1
            var offsetStart = length * 4 + 4
            var currentIndex = index * 2 + 102
            val buffer = ByteArray(newLength)
            for (i in 0 until newLength) {
                buffer[i] = currentIndex.toByte()
                // Stopping here keeps the last byte from consuming a table entry, so offset 0
                // never reads data.
                if (i + 1 == newLength) break
                currentIndex -= data[offsetStart]
                offsetStart++
            }
            // Masking with 0xFF keeps bytes 128 to 255 from sign-extending.
            return String(CharArray(newLength) { (buffer[it].toInt() and 0xFF).toChar() })
        }

        // Shifts each char by offsetParam, passes it with KEY through a resolved method,
        // then rotates the result left by offset.
        fun decodeInto(length: Int, s: String, offsetParam: Int, offset: Int, result: Array<Any?>) {
            val chars = s.toCharArray()
            val state = CharCursor()
            val charArray = CharArray(length)
            state.index = 0
            // Nothing in the loop increments state.index; the loop ends only because the advance
            // method changes the cursor.
            while (state.index < length) {
                val i = state.index
                state.current = chars[i]
                val c = (offsetParam + state.current.code).toChar()
                charArray[i] = c
                try {
                    val transform = MethodCache.cached(-2075509654)
                        ?: MethodCache.resolve(
                            6614, 0.toChar(), 52, 233758990, decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    charArray[i] = (transform as Method).invoke(null, c.code, KEY) as Char
                    val advance = MethodCache.cached(-1318719268)
                        ?: MethodCache.resolve(
                            6718, 50661.toChar(), 51, 952184248, decodeString(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so a reflected method's own failure
                    // surfaces instead of its wrapper.
                    throw e.cause ?: e
                }
            }
            // Rotates left by offset, which must not exceed length: length 5, offset 2 turns abcde
            // into cdeab.
            if (offset > 0) {
                val tmp = charArray.copyOf()
                System.arraycopy(charArray, 0, tmp, 0, charArray.size)
                System.arraycopy(tmp, 0, charArray, length - offset, offset)
                System.arraycopy(tmp, offset, charArray, 0, length - offset)
            }
            result[0] = String(charArray)
        }

        // Combines both halves into one long and stores it in the registry's map under a decoded key.
        fun storeValue(low: Long, high: Long) {
            // low is not masked, so a negative low also flips upper bits: low 5, high 1 gives
            // 0x100000005; low -1, high 1 gives 0xFFFFFFFEFFFFFFFF.
            val combined = low xor (high shl 32)
            StaticFieldHolder::class.java.getField("").get(null)
            val boxed = try {
                val nameHolder = arrayOfNulls<Any>(1)
                decodeInto(7, "", 174, 2, nameHolder)
                // The decoded name must match a public static method of java.lang.Long that takes
                // a primitive long; its return value is what gets stored.
                val valueOf = Long::class.javaObjectType.getMethod(nameHolder[0] as String, Long::class.javaPrimitiveType)
                valueOf.isAccessible = true
                valueOf.invoke(null, combined)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val registry = ValueRegistry::class.java.getField("INSTANCE").get(null)
            val map = try {
                // component5 reads ValueRegistry's fifth data-class property; the put call below
                // needs it to be a Map.
                val getMap = ValueRegistry::class.java.getMethod("component5")
                getMap.isAccessible = true
                getMap.invoke(registry)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyHolder = arrayOfNulls<Any>(1)
            decodeInto(3, "", 123, 2, keyHolder)
            val key = keyHolder[0] as String
            try {
                val putHolder = arrayOfNulls<Any>(1)
                decodeInto(3, "", 186, 2, putHolder)
                val put = Map::class.java.getMethod(putHolder[0] as String, Any::class.java, Any::class.java)
                put.isAccessible = true
                put.invoke(map, key, boxed)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    fun toPairs() = mapOf(
        FieldKey.Retries.keyName() to retries,
        FieldKey.Timestamp.keyName() to timestamp,
        FieldKey.DetailsHigh.keyName() to details.high,
        FieldKey.DetailsLow.keyName() to details.low,
    )

    /**
     * Replaces the generated data-class toString, so printing an instance shows none of its
     * fields.
     */
    override fun toString(): String = ""
}
