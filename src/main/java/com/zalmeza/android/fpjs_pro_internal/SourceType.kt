/*
 * Sealed type with exactly two singleton cases, Primary and Fallback.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class SourceType {

    object Primary : SourceType()

    object Fallback : SourceType()
}
