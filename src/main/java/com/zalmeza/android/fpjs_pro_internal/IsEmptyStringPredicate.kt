/*
 * Reports whether a string has length zero, with invoke calling NotAvailableWithoutUA.tick twice
 * before the check. isEmpty and invoke both step the shared counters stateX and stateY modulo 128,
 * and the counters do not change the returned value.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.NotAvailableWithoutUA

private object IsEmptyStringPredicate : Function1<String, Boolean> {
    @JvmField
    var stateX = 0
    @JvmField
    var stateY = 1

    init {
        if (((1 xor 0x69) + ((1 and 0x69) shl 1)) % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun isEmpty(input: String): Boolean {
        stateY = ((stateX and 9) + (stateX or 9)) % 128
        val result = if (input.length == 0) {
            stateX = (stateY + 21) % 128
            true
        } else {
            stateX = ((stateY and 0x1f) + (stateY or 0x1f)) % 128
            false
        }
        // 2*(a or b) - (a xor b) equals a + b, so stateX ends as stateY plus 19; from stateX 0
        // this gives stateY 9 and then stateX 28.
        stateX = (((stateY or 0x13) shl 1) - (stateY xor 0x13)) % 128
        return result
    }

    override fun invoke(p1: String): Boolean {
        NotAvailableWithoutUA.tick()
        NotAvailableWithoutUA.tick()

        val result = isEmpty(p1)
        // (a xor b) + 2*(a and b) is a + b, so next is stateX plus 7.
        val next = (stateX xor 7) + ((stateX and 7) shl 1)
        stateY = next % 128
        if (next % 2 == 0) {
            91 / 0
        }
        return result
    }
}
