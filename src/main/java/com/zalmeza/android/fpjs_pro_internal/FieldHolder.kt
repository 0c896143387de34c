/*
 * Keeps one process-wide concurrent map from string keys to longs, handed out through the
 * read-only Map interface.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ConcurrentHashMap

object FieldHolder {
    private val cache = ConcurrentHashMap<String, Long>()

    fun getEntries(): Map<String, Long> = cache
}
