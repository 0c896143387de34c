/*
 * Builds BaseRequest entries that pair a key from Constants with a transformed source value and
 * Success status, or with null and Unavailable status when the source is null or its value counts
 * as empty. The fromLocale, fromMessage, fromDisplay, fromPairError and fromCpu methods pack the
 * source, key and an emptiness predicate into an array and hand it to dispatch. dispatch picks a
 * branch through SwitchHash from its integer arguments and ends in buildResult or
 * buildResultSimple, or re-enters itself with a different source type and key. fromNetwork calls
 * buildResult directly, and fromPidGuard goes through buildResultSimple. callCount and memoryCache
 * are shared mutable state read and written only by sampleMemory.
 */
package com.zalmeza.android.fpjs_pro_internal

object CounterUtil {
    @JvmStatic
    fun fromLocale(m: LocaleSource?): BaseRequest {
        val key = Constants.LocaleKey.value()
        val pred: (Any?) -> Any? = { (it as String).isEmpty() }
        val args = arrayOf<Any?>(m, key, pred)
        // Kotlin evaluates arguments left to right, so the seeds are drawn in the order mixC,
        // mixB, mixA, mixD, and this order decides which value lands in which dispatch parameter.
        val mixC = DispatchSeed.next()
        val mixB = DispatchSeed.next()
        return dispatch(args, DispatchSeed.next(), 650856336, mixB, -650856334, mixC, DispatchSeed.next()) as BaseRequest
    }

    @JvmStatic
    fun fromMessage(o: MessageError?): BaseRequest {
        val key = Constants.MessageKey.value()
        // Here a numeric value of zero counts as empty, so a source whose value is 0 yields
        // Unavailable.
        val pred: (Any?) -> Any? = { (it as Number).toInt() == 0 }
        val args = arrayOf<Any?>(o, key, pred)
        val mixC = DispatchSeed.next()
        val mixB = DispatchSeed.next()
        return dispatch(args, DispatchSeed.next(), 650856336, mixB, -650856334, mixC, DispatchSeed.next()) as BaseRequest
    }

    @JvmStatic
    fun fromPidGuard(r: PidErrorGuard?): BaseRequest {
        val key = Constants.PidGuardKey.value()
        // The transform yields a two-entry map: the vendor under NameKeyB and the string from
        // PairSource.compareFields under DetailKey. buildResultSimple supplies DefaultEmptyCheck,
        // so no predicate is given here.
        val pairSrc: (Any?) -> Any? = { src: Any? ->
            val key_d = Constants.NameKeyB.value()
            val valDevice = (src as PairSource).getVendor()
            val key_v = Constants.DetailKey.value()
            val valVer = PairSource.compareFields(
                arrayOf<Any?>(src),
                PairSelectorSeed.next(),
                1315366737,
                PairSelectorSeed.next(),
                -1315366737,
                PairSelectorSeed.next(),
                PairSelectorSeed.next()
            ) as String
            mapOf(key_d to valDevice, key_v to valVer)
        }
        return buildResultSimple(r, key, pairSrc)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromNetwork(x: NetworkSource?): BaseRequest {
        val key = Constants.NetworkKey.value()
        // A CpuInfoResult equal to CpuInfoResult.EMPTY yields Unavailable, so the transform below
        // only runs on non-empty CPU info.
        val pred: (Any?) -> Any? = { (it as CpuInfoResult) == CpuInfoResult.EMPTY }
        val mapFn: (Any?) -> Any? = { src: Any? ->
            val y2 = src as CpuInfoResult
            val args = arrayOf<Any?>(y2)
            val firstSeed = CurrentLocationFetcher.seed()
            val secondSeed = CurrentLocationFetcher.seed()
            val topKey = 1067573272
            val negTopKey = -topKey

            val topLevelTriplet = CpuInfoResult.dispatch(
                args,
                CurrentLocationFetcher.seed(),
                firstSeed,
                CurrentLocationFetcher.seed(),
                topKey,
                secondSeed,
                negTopKey
            ) as List<Pair<String, String>>

            val processorCount = y2.getPerProcessorInfo().size

            // Pairs that occur once per processor are shared by all of them
            val pairCountMap = buildMap<Pair<String, String>, Int> {
                // For example, with 4 processor lists each holding ("model","X"), that pair is
                // counted 4 times and becomes universal.
                for (pair in y2.getPerProcessorInfo().flatten()) {
                    val currentCount = this[pair] ?: 0
                    this[pair] = currentCount + 1
                }
            }

            val universalPairs = pairCountMap.filter { (_, count) ->
                count == processorCount
            }.keys.toList()

            val universalKeys = universalPairs.map { it.first }.toSet()

            val processorUniquePairs = y2.getPerProcessorInfo().map { pairsList ->
                pairsList.filterNot { pair -> pair.first in universalKeys }
            }

            val topLevelSection = Constants.TopLevelSectionKey.value() to topLevelTriplet.toMap()
            val universalSection = Constants.UniversalSectionKey.value() to universalPairs.toMap()
            val processorSection = Constants.ProcessorSectionKey.value() to processorUniquePairs.map { it.toMap() }

            mapOf(topLevelSection, universalSection, processorSection)
        }
        return buildResult(x, key, pred, mapFn)
    }

    @JvmStatic
    fun fromDisplay(v: DisplaySource?): BaseRequest {
        val key = Constants.DisplayKey.value()
        val pred: (Any?) -> Any? = { (it as String).isEmpty() }
        val args = arrayOf<Any?>(v, key, pred)
        val mixC = DispatchSeed.next()
        val mixB = DispatchSeed.next()
        return dispatch(args, DispatchSeed.next(), 650856336, mixB, -650856334, mixC, DispatchSeed.next()) as BaseRequest
    }

    @JvmStatic
    fun fromPairError(t: PairErrorT?): BaseRequest {
        val key = Constants.PairErrorKey.value()
        val pred: (Any?) -> Any? = { (it as String).isEmpty() }
        val args = arrayOf<Any?>(t, key, pred)
        val mixC = DispatchSeed.next()
        val mixB = DispatchSeed.next()
        return dispatch(args, DispatchSeed.next(), 650856336, mixB, -650856334, mixC, DispatchSeed.next()) as BaseRequest
    }

    // Caches the total memory and refreshes it only every 6088408th call
    @JvmStatic
    fun sampleMemory(): Int {
        // Post-increment makes the first call (count 0) read the runtime, and calls 1 through
        // 6088407 return the cache. When the Int wraps past its maximum, the remainder keeps the
        // sign of the dividend, so it is still zero only at multiples. toInt() keeps only the low
        // 32 bits of the Long total.
        return if (callCount++ % 6088408 == 0) {
            val total = Runtime.getRuntime().totalMemory().toInt()
            memoryCache = total
            total
        } else {
            memoryCache
        }
    }

    @JvmStatic
    fun fromCpu(q: CpuSource?): BaseRequest {
        val key = Constants.CpuKey.value()
        val pred: (Any?) -> Any? = { (it as String).isEmpty() }
        val args = arrayOf<Any?>(q, key, pred)
        val mixC = DispatchSeed.next()
        val mixB = DispatchSeed.next()
        return dispatch(args, DispatchSeed.next(), 650856336, mixB, -650856334, mixC, DispatchSeed.next()) as BaseRequest
    }

    @JvmStatic
    fun buildResult(
        source: OptionalSource<*>?,
        key: String,
        isEmpty: (Any?) -> Any?,
        transform: (Any?) -> Any?
    ): BaseRequest {
        // A null source short-circuits to Unavailable without calling value() or either function.
        // The predicate's result must be a Boolean or the cast throws, and transform runs only on
        // a non-empty value.
        if (source != null && !(isEmpty(source.value()) as Boolean)) {
            return BaseRequest(key, transform(source.value()), BaseRequest.Status.Success)
        }
        return BaseRequest(key, null, BaseRequest.Status.Unavailable)
    }

    @JvmStatic
    fun buildResultSimple(source: OptionalSource<*>?, key: String, transform: (Any?) -> Any?): BaseRequest {
        // This builds the four-element layout (source, key, predicate, transform) that branch 3 of
        // dispatch reads by index.
        val args = arrayOf<Any?>(source, key, DefaultEmptyCheck, transform)
        val mixC = DispatchSeed.next()
        val mixB = DispatchSeed.next()
        return dispatch(args, DispatchSeed.next(), -1985145920, mixB, 1985145923, mixC, DispatchSeed.next()) as BaseRequest
    }

    // Routes to one of the result builders; the branch is derived from the selector arguments
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatch(args: Array<Any?>, mixA: Int, selector: Int, mixB: Int, offset: Int, mixC: Int, mixD: Int): Any {
        // The three masks depend only on selector, offset and mixC. Together with hash they form
        // the inputs from which SwitchHash.select derives the branch number.
        val notSelector = selector.inv()
        val notMixC = mixC.inv()
        val notOffset = offset.inv()
        val maskA = (notSelector or notMixC).inv() or (notOffset or mixC).inv()
        val selectorOrNotMixC = notMixC or selector
        val maskB = (selectorOrNotMixC or offset).inv()
        val maskC = (mixC or notSelector).inv() or (notMixC or notOffset).inv() or selectorOrNotMixC.inv()
        val hash = SwitchHash.mix(mixD, -924421097, 1650861130 * mixA + (selector + offset + mixB))
        val result: Any = when (
            SwitchHash.select(
                hash,
                -1124859904,
                mixD * 637852125 + (mixA * 22983790 + (mixB * -959334869
                        + (maskC * 462 + (maskB * -462 + (maskA * 462 + (offset * -959335331
                        + (selector * -959335331 - 587927435))))))),
                -1807482880,
                -1864630272 * hash + (-948436992 * mixD + (986710016 * mixA + (-2025324544 * mixB
                        + (-1619411862 * maskC + (1619411862 * maskB + (maskA * -1619411862
                        + (-405912681 * offset + (selector * -405912681 + 1474035712))))))))
            )
        ) {
            // This re-dispatches with args[0] cast to TextSource and paired with TextKey, using
            // the same selector and offset as the from* methods. A null passes the nullable cast,
            // while another type throws.
            1 -> {
                val nested = arrayOf<Any?>(args[0] as TextSource?, Constants.TextKey.value(), TextEmptyCheck)
                val nestedMixC = DispatchSeed.next()
                val nestedMixB = DispatchSeed.next()
                dispatch(nested, DispatchSeed.next(), 650856336, nestedMixB, -650856334, nestedMixC, DispatchSeed.next())
            }
            // Branch 2 expects the three-element layout and applies DefaultTransform to the value.
            2 -> {
                val source = args[0] as OptionalSource<*>?
                val key = args[1] as String
                val isEmpty = args[2] as (Any?) -> Any?
                buildResult(source, key, isEmpty, DefaultTransform)
            }
            // Branch 3 expects the four-element layout and wraps the caller's transform in
            // TransformWrapper before building.
            3 -> {
                val source = args[0] as OptionalSource<*>?
                val key = args[1] as String
                val isEmpty = args[2] as (Any?) -> Any?
                val transform = args[3] as (Any?) -> Any?
                buildResult(source, key, isEmpty, TransformWrapper(transform))
            }
            // Branch 4 ignores the key and predicate in args and uses MappedKey with
            // MappedTransform.
            4 -> {
                val source = args[0] as MappedSource?
                buildResultSimple(source, Constants.MappedKey.value(), MappedTransform)
            }
            5 -> {
                val nested = arrayOf<Any?>(args[0] as LabelSource?, Constants.LabelKey.value(), LabelEmptyCheck)
                val nestedMixC = DispatchSeed.next()
                val nestedMixB = DispatchSeed.next()
                dispatch(nested, DispatchSeed.next(), 650856336, nestedMixB, -650856334, nestedMixC, DispatchSeed.next())
            }
            6 -> {
                val nested = arrayOf<Any?>(args[0] as NameSource?, Constants.NameKey.value(), NameEmptyCheck)
                val nestedMixC = DispatchSeed.next()
                val nestedMixB = DispatchSeed.next()
                dispatch(nested, DispatchSeed.next(), 650856336, nestedMixB, -650856334, nestedMixC, DispatchSeed.next())
            }
            7 -> {
                val nested = arrayOf<Any?>(args[0] as ExtraSource?, Constants.ExtraKey.value(), ExtraEmptyCheck)
                val nestedMixC = DispatchSeed.next()
                val nestedMixB = DispatchSeed.next()
                dispatch(nested, DispatchSeed.next(), 650856336, nestedMixB, -650856334, nestedMixC, DispatchSeed.next())
            }
            else -> {
                val source = args[0] as ConvertedSource?
                buildResultSimple(source, Constants.ConvertedKey.value(), ConvertedTransform)
            }
        }
        return result
    }

    /**
     * This counts calls to sampleMemory and decides when the cache is refreshed.
     */
    @JvmField
    var callCount: Int = 0

    /**
     * This holds 0 until the first sampleMemory call stores a value.
     */
    @JvmField
    var memoryCache: Int = 0
}
