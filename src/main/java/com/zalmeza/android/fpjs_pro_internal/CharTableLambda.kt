package com.zalmeza.android.fpjs_pro_internal

import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda

class CharTableLambda(@JvmField val owner: DecoderOwner) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        @JvmField
        var bytesFirst: ByteArray? = null

        @JvmField
        var bytesSecond: ByteArray? = null

        @JvmField
        var keyBIndex: Int = 0

        @JvmField
        var keyBStep: Int = 1

        @JvmField
        var keyAIndex: Int = 0

        @JvmField
        var keyAStep: Int = 1

        @JvmField
        val charTable: CharArray

        @JvmField
        val charTableSeed: Long

        init {
            initKeyB()
            keyBIndex = 0
            keyBStep = 1
            initKeyA()
            keyAIndex = 0
            keyAStep = 1
            // Each pair of ISO-8859-1 bytes is read as one big-endian char.
            charTable = CharArray(1959).also { chars ->
                val bytes = "".toByteArray(Charsets.ISO_8859_1)
                ByteBuffer.wrap(bytes)
                    .asCharBuffer()
                    .get(chars, 0, chars.size)
            }
            charTableSeed = 1009202158393271229L
        }
    }
}
