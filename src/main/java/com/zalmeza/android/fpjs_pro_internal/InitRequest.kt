package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

class InitRequest(
    list: List<*>,
    callback: BaseRequest.Callback2
) : BaseRequest(RequestTypes.Init.endpoint(), list, callback) {
    companion object {
        // Encoded tables and rolling counters used by the decoders below.
        @JvmField
        var bytes: ByteArray? = null

        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var charRound = 0

        @JvmField
        var charStep = 0

        @JvmField
        var checkRound = 0

        @JvmField
        var checkStep = 0

        @JvmField
        val chars: CharArray

        @JvmField
        val mixKey: Long

        init {
            initNameBytes()
            charRound = 0
            charStep = 1
            initBytes()
            checkRound = 0
            checkStep = 1
            chars = charArrayOf()
            mixKey = -4483572265239340921L
        }

        // Decodes a member name from nameBytes.
        @JvmStatic
        fun decodeName(count: Short, start: Byte, offset: Int): String {
            val length = 1 - count * 3
            var index = offset + 4
            var value = start + 115
            val result = ByteArray(length)
            val source = nameBytes
            var position = 0
            if (source == null) {
                value += -length
            }
            while (true) {
                result[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source!![index]
            }
        }

        // Decodes length chars of the chars table, starting at offset, through cached reflective helpers.
        @JvmStatic
        fun decodeChars(charKey: Char, length: Int, offset: Int, out: Array<Any?>) {
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                if (position >= length) {
                    break
                }
                charStep = (charRound + 117) % 128
                val encoded = chars[offset + position]
                val raw = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = MemberCache.find(1480709268)
                    if (method == null) {
                        method = MemberCache.load(
                            Drawable.resolveOpacity(0, 0) + 6046,
                            View.combineMeasuredStates(0, 0).toChar(),
                            52 - View.resolveSizeAndState(0, 0, 0),
                            -773518864,
                            decodeName(0, 0, -1),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                val decoded = try {
                    val args = arrayOf<Any?>(raw, position.toLong(), mixKey, charKey.code)
                    var method = MemberCache.find(-1745711337)
                    if (method == null) {
                        val start = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3109
                        val key = (11542 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        val end = (ViewConfiguration.getPressedStateDuration() shr 16) + 52
                        val name = decodeName(0, 2, -1)
                        val longType = Long::class.java
                        method = MemberCache.load(
                            start,
                            key,
                            end,
                            508973683,
                            name,
                            arrayOf<Class<*>>(longType, longType, longType, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MemberCache.find(2020003388)
                    if (method == null) {
                        val start = 4736 - TextUtils.getOffsetAfter("", 0)
                        val key = (10123 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val end = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 52
                        method = MemberCache.load(
                            start,
                            key,
                            end,
                            -238939304,
                            decodeName(0, 3, -1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            val result = CharArray(length)
            cursor.index = 0
            while (true) {
                val position = cursor.index
                if (position >= length) {
                    val text = String(result)
                    charStep = (charRound + 35) % 128
                    out[0] = text
                    return
                }
                charRound = (charStep + 33) % 128
                result[position] = values[position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MemberCache.find(2020003388)
                    if (method == null) {
                        val start = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 4735
                        val key = (10123 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val end = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 52
                        method = MemberCache.load(
                            start,
                            key,
                            end,
                            -238939304,
                            decodeName(0, 3, -1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                charRound = (charStep + 103) % 128
            }
        }

        // Decodes a string from the bytes table.
        @JvmStatic
        fun decodeBytes(base: Byte, lastIndex: Short, start: Short, out: Array<Any?>) {
            var value = 118 - base
            var index = start + 4
            val result = ByteArray(lastIndex + 1)
            val source = bytes
            var position = 0
            if (source == null) {
                value = value + index - 17
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == lastIndex.toInt()) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = source!![index]
                position++
                value = value + next - 17
                index++
            }
        }

        // Returns {int[]{current}, null, int[]{value}, int[]{hash}}; current differs from value when a check trips.
        @JvmStatic
        fun verify(context: Context?, value: Int, flags: Int, seed: Int): Array<Any?> {
            if (context == null) {
                val round = checkRound
                val result = arrayOfNulls<Any>(4)
                val current = IntArray(1)
                result[0] = current
                val original = IntArray(1)
                result[2] = original
                val hash = IntArray(1)
                result[3] = hash
                original[0] = value
                current[0] = value
                result[1] = null
                val base = (((0x0a551a98 or value).inv() or 0x9179090b.toInt()) * 529) +
                    ((((value.inv() or 0x0a551a98).inv() or 0x91280103.toInt()) * 529) + 932993018)
                val scaled = -1 - (base * -565).inv()
                val cancelled = -(-(((-1 xor value) or value).inv() * -566))
                val sum = (scaled xor cancelled) + ((scaled and cancelled) shl 1)
                val notBase = base.inv()
                val weighted = notBase.inv() * 566
                val partial = (sum and weighted) + (weighted or sum)
                val ones = notBase or (-1 xor notBase)
                val zero = ((value and ones) or (ones xor value)).inv() * 566
                val total = -(-((partial and zero) + (zero or partial)))
                var mixed = (seed and total) + (total or seed)
                mixed = mixed xor (mixed shl 13)
                mixed = mixed xor (mixed ushr 17)
                hash[0] = mixed xor (mixed shl 5)
                checkStep = (round + 67) % 128
                return result
            }
            checkRound = (checkStep + 29) % 128
            checkStep = (checkRound + 25) % 128
            val notValue = value.inv()
            val target: Any? = try {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val classLength = nanos.compareTo(0L) + 22
                val caps = -TextUtils.getCapsMode("", 0, 0)
                val noise = OpaqueValue.value()
                val notCaps = caps.inv()
                val capsMask = (notCaps or 0xbb15).inv()
                val noiseMask = noise or capsMask
                val capsRest = (0xffff44ea.toInt() or caps).inv()
                val lowSum = (noiseMask or capsRest) * 614
                val notNoise = noise.inv()
                val shared = (notCaps or notNoise).inv() or capsMask
                val highSum = ((shared or (notNoise or 0xbb15).inv()) * -1228) + ((caps * 615 - 29358409) + lowSum)
                val upper = ((notCaps or 0xffff44ea.toInt()) or notNoise).inv()
                val lower = ((notNoise or caps) or 0xbb15).inv()
                val extra = (lower or upper) * 614
                val classSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                val className = arrayOfNulls<Any>(1)
                decodeChars((highSum + extra).toChar(), classLength, classSpec, className)
                val targetClass = Class.forName(className[0] as String)
                val fraction = TypedValue.complexToFloat(0)
                val methodLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 0x12
                val slop = -(ViewConfiguration.getWindowTouchSlop() shr 8)
                val slopMask = ((slop or 0x4db0).inv() or (slop or value).inv()) or (value or 0x4db0).inv()
                val first = ((slop * -743) + 0xff1e8630.toInt()) + (slopMask * -744)
                val second = ((slop.inv() or 0xffffb24f.toInt()).inv() or notValue) * 744
                val third = ((slop or 0x4db0) or value) * 744
                val before = -TextUtils.getOffsetBefore("", 0)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars((first + second + third).toChar(), methodLength, before + 0x17, methodName)
                targetClass.getMethod(methodName[0] as String).invoke(context)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            val holderLength = 34 - TextUtils.getOffsetAfter("", 0)
            val holderKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val size = View.getDefaultSize(0, 0)
            val sizeNoise = OpaqueValue.value()
            val sizeBase = (size * 306 + 610) + 0x3102
            val sizeTerm = sizeBase + (((size or sizeNoise).inv() or (size or 0x29).inv()) * 305)
            val sizeExtra = ((sizeNoise.inv() or size).inv() or 0xffffffd6.toInt()) * 305
            val holderName = arrayOfNulls<Any>(1)
            decodeChars(holderKey, holderLength, sizeTerm + sizeExtra, holderName)
            val holderClass = Class.forName(holderName[0] as String)
            val spec = View.MeasureSpec.makeMeasureSpec(0, 0)
            val specNoise = OpaqueValue.value()
            val notSpecNoise = specNoise.inv()
            val specMask = (0xfffffffa.toInt() or notSpecNoise).inv()
            val specBase = (spec * 46 + 230) + ((specMask or spec) * -90)
            val specTerm = specBase + (((0xfffffffa.toInt() or specNoise).inv() or (spec or 5).inv()) * -45)
            val specRest = (specNoise or spec.inv()).inv()
            val specExtra = ((spec or notSpecNoise).inv() or (specRest or 0xfffffffa.toInt())) * 45
            val axis = MotionEvent.axisFromString("")
            val fieldKey = (axis + 0xd3e4).toChar()
            val fieldSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
            val fieldName = arrayOfNulls<Any>(1)
            decodeChars(fieldKey, specTerm + specExtra, fieldSpec + 0x4b, fieldName)
            val flagged = (holderClass.getField(fieldName[0] as String).getInt(target) and 2) != 0
            val flipped = if (flagged) {
                val round = checkRound + 15
                checkStep = round % 128
                round % 2 != 0
            } else {
                false
            }
            val checked = arrayOfNulls<Any>(4)
            val checkedValue = IntArray(1)
            checked[0] = checkedValue
            val checkedOriginal = IntArray(1)
            checked[2] = checkedOriginal
            val checkedHash = IntArray(1)
            checked[3] = checkedHash
            checkedOriginal[0] = value
            checked[1] = null
            if (flipped) {
                checkedValue[0] = (value and 1.inv()) or (notValue and 1)
                val base = ((0xddff5fff.toInt() or value) * 465) +
                    (((0x55db5ffa or (0xdcff4e6d.toInt() or value).inv()) * 930) +
                        ((((value or 0x55db5ffa).inv() or 0xdcff4e6d.toInt()) * -465) - 39396058))
                val shifted = base + 0x10
                val noise = OpaqueValue.value()
                val notShifted = shifted.inv()
                val notNoise = noise.inv()
                val notSeed = seed.inv()
                val partial = ((shifted * -716) + (seed * 1435)) + ((seed or notShifted) * -1434)
                val inner = (notNoise or seed).inv() or (shifted or seed).inv()
                val outer = ((notShifted or notSeed) or noise).inv()
                val total = partial + ((inner or outer) * 717)
                val either = notShifted or notSeed
                val rest = ((shifted or seed).inv() or (either or notNoise).inv() or (noise or seed).inv()) * 717
                var mixed = total + rest
                mixed = mixed xor (mixed shl 13)
                mixed = mixed xor (mixed ushr 17)
                checkedHash[0] = mixed xor (mixed shl 5)
            } else {
                checkedValue[0] = value
                val pid = Process.myPid()
                val notPid = pid.inv()
                var mixed = Mixer.Ops.combine(
                    (pid or 0x20e125a5).inv() or 0x571aca42 or (notPid or 0xdffefbff.toInt()).inv(),
                    369,
                    (((0xdf1eda5a.toInt() or notPid).inv() or 0x57faebe7) * -369) +
                        (((0x77fbefe7 or notPid) * -369) - 1374593960),
                    seed
                )
                mixed = mixed xor (mixed shl 13)
                mixed = mixed xor (mixed ushr 17)
                checkedHash[0] = mixed xor (mixed shl 5)
            }
            if (checkedValue[0] != value) {
                checkStep = (checkRound + 123) % 128
                return checked
            }
            val table = bytes
            val known = try {
                var method = MemberCache.find(-448558154)
                if (method == null) {
                    val start = 5251 - TextUtils.indexOf("", '0', 0, 0)
                    val key = (-16739746 - Color.rgb(0, 0, 0)).toChar()
                    val end = KeyEvent.getModifierMetaStateMask().toByte() + 53
                    val shift = (table!![6] - 1).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(shift, (shift.toInt() ushr 1).toByte().toShort(), 0, out)
                    method = MemberCache.load(start, key, end, 1827100370, out[0] as String, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Set<*>
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            var firstField = MemberCache.find(-1563369761)
            if (firstField == null) {
                val start = TextUtils.lastIndexOf("", '0') + 5253
                val key = (View.MeasureSpec.makeMeasureSpec(0, 0) + 37470).toChar()
                val end = 52 - TextUtils.indexOf("", "")
                val shift = (table!![6] - 1).toByte()
                val half = (shift.toInt() ushr 1).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeBytes(shift, half.toShort(), half.toShort(), out)
                firstField = MemberCache.load(start, key, end, 729023419, out[0] as String, null)
            }
            val listed = if (!known.contains((firstField as Field).get(null))) {
                val round = checkRound + 51
                checkStep = round % 128
                if (round % 2 == 0) {
                    var secondField = MemberCache.find(-665084816)
                    if (secondField == null) {
                        val start = 5252 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val key = (TextUtils.indexOf("", "", 0) + 37470).toChar()
                        val end = TextUtils.indexOf("", '0', 0) + 53
                        val out = arrayOfNulls<Any>(1)
                        decodeBytes(0, table!![31].toShort(), table[30].toShort(), out)
                        secondField = MemberCache.load(start, key, end, 1375682836, out[0] as String, null)
                    }
                    known.contains((secondField as Field).get(null))
                    throw NullPointerException()
                }
                var secondField = MemberCache.find(-665084816)
                if (secondField == null) {
                    val start = (ViewConfiguration.getPressedStateDuration() shr 16) + 5252
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val key = (37469 - packed.compareTo(0L)).toChar()
                    val end = 51 - TextUtils.indexOf("", '0')
                    val out = arrayOfNulls<Any>(1)
                    decodeBytes(0, table!![31].toShort(), table[30].toShort(), out)
                    secondField = MemberCache.load(start, key, end, 1375682836, out[0] as String, null)
                }
                known.contains((secondField as Field).get(null))
            } else {
                true
            }
            if (listed && Build.VERSION.SDK_INT == 30) {
                val round = checkRound
                checkStep = ((round and 0x2b) + (round or 0x2b)) % 128
                val sdkResult = arrayOfNulls<Any>(4)
                val sdkValue = IntArray(1)
                sdkResult[0] = sdkValue
                val sdkOriginal = IntArray(1)
                sdkResult[2] = sdkOriginal
                val sdkHash = IntArray(1)
                sdkResult[3] = sdkHash
                sdkOriginal[0] = value
                sdkValue[0] = value
                sdkResult[1] = null
                val base = (((0x2c9b0dac or notValue).inv() or ((0xb3befc1f.toInt() or notValue).inv() or 0x40400240)) * 50) +
                    ((((0xf3fefe5f.toInt() or value).inv() or (0xbfbffdbf.toInt() or notValue).inv()) * 50) +
                        (((value or 0x2c9b0dac) * -50) + 1248983908))
                val empty = ((-1 xor base) or base).inv()
                val scaled = (base * 193) + (((empty and notValue) or (notValue xor empty)) * -192)
                val notBase = base.inv()
                val none = ((-1 xor notBase) or notBase).inv()
                val outside = ((notBase and notValue) or (notBase xor notValue)).inv()
                val weighted = ((none and outside) or (none xor outside)) * -384
                val cleared = ((-1 xor value) or value).inv()
                val kept = (outside and cleared) or (cleared xor outside)
                val apart = ((value and base) or (base xor value)).inv()
                var hash = seed + ((((apart and kept) or (kept xor apart)) * 192) + (scaled + weighted))
                hash = hash xor (hash shl 13)
                hash = hash xor (hash ushr 17)
                sdkHash[0] = hash xor (hash shl 5)
                return sdkResult
            }
            if ((flags and 0x20) == 0) {
                // Any exception while probing counts as no match.
                val matched = try {
                    if (Build.VERSION.SDK_INT > 33) {
                        val round = checkRound
                        checkStep = ((round xor 0x2f) + ((round and 0x2f) shl 1)) % 128
                        val green = -Color.green(0)
                        val nameLength = green + 0x1c
                        val nameKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val mode = -View.MeasureSpec.getMode(0)
                        val notMode = mode.inv()
                        val modeSum = ((mode * -209) - 16720) + ((notMode or 0xffffffaf.toInt()).inv() * 210)
                        val modeTerm = modeSum +
                            (((notMode or value).inv() or (0xffffffaf.toInt() or notValue).inv()) * 210)
                        val modeMask = ((notMode or notValue) or 0x50).inv()
                        val modeRest = ((mode or 0xffffffaf.toInt()) or value).inv()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChars(nameKey, nameLength, modeTerm + ((modeMask or modeRest) * 210), nameOut)
                        val name = nameOut[0] as String
                        val lookup = try {
                            val args = arrayOf<Any?>(name)
                            var method = MemberCache.find(-668483483)
                            if (method == null) {
                                val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 6046
                                val key = TextUtils.indexOf("", "", 0, 0).toChar()
                                val end = ExpandableListView.getPackedPositionType(0L) + 52
                                val shift = (table!![6] - 1).toByte()
                                val out = arrayOfNulls<Any>(1)
                                decodeBytes(shift, (shift.toInt() and 0xf).toShort(), table[4].toShort(), out)
                                method = MemberCache.load(
                                    start,
                                    key,
                                    end,
                                    1367547137,
                                    out[0] as String,
                                    arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val offsetKey = 993169529L
                        val maxMemory = Runtime.getRuntime().maxMemory()
                        val weighted = -1343 * lookup + 673 * offsetKey
                        val factor = 672L
                        val memory = maxMemory.toInt().toLong()
                        val combined = offsetKey or memory
                        val allOnes = -1L
                        val notMemory = memory xor allOnes
                        val notLookup = lookup xor allOnes
                        val folded = factor * (((notLookup or notMemory) xor allOnes) or ((notLookup or offsetKey) xor allOnes)) +
                            (-672 * ((((offsetKey xor allOnes) or notMemory) xor allOnes) or ((lookup or memory) xor allOnes)) +
                                ((lookup or (combined xor allOnes)) * factor + weighted)) + 946380478
                        val high = (folded shr 32).toInt()
                        val randomMask = (Random().nextInt() or 0xd2dae606.toInt()).inv()
                        val spread = Mixer.Ops.combine(
                            randomMask or 0x2d201059,
                            220,
                            ((0x7d30905b or randomMask) * -220) - 1164495930,
                            1765876636
                        )
                        val masked = high and spread
                        val cpu = Process.getElapsedCpuTime().toInt()
                        val notCpu = cpu.inv()
                        val low = folded.toInt() and
                            ((((cpu or 0x6174c947).inv() or ((notCpu or 0xbf9f3ef9.toInt()).inv() or 0x960b16b0.toInt())) * 717) +
                                ((((notCpu or 0x6174c947).inv() or 0x960b16b0.toInt() or (0xbf9f3ef9.toInt() or cpu).inv()) * 717) +
                                    308428863))
                        if ((masked or low) == 1) {
                            val step = checkRound
                            checkStep = ((step xor 0x61) + ((step and 0x61) shl 1)) % 128
                            true
                        } else {
                            false
                        }
                    } else {
                        val priority = -((Process.getThreadPriority(0) + 20) shr 6)
                        val notPriority = priority.inv()
                        val valueMask = value or 0xd
                        val priorityBase = ((priority * -464) + 0xffffd0d3.toInt()) + ((valueMask.inv() or notPriority) * -465)
                        val priorityTerm = ((notPriority or value).inv() or 0xd) * 930
                        val black = Color.rgb(0, 0, 0)
                        val lastIndex = TextUtils.lastIndexOf("", '0')
                        val indexBase = lastIndex * -112
                        val lowMask = (0xffffff92.toInt() or notValue).inv()
                        val notLast = lastIndex.inv()
                        val nameMask = (notLast or value).inv() or (notLast or 0x6d).inv()
                        val upperMask = (lastIndex or (0xffffff92.toInt() or notValue)).inv()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            (black + 0x1002db9).toChar(),
                            ((notPriority or valueMask) * 465) + (priorityBase + priorityTerm),
                            ((upperMask or nameMask) * -113) +
                                (((lowMask or lastIndex) * 226) + (indexBase + 0xffffd050.toInt())) +
                                ((0xffffff92.toInt() or value).inv() * 113),
                            nameOut
                        )
                        val name = nameOut[0] as String
                        val found = try {
                            val args = arrayOf<Any?>(name)
                            var method = MemberCache.find(-417469134)
                            if (method == null) {
                                val start = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6202
                                val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val end = 51 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                val out = arrayOfNulls<Any>(1)
                                decodeBytes(table!![25], 0, 0x20, out)
                                method = MemberCache.load(
                                    start,
                                    key,
                                    end,
                                    1857630294,
                                    out[0] as String,
                                    arrayOf<Class<*>>(String::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        val state = View.resolveSizeAndState(0, 0, 0)
                        val stateNoise = OpaqueValue.value()
                        val notStateNoise = stateNoise.inv()
                        val stateBase = ((0xfffffffe.toInt() or notStateNoise).inv() * 979) + ((state * 980) + 0xfffffc2e.toInt())
                        val stateLength = (stateBase + ((state or stateNoise) * -979)) +
                            (((state or notStateNoise).inv() or (stateNoise or 0xfffffffe.toInt()).inv()) * 979)
                        val dead = -KeyEvent.getDeadChar(0, 0)
                        val deadNoise = OpaqueValue.value()
                        val notDead = dead.inv()
                        val notDeadNoise = deadNoise.inv()
                        val deadSum = (((notDead or notDeadNoise) or 0xbb91).inv() * -783) + ((dead * 784 - 37549294) + 0x23db38e)
                        val deadExtra = (notDead or (notDeadNoise or 0xbb91).inv()) * 783
                        val fling = ViewConfiguration.getMinimumFlingVelocity() shr 16
                        val flingBase = (((0xffffff86.toInt() or notValue).inv() or fling) * -90) + (fling * 46 + 5566)
                        val flingTerm = ((0xffffff86.toInt() or value).inv() or (fling or 0x79).inv()) * -45
                        val flingRest = (fling.inv() or value).inv() or 0xffffff86.toInt()
                        val flingMask = (fling or notValue).inv()
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeChars(
                            (deadSum + deadExtra).toChar(),
                            stateLength,
                            ((flingMask or flingRest) * 45) + (flingBase + flingTerm),
                            expectedOut
                        )
                        val equal = found!! == expectedOut[0] as String
                        val step = checkStep
                        checkRound = (((step or 0x61) shl 1) - (step xor 0x61)) % 128
                        equal
                    }
                } catch (error: Exception) {
                    false
                }
                if (matched) {
                    val matchedResult = arrayOfNulls<Any>(4)
                    val matchedValue = IntArray(1)
                    matchedResult[0] = matchedValue
                    val matchedOriginal = IntArray(1)
                    matchedResult[2] = matchedOriginal
                    val matchedHash = IntArray(1)
                    matchedResult[3] = matchedHash
                    matchedOriginal[0] = value
                    matchedValue[0] = value xor 0xa
                    matchedResult[1] = null
                    val base = ((value or 0xf6defd5f.toInt()) * 591) +
                        ((((0xf6defd5f.toInt() or notValue).inv() or 0x9044f113.toInt()) * -591) - 1690718696)
                    val noise = OpaqueValue.value()
                    val notNoise = noise.inv()
                    val notBase = base.inv()
                    val lowMask = (0xffffffef.toInt() or notNoise).inv() or (notBase or 0x10).inv()
                    val sum = ((lowMask or (noise or 0x10).inv()) * -338) + (-5393 - (base * 339).inv())
                    val extra = (0xffffffef.toInt() or base).inv() * 338
                    val upper = base or 0x10
                    var hash = seed +
                        ((((noise or upper).inv() or (0xffffffef.toInt() or notNoise).inv()) * 338) + (sum + extra))
                    hash = hash xor (hash shl 13)
                    hash = hash xor (hash ushr 17)
                    matchedHash[0] = hash xor (hash shl 5)
                    val step = checkStep
                    checkRound = (((step or 9) shl 1) - (step xor 9)) % 128
                    return matchedResult
                }
            }
            val result = arrayOfNulls<Any>(4)
            val current = IntArray(1)
            result[0] = current
            val original = IntArray(1)
            result[2] = original
            val hash = IntArray(1)
            result[3] = hash
            original[0] = value
            current[0] = value
            result[1] = null
            val base = (((0xf59bbdee.toInt() or notValue).inv() or (0x6e77cf7b or notValue).inv()) * 614) +
                (((((0xf1993de6.toInt() or notValue).inv() or 0x4028008) or (0x6a754f73 or notValue).inv()) * -1228) +
                    (((value or 0x64138d6a) * 614) - 1376449616))
            val noise = OpaqueValue.value()
            val notBase = base.inv()
            val scaled = (base * -932) + (notBase * -933)
            val masked = ((noise.inv() or notBase).inv() or notBase.inv()) * 933
            var mixed = Mixer.Ops.combine(notBase, 933, scaled + masked, seed)
            mixed = mixed xor (mixed shl 13)
            mixed = mixed xor (mixed ushr 17)
            hash[0] = mixed xor (mixed shl 5)
            return result
        }

        @JvmStatic
        fun initBytes() {
            bytes = byteArrayOf()
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }
    }
}
