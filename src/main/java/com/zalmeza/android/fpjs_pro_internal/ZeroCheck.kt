/*
 * A predicate object that reports whether a Long equals zero.
 */
package com.zalmeza.android.fpjs_pro_internal

object ZeroCheck : (Long) -> Boolean {
    override fun invoke(p1: Long): Boolean {
        return p1.isZero()
    }

    private fun Long.isZero() = this == 0L
}
