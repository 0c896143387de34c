/*
 * Reports whether the active network has a VPN transport. It returns Failure(NoPermission) when
 * ACCESS_NETWORK_STATE is not granted, and Success(false) when there is no active network or it
 * has no capabilities.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

internal class NetworkTransportCheck2(
    private val owner: AppContext,
) : Function0<Result2<Boolean, VpnDetector.Outcome>> {
    override fun invoke(): Result2<Boolean, VpnDetector.Outcome> {
        return hasVpnTransport()
    }

    private fun hasVpnTransport(): Result2<Boolean, VpnDetector.Outcome> {
        val applicationContext = owner.applicationContext

        // The permission check comes before any ConnectivityManager query, so a missing permission
        // gives a Failure value instead of an exception from the query.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_NETWORK_STATE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return Failure(VpnDetector.Outcome.NoPermission)
        }

        // connectivityManager must be non-null here, or the !! throws.
        val connectivityManager = owner.connectivityManager!!

        val cm = connectivityManager.activeNetwork ?: return Success(false)
        val ncm = owner.connectivityManager!!.getNetworkCapabilities(
            cm
        ) ?: return Success(false)
        return Success(ncm.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
    }
}
