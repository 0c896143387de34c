/*
 * Builds endpoint URLs by joining a path onto the Base endpoint path with a slash.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object UrlPaths {
    @JvmField
    val range = 0..15

    fun withBasePath(path: String): String {
        return ApiEndpoints.Base.path() + "/" + path
    }
}
