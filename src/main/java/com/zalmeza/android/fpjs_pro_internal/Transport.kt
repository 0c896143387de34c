package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.UnknownError
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import org.json.JSONObject
import java.security.cert.Certificate

/*
 * Written for this build from the callers of HttpRequester, PayloadEncoder and RequestFetcher: the
 * request's description, the executor, the raw and the parsed response, and the deadline tracker.
 */

/** What one request is: where it goes, with which verb and headers, and the body's fields. */
interface RequestParams {
    fun url(): String
    fun method(): ProcessInfo
    fun headers(): Map<String, String>
    fun toMap(request: FingerprintRequest): Map<String, Any?>
}

typealias RequestSpec = RequestParams

/** Runs one request; onStart and onFinish bracket it. */
interface RequestExecutor {
    fun execute(
        spec: RequestParams,
        connectTimeout: Int?,
        readTimeout: Int?,
        onStart: () -> Unit,
        onFinish: () -> Unit
    ): RawResponse
}

typealias MetricsSource = RequestExecutor

interface ResponseFetcher {
    fun D8871(params: RequestParams, timeout: Int?, onStart: () -> Unit, onFinish: () -> Unit): Result2<*, *>
}

/** A transform of the bytes sent and received (none where it is null). */
interface ByteTransformer {
    fun transform(input: ByteArray): ByteArray?
    fun decrypt(data: ByteArray): ByteArray
}

/** Opens nothing itself in the request path shown; kept as HttpRequester's first dependency. */
interface Connector

/** The request's own data: the server certificates seen on connect (null where unreadable). */
class FingerprintRequest(@JvmField val certificates: Array<Certificate>?)

/** The body read from the server, or null when the request failed. */
class RawResponse(private val body: ByteArray?) {
    fun getBody(): ByteArray? = body
}

/**
 * The answer's body read as JSON (payload); a visitor id makes it a response, an error object an Error.
 * extended keeps the raw JSON in the response.
 */
class ParsedResponse(
    body: ByteArray?,
    extended: Boolean,
    private val payload: JSONObject? = read(body)
) {
    constructor(body: ByteArray?, extended: Boolean, payload: JSONObject?, mask: Int, marker: Any?) :
        this(body, extended, if (mask and 4 != 0) read(body) else payload)

    private val requestId: String? = payload?.optString("requestId")?.ifEmpty { null }

    @JvmField
    val response: ZalmeZaProResponse? = payload?.optString("visitorId")?.takeIf { it.isNotEmpty() }?.let {
        ZalmeZaProResponse(requestId, it, if (extended) payload.toString() else null)
    }

    private val error: Error? = payload?.optJSONObject("error")?.let { UnknownError(requestId, it.optString("message")) }

    fun getPayload(): JSONObject? = payload

    fun getError(): Error? = error

    companion object {
        private fun read(body: ByteArray?): JSONObject? = runCatching { JSONObject(String(body!!, Charsets.UTF_8)) }.getOrNull()

        @JvmField
        var stateF = 0

        @JvmField
        var stateG = 1
    }
}

/** The clock TimeSample reads: milliseconds since the epoch. */
fun currentTimestamp(): Long? = System.currentTimeMillis()
