package com.zalmeza.android.fpjs_pro_internal

/** Written for this build from its caller (NetworkTransportCheck2): why the VPN check gave no answer. */
internal object VpnDetector {
    sealed class Outcome {
        object NoPermission : Outcome()
    }
}
