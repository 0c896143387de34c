/*
 * Pairs two text values, global and subscription, stored unparsed.
 */
package com.zalmeza.android.fpjs_pro

data class Timestamp(
    val global: String,
    val subscription: String
)
