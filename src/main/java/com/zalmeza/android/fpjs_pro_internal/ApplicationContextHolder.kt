/*
 * Keeps one context for later use, preferring the application context.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

class ApplicationContextHolder(context: Context) {
    /**
     * A null applicationContext makes !! throw inside runCatching, so getOrDefault falls back to
     * the passed context.
     */
    val appContext: Context =
        context.runCatching { applicationContext!! }.toOutcome().getOrDefault(context)
}
