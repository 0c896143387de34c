package com.zalmeza.android.fpjs_pro

/** An error that the client hands to the caller's onError; Java callers read the description as field b. */
open class Error(
    @JvmField val a: String? = null,
    @JvmField val b: String? = null,
)

class NetworkError(description: String?) : Error(null, description)

class UnknownError(requestId: String? = null, description: String? = "Unknown error") : Error(requestId, description) {
    /** The form Java callers use for the defaults: bit 0 of mask defaults requestId, bit 1 description. */
    constructor(requestId: String?, description: String?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else requestId, if (mask and 2 != 0) "Unknown error" else description)
}

class ClientTimeout : Error(null, "Client timeout")

/** Not available without a user agent; its companion holds an opaque counter the SDK's checks step. */
class NotAvailableWithoutUA : Error(null, "Not available without user agent") {
    companion object {
        private var ticks = 0

        @JvmStatic
        fun tick() {
            ticks++
        }
    }
}
