/*
 * Describes a request whose URL is computed once, at construction. A RangeIndexProvider built from
 * the spec's identifier and range is run through a reflectively loaded method; the resulting
 * Result yields an index, with range.d as the fallback. The URL template is formatted with that
 * index and the identifier, and a query parameter holding the base-pathed request path is
 * appended. getParams and getUrl both go through the companion's dispatch, while getHeaders and
 * getState return fixed fields; the callRound/callStep counters are shared by all instances.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri
import android.text.TextUtils
import android.view.ViewConfiguration

import java.io.Serializable
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0

internal class UrlRequest(request: UrlSpec) : RequestSpec 
{
    @JvmField
    val url: String = url@ run {
        val initialRound = UrlBuildCounter.round
        val range = request.range
        val identifier = request.identifier
        val indexProvider = RangeIndexProvider(identifier, range)
        // Reflective calls rethrow the underlying cause of a failure.
        val result = try {
            // Argument order follows the loaded signature (Long, Function0, Int, Any): 0L, the
            // provider, 1 and null.
            val args = arrayOfNulls<Any>(4)
            args[3] = null
            args[2] = 1
            args[1] = indexProvider
            args[0] = 0L
            val cached = MethodLoader.cached(-754466100)
            ((if (cached == null)
                MethodLoader.load(
                    848 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    TextUtils.indexOf("", "", 0).toChar(), TextUtils.lastIndexOf("", '0') + 53, 1520639912,
                    "setPivotYN16904",
                    arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java)
                ) else cached) as Method)
                .invoke(null, *args) as Result
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Results.getOrDefault is given range.d as its fallback; the value must be a Number, and
        // it is narrowed with toInt.
        val index = (Results.getOrDefault(result, range.d) as Number).toInt()
        UrlBuildCounter.step = (UrlBuildCounter.round + 65) % 128
        // The template takes the index first and the identifier second: a template "%d-%s" with
        // index 3 and identifier "x" gives "3-x", before Uri.Builder appends and encodes the query
        // parameter.
        return@url Uri.parse(String.format(request.urlTemplate, index, identifier))
            .buildUpon()
            .appendQueryParameter(
                Constants2.QueryKey.key(),
                UrlPaths.withBasePath(request.path)
            ).build().toString()
    }

    @JvmField
    val client: RequestState.ProcessInfoFirst = RequestState.ProcessInfoFirst

    // Always an empty map, so getHeaders never adds request headers.
    @JvmField
    val headers: Map<String, String> = emptyMap()

    @Suppress("UNCHECKED_CAST")
    override fun getParams(request: FingerprintRequest): Map<String, Any> {
        val args = arrayOf<Any?>(this, request)
        val seed = DispatchSeed.value()
        return dispatch(
            args, 1242594206, -1242594206, DispatchSeed.value(), DispatchSeed.value(), seed, DispatchSeed.value()
        ) as Map<String, Any>
    }

    override fun getUrl(): String {
        val args = arrayOf<Any?>(this)
        val seed = DispatchSeed.value()
        return dispatch(
            args, -74576374, 74576375, DispatchSeed.value(), DispatchSeed.value(), seed, DispatchSeed.value()
        ) as String
    }

    override fun getHeaders(): Map<String, String> {
        // callRound = (callStep + 117) % 128; an odd sum throws, so headers are returned only when
        // callStep is even, and callRound is then set to (callStep + 37) % 128.
        var step = callStep
        val next = step + 117
        callRound = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        step += 37
        callRound = step % 128
        return headers
    }

    override fun getState(): RequestState {
        // Example: callStep 1 gives first 120, second 155 (odd, so no throw), third 27, fourth 86
        // (even, so no throw), and callStep ends as (86 + 73) % 128 = 31; callStep 0 gives second
        // 154 and throws.
        val first = (callStep + 119) % 128
        callRound = first
        val second = (first xor 0x23) + ((first and 0x23) shl 1)
        val third = second % 128
        callStep = third
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        val fourth = (third and 0x3b) + (third or 0x3b)
        val fifth = fourth % 128
        callRound = fifth
        if (fourth % 2 != 0) {
            throw NullPointerException()
        }
        callStep = ((fifth xor 0x49) + ((fifth and 0x49) shl 1)) % 128
        return client
    }

    companion object
    {
        @JvmField
        var callRound = 0

        @JvmField
        var callStep = 1

        /** Selects between the empty parameter map and the request URL from the mixed integer arguments. */
        @JvmStatic
        fun dispatch(
            args: Array<Any?>, first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int
        ): Serializable {
            // The masks combine first, second and fifth bitwise; together with the mixed value
            // they form the integer inputs that IntScrambler.Core.choose compares.
            val notFifth = fifth.inv()
            val maskA = (first.inv() or second).inv() or (notFifth or second).inv()
            val notSecond = second.inv()
            val maskShared = (notSecond or first).inv()
            val maskB = (notFifth or first).inv() or ((notSecond or notFifth).inv() or maskShared)
            val maskC = (fifth or notSecond).inv() or maskShared
            val mixed = IntScrambler.Core.mix(sixth, -2046201414, 1039959776 * fourth + (first + second + third))
            val result: Serializable
            // A result of 1 selects the stored url from args[0], which must then be a non-null
            // UrlRequest; any other result selects an empty map.
            if (IntScrambler.Core.choose(
                    mixed, 645267456,
                    sixth * 406493490 + (fourth * 817356128 + (third * 868239597
                        + (maskC * 659 + (maskB * 659 + (maskA * -659 + (second * 868238279
                        + (first * 868240256 - 1765242424))))))),
                    681705472,
                    529399808 * mixed + (-406847488 * sixth + (-201326592 * fourth + (-1788870656 * third
                        + (2146011519 * maskC + (maskB * 2146011519 + (-2146011519 * maskA
                        + (-1785926397 * second + (357140864 * first - 8388608))))))))
                ) != 1
            ) {
                val component = args[0] as UrlRequest?
                val request = args[1] as FingerprintRequest?
                val step = callStep
                // The expression equals step + 91; an odd callStep gives an even sum, which is the
                // only case that returns the map instead of throwing.
                val next = ((step or 0x5b) shl 1) - (step xor 0x5b)
                callRound = next % 128
                val parity = next % 2
                // Kotlin's shared empty map implements Serializable, so the cast succeeds and the
                // same instance is returned each time.
                result = emptyMap<Any?, Any?>() as Serializable
                if (parity != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val stepAfter = callStep
                callRound = ((stepAfter xor 0x6b) + ((stepAfter and 0x6b) shl 1)) % 128
            } else {
                val component = args[0] as UrlRequest
                val round = callRound
                val next = round + 117
                // The url is returned only when callRound + 117 is odd, that is, when callRound is
                // even; callStep then becomes (callRound + 91) % 128, using the value read before
                // the update.
                callStep = next % 128
                val parity = next % 2
                result = component.url
                if (parity == 0) {
                    throw ArithmeticException("/ by zero")
                }
                callStep = ((round and 0x5b) + (round or 0x5b)) % 128
            }
            return result
        }
    }
}
