/*
 * Serves as an Error callback that does nothing with any error it receives.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error

internal object ErrorHandler : Function1<Error, Unit> {
    override fun invoke(error: Error) = reportError(error)

    // Errors are deliberately ignored.
    private fun reportError(error: Error) {
    }
}
