/*
 * Wraps the reading of one sensor in a Callable that asks the reader to collect values only when
 * its config flag is on, and passes three config limits through.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import java.util.concurrent.Callable

class EntropySource<V>(private val reader: SensorReader, private val sensor: Sensor) : Callable<List<Pair<String, Any?>?>> {
    override fun call(): List<Pair<String, Any?>?> {
        // Sensor values are only collected when the config enables it.
        return if (reader.config.hijackingEnabled) {
            val maxHeapSizeNative = reader.config.maxHeapSizeNative
            val maxNumber = reader.config.maxNumber
            val maxHeapSizeJS = reader.config.maxHeapSizeJS
            reader.collectSensorValues(sensor, maxHeapSizeNative, maxNumber, maxHeapSizeJS)
        } else {
            // With the flag off the result is an empty list, not null.
            emptyList()
        }
    }
}
