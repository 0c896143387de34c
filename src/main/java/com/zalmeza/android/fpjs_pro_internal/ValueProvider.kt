/*
 * Returns the target's source value as a function, and throws NullPointerException when that value
 * is null.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ValueProvider(
    private val target: AnimationTarget
) : () -> String {
    fun provide() =
        target.source.value()!!

    override fun invoke() = provide()
}
