/*
 * Turns packed int arrays and char strings into text at runtime, then uses that text to choose
 * classes, constructors, methods and fields reached by reflection. decryptInto runs a 16-round
 * Feistel cipher over pairs of ints keyed from intTable, decryptChars undoes a two-letter grid
 * substitution over charTable, and decodeString builds short byte strings from keyBytes to name
 * the helper methods that MethodCache returns. createReflectedObjects chains these calls: values
 * read from the given Context are compared with two expected objects, and a four-slot result
 * carries a hash that differs depending on whether a match was found. The static counters
 * nextIndex and lastIndex are shared by both decoders and rewritten on every call, so which parity
 * branch runs depends on the order of earlier calls.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

public final class ReflectionDecoder {
    /**
     * Rolling counter kept in 0..127 by the % 128 updates. The decoders add a constant to it,
     * store the remainder in lastIndex and branch on the parity of the sum, so branch choice
     * depends on every earlier decode.
     */
    public static int nextIndex = 1;
    /**
     * Second half of the counter pair: written from nextIndex plus a constant and read back to
     * compute the next nextIndex, always reduced modulo 128.
     */
    public static int lastIndex = 0;
    public static int step = 1;
    /**
     * Raw Feistel key source for decryptInto. Each entry is mapped through a reflected int-to-int
     * helper before use, and the rounds read indices 0 to 17, so a key shorter than 18 entries
     * raises ArrayIndexOutOfBoundsException.
     */
    public static final int[] intTable = {};
    /**
     * Square grid for decryptChars, stored row by row: a cell at row r and column c is read at r *
     * gridSize + c after each entry is mapped through a reflected char helper.
     */
    public static final char[] charTable = {};
    /**
     * Mapped through the same reflected char helper as charTable; the mapped value becomes
     * gridSize, the side length of the square grid.
     */
    public static final char sentinelChar = 0x0205;
    /**
     * Offsets consumed by decodeString: each byte after the first is the previous byte minus one
     * entry of this array.
     */
    public static byte[] keyBytes = null;

    static {
        // Runs before any static method can be called, so keyBytes is assigned before decodeString
        // reads it.
        initKeyData();
    }

    public final SensorManager sensorManager;
    public final SystemInfo systemInfo;

    public ReflectionDecoder(SensorManager sensorManager, SystemInfo systemInfo) {
        this.sensorManager = sensorManager;
        this.systemInfo = systemInfo;
    }

    /**
     * Builds a string of 2 * halfLength + 1 bytes: the first byte is 122 - base, and byte k + 1 is
     * byte k minus keyBytes[keyIndex + 5 + k]. For halfLength 1 and base 2 the bytes are 120, 120
     * - keyBytes[keyIndex + 5], then that minus keyBytes[keyIndex + 6]. The bytes become chars
     * through the String(byte[], int hibyte) constructor with hibyte 0, so each char is the
     * unsigned byte value. With halfLength 0, as every caller in this class passes, only the first
     * byte is produced and keyBytes is not indexed.
     */
    @SuppressWarnings("all")
    public static String decodeString(int halfLength, int base, int keyIndex) {
        int i4 = 122 - base;
        int i5 = keyIndex + 4;
        // Always odd, so a zero halfLength still yields one byte.
        int i6 = (halfLength * 2) + 1;
        byte[] bytes = new byte[i6];
        byte[] key = keyBytes;
        int i7 = 0;
        if (key == null) {
            // When no key array exists, the first byte is instead the length minus keyIndex minus
            // 4.
            i4 = i6 + -i5;
        }
        while (true) {
            bytes[i7] = (byte) i4;
            i5++;
            int i8 = i7 + 1;
            if (i8 == i6) {
                return new String(bytes, 0);
            }
            // Subtracted as a signed byte, so a negative offset raises the value; the cast on the
            // next store keeps only the low 8 bits.
            i4 += -key[i5];
            i7 = i8;
        }
    }

    /**
     * Decrypts pairs of packed ints with a 16-round Feistel cipher keyed by {@link #intTable}
     * and stores the first {@code length} chars as a string in {@code out[0]}.
     */
    @SuppressWarnings("all")
    public static void decryptInto(int[] input, int length, Object[] out) {
        try {
            BlowfishEngine engine = new BlowfishEngine();
            char[] block = new char[4];
            char[] chars = new char[input.length * 2];
            // The table is mapped twice below; this first pass only fixes the size of the key
            // array, while the second pass supplies the values that are copied into it.
            int[] table = ReflectionDecoder.intTable;
            Throwable failure;
            decode: {
                int[] decoded;
                if (table != null) {
                    // Both parity branches allocate the same array; the step exists to move
                    // lastIndex.
                    int i1 = nextIndex + 109;
                    lastIndex = i1 % 128;
                    int size;
                    if (i1 % 2 != 0) {
                        size = table.length;
                        decoded = new int[size];
                    } else {
                        size = table.length;
                        decoded = new int[size];
                    }
                    for (int i2 = 0; i2 < size; i2++) {
                        int entry = table[i2];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The helper is looked up by a fixed id; when get yields null, load is
                            // called with ids computed from platform values and a one-byte name
                            // from decodeString, and the result is used as a static Method.
                            Object method = MethodCache.get(1359518163);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                // The sign of getMinVolume() adds -1, 0 or 1 to 5408, so the id
                                // passed to load depends on that runtime value.
                                int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5408;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char c1 = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                // Process.getThreadPriority returns a value in -20..19, so adding
                                // 20 and shifting right by 6 gives 0, and this id is 69 for any
                                // valid priority.
                                int i5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 69;
                                byte zero = (byte) 0;
                                method = MethodCache.load(i4, c1, i5, -659798857,
                                        decodeString(zero, (byte) (zero | 6), (byte) -1), new Class[]{int.class});
                            }
                            // Invoked with a null receiver, so the helper must be static; the
                            // Integer result is unboxed into the mapped entry.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure, including an exception thrown inside the helper, leaves
                            // both passes and goes to the unwrap-and-rethrow step after the decode
                            // block.
                            failure = t;
                            break decode;
                        }
                        decoded[i2] = value;
                    }
                    // Leaves nextIndex in 0..127 for the next parity test.
                    nextIndex = (lastIndex + 25) % 128;
                } else {
                    decoded = table;
                }
                // The key length follows the first pass, and the copy below takes that many values
                // from the second pass; both passes map the same entries in the same order.
                int keyLength = decoded.length;
                int[] key = new int[keyLength];
                if (table != null) {
                    int size = table.length;
                    int[] decodedTable = new int[size];
                    for (int i1 = 0; i1 < size; i1++) {
                        // nextIndex is rewritten on every entry, so the value seen by the block
                        // loop depends on the table size.
                        nextIndex = (lastIndex + 87) % 128;
                        int entry = table[i1];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.get(1359518163);
                            if (method == null) {
                                int i3 = TextUtils.lastIndexOf("", '0', 0) + 5409;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c1 = (char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int i4 = TextUtils.getCapsMode("", 0, 0) + 69;
                                byte zero = (byte) 0;
                                method = MethodCache.load(i3, c1, i4, -659798857,
                                        decodeString(zero, (byte) (zero | 6), (byte) -1), new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedTable[i1] = value;
                    }
                    // Only the local reference changes; intTable keeps its raw entries for later
                    // calls.
                    table = decodedTable;
                }
                System.arraycopy(table, 0, key, 0, keyLength);
                // engine.index counts input ints already consumed; the block loop reads
                // input[index] and input[index + 1] for each 64-bit block.
                engine.index = 0;
                // In the shown loop only the reflected call at the end of a block can change
                // engine.index, so that call is what moves the loop to the next block and lets it
                // end.
                blocks: while (true) {
                    int index = engine.index;
                    if (index >= input.length) {
                        // Each input int yields two chars, so length may be at most 2 *
                        // input.length; a larger length makes the String constructor throw.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    // lastIndex is refreshed per block from nextIndex; nextIndex itself is not
                    // changed inside the block loop.
                    lastIndex = (nextIndex + 125) % 128;
                    int high = input[index];
                    // Each 32-bit int is split into its high and low 16-bit halves; block holds
                    // the four chars of the current 64-bit block.
                    char c1 = block[0] = (char) (high >> 16);
                    char c2 = block[1] = (char) high;
                    index++;
                    int low = input[index];
                    char c3 = block[2] = (char) (low >> 16);
                    char c4 = block[3] = (char) low;
                    // Rebuilding from unsigned chars restores the original ints: high 0x12345678
                    // splits into 0x1234 and 0x5678 and (0x1234 << 16) + 0x5678 gives 0x12345678
                    // again.
                    engine.left = (c1 << 16) + c2;
                    engine.right = (c3 << 16) + c4;
                    // Paired with the second reverseKey call after the block, so each block starts
                    // from the key in the same order.
                    BlowfishEngine.reverseKey(key);
                    for (int round = 0; round < 16; round++) {
                        // One Feistel round: the left half is XORed with subkey key[round] and
                        // passed through roundFunction; the reflected helper then gets that mixed
                        // value plus the engine and returns the new right half.
                        int mixed = BlowfishEngine.roundFunction(engine.left ^= key[round]);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = engine;
                            args[2] = engine;
                            args[1] = mixed;
                            args[0] = engine;
                            // The same id-then-load pattern as above; this helper takes four
                            // arguments, three of them the engine itself.
                            Object method = MethodCache.get(1641428335);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4788;
                                char c5 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 24796);
                                int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 51;
                                byte zero = (byte) 0;
                                method = MethodCache.load(i4, c5, i5, -395122677,
                                        decodeString(zero, (byte) (zero | 8), (byte) -1),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break blocks;
                        }
                        // The halves move after each round: the old right half becomes left and
                        // the helper result becomes right, so round n + 1 operates on what round n
                        // produced.
                        engine.left = engine.right;
                        engine.right = value;
                    }
                    // Undoes the swap made by the sixteenth round, then whitens with key[16] and
                    // key[17]: right becomes old left XOR key[16] and left becomes old right XOR
                    // key[17].
                    int left = engine.left;
                    int i3 = engine.left = engine.right;
                    engine.right = left;
                    int i4 = left ^ key[16];
                    engine.right = i4;
                    int i5 = i3 ^ key[17];
                    engine.left = i5;
                    // The final halves are written left first, high 16 bits before low, so output
                    // order mirrors the input split.
                    block[0] = (char) (i5 >>> 16);
                    block[1] = (char) i5;
                    block[2] = (char) (i4 >>> 16);
                    block[3] = (char) i4;
                    BlowfishEngine.reverseKey(key);
                    // Two output chars per input int: the block starting at input index 2 writes
                    // chars 4 through 7.
                    int i6 = engine.index * 2;
                    chars[i6] = block[0];
                    chars[i6 + 1] = block[1];
                    chars[i6 + 2] = block[2];
                    chars[i6 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = engine;
                        args[0] = engine;
                        // Per-block helper taking the engine twice; its id is loaded with an empty
                        // name when get yields null.
                        Object method = MethodCache.get(-1527983471);
                        if (method == null) {
                            int i7 = 567 - TextUtils.lastIndexOf("", '0');
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodCache.load(i7,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), Color.rgb(0, 0, 0) + 16777274,
                                    759697397, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // lastIndex is updated again after each completed block, so a longer input
                    // leaves a different counter state behind.
                    lastIndex = (nextIndex + 121) % 128;
                }
            }
            // Reflective calls wrap the called method's exception as the cause; that cause is
            // thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow always throws, so the outer throw never runs; it is only there so the
            // compiler accepts that the method ends here.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes a digraph-substituted string using {@link #charTable} as the grid and stores
     * the result in {@code out[0]}.
     */
    @SuppressWarnings("all")
    public static void decryptChars(byte shift, String text, int length, Object[] out) {
        try {
            // When nextIndex + 47 is odd, throw null raises a NullPointerException that the outer
            // catch rethrows, so decoding runs only when nextIndex is odd; for example nextIndex 1
            // gives 48 and continues.
            int i1 = nextIndex + 47;
            lastIndex = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            char[] input = text.toCharArray();
            // Shared scratch object: pivot marks the current pair, first and second hold its two
            // chars, and the row and column fields describe their grid positions.
            PolybiusState state = new PolybiusState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Each grid entry is mapped through the reflected int-to-char helper; the copy
                // becomes the lookup grid and charTable keeps its raw entries.
                if (table != null) {
                    int size = table.length;
                    char[] decodedTable = new char[size];
                    for (int i2 = 0; i2 < size; i2++) {
                        char entry = table[i2];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            // Looked up by id first; on null, load receives ids computed from
                            // clock values and a one-byte name.
                            Object method = MethodCache.get(1376324211);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5149;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char c1 = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int i4 = 51 - TextUtils.indexOf("", '0', 0, 0);
                                byte zero = (byte) 0;
                                method = MethodCache.load(i3, c1, i4, -609364201,
                                        decodeString(zero, (byte) (zero | 0x38), (byte) -1), new Class[]{int.class});
                            }
                            // Invoked statically; the boxed Character result is unboxed into the
                            // mapped grid cell.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedTable[i2] = value;
                    }
                    table = decodedTable;
                }
                // The same helper applied to the sentinel yields gridSize, used below both as a
                // row stride and as the modulus for column wrap-around.
                char sentinel = sentinelChar;
                char gridSize;
                try {
                    Object[] args = {(int) sentinel};
                    Object method = MethodCache.get(1376324211);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i2 = 5151 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char c1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int i3 = TextUtils.lastIndexOf("", '0') + 53;
                        byte zero = (byte) 0;
                        method = MethodCache.load(i2, c1, i3, -609364201,
                                decodeString(zero, (byte) (zero | 0x38), (byte) -1), new Class[]{int.class});
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Odd-length input has one char with no partner: it is decoded by subtracting
                // shift alone. For length 5, even is 4 and result[4] is input[4] - shift.
                char[] result = new char[length];
                int even;
                if (length % 2 != 0) {
                    even = length - 1;
                    result[even] = (char) (input[even] - shift);
                } else {
                    even = length;
                }
                // Pairs are processed only when at least two chars take part; a length of 0 or 1
                // skips straight to the final XOR.
                if (even > 1) {
                    state.pivot = 0;
                    while (true) {
                        int position = state.pivot;
                        if (position >= even) {
                            break;
                        }
                        // A fresh parity test per pair, so the counter state at entry decides
                        // which branch each pair takes.
                        int i3 = nextIndex + 105;
                        lastIndex = i3 % 128;
                        // On the odd branch both first and second take input[position], and both
                        // output chars are that char minus shift.
                        if (i3 % 2 != 0) {
                            state.second = state.first = input[position];
                            result[position] = (char) (state.first - shift);
                            position++;
                            result[position] = (char) (state.second - shift);
                        } else if ((state.first = input[position]) != (state.second = input[position + 1])) {
                            int column;
                            try {
                                // Thirteen arguments interleave the state object with gridSize;
                                // the helper returns the first char's column, and the row and
                                // column fields read after it are not written anywhere else in the
                                // shown method before that point.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.get(1587243064);
                                if (method == null) {
                                    int i4 = TextUtils.getOffsetAfter("", 0) + 6408;
                                    char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41548);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i5 = 52
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zero2 = (byte) zero;
                                    String methodName = decodeString(zero, zero2, (byte) (zero2 - 1));
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = MethodCache.load(i4, c1, i5, -683690660, methodName, types);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // Read before the same-row branch below overwrites state.secondColumn,
                            // so that branch uses the unshifted value.
                            int secondColumn = state.secondColumn;
                            // Same column: a second helper returns the first char's grid index,
                            // while the second char's index is formed directly as secondRow *
                            // gridSize + secondColumn.
                            if (column == secondColumn) {
                                lastIndex = (nextIndex + 63) % 128;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(674328096);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int i4 = 3873 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        char c1 = (char) (KeyEvent.keyCodeFromString("") + 27766);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int i5 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
                                        String methodName = decodeString((byte) 0, (byte) -keyBytes[2], (byte) -1);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = MethodCache.load(i4, c1, i5, -1584024764, methodName, types);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int i4 = state.secondRow * gridSize + state.secondColumn;
                                int pivot = state.pivot;
                                // Output chars come from the mapped grid, not from input, so these
                                // positions get no shift subtraction.
                                result[pivot] = table[firstIndex];
                                result[pivot + 1] = table[i4];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns step one to the left with wrap-around.
                                if (firstRow == secondRow) {
                                    // Adding gridSize before the modulus keeps the value
                                    // non-negative: with gridSize 5, column 0 becomes (0 + 4) % 5
                                    // = 4 and column 3 becomes 2.
                                    int i4 = state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                    int i5 = state.secondColumn = (secondColumn + gridSize - 1) % gridSize;
                                    int pivot = state.pivot;
                                    result[pivot] = table[firstRow * gridSize + i4];
                                    result[pivot + 1] = table[secondRow * gridSize + i5];
                                } else {
                                    int i4 = secondRow * gridSize + state.firstColumn;
                                    int pivot = state.pivot;
                                    result[pivot] = table[firstRow * gridSize + secondColumn];
                                    result[pivot + 1] = table[i4];
                                }
                            }
                        } else {
                            // Equal chars on the even branch are decoded the same way as the odd
                            // tail: each minus shift.
                            result[position] = (char) (state.first - shift);
                            position++;
                            result[position] = (char) (state.second - shift);
                        }
                        // Advances by a full pair; pivot always sits on an even position below
                        // even, so position + 1 stays in range.
                        state.pivot += 2;
                    }
                }
                // Every output char, including the odd tail, is XORed with 0x359a as the last
                // step; the shift and grid steps produce values that this mask then turns into the
                // final text.
                for (int i3 = 0; i3 < length; i3++) {
                    result[i3] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Same unwrapping as in decryptInto: a reflective wrapper's cause is rethrown instead
            // of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Called from the static initializer; this is the only place keyBytes is assigned in the shown
     * class.
     */
    public static void initKeyData() {
        keyBytes = new byte[]{};
    }

    /**
     * Returns four slots; slot 3 holds a hash whose derivation depends on whether one of the
     * expected values matched.
     */
    @SuppressWarnings("all")
    public static Object[] createReflectedObjects(Context context, int code, int seed) {
        // Without a context no reflection happens: slots 0 and 2 hold code, slot 1 is null, and
        // slot 3 gets a hash built from code, seed and two SystemInfo.value() reads.
        if (context == null) {
            Object[] result = new Object[4];
            int[] first = (int[]) (result[0] = new int[1]);
            int[] third = (int[]) (result[2] = new int[1]);
            result[3] = new int[1];
            third[0] = code;
            first[0] = code;
            result[1] = null;
            // The following lines combine code and constants with bitwise forms of addition: (a &
            // b) + (a | b), (a ^ b) + ((a & b) << 1) and ((a | b) << 1) - (a ^ b) all equal a + b,
            // for example (3 & 5) + (3 | 5) = 1 + 7 = 8.
            int i2 = ~(0x3ea4d4a8 | code);
            int i3 = (~(code | 0x3a373ce4) | (~(0xc15b2b57 | code) | 0x480c008)) * 407
                    + ((i2 | (~(~code | 0xc5c8c31b) | 0x480c008)) * 407 + ((0x132844 | i2) * -814 - 695094824));
            // SystemInfo.value() is read again before the seed is mixed in, so the hash depends on
            // both reads.
            int systemValue = SystemInfo.value();
            int i4 = -(-(i3 * -1343));
            int i5 = (i4 << 1) - i4;
            int i6 = ~systemValue;
            int i7 = -(-((i6 & i3 | i3 ^ i6) * 672));
            int i8 = ~systemValue;
            int i9 = ~(0xffffffff ^ i8 | i8);
            int i10 = ~(systemValue & i3 | i3 ^ systemValue);
            int i11 = (i10 & i9 | i9 ^ i10) * -672 + ((i5 ^ i7) + ((i7 & i5) << 1));
            int i12 = ~i3;
            int i13 = ~(i8 & i12 | i12 ^ i8);
            int i14 = ~~i3;
            int i15 = (i14 & i13 | i13 ^ i14) * 672;
            int i16 = (i11 & i15) + (i15 | i11);
            int systemValue2 = SystemInfo.value();
            int i17 = ~i16;
            int i18 = ~seed;
            int i19 = ~(i17 & i18 | i17 ^ i18);
            int i20 = ~(i18 & systemValue2 | i18 ^ systemValue2);
            // x - ~y - 1 is another form of x + y, since ~y equals -y - 1.
            int i21 = i16 * -167 - ~(seed * -167) - 1 - ~((i19 & i20 | i19 ^ i20) * 336) - 1;
            int i22 = ~(i16 ^ seed | i16 & seed);
            int i23 = ~(i16 ^ systemValue2 | i16 & systemValue2);
            int i24 = -(-((i22 & i23 | i22 ^ i23) * -168));
            int i25 = ~systemValue2;
            int i26 = (~(i25 & i16 | i25 ^ i16) | ~seed) * 168 + (((i21 | i24) << 1) - (i21 ^ i24));
            // Xorshift step on the mixed value: x ^= x << 13, x ^= x >>> 17, x ^= x << 5. For x =
            // 1 this gives 0x2001, then 0x2001, then 0x42021.
            int i27 = i26 << 13;
            // ~a & b | ~b & a is a ^ b, as is (a | b) & ~(a & b) two lines below.
            int i28 = ~i26 & i27 | ~i27 & i26;
            int i29 = i28 >>> 17;
            int i30 = (i28 | i29) & ~(i28 & i29);
            int i31 = i30 << 5;
            ((int[]) result[3])[0] = ~i30 & i31 | ~i31 & i30;
            return result;
        }
        // Every path that does not reach the match at break found ends up at the code after this
        // block: a break out of failed or rejected falls through to it, and break fallback jumps
        // straight to it. The recorded failure and error values are not read there.
        fallback: {
            failed: {
                int i2;
                Object[] expected;
                String encodedFirst;
                int i3;
                Throwable failure;
                try {
                    int[] data = {};
                    // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so i4
                    // is 1 and i5 is 398 in the length arithmetic below.
                    int i4 = -TextUtils.lastIndexOf("", '0');
                    int i5 = i4 * 398;
                    int i6 = ~i4;
                    // i3 and i2 both hold ~code; they are reused by later length computations
                    // throughout the method.
                    i3 = ~code;
                    int i7 = ~(i6 ^ i3 | i6 & i3);
                    int i8 = ~i4;
                    int i9 = ~(i8 ^ 0x25 | i8 & 0x25);
                    int i10 = i7 ^ i9 | i7 & i9;
                    i2 = ~code;
                    int i11 = ~(i2 ^ 0x25 | i2 & 0x25);
                    int i12 = (i5 & ~0x393b) + (i5 | 0xffffc6c4) - ~((i10 ^ i11 | i10 & i11) * -397) - 1;
                    int i13 = ~(i6 ^ 0x25 | i6 & 0x25) * -397;
                    int i14 = (i12 ^ i13) + ((i13 & i12) << 1);
                    int i15 = ~(i8 ^ 0x25 | i8 & 0x25) | code;
                    int i16 = ~(~0x25 & i4 | 0xffffffda ^ i4);
                    int i17 = -(-((i15 & i16 | i15 ^ i16) * 397));
                    Object[] holder = new Object[1];
                    // The computed value is the number of chars decryptInto keeps from its output;
                    // the decoded text names a class.
                    decryptInto(data, (i14 & i17) + (i17 | i14), holder);
                    // A two-element array of that class receives the two expected values; storing
                    // an object of another type raises ArrayStoreException, which ends in the
                    // fallback.
                    expected = (Object[]) Array.newInstance(Class.forName((String) holder[0]), 2);
                    int[] data2 = {};
                    int i18 = 31 - TextUtils.indexOf("", "", 0, 0);
                    Object[] holder2 = new Object[1];
                    // The second decoded string is the constructor argument for the first expected
                    // value.
                    decryptInto(data2, i18, holder2);
                    encodedFirst = (String) holder2[0];
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                // Errors from reflective calls leave through break rejected, and errors in plain
                // steps through break failed; both end in the fallback result.
                rejected: {
                    Object firstValue;
                    Throwable error;
                    try {
                        // The first expected value is created through a public or private String
                        // constructor of a decoded class, found with getDeclaredConstructor.
                        Object[] args = {encodedFirst};
                        int[] data = {};
                        int i4 = -(-(ViewConfiguration.getWindowTouchSlop() >> 8));
                        Object[] holder = new Object[1];
                        decryptInto(data, ((i4 | 0x26) << 1) - (i4 ^ 0x26), holder);
                        firstValue = Class.forName((String) holder[0]).getDeclaredConstructor(String.class)
                                .newInstance(args);
                    } catch (Throwable t) {
                        // A thrown cause is preferred over the reflective wrapper, and whichever
                        // is thrown is caught right away and recorded before leaving the block.
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Throwable inner) {
                            error = inner;
                            break rejected;
                        }
                    }
                    String encodedSecond;
                    try {
                        // Placed in slot 0 so the comparison loop later checks it before slot 1.
                        expected[0] = firstValue;
                        int i4 = -MotionEvent.axisFromString("");
                        int i5 = i4 * 495;
                        int i6 = (i5 & ~0x39c5) + (i5 | 0xffffc63a);
                        int i7 = (i4 ^ 0xffffffe1 | i4 & ~0x1e) * -988;
                        int i8 = (i6 & i7) + (i7 | i6);
                        int i9 = ~i4;
                        int i10 = i9 ^ 0x1e | i9 & 0x1e;
                        int i11 = -(-((i10 & i3 | i10 ^ i3) * 494));
                        int i12 = (i8 ^ i11) + ((i11 & i8) << 1);
                        int i13 = ~(i9 & ~0x1e | i9 ^ 0xffffffe1) | ~(i3 ^ 0x1e | i3 & 0x1e);
                        int i14 = ~(i4 | 0x1e);
                        int i15 = (i14 & i13 | i13 ^ i14) * 494;
                        byte shift = (byte) (5 - android.os.Process.getGidForName(""));
                        Object[] holder = new Object[1];
                        // The text and the computed length come from runtime values; the decoded
                        // string is the constructor argument for the second expected value.
                        decryptChars(shift, "",
                                ((i12 | i15) << 1) - (i15 ^ i12), holder);
                        encodedSecond = (String) holder[0];
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    Object secondValue;
                    try {
                        // Built the same way as the first expected value, from a second decoded
                        // class name and the decoded string.
                        Object[] args = {encodedSecond};
                        int[] data = {};
                        float minVolume = AudioTrack.getMinVolume();
                        int i4 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] holder = new Object[1];
                        decryptInto(data, (i4 & 0x26) + (i4 | 0x26), holder);
                        secondValue = Class.forName((String) holder[0]).getDeclaredConstructor(String.class)
                                .newInstance(args);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Throwable inner) {
                            error = inner;
                            break rejected;
                        }
                    }
                    try {
                        expected[1] = secondValue;
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    Object service;
                    try {
                        int[] data = {};
                        int i4 = -(ViewConfiguration.getTapTimeout() >> 16);
                        int systemValue = SystemInfo.value();
                        int i5 = ~i4;
                        int i6 = i4 * 592 - 13570 - ~-(-(~(i5 | 0x17) * -1182)) - 1;
                        int i7 = ~i4;
                        int i8 = i7 ^ 0xffffffe8 | i7 & ~0x17;
                        int i9 = ~systemValue;
                        int i10 = (~(i4 & 0x17 | i4 ^ 0x17) | ~(i8 ^ i9 | i9 & i8)) * -591;
                        int i11 = systemValue | i5;
                        Object[] holder = new Object[1];
                        decryptInto(data, (i6 ^ i10) + ((i10 & i6) << 1)
                                - ~((i11 & ~0x17 | i11 ^ 0xffffffe8) * 591) - 1, holder);
                        Class<?> type = Class.forName((String) holder[0]);
                        int i12 = -(-ExpandableListView.getPackedPositionType(0L));
                        int i13 = -Color.alpha(0);
                        Object[] holder2 = new Object[1];
                        decryptChars((byte) ((i13 ^ 0x29) + ((i13 & 0x29) << 1)), "",
                                (i12 ^ 0x11) + ((i12 & 0x11) << 1), holder2);
                        // A decoded zero-argument method is invoked on the context; its result is
                        // the receiver for the lookup that produces info.
                        service = type.getMethod((String) holder2[0], null).invoke(context, null);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Throwable inner) {
                            error = inner;
                            break rejected;
                        }
                    }
                    Object name;
                    try {
                        int[] data = {};
                        int threadPriority = android.os.Process.getThreadPriority(0);
                        int systemValue = SystemInfo.value();
                        int i4 = -(-(threadPriority * -712));
                        int i5 = ~systemValue;
                        int i6 = ~(0xffffffeb ^ i5 | ~0x14 & i5);
                        int i7 = ~(0xffffffeb ^ threadPriority | ~0x14 & threadPriority);
                        int i8 = i7 & i6 | i6 ^ i7;
                        int i9 = ~threadPriority;
                        int i10 = i9 ^ 0x14 | i9 & 0x14;
                        int i11 = ~(i10 & systemValue | i10 ^ systemValue);
                        int i12 = (0x37c8 & i4) + (0x37c8 | i4) - ~-(-((i8 & i11 | i8 ^ i11) * -713)) - 1;
                        int i13 = i9 ^ 0x14 | i9 & 0x14;
                        int i14 = -(-(~(i13 & systemValue | i13 ^ systemValue) * 1426));
                        int i15 = (i12 ^ i14) + ((i12 & i14) << 1);
                        int i16 = -(-(~(~systemValue | i9) * 713));
                        int i17 = (i15 & i16) + (i16 | i15) >> 6;
                        int i18 = 0xffffffe8 | i3;
                        int i19 = ~i17;
                        int i20 = i17 & ~0x17 | 0xffffffe8 ^ i17;
                        Object[] holder = new Object[1];
                        decryptInto(data, (~(i20 & code | i20 ^ code) | ~(i19 & 0x17 | i19 ^ 0x17)) * 130
                                + (i17 * -129 + 3013
                                - ~(~(i18 & i17 | i18 ^ i17) * 130) - 1
                                - ~-(-(~(0xffffffe8 ^ i17 | ~0x17 & i17) * -260)) - 1), holder);
                        Class<?> type = Class.forName((String) holder[0]);
                        int i21 = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i22 = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] holder2 = new Object[1];
                        decryptChars((byte) (((i22 | 0x19) << 1) - (i22 ^ 0x19)), "", i21, holder2);
                        // A second zero-argument method on the context yields the String argument
                        // for the next lookup.
                        name = type.getMethod((String) holder2[0], null).invoke(context, null);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Throwable inner) {
                            error = inner;
                            break rejected;
                        }
                    }
                    Object info;
                    try {
                        // The arguments match a (String, int) method: the name from the previous
                        // step and the int 64.
                        Object[] args = new Object[2];
                        args[1] = 64;
                        args[0] = name;
                        int i4 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int i5 = i4 * -963 + 30881;
                        int i6 = ~i4;
                        int i7 = ~(0xffffffde ^ code | ~0x21 & code);
                        int i8 = -(-((i6 ^ i7 | i6 & i7) * -964));
                        int i9 = ((i5 | i8) << 1) - (i5 ^ i8);
                        int i10 = ~(0xffffffde ^ i2 | ~0x21 & i2);
                        int i11 = ~(i4 & ~0x21 | 0xffffffde ^ i4);
                        int i12 = (i11 & i10 | i10 ^ i11) * -964;
                        int i13 = (i9 & i12) + (i12 | i9);
                        int i14 = -(ViewConfiguration.getTapTimeout() >> 16);
                        int i15 = i14 * 284;
                        int i16 = (i15 & ~0x28c1) + (i15 | 0xffffd73e);
                        int i17 = ~i14;
                        int i18 = ~(i17 ^ 0x25 | i17 & 0x25);
                        int i19 = ~(i17 | code);
                        int i20 = (i18 ^ i19 | i19 & i18) * -283;
                        int i21 = ((i16 | i20) << 1) - (i20 ^ i16);
                        int i22 = ~(0xffffffda ^ i14 | ~0x25 & i14) * 283;
                        int i23 = (i21 & i22) + (i22 | i21);
                        int i24 = ~i14;
                        int i25 = i24 & ~0x25 | i24 ^ 0xffffffda;
                        int i26 = -(-(~(i25 & code | i25 ^ code) * 283));
                        Object[] holder = new Object[1];
                        decryptChars((byte) ((i23 ^ i26) + ((i23 & i26) << 1)),
                                "",
                                i13, holder);
                        Class<?> type = Class.forName((String) holder[0]);
                        int i27 = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                        int i28 = -TextUtils.lastIndexOf("", '0', 0, 0);
                        int i29 = i28 * -391;
                        int i30 = ~(0xffffff82 | i28);
                        int i31 = code ^ 0x7d | code & 0x7d;
                        int i32 = ~i31;
                        int i33 = (i30 ^ i32 | i32 & i30) * -196 + ((i29 & ~0x5f36) + (i29 | 0xffffa0c9))
                                - ~-(-((i28 ^ 0x7d | i28 & 0x7d) * 392)) - 1;
                        int i34 = ~i28;
                        int i35 = ~(i34 & ~0x7d | i34 ^ 0xffffff82);
                        int i36 = ~i31;
                        int i37 = (i35 & i36 | i35 ^ i36) * 196;
                        Object[] holder2 = new Object[1];
                        decryptChars((byte) (((i33 | i37) << 1) - (i33 ^ i37)), "", i27, holder2);
                        // Invoked on the object from the first context call; the result is the
                        // object whose array field is scanned below.
                        info = type.getMethod((String) holder2[0], String.class, int.class).invoke(service, args);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (Throwable inner) {
                            error = inner;
                            break rejected;
                        }
                    }
                    // Only assigned when a match is found; the hash code after the found block
                    // writes into hashSlot and returns matched.
                    int[] hashSlot;
                    Object[] matched;
                    found: {
                        try {
                            search: {
                                Object[] entries;
                                int count;
                                int index;
                                Throwable problem;
                                try {
                                    // Reads a decoded field of info as an Object array; if this
                                    // setup fails the search block is left and the method goes to
                                    // the fallback.
                                    int i5 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    int systemValue = SystemInfo.value();
                                    int i6 = ~systemValue;
                                    int i7 = ~(i6 & ~0x1e | 0xffffffe1 ^ i6);
                                    int i8 = i5 ^ 0x1e | i5 & 0x1e;
                                    int i9 = ~(i8 & systemValue | i8 ^ systemValue);
                                    int i10 = 0xffffffe1 ^ i5 | ~0x1e & i5;
                                    int i11 = ~i5;
                                    int i12 = ~systemValue;
                                    int i13 = ~(i5 & systemValue | i5 ^ systemValue) | ~(i11 & i12 | i11 ^ i12);
                                    int i14 = ~(systemValue & 0x1e | systemValue ^ 0x1e);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    byte shift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 62);
                                    Object[] holder = new Object[1];
                                    decryptChars(shift, "",
                                            ~(i10 & systemValue | i10 ^ systemValue) * -1662
                                            + ((i7 & i9 | i7 ^ i9) * -831 + (i5 * -830 + 24960))
                                            - ~-(-((i13 & i14 | i13 ^ i14) * 831)) - 1, holder);
                                    Class<?> type = Class.forName((String) holder[0]);
                                    int[] data = {};
                                    int i15 = -(-(ViewConfiguration.getEdgeSlop() >> 16));
                                    Object[] holder2 = new Object[1];
                                    decryptInto(data, (i15 ^ 0xa) + ((i15 & 0xa) << 1), holder2);
                                    // Field.get on a missing or non-array value throws, and the
                                    // exception leaves through break search.
                                    entries = (Object[]) type.getField((String) holder2[0]).get(info);
                                    count = entries.length;
                                    index = 0;
                                } catch (Throwable t) {
                                    problem = t;
                                    break search;
                                }
                                // Each entry is turned into a parsed object and checked against
                                // both expected values; the loop ends when entries run out, a
                                // plain step fails, or a match is found.
                                scan: while (true) {
                                    Object entry;
                                    String factoryArg;
                                    try {
                                        // With no match in any entry the loop exits normally and
                                        // control reaches break fallback.
                                        if (index >= count) {
                                            break;
                                        }
                                        entry = entries[index];
                                        int[] data = {};
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        int i5 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                                        int i6 = i5 * 980;
                                        int i7 = (i6 ^ 0xfffff0b8) + ((i6 & ~0xf47) << 1);
                                        int i8 = -(-(~(~4 & i3 | 0xfffffffb ^ i3) * 979));
                                        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                                        int i10 = (i5 ^ code | i5 & code) * -979;
                                        int i11 = ~(0xfffffffb | code);
                                        int i12 = ~(i5 | i2);
                                        Object[] holder = new Object[1];
                                        // The decoded string is the argument for a static factory
                                        // method on another decoded class; it is recomputed for
                                        // every entry.
                                        decryptInto(data,
                                                ((i9 | i10) << 1) - (i10 ^ i9) - ~((i12 & i11 | i11 ^ i12) * 979) - 1,
                                                holder);
                                        factoryArg = (String) holder[0];
                                    } catch (Throwable t) {
                                        problem = t;
                                        break;
                                    }
                                    Object factory;
                                    try {
                                        Object[] args = {factoryArg};
                                        int indexOf = TextUtils.indexOf("", '0');
                                        int systemValue = SystemInfo.value();
                                        int i5 = indexOf * 398 - 15048;
                                        int i6 = ~indexOf;
                                        int i7 = ~systemValue;
                                        int i8 = ~indexOf;
                                        int i9 = ~(i8 ^ 0x26 | i8 & 0x26);
                                        int i10 = ~(i6 ^ i7 | i7 & i6) | i9;
                                        int i11 = ~systemValue;
                                        int i12 = ~(i11 ^ 0x26 | i11 & 0x26);
                                        int i13 = -(-((i10 ^ i12 | i10 & i12) * -397));
                                        int i14 = (i5 ^ i13) + ((i13 & i5) << 1);
                                        int i15 = -(-(i9 * -397));
                                        int i16 = (i14 & i15) + (i15 | i14);
                                        int i17 = systemValue ^ i9 | systemValue & i9;
                                        int i18 = ~(~0x26 & indexOf | 0xffffffd9 ^ indexOf);
                                        int i19 = -(-((i17 & i18 | i17 ^ i18) * 397));
                                        int i20 = -(-View.MeasureSpec.getMode(0));
                                        Object[] holder = new Object[1];
                                        decryptChars((byte) (((i20 | 0x3e) << 1) - (i20 ^ 0x3e)),
                                                "",
                                                (i16 ^ i19) + ((i19 & i16) << 1), holder);
                                        Class<?> type = Class.forName((String) holder[0]);
                                        int i21 = -(-(android.os.Process.myTid() >> 22));
                                        int i22 = -TextUtils.indexOf("", "", 0);
                                        Object[] holder2 = new Object[1];
                                        decryptChars((byte) ((i22 & 0x12) + (i22 | 0x12)),
                                                "", (i21 & 0xb) + (i21 | 0xb),
                                                holder2);
                                        // Invoked with a null receiver, so the decoded method must
                                        // be static and take one String.
                                        factory = type.getMethod((String) holder2[0], String.class).invoke(null, args);
                                    } catch (Throwable t) {
                                        // Unlike the plain steps, failures here are rethrown,
                                        // escape the scan, and are caught at the outer catch, so
                                        // one bad entry ends the whole search rather than skipping
                                        // to the next entry.
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    byte[] bytes;
                                    try {
                                        int[] data = {};
                                        int threadPriority = android.os.Process.getThreadPriority(0);
                                        int i5 = threadPriority * 569 + 11380;
                                        int i6 = ~threadPriority;
                                        int i7 = ~(0xffffffeb ^ i6 | ~0x14 & i6);
                                        int i8 = ~(0xffffffeb ^ i2 | ~0x14 & i2);
                                        int i9 = i7 ^ i8 | i7 & i8;
                                        int i10 = ~(i6 & i2 | i6 ^ i2);
                                        int i11 = (i10 & i9 | i9 ^ i10) * -1136;
                                        int i12 = (i5 ^ i11) + ((i5 & i11) << 1);
                                        int i13 = ~(0xffffffeb ^ code | ~0x14 & code);
                                        int i14 = ~threadPriority;
                                        int i15 = ~(i14 | code);
                                        int i16 = i13 ^ i15 | i13 & i15;
                                        int i17 = i3 | 0x14;
                                        int i18 = ~(i17 ^ threadPriority | i17 & threadPriority);
                                        int i19 = -(-((i16 ^ i18 | i16 & i18) * -568));
                                        int i20 = ~i17;
                                        int i21 = ~(i3 ^ threadPriority | threadPriority & i3);
                                        int i22 = i20 & i21 | i20 ^ i21;
                                        int i23 = ~(0xffffffeb | i14 | code);
                                        Object[] holder = new Object[1];
                                        decryptInto(data, 28 - ((i22 & i23 | i22 ^ i23) * 568
                                                + ((i12 ^ i19) + ((i19 & i12) << 1))
                                                >> 6), holder);
                                        Class<?> type = Class.forName((String) holder[0]);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int i24 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
                                        int rgb = Color.rgb(0, 0, 0);
                                        int systemValue = SystemInfo.value();
                                        int i25 = rgb * -589;
                                        int i26 = (i25 ^ 0x4f003c06) + ((i25 & 0x4f003c06) << 1);
                                        int i27 = ~systemValue;
                                        int i28 = ~(0xfeffffe5 ^ i27 | 0xfeffffe5 & i27);
                                        int i29 = 0xfeffffe5 ^ rgb | 0xfeffffe5 & rgb;
                                        int i30 = ~i29;
                                        int i31 = i28 ^ i30 | i30 & i28;
                                        int i32 = ~(i27 & rgb | i27 ^ rgb);
                                        int i33 = i31 & i32 | i31 ^ i32;
                                        int i34 = ~rgb;
                                        int i35 = i34 ^ 0x100001a | i34 & 0x100001a;
                                        int i36 = ~(i35 ^ systemValue | i35 & systemValue);
                                        int i37 = -(-((i33 ^ i36 | i33 & i36) * 590));
                                        int i38 = ~systemValue;
                                        int i39 = ~(0xfeffffe5 ^ i38 | 0xfeffffe5 & i38);
                                        int i40 = ~i29;
                                        int i41 = i39 ^ i40 | i40 & i39;
                                        int i42 = ~(i38 ^ rgb | rgb & i38);
                                        int i43 = (i26 ^ i37) + ((i26 & i37) << 1)
                                                - ~-(-((i41 & i42 | i41 ^ i42) * -1180)) - 1;
                                        int i44 = ~(i34 ^ i38 | i34 & i38);
                                        int i45 = ~(i38 & 0x100001a | i38 ^ 0x100001a);
                                        int i46 = -(-((i44 & i45 | i44 ^ i45) * 590));
                                        Object[] holder2 = new Object[1];
                                        decryptChars((byte) ((i43 & i46) + (i46 | i43)), "",
                                                i24, holder2);
                                        // A decoded zero-argument method on the entry returns its
                                        // bytes; a non-byte-array result fails the cast and is
                                        // rethrown.
                                        bytes = (byte[]) type.getMethod((String) holder2[0], null).invoke(entry, null);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    // Wrapping the bytes in a stream lets the factory method that
                                    // takes an InputStream parse them.
                                    ByteArrayInputStream stream;
                                    try {
                                        stream = new ByteArrayInputStream(bytes);
                                    } catch (Throwable t) {
                                        problem = t;
                                        break;
                                    }
                                    Object parsed;
                                    int slot;
                                    try {
                                        Object[] args = {stream};
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int i6 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                                        int systemValue = SystemInfo.value();
                                        int i7 = ~i6;
                                        int i8 = ~systemValue;
                                        int i9 = ~(i8 & i7 | i7 ^ i8);
                                        int i10 = ~(i7 | 0x24);
                                        int i11 = i10 & i9 | i9 ^ i10;
                                        int i12 = ~systemValue;
                                        int i13 = ~(i12 & 0x24 | i12 ^ 0x24);
                                        int i14 = (i11 & i13 | i11 ^ i13) * -397 + (i6 * 398 - 14256);
                                        int i15 = ~i6;
                                        int i16 = ~(i15 & 0x24 | i15 ^ 0x24);
                                        int i17 = i16 * -397;
                                        int i18 = (i14 ^ i17) + ((i14 & i17) << 1);
                                        int i19 = systemValue & i16 | systemValue ^ i16;
                                        int i20 = ~(i6 | 0xffffffdb);
                                        int i21 = (i20 & i19 | i19 ^ i20) * 397;
                                        byte shift = (byte) (60 - ~-TextUtils.indexOf("", '0', 0, 0));
                                        Object[] holder = new Object[1];
                                        decryptChars(shift, "",
                                                (i18 ^ i21) + ((i21 & i18) << 1), holder);
                                        Class<?> type = Class.forName((String) holder[0]);
                                        int i22 = -(-TextUtils.indexOf("", "", 0, 0));
                                        int i23 = (i22 & 0x13) + (i22 | 0x13);
                                        int size = View.MeasureSpec.getSize(0);
                                        int i24 = ~size;
                                        int i25 = ~(i24 | 0x76);
                                        int i26 = ~size;
                                        int i27 = ~(i26 ^ code | i26 & code);
                                        int i28 = ~(i26 ^ code | i26 & code);
                                        int i29 = ~(0xffffff89 | code);
                                        int i30 = (i28 ^ i29 | i28 & i29) * 140
                                                + ((i25 ^ i27 | i25 & i27) * -280 + (size * 141 - 16402));
                                        int i31 = i26 | 0xffffff89;
                                        int i32 = ~(i31 & code | i31 ^ code);
                                        int i33 = i24 & i2 | i24 ^ i2;
                                        int i34 = ~(i33 & 0x76 | i33 ^ 0x76);
                                        int i35 = i34 & i32 | i32 ^ i34;
                                        int i36 = ~0x76 & i2 | 0xffffff89 ^ i2;
                                        int i37 = ~(size & i36 | i36 ^ size);
                                        int i38 = -(-((i37 & i35 | i35 ^ i37) * 140));
                                        Object[] holder2 = new Object[1];
                                        decryptChars((byte) ((i30 ^ i38) + ((i30 & i38) << 1)),
                                                "", i23, holder2);
                                        // Called on the factory object with the stream; slot is
                                        // reset to 0 so each parsed object is checked against both
                                        // expected values.
                                        parsed = type.getMethod((String) holder2[0], InputStream.class)
                                                .invoke(factory, args);
                                        slot = 0;
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    // After both slots miss, the scan moves to the next entry.
                                    while (true) {
                                        if (slot >= 2) {
                                            index++;
                                            break;
                                        }
                                        Object expectedValue;
                                        try {
                                            expectedValue = expected[slot];
                                        } catch (Throwable t) {
                                            problem = t;
                                            break scan;
                                        }
                                        Object actualValue;
                                        try {
                                            int[] data = {};
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            int i6 = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                            Object[] holder = new Object[1];
                                            decryptInto(data, (i6 & 0x23) + (i6 | 0x23), holder);
                                            Class<?> type = Class.forName((String) holder[0]);
                                            int i7 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                            int i8 = i7 * 85;
                                            int i9 = ~i7;
                                            int i10 = ~(i9 & ~0x17 | i9 ^ 0xffffffe8);
                                            int i11 = ~i7;
                                            int i12 = ~(i11 & i3 | i11 ^ i3);
                                            int i13 = i10 & i12 | i10 ^ i12 | ~(0xffffffe8 ^ i3 | ~0x17 & i3);
                                            int i14 = i7 ^ 0x17 | i7 & 0x17;
                                            int i15 = ~(i14 | code);
                                            int i16 = (i13 & i15 | i13 ^ i15) * -84
                                                    + (((i8 | 0x7a3) << 1) - (i8 ^ 0x7a3));
                                            int i17 = i7 | ~(0xffffffe8 ^ code | ~0x17 & code);
                                            int i18 = ~(i3 | 0x17);
                                            int i19 = (i17 & i18 | i17 ^ i18) * -84;
                                            int i20 = (i16 ^ i19) + ((i19 & i16) << 1);
                                            int i21 = -(-((~(i3 ^ 0x17 | i3 & 0x17) | ~i14) * 84));
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            byte shift = (byte) ((uptimeMillis < 0L ? -1
                                                    : uptimeMillis == 0L ? 0 : 1) + 116);
                                            Object[] holder2 = new Object[1];
                                            decryptChars(shift, "",
                                                    (i20 & i21) + (i21 | i20), holder2);
                                            // A decoded zero-argument method on the parsed object
                                            // supplies the value compared with the expected one.
                                            actualValue = type.getMethod((String) holder2[0], null).invoke(parsed, null);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                        try {
                                            // expectedValue.equals decides the match, so the
                                            // expected object's class defines equality; the first
                                            // matching slot stops the whole search.
                                            if (expectedValue.equals(actualValue)) {
                                                matched = new Object[4];
                                                int[] first = (int[]) (matched[0] = new int[1]);
                                                int[] third = (int[]) (matched[2] = new int[1]);
                                                hashSlot = (int[]) (matched[3] = new int[1]);
                                                third[0] = code;
                                                // A match flips the lowest bit of code in slot 0:
                                                // code 6 becomes 7, while slot 2 keeps code
                                                // unchanged.
                                                first[0] = code ^ 1;
                                                matched[1] = null;
                                                break found;
                                            }
                                            // Equivalent to slot + 1: ((slot | b) << 1) - (slot ^
                                            // b) is slot + b, b here is -30, and adding 31 gives
                                            // +1, so slot 0 becomes 1.
                                            slot = ((slot | 0xffffffe2) << 1) - (slot ^ 0xffffffe2) - -31;
                                        } catch (Throwable t) {
                                            problem = t;
                                            break scan;
                                        }
                                    }
                                }
                            }
                            // Reached when the search finishes without a match or its setup fails;
                            // the result then comes from the fallback below.
                            break fallback;
                        } catch (Throwable t) {
                            // Anything rethrown from an entry step lands here and sends control to
                            // the fallback.
                            error = t;
                            break rejected;
                        }
                    }
                    // Reached only through break found, so matched and hashSlot are already set;
                    // the mixed value depends on code and the fixed arguments passed to combine.
                    int mixed = Scrambler.Ints.combine(~(0x72febb5d | i2) | 0xdc120d, 420,
                            ~(code | 0x72febb5d) * 420 - 1179002256, -16);
                    try {
                        int i4 = -(-mixed);
                        // The seed is added to the mixed value before the same xorshift steps used
                        // elsewhere in this method.
                        int i5 = (seed & i4) + (i4 | seed);
                        int i6 = i5 << 13;
                        int i7 = i6 & ~i5 | ~i6 & i5;
                        int i8 = i7 >>> 17;
                        int i9 = (i7 | i8) & ~(i7 & i8);
                        int i10 = i9 << 5;
                        // The hash goes into slot 3 of matched, which is returned instead of the
                        // fallback result.
                        hashSlot[0] = ~i9 & i10 | ~i10 & i9;
                        return matched;
                    } catch (Throwable t) {
                        // A failure here falls through to the fallback, which replaces the partly
                        // built matched array with a new result.
                        error = t;
                    }
                }
            }
        }
        // Fallback result with the same shape as the null-context one: slots 0 and 2 hold code
        // unchanged and slot 1 is null, so callers can tell it from a match by slot 0.
        Object[] result = new Object[4];
        int[] first = (int[]) (result[0] = new int[1]);
        int[] third = (int[]) (result[2] = new int[1]);
        result[3] = new int[1];
        third[0] = code;
        first[0] = code;
        result[1] = null;
        // This mix uses different constants from the null-context branch, so the two non-match
        // results generally carry different hashes for the same code and seed.
        int i2 = ~(code | 0xf6f3dbfe) * 283 + ((~(0xf2f2d37e | code) | 0x4010880) * -283 - 436177140);
        int systemValue = SystemInfo.value();
        int i3 = i2 * -1975;
        int i4 = seed * 989;
        int i5 = ~i2;
        int i6 = i5 & seed | i5 ^ seed;
        int i7 = ~seed;
        int i8 = ~(i7 & i2 | i7 ^ i2);
        int i9 = ~systemValue;
        int i10 = ~(i2 | i9);
        int i11 = (i10 & i8 | i8 ^ i10) * -1976
                + (((i3 | i4) << 1) - (i3 ^ i4) - ~-(-((~i6 | systemValue) * 988)) - 1);
        int i12 = ~i6;
        int i13 = ~seed;
        int i14 = ~(systemValue & i13 | i13 ^ systemValue);
        int i15 = i14 & i12 | i12 ^ i14;
        int i16 = ~(i9 ^ seed | seed & i9);
        int i17 = (i15 & i16 | i15 ^ i16) * 988;
        int i18 = (i11 ^ i17) + ((i11 & i17) << 1);
        // Same 13, 17, 5 xorshift as the other branches, applied to the sum built from code, seed
        // and SystemInfo.value().
        int i19 = i18 << 13;
        int i20 = i19 & ~i18 | ~i19 & i18;
        int i21 = i20 >>> 17;
        int i22 = (i20 | i21) & ~(i20 & i21);
        int i23 = i22 << 5;
        ((int[]) result[3])[0] = (i22 | i23) & ~(i22 & i23);
        return result;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into nothing, so the original throwable is thrown as-is
        // without being wrapped or declared; the RuntimeException return type lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
