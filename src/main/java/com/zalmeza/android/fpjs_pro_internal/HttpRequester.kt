/*
 * Sends one HTTPS request and returns the response body as raw bytes. `execute` is the entry
 * point: it calls `onStart`, runs `request` with values taken from the `RequestSpec`, and then
 * calls `onFinish` whether the request succeeded or not. On success the bytes may go through the
 * optional `cache` transformer. Any failure, whether in the request or in the transformation, ends
 * as `RawResponse(null)`.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * `verb` supplies the HTTP method string for each `ProcessInfo` case. A non-null
 * `sslSocketFactory` replaces the connection's default socket factory.
 */
class HttpRequester(
    private val connector: Connector,
    val cache: ByteTransformer?,
    private val sslSocketFactory: SSLSocketFactory?,
    private val verb: (ProcessInfo) -> String
) : MetricsSource {

    companion object

    @Throws(Exception::class)
    internal fun request(
        targetUrl: String,
        method: ProcessInfo,
        headers: Map<String, String>,
        bodyEncoder: PayloadEncoder,
        connectTimeout: Int?,
        readTimeout: Int?
    ): Pair<ByteArray, Boolean> {
        // A null timeout leaves the connection's default in place. A zero or negative timeout
        // throws before any connection is opened, so 0 fails while 5000 passes.
        listOf(connectTimeout, readTimeout).forEach {
            if (it == null || it > 0) return@forEach
            throw Exception()
        }

        // The cast only succeeds for https URLs; an http URL opens a plain `HttpURLConnection` and
        // the cast throws.
        val connection = URL(targetUrl).openConnection() as HttpsURLConnection
        if (connectTimeout != null) connection.connectTimeout = connectTimeout
        if (readTimeout != null) connection.readTimeout = readTimeout

        sslSocketFactory?.let {
            connection.sslSocketFactory = it
        }

        // Headers must be set here because `URLConnection` rejects request properties once it is
        // connected.
        headers.keys.forEach { key ->
            connection.setRequestProperty(key, headers[key])
        }

        when (method) {
            // This case sends no body, and the request goes out when `responseCode` is first read.
            ProcessInfo.ProcessInfoFirst -> {
                connection.requestMethod = verb(method)
            }

            // The connection opens before the body is built so that the server certificates from
            // the handshake can be put into the `FingerprintRequest`. If they cannot be read, null
            // is passed instead.
            ProcessInfo.ProcessInfoSecond -> {
                connection.requestMethod = verb(method)
                connection.doOutput = true
                connection.connect()

                val certificationInfo = runCatching { connection.serverCertificates }
                    .toOutcome()
                    .getOrDefault(null)

                val requestMsg = FingerprintRequest(certificationInfo).let {
                    bodyEncoder.invoke(it)
                }

                DataOutputStream(connection.outputStream).run {
                    write(requestMsg)
                    flush()
                }
            }
        }

        // Reading `responseCode` sends the request if needed and waits for the status line.
        connection.responseCode

        // Any status other than 200 sets the flag to true. `errorStream` is null for 2xx and 3xx
        // codes, so a 201 is read from `inputStream` but is still flagged.
        return if (connection.responseCode != 200) {
            Pair(
                connection.errorStream?.use { it.readBytes() }
                    ?: connection.inputStream.use { it.readBytes() },
                true
            )
        } else {
            DataInputStream(connection.inputStream).run {
                Pair(
                    use { it.readBytes() },
                    false
                )
            }
        }.also {
            String(it.first, Charsets.UTF_8)
        }
    }

    /**
     * `request` runs inside `runCatching`, so `onFinish` also runs after an exception.
     */
    override fun execute(
        spec: RequestSpec,
        connectTimeout: Int?,
        readTimeout: Int?,
        onStart: () -> Unit,
        onFinish: () -> Unit
    ): RawResponse {
        onStart()
        val response = runCatching {
            request(
                targetUrl = spec.url(),
                method = spec.method(),
                headers = spec.headers(),
                bodyEncoder = PayloadEncoder(
                    spec,
                    this
                ),
                connectTimeout = connectTimeout,
                readTimeout = readTimeout
            )
        }.toOutcome()

        onFinish()

        val outcome = when (response) {
            is Success -> {
                // The error flag is dropped here, so a non-200 body is handled like a successful
                // one.
                val (resultBytes, _) = response.value
                // If `transform` throws, this becomes a `Failure` and falls through to the default
                // below.
                runCatching {
                    // An empty transformation result falls back to the raw bytes
                    val compressResult = cache
                        ?.transform(input = resultBytes)
                        ?.takeIf { it.isNotEmpty() }
                        ?: resultBytes

                    RawResponse(compressResult)
                }.toOutcome()
            }

            is Failure -> response
        }

        return outcome.getOrDefault(RawResponse(null))
    }

}
