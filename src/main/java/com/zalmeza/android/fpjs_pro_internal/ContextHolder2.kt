package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.telephony.TelephonyManager

/** Written for this build from its caller (PhoneTypeSupplier): the context whose telephony manager is read. */
internal class ContextHolder2(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun getTelephonyManager(holder: ContextHolder2): TelephonyManager? =
            holder.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
}
