/*
 * Holds mutable probe fields, each volatile so a write on one thread is visible to others; the
 * @JvmField ones are exposed as bare Java fields.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class ProbeState(
    @Volatile var tag: String? = null,
    @Volatile @JvmField var label: String? = null,
    @Volatile var count: Int? = null,
    @Volatile var level: Int = 0,
    @Volatile @JvmField var startMillis: Long? = null,
    @Volatile var endMillis: Long? = null,
    @Volatile var durationMillis: Long? = null,
    @Volatile var offsetMillis: Long? = null,
    @Volatile var limitMillis: Long? = null,
    @Volatile @JvmField var timeoutMillis: Long? = null,
) {
    /**
     * Replaces the data-class toString so no field values appear.
     */
    override fun toString(): String = ""
}
