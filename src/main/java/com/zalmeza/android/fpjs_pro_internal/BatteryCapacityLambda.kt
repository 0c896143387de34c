/*
 * Reports the device's battery capacity as text. It builds the hidden PowerProfile class through
 * reflection, using a Context, and calls its getBatteryCapacity method. The companion keeps a
 * shared counter and cached number.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.zalmeza.android.fpjs_pro.ConstantsProvider

internal class BatteryCapacityLambda(
    private val context: ContextProvider
) : () -> String {
    override fun invoke(): String {
        return readBatteryCapacity()
    }

    /**
     * Reflection failures and a non-Double result are not caught here. They propagate to whoever
     * invokes the lambda.
     */
    private fun readBatteryCapacity(): String {
        val constructor = Class
            .forName("com.android.internal.os.PowerProfile")
            .getConstructor(Context::class.java)
        val key = ConstantsProvider.dispatchKey()
        val key1 = ConstantsProvider.dispatchKey()
        val key2 = ConstantsProvider.dispatchKey()
        // Obtains the Android Context from the wrapped provider
        val appContext = ContextProvider.dispatch(
            arrayOf<Any?>(context),
            ConstantsProvider.dispatchKey(),
            key,
            key1,
            643084615,
            key2,
            -643084614
        ) as Context
        val instance = constructor.newInstance(appContext)
        // The Double result becomes Kotlin's string form, so a capacity of 3000 gives "3000.0".
        return (Class
            .forName("com.android.internal.os.PowerProfile")
            .getMethod("getBatteryCapacity")
            .invoke(instance) as Double).toString()
    }
    companion object {
        private val cacheKey: Int = 7744671
        @JvmField
        var callCount: Int = 0
        @JvmField
        var cachedValue: Int = 0

        @JvmStatic
        fun cacheValue(): Int {
            // The counter increments after the test, so calls 0, 7744671, 15489342 and so on draw
            // a fresh number. All other calls return the stored one.
            return if (callCount++ % cacheKey == 0) {
                cachedValue = Arith.HashHelper.nextInt()
                cachedValue
            } else {
                cachedValue
            }
        }
    }
}
