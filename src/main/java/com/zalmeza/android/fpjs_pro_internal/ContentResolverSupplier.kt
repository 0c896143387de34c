/*
 * Returns the Context's ContentResolver when called as a no-argument function. invoke delegates to
 * getResolver, and both methods update the shared companion counters exp and index, each kept in
 * 0..127 by modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context

internal class ContentResolverSupplier(private val context: Context) : () -> ContentResolver {
    fun getResolver(): ContentResolver {
        val step = exp + 19
        index = step % 128
        // The !! turns a null resolver into a NullPointerException instead of returning null.
        val resolver = context.contentResolver!!
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return resolver
    }

    companion object {
        @JvmField
        var exp: Int = 0

        @JvmField
        var index: Int = 1
    }

    override fun invoke(): ContentResolver {
        exp = (index + 105) % 128
        val resolver = getResolver()
        index = (exp + 103) % 128
        return resolver
    }
}
