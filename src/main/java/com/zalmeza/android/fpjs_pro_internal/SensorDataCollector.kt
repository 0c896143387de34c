/*
 * Collects one sensor's readings as a Callable, so it can run on an executor. The context and
 * sensor fields are read only when call runs. The reader's state is fetched through
 * SensorReader.dispatch. If the state is not enabled, the result is an empty list. Otherwise the
 * type, timestamp and accuracy are read from that state and passed, with the reader and sensor, to
 * one more dispatch that builds the returned list.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import com.zalmeza.android.fpjs_pro.NotAvailableWithoutUA
import java.util.concurrent.Callable

internal class SensorDataCollector<V> : Callable<Any> {
    @JvmField
    var context: SensorReader? = null

    @JvmField
    var sensor: Sensor? = null

    override fun call(): Any {
        // The field is copied once, so every dispatch below uses the same reader even if the field
        // is reassigned mid-call.
        val reader = context
        val seed1 = NotAvailableWithoutUA.component9()
        val seed2 = NotAvailableWithoutUA.component9()
        val seed3 = NotAvailableWithoutUA.component9()
        return if ((SensorReader.dispatch(
                arrayOf<Any?>(reader), seed2, NotAvailableWithoutUA.component9(), 654279297, -654279297, seed3, seed1
            ) as SensorState).enabled
        ) {
            val typeSeed1 = NotAvailableWithoutUA.component9()
            val typeSeed2 = NotAvailableWithoutUA.component9()
            val typeSeed3 = NotAvailableWithoutUA.component9()
            // The state is fetched again for each property instead of being kept from the check
            // above. Each value therefore comes from its own dispatch with its own seeds.
            val type = (SensorReader.dispatch(
                arrayOf<Any?>(reader), typeSeed2, NotAvailableWithoutUA.component9(), 654279297, -654279297,
                typeSeed3, typeSeed1
            ) as SensorState).type

            val timestampSeed1 = NotAvailableWithoutUA.component9()
            val timestampSeed2 = NotAvailableWithoutUA.component9()
            val timestampSeed3 = NotAvailableWithoutUA.component9()
            val timestamp = (SensorReader.dispatch(
                arrayOf<Any?>(reader), timestampSeed2, NotAvailableWithoutUA.component9(), 654279297, -654279297,
                timestampSeed3, timestampSeed1
            ) as SensorState).timestamp

            val accuracySeed1 = NotAvailableWithoutUA.component9()
            val accuracySeed2 = NotAvailableWithoutUA.component9()
            val accuracySeed3 = NotAvailableWithoutUA.component9()
            val accuracy = (SensorReader.dispatch(
                arrayOf<Any?>(reader), accuracySeed2, NotAvailableWithoutUA.component9(), 654279297, -654279297,
                accuracySeed3, accuracySeed1
            ) as SensorState).accuracy

            val listSeed1 = NotAvailableWithoutUA.component9()
            val listSeed2 = NotAvailableWithoutUA.component9()
            val listSeed3 = NotAvailableWithoutUA.component9()
            // The sensor field is read here directly, not through a local copy. The cast checks
            // only that the result is a List, not its element types, and a non-list result throws
            // ClassCastException.
            SensorReader.dispatch(
                arrayOf<Any?>(reader, sensor, type, timestamp, accuracy), listSeed2, NotAvailableWithoutUA.component9(),
                -2085849857, 2085849858, listSeed3, listSeed1
            ) as List<*>
        } else {
            emptyList<Any>()
        }
    }
}
