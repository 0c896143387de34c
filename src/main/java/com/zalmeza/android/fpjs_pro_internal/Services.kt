package com.zalmeza.android.fpjs_pro_internal

import android.hardware.SensorManager

/** Written for this build from its callers: the system services the SDK's collectors read. */
object Services {
    class AppContext(@JvmField val sensorManager: SensorManager)
}
