/*
 * Builds a bundle of platform services and helper objects from a Context, almost entirely through
 * constructor default arguments. Each of the ten nullable service-like values (UserManager,
 * SensorManager, PackageManager, ContentResolver, ConnectivityManager, LocationManager,
 * TelephonyManager, Geocoder and two strings) is fetched by handing a per-value provider object to
 * a reflectively resolved static method through obtain. Several opaque objects come from
 * reflective constructors instead. Later defaults are wired from earlier ones: the connectivity
 * manager feeds s, the location manager and geocoder feed the location source shared by x and y,
 * and one bc instance is shared by H through L. Kotlin evaluates defaults in declaration order, so
 * moving a parameter ahead of one it reads breaks this wiring.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.LocationManager
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.os.Process
import android.os.UserManager
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.ranges.IntRange
import java.lang.reflect.Constructor
import java.lang.reflect.Method

internal class getXH31455 (
    context: Context,
    @JvmField val a: List<Any?>,
    @JvmField val b: String,
    @JvmField val c: Boolean,
    @JvmField val d: List<Any?>,
    enabled: Boolean,
    timeout: Long,
    @JvmField val e: UserManager? = obtain(`getXH31455$b`(context)) {
        /**
         * The if-chain turns the sign of the CPU time into -1, 0 or 1, which then shifts the base
         * value; the same sign pattern recurs in the lookups below.
         */
        val cpuTime = Process.getElapsedCpuTime()
        /**
         * Every service lookup passes the same key, name and six-entry parameter list from
         * providerParameterTypes; only the first three arguments differ between providers.
         */
        rV4669.g(
            847 - KeyEvent.getModifierMetaStateMask().toByte(),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 51,
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    @JvmField val f: SensorManager? = obtain(`getXH31455$d`(context)) {
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        rV4669.g(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 848,
            TextUtils.getOffsetAfter("", 0).toChar(),
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 53,
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    @JvmField val g: PackageManager? = obtain(`getXH31455$2`(context)) {
        val minVolume = AudioTrack.getMinVolume()
        rV4669.g(
            848 - (KeyEvent.getMaxKeyCode() shr 16),
            TextUtils.getOffsetAfter("", 0).toChar(),
            52 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    @JvmField val h: ContentResolver? = obtain(`getXH31455$5`(context)) {
        rV4669.g(
            848 - KeyEvent.getDeadChar(0, 0),
            View.MeasureSpec.getSize(0).toChar(),
            52 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    connectivityManager: ConnectivityManager? = obtain(`getXH31455$e`(context)) {
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        rV4669.g(
            848 - Color.alpha(0),
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            53 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    @JvmField val i: String? = obtain(`getXH31455$f`(context)) {
        rV4669.g(
            848 - KeyEvent.normalizeMetaState(0),
            KeyEvent.normalizeMetaState(0).toChar(),
            (ViewConfiguration.getScrollBarSize() shr 8) + 52,
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    locationManager: LocationManager? = obtain(`getXH31455$a`(context)) {
        rV4669.g(
            View.combineMeasuredStates(0, 0) + 848,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            TextUtils.getOffsetBefore("", 0) + 52,
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    telephonyManager: TelephonyManager? = obtain(`getXH31455$g`(context)) {
        rV4669.g(
            View.MeasureSpec.makeMeasureSpec(0, 0) + 848,
            TextUtils.indexOf("", "").toChar(),
            52 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    geocoder: Geocoder? = obtain(`getXH31455$7`(context)) {
        rV4669.g(
            View.resolveSizeAndState(0, 0, 0) + 848,
            TextUtils.getOffsetAfter("", 0).toChar(),
            52 - View.resolveSize(0, 0),
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    source: String? = obtain(`getXH31455$c`(context)) {
        rV4669.g(
            848 - (Process.myTid() shr 22),
            ExpandableListView.getPackedPositionGroup(0L).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 52,
            -1316401137, "setPivotYN16904", providerParameterTypes()
        )
    },
    @JvmField val j: E1_2 = h1_2(0),
    @JvmField val k: String = "2.13.1",
    @JvmField val l: String = C1722.P0_2.e.setPivotYN16904(),
    @JvmField val m: IntRange = run {
        // Since a + b equals 2*(a or b) - (a xor b), this stores (d + 0x5d) % 128; for d = 10, 95
        // shl 1 = 190, minus 87 gives 103. A negative d gives a negative remainder.
        val counter = A2_2.d
        A2_2.c = (((counter or 0x5d) shl 1) - (counter xor 0x5d)) % 128
        A2_2.b
    },
    @JvmField val n: S0 = S0(0),
    @JvmField val o: e2_2 = w1_2.c(context),
    @JvmField val p: O1_2 = w1_2.b(context),
    @JvmField val q: unregisterForContextMenu = N,
    @JvmField val r: C1722 = O,
    @JvmField val s: C0_2 = C0_2(context, connectivityManager),
    @JvmField val t: a1_2 = a1_2(0),
    @JvmField val u_3: Any = unwrapped {
        // rV4669.f is tried first, and g is called only when f returns null; the empty class array
        // means the constructor takes no arguments.
        val constructor = rV4669.f(-1642425196) ?: run {
            val maxVolume = AudioTrack.getMaxVolume()
            rV4669.g(
                738 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (62622 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 52,
                398346736, null, arrayOf<Class<*>>()
            )
        }
        (constructor as Constructor<*>).newInstance()
    },
    locationSource: p1_2 = p1_2(context, locationManager, geocoder),
    @JvmField val v: m2_2 = m2_2(context, locationManager),
    @JvmField val w: T9586V28869 = T9586V28869(context),
    @JvmField val x: E2_2 = E2_2(locationSource, w),
    @JvmField val y: G_2 = G_2(locationSource, w, enabled, timeout),
    @JvmField val z: r0_2 = r0_2(telephonyManager),
    @JvmField val A: E0_2 = y0_2(source),
    formatter: L_2 = L_2(),
    name: String = C1722.x0_2.e.setPivotYN16904(),
    composite: d1_2 = d1_2(A, name, formatter),
    @JvmField val B: V = V(composite),
    @JvmField val C: Any = unwrapped {
        // Same pattern as u_3: a no-argument constructor, with any reflective failure rethrown as
        // its cause by unwrapped.
        val constructor = rV4669.f(343212160) ?: rV4669.g(
            626 - Color.blue(0),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            52 - Drawable.resolveOpacity(0, 0),
            -1647190556, null, arrayOf<Class<*>>()
        )
        (constructor as Constructor<*>).newInstance()
    },
    @JvmField val D: Any = unwrapped {
        // D must be created before E, whose constructor takes D as its single argument.
        val constructor = rV4669.f(1332687961) ?: rV4669.g(
            504 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 64,
            -959715011, null, arrayOf<Class<*>>()
        )
        (constructor as Constructor<*>).newInstance()
    },
    @JvmField val E: Any = unwrapped {
        // Unlike the other reflective fields, this constructor takes one parameter, whose type is
        // itself resolved through rV4669.e before the constructor lookup.
        val constructor = rV4669.f(1012215338) ?: run {
            val first = 568 - TextUtils.getOffsetAfter("", 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val second = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
            val third = (ViewConfiguration.getJumpTapTimeout() shr 16) + 58
            val typeIndex = Drawable.resolveOpacity(0, 0) + 504
            val parameterType = rV4669.e(
                ExpandableListView.getPackedPositionType(0L).toChar(),
                typeIndex,
                64 - KeyEvent.getDeadChar(0, 0)
            ) as Class<*>
            // The one-element type array must match the single argument D passed to newInstance.
            rV4669.g(first, second, third, -1242434738, null, arrayOf(parameterType))
        }
        (constructor as Constructor<*>).newInstance(D)
    },
    ignored: k0_2,
    @JvmField val F: l0_2 = l0_2(),
    @JvmField val G: g0_2 = g0_2(g, i),
    shared: bc = bc(),
    @JvmField val H: w2_2 = w2_2(shared),
    @JvmField val I: e0_2 = e0_2(shared),
    @JvmField val J: M_2 = M_2(shared, context),
    @JvmField val K: b2_2 = b2_2(shared),
    @JvmField val L: J1_2 = J1_2(shared, context),
) {
    // Private helpers here stay callable from the constructor defaults because a class can see its
    // companion's private members.
    companion object h_2 {
        /**
         * Used as the default for q; it is a single shared instance for every object built with
         * that default.
         */
        @JvmField
        val N = unregisterForContextMenu(
            false,
            1500L,
            30,
            5000,
            false,
            1500L,
            30,
            5000,
            true,
            true,
            100L,
            1,
            false,
            true
        )

        /**
         * Default for r, shared in the same way as N.
         */
        @JvmField
        val O = C1722.z0_2.e

        /** Rethrows the cause of a failed call, or the failure itself when it has no cause. */
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // The block is inlined, so any return or exception it raises happens in the
                // caller's frame.
                block()
            } catch (e: Throwable) {
                // Method.invoke and Constructor.newInstance wrap the target's exception in
                // InvocationTargetException, so rethrowing the cause surfaces the original error.
                // Only one level of wrapping is removed, and an exception with no cause is
                // rethrown as is.
                throw e.cause ?: e
            }

        /**
         * The order must match the argument list in obtain: the long is 0L, the two booleans are
         * false, the Function1 slot gets the provider, the int is 7 and the Object is null.
         */
        private fun providerParameterTypes(): Array<Class<*>> = arrayOf(
            java.lang.Long.TYPE,
            java.lang.Boolean.TYPE,
            java.lang.Boolean.TYPE,
            Function1::class.java,
            Integer.TYPE,
            Any::class.java
        )

        /**
         * Runs [provider] through the reflectively resolved wrapper method and returns its value,
         * or null when it yields none.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> obtain(provider: Any, lookup: () -> Any): T? {
            // Catching here means a failure in the lookup, in the invocation or in the cast to
            // D8871 reaches the caller as its underlying cause.
            val result = unwrapped {
                // The lookup lambda runs only when rV4669.f returns null.
                val method = rV4669.f(942509419) ?: lookup()
                (method as Method).invoke(null, 0L, false, false, provider, 7, null) as D8871
            }
            // T is erased, so this cast is unchecked; a value of the wrong type fails only when
            // the caller's default assigns it to a field of the concrete service type.
            return component9.D8871(result, null) as T?
        }
    }
}
