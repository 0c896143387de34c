/*
 * Five private routines share one pattern. Each derives a 64-bit value from two Long arguments and
 * turns it into an object through a static java.lang.Long method found by a decoded name. It then
 * fetches an object from the FieldHolderH singleton through component5 and invokes a two-Object
 * Map method on that object, passing a decoded key and the value. Every Long method name, key and
 * Map method name comes from decodeChars, whose String result is read back from slot 0 of a
 * one-element array. The routines rewrite the shared index and step counters at the start and
 * sometimes at the end, and fourthChain and storeSystemValue branch on their parity.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

// Each chain joins its two arguments into one long, boxes it through a reflected Long method
// and hands it, under a decoded key, to a two-argument method of FieldHolderH's map.
// Errors thrown by a reflective call are rethrown as their cause when they have one.
object StringTables {

    @JvmField
    var seed: Long = 0L

    /**
     * Starts as null and is filled by initKeyBytes.
     */
    @JvmField
    var keyBytes: ByteArray? = null

    // Rolling counters updated on every call.
    @JvmField
    var index: Int = 0

    /**
     * Each routine derives index and step from each other modulo 128, so both stay in 0..127 as
     * long as neither is set negative from outside through these public fields.
     */
    @JvmField
    var step: Int = 0

    /**
     * Constants keeps all its fields in its companion, so this instance carries no state of its
     * own.
     */
    @JvmField
    val constants: Constants = Constants()

    @JvmStatic
    fun initKeyBytes() {
        // Each call installs a new array, so references taken earlier keep pointing at the old
        // bytes.
        keyBytes = byteArrayOf(30, -87, -60, -80)
    }

    /**
     * The counters move before any reflection runs, so a failed call still leaves them advanced:
     * with step = 0, index becomes 107 and step 110. Later steps are skipped once one throws.
     */
    private fun firstChain(argument1: Long, argument2: Long) {
        // argument2 fills the high 32 bits and argument1 is XORed over them. For example,
        // argument1 = 5 and argument2 = 1 give 4294967296 xor 5 = 4294967301. A negative argument1
        // sign-extends and so also flips the high bits.
        val combined = argument1 xor (argument2 shl 32)
        index = (step + 107) % 128
        step = (index + 3) % 128

        val resultObject = try {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // Only the sign of the scroll friction enters the seed, as -1, 0 or 1 subtracted from
            // 10478, so the decoded name follows that platform value.
            val nameSeed = (10478 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val nameBound = 8 - elapsedRealtimeNanos.compareTo(0L)
            val nameShift = ViewConfiguration.getLongPressTimeout() shr 16
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(nameSeed, nameBound, nameShift, nameOut)
            // The lookup wants a public java.lang.Long method taking a primitive long, and the
            // null receiver in invoke requires it to be static.
            val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(null, combined)
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, and
            // rethrowing the cause hands callers the original exception. Any other Throwable that
            // has a cause is unwrapped the same way, and one without a cause passes through
            // unchanged.
            throw e.cause ?: e
        }

        // INSTANCE is read outside any try, so a missing field or an access failure reaches the
        // caller without unwrapping.
        val fieldHolderH = FieldHolderH::class.java.getField("INSTANCE").get(null)
        val fieldInstance = try {
            // The result of component5 is later used as the receiver of a Map method, so it must
            // implement Map or that invoke throws IllegalArgumentException.
            val method = FieldHolderH::class.java.getMethod("component5")
            method.isAccessible = true
            method.invoke(fieldHolderH)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val keySeed = (1 - zoomControlsTimeout.compareTo(0L)).toChar()
        val keyBound = (ViewConfiguration.getFadingEdgeLength() shr 16) + 3
        val keyShift = 7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val keyOut = arrayOfNulls<Any>(1)
        decodeChars(keySeed, keyBound, keyShift, keyOut)
        val decoded = keyOut[0] as String

        try {
            // Slot 0 takes the decoded key and slot 1 the object from the Long call, so the Map
            // method receives them in that order.
            val arguments = arrayOfNulls<Any>(2)
            arguments[1] = resultObject
            arguments[0] = decoded
            val methodSeed = ((ViewConfiguration.getScrollBarSize() shr 8) + 37040).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val methodBound = 3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val methodShift = 9 - Process.getGidForName("")
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(methodSeed, methodBound, methodShift, methodOut)
            // Two Object parameters match the erased signature of a generic two-argument Map
            // method.
            val method = Map::class.java.getMethod(methodOut[0] as String, Any::class.java, Any::class.java)
            method.isAccessible = true
            method.invoke(fieldInstance, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Runs the same three steps as firstChain with its own decode inputs, but moves step first.
     * For example, index = 100 gives step (100 + 77) % 128 = 49 and then index (49 + 95) % 128 =
     * 16.
     */
    private fun secondChain(argument1: Long, argument2: Long) {
        val combined = argument1 xor (argument2 shl 32)
        step = (index + 77) % 128
        index = (step + 95) % 128

        val resultObject = try {
            // Here the seed, bound and shift come from View and TextUtils helpers instead of
            // ViewConfiguration, so the decoded name depends on what those helpers return.
            val nameSeed = (10477 - View.getDefaultSize(0, 0)).toChar()
            val nameBound = 7 - TextUtils.getTrimmedLength("")
            val nameShift = TextUtils.indexOf("", '0', 0, 0) + 1
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(nameSeed, nameBound, nameShift, nameOut)
            val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(null, combined)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Each routine repeats the singleton and component5 lookup instead of caching it, so every
        // call uses whatever component5 returns at that moment.
        val fieldHolderH = FieldHolderH::class.java.getField("INSTANCE").get(null)
        val fieldInstance = try {
            val method = FieldHolderH::class.java.getMethod("component5")
            method.isAccessible = true
            method.invoke(fieldHolderH)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val keySeed = View.MeasureSpec.getSize(0).toChar()
        val keyBound = Gravity.getAbsoluteGravity(0, 0) + 3
        val keyShift = TextUtils.lastIndexOf("", '0', 0) + 23
        val keyOut = arrayOfNulls<Any>(1)
        decodeChars(keySeed, keyBound, keyShift, keyOut)
        val decoded = keyOut[0] as String

        try {
            val arguments = arrayOfNulls<Any>(2)
            arguments[1] = resultObject
            arguments[0] = decoded
            val methodSeed = (KeyEvent.normalizeMetaState(0) + 37040).toChar()
            val methodBound = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3
            val methodShift = 10 - (ViewConfiguration.getTouchSlop() shr 8)
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(methodSeed, methodBound, methodShift, methodOut)
            val method = Map::class.java.getMethod(methodOut[0] as String, Any::class.java, Any::class.java)
            method.isAccessible = true
            method.invoke(fieldInstance, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Advances both counters before the work and overwrites index again at the end. For example,
     * step = 10 gives index 65 and step (65 + 101) % 128 = 38.
     */
    private fun thirdChain(argument1: Long, argument2: Long) {
        val combined = argument1 xor (argument2 shl 32)
        index = (step + 55) % 128
        step = (index + 101) % 128

        val resultObject = try {
            val nameSeed = (10477 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val nameBound = 8 - globalActionKeyTimeout.compareTo(0L)
            val nameShift = Color.argb(0, 0, 0, 0)
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(nameSeed, nameBound, nameShift, nameOut)
            val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(null, combined)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val fieldHolderH = FieldHolderH::class.java.getField("INSTANCE").get(null)
        val fieldInstance = try {
            val method = FieldHolderH::class.java.getMethod("component5")
            method.isAccessible = true
            method.invoke(fieldHolderH)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val complexToFloat = TypedValue.complexToFloat(0)
        // Only the sign of complexToFloat is used. A sign of -1 would convert to char 65535,
        // because toChar keeps the low 16 bits.
        val keySeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
        val keyBound = 3 - TextUtils.indexOf("", "", 0)
        val keyShift = 19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val keyOut = arrayOfNulls<Any>(1)
        decodeChars(keySeed, keyBound, keyShift, keyOut)
        val decoded = keyOut[0] as String

        try {
            val arguments = arrayOfNulls<Any>(2)
            arguments[1] = resultObject
            arguments[0] = decoded
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val methodSeed = (packedPositionForChild.compareTo(0L) + 37041).toChar()
            val complexToFloat1 = TypedValue.complexToFloat(0)
            val methodBound = 3 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)
            val methodShift = KeyEvent.getDeadChar(0, 0) + 10
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(methodSeed, methodBound, methodShift, methodOut)
            val method = Map::class.java.getMethod(methodOut[0] as String, Any::class.java, Any::class.java)
            method.isAccessible = true
            method.invoke(fieldInstance, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // This last write happens only if the Map call returns normally. With step = 38 it sets
        // index to 119.
        index = (step + 81) % 128
    }

    /**
     * Sets index from step but never changes step, so the parity of step at entry decides whether
     * the routine ends by throwing.
     */
    private fun fourthChain(argument1: Long, argument2: Long) {
        val combined = argument1 xor (argument2 shl 32)
        index = (step + 73) % 128

        val resultObject = try {
            val nameSeed = (10477 - ExpandableListView.getPackedPositionType(0L)).toChar()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Because the comparison is against -1 rather than 0, a thread time of zero still
            // counts as greater.
            val nameBound = 8 - currentThreadTimeMillis.compareTo(-1L)
            val nameShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(nameSeed, nameBound, nameShift, nameOut)
            val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(null, combined)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val fieldHolderH = FieldHolderH::class.java.getField("INSTANCE").get(null)
        val fieldInstance = try {
            val method = FieldHolderH::class.java.getMethod("component5")
            method.isAccessible = true
            method.invoke(fieldHolderH)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val keySeed = (packedPositionForChild.compareTo(0L) + 50720).toChar()
        val keyBound = TextUtils.lastIndexOf("", '0', 0) + 4
        val keyShift = ExpandableListView.getPackedPositionGroup(0L) + 25
        val keyOut = arrayOfNulls<Any>(1)
        decodeChars(keySeed, keyBound, keyShift, keyOut)
        val decoded = keyOut[0] as String

        try {
            val arguments = arrayOfNulls<Any>(2)
            arguments[1] = resultObject
            arguments[0] = decoded
            val methodSeed = (ExpandableListView.getPackedPositionGroup(0L) + 37040).toChar()
            val methodBound = (ViewConfiguration.getPressedStateDuration() shr 16) + 3
            val methodShift = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 10
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(methodSeed, methodBound, methodShift, methodOut)
            val method = Map::class.java.getMethod(methodOut[0] as String, Any::class.java, Any::class.java)
            method.isAccessible = true
            method.invoke(fieldInstance, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // With step = 0, next is 69: index becomes 69 and, since 69 is odd, a NullPointerException
        // follows. With step = 1, next is 70 and the routine returns normally. In both cases the
        // Map method has already run before the check.
        val next = step + 69
        index = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Unlike the other routines, the 64-bit value depends on counter parity. step is only copied
     * into a local, so this routine leaves step unchanged.
     */
    private fun storeSystemValue(argument1: Long, argument2: Long) {
        var current = step
        val next = current + 49
        index = next % 128
        // Kotlin masks a Long shift count to its low six bits, so shl 110 shifts by 46. With step
        // = 0, next = 49 is odd and the value becomes argument1 * (argument2 shl 46). With step =
        // 1, next = 50 is even and the usual XOR form is used.
        val combined = if (next % 2 != 0) argument1 * (argument2 shl 110) else argument1 xor (argument2 shl 32)
        current += 31
        // This replaces the index written just before, so the routine leaves index at (step + 31)
        // % 128, for example 31 when step = 0.
        index = current % 128

        val resultObject = try {
            val nameSeed = (Color.argb(0, 0, 0, 0) + 10477).toChar()
            val nameBound = 7 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val nameShift = 1 - elapsedRealtimeNanos.compareTo(0L)
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(nameSeed, nameBound, nameShift, nameOut)
            val method = Long::class.javaObjectType.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(null, combined)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val fieldHolderH = FieldHolderH::class.java.getField("INSTANCE").get(null)
        val fieldInstance = try {
            val method = FieldHolderH::class.java.getMethod("component5")
            method.isAccessible = true
            method.invoke(fieldHolderH)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val keySeed = (51351 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
        val keyBound = TextUtils.getCapsMode("", 0, 0) + 3
        val keyShift = 16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val keyOut = arrayOfNulls<Any>(1)
        decodeChars(keySeed, keyBound, keyShift, keyOut)
        val decoded = keyOut[0] as String

        try {
            val arguments = arrayOfNulls<Any>(2)
            arguments[1] = resultObject
            arguments[0] = decoded
            val methodSeed = ((ViewConfiguration.getLongPressTimeout() shr 16) + 37040).toChar()
            val methodBound = KeyEvent.keyCodeFromString("") + 3
            val methodShift = View.combineMeasuredStates(0, 0) + 10
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(methodSeed, methodBound, methodShift, methodOut)
            val method = Map::class.java.getMethod(methodOut[0] as String, Any::class.java, Any::class.java)
            method.isAccessible = true
            method.invoke(fieldInstance, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * All state lives in the companion, so every Constants instance, StringTables.constants
     * included, sees the same values.
     */
    class Constants {
        companion object {
            @JvmField
            var cacheBytes: ByteArray? = null

            @JvmField
            var cursor: Int = 0

            @JvmField
            var data: ByteArray? = null

            @JvmField
            var counter: Int = 0

            @JvmField
            var position: Int = 0

            @JvmField
            var offset: Int = 0

            @JvmField
            val table: CharArray

            @JvmField
            val magic: Long
        }
    }
}
