/*
 * Holds shared mutable state for string tables, and the nested Decoder's companion initializer
 * sets it up once when first loaded. It resets the Decoder cursor fields, calls StringTables.e()
 * then d(), sets the two index fields, and fills a 1959-character table from the bytes of a packed
 * string.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.nio.ByteBuffer

// Holds string decoding tables and a nested Decoder that builds them at load time.
object StringTables {
    @JvmField
    var table: CharArray? = null

    @JvmField
    var magic: Long = 0L

    @JvmField
    var cacheBytes: ByteArray? = null

    @JvmField
    val initialFlag: Int

    @JvmField
    var counter: Int = 0

    @JvmField
    var secondaryCounter: Int = 0

    @JvmField
    val decoder: Decoder

    class Decoder {
        companion object {
            @JvmField
            var keyBytes: ByteArray? = null

            @JvmField
            var cursor: Int = 0

            @JvmField
            var data: ByteArray? = null

            @JvmField
            var count: Int = 0

            @JvmField
            var index: Int = 0

            @JvmField
            var indexE: Int = 0

            @JvmField
            val chars: CharArray

            @JvmField
            val key: Long

            /**
             * The fields are reset before e() and d() run, so those calls start from a zero cursor
             * and count and null data.
             */
            init {
                cursor = 0
                data = null
                count = 0
                StringTables.e()
                StringTables.d()
                // index and indexE are assigned after e() and d(), so they replace any values
                // those calls stored.
                index = 0
                indexE = 1
                // Unpacks the character table from the ISO-8859-1 bytes of the packed string.
                val cs = CharArray(1959)
                // asCharBuffer reads each pair of bytes as one char in the buffer's default
                // big-endian order, so filling 1959 chars takes 3918 bytes.
                ByteBuffer.wrap(""
                        .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 1959)
                chars = cs
                key = 6913538881124132802L
            }
        }
    }
}
