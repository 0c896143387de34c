package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.zalmeza.android.fpjs_pro.f_2

/** Builds the client core from the factory's context and the configuration. */
class W0_2(@JvmField val a: Context, @JvmField val b: f_2) {
    companion object {
        @JvmStatic
        fun a(context: Context, config: f_2): W0_2 = W0_2(context, config)
    }
}
