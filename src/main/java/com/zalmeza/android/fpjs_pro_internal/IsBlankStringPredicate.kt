/*
 * Tests a string and returns true only when its length is zero, so a string of spaces gives false.
 * Two shared counters advance modulo 128 on each call but never feed into the result.
 */
package com.zalmeza.android.fpjs_pro_internal

private object IsBlankStringPredicate : Function1<String, Boolean> {
    @JvmField
    var state2 = 0
    @JvmField
    var state3 = 1

    init {
        if (((1 and 0x47) + (1 or 0x47)) % 2 != 0) {
            78 / 0
        }
    }

    override fun invoke(p1: String): Boolean {
        // (a and b) + (a or b) equals a + b, so state3 becomes state2 plus 123, modulo 128; from
        // state2 0 it is 123.
        state3 = ((state2 and 0x7b) + (state2 or 0x7b)) % 128
        val next = state3 + 121
        state2 = next % 128
        val parity = next % 2
        var result = false
        val length = p1.length
        if (parity != 0) {
            19 / 0
            if (length != 0) {
                state2 = (state3 + 21) % 128
            } else {
                result = true
            }
        } else if (length != 0) {
            state2 = (state3 + 21) % 128
        } else {
            result = true
        }
        state2 = (state3 + 111) % 128
        return result
    }
}
