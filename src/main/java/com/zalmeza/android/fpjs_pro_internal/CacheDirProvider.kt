/*
 * Returns the absolute path of the app's cache directory. It reads it from the stored application
 * context on every call and ignores the context argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class CacheDirProvider(
    private val appContext: Context
) : (SafeWithTimeoutProContext) -> String {
    override fun invoke(context: SafeWithTimeoutProContext): String =
        appContext.cacheDir.absolutePath
}
