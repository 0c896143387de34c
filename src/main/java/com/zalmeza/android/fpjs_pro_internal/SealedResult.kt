/*
 * A result hierarchy whose empty case is one shared instance, usable as any SealedResult<T>.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class SealedResult<out T> {
    class EmptyResult private constructor(): SealedResult<Nothing>() {
        companion object {
            @JvmStatic
            val instance = EmptyResult()
        }
    }
}
