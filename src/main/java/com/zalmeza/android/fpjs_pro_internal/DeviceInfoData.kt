/*
 * Holds coordinate, accuracy, heading, speed, mock-flag, provider, timestamp, count, duration and
 * session values, and can turn them into a keyed map. toString puts the instance into a
 * one-element array and passes it to render, together with values from OpaqueKeys.next and two
 * fixed numbers. render combines its integer arguments and asks Opaque.Selector whether to build
 * the map. It returns either an eleven-entry map or an empty string, and returns it as
 * Serializable.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.Serializable

/**
 * provider and session have no defaults, so every construction must supply them. Unset accuracy,
 * heading and speed stay null and go into the map as null values.
 */
data class DeviceInfoData(
    var coordinateX: Double = 0.0,
    var coordinateY: Double = 0.0,
    var accuracy: Float? = null,
    var heading: Double? = null,
    var speed: Float? = null,
    var isMocked: Boolean = false,
    var provider: String,
    var timestamp: Long = 0,
    var count: Int = 0,
    var duration: Long = 0,
    var session: LongPair
) {

    override fun toString(): String {
        val args = arrayOf<Any?>(this)
        val flags = OpaqueKeys.next()
        // In this call left plus right is -248507844 + 248507845 = 1. The sum that render passes
        // to Opaque.Selector.mix therefore reduces to base + 1 plus the scale term.
        return render(args, OpaqueKeys.next(), flags, -248507844, 248507845, OpaqueKeys.next(), OpaqueKeys.next()) as String
    }

    companion object {

        /** Either builds the map of signal keys to values for `args[0]` or returns an empty string. */
        @JvmStatic
        fun render(args: Array<Any?>, base: Int, flags: Int, left: Int, right: Int, scale: Int, offset: Int): Serializable {
            // By De Morgan's laws, leftAndFlags is left AND flags, and neitherRightNorFlags holds
            // the bits clear in both right and flags. rest gathers the bits clear in all three
            // plus the bits set in both flags and right. These values only feed the selector's
            // arguments.
            val notFlags = flags.inv()
            val leftAndFlags = (left.inv() or notFlags).inv()
            val neitherRightNorFlags = (right or flags).inv()
            val combined = leftAndFlags or neitherRightNorFlags
            val widened = leftAndFlags or (left or flags).inv() or neitherRightNorFlags
            val rest = (flags or (left or right)).inv() or (notFlags or right.inv()).inv()
            val mixed = Opaque.Selector.mix(offset, 1476006321, -2005657349 * scale + (left + right + base))
            val result: Any
            // The branch depends only on whether select returns 1. A result of 1 gives the empty
            // string, and any other result builds the map.
            if (Opaque.Selector.select(
                    mixed, 798621696,
                    72538105 * offset + (-1264871149 * scale + (961754313 * base
                            + (rest * 36 + (widened * 36 + (combined * -72 + (right * 961754277 + (left * 961754349 + 784684277))))))),
                    -1437204480,
                    -1043726336 * mixed + (-1404829696 * offset + (-798228480 * scale + (-1652293632 * base + (-2059320060 * rest
                            + (widened * -2059320060 + (-176327176 * combined + (407026429 * right + (583353605 * left - 1319501824))))))))
                ) != 1
            ) {
                val info = args[0] as DeviceInfoData
                // Each key is the SignalKeys entry's key passed through setPivotYN16904. The
                // coordinates become one string, e.g. 1.5 and 2.0 give "1.5,2.0", and the session
                // pair is split into two entries.
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(SignalKeys.Coordinates.key.setPivotYN16904(), "${info.coordinateX},${info.coordinateY}"),
                    Pair(SignalKeys.Heading.key.setPivotYN16904(), info.heading),
                    Pair(SignalKeys.Accuracy.key.setPivotYN16904(), info.accuracy),
                    Pair(SignalKeys.Speed.key.setPivotYN16904(), info.speed),
                    Pair(SignalKeys.Mocked.key.setPivotYN16904(), info.isMocked),
                    Pair(SignalKeys.Provider.key.setPivotYN16904(), info.provider),
                    Pair(SignalKeys.Timestamp.key.setPivotYN16904(), info.timestamp),
                    Pair(SignalKeys.Count.key.setPivotYN16904(), info.count),
                    Pair(SignalKeys.Duration.key.setPivotYN16904(), info.duration),
                    Pair(SignalKeys.SessionFirst.key.setPivotYN16904(), info.session.first),
                    Pair(SignalKeys.SessionSecond.key.setPivotYN16904(), info.session.second)
                )
                // mapOf keeps insertion order, and if two keys come out equal the later pair's
                // value replaces the earlier one.
                result = mapOf(*pairs)
            } else {
                // The cast still runs on this path, so an argument that is not a DeviceInfoData
                // throws ClassCastException here as well.
                args[0] as DeviceInfoData
                result = ""
            }
            return result as Serializable
        }
    }
}
