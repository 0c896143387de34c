package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint

// Get SIM card country ISO code
internal class SimCountryIsoReader(private val holder: ContextHolder2) : () -> String {
    override fun invoke(): String = this.simCountryIso

    val simCountryIso: String
        @SuppressLint("MissingPermission")
        get() = holder.telephonyManager!!.simCountryIso!!

    companion object {
        @JvmField
        var callCounter = 0

        @JvmField
        var cachedValue = 0

        // Refreshes the cached value on every 5397923rd call
        @JvmStatic
        fun nextCachedValue(): Int {
            if ((callCounter++) % 5397923 == 0) cachedValue = ArithmeticHelper.Mixer.mix(250422488)
            return cachedValue
        }
    }
}
