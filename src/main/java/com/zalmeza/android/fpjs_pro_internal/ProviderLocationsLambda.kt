/*
 * Function object that walks the provider names from the LocationProvider of source and reads each
 * provider's location. Each location is mapped through OutcomeMapper and a reflectively resolved
 * method, and every non-null LocationEntry is appended to the caller's results list. The timeout
 * context is checked before each provider read and after each entry is built. The companion
 * counters state and stateB are shared by all instances and stepped modulo 128; key is the byte
 * table the method-name builder reads.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.location.Location
import android.os.SystemClock
import android.text.TextUtils
import com.zalmeza.android.fpjs_pro.TimeCache
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ProviderLocationsLambda(
    val source: LocationCollector,
    val mode: Int,
    val results: ArrayList<LocationEntry>
) : Lambda<Unit>(1), (SafeWithTimeoutProContext) -> Unit {

    companion object {

        /**
         * Set to an empty array by initKey in the companion init, which runs after this
         * declaration, so the assignment is kept.
         */
        var key: ByteArray? = null

        init {
            initKey()
        }

        var state = 0

        var stateB = 1

        fun initKey() {
            key = ByteArray(0)
        }

    }

    /**
     * The step is state + 123, written as (seed xor 0x7b) + ((seed and 0x7b) shl 1); with state 0
     * the step is 123, which is odd, so the provider loop runs.
     */
    fun collect(context: SafeWithTimeoutProContext) {
        val seed = state
        val step = (seed xor 0x7b) + ((seed and 0x7b) shl 1)
        stateB = step % 128
        val a = source
        if (step % 2 != 0) {
            val b = SeedSource.next()
            val b1 = SeedSource.next()
            val b2 = SeedSource.next()
            val iterator = (LocationCollector.dispatch(
                arrayOf<Any?>(a), b, 493322559, SeedSource.next(), b2, -493322559, b1
            ) as LocationProvider).providers().iterator()
            while (iterator.hasNext()) {
                val a2 = stateB
                // (x and 0x71) + (x or 0x71) equals x + 113, so state becomes (stateB + 113) %
                // 128.
                state = ((a2 and 0x71) + (a2 or 0x71)) % 128
                val provider = iterator.next() as String
                SafeWithTimeoutProContext.checkTimeout()
                // A provider whose location read throws is recorded as Result.failure and handed
                // on to OutcomeMapper instead of leaving the loop here.
                val location: Result<Location?> = try {
                    val b3 = SeedSource.next()
                    val b4 = SeedSource.next()
                    val b5 = SeedSource.next()
                    val args = arrayOf<Any?>(
                        LocationCollector.dispatch(
                            arrayOf<Any?>(a), b3, 493322559, SeedSource.next(), b5, -493322559, b4
                        ) as LocationProvider,
                        provider
                    )
                    val b6 = SeedCounter.next()
                    val b7 = SeedCounter.next()
                    Result.success(
                        LocationProvider.dispatch(
                            args, SeedCounter.next(), -1255855241, b6, SeedCounter.next(), 1255855241, b7
                        ) as Location?
                    ).also { stateB = (state + 117) % 128 }
                } catch (t: Throwable) {
                    Result.failure(t)
                }
                val outcome = OutcomeMapper.fromResult(location)
                val mapped: Result2? = try {
                    // On a cache miss, the name for method ID -73145660 is assembled byte by byte
                    // from key. The length is key[7]*2 + 5 and the first byte is key[7]*4 + 68.
                    // Each later byte subtracts key[keyIndex] and 6, with the first read at index
                    // 4 - key[7]*2.
                    var method = ReflectionCache.find(-73145660)
                    var offset = 0
                    if (method == null) {
                        val base = 1207 - TextUtils.getOffsetBefore("", 0)
                        val salt = (3085 - android.os.Process.getGidForName("")).toChar()
                        val count = Color.blue(0) + 52
                        val keyBytes = key!!
                        val first = keyBytes[7]
                        val second = first
                        var value = second * 4 + 68
                        val doubled = first * 2
                        var keyIndex = 3 - second * 2
                        val bytes = ByteArray(doubled + 5)
                        val last = doubled + 4
                        while (true) {
                            val current = offset
                            bytes[current] = value.toByte()
                            keyIndex++
                            offset = current + 1
                            if (current == last) {
                                method = ReflectionCache.resolve(
                                    base, salt, count, 1913077664,
                                    String(bytes, Charsets.ISO_8859_1),
                                    arrayOf<Class<*>>(Result2::class.java)
                                )
                                break
                            }
                            value = value + -keyBytes[keyIndex] - 6
                        }
                    }
                    (method as Method).invoke(null, outcome) as Result2?
                } catch (t: Throwable) {
                    // Unwraps the reflection wrapper so the mapper's own exception propagates.
                    throw t.cause ?: t
                }
                // getOrDefault yields the mapped location or null; createEntry may still return
                // null, and only non-null entries reach results.
                val location5 = LocationCollector.createEntry(a, OutcomeValues.getOrDefault(mapped, null), provider, mode)
                SafeWithTimeoutProContext.checkTimeout()
                if (location5 != null) {
                    val a4 = stateB
                    val next = (a4 and 0x3b) + (a4 or 0x3b)
                    state = next % 128
                    if (next % 2 != 0) {
                        results.add(location5)
                        // always throws ArithmeticException
                        val trap = 85 / 0
                        continue
                    }
                    results.add(location5)
                }
            }
            // TimeCache.time is refreshed from elapsedRealtime only when calls % 5723238 is 0,
            // which is the first call and every 5723238th after; otherwise the cached value is
            // reused, and calls grows on every pass.
            val calls = TimeCache.calls
            val phase = calls % 5723238
            TimeCache.calls = calls + 1
            val time: Int
            if (phase != 0) {
                time = TimeCache.time
            } else {
                time = SystemClock.elapsedRealtime().toInt()
                TimeCache.time = time
            }
            // These masks fold the cached time and this object's identity hash into two sums. Each
            // (x and y) + (x or y) and (x xor y) + ((x and y) shl 1) pair is plain addition, so
            // left is firstSum + secondTerm and the bound is rightBase + rightTerm. collect
            // returns normally only when left does not exceed that bound.
            val notTime = time.inv()
            val lowMask = ((0x7c24544e and notTime) or (0x7c24544e xor notTime)).inv()
            val highMask = (0xe34c4037.toInt() or time).inv()
            val firstTerm = ((lowMask and highMask) or (lowMask xor highMask)) * 210
            val firstSum = ((0x640bf137 or firstTerm) shl 1) - (firstTerm xor 0x640bf137)
            val mixed = (notTime and 0xe34c4037.toInt()) or (0xe34c4037.toInt() xor notTime)
            val mixedMask = ((mixed and 0x83dbabb1.toInt()) or (mixed xor 0x83dbabb1.toInt())).inv()
            val timeMask = ((time and 0x7cb7ffce) or (0x7cb7ffce xor time)).inv()
            val secondTerm = ((timeMask and mixedMask) or (mixedMask xor timeMask)) * 210
            val left = (firstSum xor secondTerm) + ((secondTerm and firstSum) shl 1)
            val hash = System.identityHashCode(this)
            val notHash = hash.inv()
            val hashMask = ((0xa1e40de4.toInt() xor notHash) or (0xa1e40de4.toInt() and notHash)).inv()
            val hashTerm = ((hashMask and 0xa2349814.toInt()) or (0xa2349814.toInt() xor hashMask)) * 519
            val hashOr = notHash or 0xa1e40de4.toInt()
            val orMask = ((hashOr and 0xa2349814.toInt()) or (hashOr xor 0xa2349814.toInt())).inv()
            val highHashMask = (0xfe3ffa1f.toInt() or hash).inv()
            val rightBase = ((0x5d0864e6 or hashTerm) shl 1) - (hashTerm xor 0x5d0864e6) -
                    (((orMask and highHashMask) or (orMask xor highHashMask)) * -519).inv() - 1
            val lowHashMask = ((hash and 0xa2349814.toInt()) or (0xa2349814.toInt() xor hash)).inv()
            val rightTerm = ((lowHashMask and 0x5e1bf21b) or (0x5e1bf21b xor lowHashMask)) * 519
            if (left > (rightBase and rightTerm) + (rightTerm or rightBase)) {
                throw NullPointerException()
            }
            return
        }
        val b = SeedSource.next()
        val b1 = SeedSource.next()
        val b2 = SeedSource.next()
        (LocationCollector.dispatch(
            arrayOf<Any?>(a), b, 493322559, SeedSource.next(), b2, -493322559, b1
        ) as LocationProvider).providers().iterator()
        throw NullPointerException()
    }

    /**
     * stateB becomes state + 121 modulo 128 before collect and state + 59 after it, since ((x or
     * y) shl 1) - (x xor y) and (x and y) + (x or y) both equal x + y.
     */
    override fun invoke(p1: SafeWithTimeoutProContext) {
        val seed = state
        stateB = (((seed or 0x79) shl 1) - (seed xor 0x79)) % 128
        collect(p1)
        val inc = state
        stateB = ((inc and 0x3b) + (inc or 0x3b)) % 128
    }
}
