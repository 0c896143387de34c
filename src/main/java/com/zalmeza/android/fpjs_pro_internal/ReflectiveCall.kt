/*
 * Produces a ProfileInfo by building a collector from the host, then calling a reflectively
 * resolved static method with six arguments. The method comes from ReflectionCache and is resolved
 * only when the cache returns null. A failing call rethrows the underlying cause. Otherwise the
 * returned Result2 is unwrapped with an all-null ProfileInfo as the default.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.zalmeza.android.fpjs_pro.SeedSource
import java.lang.reflect.Method

internal class ReflectiveCall(private val target: SourceHost) : () -> ProfileInfo {
    fun invokeReflective(): ProfileInfo {
        // Seeds are drawn in a fixed order. The third and fourth draws happen inline, in the
        // fourth and last argument positions.
        val first = SeedSource.next()
        val second = SeedSource.next()
        val collector = SourceHost.dispatch<ProfileInfoCollector>(
            arrayOf<Any?>(target),
            first,
            -1253426730,
            SeedSource.next(),
            second,
            1253426745,
            SeedSource.next()
        )
        val result: Result2 = try {
            // The argument slots follow the parameter types below: a long, two booleans, a
            // one-argument function, an int and an object.
            val args = arrayOfNulls<Any>(6)
            args[5] = null
            args[4] = 7
            args[3] = collector::collect
            args[2] = false
            args[1] = false
            args[0] = 0L
            // The target method is resolved once by name and signature, then taken from the cache.
            var method = ReflectionCache.lookup(942509419)
            if (method == null) {
                val types = arrayOf<Class<*>>(
                    Long::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Function1::class.java,
                    Int::class.javaPrimitiveType!!,
                    Any::class.java
                )
                method = ReflectionCache.resolve(
                    848 - KeyEvent.keyCodeFromString(""),
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    View.resolveSize(0, 0) + 52,
                    -1316401137,
                    "setPivotYN16904",
                    types
                )
            }
            (method as Method).invoke(null, *args) as Result2
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the original error.
            throw e.cause ?: e
        }
        return Results.getOrDefault(result, ProfileInfo(null, null, null))
    }

    override fun invoke(): ProfileInfo {
        return invokeReflective()
    }
}
