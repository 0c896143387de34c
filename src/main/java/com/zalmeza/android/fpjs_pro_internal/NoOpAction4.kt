/*
 * Stateless singleton callback: calling it runs an empty private function and returns Unit.
 */
package com.zalmeza.android.fpjs_pro_internal

object NoOpAction4 : () -> Unit {
    override fun invoke() {
        noOp()
    }

    private fun noOp() {}
}
