/*
 * Tells whether a Long is zero, with the answer for zero also gated by the parity of the counter
 * stateG, which each call advances modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object IsZeroLongPredicate : Function1<Long, Boolean> {
    @JvmField
    var stateG = 0
    private const val range = 1
    private const val pivot = 0x79
    private const val mask = 0x35

    init {
        if ((range + pivot).rem(2).let { r -> r != 0 }) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Long): Boolean {
        var result = true
        var next = ((stateG xor mask) + ((stateG and mask) shl 1)) % 128
        if (p1 == 0L) {
            // With stateG even, next is odd before this step and even after it, so zero yields
            // true; from stateG 0, next goes 53 then 68 and stateG becomes 68. Each call adds an
            // even amount to stateG, so it stays even unless other code writes it.
            next += 15
            stateG = next % 128
            if (next % 2 != 0) {
                result = false
            }
        } else {
            stateG = ((next xor 0x7d) + ((next and 0x7d) shl 1)) % 128
            result = false
        }
        return result
    }
}
