package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.zalmeza.android.fpjs_pro.g_2

/**
 * The client. g runs the SDK's own request path (RequestFetcher -> HttpRequester) on the caller's
 * thread and hands its result to one of the two callbacks. The endpoint is the configured one (f_2.b),
 * in place of UrlRequest's, whose host and path are in hidden tables. The HTTP verbs are in the SDK's
 * hidden string table, which this build does not have: HttpRequester stops there, before it connects,
 * and the SDK's own error path hands onError a NetworkError.
 */
class z_2(@JvmField val a: W0_2) : g_2 {
    override fun g(onResult: (ZalmeZaProResponse) -> Unit, onError: (Error) -> Unit) {
        val requester = HttpRequester(object : Connector {}, null, null) { throw IllegalStateException("hidden string table") }
        when (val result = RequestFetcher(requester, true).D8871(Endpoint(a.b.b), a.b.c.toInt(), {}, {})) {
            is Ok<*> -> onResult(result.value as ZalmeZaProResponse)
            is Err<*> -> onError(result.value as Error)
        }
    }

    /** Stands in for UrlRequest, whose URL is built from hidden tables: the configured URL, sent by POST. */
    private class Endpoint(private val url: String) : RequestSpec {
        override fun url() = url
        override fun method(): ProcessInfo = ProcessInfo.ProcessInfoSecond
        override fun headers() = emptyMap<String, String>()
        override fun toMap(request: FingerprintRequest) = emptyMap<String, Any?>()
    }
}
