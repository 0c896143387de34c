/*
 * Lists the device's sensors as name and vendor pairs. The companion keeps a shared counter that
 * limits how often the uptime clock is read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.os.SystemClock

internal class SensorListLambda(
    private val owner: Services.AppContext,
) : () -> List<StringPair> {

    override fun invoke(): List<StringPair> {
        // TYPE_ALL asks for every sensor type, and an empty list from the manager yields an empty
        // result.
        return owner.sensorManager.getSensorList(Sensor.TYPE_ALL).map {
            val result = StringPair(it.name, it.vendor)
            return@map result
        }
    }

    companion object {
        @JvmField
        var callCount: Int = 0
        @JvmField
        var lastTimestamp: Int = 0
        private val sensorUptimeMsGetInterval = 5906368

        // Reads the uptime only once every sensorUptimeMsGetInterval calls, otherwise returns the cached value
        @JvmStatic
        fun uptimeStamp(): Int {
            return if (callCount++ % sensorUptimeMsGetInterval == 0) {
                // toInt keeps only the low 32 bits of the millisecond uptime.
                lastTimestamp = SystemClock.uptimeMillis().toInt()
                lastTimestamp
            } else {
                lastTimestamp
            }
        }
    }
}
