package com.zalmeza.android.fpjs_pro

/** The identification answer: request id (a), visitor id (b) and the raw response JSON (l). */
class ZalmeZaProResponse(
    @JvmField var a: String? = null,
    @JvmField var b: String = "",
    @JvmField var l: String? = null,
) {
    val visitorId: String
        get() = b
}
