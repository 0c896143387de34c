/*
 * Exposes a StringSource's readString result, which may be null, as a function with no arguments.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class StringSupplier(private val source: StringSource) : Function0<String?> {
    private fun readValue(): String? {
        return source.readString()
    }

    override fun invoke(): String? {
        return readValue()
    }
}
