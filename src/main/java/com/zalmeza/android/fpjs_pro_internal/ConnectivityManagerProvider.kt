/*
 * Looks up the connectivity system service from the stored application context on each call. The
 * safe cast turns a missing service, or one of another type, into null instead of an exception,
 * and the context argument is never used.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class ConnectivityManagerProvider(
    private val appContext: Context
) : (SafeWithTimeoutProContext) -> ConnectivityManager? {
    
    override fun invoke(context: SafeWithTimeoutProContext): ConnectivityManager? =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
}
