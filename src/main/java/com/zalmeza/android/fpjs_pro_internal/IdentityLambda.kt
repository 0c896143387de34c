/*
 * Returns its argument unchanged, including null.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Its type matches MapListLambda's mapper, where it yields an element-for-element copy.
 */
private object IdentityLambda: Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
