package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

/** Written for this build from its callers: the application context with its ConnectivityManager. */
class AppContext(
    @JvmField val applicationContext: Context,
    @JvmField val connectivityManager: ConnectivityManager?,
)

/** What a VPN check reports in place of an answer. */
object VpnDetector {
    sealed class Outcome {
        /** ACCESS_NETWORK_STATE is not granted. */
        object NoPermission : Outcome()
    }
}
