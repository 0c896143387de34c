package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

/** Written for this build from its callers: where the SDK reports an error it recovered from. */
interface HelperRef {
    fun logError(context: SafeWithTimeoutProContext, str: String)
}
