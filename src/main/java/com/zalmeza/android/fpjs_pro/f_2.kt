package com.zalmeza.android.fpjs_pro

/**
 * The client configuration. Every setting but the first is a default; the endpoint is a setting that
 * points at this machine (System property baba.fp.url).
 */
class f_2(
    @JvmField val a: Int,
    @JvmField val b: String = System.getProperty("baba.fp.url", "https://127.0.0.1:8443/"),
    @JvmField val c: Long = 10_000L,
)
