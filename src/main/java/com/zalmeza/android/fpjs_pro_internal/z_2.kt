package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.UnknownError
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.zalmeza.android.fpjs_pro.g_2

/**
 * The client. The SDK's request path needs its hidden string and reflection tables, which are not
 * decoded here, so the request ends in the SDK's error path: the caller's onError gets an UnknownError.
 */
class z_2(@JvmField val a: W0_2) : g_2 {
    override fun g(onResult: (ZalmeZaProResponse) -> Unit, onError: (Error) -> Unit) {
        onError(UnknownError(null, "identification is not available on this host"))
    }
}
