/*
 * Formats one byte as two lowercase hex digits, so 10 becomes "0a", and works as a function value.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ByteToHex :
    (Byte) -> CharSequence {
    fun toHex(it: Byte) =
        "%02x".format(it)

    override fun invoke(p1: Byte) =
        toHex(p1)
}
