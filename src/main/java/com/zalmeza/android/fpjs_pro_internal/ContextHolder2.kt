package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

/** Written for this build from its callers: holds the TelephonyManager the telephony readers query. */
class ContextHolder2(@JvmField val telephonyManager: TelephonyManager?) {
    companion object {
        @JvmStatic
        fun getTelephonyManager(holder: ContextHolder2): TelephonyManager? = holder.telephonyManager
    }
}

/** The phone types PhoneTypeSupplier reports, one per TelephonyManager.PHONE_TYPE_* it maps. */
enum class PhoneType { None, Gsm, Cdma, Sip }
