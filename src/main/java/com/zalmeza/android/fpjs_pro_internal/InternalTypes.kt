package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager

/*
 * Written for this build from their callers: SDK types that the first commit names and does not hold.
 * The marker types have no member that any file calls.
 */

/** The base of the SDK's value wrappers (IntValue, LongValue, StringValue, ...): value() gives the wrapped value. */
abstract class OptionalSource<T>(@Suppress("UNUSED_PARAMETER") unused: Any?) {
    abstract fun value(): Any?
}

/** What NoopProvider is. */
interface Provider

/** The listener that CacheHolder and MemoryPair hold. */
interface RequestListener

/** The configuration that ContextHolder pairs with a context. */
interface AppConfig

/** A cache that SafeResultProvider loads: a value (Ok), or an Err holding a SignalCacheError. */
interface SignalCache {
    fun load(): Result2<*, *>
}

/** Why a SignalCache load failed. */
class SignalCacheError

/** The activity manager that GlEsVersionProvider reads the device configuration from. */
class DeviceProbe(@JvmField val activityManager: ActivityManager?) {
    companion object {
        @JvmStatic
        fun getActivityManager(probe: DeviceProbe): ActivityManager? = probe.activityManager
    }
}

/** BankClickListener's base; no member of it is called. */
open class Time
