/*
 * Turns stored numeric data into strings through three static routines that share key material set
 * up once in the static initializer. decodeString and decryptBytes each emit a run of bytes in
 * which every byte after the first adds the next entry of dataBytes or keyBytes to the one before,
 * and they widen those bytes to chars with a zero high byte. decryptChars walks charTable from a
 * given start and passes each char through two methods taken from ReflectionCache, one of which
 * also receives longKey, the position and lead. It keeps the low 16 bits of each result and names
 * the methods with one-char strings from decodeString.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.nio.ByteBuffer;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

// Holds the static key, counter and character table state; the table is loaded from an encoded literal.
public final class StringDecryptor extends StringDecryptorBase {

    /**
     * Read by decodeString from index salt*2+4 onward; set by initTable.
     */
    public static byte[] dataBytes = null;
    public static int keyOffset;
    /**
     * Read by decryptBytes; set by initKeys, with sevenentries.
     */
    public static byte[] keyBytes;
    public static int index;
    public static int stateHigh;
    /**
     * Filled once in the static initializer; decryptChars reads it from a caller-supplied start
     * index.
     */
    public static final char[] charTable;
    /**
     * Passed unchanged as the third argument to the per-character long method in decryptChars.
     */
    public static final long longKey;

    static {
        try {
            keyOffset = 0;
            keyBytes = null;
            // Both arrays must be set here, before any decode routine reads them.
            initTable();
            initKeys();
            index = 0;
            stateHigh = 1;
            char[] table = new char[1959];
            // asCharBuffer reads the bytes as big-endian pairs, so each table char comes from two
            // consecutive bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1959);
            charTable = table;
            longKey = -9164431037492151190L;
        } catch (Throwable th) {
            // Any failure here is handed to rethrowUnchecked and the throwable it returns is
            // thrown, so the class fails to initialize.
            throw rethrowUnchecked(th);
        }
    }

    public static int keySeed;

    // Builds a string whose bytes are a running sum over dataBytes.
    public static String decodeString(int seed, int offset, short salt) {
        // The output holds 1 - 3*offset bytes, so offset must be 0 or negative: 0 gives one byte,
        // -1 gives four.
        int scaled = offset * 3;
        int mask = salt * 2 + 4;
        int key = 118 - seed;
        byte[] b = new byte[1 - scaled];
        int last = 0 - scaled;
        byte[] data = dataBytes;
        int index;
        if (data == null) {
            key += last;
            mask++;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the running key, and the loop stops once the last slot is written, so
        // dataBytes is read -3*offset times.
        while (true) {
            b[index] = (byte) key;
            int next = index + 1;
            if (index == last) {
                // The high-byte constructor maps each byte to a char from 0 to 255.
                return new String(b, 0);
            }
            key += data[mask];
            mask++;
            index = next;
        }
    }

    // Decodes length chars of charTable starting at shift through reflectively resolved helpers.
    public static void decryptChars(char lead, int length, int shift, Object[] out) {
        try {
            // One counter is shared by both passes and handed to the counter method as both
            // arguments.
            IndexHolder counter = new IndexHolder();
            long[] longs = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                int index = counter.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while (true) {
                        int charIndex = counter.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each computed long.
                        chars[charIndex] = (char) (int) longs[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = ReflectionCache.get(2020003388);
                            if (method == null) {
                                // Shifting right by 16 turns any value from 0 to 65535 into 0.
                                int offsetArg = 4736 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                char charArg = (char) (10123 - ImageFormat.getBitsPerPixel(0));
                                int sizeArg = Color.blue(0) + 52;
                                byte selector = (byte) 0;
                                byte zero = (byte) selector;
                                // With offset 0 the name is a single char whose byte is 118 minus
                                // the selector, so selectors 0, 1 and 3 give different names.
                                method = ReflectionCache.resolve(offsetArg, charArg, sizeArg, -238939304,
                                        decodeString(selector, zero, (byte) zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // shift + index must stay below the table's 1959 chars for every index up to
                // length.
                char ch = charTable[shift + index];
                Long longResult;
                try {
                    Object[] args = {(int) ch};
                    Object method = ReflectionCache.get(1480709268);
                    if (method == null) {
                        int offsetArg = (ViewConfiguration.getEdgeSlop() >> 16) + 6046;
                        char charArg = (char) TextUtils.getTrimmedLength("");
                        int sizeArg = 52 - TextUtils.getTrimmedLength("");
                        byte selector = (byte) 3;
                        byte zero = (byte) (selector - 3);
                        method = ReflectionCache.resolve(offsetArg, charArg, sizeArg, -773518864,
                                decodeString(selector, zero, (byte) zero), new Class[]{int.class});
                    }
                    longResult = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long position = index;
                long key = StringDecryptor.longKey;
                long longValue;
                try {
                    Object[] args = new Object[4];
                    // The arguments go in the order result, position, longKey, lead, matching the
                    // four parameter types below.
                    args[3] = (int) lead;
                    args[2] = key;
                    args[1] = position;
                    args[0] = longResult;
                    Object method = ReflectionCache.get(-1745711337);
                    if (method == null) {
                        int offsetArg = 3109 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char charArg = (char) (11542 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int sizeArg = 52 - TextUtils.indexOf("", "");
                        byte selector = (byte) 1;
                        byte zero = (byte) (selector - 1);
                        String name = decodeString(selector, zero, (byte) zero);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = ReflectionCache.resolve(offsetArg, charArg, sizeArg, 508973683, name, types);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                longs[index] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Nothing else in this loop changes counter.index, so the loop moves forward
                    // only through this call.
                    Object method = ReflectionCache.get(2020003388);
                    if (method == null) {
                        int offsetArg = TextUtils.indexOf("", '0', 0, 0) + 4737;
                        char charArg = (char) (10124 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int sizeArg = (ViewConfiguration.getFadingEdgeLength() >> 16) + 52;
                        byte selector = (byte) 0;
                        byte zero = (byte) selector;
                        method = ReflectionCache.resolve(offsetArg, charArg, sizeArg, -238939304,
                                decodeString(selector, zero, (byte) zero),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // A reflective call wraps the target's exception, so the cause is thrown when one
            // exists and the raw throwable otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Checked throwables from the steps above are passed through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a string whose bytes are a running sum over keyBytes.
    public static void decryptBytes(byte offset, short salt, short length, Object[] out) {
        // sub is incremented before each read, so the first keyBytes index is 7 - 3*offset, and
        // offset 1 starts at index 4.
        int sub = 6 - offset * 3;
        // The output holds 3*length + 1 bytes; length 0 gives one byte equal to salt + 97, so salt
        // 3 gives 100.
        int size = length * 3 + 1;
        int mask = salt + 97;
        byte[] b = new byte[size];
        byte[] keys = keyBytes;
        int idx;
        if (keys == null) {
            idx = 0;
            mask = sub + size + 6;
        } else {
            idx = 0;
        }
        while (true) {
            sub++;
            b[idx] = (byte) mask;
            if (++idx == size) {
                out[0] = new String(b, 0);
                return;
            }
            // Each next byte is the previous one plus the current key byte plus 6, truncated to a
            // byte when stored.
            mask = mask + keys[sub] + 6;
        }
    }

    /**
     * Called from the static initializer; keySeed is set here, and calling this again restores the
     * same arrays.
     */
    public static void initKeys() {
        keyBytes = new byte[]{90, 113, 55, 5, 6, -5, 3};
        keySeed = 113;
    }

    public static void initTable() {
        dataBytes = new byte[]{74, -94, -11, -12};
    }
}
