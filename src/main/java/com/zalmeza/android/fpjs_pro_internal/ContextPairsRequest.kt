/*
 * Converts a Result holding ContextInfo items into a BaseRequest, and holds the helpers that
 * rebuild hidden text and run a chain of environment checks. create maps each ContextInfo to a
 * four-entry map whose list and flag values come from ContextInfo.dispatch, or maps a
 * FailureResult's ErrorTypes to the matching callback with no data. decodeMethodName and
 * decodeName rebuild byte strings from a start value plus deltas in stepTable or deltaTable, so
 * the companion init must assign those tables first. decodeString reverses a pairwise grid
 * substitution with help from methods loaded through MethodCache, and evaluate chains reflected
 * calls and file reads that all rely on decodeString. The counters decodeState, decodeStep,
 * checkState and checkStep are shared by every call and stepped modulo 128, and their parity picks
 * branches and decides some thrown exceptions.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method

/**
 * The constructor is private, so create is the only way to build one. It passes the request name
 * from Constants2 and either the list of maps with Success or null with a failure callback.
 */
class ContextPairsRequest private constructor(
    result: List<Map<String, Any?>>?,
    callback: BaseRequest.Callback
) : BaseRequest(
    Constants2.RequestName.value(),
    result,
    callback
) {
    companion object {
        /**
         * Holds the deltas read by decodeMethodName. initStepTable assigns it during companion
         * init, before any decode runs.
         */
        var stepTable: ByteArray? = null

        /**
         * Holds the deltas read by decodeName. initDeltaTable assigns it, and the companion init
         * calls that first.
         */
        var deltaTable: ByteArray? = null

        /**
         * Paired with decodeStep: decodeString writes each from the other plus a constant, modulo
         * 128, so after any write both stay in 0..127.
         */
        var decodeState = 0

        var decodeStep = 0

        /**
         * Paired with checkStep and advanced the same way inside evaluate. The parity of their
         * sums decides at several points whether evaluate throws.
         */
        var checkState = 0

        var checkStep = 0

        /**
         * Supplies the characters that form the grid in decodeString. Each one is passed through
         * the reflected converter, and the grid lookups read the converted copy, not this array.
         */
        val alphabet = charArrayOf()

        /**
         * Passed through the same converter as the alphabet. The resulting char code is the grid
         * width used by decodeString.
         */
        val gridSeed = '\u0204'

        /**
         * Runs once when the companion is first used. Both tables are assigned before the counters
         * are seeded to 0 and 1, so decode calls made afterwards find both tables set.
         */
        init {
            initDeltaTable()
            decodeState = 0
            decodeStep = 1
            initStepTable()
            checkState = 0
            checkStep = 1
        }


        /**
         * Builds the request from a Result. A SuccessResult yields one map per ContextInfo, in
         * list order; a FailureResult yields null data with a callback chosen by its error.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(result: Result): ContextPairsRequest {
            return when (result) {
                is SuccessResult -> {
                    // The value is cast without a check, so a list element that is not a
                    // ContextInfo fails with ClassCastException only when the lambda receives it.
                    val pairs = (result.value as List<ContextInfo>)
                        .map { ctx ->
                            val flagArgs = arrayOf<Any?>(ctx)
                            // Each dispatch call gets its own one-element argument array, and both
                            // arrays hold the same ctx.
                            val listArgs = arrayOf<Any?>(ctx)
                            val listKey = Constants2.ListKey.value()
                            val listFirst = DispatchSeed.value()
                            val listSecond = DispatchSeed.value()
                            val listThird = DispatchSeed.value()
                            // The result is cast to a nullable List, so a null from dispatch is
                            // stored as a null value under listKey. Any non-list value throws
                            // ClassCastException.
                            val entries = ContextInfo.dispatch(
                                listArgs,
                                listFirst,
                                DispatchSeed.value(),
                                listThird,
                                listSecond,
                                -1382299461,
                                1382299461
                            ) as List<*>?
                            val listPair = Pair(listKey, entries)
                            val flagKey = Constants2.FlagKey.value()
                            val flagFirst = DispatchSeed.value()
                            val flagSecond = DispatchSeed.value()
                            val flagThird = DispatchSeed.value()
                            // Unlike the list call, this result is cast to a non-null Boolean, so
                            // a null from dispatch throws here. The two calls differ only in their
                            // fixed number pair.
                            val flag = ContextInfo.dispatch(
                                flagArgs,
                                flagFirst,
                                DispatchSeed.value(),
                                flagThird,
                                flagSecond,
                                -1392837691,
                                1392837692
                            ) as Boolean
                            val flagPair = Pair(flagKey, flag)
                            val textKey = Constants2.TextKey.value()
                            // ContextInfo.flowSeed plus 3 is stored modulo 128 in flowState, and
                            // an odd sum throws NullPointerException. For example, flowSeed 5
                            // gives 8, which is stored, and mapping continues.
                            val textStep = ContextInfo.flowSeed + 3
                            ContextInfo.flowState = textStep % 128
                            if (textStep % 2 != 0) {
                                throw NullPointerException()
                            }
                            val textPair = Pair(textKey, ctx.text)
                            val numberKey = Constants2.NumberKey.value()
                            // The rule is reversed here: flowState plus 13 goes to flowSeed, and
                            // an even sum throws. Continuing the example, 8 gives 21, which is
                            // stored. Both values are shared across every ContextInfo mapped.
                            val numberStep = ContextInfo.flowState + 13
                            ContextInfo.flowSeed = numberStep % 128
                            if (numberStep % 2 == 0) {
                                throw NullPointerException()
                            }
                            // mapOf keeps the last pair when keys repeat, so the four Constants2
                            // keys must differ for the map to hold four entries.
                            mapOf(
                                listPair,
                                flagPair,
                                textPair,
                                Pair(numberKey, ctx.number)
                            )
                        }

                    // The list holds one map per input element. An empty success list gives an
                    // empty, non-null list.
                    ContextPairsRequest(pairs, BaseRequest.Callback.Success)
                }

                is FailureResult -> {
                    // The error is cast to ErrorTypes, so an error of any other type throws
                    // ClassCastException. Each of the four values maps to the callback of the same
                    // name.
                    val callback: BaseRequest.Callback = when (result.error as ErrorTypes) {
                        ErrorTypes.NotAvailable -> BaseRequest.Callback.NotAvailable
                        ErrorTypes.PermissionDenied -> BaseRequest.Callback.PermissionDenied
                        ErrorTypes.Timeout -> BaseRequest.Callback.Timeout
                        ErrorTypes.Failed -> BaseRequest.Callback.Failed
                    }
                    // A failure carries no data, so the result list is null.
                    ContextPairsRequest(
                        null,
                        callback
                    )
                }

            }
        }

        /**
         * Assigns the delta table that decodeName reads.
         */
        fun initDeltaTable() {
            deltaTable = byteArrayOf()
        }

        /**
         * Assigns the step table that decodeMethodName reads.
         */
        fun initStepTable() {
            stepTable = byteArrayOf()
        }

        // Builds a name from a start value and the deltas in stepTable.
        @JvmStatic
        fun decodeMethodName(
            length: Byte,
            base: Int,
            offset: Short,
            out: Array<Any?>
        ) {
            // The table position starts at 4 minus twice offset, and the first byte at base times
            // 3 plus 99. The output holds length times 4 plus 4 bytes, so length 0 gives 4 bytes
            // with last index 3.
            var index = 4 - offset * 2
            var current = base * 3 + 99
            val scaled = length * 4
            val bytes = ByteArray(scaled + 4)
            val last = scaled + 3
            val table = stepTable
            if (table == null) {
                val start = last + index
                index++
                current = start + 6
            }
            var position = 0
            // Each pass stores the low 8 bits of current and stops after writing index last, so
            // exactly last deltas are read. With length 0, base 0 and offset 0, the first byte is
            // 99, and each of the next three adds the delta at position 4, 5 or 6 plus 6.
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the string length equals the byte
                    // count. The result goes out through out[0], not a return value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Table bytes are signed, so a delta can lower current. A table too short for the
                // requested length throws ArrayIndexOutOfBoundsException.
                val delta = table!![index]
                index++
                current = current + delta + 6
                position = next
            }
        }


        // Decodes character pairs through a square grid built from the alphabet:
        // same-row pairs shift one column left, other pairs swap their columns.
        @JvmStatic
        fun decodeString(
            key: Byte,
            encoded: String,
            length: Int,
            out: Array<Any?>
        ) {
            // The pair loop reads chars by position, so encoded must hold at least length
            // characters.
            val chars = encoded.toCharArray()
            // The state object is shared with the reflected helpers. The code writes index, first
            // and second into it, and after the first helper call it reads the row and column
            // fields back from it.
            val polybiusState = PolybiusState()
            var polybius: CharArray = alphabet
            // decodeState is set from decodeStep before the loop, and each pass writes decodeStep
            // from decodeState. The parity of decodeState plus 115 picks between two paths, and
            // both convert the same cell through the method cached under the same key.
            decodeState = (decodeStep + 45) % 128
            val size = polybius.size
            val converted = CharArray(size)
            var index = 0
            while (index < size) {
                val step = decodeState + 115
                decodeStep = step % 128
                if (step % 2 == 0) {
                    val symbol = polybius[index]
                    val value = try {
                        val args = arrayOf<Any?>(symbol.code)
                        // MethodCache.find returns the cached Method for this key, or null. On
                        // null, the method is loaded from computed values, a decoded name and an
                        // int parameter type; it is then invoked statically with the char code.
                        var method = MethodCache.find(1376324211)
                        if (method == null) {
                            val base = TextUtils.indexOf("", '0') + 5151
                            val marker = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val nameLength = View.resolveSize(0, 0) + 52
                            method = MethodCache.load(
                                base, marker, nameLength, -609364201, decodeName(56, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception in InvocationTargetException.
                        // Rethrowing the cause lets callers see the original exception, and a
                        // throwable without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    converted[index] = value
                    continue
                }
                val symbol = polybius[index]
                val value = try {
                    val args = arrayOf<Any?>(symbol.code)
                    var method = MethodCache.find(1376324211)
                    if (method == null) {
                        val base = 5150 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val marker = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val nameLength = 52 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        method = MethodCache.load(
                            base, marker, nameLength, -609364201, decodeName(56, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                converted[index] = value
                index++
            }
            // From here on the grid is the converted copy; the shared alphabet array is never
            // modified.
            polybius = converted

            // The grid width comes from the same converter applied to gridSeed. Every cell index
            // below is row times width plus column.
            val width: Char = try {
                val args = arrayOf<Any?>(gridSeed.code)
                var method = MethodCache.find(1376324211)
                if (method == null) {
                    val base = (ViewConfiguration.getLongPressTimeout() shr 16) + 5150
                    val marker = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val nameLength = 52 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    method = MethodCache.load(
                        base, marker, nameLength, -609364201, decodeName(56, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val alphabetWidth = width.code

            // An odd length leaves the last character outside the pairs, and it is decoded by
            // subtracting key alone. For length 5, the pairs are 0-1 and 2-3, and index 4 is the
            // tail.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // With fewer than two paired characters, the pair loop does not run at all.
            if (pairEnd > 1) {
                decodeStep = (decodeState + 45) % 128
                var i = 0
                while (true) {
                    // The loop index lives in the state object so the helpers can see it. It
                    // advances by two per pair and stops at pairEnd.
                    polybiusState.index = i
                    val current = polybiusState.index
                    if (current >= pairEnd) {
                        break
                    }
                    val first = chars[current]
                    polybiusState.first = first
                    val nextIndex = current + 1
                    val second = chars[nextIndex]
                    polybiusState.second = second
                    // A pair of identical characters skips the grid and is decoded like the odd
                    // tail, by subtracting key from each.
                    if (first == second) {
                        decodeState = (decodeStep + 61) % 128
                        result[current] = (first.code - key).toChar()
                        result[nextIndex] = (second.code - key).toChar()
                    } else {
                        // This helper receives the state and the width and returns the first
                        // character's column. The code then reads the second column and both rows
                        // from the state, expecting the helper to have filled them.
                        val firstColumn = try {
                            val args = arrayOf<Any?>(
                                polybiusState, polybiusState, alphabetWidth,
                                polybiusState, polybiusState, alphabetWidth,
                                polybiusState, polybiusState, alphabetWidth,
                                polybiusState, polybiusState, alphabetWidth,
                                polybiusState
                            )
                            var method = MethodCache.find(1587243064)
                            if (method == null) {
                                val base = 6408 - TextUtils.getOffsetBefore("", 0)
                                val marker = (41548 - TextUtils.getTrimmedLength("")).toChar()
                                val distance = PointF.length(0.0f, 0.0f)
                                val nameLength = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 51
                                val name = decodeName(0, 0, 0)
                                val types = arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                method = MethodCache.load(base, marker, nameLength, -683690660, name, types)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = polybiusState.secondColumn
                        // Same column: a second helper returns the first cell index, while the
                        // second cell uses the row and column stored in the state.
                        if (firstColumn == secondColumn) {
                            decodeStep = (decodeState + 23) % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    polybiusState, polybiusState, alphabetWidth, alphabetWidth,
                                    polybiusState, polybiusState, alphabetWidth, alphabetWidth,
                                    polybiusState, alphabetWidth, polybiusState
                                )
                                var method = MethodCache.find(674328096)
                                if (method == null) {
                                    val base = 3873 - View.combineMeasuredStates(0, 0)
                                    val marker = (27765 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                    val nameLength = TextUtils.indexOf("", "") + 52
                                    val name = decodeName(51, 0, 0)
                                    val types = arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                    method = MethodCache.load(base, marker, nameLength, -1584024764, name, types)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = polybiusState.secondRow * alphabetWidth + polybiusState.secondColumn
                            val position = polybiusState.index
                            result[position] = polybius[firstIndex]
                            result[position + 1] = polybius[secondIndex]
                        } else {
                            val firstRow = polybiusState.firstRow
                            val secondRow = polybiusState.secondRow
                            // Same row: both columns move one to the left, wrapping around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes
                            // 2. The shifted columns are written back into the state.
                            if (firstRow == secondRow) {
                                decodeStep = (decodeState + 57) % 128
                                val shiftedFirst = (polybiusState.firstColumn + alphabetWidth - 1) % alphabetWidth
                                polybiusState.firstColumn = shiftedFirst
                                val shiftedSecond = (secondColumn + alphabetWidth - 1) % alphabetWidth
                                polybiusState.secondColumn = shiftedSecond
                                val position = polybiusState.index
                                result[position] = polybius[firstRow * alphabetWidth + shiftedFirst]
                                result[position + 1] = polybius[secondRow * alphabetWidth + shiftedSecond]
                            } else {
                                val secondIndex = secondRow * alphabetWidth + polybiusState.firstColumn
                                val position = polybiusState.index
                                result[position] = polybius[firstRow * alphabetWidth + secondColumn]
                                result[position + 1] = polybius[secondIndex]
                            }
                        }
                    }
                    // The index is read back from the state, so a helper that changed it would
                    // also change where the next pair starts.
                    i = polybiusState.index + 2
                }
            }
            // Every output character, including the odd tail and identical pairs, is finally XORed
            // with 0x359a. The grid and key steps therefore produce values that still need this
            // XOR.
            for (k in 0 until length) {
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            // The result leaves through out[0]. Callers pass a fresh one-element array and cast it
            // back to String.
            out[0] = String(result)
        }

        // Builds a name from a start value and the deltas in deltaTable.
        @JvmStatic
        fun decodeName(
            base: Int,
            length: Int,
            offset: Short
        ): String {
            // The byte count is 1 minus twice length, so only zero or negative lengths give a
            // valid array: 0 gives one byte, and -1 gives three. The table index starts at 4 minus
            // four times offset, and the first byte at 122 minus base.
            val doubled = length * 2
            var index = 4 - offset * 4
            var current = 122 - base
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            val table = deltaTable
            if (table == null) {
                current = last + index
                index++
            }
            // The loop has the same shape as decodeMethodName but without the +6. With length -1
            // and offset 0, the three bytes are the start value, that plus the delta at 4, and
            // that plus the delta at 5. Length 0 returns before reading any delta.
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    // Unlike decodeMethodName, the name is returned directly.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                current += table!![index]
                index++
                position = next
            }
        }

        // Returns { IntArray(flag), line or null, IntArray(input), IntArray(hash) };
        // the flag differs from input as soon as one of the checks gives a result.
        @JvmStatic
        fun evaluate(
            input: Int,
            seed: Int
        ): Array<Any?> {
            checkStep = (checkState + 0x7d) % 128
            val notInput = input.inv()
            // Two method names are decoded first. If decoding either one throws, failed is set and
            // evaluate goes straight to the fallback result below.
            val names = arrayOfNulls<String>(2)
            var failed = false
            try {
                val zero = TextUtils.indexOf("", "")
                val zeroMask = (zero.inv() or 0x79).inv()
                // The key mixes input with constants through bitwise terms, so the decoded names
                // depend on the input value.
                val firstKey = (zero * 71 - 8349 +
                        ((input or 0x79).inv() or zeroMask) * -140 +
                        (zero or 0x79 or input).inv() * 70 +
                        ((zero or input).inv() or (0x79.inv() or zero).inv() or zeroMask) * 70).toByte()
                // Color.green(0) is 0, so the expression is 18 minus -1, giving a length of 19.
                val firstLength = 18 - (-Color.green(0)).inv()
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstKey, "", firstLength, firstOut)
                names[0] = firstOut[0] as String?

                val trimmed = -TextUtils.getTrimmedLength("")
                val notTrimmed = trimmed.inv()
                val secondKey = (trimmed * 881 + 0x13c9c +
                        ((notTrimmed or 0x5c.inv()).inv() or (notTrimmed or input).inv() or (0x5c.inv() or input).inv()) * -880 +
                        ((notTrimmed or notInput).inv() or 0x5c or (trimmed or input).inv()) * -880 +
                        (trimmed or input).inv() * 880).toByte()
                val negIndex = -TextUtils.indexOf("", "")
                val opaque = OpaqueSource.value()
                val notNegIndex = negIndex.inv()
                val notOpaque = opaque.inv()
                // This length depends on OpaqueSource.value(), so the second name can vary with
                // that source.
                val secondLength = negIndex * 569 + 10242 +
                        ((notNegIndex or 0x12.inv()).inv() or (notNegIndex or notOpaque).inv() or (0x12.inv() or notOpaque).inv()) * -1136 +
                        ((notNegIndex or opaque).inv() or (0x12.inv() or opaque).inv() or (notOpaque or negIndex or 0x12).inv()) * -568 +
                        ((notNegIndex or 0x12.inv() or opaque).inv() or (notOpaque or negIndex).inv() or (notOpaque or 0x12).inv()) * 568
                val secondOut = arrayOfNulls<Any>(1)
                decodeString(secondKey, "", secondLength, secondOut)
                names[1] = secondOut[0] as String?
            } catch (e: Exception) {
                // Any Exception here, including a failed cast of out[0], marks the names as
                // unusable.
                failed = true
            }

            var result: Array<Any?>? = null
            // This block runs only when both names were built. Each name is tried in order until
            // one reports true.
            if (!failed) {
                checkState = (checkStep + 111) % 128
                var index = 0
                while (true) {
                    if (index < 2) {
                        OpaqueSource.value()
                        var supported = false
                        try {
                            // For each name, a class name is decoded and loaded with
                            // Class.forName. The public no-argument method of that name is invoked
                            // with the Class object as receiver, and its result must be a Boolean.
                            val name = names[index]
                            val uptime = SystemClock.elapsedRealtimeNanos()
                            // The sign of elapsedRealtimeNanos is added to 0x46 to form the
                            // class-name key.
                            val sign = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
                            val negGid = -Process.getGidForName("")
                            val notGid = negGid.inv()
                            val classLength = ((notGid or 0xf.inv()).inv() or (notInput or 0xf).inv()) * 420 +
                                    (negGid * -419 + 0x18ab + (input or 0xf).inv() * 420 + (notGid or 0xf) * -420)
                            val classOut = arrayOfNulls<Any>(1)
                            decodeString((sign + 0x46).toByte(), "", classLength, classOut)
                            val type = Class.forName(classOut[0] as String?)
                            supported = type.getMethod(name).invoke(type) as Boolean
                        } catch (e: Exception) {
                            // Any failure to load or call breaks out with result still null. That
                            // selects the fallback below rather than the no-match result.
                            break
                        }
                        // A false result moves on to the next name. Once both names are false,
                        // index 2 skips this block, and the no-match result is built below.
                        if (!supported) {
                            index++
                            continue
                        }
                        checkStep = (checkState + 0x25) % 128
                        // A true result gives a flag of input xor 1, which always differs from
                        // input, so evaluate returns this array at the flag test. For input 6 the
                        // flag is 7.
                        val flipped = input xor 1
                        val out = arrayOfNulls<Any>(4)
                        val flags = IntArray(1)
                        out[0] = flags
                        val inputs = IntArray(1)
                        out[2] = inputs
                        val hashes = IntArray(1)
                        out[3] = hashes
                        inputs[0] = input
                        flags[0] = flipped
                        out[1] = null
                        // The hash folds input with fixed constants, then seed, and the shifts
                        // below scramble it.
                        val mixed = ((0x4bfa8cc4 or input).inv() or (0x90047333.toInt() or (0xf71f7b3f.toInt() or notInput).inv())) * 717 +
                                (((notInput or 0x4bfa8cc4).inv() or 0x90047333.toInt() or (0xf71f7b3f.toInt() or input).inv()) * 717 + 206430646) +
                                0x10
                        val notSeed = seed.inv()
                        var hash = ((notSeed or input).inv() or mixed) * 245 +
                                (((notSeed or notInput).inv() or (notSeed or mixed).inv()) * -245 + (seed * 246 + mixed * -244)) +
                                (notSeed or input).inv() * -245
                        // xorshift mixing
                        hash = hash xor (hash shl 13)
                        hash = hash xor (hash ushr 17)
                        hashes[0] = hash xor (hash shl 5)
                        result = out
                        break
                    }
                    // No name reported true, so the flag equals input and evaluate goes on to the
                    // later checks. IntMixer.Ops.combine builds the hash from input, constants and
                    // seed.
                    val out = arrayOfNulls<Any>(4)
                    val flags = IntArray(1)
                    out[0] = flags
                    val inputs = IntArray(1)
                    out[2] = inputs
                    val hashes = IntArray(1)
                    out[3] = hashes
                    inputs[0] = input
                    flags[0] = input
                    out[1] = null
                    val mask = (0x33a4e27f or input).inv()
                    var hash = IntMixer.Ops.combine(
                        (0xcc5b1d80.toInt() or notInput).inv() or 0x44130d00 or mask,
                        520,
                        ((0xbac8d0f2.toInt() or notInput).inv() or mask) * -1040 +
                                (((0xfedbddf2.toInt() or notInput).inv() or (0x45372f0d or input).inv()) * 520 + 705139196),
                        seed
                    )
                    // This is the same 13, 17, 5 shift sequence used for every hash in this
                    // method.
                    hash = hash xor (hash shl 13)
                    hash = hash xor (hash ushr 17)
                    hashes[0] = hash xor (hash shl 5)
                    result = out
                    break
                }
            }

            // Fallback when the names failed or a reflected lookup threw. The flag expression
            // equals input xor 2, so input 5 gives 7, and this result is returned at the next
            // test.
            val outcome: Array<Any?> = result ?: run {
                val out = arrayOfNulls<Any>(4)
                val flags = IntArray(1)
                out[0] = flags
                val inputs = IntArray(1)
                out[2] = inputs
                out[3] = IntArray(1)
                inputs[0] = input
                flags[0] = (input and 2.inv()) or (input.inv() and 2)
                out[1] = null
                // This hash depends on the SeedSource and OpaqueSource values plus seed, not on
                // input.
                val seedValue = SeedSource.Provider.value()
                val notSeedValue = seedValue.inv()
                val masked = (0x1234d0a9 or notSeedValue).inv()
                val mixed = (0x9958bf1c.toInt() or masked) * 712 +
                        (((seedValue or 0x76b7d0eb).inv() or (notSeedValue or 0x9b7cffbd.toInt()).inv()) * -712 +
                                ((0x64830042 or masked) * -712 + 1461990108))
                val opaque = OpaqueSource.value()
                val notMixed = mixed.inv()
                val lowMask = (0x10.inv() or notMixed).inv()
                var hash = mixed * -445 + 0x1bcf.inv() +
                        ((opaque.inv() or notMixed).inv() or lowMask) * 446 +
                        ((opaque or notMixed or 0x10).inv() or (mixed or 0x10.inv()).inv()) * 446 +
                        lowMask * 446 +
                        seed
                hash = hash xor (hash shl 13)
                hash = hash xor (hash ushr 17)
                (out[3] as IntArray)[0] = hash xor (hash shl 5)
                out
            }
            // Every earlier outcome that changed the flag ends evaluate here. Only the no-match
            // path, whose flag equals input, continues.
            if (input != (outcome[0] as IntArray)[0]) {
                checkState = (checkStep + 81) % 128
                return outcome
            }

            // A Long token comes from a no-argument static method cached under its own key, with
            // its name built by decodeMethodName. Exceptions are unwrapped as in decodeString.
            val token: Long = try {
                var method = MethodCache.find(1793141623)
                if (method == null) {
                    val base = TextUtils.indexOf("", "", 0, 0) + 6357
                    val marker = View.getDefaultSize(0, 0).toChar()
                    val nameLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 51
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, nameOut)
                    method = MethodCache.load(base, marker, nameLength, -481954285, nameOut[0] as String, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val constant = 1237640620L
            val seedLong = SeedSource.Provider.value().toLong()
            // The token and the SeedSource value are mixed in 64-bit arithmetic that wraps on
            // overflow.
            val mixedLong = 305L * ((((seedLong xor -1L) or constant) xor -1L) or (token xor -1L)) +
                    ((((constant or token) xor -1L) or ((constant or seedLong) xor -1L)) * 305L + (306L * token + (306L * constant + 610L))) +
                    -1485652181L
            val uid = Process.myUid()
            // The upper and lower 32 bits are each ANDed with masks derived from the process uid
            // and the elapsed CPU time.
            val high = (mixedLong shr 32).toInt() and
                    (((uid.inv() or 0xe6a67045.toInt()).inv() or 0x66026045) * 420 +
                            ((0xe6a67045.toInt() or uid).inv() * 420 + 1658099534))
            val cpuTime = Process.getElapsedCpuTime().toInt()
            val low = mixedLong.toInt() and
                    (((cpuTime or 0x81b8750b.toInt()).inv() or 0x2c060a60) * 116 +
                            ((0x2c0e1f61 or cpuTime) * 116 + ((cpuTime.inv() or 0x7e4f9ff5).inv() * -116 + 2072280017)))
            val checked = arrayOfNulls<Any>(4)
            val checkedFlags = IntArray(1)
            checked[0] = checkedFlags
            val checkedInputs = IntArray(1)
            checked[2] = checkedInputs
            checked[3] = IntArray(1)
            checkedInputs[0] = input
            // The check fires only when high or low is exactly 1. The flag then becomes input xor
            // 10, so 0 becomes 10, and the hash mixes the thread id with seed.
            if ((high or low) == 1) {
                checkedFlags[0] = (input and 0xa.inv()) or (input.inv() and 0xa)
                checked[1] = null
                val notTid = Process.myTid().inv()
                val tidMix = ((notTid or 0xdde9bb6d.toInt()).inv() or 0x20120000) * 52 +
                        (((0x22164492 or notTid).inv() or ((0xa93a3305.toInt() or notTid).inv() or 0x54c18868)) * -52 +
                                ((0x76d7ccfa or notTid).inv() * 52 + 746833580))
                val opaque = OpaqueSource.value()
                val notMix = tidMix.inv()
                val notOpaque = opaque.inv()
                val opaqueMask = (0x10.inv() or opaque).inv()
                var hash = seed + (
                        ((tidMix or 0x10.inv() or notOpaque).inv() or (0x10.inv() or notMix or opaque).inv() or (notOpaque or notMix or 0x10).inv()) * 140 +
                                (opaqueMask or (notMix or opaque).inv()) * 140 +
                                (tidMix * -139 + 0x8d0) +
                                ((0x10.inv() or tidMix).inv() or opaqueMask) * -280)
                hash = hash xor (hash shl 13)
                hash = hash xor (hash ushr 17)
                (checked[3] as IntArray)[0] = hash xor (hash shl 5)
            } else {
                // Otherwise the flag stays equal to input, and the hash is mixed from input and
                // seed.
                checkedFlags[0] = input
                checked[1] = null
                val rangeMix = (0x9e607283.toInt() or notInput).inv() or 0x6083096c or (0x173c8410 or notInput).inv()
                val inputMix = ((notInput or 0x619f8d7c).inv() or (0xe8c37bef.toInt() or notInput).inv()) * 590 +
                        (rangeMix * -1180 + (((0xe9dfffff.toInt() or input).inv() or rangeMix) * 590 - 384055180))
                val opaque = OpaqueSource.value()
                val notMix = inputMix.inv()
                val notOpaque = opaque.inv()
                var hash = seed + (inputMix * -463 +
                        ((notMix or notOpaque).inv() or notMix.inv() or notOpaque.inv()) * 464 +
                        (notMix or (opaque or notOpaque)) * -464 +
                        (notMix.inv() or notOpaque) * 464)
                hash = hash xor (hash shl 13)
                hash = hash xor (hash ushr 17)
                (checked[3] as IntArray)[0] = hash xor (hash shl 5)
                checkState = (checkStep + 75) % 128
            }
            // A changed flag is returned here only when checkState plus 0x25 is odd; an even sum
            // throws NullPointerException instead.
            if (input != (checked[0] as IntArray)[0]) {
                val step = checkState + 0x25
                checkStep = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return checked
            }

            // First file check: a path is decoded, and if the file is readable, its first line is
            // compared with a decoded expected line. A match, or any Exception, only advances the
            // counters. A mismatch keeps the read text in line for a possible result further down.
            var line: String? = null
            var advance = false
            try {
                val negRed = -Color.red(0)
                val opaque = OpaqueSource.value()
                val notRed = negRed.inv()
                val redMask = (opaque.inv() or negRed).inv()
                val pathKey = (negRed * 375 + 0x149ba.inv() +
                        ((notRed or 0x71).inv() or redMask) * -374 +
                        (negRed or 0x71.inv()).inv() * 748 +
                        ((notRed or 0x71.inv()).inv() or redMask) * 374).toByte()
                val gid = Process.getGidForName("")
                val gidOpaque = OpaqueSource.value()
                val notGid = gid.inv()
                val notGidOpaque = gidOpaque.inv()
                val gidMask = (notGid or 0x29).inv()
                val pathLength = ((gid or notGidOpaque).inv() or (0x29.inv() or gid).inv()) * -1976 +
                        (gid * -1975 + 40549 + (gidOpaque or gidMask) * 988) +
                        ((gidOpaque or 0x29.inv()).inv() or gidMask or (notGidOpaque or 0x29).inv()) * 988
                val pathOut = arrayOfNulls<Any>(1)
                decodeString(pathKey, "", pathLength, pathOut)
                val file = File(pathOut[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    var read: String? = null
                    var matches = false
                    try {
                        // readLine returns null for an empty file, so the !! throws. The catch
                        // closes both readers and rethrows, and the outer catch then sets advance.
                        read = bufferedReader.readLine()
                        val slop = ViewConfiguration.getEdgeSlop() shr 16
                        val resolved = View.resolveSize(0, 0)
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeString((slop + 0x35).toByte(), "", resolved + 3, expectedOut)
                        matches = read!! == expectedOut[0] as String?
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    reader.close()
                    bufferedReader.close()
                    if (matches) {
                        advance = true
                    } else {
                        line = read
                    }
                } else {
                    // An unreadable file sets advance only when checkStep plus 99 is odd.
                    val step = checkStep + 99
                    checkState = step % 128
                    if (step % 2 != 0) {
                        advance = true
                    }
                }
            } catch (e: Exception) {
                advance = true
            }
            // advance only steps checkStep; it has no effect on the returned array.
            if (advance) {
                checkStep = (checkState + 0x5d) % 128
            }

            // Second file check: the file's first line must equal a string decoded with a key that
            // depends on input, and only a match leads to the third check. Unreadable files, empty
            // files and exceptions all leave matchesSecond false.
            var matchesSecond = false
            try {
                val offset = TextUtils.getOffsetBefore("", 0)
                val opaque = OpaqueSource.value()
                val notOffset = offset.inv()
                val notOpaque = opaque.inv()
                val offsetMask = 5.inv() or notOpaque
                val fileKey = (offset * 51 + 0xf4.inv() +
                        (offset or opaque) * -50 +
                        ((notOffset or 5.inv() or opaque).inv() or (offsetMask or offset).inv()) * 50 +
                        (offsetMask.inv() or (5.inv() or offset).inv() or (offset or notOpaque).inv()) * 50).toByte()
                val fileLength = 30 - (-(ViewConfiguration.getWindowTouchSlop() shr 8)).inv()
                val pathOut = arrayOfNulls<Any>(1)
                decodeString(fileKey, "", fileLength, pathOut)
                val file = File(pathOut[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    try {
                        val read = bufferedReader.readLine()
                        val timeout = ViewConfiguration.getLongPressTimeout() shr 16
                        val notTimeout = timeout.inv()
                        val timeoutMask = notTimeout or 0x6f
                        val expectedKey = (timeout * 755 - 83583 +
                                (timeoutMask.inv() or (notTimeout or input).inv() or (input or 0x6f).inv()) * -754 +
                                ((timeoutMask or input).inv() or (timeout or input.inv() or 0x6f).inv()) * -754 +
                                (notTimeout or input.inv()) * 754).toByte()
                        val delay = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val delayOpaque = OpaqueSource.value()
                        val notDelay = delay.inv()
                        val notDelayOpaque = delayOpaque.inv()
                        val expectedLength = ((notDelay or 1.inv() or delayOpaque).inv() or (notDelayOpaque or delay or 1).inv()) * 904 +
                                (delay * 905 - 903 + ((notDelay or delayOpaque).inv() or (notDelayOpaque or 1).inv()) * -1808) +
                                ((delayOpaque or 1.inv()).inv() or (notDelay or 1).inv() or (notDelayOpaque or delay).inv()) * 904
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeString(expectedKey, "", expectedLength, expectedOut)
                        matchesSecond = read!! == expectedOut[0] as String?
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                    checkState = (checkStep + 99) % 128
                } else {
                    checkState = (checkStep + 9) % 128
                }
            } catch (e: Exception) {
                matchesSecond = false
            }

            // Third file check, reached only after the second matched. Its expected line uses a
            // fixed key and a length that depends on input.
            if (matchesSecond) {
                var matchesThird = false
                try {
                    val negGid = -Process.getGidForName("")
                    val opaque = OpaqueSource.value()
                    val notOpaque = opaque.inv()
                    val thirdKey = (negGid * -501 + 0x8793 +
                            ((0x45.inv() or opaque).inv() or (negGid or 0x45).inv()) * -502 +
                            (notOpaque or 0x45.inv() or negGid).inv() * -502 +
                            ((negGid.inv() or opaque).inv() or 0x45.inv()) * 502).toByte()
                    val friction = ViewConfiguration.getScrollFriction()
                    // The negated sign of the scroll friction is added to 0x25 to give the path
                    // length, so a positive friction shortens it by one.
                    val frictionSign = -(if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                    val pathOut = arrayOfNulls<Any>(1)
                    decodeString(thirdKey, "", frictionSign + 0x25, pathOut)
                    val file = File(pathOut[0] as String)
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val read = bufferedReader.readLine()
                            val slop = ViewConfiguration.getTouchSlop() shr 8
                            val expectedKey = (slop + 0x6f).toByte()
                            val blue = Color.blue(0)
                            val blueMask = blue or 1
                            val notBlue = blue.inv()
                            val expectedLength = blue * -743 - 743 +
                                    (blueMask.inv() or (blue or input).inv() or (input or 1).inv()) * -744 +
                                    ((notBlue or 1.inv()).inv() or input.inv()) * 744 +
                                    (blueMask or input) * 744
                            val expectedOut = arrayOfNulls<Any>(1)
                            decodeString(expectedKey, "", expectedLength, expectedOut)
                            matchesThird = read!! == expectedOut[0] as String?
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    } else {
                        checkState = (checkStep + 0x33) % 128
                    }
                } catch (e: Exception) {
                    matchesThird = false
                }
                // After all three checks, when checkStep plus 0x57 is odd an ArithmeticException
                // is thrown. Otherwise, a non-null line from the first check produces a dedicated
                // result.
                if (matchesThird) {
                    val step = checkStep + 0x57
                    checkState = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    if (line != null) {
                        // The expression equals input xor 0x14, so input 0 gives 20. The result
                        // also carries the mismatched first-file line in out[1].
                        val flag = (input and 0x14).inv() and (input or 0x14)
                        val out = arrayOfNulls<Any>(4)
                        val flags = IntArray(1)
                        out[0] = flags
                        val inputs = IntArray(1)
                        out[2] = inputs
                        out[3] = IntArray(1)
                        inputs[0] = input
                        flags[0] = flag
                        out[1] = line
                        // This hash mixes the process uid with constants, adds 0x10 and seed, and
                        // is then scrambled.
                        val ownUid = Process.myUid()
                        val uidMask = (0xecfe472a.toInt() or ownUid).inv() or 0x1001895
                        val uidMix = (ownUid or 0x65da58b7) * 496 +
                                ((uidMask or (ownUid.inv() or 0x77dbf8f7).inv()) * -496 + (uidMask * 992 + 1316622924))
                        var hash = uidMix + 0x10 + seed
                        hash = hash xor (hash shl 13)
                        hash = hash xor (hash ushr 17)
                        (out[3] as IntArray)[0] = hash xor (hash shl 5)
                        return out
                    }
                }
            }

            // Default result when no check produced an outcome: the flag equals input, there is no
            // line, and the hash comes from the runtime's maximum memory, OpaqueSource and seed.
            val out = arrayOfNulls<Any>(4)
            val flags = IntArray(1)
            out[0] = flags
            val inputs = IntArray(1)
            out[2] = inputs
            out[3] = IntArray(1)
            inputs[0] = input
            flags[0] = input
            out[1] = null
            // toInt keeps only the low 32 bits of maxMemory, so large heaps wrap before mixing.
            val memory = Runtime.getRuntime().maxMemory().toInt()
            val notMemory = memory.inv()
            val memoryMix = ((memory or 0xbf6ff5d5.toInt()).inv() or (notMemory or 0xf9b4fbbf.toInt()).inv()) * 210 +
                    (((0xa66f7444.toInt() or notMemory).inv() or (0xe0b47a2e.toInt() or memory).inv()) * 210 - 692062810)
            val opaque = OpaqueSource.value()
            val notSeed = seed.inv()
            val notMix = memoryMix.inv()
            val mixOpaque = (memoryMix or opaque).inv()
            val notMixSeed = (notMix or seed).inv()
            var hash = memoryMix * -813 + seed * 408 +
                    ((notSeed or memoryMix).inv() or mixOpaque) * -814 +
                    ((notSeed or opaque.inv()).inv() or notMixSeed or mixOpaque) * 407 +
                    ((notMix or opaque).inv() or notMixSeed or (seed or opaque).inv()) * 407
            hash = hash xor (hash shl 13)
            hash = hash xor (hash ushr 17)
            (out[3] as IntArray)[0] = hash xor (hash shl 5)
            return out
        }
    }

}
