package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

/** Written for this build from its caller (NetworkTransportCheck2): the application context and its connectivity service. */
internal class AppContext(@JvmField val applicationContext: Context) {
    val connectivityManager: ConnectivityManager?
        get() = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}
