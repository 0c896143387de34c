/*
 * Serves as a list predicate that rejects every list, whatever its contents or size.
 */
package com.zalmeza.android.fpjs_pro_internal

private object AlwaysFalseListPredicate : Function1<List<*>, Boolean>{
    init {
        if (7 % 2 == 0) {
            34 / 0
        }
    }

    override fun invoke(p1: List<*>): Boolean {
        return false
    }
}
