/*
 * Returns the package name recorded in the stored application context's ApplicationInfo, ignoring
 * the context argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class PackageNameProvider(
    private val appContext: Context
) : (SafeWithTimeoutProContext) -> String {
    override fun invoke(context: SafeWithTimeoutProContext): String =
        appContext.applicationInfo.packageName
}
