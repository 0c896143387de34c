/*
 * Reads the phone type from the holder's TelephonyManager on each call and maps the four known
 * platform constants to PhoneType values.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

internal class PhoneTypeSupplier(
    private val holder: ContextHolder2
) : () -> PhoneType {

    override fun invoke(): PhoneType = applicationProcesses()

    fun applicationProcesses(): PhoneType =
        when (ContextHolder2.getTelephonyManager(holder)!!
            .phoneType) {
            TelephonyManager.PHONE_TYPE_NONE -> PhoneType.None
            TelephonyManager.PHONE_TYPE_GSM -> PhoneType.Gsm
            TelephonyManager.PHONE_TYPE_CDMA -> PhoneType.Cdma
            TelephonyManager.PHONE_TYPE_SIP -> PhoneType.Sip
            else -> throw Exception()
        }
}
