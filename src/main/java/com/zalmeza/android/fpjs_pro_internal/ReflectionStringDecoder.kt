package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method

internal sealed class ReflectionStringDecoder {

    object HolderD : ReflectionStringDecoder()

    object HolderA : ReflectionStringDecoder() {
        init {
            @Suppress("KotlinConstantConditions")
            if (HashHelper.Ops.check(1, -4, 1, 2) != 0) {
                throw NullPointerException()
            }
        }
    }

    object HolderC : ReflectionStringDecoder() {
        init {
            @Suppress("KotlinConstantConditions", "DIVISION_BY_ZERO", "UNUSED_EXPRESSION")
            if (HashHelper.Ops.check(1, -96, 1, 2) != 0) {
                3/0
            }
        }
    }

    object HolderB : ReflectionStringDecoder()

    companion object {
        /**
         * Returns `[IntArray(result flag), value or null, IntArray(flag), IntArray(hash)]`.
         * The result flag differs from [flag] when an earlier check already decided the outcome.
         */
        @JvmStatic
        fun resolveSelector(flag: Int, salt: Int): Array<Any?> {
            val inverted = flag.inv()
            var selected: Array<Any?>? = null
            try {
                val names = arrayOfNulls<String>(2)
                val drawingShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                val blueValue = -Color.blue(0)
                val gravity = Gravity.getAbsoluteGravity(0, 0)
                val firstOut = arrayOfNulls<Any>(1)
                fillChars((blueValue + 0xf15a).toChar(), drawingShift + 19, gravity, firstOut)
                names[0] = firstOut[0] as String

                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreeSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                val lengthBase = ((flag or 0x12).inv() or (degreeSign.inv() or inverted).inv()) * -672 +
                    (((degreeSign or flag).inv() or 0x12) * 672 + (degreeSign * 673 - 24174))
                val maskedFlag = (0x12.inv() or inverted).inv()
                val maskedSign = (0x12.inv() or degreeSign).inv()
                val secondLength = lengthBase + (maskedSign or maskedFlag) * 672
                val tidKey = (Process.myTid() shr 22).toChar()
                val jumpShift = ViewConfiguration.getJumpTapTimeout() shr 16
                val offsetBase = jumpShift * 765 - 29013 + (((inverted or jumpShift).inv() or 0x13) * 764)
                val jumpLow = (jumpShift.inv() or 0x13).inv()
                val flagLow = (inverted or 0x13).inv()
                val jumpHigh = (0x13.inv() or jumpShift).inv()
                val secondOffset = offsetBase + (jumpLow or flagLow) * -1528 +
                    ((jumpLow or jumpHigh) or (jumpShift or inverted).inv()) * 764
                val secondOut = arrayOfNulls<Any>(1)
                fillChars(tidKey, secondLength, secondOffset, secondOut)
                names[1] = secondOut[0] as String

                var index = 0
                while (true) {
                    if (index >= 2) {
                        val seedValue = (0x74dbfcfb or flag) * 220 +
                            ((0x445934f3 or inverted).inv() or 0x3482dc99) * -440 +
                            ((inverted or 0x74dbfcfb).inv() or 0x4001491) * 220 - 592960460
                        var hash = salt + seedValue
                        hash = hash xor (hash shl 13)
                        hash = hash xor (hash ushr 17)
                        hash = hash xor (hash shl 5)
                        selected = arrayOf(intArrayOf(flag), null, intArrayOf(flag), intArrayOf(hash))
                        break
                    }
                    stateC = (stateD + 69) % 128
                    val methodName = names[index]
                    val opacity = -Drawable.resolveOpacity(0, 0)
                    val opaque = OpaqueConstant.value()
                    val notOpacity = opacity.inv()
                    val classLengthBase = opacity * -751 - 12016 +
                        ((notOpacity or 0x10.inv()).inv() or (notOpacity or opaque).inv()) * 1504 +
                        (notOpacity or 0x10 or opaque).inv() * -1504
                    val classLength = classLengthBase +
                        ((notOpacity or 0x10).inv() or (0x10.inv() or opacity).inv()) * 752
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val timeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                    val classKey = (timeSign - 1).toChar()
                    val tapShift = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val classOffsetBase = tapShift * -559 + 20757 + (inverted or tapShift).inv() * -560 +
                        ((0x25.inv() or tapShift) or flag).inv() * -560
                    val classOffset = ((tapShift.inv() or 0x25).inv() or (inverted or 0x25).inv()) * 560 +
                        classOffsetBase
                    val classOut = arrayOfNulls<Any>(1)
                    fillChars(classKey, classLength, classOffset, classOut)
                    val type = Class.forName(classOut[0] as String)
                    val matched = type.getMethod(methodName).invoke(type) as Boolean
                    if (matched) {
                        stateD = (stateC + 81) % 128
                        val flipped = flag xor 1
                        val notFlagHigh = (0x95af0f5d.toInt() or flag).inv()
                        val seedValue = ((0xf174df15.toInt() or flag).inv() or (0xe8b20ea or inverted).inv()) * 575 +
                            ((notFlagHigh or (0x6a50f0a2 or inverted).inv()) * -575 +
                                (((0xf174df15.toInt() or inverted).inv() or notFlagHigh) * 1150 + 43034648))
                        val shifted = seedValue + 0x10
                        val opaqueMix = OpaqueConstant.value()
                        val notShifted = shifted.inv()
                        val notSalt = salt.inv()
                        val notOpaque = opaqueMix.inv()
                        val mixed = (notShifted or notSalt).inv() * 210 + (shifted * -209 + salt * -209) +
                            ((notSalt or notOpaque).inv() or (notShifted or opaqueMix).inv()) * 210 +
                            ((opaqueMix or (shifted or notSalt)).inv() or (notShifted or notOpaque or salt).inv()) * 210
                        var hash = mixed
                        hash = hash xor (hash shl 13)
                        hash = hash xor (hash ushr 17)
                        hash = hash xor (hash shl 5)
                        selected = arrayOf(intArrayOf(flipped), null, intArrayOf(flag), intArrayOf(hash))
                        break
                    }
                    index++
                    stateC = (stateD + 121) % 128
                }
            } catch (e: Exception) {
                // Falls through to the memory-based selector below.
            }

            val result = selected ?: run {
                val memory = Runtime.getRuntime().maxMemory().toInt().inv()
                val combined = MaskMath.Combiner.combine(
                    (memory or 0xa3a774db.toInt()).inv() or 0x40580904,
                    933,
                    ((0xe37c7997.toInt() or memory).inv() or 0xa3a774db.toInt()) * -933 - 712912800,
                    -1815197761
                )
                var hash = salt + (combined + 0x10)
                hash = hash xor (hash shl 13)
                hash = hash xor (hash ushr 17)
                hash = hash xor (hash shl 5)
                arrayOf<Any?>(intArrayOf(flag xor 2), null, intArrayOf(flag), intArrayOf(hash))
            }
            if (flag != (result[0] as IntArray)[0]) {
                val current = stateC
                val first = current + 0x7b
                stateD = first % 128
                if (first % 2 == 0) {
                    throw NullPointerException()
                }
                val second = current + 0x51
                stateD = second % 128
                if (second % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            val counterValue: Long = try {
                val method = MethodCache.find(1793141623) ?: run {
                    val first = 6357 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val minVolume = AudioTrack.getMinVolume()
                    val volumeKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    val third = 51 - TextUtils.getCapsMode("", 0, 0)
                    val nameOut = arrayOfNulls<Any>(1)
                    fillBytes(0, 0, 0, nameOut)
                    MethodCache.load(first, volumeKey, third, -481954285, nameOut[0] as String, arrayOf<Class<*>>())
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val base = -245793615L
            val flagLong = flag.toLong()
            val notFlagLong = flagLong.inv()
            val notBase = base.inv()
            val mixedLong = 521L * ((counterValue or notFlagLong or base).inv() or
                (notBase or counterValue.inv()).inv() or (flagLong or notBase).inv()) +
                ((counterValue or flagLong) * 521L + (-1042L * (base or (notFlagLong or counterValue).inv()) +
                    (-520L * counterValue + 522L * base))) - 2217946L
            val flagMask = 0x75f69984 or inverted
            val highMask = ((0x5e7fbff5 or flag).inv() or 0x8120440) * 130 +
                ((0x5e7fbff5 or inverted).inv() * 130 + 962832406)
            val lowMask = (flagMask.inv() or 0x34561080) * 495 + (flagMask * 495 + 2011940036)
            val verdict: Array<Any?> =
                if ((((mixedLong shr 32).toInt() and highMask) or (mixedLong.toInt() and lowMask)) == 1) {
                    stateC = (stateD + 0x25) % 128
                    val derived = HashHelper.Ops.mix(1281007612)
                    val seedValue = (derived or 0xe6ffdd6f.toInt()).inv() * 566 +
                        (((0xe6745947.toInt() or derived).inv() or 0x8b8428) * -566 - 1387118084)
                    val notSeed = seedValue.inv()
                    val scaled = seedValue * -958
                    val combined = ((notSeed or inverted).inv() or (0x10.inv() or flag).inv() or (inverted or 0x10).inv()) * 959 +
                        (scaled + 0x3bdf.inv()) + (seedValue or 0x10).inv() * -959 +
                        ((0x10.inv() or inverted).inv() or (notSeed or flag).inv() or (flag or 0x10).inv()) * 959
                    val opaque = OpaqueConstant.value()
                    val notSalt = salt.inv()
                    val notOpaque = opaque.inv()
                    val notCombined = combined.inv()
                    val mixed = combined * 46 + salt * 46 + ((notSalt or notOpaque).inv() or combined) * -90 +
                        ((notSalt or opaque).inv() or (combined or salt).inv()) * -45 +
                        ((opaque or notCombined).inv() or notSalt or (combined or notOpaque).inv()) * 45
                    var hash = mixed
                    hash = hash xor (hash shl 13)
                    hash = hash xor (hash ushr 17)
                    hash = hash xor (hash shl 5)
                    arrayOf(intArrayOf(flag xor 0xa), null, intArrayOf(flag), intArrayOf(hash))
                } else {
                    val flagBits = (0x3f188193 or inverted).inv()
                    val seedValue = (0xc0247004.toInt() or flagBits) * 84 +
                        (((0xc0e77e6c.toInt() or flag).inv() or 0x39c38ff9 or flagBits) * -84 +
                            (((0xc63c7006.toInt() or inverted).inv() or 0x39008191 or
                                (0xc0e77e6c.toInt() or inverted).inv() or (0x3fdb8ffb or flag).inv()) * -84 + 554816380))
                    val opaque = OpaqueConstant.value()
                    val notSeed = seedValue.inv()
                    val cleared = (notSeed.inv() or notSeed).inv()
                    val notOpaque = opaque.inv()
                    val seedOpaque = (notSeed or notOpaque).inv()
                    val bothClear = (opaque or seedValue).inv()
                    val combined = seedValue * 253 + ((cleared or seedOpaque) or bothClear) * -252 +
                        seedValue * -252 + (seedOpaque or bothClear) * 252
                    val notCombined = combined.inv()
                    val notSalt = salt.inv()
                    val either = notCombined or notSalt
                    val mixed = combined * 193 + salt * 193 + ((notCombined or salt).inv() or inverted) * -192 +
                        (either.inv() or (notSalt or inverted).inv()) * -384 +
                        ((either or flag).inv() or (notSalt or inverted or combined).inv() or
                            (combined or salt or flag).inv()) * 192
                    var hash = mixed
                    hash = hash xor (hash shl 13)
                    hash = hash xor (hash ushr 17)
                    hash = hash xor (hash shl 5)
                    arrayOf(intArrayOf(flag), null, intArrayOf(flag), intArrayOf(hash))
                }
            if (flag != (verdict[0] as IntArray)[0]) {
                val parity = stateD + 65
                stateC = parity % 128
                if (parity % 2 != 0) {
                    throw NullPointerException()
                }
                return verdict
            }

            var firstLine: String? = null
            var rejected = false
            try {
                val size = View.resolveSize(0, 0)
                val pathLength = size * 980 - 39120 + (0x28.inv() or inverted).inv() * 979 + (size or flag) * -979 +
                    ((size or inverted).inv() or (0x28.inv() or flag).inv()) * 979
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val zoomSign = if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1
                val opaque = OpaqueConstant.value()
                val notOpaque = opaque.inv()
                val notZoom = zoomSign.inv()
                val pathKey = zoomSign * 465 + 463 +
                    ((notOpaque or zoomSign).inv() or (notOpaque.inv() or notZoom)) * 464 +
                    (opaque or notZoom) * -464 + ((zoomSign or opaque).inv() or notZoom) * 464
                val rgb = -Color.rgb(0, 0, 0)
                val pathOffset = ((rgb or 0xff000035.toInt() or flag).inv() or (rgb.inv() or 0xffffca).inv() or
                    (0xffffca or inverted).inv()) * 757 +
                    ((rgb or inverted) * -757 + (rgb * 758 + 0xf3ff637c.toInt()) + (0xffffca or rgb or flag).inv() * 1514)
                val pathOut = arrayOfNulls<Any>(1)
                fillChars(pathKey.toChar(), pathLength, pathOffset, pathOut)
                val file = File(pathOut[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val buffered = BufferedReader(reader)
                    var line: String? = null
                    val matches = try {
                        val read: String = buffered.readLine()
                        line = read
                        val slopLength = (ViewConfiguration.getTouchSlop() shr 8) + 3
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeKey = (49723 + (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val measure = -View.MeasureSpec.getSize(0)
                        val expectedOut = arrayOfNulls<Any>(1)
                        fillChars(volumeKey, slopLength, measure + 0x5d, expectedOut)
                        read == expectedOut[0] as String?
                    } catch (e: Throwable) {
                        reader.close()
                        buffered.close()
                        throw e
                    }
                    if (matches) {
                        reader.close()
                        buffered.close()
                    } else {
                        val parity = stateC + 0x4b
                        stateD = parity % 128
                        reader.close()
                        buffered.close()
                        if (parity % 2 != 0) {
                            firstLine = line
                        } else {
                            rejected = true
                        }
                    }
                }
            } catch (e: Exception) {
                firstLine = null
            }
            if (rejected) {
                throw NullPointerException()
            }

            val secondMatches = try {
                val tidShift = -(Process.myTid() shr 22)
                val pathLength = tidShift + 0x1f
                val charIndex = TextUtils.indexOf("", '0', 0)
                val opaque = OpaqueConstant.value()
                val notIndex = charIndex.inv()
                val notOpaque = opaque.inv()
                val pathKey = ((((notIndex or opaque).inv() or (notIndex or 0xabca.inv()).inv()) or
                    (charIndex or notOpaque or 0xabca).inv()) * -301 +
                    (charIndex * 302 + 0x194a4ce + ((notIndex or notOpaque).inv() or 0xabca) * -602) +
                    (notOpaque or 0xabca).inv() * 301).toChar()
                val defaultSize = View.getDefaultSize(0, 0)
                val opaqueSize = OpaqueConstant.value()
                val notOpaqueSize = opaqueSize.inv()
                val pathOffset = ((0x60.inv() or defaultSize).inv() or (notOpaqueSize or 0x60.inv()).inv()) * 859 +
                    (((notOpaqueSize or defaultSize).inv() or ((defaultSize.inv() or 0x60.inv()) or opaqueSize).inv()) * 859 +
                        (defaultSize * 860 + 0xfffebe40.toInt() + (defaultSize or opaqueSize) * -859))
                val pathOut = arrayOfNulls<Any>(1)
                fillChars(pathKey, pathLength, pathOffset, pathOut)
                val file = File(pathOut[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val buffered = BufferedReader(reader)
                    try {
                        val line: String = buffered.readLine()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionLength = 1 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val repeatKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        val caps = -TextUtils.getCapsMode("", 0, 0)
                        val opaqueCaps = OpaqueConstant.value()
                        val lowCaps = (caps.inv() or 0x7f).inv()
                        val capsOffset = (lowCaps or (caps or (opaqueCaps.inv() or 0x7f.inv())).inv()) * 449 +
                            ((lowCaps or ((0x7f.inv() or caps) or opaqueCaps).inv()) * 449 + (caps * 450 - 56896) +
                                lowCaps * -1347)
                        val expectedOut = arrayOfNulls<Any>(1)
                        fillChars(repeatKey, fractionLength, capsOffset, expectedOut)
                        line == expectedOut[0] as String?
                    } finally {
                        reader.close()
                        buffered.close()
                    }
                } else {
                    stateC = (stateD + 13) % 128
                    false
                }
            } catch (e: Exception) {
                false
            }
            if (secondMatches) {
                val thirdMatches = try {
                    val gravity = Gravity.getAbsoluteGravity(0, 0)
                    val flingKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val keyShift = KeyEvent.getMaxKeyCode() shr 16
                    val pathOut = arrayOfNulls<Any>(1)
                    fillChars(flingKey, gravity + 0x24, keyShift + 0x80, pathOut)
                    val file = File(pathOut[0] as String)
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val buffered = BufferedReader(reader)
                        try {
                            val line: String = buffered.readLine()
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val packedSign = -(if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val notPacked = packedSign.inv()
                            val packedFlag = (packedSign or flag).inv()
                            val expectedLength = packedSign * -519 + 521 +
                                (((notPacked or 1.inv()) or inverted).inv() or (flag or 1).inv()) * 520 +
                                ((1.inv() or inverted).inv() or packedFlag) * -1040 +
                                (((packedSign or 1.inv()).inv() or (notPacked or inverted).inv()) or packedFlag) * 520
                            val lastIndex = -TextUtils.lastIndexOf("", '0')
                            val notLast = lastIndex.inv()
                            val expectedKey = (lastIndex * -1939 + 0xfffffc35.toInt() + notLast * -970 +
                                (notLast.inv() or (inverted.inv() or inverted).inv()) * 970).toChar()
                            val lastIndexAgain = -TextUtils.lastIndexOf("", '0')
                            val notLastAgain = lastIndexAgain.inv()
                            val expectedOffset = (lastIndexAgain or 0x7e).inv() * 370 +
                                (((0x7e.inv() or inverted).inv() or (notLastAgain or flag).inv()) * -370 +
                                    (lastIndexAgain * 371 + 0xb69a) +
                                    (((notLastAgain or inverted).inv() or (0x7e.inv() or flag).inv()) or
                                        (lastIndexAgain or 0x7e).inv()) * -370)
                            val expectedOut = arrayOfNulls<Any>(1)
                            fillChars(expectedKey, expectedLength, expectedOffset, expectedOut)
                            line == expectedOut[0] as String?
                        } finally {
                            reader.close()
                            buffered.close()
                        }
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
                if (thirdMatches && firstLine != null) {
                    stateD = (stateC + 25) % 128
                    val seedValue = ((0x7001f1db or flag).inv() or ((inverted or 0xffffee6e.toInt()).inv() or 0x87240004.toInt())) * 717 +
                        (((inverted or 0x7001f1db).inv() or 0x87240004.toInt() or (0xffffee6e.toInt() or flag).inv()) * 717 - 1370933145)
                    var hash = salt + (seedValue + 0x10)
                    hash = hash xor (hash shl 13)
                    hash = hash xor (hash ushr 17)
                    hash = hash xor (hash shl 5)
                    return arrayOf(intArrayOf(flag xor 0x14), firstLine, intArrayOf(flag), intArrayOf(hash))
                }
            }

            val pid = Process.myPid().inv()
            val seedValue = ((pid or 0xdf6e3fbf.toInt()).inv() or 0x50420902) * 241 +
                (((0xdb6a1b9a.toInt() or pid).inv() or 0x4042425) * -241 - 1298686593)
            var hash = salt + seedValue
            hash = hash xor (hash shl 13)
            hash = hash xor (hash ushr 17)
            hash = hash xor (hash shl 5)
            return arrayOf(intArrayOf(flag), null, intArrayOf(flag), intArrayOf(hash))
        }

        @JvmField
        var stateC = 0

        @JvmField
        var stateD = 1

        @JvmField
        val seed: Long = 4965929130945279060L

        @JvmField
        val emptyChars: CharArray = CharArray(0)

        /**
         * Builds a string of `length * 2 + 1` bytes from the running differences stored in [bytesF].
         */
        @JvmStatic
        fun decodeString(
            variant: Int,
            length: Int,
            offset: Short
        ): String {
            var index = 4 - offset * 3
            val size = length * 2 + 1
            var value = 118 - variant
            val bytes = ByteArray(size)
            val table = bytesF
            var step: Int
            var position: Int
            if (table == null) {
                step = size
                position = 0
            } else {
                bytes[0] = value.toByte()
                position = 1
                if (position == size) {
                    return bytes.toString(Charsets.ISO_8859_1)
                }
                step = table[index].toInt()
            }
            while (true) {
                value -= step
                index++
                bytes[position++] = value.toByte()
                if (position == size) {
                    break
                }
                step = table!![index].toInt()
            }
            return bytes.toString(Charsets.ISO_8859_1)
        }

        @JvmStatic
        fun initBytesF() {
            bytesF = byteArrayOf()
        }

        @JvmField
        var bytesF: ByteArray? = null

        /**
         * Decodes [key] characters of [emptyChars] starting at [offset] through reflectively loaded
         * methods and stores the resulting string in `fillChars[0]`.
         */
        @JvmStatic
        fun fillChars(primeKey: Char, key: Int, offset: Int, fillChars: Array<Any?>) {
            val state = IterationState()
            val values = LongArray(key)
            state.position = 0
            while (state.position < key) {
                val position = state.position
                val source = emptyChars[offset + position]
                val encoded = try {
                    val method = MethodCache.find(1480709268) ?: MethodCache.load(
                        6046 - Color.blue(0),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 53,
                        -773518864,
                        decodeString(3, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = try {
                    val method = MethodCache.find(-1745711337) ?: run {
                        val first = 3109 - (ViewConfiguration.getTouchSlop() shr 8)
                        val lookupKey = (11542 - TextUtils.getOffsetAfter("", 0)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val third = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 52
                        MethodCache.load(
                            first,
                            lookupKey,
                            third,
                            508973683,
                            decodeString(1, 0, 0),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded, position.toLong(), seed, primeKey.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    val method = MethodCache.find(2020003388) ?: MethodCache.load(
                        4736 - View.resolveSizeAndState(0, 0, 0),
                        (10123 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        52 - KeyEvent.keyCodeFromString(""),
                        -238939304,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(key)
            state.position = 0
            while (state.position < key) {
                val position = state.position
                chars[position] = values[position].toInt().toChar()
                try {
                    val method = MethodCache.find(2020003388) ?: MethodCache.load(
                        4736 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (10124 - Color.blue(0)).toChar(),
                        51 - TextUtils.indexOf("", '0', 0),
                        -238939304,
                        decodeString(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            fillChars[0] = String(chars)
        }

        @JvmStatic
        fun initBytesE() {
            bytesE = ByteArray(0)
        }

        @JvmField
        var bytesE: ByteArray? = null

        /**
         * Builds a short string from the running sums stored in [bytesE] and stores it in `fillChars[0]`.
         */
        @JvmStatic
        fun fillBytes(
            left: Byte,
            key: Int,
            right: Short,
            fillChars: Array<Any?>
        ) {
            val scaled = right * 3
            var value = left * 3 + 99
            var offset = 3 - key * 4
            val bytes = ByteArray(4 - scaled)
            val last = 3 - scaled
            val table = bytesE
            if (table == null) {
                value = last + offset + 6
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    fillChars[0] = bytes.toString(Charsets.ISO_8859_1)
                    return
                }
                offset++
                value = value + table!![offset] + 6
                index++
            }
        }

        init {
            initBytesF()
            initBytesE()
        }
    }
}
