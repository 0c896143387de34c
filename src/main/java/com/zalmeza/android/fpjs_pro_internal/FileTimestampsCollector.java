/*
 * Collects three file timestamps from a chosen directory and provides static string decoders and a
 * staged check routine. getFileTimestamps asks PathResolver for a directory, then reads three
 * timestamps through DateTimeParser.timestampOf under one FailureScope and returns a Success
 * holding FileTimestamps, or a Failure. decodeSecondary and decodePrimary build byte strings as
 * running sums over the key tables. decodeString maps characters through methods looked up in
 * MethodCache. runChecks calls decodeString and decodePrimary to get class, method and file names.
 * All static methods share the cursor fields, which each update keeps within 0..127, and the key
 * tables, which the static initializer fills before any static method runs.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Reads the timestamps of system files. The static helpers decode obfuscated strings
 * and run environment checks.
 */
public final class FileTimestampsCollector {
    /**
     * Delta table read by decodePrimary: each output byte after the first is the previous byte
     * minus one entry plus 6. Assigned by initPrimaryKey during class initialization.
     */
    public static byte[] primaryKey = null;
    /**
     * Delta table read by decodeSecondary, where each output byte after the first is the previous
     * byte plus one entry. decodeString also passes this table's length, cast to byte, as
     * decodeSecondary's base argument.
     */
    public static byte[] secondaryKey = null;
    /**
     * cursorA and cursorB are advanced by decodeString, and cursorC and cursorD by runChecks and
     * getFileTimestamps. Every write takes the sum modulo 128. Where the code tests an
     * intermediate sum for parity, the result picks between two equivalent branches.
     */
    public static int cursorA;
    public static int cursorB;
    public static int cursorC;
    public static int cursorD;
    /**
     * Each entry is mapped through a reflected char method in decodeString. The mapped array is
     * then indexed by the input bytes to produce output characters.
     */
    public static final char[] alphabet;
    /**
     * Passed to a reflected int-to-int method in decodeString; the returned value is the
     * multiplier, or subtrahend, applied to each output character.
     */
    public static final int charSeed;
    public static final boolean throwWhenDisabled;
    /**
     * Both flags are final and set to true, so decodeString never takes the branch guarded by
     * decodingEnabled.
     */
    public static final boolean decodingEnabled;
    /**
     * Passed as the first element of each argument array given to DateTimeParser.timestampOf.
     */
    public final DateTimeParser provider;

    static {
        // Order matters only because both decoders read their key in static methods. Class
        // initialization completes both init calls before any outside caller can reach
        // decodeSecondary or decodePrimary.
        initSecondaryKey();
        cursorA = 0;
        cursorB = 1;
        initPrimaryKey();
        cursorC = 0;
        cursorD = 1;
        alphabet = new char[]{};
        charSeed = -1996121642;
        throwWhenDisabled = true;
        decodingEnabled = true;
    }

    /**
     * Stores the parser without checking it. A null parser reaches timestampOf unchanged.
     */
    public FileTimestampsCollector(DateTimeParser provider) {
        this.provider = provider;
    }

    // Decodes a string from the secondary key table.
    public static String decodeSecondary(byte lengthCode, byte offset, byte base) {
        // Starting byte is 111 - base, the first key read is at offset + 5, and the output has 1 -
        // 3 * lengthCode bytes. For example, decodeString calls this with (0, -1, key.length):
        // length is 1, so the single byte 111 - key.length is returned and no key entry is read.
        int value = 111 - base;
        int index = offset + 4;
        // The length is positive only for lengthCode of zero or below. For example, -2 gives 7
        // bytes; 1 gives -2 and array creation throws NegativeArraySizeException.
        int length = 1 - lengthCode * 3;
        byte[] bytes = new byte[length];
        byte[] key = FileTimestampsCollector.secondaryKey;
        int position;
        // With no key table, the starting byte becomes index + length. Any length above one still
        // reads key inside the loop.
        if (key == null) {
            position = 0;
            value = index + length;
        } else {
            position = 0;
        }
        // Each pass writes the current value, then adds the next key entry. The bytes are
        // therefore running sums: the value, value + key[offset+5], and so on.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor builds each char as (byte & 0xff). No charset is
                // involved, so every char lies in 0..255.
                return new String(bytes, 0);
            }
            index++;
            byte step = key[index];
            position = next;
            value += step;
        }
    }

    // Decodes an encoded string through the alphabet and reflectively resolved helpers; the result goes to out[0].
    public static void decodeString(String encoded, int shift, Object[] out) {
        // All failures, checked or not, leave through sneakyThrow at the end. Callers therefore
        // see the original exception type without a throws clause.
        try {
            FileTimestampsCollector.cursorA = (cursorB + 85) % 128;
            byte[] bytes = (byte[]) encoded.getBytes("");
            // The final loop reads state.index and state.length but never advances the index
            // itself. Only the reflected two-argument method, given state twice, can move it
            // toward state.length.
            DecodeState state = new DecodeState();
            char[] chars = FileTimestampsCollector.alphabet;
            Throwable e;
            // Any reflective failure breaks out of this block with e set. Control then falls to
            // the cause-unwrapping rethrow after the block.
            l1: {
                if (chars != null) {
                    cursorB = (FileTimestampsCollector.cursorA + 41) % 128;
                    int total = chars.length;
                    char[] mapped = new char[total];
                    int position = 0;
                    while (position < total) {
                        // Parity of cursorB + 3 picks between two blocks that look up the same
                        // cached method, -1231974710. Both store its char result at the current
                        // position.
                        int i2 = cursorB + 3;
                        FileTimestampsCollector.cursorA = i2 % 128;
                        int i3 = i2 % 2;
                        byte[] key = FileTimestampsCollector.secondaryKey;
                        if (i3 != 0) {
                            char ch = chars[position];
                            char charValue;
                            try {
                                Object[] args = {(int) ch};
                                // MethodCache.resolve runs only on a cache miss. Its first three
                                // arguments come from platform calls with fixed results. Positive
                                // scroll friction gives 4456 - 1 = 4455; packed position type of 0
                                // gives 55064; lastIndexOf on an empty string gives -1, so 52.
                                Object method = MethodCache.get(-1231974710);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int i4 = 4456 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    char tag = (char) (55064 - ExpandableListView.getPackedPositionType(0L));
                                    int i5 = 51 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    method = MethodCache.resolve(i4, tag, i5, 1060459438,
                                            decodeSecondary(zero, (byte) (zero - 1), (byte) key.length),
                                            new Class[]{int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break l1;
                            }
                            mapped[position] = charValue;
                            continue;
                        }
                        char ch = chars[position];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = MethodCache.get(-1231974710);
                            if (method == null) {
                                // Computes the same resolve inputs as the other branch.
                                // normalizeMetaState(0) + 4455 is 4455, keyCodeFromString("") is 0
                                // so the tag is 55064, and getMirror('0') returns '0', so 48 + 4 =
                                // 52.
                                int i4 = KeyEvent.normalizeMetaState(0) + 4455;
                                char tag = (char) (55064 - KeyEvent.keyCodeFromString(""));
                                int i5 = AndroidCharacter.getMirror('0') + 4;
                                byte zero = (byte) 0;
                                method = MethodCache.resolve(i4, tag, i5, 1060459438,
                                        decodeSecondary(zero, (byte) (zero - 1), (byte) key.length),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break l1;
                        }
                        mapped[position] = charValue;
                        position++;
                    }
                    chars = mapped;
                }
                // charSeed goes through a second reflected method, key 910422024, to get the
                // multiplier. The lookup inputs trace as follows: opaque black is -16777216, so
                // -16770808 minus it gives 6408. resolveOpacity(0, 0) is 0, so the tag is 41548.
                // Positive elapsedRealtimeNanos gives 51.
                int seed = FileTimestampsCollector.charSeed;
                int multiplier;
                try {
                    Object[] args = {seed};
                    Object method = MethodCache.get(910422024);
                    if (method == null) {
                        int i1 = -16770808 - Color.rgb(0, 0, 0);
                        char tag = (char) (Drawable.resolveOpacity(0, 0) + 41548);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 50;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolve(i1, tag, i2, -1075368596,
                                decodeSecondary(zero, minusOne, (byte) (minusOne + 1)), new Class[]{int.class});
                    }
                    multiplier = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break l1;
                }
                if (!FileTimestampsCollector.decodingEnabled) {
                    if (throwWhenDisabled) {
                        throw null;
                    }
                    throw null;
                }
                FileTimestampsCollector.cursorA = (cursorB + 75) % 128;
                // Output length equals the input byte count, and state.length is set to the same
                // value. The loop exits when state.index reaches it, then stores the string in
                // out[0].
                char[] decoded = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int limit = state.length;
                    if (position >= limit) {
                        out[0] = new String(decoded);
                        return;
                    }
                    // Parity of cursorB + 95 picks the character formula. The even branch reads
                    // the input from its end. With length 5, position 0 uses bytes[4] and position
                    // 1 uses bytes[3]; that byte plus shift indexes chars, and the multiplier is
                    // subtracted.
                    int i2 = cursorB + 95;
                    FileTimestampsCollector.cursorA = i2 % 128;
                    if (i2 % 2 != 0) {
                        decoded[position] = (char) (chars[bytes[limit % position] >>> shift] * multiplier);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // After writing a character, the cached method 1050500938 is invoked
                            // with state as both arguments. Both branches resolve it with the same
                            // inputs. Thread ids below 4194304 give 6511 and Color.blue(0) gives
                            // 6511; the tag is 0 either way; the third input is 52 either way.
                            Object method = MethodCache.get(1050500938);
                            if (method == null) {
                                int i3 = 6511 - (android.os.Process.myTid() >> 22);
                                char tag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 51;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.resolve(i3, tag, i4, -1220967890,
                                        decodeSecondary(zero, minusOne, (byte) (minusOne + 4)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break;
                        }
                    } else {
                        limit--;
                        decoded[position] = (char) (chars[bytes[limit - position] + shift] - multiplier);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.get(1050500938);
                            if (method == null) {
                                int i3 = 6511 - Color.blue(0);
                                float length = PointF.length(0.0F, 0.0F);
                                char tag = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i4 = 53 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = MethodCache.resolve(i3, tag, i4, -1220967890,
                                        decodeSecondary(zero, minusOne, (byte) (minusOne + 4)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break;
                        }
                    }
                }
            }
            // Reflective calls wrap exceptions thrown by the target in InvocationTargetException.
            // Unwrapping the cause surfaces the target's own exception, and e itself is rethrown
            // when there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the primary key table; the result goes to out[0].
    public static void decodePrimary(int base, short lengthCode, short offset, Object[] out) {
        // The output has 4 * lengthCode + 4 bytes. It starts at 99 - 4 * base and reads the key
        // from 4 - 2 * offset upward. With (0, 0, 0), as runChecks passes, it yields 4 bytes,
        // starts at 99 and reads key[4] through key[6].
        int scaledLength = lengthCode * 4;
        int value = 99 - base * 4;
        int index = 3 - offset * 2;
        byte[] bytes = new byte[scaledLength + 4];
        int last = scaledLength + 3;
        byte[] key = FileTimestampsCollector.primaryKey;
        int position;
        // With no key table, the starting value is adjusted by 6 - last. With base 0 and last 3,
        // that gives 102.
        if (key == null) {
            value = value + -last + 6;
            position = 0;
        } else {
            position = 0;
        }
        // The byte is written before the end test, so exactly last + 1 bytes are produced using
        // last key reads. Each step subtracts the key entry and adds 6.
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + -key[index] + 6;
            position = next;
        }
    }

    /**
     * Runs the environment checks. Returns {int[] state, String line or null, int[] code, int[] hash};
     * the state differs from the code when a check fires.
     */
    public static Object[] runChecks(int code, int seed) {
        // Stages run in order, and the first stage that changes the state returns at once. The
        // state is code ^ 1 when a reflected boolean check returns true, and code ^ 2 when that
        // stage throws. It is code ^ 10 for the reflected long test and code ^ 20 for the
        // file-line test. For code 100 these give 101, 102, 110 and 112; otherwise the state stays
        // 100.
        try {
            int current = FileTimestampsCollector.cursorC;
            // The expression equals current + 13, since (a ^ b) + ((a & b) << 1) is a + b. For
            // example, cursorC 120 gives 133 % 128 = 5.
            FileTimestampsCollector.cursorD = ((current ^ 0xd) + ((current & 0xd) << 1)) % 128;
            Object[] result;
            l1: {
                l2: {
                    String[] methodNames;
                    int index;
                    Exception e;
                    try {
                        int indexOf = TextUtils.indexOf("", '0');
                        int opaque = OpaqueInts.next();
                        int i3 = indexOf * 51;
                        int i4 = ((i3 | 0xffffe780) << 1) - (i3 ^ 0xffffe780);
                        int i5 = -(-((indexOf ^ opaque | indexOf & opaque) * -50));
                        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                        int i7 = ~(~indexOf | 0xffffff7f | opaque);
                        int i8 = ~opaque;
                        int i9 = 0xffffff7f ^ i8 | ~0x80 & i8;
                        int i10 = ~(i9 ^ indexOf | i9 & indexOf);
                        int i11 = (i7 ^ i10 | i10 & i7) * 50;
                        int i12 = ((i6 | i11) << 1) - (i11 ^ i6);
                        int i13 = ~i9;
                        int i14 = ~(0xffffff7f | indexOf);
                        int i15 = (~(indexOf | i8) | (i13 & i14 | i13 ^ i14)) * 50;
                        // Both method names are decoded before the loop. An exception here jumps
                        // to the code ^ 2 result below, the same as a failure inside the loop.
                        methodNames = new String[2];
                        Object[] firstName = new Object[1];
                        decodeString("",
                                (i12 ^ i15) + ((i15 & i12) << 1), firstName);
                        methodNames[0] = (String) firstName[0];
                        int i16 = -(-TextUtils.getOffsetAfter("", 0));
                        Object[] secondName = new Object[1];
                        decodeString("",
                                (i16 & 0x7f) + (i16 | 0x7f), secondName);
                        methodNames[1] = (String) secondName[0];
                        index = 0;
                    } catch (Exception ex) {
                        e = ex;
                        break l2;
                    }
                    while (true) {
                        try {
                            // Reached only after both named checks returned false. The state
                            // equals code, and result[1] stays null.
                            if (index >= 2) {
                                result = new Object[4];
                                int[] stateHolder = new int[1];
                                result[0] = stateHolder;
                                int[] codeHolder = new int[1];
                                result[2] = codeHolder;
                                result[3] = new int[1];
                                codeHolder[0] = code;
                                stateHolder[0] = code;
                                result[1] = null;
                                int i3 = ~(~android.os.Process.myUid() | 0x6e0f1e88);
                                int i4 = (i3 | 0xa0c1200) * 970 + ((0x64030c88 | i3) * -970 + 1521309916);
                                int i5 = i4 * 382;
                                int i6 = i4 ^ code | i4 & code;
                                int i7 = (i6 | ~i6) * -381;
                                int i8 = ((i5 | i7) << 1) - (i5 ^ i7);
                                int i9 = ~code;
                                int i10 = ~(i9 & i4 | i9 ^ i4);
                                int i11 = ~i4;
                                int i12 = -(-((i11 & i10 | i10 ^ i11) * 381));
                                int i13 = ((i8 | i12) << 1) - (i12 ^ i8);
                                // seed - ~x - 1 equals seed + x, and (i13 << 1) - i13 is i13, so
                                // the hash input is seed + i13. The next lines apply the xorshift
                                // steps 13, 17 and 5 to it.
                                int i14 = seed - ~-(-((i13 << 1) - i13)) - 1;
                                int i15 = i14 ^ i14 << 13;
                                int i16 = i15 >>> 17;
                                int i17 = (i15 | i16) & ~(i15 & i16);
                                int i18 = i17 << 5;
                                ((int[]) result[3])[0] = ~i17 & i18 | ~i18 & i17;
                                break l1;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                        FileTimestampsCollector.cursorD = (FileTimestampsCollector.cursorC + 99) % 128;
                        try {
                            String methodName = methodNames[index];
                            int i3 = -Color.red(0);
                            int i4 = i3 * -958;
                            int i5 = ((i4 | 0xfffe24be) << 1) - (i4 ^ 0xfffe24be);
                            int i6 = ~code;
                            int i7 = ~(0xffffff80 ^ i6 | ~0x7f & i6);
                            int i8 = ~i3;
                            int i9 = ~(i8 | code);
                            int i10 = i7 ^ i9 | i9 & i7;
                            int i11 = ~(i6 | i3);
                            int i12 = -(-((i10 ^ i11 | i10 & i11) * 959));
                            int i13 = ~(i8 & i6 | i8 ^ i6) | ~(0xffffff80 ^ code | ~0x7f & code);
                            int i14 = ~(i3 & code | i3 ^ code);
                            Object[] className = new Object[1];
                            decodeString("",
                                    (i13 & i14 | i13 ^ i14) * 959
                                    + (~(i3 ^ 0x7f | i3 & 0x7f) * -959 + ((i5 & i12) + (i12 | i5))), className);
                            // The class name is decoded again on each pass. Class.forName then
                            // loads it, and the named no-argument method is called statically with
                            // the Class object as receiver.
                            Class checkClass = Class.forName((String) className[0]);
                            if (!(Boolean) checkClass.getMethod(methodName, null).invoke(checkClass, null)) {
                                // These two lines add 1 to index: the first computes index - 16
                                // and the second adds 17. For example, index 0 gives -16, then 1.
                                int i15 = (index ^ 0xfffffff0) + ((index & ~0xf) << 1);
                                index = ((i15 | 0x11) << 1) - (i15 ^ 0x11);
                                continue;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                        FileTimestampsCollector.cursorC = (FileTimestampsCollector.cursorD + 83) % 128;
                        // A true result from either check gives state code ^ 1 and skips the other
                        // name.
                        int i3 = code ^ 1;
                        try {
                            result = new Object[4];
                            int[] stateHolder = new int[1];
                            result[0] = stateHolder;
                            int[] codeHolder = new int[1];
                            result[2] = codeHolder;
                            int[] hashHolder = new int[1];
                            result[3] = hashHolder;
                            codeHolder[0] = code;
                            stateHolder[0] = i3;
                            result[1] = null;
                            int i4 = ~(0x63daf24a | code);
                            int i5 = (i4 | 0x1001242) * 196 + ((0x62dae008 | i4) * -196 + 1684118820);
                            int i6 = ((i5 | 0x10) << 1) - (i5 ^ 0x10);
                            // i6 is i5 + 16 and i7 is seed + i6, both by the identity ((a | b) <<
                            // 1) - (a ^ b) = a + b. The result hashes that sum with xorshift.
                            int i7 = (seed & i6) + (i6 | seed);
                            int i8 = i7 ^ i7 << 13;
                            int i9 = i8 ^ i8 >>> 17;
                            int i10 = i9 << 5;
                            hashHolder[0] = ~i9 & i10 | ~i10 & i9;
                            break l1;
                        } catch (Exception ex) {
                            e = ex;
                            break;
                        }
                    }
                }
                // Reached on any Exception from name decoding or the reflective loop. The state
                // code ^ 2 tells these failures apart from a check that returned true.
                result = new Object[4];
                int[] stateHolder = new int[1];
                result[0] = stateHolder;
                int[] codeHolder = new int[1];
                result[2] = codeHolder;
                int[] hashHolder = new int[1];
                result[3] = hashHolder;
                codeHolder[0] = code;
                stateHolder[0] = code ^ 2;
                result[1] = null;
                int i2 = ~(0x35b783ba | code);
                int i3 = (i2 | 0x42000c40) * 658 + ((0x76930e68 | i2) * -658 - 1699242916);
                int i4 = (i3 ^ 0x10) + ((i3 & 0x10) << 1);
                int i5 = seed * 1435 + i4 * -716;
                int i6 = ~i4;
                int i7 = (seed ^ i6 | seed & i6) * -1434;
                int i8 = ((i5 | i7) << 1) - (i5 ^ i7);
                int i9 = ~code;
                int i10 = ~(i4 & seed | i4 ^ seed);
                int i11 = ~(i9 ^ seed | i9 & seed) | i10;
                int i12 = ~seed;
                int i13 = i6 & i12 | i6 ^ i12;
                int i14 = ~(i13 ^ code | i13 & code);
                int i15 = (i11 & i14 | i11 ^ i14) * 717;
                int i16 = (i8 ^ i15) + ((i15 & i8) << 1);
                int i17 = ~(i13 & i9 | i13 ^ i9);
                int i18 = i17 & i10 | i17 ^ i10;
                int i19 = ~(seed | code);
                int i20 = -(-((i18 & i19 | i18 ^ i19) * 717));
                int i21 = ((i16 | i20) << 1) - (i20 ^ i16);
                // The same xorshift steps as the other results: shift left 13, unsigned right 17,
                // left 5, each XORed in. The mixed-arithmetic lines above only derive the hash
                // input from seed and code.
                int i22 = i21 << 13;
                int i23 = i22 & ~i21 | ~i22 & i21;
                int i24 = i23 >>> 17;
                int i25 = (i23 | i24) & ~(i23 & i24);
                hashHolder[0] = i25 ^ i25 << 5;
            }
            // Any stage so far that changed the state is returned here, so the later stages run
            // only when the state still equals code.
            if (code != ((int[]) result[0])[0]) {
                FileTimestampsCollector.cursorD = (FileTimestampsCollector.cursorC + 111) % 128;
                return result;
            }
            // A reflected no-argument method returning long, key 1793141623. Its name comes from
            // decodePrimary(0, 0, 0), not decodeString. Failures are unwrapped the same way as in
            // decodeString and rethrown through the outer sneakyThrow.
            long reflectedLong;
            try {
                Object method = MethodCache.get(1793141623);
                if (method == null) {
                    int i2 = (byte) KeyEvent.getModifierMetaStateMask() + 6358;
                    char tag = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int i3 = 51 - View.resolveSizeAndState(0, 0, 0);
                    byte zero = (byte) 0;
                    byte sameZero = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodePrimary(zero, sameZero, (byte) sameZero, nameOut);
                    method = MethodCache.resolve(i2, tag, i3, -481954285, (String) nameOut[0], new Class[0]);
                }
                reflectedLong = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long base = 653643791;
            long factor = 569;
            long mask = -1;
            long notBase = base ^ mask;
            long notValue = reflectedLong ^ mask;
            long either = notBase | notValue;
            long codeLong = code;
            long notCode = codeLong ^ mask;
            long notCodeOrBase = notCode | base;
            // Mixes the reflected long with the constant base and code in 64-bit arithmetic. The
            // result is then split into halves for the test below.
            long mixed = 568 * (mask ^ (either | codeLong) | (notCodeOrBase ^ mask | (notCode | reflectedLong) ^ mask)) + (-568
                    * ((notBase | codeLong) ^ mask | (notValue | codeLong) ^ mask | (notCodeOrBase | reflectedLong) ^ mask)
                    + (-1136 * (either ^ mask | (notBase | notCode) ^ mask | (notValue | notCode) ^ mask)
                    + (factor * reflectedLong + factor * base))) + -901655352;
            int myTid = android.os.Process.myTid();
            int i2 = ~myTid;
            // & binds looser than + and *. The high 32 bits are therefore masked by the whole sum
            // derived from the thread id, and the low 32 bits below are masked by a sum derived
            // from the process id.
            int i3 = (int) (mixed >> 32) & (~(i2 | 0x3252361c) | 0x23581f8e) * 216
                    + ((0xfef7f67d | i2) * -216 + (~(0x3252361c | myTid) * 216 - 122856070));
            int myPid = android.os.Process.myPid();
            int i4 = ~myPid;
            int i5 = (int) mixed & (~(myPid | 0x6365bea) | (~(i4 | 0x5be0b194) | ~(0xa41f4e6b | myPid))) * 831
                    + (~(0xfddfee7f | myPid) * -1662 + ((~(0xf9c9a415 | i4) | ~(0xa63f5feb | myPid)) * -831 + 321550742));
            Object[] secondResult;
            // (a & b) | (a ^ b) is a | b, so this test fires only when the OR of the two masked
            // halves is exactly 1.
            if ((i3 & i5 | i3 ^ i5) == 1) {
                FileTimestampsCollector.cursorD = (FileTimestampsCollector.cursorC + 97) % 128;
                secondResult = new Object[4];
                int[] stateHolder = new int[1];
                secondResult[0] = stateHolder;
                int[] codeHolder = new int[1];
                secondResult[2] = codeHolder;
                secondResult[3] = new int[1];
                codeHolder[0] = code;
                // This expression is code ^ 10, marking the reflected long test. For example, code
                // 100 becomes 110.
                stateHolder[0] = code & ~0xa | ~code & 0xa;
                secondResult[1] = null;
                int i6 = (int) SystemClock.uptimeMillis();
                int mixedTime = numerics.IntMixer.mix(~(~i6 | 0xbbea3ad6) | 0x70d3894a, 398,
                        (~(0xbbea3ad6 | i6) | 0x70d3894a) * 398 + 1752908838, 16);
                // The hash input is seed plus a value mixed from uptimeMillis, so two calls
                // generally hash differently even for the same seed.
                int i7 = ((seed | mixedTime) << 1) - (mixedTime ^ seed);
                int i8 = i7 << 13;
                int i9 = (i8 | i7) & ~(i7 & i8);
                int i10 = i9 >>> 17;
                int i11 = (i9 | i10) & ~(i9 & i10);
                int i12 = i11 << 5;
                ((int[]) secondResult[3])[0] = ~i11 & i12 | ~i12 & i11;
            } else {
                secondResult = new Object[4];
                int[] stateHolder = new int[1];
                secondResult[0] = stateHolder;
                int[] codeHolder = new int[1];
                secondResult[2] = codeHolder;
                secondResult[3] = new int[1];
                codeHolder[0] = code;
                stateHolder[0] = code;
                secondResult[1] = null;
                int i6 = ~android.os.Process.myPid();
                int i7 = (~(i6 | 0xfb3cf2fb) | 0xc008) * 241 + ((~(0xc130d0bb | i6) | 0x3a0c2240) * -241 + 496207940);
                int opaque = OpaqueInts.next();
                int i8 = ~i7;
                int i9 = ~(0xffffffff ^ opaque | opaque);
                int i10 = ~(i8 & opaque | i8 ^ opaque);
                int i11 = ~opaque;
                int i12 = ~(0xffffffff ^ i11 | i11);
                int i13 = i12 & i7 | i7 ^ i12;
                int i14 = (i10 & i9 | i9 ^ i10) * -880 + i7 * 881 - ~((i13 & i11 | i13 ^ i11) * -880) - 1;
                int i15 = -(-(i11 * 880));
                // Both paired sums equal ordinary addition, so the hash input is i14 + i15 + seed.
                int i16 = (i14 & i15) + (i15 | i14) + seed;
                int i17 = i16 << 13;
                int i18 = i17 & ~i16 | ~i17 & i16;
                int i19 = i18 >>> 17;
                int i20 = (i18 | i19) & ~(i18 & i19);
                int i21 = i20 << 5;
                ((int[]) secondResult[3])[0] = ~i20 & i21 | ~i21 & i20;
                FileTimestampsCollector.cursorC = (FileTimestampsCollector.cursorD + 27) % 128;
            }
            // Returns the code ^ 10 result, and only that one, since the other branch leaves the
            // state equal to code.
            if (code != ((int[]) secondResult[0])[0]) {
                int currentC = FileTimestampsCollector.cursorC;
                int i6 = ((currentC | 0x55) << 1) - (currentC ^ 0x55);
                FileTimestampsCollector.cursorD = i6 % 128;
                if (i6 % 2 == 0) {
                    throw null;
                }
                return secondResult;
            }
            // First line of the first file, kept only when it differs from the expected value.
            String firstLine;
            l4: {
                l5: {
                    l6: {
                        Exception e;
                        Reader reader;
                        BufferedReader bufferedReader;
                        try {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // A thread CPU time of zero or more gives 128 - 1 = 127 as the decode
                            // shift.
                            int i6 = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            Object[] pathOut = new Object[1];
                            decodeString("",
                                    i6, pathOut);
                            File file = new File((String) pathOut[0]);
                            // An unreadable file leaves firstLine null without opening a reader.
                            if (!file.canRead()) {
                                break l5;
                            }
                            reader = new FileReader(file);
                            bufferedReader = new BufferedReader(reader);
                            boolean firstMatches;
                            try {
                                firstLine = bufferedReader.readLine();
                                int i7 = -KeyEvent.normalizeMetaState(0);
                                int i8 = ~code;
                                int i9 = ~(i8 & i7 | i8 ^ i7 | 0x7f) * -116 + (i7 * -115 - 14605)
                                        - ~((i7 ^ code | i7 & code) * 116) - 1;
                                int i10 = ~i7;
                                int i11 = -(-((~(i10 & ~0x7f | i10 ^ 0xffffff80) | ~(0xffffff80 ^ code | ~0x7f & code)) * 116));
                                Object[] expectedOut = new Object[1];
                                decodeString("", ((i9 | i11) << 1) - (i11 ^ i9), expectedOut);
                                firstMatches = firstLine.equals((String) expectedOut[0]);
                            } catch (Throwable ex) {
                                reader.close();
                                bufferedReader.close();
                                throw ex;
                            }
                            if (firstMatches) {
                                reader.close();
                                bufferedReader.close();
                                break l5;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break l6;
                        }
                        // Reached only when the first line differs from the decoded expected text.
                        // That path keeps firstLine after closing the readers; a failure while
                        // closing them leaves it null.
                        FileTimestampsCollector.cursorC = (FileTimestampsCollector.cursorD + 77) % 128;
                        try {
                            reader.close();
                            bufferedReader.close();
                            break l4;
                        } catch (Exception ex) {
                            e = ex;
                        }
                    }
                }
                firstLine = null;
            }
            boolean secondMatches;
            l7: {
                l8: {
                    l9: {
                        try {
                            // resolveSize(0, 0) is 0, and x + 127 by the paired-sum identity, so
                            // the second file's decode shift is 127.
                            int i6 = -View.resolveSize(0, 0);
                            Object[] pathOut = new Object[1];
                            decodeString("",
                                    (i6 & 0x7f) + (i6 | 0x7f), pathOut);
                            File file = new File((String) pathOut[0]);
                            if (!file.canRead()) {
                                break l9;
                            }
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                String line = bufferedReader.readLine();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i7 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                int opaque = OpaqueInts.next();
                                int i8 = i7 * 592;
                                int i9 = (i8 & ~0x12263) + (i8 | 0xfffedd9c);
                                int i10 = ~i7;
                                int i11 = ~(i10 ^ 0x7e | i10 & 0x7e) * -1182;
                                int i12 = ((i9 | i11) << 1) - (i11 ^ i9);
                                int i13 = (~(i7 & 0x7e | i7 ^ 0x7e) | ~(i10 | 0xffffff81 | ~opaque)) * -591;
                                int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
                                int i15 = opaque ^ i10 | opaque & i10;
                                int i16 = (i15 & ~0x7e | i15 ^ 0xffffff81) * 591;
                                Object[] expectedOut = new Object[1];
                                decodeString("", (i14 & i16) + (i16 | i14), expectedOut);
                                // Any exception, including readLine returning null at end of file,
                                // leaves secondMatches false through the catch below.
                                secondMatches = line.equals((String) expectedOut[0]);
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                        } catch (Exception e) {
                            break l8;
                        }
                        FileTimestampsCollector.cursorC = (FileTimestampsCollector.cursorD + 111) % 128;
                        break l7;
                    }
                    // An unreadable second file sets secondMatches to false.
                    int currentD = FileTimestampsCollector.cursorD;
                    FileTimestampsCollector.cursorC = ((currentD & 0x2d) + (currentD | 0x2d)) % 128;
                }
                secondMatches = false;
            }
            l10: {
                // The file-line stage can fire only when the second file's first line matches its
                // expected text.
                if (secondMatches) {
                    boolean thirdMatches;
                    l11: {
                        l12: {
                            try {
                                int indexOf = TextUtils.indexOf("", "", 0, 0);
                                int opaque = OpaqueInts.next();
                                int i6 = indexOf * -830;
                                int i7 = ((i6 | 0x19cc0) << 1) - (i6 ^ 0x19cc0);
                                int i8 = ~opaque;
                                int i9 = ~(0xffffff80 | i8);
                                int i10 = indexOf ^ 0x7f | indexOf & 0x7f;
                                int i11 = ~(i10 & opaque | i10 ^ opaque);
                                int i12 = (i9 & i11 | i9 ^ i11) * -831;
                                int i13 = 0xffffff80 ^ indexOf | ~0x7f & indexOf;
                                int i14 = ~indexOf;
                                int i15 = ~(i8 & i14 | i14 ^ i8);
                                int i16 = ~(indexOf & opaque | indexOf ^ opaque);
                                int i17 = i16 & i15 | i15 ^ i16;
                                int i18 = ~(opaque & 0x7f | opaque ^ 0x7f);
                                Object[] pathOut = new Object[1];
                                decodeString("",
                                        ~(i13 & opaque | i13 ^ opaque) * -1662 + ((i7 & i12) + (i12 | i7))
                                        - ~-(-((i17 & i18 | i17 ^ i18) * 831)) - 1, pathOut);
                                File file = new File((String) pathOut[0]);
                                // The ternary is a plain readability test: 39 means the third file
                                // can be read.
                                if ((!file.canRead() ? 51 : 39) == 39) {
                                    Reader reader = new FileReader(file);
                                    BufferedReader bufferedReader = new BufferedReader(reader);
                                    try {
                                        String line = bufferedReader.readLine();
                                        int i19 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int i20 = i19 * 624;
                                        int i21 = ~code;
                                        int i22 = ~i19;
                                        int i23 = ~(i22 & 0x7f | i22 ^ 0x7f);
                                        int i24 = (i21 & i23 | i21 ^ i23) * -623 + ((i20 ^ 0xfffecb6e)
                                                + ((i20 & ~0x13491) << 1)
                                                - ~(~(0xffffff80 ^ i19 | ~0x7f & i19 | code) * 623) - 1);
                                        int i25 = ~(0xffffff80 | i19);
                                        int i26 = ~(~0x7f & code | 0xffffff80 ^ code);
                                        int i27 = i26 & i25 | i25 ^ i26;
                                        int i28 = ~(i19 & code | i19 ^ code);
                                        int i29 = -(-((i28 & i27 | i27 ^ i28) * 623));
                                        Object[] expectedOut = new Object[1];
                                        decodeString("", (i24 & i29) + (i29 | i24), expectedOut);
                                        thirdMatches = line.equals((String) expectedOut[0]);
                                    } finally {
                                        reader.close();
                                        bufferedReader.close();
                                    }
                                    break l11;
                                }
                            } catch (Exception e) {
                                break l12;
                            }
                            // For an unreadable third file, the parity of cursorC + 93 decides the
                            // match: even counts as a match, odd does not.
                            int i6 = FileTimestampsCollector.cursorC + 93;
                            FileTimestampsCollector.cursorD = i6 % 128;
                            if (i6 % 2 == 0) {
                                thirdMatches = true;
                                break l11;
                            }
                        }
                        thirdMatches = false;
                    }
                    // The ternary is a plain truth test of thirdMatches.
                    if ((thirdMatches ? 63 : 88) != 88) {
                        int opaque = OpaqueInts.next();
                        int i6 = ~(0x8700d06e & opaque | 0x8700d06e ^ opaque);
                        int i7 = (i6 & 0x40640d81 | 0x40640d81 ^ i6) * -140 - 2036769735 - ~(~(0xc764ddef | opaque) * 70) - 1;
                        int i8 = -(-((~(opaque | 0xc2644da9) | 0x45649dc7) * 70));
                        int i9 = ~code;
                        int i10 = ~(0xff3d0396 ^ i9 | ~0xc2fc69 & i9) * 979;
                        if (((i7 ^ i8) + ((i8 & i7) << 1) <= (0xe328c512 & i10) + (i10 | 0xe328c512)
                                - ~-(-((0xb927b939 | code) * -979)) - 1
                                - ~((~(~0xc2fc69 & code | 0xff3d0396 ^ code) | ~(0xb927b939 & i9 | i9 ^ 0xb927b939)) * 979)
                                - 1 ? 66 : 73) != 66) {
                            // Taken when the comparison above is false. A null firstLine, meaning
                            // the first file matched, was unreadable or failed, ends in the
                            // default result.
                            if ((firstLine != null ? 31 : 12) != 31) {
                                break l10;
                            }
                        } else {
                            int i11 = 0 / 0;
                            if ((firstLine != null ? 57 : 51) == 51) {
                                break l10;
                            }
                        }
                        // This expression is code ^ 20, since i9 is ~code. For example, code 100
                        // becomes 112. This is the only result whose second slot carries a line:
                        // the differing first line.
                        int i11 = code & ~0x14 | i9 & 0x14;
                        Object[] matchResult = new Object[4];
                        int[] stateHolder = new int[1];
                        matchResult[0] = stateHolder;
                        int[] codeHolder = new int[1];
                        matchResult[2] = codeHolder;
                        matchResult[3] = new int[1];
                        codeHolder[0] = code;
                        stateHolder[0] = i11;
                        matchResult[1] = firstLine;
                        // The hash input starts from elapsed process CPU time. It is then folded
                        // with code and seed before the xorshift steps.
                        int i12 = ~(int) android.os.Process.getElapsedCpuTime();
                        int i13 = (~(i12 | 0x7536d927) | 0xfc5ac79a) * 783 + (~(0xfd7edfbf | i12) * -783 - 1624010362);
                        int opaqueAgain = OpaqueInts.next();
                        int i14 = -(-(i13 * -929));
                        int i15 = (0xffffe300 ^ i14) + ((i14 & ~0x1cff) << 1);
                        int i16 = ~(i13 ^ opaqueAgain | i13 & opaqueAgain);
                        int i17 = (i16 & ~0x10 | 0xffffffef ^ i16) * -465;
                        int i18 = ~(0xffffffef ^ opaqueAgain | ~0x10 & opaqueAgain);
                        int i19 = i13 | opaqueAgain;
                        int i20 = ((i15 | i17) << 1) - (i17 ^ i15) - ~((i18 & i13 | i13 ^ i18) * 930) - 1
                                - ~-(-((i19 & ~0x10 | i19 ^ 0xffffffef) * 465)) - 1;
                        int i21 = i20 * 530;
                        int i22 = (i21 & 0x422) + (i21 | 0x422);
                        int i23 = seed * 530;
                        int i24 = ~(i9 | i20);
                        int i25 = ~(i20 | seed);
                        int i26 = (i24 & i25 | i24 ^ i25) * 529 + ((i22 ^ i23) + ((i23 & i22) << 1));
                        int i27 = -(-((~(code & i20 | i20 ^ code) | ~seed) * 529));
                        int i28 = ((i26 | i27) << 1) - (i26 ^ i27);
                        int i29 = i28 << 13 ^ i28;
                        int i30 = i29 >>> 17;
                        int i31 = ~i29 & i30 | ~i30 & i29;
                        int i32 = i31 << 5;
                        ((int[]) matchResult[3])[0] = ~i31 & i32 | ~i32 & i31;
                        int currentC = FileTimestampsCollector.cursorC;
                        int i33 = (currentC & 0x3f) + (currentC | 0x3f);
                        FileTimestampsCollector.cursorD = i33 % 128;
                        if ((i33 % 2 == 0 ? 33 : 24) == 33) {
                            throw null;
                        }
                        return matchResult;
                    }
                }
            }
            // Reached when no stage changed the state. The state equals code, the line slot is
            // null, and the hash comes from free heap memory plus seed.
            Object[] defaultResult = new Object[4];
            int[] stateHolder = new int[1];
            defaultResult[0] = stateHolder;
            int[] codeHolder = new int[1];
            defaultResult[2] = codeHolder;
            defaultResult[3] = new int[1];
            codeHolder[0] = code;
            stateHolder[0] = code;
            defaultResult[1] = null;
            int i6 = (int) Runtime.getRuntime().freeMemory();
            int i7 = -(-((~(~i6 | 0x9b6476d3) | 0x40) * 449 + ((~(0x9b6476d3 | i6) | 0x40) * 449 + 68131552)));
            // (a & b) + (a | b) equals a + b, so the xorshift input is seed + i7.
            int i8 = (seed & i7) + (i7 | seed);
            int i9 = i8 << 13;
            int i10 = (i9 | i8) & ~(i8 & i9);
            int i11 = i10 ^ i10 >>> 17;
            int i12 = i11 << 5;
            ((int[]) defaultResult[3])[0] = ~i11 & i12 | ~i12 & i11;
            return defaultResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called once from the static initializer, after initSecondaryKey.
     */
    public static void initPrimaryKey() {
        primaryKey = new byte[]{};
    }

    public static void initSecondaryKey() {
        secondaryKey = new byte[]{};
    }

    /**
     * Returns either the path lookup's Failure unchanged or the result of reading three timestamps
     * from the found directory. The parity of cursorD + 79 selects how the candidate list is
     * built.
     */
    public final Result getFileTimestamps(String ndkPath) {
        int currentD = FileTimestampsCollector.cursorD;
        int mixed = (currentD & 0x4f) + (currentD | 0x4f);
        FileTimestampsCollector.cursorC = mixed % 128;
        Result<String, Throwable> pathResult;
        l1: {
            if (mixed % 2 != 0) {
                String[] candidates = new String[3];
                candidates[0] = Constants2.TIMESTAMPS_DIRECTORY.value.get();
                candidates[0] = ndkPath;
                pathResult = PathResolver.firstAvailable(CollectionsKt.listOf(candidates));
                if (!(pathResult instanceof Success)) {
                    break l1;
                }
            } else {
                // Passes the configured timestamps directory first and ndkPath second. The
                // lookup's result is either a Success carrying the directory or a Failure.
                pathResult = PathResolver.firstAvailable(
                        CollectionsKt.listOf(new String[]{Constants2.TIMESTAMPS_DIRECTORY.value.get(), ndkPath}));
                if (!(pathResult instanceof Success)) {
                    break l1;
                }
            }
            FileTimestampsCollector.cursorC = (FileTimestampsCollector.cursorD + 105) % 128;
            // Success.value holds the directory string used as the second argument to every
            // timestampOf call.
            String directory = (String) ((Success) pathResult).value;
            DateTimeParser parser = this.provider;
            // One scope serves all three reads. When a bind raises RaisedFailure, the catch below
            // takes the Failure stored in scope.failure as the method's result.
            FailureScope scope = new FailureScope<>(0);
            Result timestampsResult;
            l2: {
                try {
                    if (false) {
                        throw (RaisedFailure) null;
                    }
                    Object[] thirdArgs = new Object[3];
                    Object[] secondArgs = new Object[3];
                    Object[] firstArgs = {parser, directory, Constants2.FIRST_TIMESTAMP_FILE.value.get()};
                    secondArgs[0] = parser;
                    secondArgs[1] = directory;
                    int token = OpaqueTokens.next();
                    int token1 = OpaqueTokens.next();
                    int token2 = OpaqueTokens.next();
                    // Reads run in order first, second, third. An exception from bind on any read
                    // skips the remaining reads and the FileTimestamps construction.
                    long firstTimestamp = ((Number) scope.bind(DateTimeParser.timestampOf(firstArgs, token, -509947610,
                            OpaqueTokens.next(), token1, 509947611, token2))).longValue();
                    secondArgs[2] = Constants2.SECOND_TIMESTAMP_FILE.value.get();
                    thirdArgs[0] = parser;
                    thirdArgs[1] = directory;
                    int token3 = OpaqueTokens.next();
                    int token4 = OpaqueTokens.next();
                    int token5 = OpaqueTokens.next();
                    long secondTimestamp = ((Number) scope.bind(DateTimeParser.timestampOf(secondArgs, token3, -509947610,
                            OpaqueTokens.next(), token4, 509947611, token5)))
                            .longValue();
                    thirdArgs[2] = Constants2.THIRD_TIMESTAMP_FILE.value.get();
                    int token6 = OpaqueTokens.next();
                    int token7 = OpaqueTokens.next();
                    int token8 = OpaqueTokens.next();
                    long thirdTimestamp = ((Number) scope.bind(DateTimeParser.timestampOf(thirdArgs, token6, -509947610,
                            OpaqueTokens.next(), token7, 509947611, token8)))
                            .longValue();
                    // Arguments follow read order, so each timestamp keeps its position from the
                    // constant that named its file.
                    FileTimestamps timestamps = new FileTimestamps(firstTimestamp, secondTimestamp, thirdTimestamp);
                    timestampsResult = new Success<>(timestamps);
                } catch (RaisedFailure raised) {
                    int counter = FailureScope.counterA;
                    FailureScope.counterB = (counter + 107) % 128;
                    // A recorded failure becomes the result. With no recorded failure, the parity
                    // of the updated counter decides the path, and an odd value returns null.
                    Failure failure = scope.failure;
                    if (failure != null) {
                        timestampsResult = failure;
                        break l2;
                    }
                    counter += 113;
                    FailureScope.counterB = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    timestampsResult = null;
                    break l2;
                }
                int parserCounterB = DateTimeParser.counterB;
                DateTimeParser.counterA = ((parserCounterB ^ 0x71) + ((parserCounterB & 0x71) << 1)) % 128;
            }
            int parserCounterA = DateTimeParser.counterA;
            DateTimeParser.counterB = (((parserCounterA | 0x37) << 1) - (parserCounterA ^ 0x37)) % 128;
            int currentC = FileTimestampsCollector.cursorC;
            int step = (currentC ^ 0x53) + ((currentC & 0x53) << 1);
            FileTimestampsCollector.cursorD = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // On success the same FileTimestamps wrapper is returned after the DateTimeParser
            // counters are stepped.
            return timestampsResult;
        }
        // The path result must be Success or Failure; any other Result subtype throws
        // NoWhenBranchMatchedException.
        if (!(pathResult instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        int currentC = FileTimestampsCollector.cursorC;
        FileTimestampsCollector.cursorD = ((currentC & 0x1d) + (currentC | 0x1d)) % 128;
        return pathResult;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(x) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
