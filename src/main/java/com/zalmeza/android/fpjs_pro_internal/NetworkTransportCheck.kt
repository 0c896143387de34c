/*
 * Reports whether any network the device knows about runs over a VPN transport. The answer comes
 * back in a result type whose failure side holds a VpnDetector outcome. invoke only forwards to
 * checkNetworkTransport, so callers can also run the check as a plain function.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.zalmeza.android.fpjs_pro_internal.Result2 as Result

internal class NetworkTransportCheck(private val context: AppContext) : () -> Result<Boolean, VpnDetector.Outcome> {
    override fun invoke(): Result<Boolean, VpnDetector.Outcome> {
        return checkNetworkTransport()
    }

    fun checkNetworkTransport(): Result<Boolean, VpnDetector.Outcome> {
        // Without ACCESS_NETWORK_STATE nothing is queried and the caller gets NoPermission,
        // not a false answer.
        if (ContextCompat.checkSelfPermission(AppContext.getContext(context), Manifest.permission.ACCESS_NETWORK_STATE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return Failure(VpnDetector.Outcome.NoPermission)
        }

        // The seeds are fresh DispatchSeed values for the dispatch call that fetches the manager.
        // A null result is forced non-null, so it throws here rather than becoming a Failure.
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val cm = (AppContext.dispatch(
            arrayOf<Any?>(context), DispatchSeed.next(), seed2, 612437174, -612437173, seed1, DispatchSeed.next()
        ) as ConnectivityManager?)!!

        // Each lookup asks the owner for its ConnectivityManager again.
        val networkCapabilities = cm.allNetworks.filterNotNull().mapNotNull { network ->
            val seed3 = DispatchSeed.next()
            val seed4 = DispatchSeed.next()
            (AppContext.dispatch(
                arrayOf<Any?>(context), DispatchSeed.next(), seed4, 612437174, -612437173, seed3, DispatchSeed.next()
            ) as ConnectivityManager).getNetworkCapabilities(network)
        }

        // True when any known network runs over a VPN transport.
        return if (networkCapabilities.isNotEmpty()) {
            Ok(networkCapabilities.any { capabilities ->
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            })
        } else {
            // This branch is reached when no network reported capabilities; for example, nulls
            // from getNetworkCapabilities are dropped by mapNotNull. That case counts as no VPN,
            // not as an error.
            Ok(false)
        }
    }
}
