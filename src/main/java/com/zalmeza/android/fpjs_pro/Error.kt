package com.zalmeza.android.fpjs_pro

/** An error that the client hands to the caller's onError; Java callers read the description as field b. */
open class Error(
    @JvmField val a: String? = null,
    @JvmField val b: String? = null,
)

class NetworkError(description: String?) : Error(null, description)

class UnknownError(requestId: String? = null, description: String? = "Unknown error") : Error(requestId, description)

class ClientTimeout : Error(null, "Client timeout")
