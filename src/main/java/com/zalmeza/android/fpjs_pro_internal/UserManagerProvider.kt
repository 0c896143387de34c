/*
 * Returns the user system service, throwing through the non-null assertion or cast if it is
 * missing, so callers never receive null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.UserManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class UserManagerProvider(
    private val appContext: Context
) : (SafeWithTimeoutProContext) -> UserManager {

    override fun invoke(context: SafeWithTimeoutProContext): UserManager =
        appContext.getSystemService(Context.USER_SERVICE)!! as UserManager
}
