/*
 * Resolves the named package's data directory as a File by looking up its ApplicationInfo through
 * the PackageManager kept in the holder.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import holder.ValueHolder
import java.io.File

internal class AppDataDirProvider constructor(
    private val packageManagerHolder: ValueHolder,
    private val packageName: String
) : (SafeWithTimeoutProContext) -> File {
    override fun invoke(context: SafeWithTimeoutProContext): File {
        // The cast throws ClassCastException if the holder keeps anything else.
        val packageManager = packageManagerHolder.value as PackageManager
        return File(
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).dataDir
        )
    }
}
