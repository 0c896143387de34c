package com.zalmeza.android.fpjs_pro

/** The public client: asks for the device's identification and answers through one of the two callbacks. */
interface g_2 {
    fun g(onResult: (ZalmeZaProResponse) -> Unit, onError: (Error) -> Unit)
}
