/*
 * Decodes strings from static byte and char tables. decodeName and decodeString rebuild ISO-8859-1
 * strings: each output byte is the previous byte minus a byte read from config or keyA, plus a
 * fixed adjustment. decodeChars maps a slice of charTable through three methods that MethodCache
 * resolves by reflection and caches, then writes the resulting string into a one-element array.
 * The companion init fills keyA and charTable, but config is filled only by initConfig, which must
 * run before decodeName reads it.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class CharTableLambda(@JvmField val owner: DecoderOwner) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        @JvmField
        var bytesFirst: ByteArray? = null

        @JvmField
        var bytesSecond: ByteArray? = null

        @JvmField
        var keyBIndex: Int = 0

        @JvmField
        var keyBStep: Int = 1

        @JvmField
        var keyAIndex: Int = 0

        @JvmField
        var keyAStep: Int = 1

        @JvmField
        val charTable: CharArray

        @JvmField
        val charTableSeed: Long

        /**
         * The index and step fields are reset to 0 and 1 right after each key is filled, so every
         * key starts from the same position.
         */
        init {
            initKeyB()
            keyBIndex = 0
            keyBStep = 1
            initKeyA()
            keyAIndex = 0
            keyAStep = 1
            // Each pair of ISO-8859-1 bytes is read as one big-endian char.
            charTable = CharArray(1959).also { chars ->
                val bytes = "".toByteArray(Charsets.ISO_8859_1)
                ByteBuffer.wrap(bytes)
                    .asCharBuffer()
                    .get(chars, 0, chars.size)
            }
            charTableSeed = 1009202158393271229L
        }
    @JvmField
    var keyA: ByteArray? = null

    @JvmField
    var config: ByteArray? = null

    @JvmField
    var outerState: Int = 0

    @JvmField
    var innerState: Int = 0


    @JvmField
    val mixKey: Long

    // Rebuilds a string from config: each byte steps from the previous one by a key byte.
    @JvmStatic
    fun decodeName(count: Short, start: Byte, offset: Int): String {
      // The read position starts three bytes per offset unit past index 4; for example, offset 2
      // starts reading config at 10.
      var pos: Int = (offset * 3) + 4
      // Each count unit yields three bytes plus one leading byte, so count 2 builds a 7-byte
      // string and reads six config bytes.
      val length: Int = (count * 3) + 1
      var value: Int = start + 115
      val bArr: ByteArray = ByteArray(length)
      val bArr2: ByteArray? = config
      var i: Int
      if (bArr2 == null) {
        i = 0
        pos++
        value += -length
      } else {
        i = 0
      }
      while (true) {
        // The first byte is start + 115, and each later byte is the previous value minus the next
        // config byte. Only the low 8 bits are kept.
        bArr[i] = value.toByte()
        if (++i == length) {
          return String(bArr, Charsets.ISO_8859_1)
        }
        val dataPos: Int = -bArr2!![pos]
        pos++
        value += dataPos
      }
    }

    // Decodes length chars of charTable starting at offset through reflectively resolved helpers;
    // the result is stored in result[0].
    @JvmStatic
    fun decodeChars(key: Char, length: Int, offset: Int, result: Array<Any?>) {
      // The counter's index drives both loops. It changes only inside the reflected call made with
      // the counter twice, so each loop ends only once that call has moved index up to length.
      val counter = Counter()
      // The first pass fills one long per output char. The second pass turns each long into a
      // char, keeping its low 16 bits.
      val values = LongArray(length)
      counter.index = 0
      while (true) {
        val index: Int = counter.index
        if (index >= length) {
          val chars = CharArray(length)
          counter.index = 0
          while (true) {
            val charIndex: Int = counter.index
            if (charIndex >= length) {
              result[0] = String(chars)
              return
            }
            // innerState and outerState feed each other modulo 128, so both stay in 0..127.
            innerState = (outerState + 19) % 128
            chars[charIndex] = values[charIndex].toInt().toChar()
            try {
              val args = arrayOf<Any?>(counter, counter)
              // The helper is resolved once and then served from MethodCache by its id. The
              // resolve arguments are built only when lookup returns null.
              var method: Any? = MethodCache.lookup(2020003388)
              if (method == null) {
                val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                val i2: Int = 4735 - when {
                  packedPositionForChild < 0L -> -1
                  packedPositionForChild == 0L -> 0
                  else -> 1
                }
                val c1: Char = (10123 - TextUtils.indexOf("", '0')).toChar()
                val i3: Int = (ViewConfiguration.getLongPressTimeout() shr 16) + 52
                val b: Byte = 3
                val b1: Byte = (b - 3).toByte()
                method = MethodCache.resolve(i2, c1, i3, -238939304, decodeName(b1.toShort(), b, b1.toInt()),
                  arrayOf<Class<*>?>(Any::class.java, Any::class.java))
              }
              (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
              // Reflection wraps failures thrown by the helper in InvocationTargetException, so
              // the helper's own exception is rethrown when it has a cause.
              throw e.cause ?: e
            }
          }
        }
        outerState = (innerState + 101) % 128
        // offset must leave room for length chars; charTable has 1959 entries.
        val c1: Char = charTable[offset + index]
        val l: Long
        try {
          val args = arrayOf<Any?>(c1.code)
          var method: Any? = MethodCache.lookup(1480709268)
          if (method == null) {
            val i2: Int = 6046 - (Process.myTid() shr 22)
            val c2: Char = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val i3: Int = 51 - TextUtils.indexOf("", '0', 0, 0)
            val b: Byte = 0
            val b1: Byte = b
            method = MethodCache.resolve(i2, c2, i3, -773518864, decodeName(b1.toShort(), b, b1.toInt()),
              arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
          }
          // The first helper turns the table char's code into a long. The second helper combines
          // that long with the index, mixKey and key into the final value.
          l = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val position: Long = index.toLong()
        val mix: Long = mixKey
        val longValue: Long
        try {
          val args = arrayOf<Any?>(l, position, mix, key.code)
          var method: Any? = MethodCache.lookup(-1745711337)
          if (method == null) {
            val i3: Int = -16774107 - Color.rgb(0, 0, 0)
            val c2: Char = (KeyEvent.getModifierMetaStateMask().toByte() + 11543).toChar()
            val i4: Int = TextUtils.lastIndexOf("", '0') + 53
            val b: Byte = 2
            val b1: Byte = (b - 2).toByte()
            val name: String = decodeName(b1.toShort(), b, b1.toInt())
            val longType: Class<*>? = Long::class.javaPrimitiveType
            val types = arrayOf<Class<*>?>(longType, longType, longType, Int::class.javaPrimitiveType)
            method = MethodCache.resolve(i3, c2, i4, 508973683, name, types)
          }
          longValue = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The value is stored before the counter call, because that call moves index to the next
        // position.
        values[index] = longValue
        try {
          val args = arrayOf<Any?>(counter, counter)
          var method: Any? = MethodCache.lookup(2020003388)
          if (method == null) {
            val i3: Int = View.MeasureSpec.makeMeasureSpec(0, 0) + 4736
            val c2: Char = (10124 - TextUtils.indexOf("", "")).toChar()
            val i4: Int = (ViewConfiguration.getPressedStateDuration() shr 16) + 52
            val b: Byte = 3
            val b1: Byte = (b - 3).toByte()
            method = MethodCache.resolve(i3, c2, i4, -238939304, decodeName(b1.toShort(), b, b1.toInt()),
              arrayOf<Class<*>?>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    }

    // Rebuilds a string from keyA and stores it in result[0].
    @JvmStatic
    fun decodeString(count: Int, start: Int, offset: Short, result: Array<Any?>) {
      // count 1 gives last 3, so four bytes are built and keyA is read at offset+5 through
      // offset+7.
      val last: Int = count * 3
      var pos: Int = offset + 4
      var value: Int = start + 97
      val bArr: ByteArray = ByteArray(last + 1)
      var i: Int = -1
      val bArr2: ByteArray? = keyA
      if (bArr2 == null) {
        // When keyA is null, the starting value comes from the position and length instead of from
        // start.
        value = pos + -last + 6
      }
      while (true) {
        i++
        pos++
        bArr[i] = value.toByte()
        if (i == last) {
          result[0] = String(bArr, Charsets.ISO_8859_1)
          return
        }
        // The 6 added at each step is part of every difference, so a key byte of 6 repeats the
        // previous byte.
        value = value + -bArr2!![pos] + 6
      }
    }

    @JvmStatic
    fun initKeyA() {
      // initKeyA replaces any earlier key array with a new one on each call.
      keyA = byteArrayOf(90, 113, 55, 5, -6, 5, -3)
    }

    @JvmStatic
    fun initConfig() {
      config = byteArrayOf(88, 37, -69, 48)
    }
    }
}
