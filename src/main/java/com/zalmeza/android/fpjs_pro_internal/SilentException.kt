/*
 * A singleton exception that skips stack-trace capture, which makes repeated throws cheap.
 */
package com.zalmeza.android.fpjs_pro_internal

object SilentException : Exception() {
    override fun fillInStackTrace(): Throwable {
        return this
    }
}
