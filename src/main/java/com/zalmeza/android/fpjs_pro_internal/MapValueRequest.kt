/*
 * Builds BaseRequest instances named by Dispatchers.MapRequestName from a Result2. fromResponse
 * turns a Success into a request carrying a String-to-String map and the Ok callback, and a
 * Failure into one with a null map and the Failed callback. toValueMap keys each StringPair2 by
 * its first value and gets the value from StringPair2.compareStates, fed with seeds from nextSeed.
 * The companion counters darkRanch and index move modulo 128 throughout.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class MapValueRequest private constructor(
    responce: Map<String, String>?,
    onFinish: BaseRequest.Callback2
) : BaseRequest(
    Dispatchers.MapRequestName.instance.value(),
    responce,
    onFinish
) {
    companion object {
        @JvmField
        var darkRanch: Int = 0

        @JvmField
        var index: Int = 1

        // Number of nextSeed() calls so far.
        @JvmField
        var callCount: Int = 0

        // Seed returned by nextSeed() between refreshes.
        @JvmField
        var cachedSeed: Int = 0

        init {
            if (ArithmeticHelper.Mixer.probe(0, -56, 1, 2) == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun fromResponse(response: Result2): MapValueRequest {
            val step = index + 1
            darkRanch = step % 128
            if (step % 2 != 0) {
                44.div(0)
            }
            return when (response) {
                is Success -> {
                    // component5 is cast unchecked to List<StringPair2>. An element of another
                    // type fails only when toValueMap reads it.
                    val request = MapValueRequest(
                        (response.component5 as List<StringPair2>).toValueMap(),
                        BaseRequest.Callback2.Ok.instance)
                    val next = index + 25
                    darkRanch = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    request
                }
                is Failure -> MapValueRequest(null, BaseRequest.Callback2.Failed.instance)
            }
        }

        private fun List<StringPair2>.toValueMap(): Map<String, String> {
            index = (darkRanch + 61) % 128
            // associate keeps the last value for a repeated first key, so duplicate keys in the
            // response collapse into a single map entry.
            return associate { pair ->
                index = (darkRanch + 115) % 128
                val next = StringPair2.index + 21
                StringPair2.counter = next % 128
                if (next % 2 == 0) {
                    70.div(0)
                }
                val first = nextSeed()
                val second = nextSeed()
                val third = nextSeed()
                // compareStates gets the fourth seed in its fifth position and the third seed in
                // its sixth. Its result is cast to String and becomes the map value.
                val value = StringPair2.compareStates(
                    arrayOf<Any?>(pair), -1494755291, first, second, nextSeed(), third, 1494755292) as String
                index = (darkRanch + 65) % 128
                pair.first to value
            }
        }

        // Returns the cached seed, refreshing it every 9482956 calls.
        @JvmStatic
        fun nextSeed(): Int {
            // For example, callCount 0 gives remainder 0, so a fresh seed is drawn. Calls 1
            // through 9482955 return that cached seed, and call 9482956 draws a new one.
            val count = callCount
            val remainder = count % 9482956
            callCount = count + 1
            if (remainder != 0) {
                return cachedSeed
            }
            cachedSeed = ArithmeticHelper.Mixer.freshSeed()
            return cachedSeed
        }
    }
}
