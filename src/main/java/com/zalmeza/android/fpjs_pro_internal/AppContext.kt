package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

/** Written for this build from its callers (NetworkTransportCheck2, NetworkTransportCheck): the application context and its connectivity service. */
internal class AppContext(@JvmField val applicationContext: Context) {
    val connectivityManager: ConnectivityManager?
        get() = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    companion object {
        @JvmStatic
        fun getContext(owner: AppContext): Context = owner.applicationContext

        /** NetworkTransportCheck's one operation on args[0]: its connectivity service. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, a: Int, b: Int, c: Int, d: Int, e: Int, f: Int): Any? =
            (args[0] as AppContext).connectivityManager
    }
}
