/*
 * Reads the OpenGL ES version from the configuration info obtained through DeviceProbe; any null
 * step throws.
 */
package com.zalmeza.android.fpjs_pro_internal

class GlEsVersionProvider(private val owner: DeviceProbe) : () -> String {
    override fun invoke(): String {
        return DeviceProbe.getActivityManager(owner)!!.deviceConfigurationInfo!!.glEsVersion!!
    }
}
