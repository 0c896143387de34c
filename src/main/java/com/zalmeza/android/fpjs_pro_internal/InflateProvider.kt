/*
 * Decompresses a fixed byte array on demand: invoking the function object runs inflate, which
 * reads raw DEFLATE data through an InflaterInputStream. The companion keeps a call counter and a
 * cached seed that is recomputed only on every 7581971st call.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

import kotlin.jvm.internal.Lambda

internal class InflateProvider(@JvmField val compressedData: ByteArray) : Lambda<ByteArray>(0), () -> ByteArray {
    fun inflate(): ByteArray {
        // The true flag means the input carries no zlib header or checksum, so compressedData must
        // be raw DEFLATE.
        val inflater = Inflater(true)
        val byteArrayInputStream = ByteArrayInputStream(compressedData)
        val inflaterInputStream = InflaterInputStream(byteArrayInputStream, inflater)
        val inflated = try {
            inflaterInputStream.use { it.readBytes() }
        } finally {
            // end frees the inflater's native memory even when reading throws; closing the stream
            // does not, because the inflater was passed in rather than created by the stream.
            inflater.end()
        }
        return inflated
    }

    override fun invoke(): ByteArray {
        return inflate()
    }

    companion object {
        @JvmField
        var seedCalls = 0

        @JvmField
        var seedValue = 0

        /** Returns the cached seed, refreshing it once every 7581971 calls. */
        @JvmStatic
        fun cachedSeed(): Int {
            val calls = seedCalls
            // Example: call counts 0, 7581971 and 15163942 give remainder 0 and recompute the
            // seed; every other count returns the stored seedValue.
            val remainder = calls % 7581971
            seedCalls = calls + 1
            if (remainder != 0) {
                return seedValue
            }
            seedValue = IntScrambler.Core.seed(1996626886)
            return seedValue
        }
    }
}
