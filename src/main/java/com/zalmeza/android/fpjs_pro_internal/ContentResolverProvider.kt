/*
 * Hands out a Context's ContentResolver as a function of a SafeWithTimeoutProContext, and in the
 * companion runs a staged environment check that returns a four-slot result. invoke sets
 * flowCounterA from flowCounterB and then calls getContentResolver, which sets flowCounterB from
 * flowCounterA; checkEnvironment updates the same two counters. checkEnvironment builds its method
 * names, class names, file paths and expected lines at run time through decryptString and
 * decodeName, which resolve helper methods through ReflectionCache and read the byte tables that
 * the companion's init fills. Every early return carries a status different from input, while the
 * final fallback carries input itself.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import java.util.Random

/**
 * Keeps the Context whose resolver is handed out; the SafeWithTimeoutProContext argument fits the
 * Function1 shape, but neither method reads it.
 */
class ContentResolverProvider(
    private val context: Context
): Function1<SafeWithTimeoutProContext, ContentResolver> {

    /**
     * Reads context.contentResolver after stepping the shared counters: flowCounterB becomes
     * (flowCounterA + 63) % 128, so from the initial flowCounterA of 0 it becomes 63. Both
     * branches fetch the resolver the same way, and the !! raises a NullPointerException here for
     * a null resolver instead of passing null to the caller.
     */
    fun getContentResolver(
        safeContext: SafeWithTimeoutProContext
    ): ContentResolver {
        val counter = flowCounterA + 63
        flowCounterB = counter % 128
        val parity = counter % 2
        val resolver: ContentResolver
        if (parity == 0) {
            resolver = context.contentResolver!!
            val trap = 83 / 0
        } else {
            resolver = context.contentResolver!!
        }
        return resolver
    }

    /**
     * Sets flowCounterA to (flowCounterB + 111) % 128 before delegating. With the initial
     * flowCounterB of 1 it becomes 112, and getContentResolver then derives flowCounterB from that
     * value: (112 + 63) % 128 = 47.
     */
    override fun invoke(safeContext: SafeWithTimeoutProContext): ContentResolver {
        val counter = flowCounterB + 111
        flowCounterA = counter % 128
        val parity = counter % 2
        val resolver = getContentResolver(safeContext)
        if (parity != 0) {
            val trap = 99 / 0
        }
        return resolver
    }

    companion object {
        /**
         * Byte table read by decodeName; each output byte after the first subtracts one entry from
         * the running value and adds 6.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        /**
         * Byte table from which decryptString builds a helper method name on a cache miss; entry
         * [1] sets the name length to entry[1] * 3 + 1.
         */
        @JvmField
        var methodNameBytes: ByteArray? = null

        /**
         * decryptCounterA and decryptCounterB are stepped only by decryptString, always modulo
         * 128; init sets them to 0 and 1.
         */
        @JvmField
        var decryptCounterA = 0

        @JvmField
        var decryptCounterB = 0

        /**
         * flowCounterA and flowCounterB are stepped by both instance methods and by
         * checkEnvironment. Each update is taken modulo 128, which keeps them in 0..127 while the
         * operands are non-negative.
         */
        @JvmField
        var flowCounterA = 0

        @JvmField
        var flowCounterB = 0

        /**
         * A val with no initializer, so init must assign it; decryptString XORs it with a fixed
         * literal to get the mask applied to every decoded value.
         */
        @JvmField
        val decryptKey: Long

        /**
         * Runs on first use of the companion, so both tables and decryptKey are set before
         * decryptString, decodeName or checkEnvironment can read them.
         */
        init {
            initDecodeTable()
            decryptCounterA = 0
            decryptCounterB = 1
            initNameTable()
            flowCounterA = 0
            flowCounterB = 1
            decryptKey = -5178615778618697386L
        }

        /**
         * Decodes an obfuscated string character by character through reflected helper methods
         * and stores the result in out[0].
         */
        @JvmStatic
        fun decryptString(s: String, seed: Int, out: Array<Any?>) {
            // Works in two passes over the same positions: the first turns each input char into a
            // Long through a reflected helper, and the second narrows those Longs back to chars.
            // An empty input goes straight to the second pass.
            val chars = s.toCharArray()
            // The same CipherState instance goes to every reflected call, so whatever the helpers
            // keep in it, position included, carries from one character to the next.
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            var index = 0
            // Neither pass increments position itself. Each loop moves forward only through the
            // reflected call that receives state, so that call has to advance position for the
            // loops to end.
            state.position = 0
            decryptCounterB = (decryptCounterA + 113) % 128
            // Set by whichever reflected call fails; every failure path breaks out of the outer
            // loop to the rethrow at the end.
            lateinit var error: Throwable
            outer@ while (true) {
                val position = state.position
                // Once position reaches the input length, the first pass is over and the nested
                // loop assembles the output from values.
                if (position >= chars.size) {
                    val decoded = CharArray(length)
                    state.position = 0
                    while (true) {
                        val current = state.position
                        if (current >= chars.size) {
                            val result = String(decoded)
                            val n1 = decryptCounterB + 21
                            decryptCounterA = n1 % 128
                            if (n1 % 2 != 0) {
                                throw NullPointerException()
                            }
                            out[0] = result
                            return
                        }
                        // toInt().toChar() keeps only the low 16 bits of each masked Long, so any
                        // higher bits from the helper are dropped.
                        decoded[current] = values[current].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Cache key 1846919219 is the same advancing helper the first pass
                            // calls after each character; it is resolved only on a cache miss.
                            var method: Any? = ReflectionCache.getCached(1846919219)
                            if (method == null) {
                                // If the pid is below 2^22 and uptime and CPU time are positive,
                                // these arguments come out as 298, char 0 and 63. These are the
                                // same values the first pass computes for this key.
                                val n1 = (android.os.Process.myPid() shr 22) + 298
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = ReflectionCache.resolve(
                                    n1,
                                    (java.lang.Long.signum(uptimeMillis) - 1).toChar(),
                                    java.lang.Long.signum(elapsedCpuTime) + 62,
                                    -407823017,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            error = t
                            break@outer
                        }
                    }
                }
                decryptCounterA = (decryptCounterB + 115) % 128
                val c = chars[position]
                val value: Long
                try {
                    // The helper takes the char code plus the shared state twice, and its result
                    // is cast straight to Long. A helper that returns anything else fails the cast
                    // and lands in the catch.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method: Any? = ReflectionCache.getCached(2123814354)
                    if (method == null) {
                        // The resolver arguments come from platform calls: a max volume above zero
                        // gives 4131 - 1 = 4130, group 0 of packed position 0 gives char 0, and a
                        // fade duration below 65536 gives 59.
                        val maxVolume = AudioTrack.getMaxVolume()
                        val n1 = 4131 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val n2 = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val n3 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 59
                        // Builds the helper name from methodNameBytes. With b = table[1], the name
                        // has b*3+1 bytes and the first byte is 97 - b*3; each later byte adds the
                        // entry at a cursor whose first read is at index b + 4. Example: b = 2
                        // gives 7 bytes, starting at 91, and reads entries 6 through 11.
                        val table = methodNameBytes
                        val b = table!![1]
                        val b1 = b
                        var n4 = (b1 - 1).toByte() + 4
                        var n5 = 97 - b1 * 3
                        val n6 = b * 3
                        val bytes = ByteArray(n6 + 1)
                        while (true) {
                            n4++
                            bytes[index] = n5.toByte()
                            if (index == n6) {
                                method = ReflectionCache.resolve(
                                    n1, n2, n3, -147715914,
                                    String(bytes, Charsets.ISO_8859_1),
                                    arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                                )
                                break
                            }
                            val b2 = table[n4]
                            index++
                            n5 += b2
                        }
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    error = t
                    break@outer
                }
                // Every position is XORed with the same 64-bit mask (decryptKey xor the literal),
                // so the per-character variation comes only from the helper's result.
                values[position] = value xor (decryptKey xor 0x978c524dc7d1da72uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Advances state through the same helper the second pass uses, before the next
                    // character is read.
                    var method: Any? = ReflectionCache.getCached(1846919219)
                    if (method == null) {
                        // MeasureSpec.getMode(0) is 0, so the first argument is 298. lastIndexOf
                        // on an empty string yields -1, so -1 - (-1) gives char 0. A thread
                        // priority in -20..19, plus 20 and shifted right by 6, gives 0, so the
                        // third argument is 63.
                        method = ReflectionCache.resolve(
                            298 - View.MeasureSpec.getMode(0),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 63,
                            -407823017,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                    // Resets index so that any later cache miss builds the name from byte 0 again.
                    index = 0
                    continue@outer
                } catch (t: Throwable) {
                    error = t
                }
                break@outer
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when there is one, and the throwable itself only when it has no
            // cause.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /** Builds a short name from the name table and stores it in out[0]. */
        @JvmStatic
        fun decodeName(base: Byte, start: Short, size: Short, out: Array<Any?>) {
            // The output has 4 - size*3 bytes: size 0 gives 4 bytes and size 1 gives 1. Any larger
            // size makes the length negative, and the allocation throws
            // NegativeArraySizeException.
            val n = size * 3
            // The cursor starts at 3 - start*4 and is incremented before each read, so the first
            // entry read is at 4 - start*4, which is index 4 when start is 0.
            var tableIndex = 3 - start * 4
            // The first byte is base*3 + 99, and each later byte subtracts the next table entry
            // and adds 6. Example: base 0 gives 99, and a following entry of 6 leaves the next
            // byte at 99 as well.
            var value = base * 3 + 99
            val bytes = ByteArray(4 - n)
            val last = 3 - n
            val table = nameBytes
            var position: Int
            // With no table, only the first value is shifted, by 6 - last. When size is 1, last is
            // 0, so the single byte is base*3 + 105 and the table is never read.
            if (table == null) {
                position = 0
                value = value + -last + 6
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // name has exactly one char per byte built above.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                tableIndex++
                val b1 = table!![tableIndex]
                position++
                value = value + -b1 + 6
            }
        }

        /**
         * Called from init after initDecodeTable; decodeName reads whatever array is stored here.
         */
        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
        }

        /**
         * Called first in init; decryptString reads this table only when its name-building lookup
         * misses the cache.
         */
        @JvmStatic
        fun initDecodeTable() {
            methodNameBytes = byteArrayOf()
        }

        /**
         * Runs the environment checks and returns four slots:
         * [0] status code, [1] detail string or null, [2] the input, [3] a hash value.
         */
        @JvmStatic
        fun checkEnvironment(input: Int, seed: Int): Array<Any?> {
            // Slots 0, 2 and 3 are one-element IntArrays, not boxed ints, so callers read them as
            // (result[i] as IntArray)[0]. Every return path builds a fresh array, and slot 2
            // always holds input.
            lateinit var result: Array<Any?>
            // The nested do-while(false) blocks serve as labelled exits: break@l2 lands on the
            // default result at the bottom of l1, and break@l1 skips that default.
            l1@ do {
                l2@ do {
                    val inverted: Int
                    val methodNames: Array<String?>
                    try {
                        // Color.rgb(0, 0, 0) is opaque black with alpha 0xFF, so rgb and the
                        // values derived from it are fixed; only input varies the seed for the
                        // first name.
                        val rgb = Color.rgb(0, 0, 0)
                        val n3 = rgb * 69 - 1125733799
                        val n4 = rgb.inv()
                        val n5 = (n4 xor 0xfeff9f32.toInt()) or (n4 and 0xfeff9f32.toInt())
                        inverted = input.inv()
                        val n6 = -(-((((n5 xor inverted) or (n5 and inverted)).inv()
                                or ((rgb xor 0x10060cd) or (rgb and 0x10060cd)).inv()
                                or ((input xor 0x10060cd) or (input and 0x10060cd)).inv()) * -68))
                        val n7 = ((n4 xor inverted) or (n4 and inverted) or 0x10060cd).inv() * -68 +
                                (((n3 or n6) shl 1) - (n6 xor n3))
                        val n8 = (n4 or (0xfeff9f32.toInt() or inverted).inv()) * 68
                        // Two method names are decoded first. Any exception while decoding them
                        // leads to the default result, whose status is input xor 2.
                        methodNames = arrayOfNulls(2)
                        val out1 = arrayOfNulls<Any>(1)
                        decryptString("",
                            (n7 and n8) + (n8 or n7), out1)
                        methodNames[0] = out1[0] as String?
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        // With a positive elapsedRealtime, n9 is 1. Because (a xor b) + ((a and b)
                        // shl 1) equals a + b, the seed is 0xbe5a + 1 = 0xbe5b.
                        val n9 = -(-java.lang.Long.signum(elapsedRealtime))
                        val out2 = arrayOfNulls<Any>(1)
                        decryptString("",
                            (n9 xor 0xbe5a) + ((n9 and 0xbe5a) shl 1), out2)
                        methodNames[1] = out2[0] as String?
                    } catch (e: Exception) {
                        break@l2
                    }
                    val counter = flowCounterA
                    // (c xor 0x49) + ((c and 0x49) shl 1) equals c + 0x49, so flowCounterB becomes
                    // (flowCounterA + 73) % 128.
                    flowCounterB = ((counter xor 0x49) + ((counter and 0x49) shl 1)) % 128
                    lateinit var detectedHash: IntArray
                    l3@ do {
                        try {
                            var index = 0
                            // Each name is tried as a no-argument method on a class that is
                            // decoded again on every iteration. The first one that returns true
                            // ends the loop with status input xor 1; if neither does, control
                            // falls out to the result whose status equals input.
                            while (index < 2) {
                                val methodName = methodNames[index]
                                // A max key code below 65536 makes n5 zero, so the seed is 0xe893
                                // by the same sum identity.
                                val n5 = KeyEvent.getMaxKeyCode() shr 16
                                val out1 = arrayOfNulls<Any>(1)
                                decryptString("",
                                    (n5 xor 0xe893) + ((n5 and 0xe893) shl 1), out1)
                                val c = Class.forName(out1[0] as String?)
                                // The Class object is passed as the receiver, which Method.invoke
                                // ignores for a static method. A null or non-Boolean result fails
                                // the cast, and the exception goes to the default result.
                                if (!(c.getMethod(methodName).invoke(c) as Boolean)) {
                                    index++
                                    continue
                                }
                                // Built only when a check returns true. detectedHash is assigned
                                // only here, and break@l3 is the only way to reach the write to it
                                // after l3.
                                result = arrayOfNulls(4)
                                val status = IntArray(1)
                                result[0] = status
                                val echo = IntArray(1)
                                result[2] = echo
                                detectedHash = IntArray(1)
                                result[3] = detectedHash
                                echo[0] = input
                                // (~(x and 1)) and (x or 1) is x xor 1, so this status always
                                // differs from input in its lowest bit.
                                status[0] = (input and 1).inv() and (input or 1)
                                result[1] = null
                                break@l3
                            }
                            // Reached when neither method returned true: status equals input, and
                            // slot 3 gets a hash mixed from a random int, NoiseSource and seed.
                            result = arrayOfNulls(4)
                            val status = IntArray(1)
                            result[0] = status
                            val echo = IntArray(1)
                            result[2] = echo
                            result[3] = IntArray(1)
                            echo[0] = input
                            status[0] = input
                            result[1] = null
                            // Because a fresh Random value and NoiseSource feed this hash, it can
                            // differ between calls even with the same input and seed.
                            val nextInt = Random().nextInt()
                            val n5 = nextInt.inv()
                            val n6 = (0x87ee5c75.toInt() or nextInt).inv()
                            val n7 = ((nextInt or 0xff3591fd.toInt()).inv() or (0xca6e02 or n5).inv()) * 575 +
                                    (((n5 or 0x7811a38a).inv() or n6) * -575 +
                                    (((0xff3591fd.toInt() or n5).inv() or n6) * 1150 + 43034648))
                            val n8 = n7 * -864
                            val n9 = n7.inv()
                            // The terms cancel. n10 is the complement of all ones, which is 0, so
                            // n11 = -865*n9 and n12 = -864*n7 + 865*(n7 + 1) = n7 + 865. Adding
                            // 865*input and 865*inverted, whose sum is -865, leaves n14 equal to
                            // n7.
                            val n10 = ((0xffffffff.toInt() xor inverted) or inverted).inv()
                            val n11 = ((n10 and n9) or (n9 xor n10)) * -865
                            // ((a or b) shl 1) - (a xor b) equals a + b, as does (a and b) + (a or
                            // b); both forms recur throughout this method as plain additions.
                            val n12 = ((n8 or n11) shl 1) - (n8 xor n11)
                            val n13 = inverted * 865
                            val n14 = (((n9 and inverted) or (n9 xor inverted)).inv() or inverted.inv()) * 865 +
                                    ((n12 and n13) + (n13 or n12))
                            val noise = NoiseSource.next()
                            val n15 = n14 * -1975
                            val n16 = seed * 989
                            val n17 = (n15 xor n16) + ((n15 and n16) shl 1)
                            val n18 = n14.inv()
                            val n19 = ((n18 xor seed) or (n18 and seed)).inv()
                            val n20 = ((n19 and noise) or (noise xor n19)) * 988
                            val n21 = (n17 xor n20) + ((n20 and n17) shl 1)
                            val n22 = seed.inv()
                            val n23 = noise.inv()
                            val n24 = (((n14 and n23) or (n23 xor n14)).inv() or ((n22 xor n14) or (n22 and n14)).inv()) * -1976
                            val n25 = (n18 or seed).inv() or ((noise and n22) or (n22 xor noise)).inv()
                            val n26 = ((n23 xor seed) or (n23 and seed)).inv()
                            val n27 = (n21 xor n24) + ((n24 and n21) shl 1) -
                                    (-(-(((n25 and n26) or (n25 xor n26)) * 988))).inv() - 1
                            // The last three steps are the xorshift32 rounds x ^= x shl 13, x ^= x
                            // ushr 17, x ^= x shl 5, since (a or b) and (a and b).inv() equals a
                            // xor b. The same finish ends every hash in this method.
                            val n28 = (n27 shl 13) xor n27
                            val n29 = n28 ushr 17
                            val n30 = (n28 or n29) and (n28 and n29).inv()
                            val n31 = n30 shl 5
                            (result[3] as IntArray)[0] = (n30 or n31) and (n30 and n31).inv()
                        } catch (e: Exception) {
                            break@l2
                        }
                        // (flowCounterA + 43) % 128. break@l1 then skips the default result, so
                        // the status stays equal to input.
                        flowCounterB = (flowCounterA + 43) % 128
                        break@l1
                    } while (false)
                    // Only the path where a check returned true gets here. Mixer.mix's result is
                    // combined with seed and input into the value written to detectedHash, which
                    // is already slot 3 of result.
                    val mixed = mixing.Mixer.mix(
                        (0xff6cbfbd.toInt() or input).inv(), -1504,
                        ((0xe34cab2c.toInt() or input).inv() or 0x1c201491) * 1504 + 1919452748,
                        -906315920
                    )
                    try {
                        val n4 = seed * 628 + mixed * 628 -
                                (((seed xor input) or (seed and input) or mixed.inv()) * -627).inv() - 1
                        val n5 = seed.inv()
                        val n6 = ((n5 and input) or (n5 xor input)).inv()
                        val n7 = -(-(((n6 and mixed) or (mixed xor n6)) * -627))
                        val n8 = ((inverted xor seed) or (inverted and seed)).inv()
                        val n9 = ((mixed and input) or (mixed xor input)).inv()
                        val n10 = ((n9 and n8) or (n8 xor n9)) * 627 + (((n4 or n7) shl 1) - (n7 xor n4))
                        val n11 = n10 xor (n10 shl 13)
                        val n12 = n11 ushr 17
                        val n13 = (n11 or n12) and (n11 and n12).inv()
                        val n14 = n13 shl 5
                        detectedHash[0] = (n13.inv() and n14) or (n14.inv() and n13)
                        break@l1
                    } catch (e: Exception) {
                        // Falls through to the default result below.
                    }
                } while (false)
                // Default result after a failed decode or reflective call in the first stage. Its
                // status is input xor 2, by the same identity as above applied to bit 1.
                result = arrayOfNulls(4)
                val status = IntArray(1)
                result[0] = status
                val echo = IntArray(1)
                result[2] = echo
                val hash = IntArray(1)
                result[3] = hash
                echo[0] = input
                status[0] = (input and 2).inv() and (input or 2)
                result[1] = null
                val n2 = ((0xb8323f67.toInt() or input.inv()).inv() or 0x76c3906c) * 398 +
                        (((0xb8323f67.toInt() or input).inv() or 0x76c3906c) * 398 - 1883594276)
                // n3 is n2 + 0x10, and n4 is seed + n3, both by the sum identities, before the
                // xorshift32 finish.
                val n3 = -(-(((n2 or 0x10) shl 1) - (n2 xor 0x10)))
                val n4 = (seed xor n3) + ((n3 and seed) shl 1)
                val n5 = n4 shl 13
                val n6 = (n5 or n4) and (n4 and n5).inv()
                val n7 = n6 ushr 17
                val n8 = (n6.inv() and n7) or (n7.inv() and n6)
                val n9 = n8 shl 5
                hash[0] = (n8 or n9) and (n8 and n9).inv()
            } while (false)
            // Statuses input xor 1 and input xor 2 always differ from input, so the method returns
            // here unless neither check fired.
            if (input != (result[0] as IntArray)[0]) {
                // (b xor 0x43) + ((b and 0x43) shl 1) equals b + 0x43.
                val counterB = flowCounterB
                flowCounterA = ((counterB xor 0x43) + ((counterB and 0x43) shl 1)) % 128
                return result
            }
            val reflectedValue: Long
            // Unlike the first stage, a failure here is not absorbed: the cause of the wrapper is
            // rethrown to the caller, or the throwable itself when it has no cause.
            try {
                var method: Any? = ReflectionCache.getCached(1793141623)
                if (method == null) {
                    // On a cache miss, the helper name comes from decodeName with base, start and
                    // size all 0. That gives a 4-byte name that starts at 99 and uses nameBytes
                    // entries 4 through 6.
                    val n2 = 6356 - ImageFormat.getBitsPerPixel(0)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val c = (java.lang.Long.signum(elapsedCpuTime) - 1).toChar()
                    // A double-tap timeout below 65536 makes n3 equal 51.
                    val n3 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 51
                    val offset: Byte = 0
                    val start = offset
                    val out1 = arrayOfNulls<Any>(1)
                    decodeName(start, offset.toShort(), start.toShort(), out1)
                    method = ReflectionCache.resolve(n2, c, n3, -481954285, out1[0] as String?, arrayOf<Class<*>>())
                }
                // The helper takes no arguments and must return a Long; a failed cast is caught
                // and rethrown like any other failure.
                reflectedValue = (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // x xor -1 is the bitwise complement, so invertedMask is mask.inv() and each (... xor
            // allBits) term in mixedValue is a NOT.
            val mask: Long = 806218899
            val threadId = android.os.Process.myTid()
            val allBits: Long = -1
            val invertedMask = mask xor allBits
            val factor: Long = 191
            val threadIdLong = threadId.toLong()
            val mixedValue = factor * ((((threadIdLong xor allBits) or reflectedValue) xor allBits) or ((invertedMask or reflectedValue) xor allBits)) +
                    ((mask or ((reflectedValue or threadIdLong) xor allBits)) * factor +
                    (-191 * invertedMask + (192 * reflectedValue + -381 * mask))) + -1054230460
            // The first stage's inverted is scoped to its block, so the remaining stages use this
            // one; it has the same value, input.inv().
            val inverted = input.inv()
            // high and low are the upper and lower 32-bit halves of mixedValue, each ANDed with an
            // expression built from input or from truncated CPU time.
            val high = (mixedValue shr 32).toInt() and (
                    ((0xaa537f4c.toInt() or inverted).inv() or (0x55feefbf or input).inv() or (0xffafbbfb.toInt() or input).inv()) * 920 +
                    (((0x526f0c or inverted).inv() or 0x55ac80b3) * 920 +
                    (((0xaa537f4c.toInt() or input).inv() or (inverted or 0xffafbbfb.toInt()).inv()) * 920 + 2038856378)))
            val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
            val low = mixedValue.toInt() and (
                    (cpuTime or 0xfe2d57fd.toInt()) * 744 + ((cpuTime.inv() or 0xac285258.toInt()) * 744 +
                    (((0xfc285758.toInt() or cpuTime).inv() or 0x1d2a802 or (0xae2d52fd.toInt() or cpuTime).inv()) * -744 - 1587633331)))
            val result2: Array<Any?>
            // (a and b) or (a xor b) equals a or b, so this branch runs only when the two masked
            // halves OR together to exactly 1.
            if (((high and low) or (high xor low)) == 1) {
                result2 = arrayOfNulls(4)
                val status = IntArray(1)
                result2[0] = status
                val echo = IntArray(1)
                result2[2] = echo
                result2[3] = IntArray(1)
                echo[0] = input
                // input xor 0xa flips bits 1 and 3, so this status differs from input and the
                // check after the branch returns it.
                status[0] = input xor 0xa
                result2[1] = null
                val myPid = android.os.Process.myPid()
                val n6 = ((myPid or 0x3923daa6).inv() or 0x69bec40) * 70 +
                        ((0x3fbbfee6 or myPid).inv() * 70 + (((0x3fb836e6 or myPid).inv() or 0x3c800) * -140 - 1404381172))
                val noise = NoiseSource.next()
                val n7 = n6 * 85
                val n8 = n6.inv()
                val n9 = ((0xffffffef.toInt() xor n8) or (0x10.inv() and n8)).inv()
                val n10 = noise.inv()
                val n11 = (0xffffffef.toInt() or n10).inv()
                val n12 = (n9 and n11) or (n9 xor n11)
                val n13 = ((n8 xor n10) or (n8 and n10)).inv()
                val n14 = (n6 xor 0x10) or (n6 and 0x10)
                val n15 = ((n12 and n13) or (n12 xor n13) or ((n14 xor noise) or (n14 and noise)).inv()) * -84 +
                        ((0x550 xor n7) + ((n7 and 0x550) shl 1))
                val n16 = (noise or n8).inv()
                val n17 = (n16 and 0x10) or (n16 xor 0x10)
                val n18 = ((n6 and n10) or (n10 xor n6)).inv()
                val n19 = -(-(((n17 and n18) or (n17 xor n18)) * -84))
                val n20 = n14.inv()
                val n21 = -(-(((n18 and n20) or (n18 xor n20)) * 84 + ((n15 and n19) + (n19 or n15))))
                // n22 is seed + n21 by the sum identity, and the three lines after it are the
                // xorshift32 finish.
                val n22 = (seed xor n21) + ((n21 and seed) shl 1)
                val n23 = (n22 shl 13) xor n22
                val n24 = n23 xor (n23 ushr 17)
                val n25 = n24 shl 5
                (result2[3] as IntArray)[0] = (n24 or n25) and (n24 and n25).inv()
            } else {
                // Status equals input here, so execution goes on to the file checks after this
                // branch.
                result2 = arrayOfNulls(4)
                val status = IntArray(1)
                result2[0] = status
                val echo = IntArray(1)
                result2[2] = echo
                val hash = IntArray(1)
                result2[3] = hash
                echo[0] = input
                status[0] = input
                result2[1] = null
                val n6 = (0xe1730160.toInt() or inverted) * 754 +
                        (((0xfb7f13ed.toInt() or input).inv() or (0x5ecffeff or inverted).inv()) * -754 +
                        (((0xe1730160.toInt() or input).inv() or 0x480ec12 or (0x5a4f12ed or input).inv()) * -754 + 2000438224))
                val n7 = n6 * -519
                val n8 = -(-(seed * 521))
                val n9 = ((n7 or n8) shl 1) - (n7 xor n8)
                val n10 = n6.inv()
                val n11 = seed.inv()
                val n12 = ((n10 or n11 or inverted).inv() or ((seed xor input) or (seed and input)).inv()) * 520
                val n13 = (n9 xor n12) + ((n9 and n12) shl 1)
                val n14 = ((n11 xor inverted) or (n11 and inverted)).inv()
                val n15 = ((n6 xor input) or (n6 and input)).inv()
                val n16 = ((n14 and n15) or (n14 xor n15)) * -1040
                val n17 = (n13 xor n16) + ((n16 and n13) shl 1)
                val n18 = (n10 or inverted).inv()
                val n19 = ((n6 and n11) or (n11 xor n6)).inv()
                val n20 = (n19 and n18) or (n18 xor n19)
                val n21 = ((n20 and n15) or (n20 xor n15)) * 520
                val n22 = (n17 and n21) + (n21 or n17)
                val n23 = n22 shl 13
                val n24 = (n23 or n22) and (n22 and n23).inv()
                val n25 = n24 ushr 17
                val n26 = (n24.inv() and n25) or (n25.inv() and n24)
                val n27 = n26 shl 5
                hash[0] = (n26.inv() and n27) or (n27.inv() and n26)
                val counterB = flowCounterB
                // ((b or 0x3f) shl 1) - (b xor 0x3f) equals b + 0x3f.
                flowCounterA = (((counterB or 0x3f) shl 1) - (counterB xor 0x3f)) % 128
            }
            // Returns only when the branch above chose input xor 0xa.
            if (input != (result2[0] as IntArray)[0]) {
                val n6 = flowCounterB + 97
                flowCounterA = n6 % 128
                if (n6 % 2 != 0) {
                    val trap = 68 / 0
                }
                return result2
            }
            // s ends up holding the first file's first line only when the file is readable and
            // that line differs from the decoded expected string; every other outcome leaves it
            // null.
            var s: String? = null
            try {
                val n6 = 55437 - (-TextUtils.lastIndexOf("", '0', 0)).inv()
                val out2 = arrayOfNulls<Any>(1)
                decryptString("",
                    n6, out2)
                val file = File(out2[0] as String?)
                // An unreadable file skips the read and sets s to null.
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    val matches: Boolean
                    try {
                        // readLine returns null for an empty file, so s!! throws
                        // NullPointerException. The inner catch closes both readers and rethrows,
                        // and the outer catch then sets s to null.
                        s = bufferedReader.readLine()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // complexToFloat(0) is 0.0, so n7 is 0 and the seed is (0 and 0x6bbd) + (0
                        // or 0x6bbd) = 0x6bbd.
                        val n7 = -(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val out3 = arrayOfNulls<Any>(1)
                        decryptString("", (n7 and 0x6bbd) + (n7 or 0x6bbd), out3)
                        matches = s!!.equals(out3[0] as String?)
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    // A line equal to the expected string is cleared to null; a line that differs
                    // is kept in s.
                    if (!matches) {
                        reader.close()
                        bufferedReader.close()
                    } else {
                        reader.close()
                        bufferedReader.close()
                        s = null
                    }
                } else {
                    s = null
                }
            } catch (e: Exception) {
                s = null
            }
            // Second file: secondMatches is true only if the file is readable and its first line
            // equals the decoded string.
            var secondMatches = false
            l5@ do {
                l6@ do {
                    try {
                        val n6 = -TextUtils.getOffsetAfter("", 0)
                        val n7 = n6 * 868
                        val n8 = (n7 xor 0x1332134) + ((n7 and 0x1332134) shl 1)
                        val n9 = n6.inv()
                        val n10 = (n9 or inverted).inv()
                        val n11 = ((0xffffa56a.toInt() xor inverted) or (0x5a95.inv() and inverted)).inv()
                        val n12 = ((n10 and n11) or (n10 xor n11)) * -867
                        val n13 = (n9 xor 0xffffa56a.toInt()) or (n9 and 0x5a95.inv())
                        val n14 = ((n13 and inverted) or (n13 xor inverted)).inv()
                        val n15 = (n9 and 0x5a95) or (n9 xor 0x5a95)
                        val n16 = ((n15 and input) or (n15 xor input)).inv()
                        val n17 = (n16 and n14) or (n14 xor n16)
                        val n18 = (n6 and 0x5a95.inv()) or (0xffffa56a.toInt() xor n6)
                        val n19 = ((n18 and input) or (n18 xor input)).inv()
                        val out2 = arrayOfNulls<Any>(1)
                        decryptString("",
                            ((n19 and n17) or (n17 xor n19)) * 867 + ((n8 xor n12) + ((n12 and n8) shl 1) -
                                    (-(-(((n9 or 0xffffa56a.toInt()).inv() or (n9 or input).inv() or
                                    ((0xffffa56a.toInt() xor input) or (0x5a95.inv() and input)).inv()) * -1734))).inv() - 1),
                            out2)
                        val file = File(out2[0] as String?)
                        if (file.canRead()) {
                            val reader: Reader = FileReader(file)
                            val bufferedReader = BufferedReader(reader)
                            try {
                                // As with the first file, an empty file makes line!! throw.
                                // finally closes the readers, and the outer catch leads to
                                // secondMatches = false.
                                val line: String? = bufferedReader.readLine()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                // A positive CPU time makes the seed 27764 - 1 = 27763.
                                val n20 = 27764 - java.lang.Long.signum(elapsedCpuTime)
                                val out3 = arrayOfNulls<Any>(1)
                                decryptString("", n20, out3)
                                secondMatches = line!!.equals(out3[0] as String?)
                            } finally {
                                reader.close()
                                bufferedReader.close()
                            }
                            // Leaving l5 here keeps the comparison result. Reaching the end of l6,
                            // or breaking out of it, lands on the reset to false instead.
                            break@l5
                        }
                    } catch (e: Exception) {
                        break@l6
                    }
                    flowCounterA = (flowCounterB + 111) % 128
                } while (false)
                // Reached for an unreadable file or any exception.
                secondMatches = false
            } while (false)
            // The third file is checked only after the second file's line matched.
            if (secondMatches) {
                var thirdMatches = false
                l7@ do {
                    l8@ do {
                        try {
                            val n6 = -(android.os.Process.myTid() shr 22)
                            val noise = NoiseSource.next()
                            val n7 = noise.inv()
                            val n8 = ((0xffff1796.toInt() xor n7) or (0xe869.inv() and n7)).inv()
                            val n9 = n6.inv()
                            val n10 = ((n9 xor noise) or (n9 and noise)).inv()
                            val n11 = (n8 xor n10) or (n10 and n8)
                            val n12 = ((n7 xor n6) or (n7 and n6)).inv()
                            val n13 = n6 * -958 - 56998126 - (((n11 xor n12) or (n11 and n12)) * 959).inv() - 1
                            val n14 = -(-(((0xe869 and n6) or (n6 xor 0xe869)).inv() * -959))
                            val n15 = (n13 and n14) + (n14 or n13)
                            val n16 = ((n9 xor n7) or (n9 and n7)).inv()
                            val n17 = (0xffff1796.toInt() or noise).inv()
                            val n18 = (n16 and n17) or (n16 xor n17)
                            val n19 = ((n6 and noise) or (n6 xor noise)).inv()
                            val n20 = -(-(((n18 and n19) or (n18 xor n19)) * 959))
                            val out2 = arrayOfNulls<Any>(1)
                            decryptString("",
                                (n15 and n20) + (n20 or n15), out2)
                            val file = File(out2[0] as String?)
                            // (if (!canRead) 11 else 34) == 34 is simply file.canRead().
                            if ((if (!file.canRead()) 11 else 34) == 34) {
                                val reader: Reader = FileReader(file)
                                val bufferedReader = BufferedReader(reader)
                                try {
                                    val line: String? = bufferedReader.readLine()
                                    val n21 = -MotionEvent.axisFromString("")
                                    val noise1 = NoiseSource.next()
                                    val n22 = n21 * -445
                                    val n23 = n21.inv()
                                    val n24 = ((n23 xor 0xffff938d.toInt()) or (n23 and 0x6c72.inv())).inv()
                                    val n25 = (noise1.inv() or 0xffff938d.toInt()).inv()
                                    val n26 = ((n23 and 0x6c72) or (n23 xor 0x6c72)).inv()
                                    val n27 = ((n21 and 0x6c72.inv()) or (0xffff938d.toInt() xor n21) or noise1).inv()
                                    val out3 = arrayOfNulls<Any>(1)
                                    decryptString("",
                                        n24 * 446 + (((n27 and n26) or (n26 xor n27)) * 446 +
                                                (((n24 xor n25) or (n25 and n24)) * 446 +
                                                ((n22 and 0xbc8229.inv()) + (n22 or 0xff437dd6.toInt())))),
                                        out3)
                                    // As before, an empty third file makes line!! throw. The
                                    // readers are closed in finally, and the catch leads to
                                    // thirdMatches = false.
                                    thirdMatches = line!!.equals(out3[0] as String?)
                                } finally {
                                    reader.close()
                                    bufferedReader.close()
                                }
                                break@l7
                            }
                        } catch (e: Exception) {
                            break@l8
                        }
                        val counterB = flowCounterB
                        flowCounterA = ((counterB and 0x57) + (counterB or 0x57)) % 128
                    } while (false)
                    // Reached for an unreadable third file or any exception.
                    thirdMatches = false
                } while (false)
                // The 34/81 comparison is just thirdMatches. The detailed result below is built
                // only when the second and third lines matched and s kept the first file's
                // differing line.
                if ((if (thirdMatches) 34 else 81) == 34) {
                    val counterA = flowCounterA
                    val n7 = (counterA xor 0x27) + ((counterA and 0x27) shl 1)
                    flowCounterB = n7 % 128
                    if ((if (n7 % 2 == 0) 1 else 0) != 0) {
                        throw NullPointerException()
                    }
                    // The 43/27 comparison is just s != null.
                    if ((if (s != null) 43 else 27) != 27) {
                        val found = arrayOfNulls<Any>(4)
                        val status = IntArray(1)
                        found[0] = status
                        val echo = IntArray(1)
                        found[2] = echo
                        found[3] = IntArray(1)
                        echo[0] = input
                        // Status is input xor 0x14. This is the only path that puts a non-null
                        // detail string, the first file's line, in slot 1.
                        status[0] = (input and 0x14).inv() and (input or 0x14)
                        found[1] = s
                        val n8 = (0xbf5cf79f.toInt() or input).inv()
                        val n9 = (0xbf5cf79f.toInt() or inverted).inv() * 476 +
                                (n8 * 952 + ((0x600e10a or n8) * -476 + 1935338916))
                        val noise = NoiseSource.next()
                        val n10 = 7855 - (n9 * -489).inv()
                        val n11 = n9.inv()
                        val n12 = (0x10.inv() and n11) or (0xffffffef.toInt() xor n11)
                        val n13 = noise.inv()
                        val n14 = -(-(((n12 and n13) or (n12 xor n13)) * -490))
                        val n15 = ((n10 or n14) shl 1) - (n10 xor n14)
                        val n16 = ((n11 xor 0x10) or (n11 and 0x10)).inv()
                        val n17 = ((noise and n11) or (n11 xor noise)).inv()
                        val n18 = -(-(((n17 and n16) or (n16 xor n17)) * 490))
                        val n19 = (n15 xor n18) + ((n18 and n15) shl 1)
                        // Since ~x is -x - 1 and (a and c) + (a or c) equals a + c, with c =
                        // ~0x2089, n20 works out to seed + n19 - 0x208a before the xorshift32
                        // finish.
                        val n20 = seed - ((n19 and 0x2089.inv()) + (n19 or 0xffffdf76.toInt())).inv() - 1
                        val n21 = n20 shl 13
                        val n22 = (n20.inv() and n21) or (n21.inv() and n20)
                        val n23 = n22 ushr 17
                        val n24 = (n22.inv() and n23) or (n23.inv() and n22)
                        val n25 = n24 shl 5
                        (found[3] as IntArray)[0] = (n24 or n25) and (n24 and n25).inv()
                        return found
                    }
                }
            }
            // Final result when no stage returned early: status equals input, slot 1 is null, and
            // slot 3 hashes truncated CPU time together with seed.
            val fallbackResult = arrayOfNulls<Any>(4)
            val status = IntArray(1)
            fallbackResult[0] = status
            val echo = IntArray(1)
            fallbackResult[2] = echo
            fallbackResult[3] = IntArray(1)
            echo[0] = input
            status[0] = input
            fallbackResult[1] = null
            val cpuTime2 = android.os.Process.getElapsedCpuTime().toInt()
            val n7 = ((cpuTime2.inv() or 0x3b23431f).inv() or 0x3920420d) * 420 +
                    ((cpuTime2 or 0x3b23431f).inv() * 420 - 976628552)
            // Terms cancel here: n10 = 984*n7 + 983*(-n7 - 1) + 983 = n7, while n11, n12 and n13
            // are complements of all ones and so 0. That leaves n14 equal to n7.
            val n8 = n7 * 984
            val n9 = n7.inv() * 983
            val n10 = ((n8 or n9) shl 1) - (n8 xor n9) + 983
            val n11 = (inverted or (0xffffffff.toInt() xor inverted)).inv()
            val n12 = (n7 or (0xffffffff.toInt() xor n7)).inv()
            val n13 = -(-(((n12 and n11) or (n11 xor n12)) * 983))
            val n14 = (n10 xor n13) + ((n13 and n10) shl 1)
            // n15 is seed + n7 by the sum identity, followed by the xorshift32 finish.
            val n15 = (seed xor n14) + ((n14 and seed) shl 1)
            val n16 = n15 shl 13
            val n17 = (n15 or n16) and (n15 and n16).inv()
            val n18 = n17 ushr 17
            val n19 = (n17 or n18) and (n17 and n18).inv()
            (fallbackResult[3] as IntArray)[0] = n19 xor (n19 shl 5)
            return fallbackResult
        }
    }
}
