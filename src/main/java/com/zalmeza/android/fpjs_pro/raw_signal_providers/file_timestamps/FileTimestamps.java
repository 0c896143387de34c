/*
 * Holds three long timestamps (creation, modification and access) as an immutable value, and
 * routes equals, toString and a static entry that takes a Context through one dispatch method.
 * That method picks its operation from integer arithmetic over a guard pair and four extra values.
 * Four static helpers rebuild strings from byte or char tables. decodeTableString and
 * decodeShiftedString call helper methods resolved by reflection through MethodCache, and the
 * three void helpers hand their result back in element 0 of an array the caller supplies. The
 * static counters controlIndex, controlIndexNext, index and initStep are stepped modulo 128 by
 * most methods; every branch of the getters, equals and hashCode returns the same value, so the
 * counters never change those results.
 */
package com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.zalmeza.android.fpjs_pro_internal.CharCursor;
import com.zalmeza.android.fpjs_pro_internal.DecodeCursor;
import com.zalmeza.android.fpjs_pro_internal.MethodCache;
import com.zalmeza.android.fpjs_pro_internal.OpaqueValues;
import java.lang.reflect.Method;
import Arith.HashHelper;
import com.zalmeza.android.fpjs_pro_internal.JsonFieldReader;
import java.io.Serializable;

public final class FileTimestamps {
    /**
     * Both tables are final and null, so decodeBytesString and decodeMethodName always take their
     * table == null branch.
     */
    public static final byte[] stringBytes = null;
    public static final byte[] methodNameBytes = null;
    /**
     * Static counters shared by every instance and by the static helpers; each update is a small
     * sum reduced modulo 128.
     */
    public static int controlIndex;
    public static int controlIndexNext;
    public static int controlState;
    public static int controlStateNext;
    /**
     * Passed as the second int argument to the per-character method in decodeShiftedString,
     * together with each shifted character.
     */
    public static final int charKey;
    /**
     * Remapped entry by entry in decodeTableString before use; the decoded characters are read
     * from it at index encoded byte plus offset.
     */
    public static final char[] charTable;
    /**
     * Fed to a reflectively resolved int method whose result is subtracted from every character
     * decodeTableString produces.
     */
    public static final int charOffsetKey;
    public static final boolean fallbackFlag;
    /**
     * Gates the main loop of decodeTableString; when false, that method reaches only the throw
     * null statements.
     */
    public static final boolean decodeEnabled;
    /**
     * Set once by the constructor; equals compares these three in declaration order and hashCode
     * folds them in the same order.
     */
    public final long creationTime;
    public final long modificationTime;
    public final long accessTime;

    static {
        initSaltBytes();
        controlIndex = 0;
        controlIndexNext = 1;
        initKeyBytes();
        controlState = 0;
        controlStateNext = 1;
        charKey = -380609336;
        charTable = new char[]{'\u9871', '\u9835', '\u982b', '\u9836', '\u9847', '\u983f', '\u9828', '\u9832', '\u983a',
                '\u9831', '\u9830', '\u9841', '\u9843', '\u9845', '\u9846', '\u9870', '\u9839', '\u9844', '\u982a',
                '\u9834', '\u983b', '\u9838', '\u9865', '\u9863', '\u983e', '\u985b', '\u9982', '\u983d', '\u983c',
                '\u9856', '\u999c', '\u986c', '\u9855', '\u9850'};
        charOffsetKey = -1996121694;
        fallbackFlag = true;
        decodeEnabled = true;
    }

    /**
     * Stores the three values as given, without any range or ordering check between them.
     */
    public FileTimestamps(long creationTime, long modificationTime, long accessTime) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.accessTime = accessTime;
    }

    // Decodes a reflective method name from the name byte table.
    public static String decodeMethodName(int base, int lengthKey, short offsetKey) {
        int length = 1 - lengthKey * 2;
        int index = offsetKey * 3 + 4;
        int value = base + 102;
        byte[] out = new byte[length];
        byte[] table = FileTimestamps.methodNameBytes;
        int position;
        // With no table, the start value becomes length minus the start index, and the index moves
        // on by one.
        if (table == null) {
            int next = index;
            next++;
            value = length + -index;
            index = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            out[position] = (byte) value;
            // The exit test comes before the table read, so the table is read only for outputs
            // longer than one byte.
            if (nextPosition == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value += -delta;
            position = nextPosition;
        }
    }

    // Decodes a string through the char table; the result is stored in result[0].
    public static void decodeTableString(String encoded, int offset, Object[] result) {
        try {
            // ISO-8859-1 maps each char up to 0xFF to one byte; a checked charset failure ends up
            // in the outer catch.
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            CharCursor cursor = new CharCursor();
            char[] table = FileTimestamps.charTable;
            Throwable failure;
            // Any reflective failure breaks out of this labelled block with failure set, and the
            // code after the block rethrows its cause.
            decode: {
                if (table != null) {
                    int step = controlIndex + 97;
                    controlIndexNext = step % 128;
                    int length;
                    char[] mapped;
                    int start;
                    if (step % 2 == 0) {
                        length = table.length;
                        mapped = new char[length];
                        start = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        start = 0;
                    }
                    for (; start < length; start++) {
                        char c = table[start];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // MethodCache.get returns a method cached under this id, or null. On
                            // null the method is resolved from lookup values that come from
                            // Android utility calls on fixed inputs and from a one-character name
                            // built by decodeMethodName.
                            Object method = MethodCache.get(-1231974710);
                            if (method == null) {
                                int key = 4455 - TextUtils.indexOf("", "", 0, 0);
                                char keyChar = (char) (55112 - AndroidCharacter.getMirror('0'));
                                int keyLength = 52 - KeyEvent.getDeadChar(0, 0);
                                byte zero = (byte) 0;
                                byte five = (byte) (zero + 5);
                                method = MethodCache.resolve(key, keyChar, keyLength, 1060459438,
                                        decodeMethodName(five, (byte) (five - 5), zero), new Class[]{int.class});
                            }
                            // A static invoke with a null receiver. Anything the target throws
                            // arrives wrapped in InvocationTargetException, whose cause is
                            // unwrapped below.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[start] = charValue;
                    }
                    table = mapped;
                }
                // charShift comes from a second resolved int method, applied to charOffsetKey; it
                // is subtracted from every output character.
                int offsetKey = FileTimestamps.charOffsetKey;
                int charShift;
                try {
                    Object[] args = {offsetKey};
                    Object method = MethodCache.get(910422024);
                    if (method == null) {
                        int key = 6408 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char keyChar = (char) (41548 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int keyLength = 51 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte zero = (byte) 0;
                        method = MethodCache.resolve(key, keyChar, keyLength, -1075368596,
                                decodeMethodName((byte) (zero | 9), zero, zero), new Class[]{int.class});
                    }
                    charShift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (decodeEnabled) {
                    // The cursor length is the byte count, so the output has one char per encoded
                    // byte.
                    char[] chars = new char[cursor.length = bytes.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int end = cursor.length;
                        // Nothing else in this loop changes cursor.position, so the loop ends only
                        // because the reflective call below moves it forward.
                        if (position >= end) {
                            result[0] = new String(chars);
                            return;
                        }
                        controlIndexNext = (controlIndex + 43) % 128;
                        end--;
                        // Bytes are read from the end towards the start.
                        chars[position] = (char) (table[bytes[end - position] + offset] - charShift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = MethodCache.get(1050500938);
                            if (method == null) {
                                int key = 6511 - View.combineMeasuredStates(0, 0);
                                char keyChar = (char) KeyEvent.getDeadChar(0, 0);
                                int keyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 52;
                                byte zero = (byte) 0;
                                method = MethodCache.resolve(key, keyChar, keyLength, -1220967890,
                                        decodeMethodName((byte) (zero | 6), zero, zero),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                // Reached only when decodeEnabled is false; throw null raises a
                // NullPointerException whichever branch runs.
                if (fallbackFlag) {
                    throw null;
                }
                throw null;
            }
            // An InvocationTargetException carries the target's own exception as its cause, and
            // that is rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Packs the context and three ints into args. The first three values drawn go out as noise4,
     * noise3 and noise2, and the fourth as noise1. The guard pair sums to 1, the value the
     * dispatch comment gives for collectTimestamps, and the result is cast to Object[].
     */
    public static Object[] dispatchWithContext(Context context, int first, int second, int third) {
        Object[] args = {context, first, second, third};
        int noise1 = OpaqueValues.next();
        int noise2 = OpaqueValues.next();
        int noise3 = OpaqueValues.next();
        return (Object[]) dispatch(args, 1179564423, OpaqueValues.next(), noise3, noise2, noise1, -1179564422);
    }

    // Decodes a shifted, optionally rotated and reversed string; the result is stored in result[0].
    public static void decodeShiftedString(int length, int shift, boolean reverse, int rotation, String encoded,
                                           Object[] result) {
        try {
            // Updates only the shared counter; it has no effect on the decoded text.
            controlIndex = (FileTimestamps.controlIndexNext + 35) % 128;
            char[] source = encoded.toCharArray();
            DecodeCursor cursor = new DecodeCursor();
            // length fixes the output size; when it exceeds encoded.length(), source[position]
            // throws once position passes the source.
            char[] decoded = new char[length];
            cursor.position = 0;
            Throwable failure;
            decode: while (true) {
                int position = cursor.position;
                if (position >= length) {
                    // Left rotation by rotation places, requiring rotation <= length. With length
                    // 5 and "abcde", rotation 2 copies "ab" to the last two slots and "cde" to the
                    // front, giving "cdeab".
                    if (rotation > 0) {
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        int tail = cursor.rotation;
                        System.arraycopy(copy, 0, decoded, length - tail, tail);
                        int head = cursor.rotation;
                        System.arraycopy(copy, head, decoded, 0, length - head);
                    }
                    // Reversal runs after any rotation, so both flags together reverse the rotated
                    // text.
                    if (reverse) {
                        int next = FileTimestamps.controlIndexNext;
                        controlIndex = (next + 119) % 128;
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        controlIndex = (next + 37) % 128;
                        while (true) {
                            int index = cursor.position;
                            if (index >= length) {
                                decoded = reversed;
                                break;
                            }
                            // The parity of controlIndexNext + 111 chooses between two branches;
                            // both advance the cursor through the same cached method id.
                            int step = FileTimestamps.controlIndexNext + 111;
                            controlIndex = step % 128;
                            if (step % 2 != 0) {
                                reversed[index] = decoded[length % index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = MethodCache.get(-1318719268);
                                    if (method == null) {
                                        int key = 6718 - Color.blue(0);
                                        char keyChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50661);
                                        int keyLength = Color.green(0) + 51;
                                        byte zero = (byte) 0;
                                        byte two = (byte) (zero + 2);
                                        method = MethodCache.resolve(key, keyChar, keyLength, 952184248,
                                                decodeMethodName(two, (byte) (two - 2), zero),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            } else {
                                // Mirror copy: with length 4, index 0 takes decoded[3] and index 3
                                // takes decoded[0].
                                reversed[index] = decoded[length - index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = MethodCache.get(-1318719268);
                                    if (method == null) {
                                        int key = TextUtils.getOffsetAfter("", 0) + 6718;
                                        char keyChar = (char) (Color.green(0) + 50661);
                                        int keyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 51;
                                        byte zero = (byte) 0;
                                        byte two = (byte) (zero + 2);
                                        method = MethodCache.resolve(key, keyChar, keyLength, 952184248,
                                                decodeMethodName(two, (byte) (two - 2), zero),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The source char is kept in cursor.current and shifted before the key method
                // runs. With shift 3 and source 'a' (97) the value passed on is 100, and the char
                // cast wraps sums above 65535.
                char c = decoded[position] = (char) (shift + (cursor.current = source[position]));
                int key = FileTimestamps.charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = MethodCache.get(-2075509654);
                    if (method == null) {
                        // Lookup values come from TextUtils and ExpandableListView calls on fixed
                        // inputs; the name is the one-byte output of decodeMethodName(0, 0, 0).
                        int lookupKey = 6613 - TextUtils.lastIndexOf("", '0', 0);
                        char keyChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int keyLength = 51 - TextUtils.lastIndexOf("", '0');
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        String name = decodeMethodName(base, (byte) base, zero);
                        Class[] parameterTypes = new Class[2];
                        // The resolved method takes two int parameters: the shifted character and
                        // charKey.
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = MethodCache.resolve(lookupKey, keyChar, keyLength, 233758990, name, parameterTypes);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The shifted character is overwritten with the method's result, so only the
                // mapped character reaches the output.
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = MethodCache.get(-1318719268);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int lookupKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6717;
                        char keyChar = (char) (Color.blue(0) + 50661);
                        int keyLength = ImageFormat.getBitsPerPixel(0) + 52;
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        method = MethodCache.resolve(lookupKey, keyChar, keyLength, 952184248,
                                decodeMethodName(two, (byte) (two - 2), zero),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // After a successful cursor step the loop goes on to the next position; a
                    // failure falls through to the break with failure set.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Same unwrapping as in decodeTableString: the target's exception is preferred over
            // the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    // Decodes a string from the string byte table; the result is stored in result[0].
    public static void decodeBytesString(byte base, int offsetKey, short lastIndex, Object[] result) {
        // out has lastIndex + 1 bytes and out[0] is always written, so lastIndex must be at least
        // 0.
        int value = base + 68;
        int index = offsetKey * 3 + 4;
        byte[] out = new byte[lastIndex + 1];
        byte[] table = FileTimestamps.stringBytes;
        int position;
        // Without a table, the start value becomes the start index plus lastIndex, and the index
        // moves past that slot.
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value = previous + lastIndex;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            // The stop test comes before the table read, so lastIndex 0 gives one byte and reads
            // no table entry.
            if (position == lastIndex) {
                result[0] = new String(out, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    /* Value holder for three file timestamps.
    dispatch() multiplexes the bodies of equals(), toString() and collectTimestamps(). */
    public static byte[] keyBytes;
    public static byte[] keyBytesN;
    // Counters updated by the obfuscated control flow.
    public static int index;
    /**
     * index and initStep start at 0, and every update shown reduces a small nonnegative sum modulo
     * 128, so both stay in 0..127.
     */
    public static int initStep;
    public static int hashSeed2;
    public static boolean debugEnabled;
    public static boolean fallbackEnabled;

    /**
     * Called from the static initializer after initSaltBytes.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{ 101, -78, -82, -26, 12, 1, 9, -12, 0, -1, -6 };
    }

    public static void initSaltBytes() {
        keyBytesN = new byte[]{ 18, 101, -47, 119 };
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause. The RuntimeException return type lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The operation is derived from the arguments: 1 delegates to collectTimestamps(),
    // 2 yields the string form, anything else compares args[0] with args[1].
    public static Serializable dispatch(Object[] args, int guard, int noise1, int noise2, int noise3, int noise4, int counterGuard) {
        // These masks depend only on guard, counterGuard and noise4, and feed the weighted sum
        // passed to HashHelper.combine.
        int notNoise4 = ~noise4;
        int maskA = ~(notNoise4 | counterGuard) | guard;
        int notGuard = ~guard;
        int maskB = ~(notGuard | counterGuard | noise4);
        int maskC = ~(noise4 | notGuard) | counterGuard | ~(notNoise4 | guard);
        // The callers pass guard pairs that sum to 1 (dispatchWithContext), 0 (equals) and 2
        // (toString). Each also passes four values drawn at call time as noise.
        int mixed = HashHelper.mix(noise1, -2062754392, -381402339 * noise2 + (counterGuard + guard + noise3));
        int mode = HashHelper.combine(mixed, -427491328,
                noise1 * 1682205048 + (noise2 * -1583251481 + (noise3 * -1355236397
                + (maskC * 294 + (maskB * -294 + (maskA * -294 + (guard * -1355236103 + (counterGuard * -1355236691 - 921838429))))))),
                844169216,
                -1790509056 * mixed + (808452096 * noise1 + (1454768128 * noise2 + (1303248896 * noise3 + (-14360446 * maskC
                + (14360446 * maskB + (maskA * 14360446 + (1288888451 * guard + (1317609343 * counterGuard + 1063714816)))))))));
        switch(mode) {
            case 1:
                return (Serializable) collectTimestamps(args);
            case 2: {
                FileTimestamps self = (FileTimestamps)args[0];
                int step = (initStep + 23) % 128;
                index = step;
                initStep = ((step ^ 23) + ((step & 23) << 1)) % 128;
                return "";
            }
            default: {
                FileTimestamps self = (FileTimestamps)args[0];
                Object other = args[1];
                int step = initStep;
                int next = ((step ^ 57) + ((step & 57) << 1)) % 128;
                index = next;
                // Same reference: equal without reading any fields.
                if (self == other) {
                    step += 55;
                    index = step % 128;
                    return Boolean.valueOf(true);
                } else if (!(other instanceof FileTimestamps)) {
                    index = ((step ^ 63) + ((step & 63) << 1)) % 128;
                    return Boolean.valueOf(false);
                } else {
                    FileTimestamps other2 = (FileTimestamps)other;
                    // Fields are compared in the order creation, modification, access. The first
                    // mismatch returns false, and both parity branches return the same value.
                    if (self.creationTime != other2.creationTime) {
                        step += 15;
                        index = step % 128;
                        if (step % 2 != 0) {
                            return Boolean.valueOf(false);
                        }
                        return Boolean.valueOf(false);
                    } else if (self.modificationTime != other2.modificationTime) {
                        int later = ((next | 119) << 1) - (next ^ 119);
                        initStep = later % 128;
                        return Boolean.valueOf(false);
                    } else if (self.accessTime == other2.accessTime) {
                        step += 63;
                        index = step % 128;
                        if (step % 2 != 0) {
                            return Boolean.valueOf(true);
                        }
                        return Boolean.valueOf(true);
                    } else {
                        return Boolean.valueOf(false);
                    }
                }
            }
        }
    }

    public final long getCreationTime() {
        // The counter updates use (x | k) << 1 minus x ^ k, which equals x + k. Every branch
        // returns creationTime.
        int step = index;
        int next = step + 49;
        initStep = next % 128;
        if (next % 2 == 0) {
            return this.creationTime;
        }
        int later = ((step | 59) << 1) - (step ^ 59);
        initStep = later % 128;
        if (later % 2 == 0) {
            return this.creationTime;
        }
        return this.creationTime;
    }

    @Override
    public final boolean equals(Object other) {
        // Unboxes the dispatch result, so a non-Boolean result would raise ClassCastException. The
        // guard pair sums to 0.
        Object[] args = new Object[]{(Object)this, (Object)other};
        int id1 = JsonFieldReader.getCachedId();
        int id2 = JsonFieldReader.getCachedId();
        int id3 = JsonFieldReader.getCachedId();
        return ((Boolean)dispatch(args, 1427884924, JsonFieldReader.getCachedId(), id3, id2, id1, -1427884924)).booleanValue();
    }

    public final long getModificationTime() {
        int step = initStep;
        // (x ^ 25) + ((x & 25) << 1) is x + 25, so index becomes (initStep + 25) mod 128.
        int next = (step ^ 25) + ((step & 25) << 1);
        index = next % 128;
        if (next % 2 != 0) {
            return this.modificationTime;
        }
        return this.modificationTime;
    }

    public final long getAccessTime() {
        int step = initStep;
        // (x & 65) + (x | 65) is x + 65; both branches return the stored access time.
        int next = (step & 65) + (step | 65);
        index = next % 128;
        int parity = next % 2;
        long accessTime = this.accessTime;
        if (parity != 0) {
            return accessTime;
        }
        return accessTime;
    }

    @Override
    public final int hashCode() {
        // Apart from the counter updates, the result equals 31 * (31 * hash(creation) +
        // hash(modification)) + hash(access). With creation 1, modification 2 and access 3 that is
        // 31 * 33 + 3 = 1026.
        int step = initStep;
        index = (((step | 93) << 1) - (step ^ 93)) % 128;
        int creationHash = Long.hashCode(this.creationTime) * 31;
        int modificationHash = Long.hashCode(this.modificationTime);
        // (x ^ y) + ((x & y) << 1) is plain addition, so partial is 31 * hash(creation) +
        // hash(modification).
        int partial = (creationHash ^ modificationHash) + ((creationHash & modificationHash) << 1);
        int scaled = partial * 31;
        int accessHash = Long.hashCode(this.accessTime);
        // Each bit of identity adds 220 in one term and takes 440 and adds 220 in the others, so
        // the identity hash cancels. Equal objects therefore get equal hashes, as equals requires.
        int identity = System.identityHashCode(this);
        int notAccess = ~accessHash;
        int notScaled = ~scaled;
        // By De Morgan this is accessHash & scaled; identityOnly keeps the identity bits where
        // neither accessHash nor scaled is set.
        int accessAndScaled = ~(notAccess & notScaled | notAccess ^ notScaled);
        int identityOnly = ~(~identity | accessHash | scaled);
        // x & y | x ^ y is x | y. The -6789 * partial term plus the 220 * 31 * partial hidden in
        // scaled leaves 31 * partial.
        int weighted = (accessAndScaled & identityOnly | accessAndScaled ^ identityOnly) * 220 + (partial * -6789 + accessHash * 221);
        int notIdentity = ~identity;
        int identityNotScaled = ~(notIdentity & scaled | notIdentity ^ scaled);
        int identityTerm = (identityNotScaled & accessHash | accessHash ^ identityNotScaled) * -440;
        // The same addition identity as in partial; it adds identityTerm to weighted.
        int combined = (weighted ^ identityTerm) + ((identityTerm & weighted) << 1);
        int scaledOrAccess = scaled & accessHash | accessHash ^ scaled;
        int orTerm = -(-((scaledOrAccess & identity | scaledOrAccess ^ identity) * 220));
        // Adding orTerm completes the sum, and with the identity bits cancelled the total reduces
        // to scaled + accessHash.
        int result = (combined ^ orTerm) + ((orTerm & combined) << 1);
        int next = index + 33;
        initStep = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        // The guard pair passed here sums to 2, the value the dispatch comment gives for the
        // string form, and the result is cast to String.
        Object[] args = new Object[]{(Object)this};
        int id1 = JsonFieldReader.getCachedId();
        int id2 = JsonFieldReader.getCachedId();
        int id3 = JsonFieldReader.getCachedId();
        return (String)dispatch(args, -1009021668, JsonFieldReader.getCachedId(), id3, id2, id1, 1009021670);
    }
}
