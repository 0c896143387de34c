/*
 * Defines a sealed hierarchy of seven singleton objects, plus a mutable counter that is exposed to
 * Java as a static field.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class SentinelTypes {
    companion object {
        @JvmField
        var sentinelCount: Int = 0
    }

    object SentinelA : SentinelTypes()
    object SentinelB : SentinelTypes()
    object SentinelC : SentinelTypes()
    object SentinelD : SentinelTypes() {
        /**
         * Runs once, on the first access to SentinelD.
         */
        init {
            ClassInitHook.trigger()
            ClassInitHook.trigger()
        }
    }
    object SentinelE : SentinelTypes()
    object SentinelF : SentinelTypes()
    object SentinelG : SentinelTypes()
}
