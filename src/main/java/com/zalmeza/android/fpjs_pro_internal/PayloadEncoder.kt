/*
 * Turns a FingerprintRequest into the bytes that are sent. encodePayload maps the request through
 * attributeSource into a JSONObject and serialises it to bytes; when encoderConfig exposes a
 * cache, that cache's transform result replaces the bytes. The companion holds decoding helpers
 * that share static state: decodeBytes reads keyBytes, decodeName reads tableChars, and
 * decodeString reads keyChars, and the last two get helper methods by reflection through
 * ReflectionCache. decodeBlock uses those decoders to name classes, methods and a field, calls
 * them reflectively starting from a Context, and returns a four-slot array whose integer cells
 * come from seed and key. The step and mark counters are shared mutable fields that invoke,
 * encodePayload and the decoders rewrite as they run.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method

import mixing.IntMixer
import org.json.JSONObject
import seeds.SeedTable

/**
 * Instances can be called directly as a function from FingerprintRequest to ByteArray, and invoke
 * passes the call on to encodePayload. attributeSource supplies the map that becomes the JSON
 * body. encoderConfig supplies the optional cache that may replace the serialised bytes.
 */
internal class PayloadEncoder(
    val attributeSource: RequestSpec,
    val encoderConfig: HttpRequester
) : (FingerprintRequest) -> ByteArray {

    /**
     * Every member is marked JvmField or JvmStatic, so Java callers see these as plain static
     * fields and methods on PayloadEncoder. All instances share the same counters and tables.
     */
    companion object {
        /**
         * decodeBytes reads this array starting just past its offset argument. Each reflective
         * lookup in decodeName and decodeString reads element 0 to build the arguments for
         * decodeBytes. It starts as null and is replaced by initKeyBytes.
         */
        @JvmField
        var keyBytes: ByteArray? = null

        /**
         * Kotlin runs companion initialisers in textual order. This block comes after keyBytes's
         * null initialiser, so initKeyBytes overwrites that null. If the order were reversed, the
         * null would be assigned last and would win.
         */
        init {
            initKeyBytes()
        }

        /**
         * This counter is kept below 128 wherever it is reassigned. decodeName tests the parity of
         * decodeStep + 13 on entry. decodeString picks its read pattern from the parity of
         * decodeStep + 23.
         */
        @JvmField
        var decodeStep = 0

        /**
         * The decoders write this from decodeStep, and decodeString reads it back to compute the
         * next decodeStep. The two counters therefore advance each other.
         */
        @JvmField
        var decodeMark = 1

        /**
         * invoke sets this from invokeMark before encoding, and encodePayload derives invokeMark
         * from it. The pair is separate from the decoder counters.
         */
        @JvmField
        var invokeStep = 0

        @JvmField
        var invokeMark = 1

        /**
         * This is the source table for decodeName. Each of its chars is first mapped through a
         * reflected int-to-char method. The mapped table is then indexed by signed byte value plus
         * offset.
         */
        @JvmField
        val tableChars = CharArray(0)

        /**
         * This value is passed once per decodeName call through a reflected int method. The result
         * is subtracted from every char decodeName produces.
         */
        @JvmField
        val tableShift = -1996121694

        /**
         * This flag is only read when decodeEnabled is false, that is, after decodeName's main
         * loop is skipped.
         */
        @JvmField
        val failFast = true

        /**
         * decodeName runs its decoding loop only while this flag is true.
         */
        @JvmField
        val decodeEnabled = true

        /**
         * decodeString reads this array at start + position or at start ushr position, depending
         * on the parity branch it takes for that position.
         */
        @JvmField
        val keyChars = CharArray(0)

        /**
         * decodeString passes this as the third argument of the reflected combiner for every
         * position, next to the char value, the position and the key char.
         */
        @JvmField
        val keyLong = -3659079576604912973L

        /** Builds a string from [keyBytes], one char per byte with a zero high byte. */
        @JvmStatic
        fun decodeBytes(start: Byte, lengthKey: Int, offset: Int): String {
            // The first output byte is start + 107, truncated to a byte. Each later byte adds the
            // next keyBytes element, so the output is a running sum over the table. For example,
            // start 0 gives 107 first; if the first table element read is 3, the next byte is 110.
            var current = start + 107
            // index starts at offset + 5 and is bumped before each read, so the first table
            // element used is keyBytes[offset + 6].
            var index = offset + 5
            val scaled = lengthKey * 4
            // The output length is 1 - 4 * lengthKey, so only zero or negative keys give at least
            // one byte. For example, lengthKey -1 gives scaled -4, five bytes, and a last position
            // of 4.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            val table = keyBytes
            var position = -1
            // With no table, the first byte is shifted by last. The loop still stops at that byte
            // when last is 0.
            if (table == null) {
                current += last
            }
            // position is pre-incremented, so the byte at position is stored before the end test.
            // The table is read only when another byte is still needed.
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte is widened as unsigned, so negative bytes map to chars 128 to 255.
                    // For example, byte -106 becomes char 150, not a negative code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                current += table!![index]
            }
        }

        /**
         * Compares two values derived from [context] with two expected ones and returns
         * seed-derived state; a missing context, a mismatch or any failure yields other state.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun decodeBlock(context: Context?, seed: Int, key: Int): Array<Any?> {
            // A null context skips all reflection. It returns the same four-slot layout as the
            // other paths, with cells 0 and 2 set to seed and cell 3 derived from seed, key and
            // the SeedTable and IntMixer outputs.
            if (context == null) {
                // The result has the same layout on every return: IntArray boxes at indexes 0, 2
                // and 3, and null at index 1. Callers can rely on this shape whichever path is
                // taken.
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val third = IntArray(1)
                result[2] = third
                result[3] = IntArray(1)
                third[0] = seed
                first[0] = seed
                result[1] = null
                // Cell 3 depends on SeedTable.valueFor and IntMixer.mix with fixed arguments. If
                // either of those changes its output, this path's result changes for every seed.
                val hashed = SeedTable.valueFor(996920317)
                val mixed = IntMixer.mix(
                    (hashed or 0x4e9e63a9).inv() or (0x2a3dade3 or hashed).inv(),
                    -1324,
                    (hashed.inv() or 0xa1c21a1) * 1324 - 272191100,
                    1066890076
                )
                val notMixed = mixed.inv()
                val notSeed = seed.inv()
                // Expressions such as (x xor y) or (x and y) equal x or y. Much of this arithmetic
                // is ordinary or, and and add written in expanded form.
                val a = mixed * 371 - (((notMixed xor notSeed) or (notMixed and notSeed)).inv() * -370).inv() - 1
                val b = ((-1 xor notSeed) or notSeed).inv()
                val f = ((notMixed xor seed) or (notMixed and seed)).inv()
                val g = (b and f) or (b xor f)
                val h = -(-(((g and notMixed) or (g xor notMixed)) * -370))
                // (a xor h) + ((a and h) shl 1) equals a + h with normal Int wraparound. For
                // example, 5 and 3 give xor 6 plus (1 shl 1) = 2, which is 8.
                val j = (a xor h) + ((a and h) shl 1)
                val k = notMixed * 370
                val m = (j xor k) + ((k and j) shl 1)
                val n = m * -419
                val p = key * 421
                val q = ((seed and key) or (key xor seed)).inv() * 420 + ((n and p) + (n or p))
                val r = m.inv()
                val s = -(-(((key xor r) or (key and r)) * -420))
                val u = (key.inv() or r).inv()
                val v = ((key and notSeed) or (notSeed xor key)).inv()
                val w = ((u and v) or (u xor v)) * 420 + ((q and s) + (q or s))
                // These three steps form a 13, 17, 5 xorshift of w. (w or x) and (w and x).inv()
                // is just w xor x. For example, w = 1 gives y = 8193, z = 8193, and a final value
                // of 8193 xor 262176 = 270369.
                val x = w shl 13
                val y = (w or x) and (w and x).inv()
                val z = y xor (y ushr 17)
                val shifted = z shl 5
                (result[3] as IntArray)[0] = (z or shifted) and (z and shifted).inv()
                return result
            }
            // The bitwise complement of seed is shared by the index arithmetic below and by both
            // the match and default results.
            val notSeed = seed.inv()
            // Any Throwable inside this block ends it, including failed class or method lookups,
            // bad casts, and exceptions from invoked methods. Control then falls to the default
            // result after the catch.
            try {
                // The class-name offset mixes a platform call's result with seed, so a different
                // seed selects a different position in the decodeName table.
                val classIndex = run {
                    val a = -TextUtils.indexOf("", "", 0, 0)
                    val b = a * 375
                    val c = ((b or 0xfffe8d6b.toInt()) shl 1) - (b xor 0xfffe8d6b.toInt())
                    val f = a.inv()
                    val g = ((f xor 0x7f) or (f and 0x7f)).inv()
                    val h = ((notSeed xor a) or (notSeed and a)).inv()
                    val j = -(-(((g xor h) or (g and h)) * -374))
                    val k = (c and j) + (c or j) - ((a or 0xffffff80.toInt()).inv() * 748).inv() - 1
                    val m = ((f xor 0xffffff80.toInt()) or (f and 0x7f.inv())).inv()
                    val n = -(-(((h and m) or (m xor h)) * 374))
                    (k xor n) + ((k and n) shl 1)
                }
                // The decoders write their result into out[0] instead of returning it, so each
                // call gets a fresh one-slot array that is read and cast right after.
                val classOut = arrayOfNulls<Any>(1)
                decodeName("", classIndex, classOut)
                // This builds a two-element array whose component type is the decoded class. It
                // holds the two reference values that each parsed entry is compared against later.
                val expected = ReflectArray.newInstance(Class.forName(classOut[0] as String), 2) as Array<Any?>
                val firstStart = ViewConfiguration.getEdgeSlop() shr 16
                val firstKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // firstLength is 31 minus the sign of the fraction, so it is 30, 31 or 32. A
                // fraction of exactly 0 gives 31.
                val firstLength = 31 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstKey, firstStart, firstLength, firstOut)
                val firstText = firstOut[0] as String

                val cacheShift = -(-(ViewConfiguration.getMaximumDrawingCacheSize() shr 24))
                val firstClassOut = arrayOfNulls<Any>(1)
                decodeName("", (cacheShift and 0x7f) + (cacheShift or 0x7f), firstClassOut)
                // The class is built through its public one-String constructor with the decoded
                // text. A class without such a constructor throws, and control goes to the default
                // result.
                val firstValue = Class.forName(firstClassOut[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(firstText)
                expected[0] = firstValue

                val secondTextOut = arrayOfNulls<Any>(1)
                // The decodeName offset is the packed position type plus 127.
                decodeName("", ExpandableListView.getPackedPositionType(0L) + 127, secondTextOut)
                val secondText = secondTextOut[0] as String

                val childShift = -(-ExpandableListView.getPackedPositionChild(0L))
                val secondClassOut = arrayOfNulls<Any>(1)
                // ((c or 0x80) shl 1) - (c xor 0x80) equals c + 128. For example, c = 0 gives 256
                // - 128 = 128.
                decodeName("", ((childShift or 0x80) shl 1) - (childShift xor 0x80), secondClassOut)
                val secondValue = Class.forName(secondClassOut[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(secondText)
                expected[1] = secondValue

                // The owner class offset depends on seed through notSeed and seed, alongside a
                // platform value.
                val ownerClassIndex = run {
                    val a = -KeyEvent.getModifierMetaStateMask().toByte()
                    val b = a * -167
                    val c = (b and 0x5231.inv()) + (b or 0xffffadce.toInt())
                    val f = (a.inv() or 0xffffff81.toInt()).inv()
                    val g = ((0xffffff81.toInt() xor seed) or (0x7e.inv() and seed)).inv()
                    val h = ((f and g) or (f xor g)) * 336
                    val j = (a or 0x7e).inv()
                    val k = ((a xor seed) or (a and seed)).inv()
                    val m = ((j and k) or (j xor k)) * -168 + ((c and h) + (h or c))
                    val n = (((a and notSeed) or (notSeed xor a)).inv() or 0xffffff81.toInt()) * 168
                    (m and n) + (n or m)
                }
                val ownerClassOut = arrayOfNulls<Any>(1)
                decodeName("", ownerClassIndex, ownerClassOut)
                val ownerClass = Class.forName(ownerClassOut[0] as String)
                val ownerMethodIndex = run {
                    val a = Process.myTid() shr 22
                    val v = IntSource.value()
                    val b = a * -103
                    val c = (b and 0x3318.inv()) + (b or 0xffffcce7.toInt())
                    val f = -(-(((0xffffff80.toInt() or v).inv() or (a.inv() or 0xffffff80.toInt()).inv()) * 104))
                    val g = v.inv()
                    val h = (g and a) or (g xor a)
                    val j = ((h and 0x7f) or (h xor 0x7f)).inv() * -104 + ((c xor f) + ((f and c) shl 1))
                    val k = -(-(((a and v) or (a xor v)) * 104))
                    ((j or k) shl 1) - (k xor j)
                }
                val ownerMethodOut = arrayOfNulls<Any>(1)
                decodeName("", ownerMethodIndex, ownerMethodOut)
                // getMethod finds only public methods, inherited ones included. This one takes no
                // arguments and is invoked with the context as receiver, and its result becomes
                // the receiver for the info lookup.
                val owner = ownerClass.getMethod(ownerMethodOut[0] as String).invoke(context)

                val nameClassOut = arrayOfNulls<Any>(1)
                decodeName("", TextUtils.getCapsMode("", 0, 0) + 127, nameClassOut)
                val nameClass = Class.forName(nameClassOut[0] as String)
                val nameStart = run {
                    val a = -TextUtils.getOffsetAfter("", 0)
                    val v = IntSource.value()
                    val b = a * 677
                    val c = (b and 0x51bc.inv()) + (b or 0xffffae43.toInt())
                    val f = (a xor v) or (a and v)
                    val g = -(-(((f xor 0xffffffe0.toInt()) or (f and 0x1f.inv())) * -676))
                    val h = ((c or g) shl 1) - (g xor c)
                    val j = (0xffffffe0.toInt() or a).inv()
                    val k = v.inv()
                    val m = ((k xor a) or (k and a)).inv()
                    val n = -(-(((j xor m) or (j and m)) * 676))
                    val p = a.inv()
                    val q = ((p xor 0xffffffe0.toInt()) or (p and 0x1f.inv())).inv()
                    val r = ((0xffffffe0.toInt() xor k) or (0x1f.inv() and k)).inv()
                    val s = (a and 0x1f) or (a xor 0x1f)
                    (h and n) + (h or n) -
                        ((((s and v) or (s xor v)).inv() or ((q xor r) or (q and r))) * 676).inv() - 1
                }
                // The key char and length for the method name come from platform calls plus fixed
                // numbers. The start offset also folds in IntSource.value.
                val nameKey = (ImageFormat.getBitsPerPixel(0) + 23836).toChar()
                val nameLength = KeyEvent.getDeadChar(0, 0) + 14
                val nameMethodOut = arrayOfNulls<Any>(1)
                decodeString(nameKey, nameStart, nameLength, nameMethodOut)
                // This second no-argument method is also called on the context. Its result is
                // passed as the String argument of the info call.
                val ownerName = nameClass.getMethod(nameMethodOut[0] as String).invoke(context)

                val touchShift = -(ViewConfiguration.getWindowTouchSlop() shr 8)
                val infoClassOut = arrayOfNulls<Any>(1)
                decodeName("", (touchShift and 0x7f) + (touchShift or 0x7f), infoClassOut)
                val infoClass = Class.forName(infoClassOut[0] as String)
                val infoStart = run {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val a = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
                    val v = IntSource.value()
                    val b = a * 375
                    val c = (b xor 0xffff7f9c.toInt()) + ((b and 0x8063.inv()) shl 1)
                    val f = a.inv()
                    val g = v.inv()
                    val h = ((g xor a) or (g and a)).inv()
                    val j = (((f xor 0x2c) or (f and 0x2c)).inv() or h) * -374
                    val k = (c xor j) + ((j and c) shl 1) -
                        (((a and 0x2c.inv()) or (0xffffffd3.toInt() xor a)).inv() * 748).inv() - 1
                    val m = ((f xor 0xffffffd3.toInt()) or (f and 0x2c.inv())).inv()
                    val n = -(-(((m and h) or (m xor h)) * 374))
                    ((k or n) shl 1) - (k xor n)
                }
                // The key char is -1 minus the indexOf result, then converted with toChar, so a
                // result of -1 gives char 0.
                val infoKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                val infoLength = run {
                    val a = -(ViewConfiguration.getFadingEdgeLength() shr 16)
                    val v = IntSource.value()
                    val b = a * 569
                    val c = (b and 0x1f1e) + (b or 0x1f1e)
                    val f = a.inv()
                    val g = (f xor 0xfffffff1.toInt()) or (f and 0xe.inv())
                    val h = g.inv()
                    val j = v.inv()
                    val k = ((f xor j) or (f and j)).inv()
                    val m = (((h xor k) or (h and k)) or
                        ((0xfffffff1.toInt() xor j) or (0xe.inv() and j)).inv()) * -1136
                    val n = (c xor m) + ((m and c) shl 1)
                    val p = ((f xor v) or (f and v)).inv()
                    val q = (0xfffffff1.toInt() or v).inv()
                    val r = (p and q) or (p xor q)
                    val s = (j xor a) or (j and a)
                    val t = ((s and 0xe) or (s xor 0xe)).inv()
                    val u = -(-(((r and t) or (r xor t)) * -568))
                    val w = ((n or u) shl 1) - (u xor n)
                    val x = (j or a).inv() or ((j xor 0xe) or (j and 0xe)).inv()
                    val y = ((g xor v) or (g and v)).inv()
                    val z = ((x and y) or (x xor y)) * 568
                    (w and z) + (z or w)
                }
                val infoMethodOut = arrayOfNulls<Any>(1)
                decodeString(infoKey, infoStart, infoLength, infoMethodOut)
                // The method is looked up by its exact (String, Int) parameter types and invoked
                // on owner with ownerName and 64. A null or failing result leads to the default
                // result.
                val info = infoClass.getMethod(infoMethodOut[0] as String, String::class.java, Int::class.java)
                    .invoke(owner, ownerName, 64)

                val blue = Color.blue(0)
                val fieldClassOut = arrayOfNulls<Any>(1)
                decodeName("", (blue xor 0x7f) + ((blue and 0x7f) shl 1), fieldClassOut)
                val fieldClass = Class.forName(fieldClassOut[0] as String)
                val cpuTime = Process.getElapsedCpuTime()
                // fieldStart is 60 minus the sign of the elapsed CPU time, so it is 59, 60 or 61.
                // Any positive time gives 59.
                val fieldStart = 60 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                val fieldKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
                val fieldLength = run {
                    val a = -AndroidCharacter.getMirror('0').code
                    val b = a * -1529
                    val c = (b xor 0xffff52e8.toInt()) + ((b and 0xad17.inv()) shl 1)
                    val f = a.inv()
                    val g = (f xor 0xffffffc5.toInt()) or (f and 0x3a.inv())
                    val h = ((g and notSeed) or (g xor notSeed)).inv()
                    val j = (f xor 0x3a) or (f and 0x3a)
                    val k = ((j and seed) or (j xor seed)).inv()
                    val m = (h and k) or (h xor k)
                    val n = (0xffffffc5.toInt() xor a) or (0x3a.inv() and a)
                    val p = ((n and seed) or (n xor seed)).inv()
                    val q = ((m and p) or (m xor p)) * 765
                    val r = (c xor q) + ((q and c) shl 1)
                    val s = (f or 0xffffffc5.toInt()).inv()
                    val t = ((f xor notSeed) or (f and notSeed)).inv()
                    val u = ((s and t) or (s xor t)) * 1530
                    val v = (r and u) + (u or r)
                    val w = (f or seed).inv()
                    val x = (0xffffffc5.toInt() xor notSeed) or (0x3a.inv() and notSeed)
                    val y = ((a and x) or (x xor a)).inv()
                    val z = -(-(((y and w) or (w xor y)) * 765))
                    (v and z) + (z or v)
                }
                val fieldNameOut = arrayOfNulls<Any>(1)
                decodeString(fieldKey, fieldStart, fieldLength, fieldNameOut)
                // getField finds only public fields. The value is cast unchecked to an object
                // array, so a field of another type fails the cast and goes to the default result.
                val entries = fieldClass.getField(fieldNameOut[0] as String).get(info) as Array<Any?>
                val entryCount = entries.size
                var entryIndex = 0
                // The loop scans entries in order and returns at the first entry whose parsed
                // value matches either expected value. An empty array skips straight to the
                // default result.
                while (entryIndex < entryCount) {
                    val entry = entries[entryIndex]
                    // The type name is recomputed for each entry but depends only on platform
                    // calls and IntSource.value, not on the entry itself.
                    val typeIndex = run {
                        val a = -TextUtils.lastIndexOf("", '0')
                        val v = IntSource.value()
                        val b = a * -523 + 33138
                        val c = a.inv()
                        val f = (c or 0x7e).inv() or ((0xffffff81.toInt() xor a) or (0x7e.inv() and a)).inv()
                        val g = ((0xffffff81.toInt() xor v) or (0x7e.inv() and v)).inv()
                        val h = ((f and g) or (f xor g)) * 262
                        val j = (b xor h) + ((b and h) shl 1)
                        val k = (a or 0xffffff81.toInt()).inv()
                        val m = -(-(k * -786))
                        val n = (j xor m) + ((j and m) shl 1)
                        val p = (v.inv() or 0xffffff81.toInt()).inv()
                        val q = ((c and 0x7e) or (c xor 0x7e)).inv()
                        val r = (p and q) or (p xor q)
                        val s = -(-(((k and r) or (r xor k)) * 262))
                        (n and s) + (n or s)
                    }
                    val typeOut = arrayOfNulls<Any>(1)
                    decodeName("", typeIndex, typeOut)
                    val typeName = typeOut[0] as String

                    val keyCode = KeyEvent.keyCodeFromString("")
                    val factoryClassOut = arrayOfNulls<Any>(1)
                    decodeName("", (keyCode xor 0x7f) + ((keyCode and 0x7f) shl 1), factoryClassOut)
                    val factoryClass = Class.forName(factoryClassOut[0] as String)
                    val realtime = SystemClock.elapsedRealtime()
                    // factoryStart is 70 minus the sign of elapsedRealtime, so it is 69, 70 or 71.
                    val factoryStart = 70 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                    val distance = PointF.length(0.0f, 0.0f)
                    val factoryKey = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1).toChar()
                    val factoryLength = run {
                        val a = -Drawable.resolveOpacity(0, 0)
                        val v = IntSource.value()
                        val c = a.inv()
                        val f = (c xor 0xfffffff4.toInt()) or (c and 0xb.inv())
                        val b = v.inv()
                        val g = ((f xor b) or (b and f)).inv()
                        val h = ((a xor 0xb) or (a and 0xb)).inv()
                        val k = (v xor c) or (v and c)
                        ((c xor 0xb) or (c and 0xb)).inv() * -1182 + (a * 592 - 6490) -
                            (((g and h) or (g xor h)) * -591).inv() - 1 -
                            (-(-(((k and 0xb.inv()) or (k xor 0xfffffff4.toInt())) * 591))).inv() - 1
                    }
                    val factoryMethodOut = arrayOfNulls<Any>(1)
                    decodeString(factoryKey, factoryStart, factoryLength, factoryMethodOut)
                    // The factory is obtained from a static method, since the receiver is null,
                    // taking the decoded type name as its single String argument.
                    val factory = factoryClass.getMethod(factoryMethodOut[0] as String, String::class.java)
                        .invoke(null, typeName)

                    val rawIndex = run {
                        val position = ExpandableListView.getPackedPositionForChild(0, 0)
                        val a = if (position < 0L) -1 else if (position == 0L) 0 else 1
                        val b = a * -494
                        val c = (b and 0xf6ff.inv()) + (b or 0xffff0900.toInt()) -
                            (-(-(((a xor 0x80) or (a and 0x80)).inv() * -495))).inv() - 1
                        val f = (a xor notSeed) or (a and notSeed)
                        val g = -(-(f * 495))
                        val h = (c and g) + (g or c)
                        val j = a.inv()
                        val k = ((j and 0x80.inv()) or (j xor 0xffffff7f.toInt())).inv()
                        val m = f.inv()
                        val n = -(-(((k and m) or (k xor m)) * 495))
                        (h xor n) + ((n and h) shl 1)
                    }
                    val rawClassOut = arrayOfNulls<Any>(1)
                    decodeName("", rawIndex, rawClassOut)
                    val rawClass = Class.forName(rawClassOut[0] as String)
                    val rawStart = run {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val a = -(if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        val v = IntSource.value()
                        val b = a.inv()
                        val c = v.inv()
                        val f = (c and b) or (b xor c)
                        val g = a * -432 - -35154 - (-(-(((f and 0x51) or (f xor 0x51)).inv() * 433))).inv() - 1
                        val h = ((0x51.inv() and v) or (0xffffffae.toInt() xor v)).inv()
                        val j = ((h and b) or (b xor h)) * -433
                        val k = ((v and b) or (b xor v)).inv()
                        val m = ((a and 0x51) or (a xor 0x51)).inv()
                        (g xor j) + ((g and j) shl 1) - (((m and k) or (k xor m)) * 433).inv() - 1
                    }
                    val rawKey = run {
                        val elapsed = SystemClock.elapsedRealtime()
                        (19440 - (-(if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).inv()).toChar()
                    }
                    val rawLength = run {
                        val a = ViewConfiguration.getScrollBarFadeDuration() shr 16
                        val v = IntSource.value()
                        val b = a * 303
                        val c = a.inv()
                        val f = v.inv()
                        val g = (c xor f) or (f and c)
                        val h = ((g xor 0xb) or (g and 0xb)).inv()
                        val j = (((a xor 0xb) or (a and 0xb)) or v).inv()
                        val k = (b and 0xcee.inv()) + (b or 0xfffff311.toInt()) -
                            (-(-(((h xor j) or (j and h)) * -302))).inv() - 1
                        val m = -(-((((c xor 0xb) or (c and 0xb)) or v).inv() * -604))
                        val n = (k and m) + (m or k)
                        val p = (0xfffffff4.toInt() or a).inv()
                        val q = ((v xor 0xb) or (v and 0xb)).inv()
                        val r = ((p and q) or (p xor q)) * 302
                        ((n or r) shl 1) - (r xor n)
                    }
                    val rawMethodOut = arrayOfNulls<Any>(1)
                    decodeString(rawKey, rawStart, rawLength, rawMethodOut)
                    // A public no-argument method on the entry must return a ByteArray. A
                    // different return type fails the cast.
                    val raw = rawClass.getMethod(rawMethodOut[0] as String).invoke(entry) as ByteArray
                    // The bytes are wrapped in a fresh stream so the parser below can read the
                    // entry's content from the start.
                    val stream = ByteArrayInputStream(raw)

                    val parserIndex = run {
                        val a = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val b = a * 399 + 50673
                        val c = a.inv()
                        val f = ((c and 0x7f) or (c xor 0x7f)).inv()
                        val g = ((0xffffff80.toInt() xor a) or (0x7f.inv() and a)).inv()
                        val h = (f xor g) or (f and g)
                        val j = ((0xffffff80.toInt() xor seed) or (0x7f.inv() and seed)).inv()
                        val k = -(-(((j and h) or (h xor j)) * 398))
                        val m = (b xor k) + ((b and k) shl 1)
                        val n = (a or 0x7f) * -1194
                        val p = (m and n) + (n or m)
                        val q = f or (0xffffff80.toInt() or notSeed).inv()
                        val r = -(-(((q and g) or (q xor g)) * 398))
                        (p and r) + (p or r)
                    }
                    val parserClassOut = arrayOfNulls<Any>(1)
                    decodeName("", parserIndex, parserClassOut)
                    val parserClass = Class.forName(parserClassOut[0] as String)
                    val slop = -(-(ViewConfiguration.getTouchSlop() shr 8))
                    val fade = -(-(ViewConfiguration.getFadingEdgeLength() shr 16))
                    // 18 - g.inv() equals 19 + g, so a packed group of 0 gives a length of 19.
                    val parserLength = 18 - ExpandableListView.getPackedPositionGroup(0L).inv()
                    val parserMethodOut = arrayOfNulls<Any>(1)
                    decodeString(
                        (((fade or 0xe8dc) shl 1) - (fade xor 0xe8dc)).toChar(),
                        ((slop or 0x5b) shl 1) - (slop xor 0x5b),
                        parserLength,
                        parserMethodOut
                    )
                    // The parse method is found by its InputStream parameter and invoked on the
                    // factory. A parse failure throws out of the try and ends the whole check.
                    val parsed = parserClass.getMethod(parserMethodOut[0] as String, InputStream::class.java)
                        .invoke(factory, stream)

                    // This loop tries expected[0], then expected[1], against the same parsed
                    // object. The source class and value method are decoded afresh on each pass.
                    var index = 0
                    while (index < 2) {
                        val expectedValue = expected[index]
                        val sourceStart = run {
                            val elapsed = SystemClock.elapsedRealtime()
                            val a = -(if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            val v = IntSource.value()
                            val b = a * 55
                            val c = a.inv()
                            val f = v.inv()
                            val g = ((a and 0x6f.inv()) or (0xffffff90.toInt() xor a)).inv()
                            ((g and v) or (v xor g)) * 54 +
                                (((c or v).inv() or (0xffffff90.toInt() or a).inv() or (f or a).inv()) * 54 +
                                    ((((c xor 0x6f) or (c and 0x6f)).inv() or ((f xor 0x6f) or (f and 0x6f)).inv()) *
                                        -108 + ((b xor 0xffffd19b.toInt()) + ((b and 0x2e64.inv()) shl 1))))
                        }
                        val sourceKey = run {
                            val a = -(ViewConfiguration.getLongPressTimeout() shr 16)
                            val b = (0xffff61ec.toInt() xor a) or (0x9e13.inv() and a)
                            val c = a.inv()
                            val f = ((c and 0x9e13.inv()) or (c xor 0xffff61ec.toInt())).inv()
                            val g = ((0x9e13.inv() and notSeed) or (0xffff61ec.toInt() xor notSeed)).inv()
                            val h = (f and g) or (f xor g)
                            val j = a or 0x9e13
                            val k = ((j and seed) or (j xor seed)).inv()
                            (((b and seed) or (b xor seed)).inv() * 1514 +
                                (a * 758 - 30593052 -
                                    (-(-(((a xor notSeed) or (a and notSeed)) * -757))).inv() - 1) -
                                (((k and h) or (h xor k)) * 757).inv() - 1).toChar()
                        }
                        val maxVolume = AudioTrack.getMaxVolume()
                        // sourceLength is 35 minus the sign of the maximum volume, so it is 34, 35
                        // or 36.
                        val sourceLength = 35 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val sourceClassOut = arrayOfNulls<Any>(1)
                        decodeString(sourceKey, sourceStart, sourceLength, sourceClassOut)
                        val sourceClass = Class.forName(sourceClassOut[0] as String)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val valueStart = run {
                            val a = -(-(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1))
                            (a and 0x90) + (a or 0x90)
                        }
                        val valueKey = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        val valueLength = run {
                            val uptime = SystemClock.uptimeMillis()
                            val a = -(if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            val v = IntSource.value()
                            val b = a * -711
                            val c = ((0xffffffe7.toInt() xor a) or (0x18.inv() and a)).inv()
                            val f = v.inv()
                            val g = ((f xor a) or (f and a)).inv()
                            val h = (0xffffffe7.toInt() xor f) or (f and 0x18.inv())
                            val j = ((h xor a) or (h and a)).inv()
                            val k = (a xor 0x18) or (a and 0x18)
                            val m = ((k xor v) or (k and v)).inv()
                            ((b or 0x42d8) shl 1) - (b xor 0x42d8) -
                                (-(-(((c xor g) or (c and g)) * -712))).inv() - 1 -
                                (((m and j) or (j xor m)) * -712).inv() - 1 -
                                (((0x18.inv() and g) or (0xffffffe7.toInt() xor g)) * 712).inv() - 1
                        }
                        val valueMethodOut = arrayOfNulls<Any>(1)
                        decodeString(valueKey, valueStart, valueLength, valueMethodOut)
                        // A public no-argument method on the parsed object yields the value
                        // compared with the current expected value.
                        val actualValue = sourceClass.getMethod(valueMethodOut[0] as String).invoke(parsed)
                        // Kotlin's != on Any? calls equals. On a mismatch, (index or 1) + (index
                        // and 1) is index + 1, so 0 becomes 1 and 1 becomes 2. After both
                        // mismatch, the loop exits and the next entry is tried.
                        if (expectedValue != actualValue) {
                            index = (index or 1) + (index and 1)
                            continue
                        }
                        val result = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        result[0] = first
                        val third = IntArray(1)
                        result[2] = third
                        val fourth = IntArray(1)
                        result[3] = fourth
                        third[0] = seed
                        // (seed and 1.inv()) or (notSeed and 1) is seed with its lowest bit
                        // flipped. For example, seed 6 gives 7 and seed 7 gives 6, so a match
                        // differs from the default in cell 0.
                        first[0] = (seed and 1.inv()) or (notSeed and 1)
                        result[1] = null
                        val base = (notSeed or 0x5065a90f).inv() * 301 +
                            ((((0xd7899782.toInt() or seed).inv() or 0x64280d) or (0x7877e97f or notSeed).inv()) *
                                -301 + (((0xd7899782.toInt() or notSeed).inv() or 0x5065a90f) * -602 + 455375307))
                        // (base xor 0x10) + ((base and 0x10) shl 1) is base + 16. The key is then
                        // added, so every key value shifts the xorshift input.
                        val withKey = (base xor 0x10) + ((base and 0x10) shl 1) + key
                        val high = withKey shl 13
                        // (a.inv() and b) or (b.inv() and a) is a xor b. The next steps are again
                        // a 13, 17, 5 xorshift, written without the xor operator.
                        val mixedHigh = (withKey.inv() and high) or (high.inv() and withKey)
                        val low = mixedHigh ushr 17
                        val mixedLow = (mixedHigh.inv() and low) or (low.inv() and mixedHigh)
                        val tail = mixedLow shl 5
                        fourth[0] = (mixedLow.inv() and tail) or (tail.inv() and mixedLow)
                        return result
                    }
                    // (entryIndex and 1) + (entryIndex or 1) is entryIndex + 1. For example, 2
                    // gives 0 + 3 = 3, and 3 gives 1 + 3 = 4.
                    entryIndex = (entryIndex and 1) + (entryIndex or 1)
                }
            } catch (ignored: Throwable) {
                // Any failure falls through to the default result below.
            }
            // This is reached when no entry matched or anything in the try threw. Cells 0 and 2
            // both hold seed unchanged, and cell 3 mixes seed and key through another xorshift.
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val third = IntArray(1)
            result[2] = third
            val fourth = IntArray(1)
            result[3] = fourth
            third[0] = seed
            first[0] = seed
            result[1] = null
            val a = ((0xffffebbe.toInt() or notSeed).inv() or (0x78dbfd4b or notSeed).inv()) * 614 +
                (((0xdfb462b6.toInt() or notSeed).inv() or 0x204b8908 or (0x58907443 or notSeed).inv()) * -1228 +
                    ((0x78dbe90a or seed) * 614 - 2084538896))
            val b = a * 471
            val c = key * 471
            // (b and c) + (b or c) equals b + c, so f is 471 * a + 471 * key adjusted by the
            // complement term.
            val f = (b and c) + (b or c) - (((a xor key) or (a and key)) * -470).inv() - 1
            val g = a.inv()
            val h = key.inv()
            val j = ((g and h) or (g xor h)).inv()
            val k = ((h xor seed) or (h and seed)).inv()
            val m = (notSeed and a) or (notSeed xor a)
            val n = ((m and key) or (m xor key)).inv()
            val p = -(-((((j and k) or (j xor k)) or n) * -470))
            val q = ((f or p) shl 1) - (p xor f)
            val r = -(-(((seed or ((a and h) or (h xor a))).inv() or n) * 470))
            val s = ((q or r) shl 1) - (r xor q)
            val t = s shl 13
            val u = (t or s) and (s and t).inv()
            val v = u ushr 17
            val w = (u or v) and (u and v).inv()
            // w xor (w shl 5) is the final xorshift step, with the same 13, 17, 5 pattern as the
            // other two result paths.
            fourth[0] = w xor (w shl 5)
            return result
        }

        /** Decodes a string from [tableChars] at [offset] into out[0]. */
        @JvmStatic
        fun decodeName(source: String, offset: Int, out: Array<Any?>) {
            val step = decodeStep + 13
            decodeMark = step % 128
            if (step % 2 == 0) {
                92 / 0
            }
            val bytes = (source as java.lang.String).getBytes("")
            // The cursor's position and length drive the loop below. The body never increments
            // position itself, so progress depends on the reflected method called with the cursor
            // at the end of each pass.
            val cursor = DecodeCursor()
            var table: CharArray? = tableChars
            val tableBytes = keyBytes
            // When a table is present, every char is passed through a reflected int-to-char
            // method. The mapped copy replaces the table for this call only, and tableChars itself
            // is not modified.
            if (table != null) {
                val mark = (decodeStep + 69) % 128
                decodeMark = mark
                val length = table.size
                val chars = CharArray(length)
                decodeStep = (mark + 89) % 128
                for (index in 0 until length) {
                    val original = table[index]
                    val mapped = try {
                        // ReflectionCache.lookup returns a Method or null for a fixed id. Only on
                        // null is the method resolved from id, tag, size, a fixed number, a name
                        // built by decodeBytes, and the parameter types.
                        var method = ReflectionCache.lookup(-1231974710)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val id = 4456 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                            val tag = (55064 - Color.blue(0)).toChar()
                            val distance = PointF.length(0.0f, 0.0f)
                            val size = (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 52
                            val first = tableBytes!![0]
                            method = ReflectionCache.resolve(
                                id, tag, size, 1060459438,
                                decodeBytes(first, first.toInt(), (first - 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // exception, or the wrapper itself when there is no cause.
                        throw t.cause ?: t
                    }
                    chars[index] = mapped
                }
                table = chars
            }
            val shift = tableShift
            // The shift is obtained once per call by passing tableShift through a reflected int
            // method, and then applies to every output char.
            val shiftValue = try {
                var method = ReflectionCache.lookup(910422024)
                if (method == null) {
                    val uptime = SystemClock.uptimeMillis()
                    val id = 6409 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    val tag = (41547 - TextUtils.indexOf("", '0', 0)).toChar()
                    val size = 51 - TextUtils.getOffsetAfter("", 0)
                    val first = tableBytes!![0]
                    val previous = (first - 1).toByte()
                    method = ReflectionCache.resolve(
                        id, tag, size, -1075368596,
                        decodeBytes((previous + 5).toByte(), first.toInt(), previous.toInt()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, shift) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            if (decodeEnabled) {
                // The output has one char per source byte. The cursor's length mirrors that count
                // so the reflected step method can see it.
                cursor.length = bytes.size
                val chars = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    val position = cursor.position
                    var limit = cursor.length
                    if (position >= limit) {
                        val text = String(chars)
                        val mark = decodeStep + 93
                        decodeMark = mark % 128
                        if (mark % 2 == 0) {
                            throw NullPointerException()
                        }
                        out[0] = text
                        return
                    }
                    limit--
                    chars[position] = (table!![bytes[limit - position] + offset].code - shiftValue).toChar()
                    try {
                        var method = ReflectionCache.lookup(1050500938)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val id = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 6511
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val tag = (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar()
                            val size = Color.blue(0) + 52
                            val first = tableBytes!![0]
                            val previous = (first - 1).toByte()
                            method = ReflectionCache.resolve(
                                id, tag, size, -1220967890,
                                decodeBytes((-previous).toByte(), first.toInt(), previous.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            if (failFast) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        /** Decodes [length] chars of [keyChars] starting at [start], mixed with [key], into out[0]. */
        @JvmStatic
        fun decodeString(key: Char, start: Int, length: Int, out: Array<Any?>) {
            // Works in two passes. The first fills values with the combiner's result for each
            // position; the second truncates each value to a char. Both passes rely on the
            // reflected method registered under 2020003388 to advance cursor.position.
            val cursor = StreamCursor()
            // One long is stored per output char. The mixing result is kept at full width until
            // the second pass narrows it.
            val values = LongArray(length)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                val tableBytes = keyBytes
                if (position >= length) {
                    val decoded = CharArray(length)
                    cursor.position = 0
                    // decodeMark is set from decodeStep once before the second pass. Each step of
                    // that pass then sets decodeStep from decodeMark.
                    decodeMark = (decodeStep + 83) % 128
                    while (true) {
                        val current = cursor.position
                        if (current >= length) {
                            out[0] = String(decoded)
                            return
                        }
                        decodeStep = (decodeMark + 67) % 128
                        // toInt then toChar keeps the low 16 bits. For example, 65601L becomes
                        // char 65, because 65601 - 65536 = 65.
                        decoded[current] = values[current].toInt().toChar()
                        try {
                            var method = ReflectionCache.lookup(2020003388)
                            if (method == null) {
                                val id = TextUtils.getOffsetBefore("", 0) + 4736
                                val tag = (ExpandableListView.getPackedPositionType(0L) + 10124).toChar()
                                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val size = 51 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)
                                val first = tableBytes!![0]
                                val previous = (first - 1).toByte()
                                method = ReflectionCache.resolve(
                                    id, tag, size, -238939304,
                                    decodeBytes((previous.toInt() and 0xb).toByte(), first.toInt(), previous.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                }
                // The parity of decodeStep + 23 chooses the read pattern for this position.
                // Because the decoders rewrite decodeStep, different positions may use different
                // branches.
                val step = decodeStep + 23
                decodeMark = step % 128
                val parity = step % 2
                val seedValue = keyLong
                val stream = keyChars
                if (parity == 0) {
                    // The even branch reads keyChars[start ushr position]. For example, start 60
                    // at position 2 reads index 15, while the odd branch would read index 62.
                    val source = stream[start ushr position]
                    val mixedValue = try {
                        var method = ReflectionCache.lookup(1480709268)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val id = 6046 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val tag = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val size = 52 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val first = tableBytes!![0]
                            val previous = (first - 1).toByte()
                            method = ReflectionCache.resolve(
                                id, tag, size, -773518864,
                                decodeBytes((previous.toInt() and 8).toByte(), first.toInt(), previous.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        // The char is first widened to a Long by one reflected method. A second
                        // method then combines that value with the position, keyLong and the key
                        // char into the stored value.
                        val charValue = (method as Method).invoke(null, source.code) as Long
                        var combiner = ReflectionCache.lookup(-1745711337)
                        if (combiner == null) {
                            val id = 3109 - (Process.myPid() shr 22)
                            val cpuTime = Process.getElapsedCpuTime()
                            val tag = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 11541).toChar()
                            val size = ExpandableListView.getPackedPositionGroup(0L) + 52
                            val first = tableBytes!![0]
                            val previous = (first - 1).toByte()
                            val name = decodeBytes((previous.toInt() and 0xa).toByte(), first.toInt(), previous.toInt())
                            combiner = ReflectionCache.resolve(
                                id, tag, size, 508973683, name,
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (combiner as Method).invoke(null, charValue, position.toLong(), seedValue, key.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The combined value is stored before the cursor step, so the second pass sees
                    // every position filled once the first pass ends.
                    values[position] = mixedValue
                    try {
                        var method = ReflectionCache.lookup(2020003388)
                        if (method == null) {
                            val id = Process.getGidForName("") + 4737
                            val tag = (10123 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val size = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 52
                            val first = tableBytes!![0]
                            val previous = (first - 1).toByte()
                            method = ReflectionCache.resolve(
                                id, tag, size, -238939304,
                                decodeBytes((previous.toInt() and 0xb).toByte(), first.toInt(), previous.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    // The odd branch reads consecutive chars from start. It uses the same lookup
                    // ids as the even branch, but builds its fallback arguments from different
                    // platform calls.
                    val source = stream[start + position]
                    val mixedValue = try {
                        var method = ReflectionCache.lookup(1480709268)
                        if (method == null) {
                            val id = (ViewConfiguration.getFadingEdgeLength() shr 16) + 6046
                            val tag = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val size = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 52
                            val first = tableBytes!![0]
                            val previous = (first - 1).toByte()
                            method = ReflectionCache.resolve(
                                id, tag, size, -773518864,
                                decodeBytes((previous.toInt() and 8).toByte(), first.toInt(), previous.toInt()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        val charValue = (method as Method).invoke(null, source.code) as Long
                        var combiner = ReflectionCache.lookup(-1745711337)
                        if (combiner == null) {
                            val id = 3109 - View.getDefaultSize(0, 0)
                            val tag = (KeyEvent.getDeadChar(0, 0) + 11542).toChar()
                            val size = ExpandableListView.getPackedPositionType(0L) + 52
                            val first = tableBytes!![0]
                            val previous = (first - 1).toByte()
                            val name = decodeBytes((previous.toInt() and 0xa).toByte(), first.toInt(), previous.toInt())
                            combiner = ReflectionCache.resolve(
                                id, tag, size, 508973683, name,
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            )
                        }
                        (combiner as Method).invoke(null, charValue, position.toLong(), seedValue, key.code) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // This matches the even branch: the value is stored, then the same reflected
                    // (cursor, cursor) step is invoked to move to the next position.
                    values[position] = mixedValue
                    try {
                        var method = ReflectionCache.lookup(2020003388)
                        if (method == null) {
                            val id = 4736 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val tag = (10125 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
                            val size = 51 - TextUtils.indexOf("", '0')
                            val first = tableBytes!![0]
                            val previous = (first - 1).toByte()
                            method = ReflectionCache.resolve(
                                id, tag, size, -238939304,
                                decodeBytes((previous.toInt() and 0xb).toByte(), first.toInt(), previous.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
        }

        @JvmStatic
        fun initKeyBytes() {
            // Assigns a fresh array to keyBytes. It is called from the companion's init block, and
            // any later call replaces the table used by subsequent decodes.
            keyBytes = ByteArray(0)
        }
    }

    fun encodePayload(request: FingerprintRequest): ByteArray {
        // attributeSource.toMap decides which request attributes appear, and the JSONObject is
        // built from that map.
        val requestJson = JSONObject(attributeSource.toMap(request))
        // The indented form is built but not used further.
        requestJson.toString(2)

        // Kotlin's toByteArray with no argument encodes as UTF-8, so these bytes are the compact
        // JSON text in UTF-8.
        val jsonPayload = requestJson.toString().toByteArray()

        // Both the cache and its transform result may be null. In either case the plain JSON bytes
        // are returned unchanged.
        val cache = encoderConfig.cache
        if (cache != null) {
            // invokeMark is derived from invokeStep with a different offset on each path (63 with
            // a cache, 39 when falling through), so the counter records which path ran.
            invokeMark = (invokeStep + 63) % 128
            val encoded = cache.transform(jsonPayload)
            if (encoded != null) {
                return encoded
            }
        }
        invokeMark = (invokeStep + 39) % 128
        return jsonPayload
    }

    /**
     * Called when the instance is used as a function. invokeStep is updated from invokeMark before
     * encoding and invokeMark again afterwards, and the encoded bytes are returned as they are.
     */
    override fun invoke(p1: FingerprintRequest): ByteArray {
        invokeStep = (invokeMark + 11) % 128
        val encoded = encodePayload(p1)
        val step = invokeStep + 67
        invokeMark = step % 128
        if (step % 2 == 0) {
            54 / 0
        }
        return encoded
    }
}
