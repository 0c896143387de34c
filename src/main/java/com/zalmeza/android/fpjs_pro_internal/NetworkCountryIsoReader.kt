/*
 * Reads the network country ISO from the telephony manager that a ContextHolder holds, and keeps
 * companion helpers. Two decoders build an ISO-8859-1 string from a running sum over a key byte
 * array. A two-char block decryptor calls a reflected mixer in each half-round, and
 * checkEnvironment returns a four-slot array of token markers and a hash. invoke, the getter and
 * checkEnvironment share indexC and indexD, and decryptChars uses indexA and indexB. Each write
 * keeps a counter in 0..127, and some branches choose their path, or throw, by its parity.
 * Reflected members come from ReflectionCache by integer key and are resolved when the lookup
 * misses.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.Random

// Get network country ISO code
internal class NetworkCountryIsoReader(private val holder: ContextHolder) : () -> String {
    /**
     * invoke sets indexD to indexC + 0x5d. The getter then sets indexC twice, and invoke finally
     * sets indexD to indexC + 0x11, all modulo 128. Both (x xor c) + ((x and c) shl 1) and (x and
     * c) + (x or c) equal x + c. From the initial indexC 0 and indexD 1, the step is 93, which is
     * odd, so nothing is thrown. The getter leaves indexC at 60, and indexD ends at 77.
     */
    override fun invoke(): String {
        val current = indexC
        val step = (current xor 0x5d) + ((current and 0x5d) shl 1)
        indexD = step % 128
        // On an even step the getter still runs and moves indexC, and then a NullPointerException
        // is thrown. A value is returned only when indexC + 93 is odd: indexC 0 gives 93 and
        // passes, while indexC 1 gives 94 and throws.
        if (step % 2 == 0) {
            networkCountryIso
            throw NullPointerException()
        }
        val result = networkCountryIso
        val after = indexC
        indexD = ((after and 0x11) + (after or 0x11)) % 128
        return result
    }

    /**
     * The value is read afresh on every access. Either !! throws NullPointerException when the
     * holder has no telephony manager or the manager returns null. indexC is set from indexD +
     * 0x75 before the read and from indexD + 0x5f after it, so only the second write remains.
     */
    val networkCountryIso: String
        @SuppressLint("MissingPermission") get() {
            val current = indexD
            indexC = ((current and 0x75) + (current or 0x75)) % 128
            val iso = this.holder.telephonyManager!!.networkCountryIso!!
            val after = indexD
            indexC = (((after or 0x5f) shl 1) - (after xor 0x5f)) % 128
            return iso
        }

    companion object {
        /**
         * keyOne and keyThree are xored with a fixed long and truncated to a char, and each feeds
         * the shifted term of a decryptChars half-round. keyTwo and keyFour go straight to the
         * reflected mixer as its fourth argument.
         */
        @JvmField
        val keyOne: Char = 0xB3A9.toChar()

        @JvmField
        val keyTwo: Char = 0x2EEB.toChar()

        @JvmField
        val keyThree: Char = 0x65FE.toChar()

        @JvmField
        val keyFour: Char = 0xE72B.toChar()

        /**
         * decodeWithKeyA reads these bytes by running index, and initKeyBytesA assigns them from
         * the companion init.
         */
        @JvmField
        var keyBytesA: ByteArray? = null

        /**
         * decryptChars advances indexA and indexB, and each write is taken modulo 128.
         */
        @JvmField
        var indexA = 0

        @JvmField
        var indexB = 0

        /**
         * decodeWithKeyX reads these bytes by running index. checkEnvironment also reads them at
         * fixed positions to build decoder arguments. initKeyBytesX assigns them.
         */
        @JvmField
        var keyBytesX: ByteArray? = null

        /**
         * Every write to indexC or indexD in this class takes the other counter plus a constant,
         * modulo 128.
         */
        @JvmField
        var indexC = 0

        @JvmField
        var indexD = 0

        /**
         * This runs once, when the companion is first used, before any decoder or invoke runs. The
         * key arrays then exist and the counters start at indexA 0, indexB 1, indexC 0 and indexD
         * 1.
         */
        init {
            initKeyBytesA()
            indexA = 0
            indexB = 1
            initKeyBytesX()
            indexC = 0
            indexD = 1
        }

        @JvmStatic
        fun initKeyBytesA() {
            keyBytesA = ByteArray(0)
        }

        @JvmStatic
        fun initKeyBytesX() {
            keyBytesX = ByteArray(0)
        }

        // Decodes a string from a running sum over keyBytesA
        @JvmStatic
        fun decodeWithKeyA(seed: Int, offset: Short, count: Short): String {
            // Output byte k equals seed * 3 + 65 minus the sum of key[offset + 5] through
            // key[offset + 4 + k]. The result has count * 3 + 1 bytes. For example, count 1 builds
            // four bytes from three key reads at offset + 5, + 6 and + 7. With count 0, one byte
            // is stored and the method returns before it reads the key.
            var index = offset + 4
            var value = seed * 3 + 65
            val last = count * 3
            val bytes = ByteArray(last + 1)
            val key = keyBytesA
            var position = 0
            if (key == null) {
                value = index + -last
            }
            while (true) {
                // Incrementing before the store puts the first key read at offset + 5, not offset
                // + 4.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so the string is count * 3 + 1 chars
                    // long. Because of toByte, a sum outside the byte range keeps only its low
                    // eight bits.
                    return String(bytes, StandardCharsets.ISO_8859_1)
                }
                position++
                value += -key!![index]
            }
        }

        // Decodes a string from a running sum over keyBytesX into out[0]
        @JvmStatic
        fun decodeWithKeyX(seed: Byte, start: Int, trim: Int, out: Array<Any?>) {
            // Output byte k equals start + 97 + key[seed + 5] + ... + key[seed + 4 + k] - 17 * k.
            // The string has 12 - trim bytes, so trim must be at most 11 for the first store to
            // fit. For example, trim 9 gives three bytes: start + 97, then that plus key[seed + 5]
            // - 17, then that plus key[seed + 6] - 17.
            var index = seed + 4
            var value = start + 97
            val bytes = ByteArray(12 - trim)
            val last = 11 - trim
            val key = keyBytesX
            var position = 0
            if (key == null) {
                value = last + index - 17
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // The string is handed back through the single-element out array; callers read
                    // out[0] and cast it to String.
                    out[0] = String(bytes, StandardCharsets.ISO_8859_1)
                    return
                }
                // The key is read after the last-byte check, so a result of 12 - trim bytes reads
                // 11 - trim key bytes.
                val delta = key!![index]
                position = next
                value = value + delta - 17
            }
        }

        // Decrypts the input two chars at a time over 16 rounds and stores the first `length` chars in out[0]
        @JvmStatic
        fun decryptChars(input: String, length: Int, out: Array<Any?>) {
            // From the initial indexA 0 the step is 119, which is odd, so the call proceeds and
            // indexB becomes 119. An even step throws NullPointerException before any work is
            // done.
            val step = indexA + 119
            indexB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val chars = input.toCharArray()
            // In this function cursor.index is assigned only here. After each block the reflected
            // advance method receives the cursor, and apart from an exception, the loop ends only
            // when that call moves cursor.index to chars.size or beyond.
            val cursor = IndexHolder()
            val decrypted = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                var position = cursor.index
                // The parity of indexB + 123 chooses how the block is loaded. With indexB at 119
                // from the check above, the sum is 242, which is even, so the pair is loaded in
                // order, all 16 rounds run and indexA becomes 114. Nothing in this loop writes
                // indexB.
                val branch = indexB + 123
                indexA = branch % 128
                var round: Int
                if (branch % 2 != 0) {
                    block[1] = chars[position]
                    block[0] = chars[position % 1]
                    round = 1
                } else {
                    // This branch loads the char at cursor.index and the one after it. Both slots
                    // of decrypted are also written, so the last char of an odd-length input makes
                    // the read out of bounds.
                    block[0] = chars[position]
                    position++
                    block[1] = chars[position]
                    round = 0
                }
                // sum drops by 40503 after each round, so round 0 uses 58224, round 1 uses 17721
                // and round 2 uses -22782. Negative values are used as they are.
                var sum = 58224
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each half-round computes (x + sum) xor ((x shl 4) + k) and x ushr 5 from the
                    // half just updated, with k from keyThree here and from keyOne below. It hands
                    // these values to the mixer, together with the other half and a key char, and
                    // the mixer's Char result replaces that other half.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (keyThree.code.toLong() xor 0x5c9116dfb7e189acL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, keyFour.code)
                        // Both half-rounds use the same cache key and, on a miss, the same id and
                        // four int parameter types, so they resolve the same method. invoke(null,
                        // ...) needs that method to be static.
                        var mixer = ReflectionCache.lookup(13315690)
                        if (mixer == null) {
                            val line = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5633
                            val marker = View.combineMeasuredStates(0, 0).toChar()
                            val nameLength = 52 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = decodeWithKeyA(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toShort())
                            val intType = Int::class.javaPrimitiveType!!
                            mixer = ReflectionCache.resolve(
                                line, marker, nameLength, -1989151986, name,
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        (mixer as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the mixer in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original,
                        // and e itself is rethrown when it has no cause, as with a failed cast.
                        throw e.cause ?: e
                    }
                    // block[1] is updated first so that the second half-round mixes the left half
                    // from the new right value.
                    block[1] = newRight
                    val first = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (keyOne.code.toLong() xor 0x5c9116dfb7e189acL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(first.code, rightMix, rightShift, keyTwo.code)
                        var mixer = ReflectionCache.lookup(13315690)
                        if (mixer == null) {
                            val line = AudioTrack.getMinVolume().compareTo(0.0f) + 5633
                            val marker = (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar()
                            val nameLength = AudioTrack.getMaxVolume().compareTo(0.0f) + 51
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = decodeWithKeyA(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toShort())
                            val intType = Int::class.javaPrimitiveType!!
                            mixer = ReflectionCache.resolve(
                                line, marker, nameLength, -1989151986, name,
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        (mixer as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // sum changes only after both halves are updated, so both half-rounds of a
                    // round use the same value.
                    sum -= 40503
                    round++
                }
                // The decrypted pair goes to the cursor position read before the advance call, so
                // the output keeps the order of the input.
                val index = cursor.index
                decrypted[index] = block[0]
                decrypted[index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // A separate cache key and id resolve the advance method, which takes two
                    // Object parameters; the same IndexHolder is passed as both arguments.
                    var advance = ReflectionCache.lookup(1265007788)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            2040 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            (9856 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            51 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            -1027431992, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, and a length above the input size or below
            // zero throws StringIndexOutOfBoundsException.
            out[0] = String(decrypted, 0, length)
        }

        // Returns a four-slot array: token markers in slots 0 and 2, a hash of process state and seed in slot 3
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun checkEnvironment(context: Context?, token: Int, flags: Int, seed: Int): Array<Any?> {
            // A null context skips every reflective check. Both token markers are stored
            // unchanged, and slot 3 gets a hash of the process CPU time, two SeedSource.next()
            // draws and seed. indexC then becomes indexD + 11.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[2] = second
                result[3] = IntArray(1)
                second[0] = token
                first[0] = token
                result[1] = null
                val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                val base = (((cpuTime.inv() or 0xcfdf7ff5.toInt()).inv() or 0x46836e00) * 521) +
                    ((0xcfdf7ff5.toInt() or cpuTime).inv() * 521 + 87858994)
                val noise = SeedSource.next()
                val scaled = -(-(base * -574))
                // (scaled shl 1) - scaled equals scaled, so doubled is base * -574; with base 1 it
                // is -574.
                val doubled = (scaled shl 1) - scaled
                val notNoise = noise.inv()
                val noiseMask = ((-1 xor notNoise) or notNoise).inv()
                val notBase = base.inv()
                val baseMask = (notBase or noise).inv()
                val maskTerm = -(-(((noiseMask and baseMask) or (noiseMask xor baseMask)) * 1150))
                val firstSum = (doubled and maskTerm) + (doubled or maskTerm)
                val crossTerm = -(-(((((base and notNoise) or (notNoise xor base)).inv()) or
                    (((notBase xor noise) or (notBase and noise)).inv())) * -575))
                val secondSum = (firstSum xor crossTerm) + ((crossTerm and firstSum) shl 1)
                val zeroMask = ((-1 xor noise) or noise).inv()
                val restoredNoise = notNoise.inv()
                val noiseTerm = ((zeroMask and restoredNoise) or (zeroMask xor restoredNoise)) * 575
                val mixed = (secondSum and noiseTerm) + (noiseTerm or secondSum)
                val secondNoise = SeedSource.next()
                val mixedTerm = mixed * -563
                val seedTerm = seed * 565
                val thirdSum = (mixedTerm and seedTerm) + (mixedTerm or seedTerm)
                val notMixed = mixed.inv()
                val notSecondNoise = secondNoise.inv()
                val seedOnly = (seed.inv() or notSecondNoise).inv()
                val seedOrNotMixed = (seedOnly and notMixed) or (notMixed xor seedOnly)
                val neither = (seed or secondNoise).inv()
                val negativeTerm = -(-(((seedOrNotMixed and neither) or (seedOrNotMixed xor neither)) * -564))
                val notMixedOrSeed = (notMixed xor seed) or (notMixed and seed)
                val noiseOnly = (notMixed or notSecondNoise).inv()
                val neitherSeedNorMixed = (seed or mixed).inv()
                val combined = ((noiseOnly and neitherSeedNorMixed) or (noiseOnly xor neitherSeedNorMixed)) * 564 +
                    ((thirdSum xor negativeTerm) + ((negativeTerm and thirdSum) shl 1) -
                        ((((secondNoise and notMixedOrSeed) or (notMixedOrSeed xor secondNoise)).inv()) * 1128).inv() - 1)
                // The last three steps are an xorshift: x xor (x shl 13), then xor (x ushr 17),
                // then xor (x shl 5). Each xor is written as (a or b) and (a and b).inv(). For x =
                // 1 the steps give 8193, then 8193 again because 8193 ushr 17 is 0, then 8193 xor
                // 262176, which is 270369.
                val shiftedLeft = combined shl 13
                val afterFirst = (combined or shiftedLeft) and (combined and shiftedLeft).inv()
                val shiftedRight = afterFirst ushr 17
                val afterSecond = (afterFirst or shiftedRight) and (afterFirst and shiftedRight).inv()
                val shiftedFinal = afterSecond shl 5
                (result[3] as IntArray)[0] = (afterSecond or shiftedFinal) and (afterSecond and shiftedFinal).inv()
                val current = indexD
                indexC = ((current and 0xb) + (current or 0xb)) % 128
                return result
            }
            // With a context, indexD becomes indexC + 55 and the reflective checks begin. Any
            // failure in this try block is unwrapped and rethrown, so a missing class or method
            // ends the call with that exception instead of an array.
            indexD = (indexC + 55) % 128
            val notToken = token.inv()
            val target = try {
                val red = -Color.red(0)
                val className = arrayOfNulls<Any>(1)
                // Each decryptChars length is a plain sum, because (x xor c) + ((x and c) shl 1)
                // equals x + c; here it is -Color.red(0) + 0x17.
                decryptChars("", (red xor 0x17) + ((red and 0x17) shl 1), className)
                val targetClass = Class.forName(className[0] as String)
                val delay = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                val scaledDelay = delay * 221
                val notDelay = delay.inv()
                val tokenOrDelay = (notToken xor delay) or (notToken and delay)
                val lengthBase = ((((notToken xor 0x12) or (notToken and 0x12)).inv()) or delay) * -440 +
                    (((((tokenOrDelay xor 0x12) or (tokenOrDelay and 0x12)).inv()) or
                        (((notDelay xor 0xffffffed.toInt()) or (notDelay and 0x12.inv())).inv())) * 220 +
                        ((scaledDelay and 0xf65.inv()) + (scaledDelay or 0xfffff09a.toInt())))
                val lengthOffset = -(-((((delay xor 0x12) or (delay and 0x12)) or token) * 220))
                val methodName = arrayOfNulls<Any>(1)
                decryptChars("", (lengthBase xor lengthOffset) + ((lengthOffset and lengthBase) shl 1), methodName)
                // getMethod finds only a public method with no parameters, and it is invoked on
                // the context. Its return value is the object whose int field is tested next.
                targetClass.getMethod(methodName[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val bits = -(-ImageFormat.getBitsPerPixel(0))
            val infoClassName = arrayOfNulls<Any>(1)
            decryptChars("", (bits and 0x23) + (bits or 0x23), infoClassName)
            val infoClass = Class.forName(infoClassName[0] as String)
            val complex = -(-(TypedValue.complexToFloat(0).compareTo(0.0f)))
            val fieldName = arrayOfNulls<Any>(1)
            decryptChars("", ((complex or 5) shl 1) - (complex xor 5), fieldName)
            val flagSet: Int
            // getField sees public fields only, and getInt needs target to be an instance of the
            // field's class. Only the bit with value 2 is tested.
            if ((infoClass.getField(fieldName[0] as String).getInt(target) and 2) != 0) {
                val current = indexC
                // Even with that bit set, the flag depends on parity. step is indexC + 0x1d, and
                // flagSet is 1 only when step is odd: indexC 0 gives 29 and flagSet 1, while
                // indexC 1 gives 30 and flagSet 0. indexC then becomes indexD + 97.
                val step = (current and 0x1d) + (current or 0x1d)
                var next = step % 128
                indexD = next
                flagSet = if (step % 2 == 0) 0 else 1
                next += 97
                indexC = next % 128
            } else {
                flagSet = 0
            }
            val result: Array<Any?>
            // With flagSet 0 both markers equal token, so the array built here passes the slot-0
            // check below. The call then goes on to the membership and property checks, and those
            // return arrays they build themselves.
            if (flagSet == 0) {
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[2] = second
                val hash = IntArray(1)
                result[3] = hash
                second[0] = token
                first[0] = token
                result[1] = null
                // The hash mixes token, notToken and seed through masked sums, then ends in the
                // same 13/17/5 xorshift as the null-context branch.
                val base = (0xede879c or token) * 104 +
                    ((0x6fff8ffc or notToken).inv() * -104 +
                        ((((0x9602760f.toInt() or token).inv()) or 0x8dc8190) * 104 + 1601499308))
                val scaled = base * 421
                // (scaled shl 1) - scaled equals scaled, so baseSum is (base or token).inv() * 420
                // + base * 421.
                val baseSum = (base or token).inv() * 420 + ((scaled shl 1) - scaled)
                val notBase = base.inv()
                val zeroMask = ((-1 xor notBase) or notBase).inv()
                val neither = ((notToken xor base) or (base and notToken)).inv()
                val mixed = ((zeroMask xor neither) or (neither and zeroMask)) * 420 +
                    ((baseSum and 0x1a4) + (baseSum or 0x1a4))
                val mixedTerm = mixed * 193
                val seedTerm = -(-(seed * 193))
                val firstSum = (mixedTerm and seedTerm) + (mixedTerm or seedTerm)
                val notMixed = mixed.inv()
                val mixedOnly = ((notMixed xor seed) or (notMixed and seed)).inv()
                val tokenTerm = -(-(((notToken xor mixedOnly) or (mixedOnly and notToken)) * -192))
                val secondSum = (firstSum xor tokenTerm) + ((firstSum and tokenTerm) shl 1)
                val notSeed = seed.inv()
                val notMixedOrNotSeed = (notMixed xor notSeed) or (notMixed and notSeed)
                val notSeedOrNotToken = (notSeed xor notToken) or (notSeed and notToken)
                val bothTerm = (notSeedOrNotToken.inv() or notMixedOrNotSeed.inv()) * -384
                val thirdSum = (secondSum and bothTerm) + (secondSum or bothTerm)
                val firstNeither = ((notMixedOrNotSeed and token) or (notMixedOrNotSeed xor token)).inv()
                val secondNeither = ((notSeedOrNotToken xor mixed) or (notSeedOrNotToken and mixed)).inv()
                val mixedOrSeed = (mixed and seed) or (mixed xor seed)
                val lastTerm = -(-(((((mixedOrSeed and token) or (mixedOrSeed xor token)).inv()) or
                    ((firstNeither and secondNeither) or (firstNeither xor secondNeither))) * 192))
                val combined = (thirdSum and lastTerm) + (lastTerm or thirdSum)
                val shiftedLeft = combined shl 13
                val afterFirst = (shiftedLeft and combined.inv()) or (shiftedLeft.inv() and combined)
                val shiftedRight = afterFirst ushr 17
                val afterSecond = (afterFirst or shiftedRight) and (afterFirst and shiftedRight).inv()
                val shiftedFinal = afterSecond shl 5
                hash[0] = (afterSecond.inv() and shiftedFinal) or (shiftedFinal.inv() and afterSecond)
            } else {
                indexD = (indexC + 11) % 128
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[2] = second
                result[3] = IntArray(1)
                second[0] = token
                // (token and 1).inv() and (token or 1) equals token xor 1, which always differs
                // from token: token 6 gives 7 and token 7 gives 6. The slot-0 check below
                // therefore returns this array.
                first[0] = (token and 1).inv() and (token or 1)
                result[1] = null
                // This hash starts from the free heap size, truncated to Int, so its value varies
                // between calls.
                val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                val notFree = freeMemory.inv()
                val freeMask = (0xb921f85e.toInt() or notFree).inv() or 0x46000600 or (0x31fe09eb or notFree).inv()
                val base = (((0xce01f614.toInt() or notFree).inv()) or ((notFree or 0x46de07a1).inv())) * 590 +
                    (freeMask * -1180 + ((((freeMemory or 0xcedff7b5.toInt()).inv()) or freeMask) * 590 - 1793668352))
                // ((base or 0x10) shl 1) - (base xor 0x10) equals base + 16.
                val shiftedBase = ((base or 0x10) shl 1) - (base xor 0x10)
                val baseTerm = shiftedBase * 503
                val seedTerm = -(-(seed * 503))
                val firstSum = (baseTerm and seedTerm) + (baseTerm or seedTerm)
                val baseOrSeed = (shiftedBase xor seed) or (shiftedBase and seed)
                val baseOrSeedTerm = baseOrSeed * -502
                val secondSum = (firstSum and baseOrSeedTerm) + (baseOrSeedTerm or firstSum)
                val notShifted = shiftedBase.inv()
                val notSeed = seed.inv()
                val bothSet = ((notSeed and notShifted) or (notShifted xor notSeed)).inv()
                val notShiftedOrNotToken = notShifted or notToken
                val shiftedAndToken = notShiftedOrNotToken.inv()
                val bothMask = (bothSet xor shiftedAndToken) or (bothSet and shiftedAndToken)
                val shiftedOrSeed = shiftedBase or seed
                val noneSet = ((shiftedOrSeed and token) or (shiftedOrSeed xor token)).inv()
                val maskTerm = ((noneSet and bothMask) or (bothMask xor noneSet)) * -502
                val thirdSum = (secondSum xor maskTerm) + ((maskTerm and secondSum) shl 1)
                val lastTerm = -(-(((((baseOrSeed and token) or (baseOrSeed xor token)).inv()) or
                    (((notShiftedOrNotToken xor seed) or (notShiftedOrNotToken and seed)).inv())) * 502))
                val combined = (thirdSum xor lastTerm) + ((lastTerm and thirdSum) shl 1)
                val shiftedLeft = combined shl 13
                val afterFirst = (shiftedLeft and combined.inv()) or (shiftedLeft.inv() and combined)
                val shiftedRight = afterFirst ushr 17
                val afterSecond = (afterFirst.inv() and shiftedRight) or (shiftedRight.inv() and afterFirst)
                (result[3] as IntArray)[0] = afterSecond xor (afterSecond shl 5)
                // indexD is set twice in this branch, and only this later value, indexC + 103,
                // remains.
                indexD = (indexC + 103) % 128
            }
            // Slot 0 differs from token only when the flagSet branch above stored token xor 1.
            // That array is returned here after indexD becomes indexC + 0x4f.
            if ((result[0] as IntArray)[0] != token) {
                val current = indexC
                indexD = ((current xor 0x4f) + ((current and 0x4f) shl 1)) % 128
                return result
            }
            // keyBytesX is read at positions 9, 23, 25 and 31 to build decoder arguments. When any
            // of these members must be resolved, it has to be non-null and at least 32 bytes long;
            // a cache hit skips these reads.
            val keyBytes = keyBytesX
            val names = try {
                // A static method with no parameters, found under cache key -448558154, supplies a
                // Set. Only the Set type is checked, and a result of another type fails with
                // ClassCastException, which is rethrown.
                var elements = ReflectionCache.lookup(-448558154)
                if (elements == null) {
                    val line = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5252
                    val marker = (Color.red(0) + 37470).toChar()
                    val nameLength = View.combineMeasuredStates(0, 0) + 52
                    // The negated key byte serves as both start and trim, and trim - 3 serves as
                    // the key position base, so the decoded name is 12 - offset bytes long.
                    val offset = (-keyBytes!![23]).toByte()
                    val count = offset
                    val name = arrayOfNulls<Any>(1)
                    decodeWithKeyX((count - 3).toByte(), offset.toInt(), count.toInt(), name)
                    elements = ReflectionCache.resolve(line, marker, nameLength, 1827100370, name[0] as String, arrayOf<Class<*>>())
                }
                (elements as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var firstField = ReflectionCache.lookup(-1563369761)
            if (firstField == null) {
                val line = 5252 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val marker = (37470 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                val nameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 52
                val offset = (-keyBytes!![23]).toByte()
                val seedByte = keyBytes[9]
                val name = arrayOfNulls<Any>(1)
                decodeWithKeyX(seedByte, offset.toInt(), offset.toInt(), name)
                firstField = ReflectionCache.resolve(line, marker, nameLength, 729023419, name[0] as String, null)
            }
            // Field.get(null) reads a static field. listed is true when this field's value is in
            // the set; otherwise the second field is resolved, read and tested the same way.
            var listed = names.contains((firstField as Field).get(null))
            if (!listed) {
                val current = indexD
                indexC = (((current or 0x55) shl 1) - (current xor 0x55)) % 128
                var secondField = ReflectionCache.lookup(-665084816)
                if (secondField == null) {
                    val line = View.combineMeasuredStates(0, 0) + 5252
                    val marker = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 37470).toChar()
                    val nameLength = TypedValue.complexToFloat(0).compareTo(0.0f) + 52
                    val offset = keyBytes!![25]
                    val count: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeWithKeyX((count.toInt() or 0x11).toByte(), offset.toInt(), count.toInt(), name)
                    secondField = ReflectionCache.resolve(line, marker, nameLength, 1375682836, name[0] as String, null)
                }
                listed = names.contains((secondField as Field).get(null))
            }
            // A listed value on API level 30 exactly returns at once. Both markers equal token and
            // the hash covers token and seed, and the flags and property checks are skipped.
            if (listed && Build.VERSION.SDK_INT == 30) {
                val current = indexC
                indexD = ((current and 0x49) + (current or 0x49)) % 128
                val special = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                special[0] = first
                val second = IntArray(1)
                special[2] = second
                val hash = IntArray(1)
                special[3] = hash
                second[0] = token
                first[0] = token
                special[1] = null
                val base = (((0xc64e8e69.toInt() or notToken).inv()) or 0x39201196 or ((0x3fbbfff6 or token).inv())) * 676 +
                    (((((0x3f2a9ff6 or notToken).inv()) or 0x916000) * 676) +
                        ((0xff6e9fff.toInt() or token) * -676 - 321222900))
                // -(-x) is x, so scaled is base * -167; as in the other branches, seed enters only
                // after the token-based sum and before the xorshift.
                val scaled = -(-(base * -167))
                val notBase = base.inv()
                val zeroMask = ((-1 xor notBase) or notBase).inv()
                val baseOnly = (token or notBase).inv()
                val maskTerm = -(-(((baseOnly and zeroMask) or (zeroMask xor baseOnly)) * 336))
                val restoredToken = notToken.inv()
                val mixed = ((notBase and restoredToken) or (notBase xor restoredToken)) * 168 +
                    (((notBase xor notToken) or (notBase and notToken)) * -168 +
                        ((scaled xor maskTerm) + ((maskTerm and scaled) shl 1)))
                val mixedTerm = mixed * 934
                val seedTerm = -(-(seed * -932))
                val firstSum = (mixedTerm xor seedTerm) + ((mixedTerm and seedTerm) shl 1)
                val notSeed = seed.inv()
                val notMixed = mixed.inv()
                val bothSet = ((notMixed and notToken) or (notMixed xor notToken)).inv()
                val bothTerm = ((bothSet and notSeed) or (notSeed xor bothSet)) * -933
                val secondSum = (firstSum and bothTerm) + (bothTerm or firstSum)
                val seedAndToken = ((notSeed xor notToken) or (notSeed and notToken)).inv()
                val seedWithoutMixed = (notSeed or mixed).inv()
                val pairTerm = ((seedWithoutMixed and seedAndToken) or (seedAndToken xor seedWithoutMixed)) * 933
                val thirdSum = (secondSum and pairTerm) + (pairTerm or secondSum)
                val neitherTerm = -(-(((mixed xor seed) or (seed and mixed)).inv() * 933))
                val combined = (thirdSum and neitherTerm) + (neitherTerm or thirdSum)
                val shiftedLeft = combined shl 13
                val afterFirst = (shiftedLeft or combined) and (combined and shiftedLeft).inv()
                val shiftedRight = afterFirst ushr 17
                val afterSecond = (afterFirst.inv() and shiftedRight) or (shiftedRight.inv() and afterFirst)
                val shiftedFinal = afterSecond shl 5
                hash[0] = (afterSecond or shiftedFinal) and (afterSecond and shiftedFinal).inv()
                return special
            }
            // If bit 0x20 of flags is set, the property check is skipped and the fallback array is
            // returned.
            if ((flags and 0x20) == 0) {
                indexD = (indexC + 37) % 128
                val matched: Boolean
                // On API level 33 and below, a static getter that takes one String is called with
                // a decrypted key, and its result is compared with a decrypted expected value. Any
                // Exception makes matched false, including the NullPointerException from value!!
                // on a null result.
                if (Build.VERSION.SDK_INT <= 33) {
                    matched = try {
                        val length = 13 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val keyName = arrayOfNulls<Any>(1)
                        decryptChars("", length, keyName)
                        val key = keyName[0] as String
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var getter = ReflectionCache.lookup(-417469134)
                            if (getter == null) {
                                val line = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 6202
                                val marker = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                val nameLength = 50 - ImageFormat.getBitsPerPixel(0)
                                val offset = keyBytes!![31]
                                val name = arrayOfNulls<Any>(1)
                                decodeWithKeyX((offset.toInt() or 0x14).toByte(), 0, offset.toInt(), name)
                                getter = ReflectionCache.resolve(
                                    line, marker, nameLength, 1857630294, name[0] as String,
                                    arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (getter as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val gravity = -(-Gravity.getAbsoluteGravity(0, 0))
                        val expectedValue = arrayOfNulls<Any>(1)
                        decryptChars("", (gravity and 1) + (gravity or 1), expectedValue)
                        // == on these operands calls equals, so only an equal String matches, and
                        // a value of any other type never does.
                        val matches = value!! == (expectedValue[0] as String?)
                        indexC = (indexD + 27) % 128
                        matches
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    val current = indexD
                    // On API levels above 33, the parity of indexD + 0xb selects one of two
                    // Long-based checks; in both, an Exception makes matched false.
                    val step = ((current or 0xb) shl 1) - (current xor 0xb)
                    indexC = step % 128
                    val parity = step % 2
                    matched = try {
                        if (parity != 0) {
                            val length = 22 / (ViewConfiguration.getKeyRepeatDelay() ushr 50)
                            val keyName = arrayOfNulls<Any>(1)
                            decryptChars("", length, keyName)
                            val key = keyName[0] as String
                            val value: Long = try {
                                val args = arrayOf<Any?>(key)
                                var getter = ReflectionCache.lookup(-668483483)
                                if (getter == null) {
                                    val line = CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 6046
                                    val marker = TextUtils.indexOf("", "", 0, 0).toChar()
                                    val nameLength = 52 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                    val offset = (-keyBytes!![23]).toByte()
                                    val seedByte = keyBytes[9]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeWithKeyX((seedByte.toInt() or 0x14).toByte(), offset.toInt(), seedByte.toInt(), name)
                                    getter = ReflectionCache.resolve(
                                        line, marker, nameLength, 1367547137, name[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (getter as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mask = 345857523L
                            // A fresh Random value enters combined here, so the result can differ
                            // between calls with the same token and key.
                            val random = Random().nextInt().toLong()
                            val allOnes = -1L
                            val notMask = mask xor allOnes
                            val factor = 381L
                            val combined = factor * ((notMask or value) xor allOnes) +
                                (((((notMask or (value xor allOnes)) xor allOnes) or
                                    (((random xor allOnes) or value) xor allOnes) or
                                    ((mask or value) xor allOnes)) * factor) +
                                    (-381 * (value or random or notMask) + (382 * value + -380 * mask))) +
                                1593692484
                            // high and low each mask part of combined with a constant built from
                            // token. (a and b) or (a xor b) equals a or b, so the check passes
                            // only when high or low is exactly 1.
                            val high = (combined shr 5).toInt() and
                                ((0x48818122 or ((0xf8eb837b.toInt() or token).inv()) or ((notToken or 0x7147c84).inv())) * 988 +
                                    ((((notToken or 0x4e95d926).inv()) or 0x1002480) * -1976 +
                                        ((token or 0x48818122) * 988 + 337036746)))
                            val low = combined.toInt() and
                                ((((0x26bad37d or token).inv()) or 0x2eef822c) * 318 +
                                    (((((0xd9452c82.toInt() or token).inv()) or 0x105151) * -318) +
                                        (((((0x2effd37d or token).inv()) or ((notToken or 0xd9557dd3.toInt()).inv())) * -318) +
                                            2028252403)))
                            ((high and low) or (high xor low)) == 1
                        } else {
                            val length = 28 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val keyName = arrayOfNulls<Any>(1)
                            decryptChars("", length, keyName)
                            val key = keyName[0] as String
                            val value: Long = try {
                                val args = arrayOf<Any?>(key)
                                var getter = ReflectionCache.lookup(-668483483)
                                if (getter == null) {
                                    val line = 6046 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    val marker = View.getDefaultSize(0, 0).toChar()
                                    val nameLength = android.os.Process.getElapsedCpuTime().compareTo(0L) + 51
                                    val offset = (-keyBytes!![23]).toByte()
                                    val seedByte = keyBytes[9]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeWithKeyX((seedByte.toInt() or 0x14).toByte(), offset.toInt(), seedByte.toInt(), name)
                                    getter = ReflectionCache.resolve(
                                        line, marker, nameLength, 1367547137, name[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (getter as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val mask = 1443591144L
                            val factor = -755L
                            val allOnes = -1L
                            val both = ((mask xor allOnes) or (value xor allOnes)) xor allOnes
                            val either = value or mask
                            val tokenLong = token.toLong()
                            // In this branch combined includes token, and the random value enters
                            // only through the mask applied to the high word.
                            val combined = 756 * (either or (tokenLong xor allOnes)) +
                                (-756 * (both or ((either or tokenLong) xor allOnes)) +
                                    (1512 * both + (factor * value + factor * mask))) + 495958863
                            val random = Random().nextInt()
                            val notRandom = random.inv()
                            val high = (combined shr 32).toInt() and
                                (((((random or 0xfee086e4.toInt()).inv()) or 0xaa600260.toInt()) * 49) +
                                    (((((notRandom or 0xab752370.toInt()).inv()) or 0xfee086e4.toInt() or
                                        ((0x548adc8f or random).inv())) * -49) +
                                        (((((0xfee086e4.toInt() or notRandom).inv()) or 0x1152110) * 98) + 372388019)))
                            val low = combined.toInt() and
                                ((0xd04aebc6.toInt() or notToken).inv() * 184 +
                                    ((0x50008204 or token) * -184 +
                                        (((((notToken or 0x7aa0961c).inv()) or 0x5150021) * 184) - 2086992515)))
                            ((high and low) or (high xor low)) == 1
                        }
                    } catch (e: Exception) {
                        false
                    }
                }
                // A match returns an array whose slot 0 is token xor 0xa (token 0 gives 10). Its
                // hash covers the process id, one SeedSource.next() draw and seed.
                if (matched) {
                    val special = arrayOfNulls<Any>(4)
                    val first = IntArray(1)
                    special[0] = first
                    val second = IntArray(1)
                    special[2] = second
                    special[3] = IntArray(1)
                    second[0] = token
                    first[0] = token xor 0xa
                    special[1] = null
                    val pid = android.os.Process.myPid()
                    val notPid = pid.inv()
                    val base = (((pid or 0x8faf7db7.toInt()).inv()) or ((notPid or 0xf774b3fb.toInt()).inv())) * 210 +
                        (((((0x8faf5c17.toInt() or notPid).inv()) or ((0xf774925b.toInt() or pid).inv())) * 210) + 1416708596)
                    val noise = SeedSource.next()
                    val scaled = base * -167
                    // ((c or x) shl 1) - (x xor c) equals x + c, so shifted is scaled +
                    // 0xfffff590, that is, scaled - 2672.
                    val shifted = ((0xfffff590.toInt() or scaled) shl 1) - (scaled xor 0xfffff590.toInt())
                    val notBase = base.inv()
                    val lowBit = ((0xffffffef.toInt() xor notBase) or (0x10.inv() and notBase)).inv()
                    val notNoise = noise.inv()
                    val baseAndNoise = (notBase or notNoise).inv()
                    val maskTerm = ((lowBit and baseAndNoise) or (lowBit xor baseAndNoise)) * 168
                    val firstSum = (shifted xor maskTerm) + ((shifted and maskTerm) shl 1)
                    val notBaseOrHigh = 0xffffffef.toInt() or notBase
                    val noiseTerm = -(-(((notBaseOrHigh and noise) or (notBaseOrHigh xor noise)).inv() * 168))
                    val leftMask = ((base or 0xffffffef.toInt()).inv()) or
                        (((0x10.inv() and notNoise) or (0xffffffef.toInt() xor notNoise)).inv())
                    val rightMask = (noise or ((notBase and 0x10) or (notBase xor 0x10))).inv()
                    // seed - y.inv() - 1 equals seed + y, so combined is seed plus the masked sum
                    // built from base and noise.
                    val combined = seed - ((((leftMask and rightMask) or (leftMask xor rightMask)) * 168) +
                        (((firstSum or noiseTerm) shl 1) - (noiseTerm xor firstSum))).inv() - 1
                    val shiftedLeft = combined shl 13
                    val afterFirst = (combined.inv() and shiftedLeft) or (shiftedLeft.inv() and combined)
                    val shiftedRight = afterFirst ushr 17
                    val afterSecond = (afterFirst or shiftedRight) and (afterFirst and shiftedRight).inv()
                    (special[3] as IntArray)[0] = afterSecond xor (afterSecond shl 5)
                    val current = indexD
                    // indexC becomes indexD + 0x25, modulo 128, and an odd sum throws
                    // ArithmeticException instead of returning. indexD 0 gives 37 and throws,
                    // while indexD 1 gives 38 and returns.
                    val step = (current xor 0x25) + ((current and 0x25) shl 1)
                    indexC = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return special
                }
            }
            // This array is reached when the membership test did not return and either bit 0x20 of
            // flags is set or the property check did not match. Both markers equal token, and slot
            // 3 hashes the process uid with seed.
            val fallback = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            fallback[0] = first
            val second = IntArray(1)
            fallback[2] = second
            fallback[3] = IntArray(1)
            second[0] = token
            first[0] = token
            fallback[1] = null
            val notUid = android.os.Process.myUid().inv()
            val base = ((((notUid or 0x5114723e).inv()) or 0xd83860b1.toInt()) * 783) +
                ((0xd93c72bf.toInt() or notUid).inv() * -783 + 611079213)
            // (base shl 1) - base equals base, so combined is base + seed. With base 0 and seed 1
            // it is 1, which the xorshift below turns into 270369.
            val combined = (base shl 1) - base + seed
            val shiftedLeft = combined shl 13
            val afterFirst = (shiftedLeft or combined) and (combined and shiftedLeft).inv()
            val shiftedRight = afterFirst ushr 17
            val afterSecond = (afterFirst.inv() and shiftedRight) or (shiftedRight.inv() and afterFirst)
            val shiftedFinal = afterSecond shl 5
            (fallback[3] as IntArray)[0] = (afterSecond.inv() and shiftedFinal) or (shiftedFinal.inv() and afterSecond)
            return fallback
        }
    }
}
