package com.zalmeza.android.fpjs_pro

import android.content.Context

/** Holds what the client core is built from: the application context. */
class ZalmeZaFactory(context: Context) {
    @JvmField
    val a: Context = context.applicationContext
}
