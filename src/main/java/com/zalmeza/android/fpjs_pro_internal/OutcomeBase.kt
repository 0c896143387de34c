/*
 * Declares the one accessor, value(), that outcome subclasses implement, returning a nullable T.
 */
package com.zalmeza.android.fpjs_pro_internal

abstract class OutcomeBase<T>() {

    abstract fun value(): T?
}
