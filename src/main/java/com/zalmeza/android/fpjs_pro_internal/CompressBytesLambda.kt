/*
 * Compresses a byte array with raw deflate at the default level and returns the whole compressed
 * result in one array.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.ByteArrayInputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterInputStream

private class CompressBytesLambda(private val input: ByteArray) : Function0<ByteArray> {
    override fun invoke(): ByteArray {
        // nowrap true omits the zlib header and checksum, so readers must inflate with an Inflater
        // also built with nowrap true.
        return Deflater(Deflater.DEFAULT_COMPRESSION, true).run {
            val dis = DeflaterInputStream(ByteArrayInputStream(input), this)
            dis.use {
                it.readBytes()
            }
        }
    }
}
