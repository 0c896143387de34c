/*
 * Formats a stack frame with `StackTraceElement`'s standard `toString`.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StackTraceElementToString {
    fun format(v: StackTraceElement): CharSequence = v.toString()
}
