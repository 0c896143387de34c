/*
 * Returns the sensor system service. The non-null assertion and plain cast throw if the service is
 * missing or of another type, so this result is never null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class SensorManagerProvider(
    private val appContext: Context
) : (SafeWithTimeoutProContext) -> SensorManager {

    override fun invoke(context: SafeWithTimeoutProContext): SensorManager =
        appContext.getSystemService(Context.SENSOR_SERVICE)!! as SensorManager
}
