/*
 * Turns encoded data held in static tables into strings, uses those strings to find classes,
 * methods and fields by reflection, and builds a four-slot result array in createSeededState.
 * decodeWith and decodeChars pass characters through methods fetched from ReflectionCache, and
 * those lookups take their names from decodeString, which works on keyBytesB. decodeBytes works
 * the same way on keyBytesA and supplies member names to createSeededState. The static initializer
 * must fill the tables, mask and hashSeed before any decoder runs. The counters stateI, stateJ,
 * stateL and stateM are shared between methods and stay in 0..127. Failed reflective calls are
 * unwrapped to their cause and rethrown unchecked through rethrow.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

/**
 * Everything in this class is static apart from a pass-through constructor, so instances add no
 * state of their own to BaseRequest.
 */
public final class ReflectiveDecoder extends BaseRequest {
    /**
     * This is the second int argument of the cached character-mapping call in decodeWith. It is
     * set once by initH.
     */
    public static int hashSeed;
    /**
     * This is the byte table read by decodeBytes. createSeededState also reads entries 9, 23, 25
     * and 31 directly as arguments. It is filled by initK.
     */
    public static byte[] keyBytesA = null;
    /**
     * This is the byte table read by decodeString. It is filled by initN.
     */
    public static byte[] keyBytesB = null;
    /**
     * initN sets this to 59. decodeChars and decodeWith read it once per loop pass and AND it with
     * a constant to build a decodeString argument: 59 & 0x54 gives 16, and 59 & 6 gives 2.
     */
    public static int mask;
    /**
     * The four counters are only ever assigned values of the form (non-negative + positive) % 128,
     * so they stay in 0..127. decodeChars and decodeWith update stateL and stateM, while
     * invokeLongMethod and createSeededState update stateI and stateJ.
     */
    public static int stateL;
    public static int stateM;
    public static int stateI;
    public static int stateJ;
    /**
     * decodeChars reads this table at startIndex plus each position it decodes.
     */
    public static final char[] emptyChars;
    /**
     * decodeChars passes this value as the third argument of its second cached method, for every
     * character.
     */
    public static final long seedLong;

    static {
        mask = 0;
        // initN replaces the 0 written just above with 59 and fills keyBytesB. initK and initH
        // then fill keyBytesA and hashSeed. All three run once, when the class loads, before any
        // decoder can read these fields.
        initN();
        stateL = 0;
        stateM = 1;
        initK();
        stateI = 0;
        stateJ = 1;
        initH();
        emptyChars = new char[]{};
        seedLong = 728128666834797065L;
    }

    public ReflectiveDecoder(String baseUrl, Object payload, BaseRequest.Callback callback) {
        // Passes all arguments unchanged to BaseRequest.
        super(baseUrl, payload, callback);
    }

    // Combines two longs, converts the result with a reflectively found Long method and puts it into a map
    public static void invokeLongMethod(long lower, long upper) {
        try {
            // The parity of stateJ + 51 picks how the two longs are joined. Shift binds tighter
            // than & and ^, so the even branch computes lower ^ (upper << 32). For example, lower
            // 5 and upper 1 give 0x1_0000_0005. With stateJ at its initial 1, counter is 52, so
            // the even branch runs.
            int counter = stateJ + 51;
            stateI = counter % 128;
            long combined;
            if (counter % 2 != 0) {
                combined = lower & upper << 34;
                StringTables.class.getField("").get(null);
            } else {
                combined = lower ^ upper << 32;
                StringTables.class.getField("").get(null);
            }
            // Advances stateJ from the freshly set stateI and keeps it in 0..127.
            stateJ = (stateI + 15) % 128;
            Throwable error;
            // Each reflective step below that fails stores its throwable in error and leaves this
            // block. Control then reaches the unwrap code after it, and the method never returns
            // after a failure.
            failure: {
                Object converted;
                try {
                    Object[] args = {combined};
                    // The key, length and start for decodeChars come from platform calls. The
                    // decoded string is the name of the Long method to call.
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int length = 6 - TextUtils.indexOf("", '0');
                    int start = View.MeasureSpec.getSize(0);
                    Object[] decoded = new Object[1];
                    decodeChars(key, length, start, decoded);
                    String name = (String) decoded[0];
                    Class[] parameterTypes = {long.class};
                    // The method is found on Long with a single long parameter. It is invoked with
                    // a null receiver, so only a static method works here, and its result is the
                    // boxed value stored into the map below.
                    Method method = Long.class.getMethod(name, parameterTypes);
                    method.setAccessible(true);
                    converted = method.invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                // A holder object is read from a static field of FieldHolderH. A no-argument
                // method called on that holder then supplies the map object that receives the
                // entry.
                Object holder = FieldHolderH.class.getField("").get(null);
                Object map;
                try {
                    Method method = FieldHolderH.class.getMethod("", (Class<?>[]) null);
                    method.setAccessible(true);
                    map = method.invoke(holder, (Object[]) null);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // This is the sign of the nanoseconds since boot, minus one. Once the device has
                // booted that count is positive, so the key becomes 1 - 1 = 0.
                char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                int length = 2 - MotionEvent.axisFromString("");
                // Any touch slop below 256 shifts to 0, which makes start 7.
                int start = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7;
                Object[] decoded = new Object[1];
                decodeChars(key, length, start, decoded);
                // This decoded string becomes the key of the map entry, and the converted Long
                // becomes its value.
                String entryKey = (String) decoded[0];
                try {
                    Object[] args = new Object[2];
                    args[1] = converted;
                    args[0] = entryKey;
                    // A third decodeChars call yields the name of a two-Object-parameter method on
                    // Map. It is invoked with (entryKey, converted), in that order.
                    char methodKey = (char) (View.combineMeasuredStates(0, 0) + 751);
                    int methodLength = 3 - TextUtils.indexOf("", "", 0, 0);
                    int methodStart = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] decodedMethod = new Object[1];
                    decodeChars(methodKey, methodLength, methodStart, decodedMethod);
                    String methodName = (String) decodedMethod[0];
                    Class[] parameterTypes = {Object.class, Object.class};
                    Method method = Map.class.getMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    method.invoke(map, args);
                    // Success returns here, so the code after the labelled block only runs on
                    // failure.
                    return;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reflective invoke wraps exceptions thrown by the target method. Throwing the cause
            // when there is one surfaces the real failure, and a failure with no cause is thrown
            // as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the keyBytesB table
    public static String decodeString(byte length, int offsetParam, int startIndex) {
        // The first output byte is offsetParam + 102 cast to a byte. Each later byte subtracts the
        // next table entry from the previous byte.
        int value = offsetParam + 102;
        // keyIndex is incremented before every read, so the first entry read is startIndex + 5.
        // Callers that pass -1 start reading at index 4.
        int keyIndex = startIndex + 4;
        int last = length * 3;
        // The output holds length * 3 + 1 bytes. A length of 0 gives a one-byte string and never
        // reads the table, which is the case for every call in this class.
        byte[] first = new byte[last + 1];
        byte[] key = keyBytesB;
        int position;
        if (key == null) {
            position = 0;
            // When the table is null, only the starting value changes, to keyIndex - last. With
            // length 0 the table is then never touched.
            value = keyIndex + -last;
        } else {
            position = 0;
        }
        while (true) {
            first[position] = (byte) value;
            keyIndex++;
            if (position == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one char in 0..255 rather than being read as UTF-8.
                return new String(first, 0);
            }
            position++;
            value += -key[keyIndex];
        }
    }

    /**
     * Builds a string of length chars from emptyChars starting at startIndex, and stores it in
     * result[0]. Each char goes through a cached method taking an int and returning a Long. That
     * Long then goes through a four-argument cached method together with its position, seedLong
     * and key, and the long it returns is kept. A second pass narrows the kept longs to chars. The
     * loop index lives in state.component5 and changes only through the cached method called with
     * state twice, so each loop's progress depends on that call.
     */
    public static void decodeChars(char key, int length, int startIndex, Object[] result) {
        try {
            IndexState state = new IndexState();
            long[] decodedValues = new long[length];
            state.component5 = 0;
            Throwable error;
            while (true) {
                int index = state.component5;
                // mask is read once per pass and ANDed with 0x54 when building the third lookup's
                // name. With mask at 59, that argument is 16.
                int maskValue = mask;
                if (index < length) {
                    char encoded = emptyChars[startIndex + index];
                    Long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        // A cache miss returns null. The method entry is then built with
                        // ReflectionCache.create from a decodeString result of length 0 and an int
                        // parameter type.
                        Object cached = ReflectionCache.lookup(1480709268);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int id = 6047
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            int size = ExpandableListView.getPackedPositionGroup(0L) + 52;
                            byte minusOne = (byte) -1;
                            cached = ReflectionCache.create(id, tag, size, -773518864,
                                    decodeString((byte) (minusOne + 1), (byte) 13, minusOne),
                                    new Class[]{int.class});
                        }
                        mapped = (Long) ((Method) cached).invoke(null, args);
                        // Calling getClass on a null result throws NullPointerException. The catch
                        // below routes it to the unwrap code like any other failure.
                        mapped.getClass();
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The position is widened to long to match the second long parameter of the
                    // four-argument method.
                    long position = index;
                    long seed = seedLong;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mapped;
                        Object cached = ReflectionCache.lookup(-1745711337);
                        if (cached == null) {
                            int id = 3109 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char tag = (char) (11542 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            int size = 52 - (ViewConfiguration.getTouchSlop() >> 8);
                            byte minusOne = (byte) -1;
                            String name = decodeString((byte) (minusOne + 1), (byte) 15, minusOne);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            cached = ReflectionCache.create(id, tag, size, 508973683, name, parameterTypes);
                        }
                        longValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The value is stored at the current index before state is advanced, so each
                    // slot is written exactly once per pass.
                    decodedValues[index] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.lookup(2020003388);
                        if (cached == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int id = 4736 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            char tag = (char) (Color.green(0) + 10124);
                            int size = 51 - ImageFormat.getBitsPerPixel(0);
                            byte minusOne = (byte) -1;
                            cached = ReflectionCache.create(id, tag, size, -238939304,
                                    decodeString((byte) (minusOne + 1), (byte) (maskValue & 0x54), minusOne),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // stateL is advanced once for each character decoded in the first pass.
                    stateL = (stateM + 13) % 128;
                    continue;
                }
                // The second pass reuses state, resetting component5 to 0. It walks the same
                // positions again to turn the longs into chars.
                char[] chars = new char[length];
                state.component5 = 0;
                while (true) {
                    int charIndex = state.component5;
                    if (charIndex >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    // stateM is updated from stateL on every pass. Its parity then picks between
                    // two branches.
                    int counter = stateL + 123;
                    stateM = counter % 128;
                    if (counter % 2 == 0) {
                        chars[charIndex] = (char) (int) decodedValues[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.lookup(2020003388);
                            if (cached == null) {
                                int id = 4736 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char tag = (char) (10124 - Color.argb(0, 0, 0, 0));
                                int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 52;
                                byte minusOne = (byte) -1;
                                cached = ReflectionCache.create(id, tag, size, -238939304,
                                        decodeString((byte) (minusOne + 1), (byte) (maskValue & 0x54), minusOne),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int trap = 17 / 0;
                        continue;
                    }
                    // Narrowing a long to char keeps only its low 16 bits, so a value of 0x12345
                    // becomes the char 0x2345.
                    chars[charIndex] = (char) (int) decodedValues[charIndex];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = ReflectionCache.lookup(2020003388);
                        if (cached == null) {
                            int id = 4736 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char tag = (char) (10124 - Color.argb(0, 0, 0, 0));
                            int size = (ViewConfiguration.getTouchSlop() >> 8) + 52;
                            byte minusOne = (byte) -1;
                            cached = ReflectionCache.create(id, tag, size, -238939304,
                                    decodeString((byte) (minusOne + 1), (byte) (maskValue & 0x54), minusOne),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
                // This is reached only when an inner call failed and broke out of the second loop.
                // The throwable is then unwrapped below.
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes encoded into a string of length chars and stores it in result[0]. Each char has
     * offset added, then goes through a cached method that takes the char and hashSeed and returns
     * a Character. Once all chars are done, the output is rotated left by rotation places when
     * rotation is positive, and reversed when reverse is true. As in decodeChars, the loop index
     * in state.index moves only through a cached method called with state twice.
     */
    public static void decodeWith(int offset, int rotation, boolean reverse, int length, String encoded, Object[] result) {
        try {
            int counter = stateM + 5;
            // stateL is derived from stateM on every call, before any decoding starts.
            stateL = counter % 128;
            if (counter % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            // encoded must hold at least length chars, because every index below length is read
            // from this array.
            char[] encodedChars = encoded.toCharArray();
            ShiftState state = new ShiftState();
            char[] output = new char[length];
            state.index = 0;
            Throwable error;
            decoding: while (true) {
                int index = state.index;
                int maskValue = mask;
                if (index >= length) {
                    // rotate the decoded characters
                    if (rotation > 0) {
                        state.shift = rotation;
                        // The rotation copies the first shift chars to the end and the rest to the
                        // front. For length 5 and rotation 2, "abcde" becomes "cdeab". A rotation
                        // larger than length makes System.arraycopy throw
                        // IndexOutOfBoundsException, and a rotation equal to length leaves the
                        // text unchanged.
                        char[] shifted = new char[length];
                        System.arraycopy(output, 0, shifted, 0, length);
                        int shift = state.shift;
                        System.arraycopy(shifted, 0, output, length - shift, shift);
                        int shift2 = state.shift;
                        System.arraycopy(shifted, shift2, output, 0, length - shift2);
                    }
                    if (reverse) {
                        // stateL is advanced only on the reversing path.
                        stateL = (stateM + 59) % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int reverseIndex = state.index;
                            if (reverseIndex >= length) {
                                output = reversed;
                                break;
                            }
                            // Position i takes the char from position length - 1 - i. So "cdeab"
                            // becomes "baedc". Reversing happens after rotating, and the order of
                            // the two steps changes the result.
                            reversed[reverseIndex] = output[length - reverseIndex - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.lookup(-1318719268);
                                if (cached == null) {
                                    int id = TextUtils.indexOf("", "") + 6718;
                                    char tag = (char) (50661 - TextUtils.indexOf("", ""));
                                    int size = 51 - View.resolveSizeAndState(0, 0, 0);
                                    // With mask at 59, masked is 2 and adjusted is -1. That makes
                                    // the name call decodeString(0, 2, -1).
                                    byte masked = (byte) (maskValue & 6);
                                    byte adjusted = (byte) (masked - 3);
                                    cached = ReflectionCache.create(id, tag, size, 952184248,
                                            decodeString((byte) (adjusted + 1), masked, adjusted),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // The sum is cast to char, so it wraps modulo 65536. The raw encoded char is also
                // saved in state.component5 before the offset is applied.
                char shiftedChar = output[index] = (char) (offset + (state.component5 = encodedChars[index]));
                // hashSeed is read fresh for each character, so changing it changes every
                // following mapped char.
                int seed = hashSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shiftedChar;
                    Object cached = ReflectionCache.lookup(-2075509654);
                    if (cached == null) {
                        int id = 6613 - TextUtils.indexOf("", '0', 0);
                        char tag = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int size = 52 - TextUtils.getTrimmedLength("");
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        // The method name comes from decodeString(0, 0, -1), and both declared
                        // parameter types are int.
                        String name = decodeString((byte) (minusOne + 1), zero, minusOne);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        cached = ReflectionCache.create(id, tag, size, 233758990, name, parameterTypes);
                    }
                    // The result is unboxed from Character. A null return throws
                    // NullPointerException, which is caught and treated as a failure.
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mapped char replaces the offset char just written, so only the mapped value
                // reaches the rotation and reverse steps.
                output[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = ReflectionCache.lookup(-1318719268);
                    if (cached == null) {
                        int id = Color.green(0) + 6718;
                        char tag = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50661);
                        int size = 51 - (ViewConfiguration.getEdgeSlop() >> 16);
                        byte masked = (byte) (maskValue & 6);
                        byte adjusted = (byte) (masked - 3);
                        cached = ReflectionCache.create(id, tag, size, 952184248,
                                decodeString((byte) (adjusted + 1), masked, adjusted),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                    // Only a successful advance of state loops again. A failure stores error and
                    // falls through to the break.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // This is reached only after a failed cached call. The throwable is unwrapped to its
            // cause before being rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the keyBytesA table
    public static void decodeBytes(byte length, byte offsetParam, short startIndex, Object[] result) {
        // keyIndex is incremented before each read, so the first table entry used is startIndex +
        // 5.
        int keyIndex = startIndex + 4;
        int value = offsetParam + 97;
        // The output holds length + 1 bytes. The first is offsetParam + 97 cast to byte, and each
        // later byte is the previous byte minus the next table entry, minus 17.
        byte[] first = new byte[length + 1];
        byte[] key = keyBytesA;
        int position;
        if (key == null) {
            position = 0;
            // When the table is null, only the start value changes, becoming value - length - 17.
            value = value + -length - 17;
        } else {
            position = 0;
        }
        while (true) {
            first[position] = (byte) value;
            if (position == length) {
                // As in decodeString, the high byte is 0, so each byte maps directly to a char in
                // 0..255.
                result[0] = new String(first, 0);
                return;
            }
            position++;
            keyIndex++;
            value = value + -key[keyIndex] - 17;
        }
    }

    public static void initH() {
        // Sets hashSeed, which decodeWith reads for every character it maps.
        hashSeed = -380609526;
    }

    public static void initK() {
        // Fills keyBytesA, which decodeBytes and createSeededState read.
        keyBytesA = new byte[]{};
    }

    public static void initN() {
        // Fills keyBytesB for decodeString. It also sets mask to 59, so the masked decodeString
        // arguments in decodeChars and decodeWith become 16 and 2.
        keyBytesB = new byte[]{};
        mask = 59;
    }

    /**
     * Returns a four-slot array. Slot 0 holds int[1] with the result code, slot 1 is null, slot 2
     * holds int[1] with the unchanged code, and slot 3 holds int[1] with a hash. The result code
     * equals code unless a check flips bits: code ^ 1 after the flag-bit check, or code ^ 0xa
     * after the property check. The hash comes from MixHash.Impl.mix or HashUtil.Impl.next, with
     * hashInput as the last argument of each of the six calls, and is then put through the same
     * shift-and-xor steps in every branch.
     */
    public static Object[] createSeededState(Context context, int code, int flags, int hashInput) {
        try {
            if (context == null) {
                // With a null context, no reflection or environment check runs. The code comes
                // back unchanged, and only the hash is computed.
                Object[] state = new Object[4];
                int[] resultCode = new int[1];
                state[0] = resultCode;
                int[] originalCode = new int[1];
                state[2] = originalCode;
                int[] hash = new int[1];
                state[3] = hash;
                originalCode[0] = code;
                resultCode[0] = code;
                state[1] = null;
                int mixed = MixHash.Impl.mix(~(code | 0x652f49ad) | ~(0x13acc7df | code), -1324,
                        (~code | 0x12c418d) * 1324 - 272191100, 2016565964, hashInput);
                // xorshift scramble of the mixed value
                int step = mixed ^ mixed << 13;
                int step2 = step ^ step >>> 17;
                // For example, a mixed value of 1 gives step 0x2001. step2 stays 0x2001, because
                // 0x2001 >>> 17 is 0. The hash is then 0x2001 ^ 0x40020 = 0x42021.
                hash[0] = step2 ^ step2 << 5;
                return state;
            }
            // stateJ is advanced only when a context is supplied.
            stateJ = (stateI + 11) % 128;
            Object reflected;
            try {
                int offset = 193 - (ViewConfiguration.getTouchSlop() >> 8);
                int rotation = TextUtils.indexOf("", "", 0, 0) + 14;
                int length = 23 - TextUtils.getCapsMode("", 0, 0);
                Object[] decoded = new Object[1];
                decodeWith(offset, rotation, false, length,
                        "",
                        decoded);
                // The decoded class name is loaded with Class.forName. A no-argument public
                // method, named by a second decodeWith call, is then invoked on the context, and
                // its return value is the object whose int field is tested below.
                Class<?> targetClass = Class.forName((String) decoded[0]);
                int methodOffset = 195 - TextUtils.indexOf("", "", 0);
                int methodRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                int methodLength = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] decodedMethod = new Object[1];
                decodeWith(methodOffset, methodRotation, false, methodLength, "",
                        decodedMethod);
                reflected = targetClass.getMethod((String) decodedMethod[0], (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable e) {
                // Any failure in this lookup is unwrapped to its cause. The outer catch then
                // rethrows it unchecked, so this path ends the method with an exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so offset is -16777025 +
            // 16777216 = 191. Color.red(0) is 0, so length is 34, and this decode is the only one
            // here that is reversed.
            int offset = -16777025 - Color.rgb(0, 0, 0);
            int rotation = 24 - TextUtils.getOffsetAfter("", 0);
            int length = Color.red(0) + 34;
            Object[] decoded = new Object[1];
            decodeWith(offset, rotation, true, length,
                    "",
                    decoded);
            Class<?> reflectedClass = Class.forName((String) decoded[0]);
            int fieldOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 197;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int fieldRotation = 4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int fieldLength = 5 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decodedField = new Object[1];
            decodeWith(fieldOffset, fieldRotation, false, fieldLength, "", decodedField);
            Object[] state;
            // Only bit 0x2 of the int field matters. A field value of 6 passes, because 6 & 2 is
            // 2, and the result code becomes code ^ 1, so for code 0x10 it is 0x11.
            if ((reflectedClass.getField((String) decodedField[0]).getInt(reflected) & 2) != 0) {
                stateJ = (stateI + 25) % 128;
                state = new Object[4];
                int[] resultCode = new int[1];
                state[0] = resultCode;
                int[] originalCode = new int[1];
                state[2] = originalCode;
                int[] hash = new int[1];
                state[3] = hash;
                originalCode[0] = code;
                resultCode[0] = code ^ 1;
                state[1] = null;
                int mixed = MixHash.Impl.mix(0x78b7ef6c | ~code, 756,
                        (~(0x78b7ef6c | code) | 0x242220) * -756 + 1684131100, 16, hashInput);
                int step = mixed ^ mixed << 13;
                int step2 = step ^ step >>> 17;
                hash[0] = step2 ^ step2 << 5;
            } else {
                state = new Object[4];
                int[] resultCode = new int[1];
                state[0] = resultCode;
                int[] originalCode = new int[1];
                state[2] = originalCode;
                state[3] = new int[1];
                originalCode[0] = code;
                resultCode[0] = code;
                state[1] = null;
                // When the bit is clear, the hash is seeded from the elapsed CPU time cast to int.
                // Repeated calls on this path therefore give different hashes.
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int notCpuTime = ~cpuTime;
                int mixed = HashUtil.Impl.next(~(0xc4117953 | notCpuTime) | 0x302040c, 859,
                        (~(0xc7137d5f | cpuTime) | ~(0x3ced8ae0 | notCpuTime)) * 859
                                + ((cpuTime | 0x3ced8ae0) * -859 - 795923448), hashInput);
                int step = mixed ^ mixed << 13;
                int step2 = step ^ step >>> 17;
                ((int[]) state[3])[0] = step2 ^ step2 << 5;
            }
            // code ^ 1 always differs from code, so this early return fires exactly when the flag
            // bit was set.
            if (((int[]) state[0])[0] != code) {
                return state;
            }
            Throwable error;
            // Failures in the first two reflective steps store error and leave this block, and the
            // unwrap code after it rethrows them.
            failure: {
                Object setMethod;
                try {
                    setMethod = ReflectionCache.lookup(-448558154);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                // Entries 9, 23, 25 and 31 of this table are read as decodeBytes arguments, so the
                // table needs at least 32 entries for these lookups.
                byte[] key = keyBytesA;
                Set set;
                try {
                    if (setMethod == null) {
                        int id = 5251 - MotionEvent.axisFromString("");
                        char tag = (char) (TextUtils.lastIndexOf("", '0') + 37471);
                        int size = 52 - Color.red(0);
                        byte offsetByte = key[23];
                        Object[] decodedName = new Object[1];
                        decodeBytes((byte) 9, offsetByte, (byte) -1, decodedName);
                        setMethod = ReflectionCache.create(id, tag, size, 1827100370, (String) decodedName[0],
                                new Class[0]);
                    }
                    // The cached static no-argument method is expected to return a Set. Its
                    // contents decide the API 30 branch below.
                    set = (Set) ((Method) setMethod).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                // The entry is built with null parameter types and then used as a Field. Its
                // static value is tested for membership in the set.
                Object firstField = ReflectionCache.lookup(-1563369761);
                if (firstField == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int id = 5253 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char tag = (char) (KeyEvent.keyCodeFromString("") + 37470);
                    int size = 52 - (android.os.Process.myTid() >> 22);
                    byte startByte = (byte) -key[9];
                    byte offsetByte = key[23];
                    Object[] decodedName = new Object[1];
                    decodeBytes((byte) 9, offsetByte, startByte, decodedName);
                    firstField = ReflectionCache.create(id, tag, size, 729023419, (String) decodedName[0], null);
                }
                // If the set holds the first field's value, the second field is never fetched. If
                // it holds neither value, the API 30 branch is skipped.
                sdkCheck: {
                    if (!set.contains(((Field) firstField).get(null))) {
                        Object secondField = ReflectionCache.lookup(-665084816);
                        if (secondField == null) {
                            int id = 5252 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char tag = (char) (37470 - (android.os.Process.myTid() >> 22));
                            int size = 52 - TextUtils.getOffsetBefore("", 0);
                            byte lengthByte = (byte) -key[31];
                            byte offsetByte = (byte) -key[25];
                            Object[] decodedName = new Object[1];
                            decodeBytes(lengthByte, offsetByte, (byte) 17, decodedName);
                            secondField = ReflectionCache.create(id, tag, size, 1375682836, (String) decodedName[0],
                                    null);
                        }
                        if (!set.contains(((Field) secondField).get(null))) {
                            break sdkCheck;
                        }
                    }
                    // Only on API level 30, when one of the values was found, does the method
                    // return here. The code stays unchanged, and the hash is mixed from code.
                    if (Build.VERSION.SDK_INT == 30) {
                        Object[] sdkState = new Object[4];
                        int[] resultCode = new int[1];
                        sdkState[0] = resultCode;
                        int[] originalCode = new int[1];
                        sdkState[2] = originalCode;
                        int[] hash = new int[1];
                        sdkState[3] = hash;
                        originalCode[0] = code;
                        resultCode[0] = code;
                        sdkState[1] = null;
                        int notCode = ~code;
                        int mixed = HashUtil.Impl.next(~(notCode | 0x2c56d584) | ~(0xb37ac3f7 | notCode), 865,
                                ~(code | 0x2c56d584) * 865
                                        + ((~(0xd3a92a7b | notCode) | 0xb37ac3f7) * -865 - 1139561080), hashInput);
                        int step = mixed ^ mixed << 13;
                        int step2 = step ^ step >>> 17;
                        hash[0] = step2 ^ step2 << 5;
                        // stateJ is advanced only on this return path.
                        stateJ = (stateI + 95) % 128;
                        return sdkState;
                    }
                }
                // Bit 0x20 of flags skips the property comparison entirely and goes straight to
                // the default result.
                if ((flags & 0x20) == 0) {
                    boolean matched;
                    decided: {
                        mismatch: {
                            try {
                                // On API 33 and below, a string property is compared for equality.
                                // Above 33, a long property is mixed with code and tested against
                                // 1.
                                if (Build.VERSION.SDK_INT <= 33) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int propertyOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 190;
                                    int propertyRotation = 5 - Color.argb(0, 0, 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int propertyLength = 12
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    Object[] decodedProperty = new Object[1];
                                    decodeWith(propertyOffset, propertyRotation, false, propertyLength,
                                            "",
                                            decodedProperty);
                                    String propertyName = (String) decodedProperty[0];
                                    Object propertyValue;
                                    try {
                                        // The cached method is called statically with one String
                                        // argument, the property name decoded just above.
                                        Object[] args = {propertyName};
                                        Object cached = ReflectionCache.lookup(-417469134);
                                        if (cached == null) {
                                            int id = 6202 - (ViewConfiguration.getTouchSlop() >> 8);
                                            char tag = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int size = (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 51;
                                            byte zero = (byte) 0;
                                            Object[] decodedName = new Object[1];
                                            decodeBytes(zero, zero, (byte) (zero | 0x1f), decodedName);
                                            cached = ReflectionCache.create(id, tag, size, 1857630294,
                                                    (String) decodedName[0], new Class[]{String.class});
                                        }
                                        propertyValue = ((Method) cached).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int expectedOffset = TextUtils.getOffsetBefore("", 0) + 141;
                                    int expectedRotation = -TextUtils.indexOf("", '0', 0);
                                    int expectedLength = -(byte) KeyEvent.getModifierMetaStateMask();
                                    Object[] decodedExpected = new Object[1];
                                    decodeWith(expectedOffset, expectedRotation, false, expectedLength, "",
                                            decodedExpected);
                                    // equals is called on the returned value, so a null value
                                    // throws NullPointerException. The catch below turns that into
                                    // a mismatch.
                                    matched = propertyValue.equals((String) decodedExpected[0]);
                                    break decided;
                                }
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int propertyOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 186;
                                int propertyRotation = 24 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int propertyLength = KeyEvent.getDeadChar(0, 0) + 28;
                                Object[] decodedProperty = new Object[1];
                                decodeWith(propertyOffset, propertyRotation, false, propertyLength,
                                        "",
                                        decodedProperty);
                                String propertyName = (String) decodedProperty[0];
                                long longValue;
                                try {
                                    Object[] args = {propertyName};
                                    Object cached = ReflectionCache.lookup(-668483483);
                                    if (cached == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int id = (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 6046;
                                        char tag = (char) View.getDefaultSize(0, 0);
                                        int size = 52 - TextUtils.indexOf("", "", 0);
                                        byte keyByte = key[23];
                                        Object[] decodedName = new Object[1];
                                        decodeBytes((byte) (keyByte + 1), keyByte, (byte) 28, decodedName);
                                        cached = ReflectionCache.create(id, tag, size, 1367547137,
                                                (String) decodedName[0], new Class[]{String.class});
                                    }
                                    // The long property value is unboxed from the Long return. A
                                    // null result throws and is caught below as a mismatch.
                                    longValue = (Long) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                long constant = 1179209552;
                                long negativeFactor = -958;
                                long factor = 959;
                                long allOnes = -1;
                                // The long property value, code and a constant are combined into
                                // mixedValue through AND, OR and NOT terms scaled by 959 and -958,
                                // all in 64-bit arithmetic.
                                long notValue = longValue ^ allOnes;
                                long codeValue = code;
                                long notCode = codeValue ^ allOnes;
                                long notConstant = constant ^ allOnes;
                                long mixedValue = factor * ((notConstant | notCode) ^ allOnes | (notValue | codeValue) ^ allOnes
                                        | (constant | codeValue) ^ allOnes) + (-959
                                        * ((constant | longValue) ^ allOnes) + (((notValue | notCode) ^ allOnes
                                        | (notConstant | codeValue) ^ allOnes | (notCode | constant) ^ allOnes)
                                        * factor + (negativeFactor * longValue + negativeFactor * constant))) + 760340455;
                                int myPid = android.os.Process.myPid();
                                int notPid = ~myPid;
                                int myTid = android.os.Process.myTid();
                                // The high 32 bits of mixedValue are masked with an expression
                                // built from the process id, and the low 32 bits with one built
                                // from the thread id. Only when the OR of the two is exactly 1
                                // does the check count as matched.
                                if (((int) (mixedValue >> 32) & (~(myPid | 0x708edb28) | 0x3086cb28) * 49 + ((~(notPid | 0x39c6cf2c)
                                        | 0x708edb28 | ~(0xc63930d3 | myPid)) * -49
                                        + ((~(0x708edb28 | notPid) | 0x9400404) * 98 + 1565299647)) | (int) mixedValue & (~(myTid
                                        | 0xfbfff6ab) | 0x41094001) * 130 + (~(~myTid | 0xfbfff6ab) * 130 - 1684116181))
                                        != 1) {
                                    break mismatch;
                                }
                            } catch (Exception e) {
                                break mismatch;
                            }
                            stateJ = (stateI + 103) % 128;
                            matched = true;
                            break decided;
                        }
                        matched = false;
                    }
                    // 85 is chosen only when matched is true, so this is a plain test of matched.
                    if ((matched ? 85 : 30) == 85) {
                        Object[] matchState = new Object[4];
                        int[] resultCode = new int[1];
                        matchState[0] = resultCode;
                        int[] originalCode = new int[1];
                        matchState[2] = originalCode;
                        matchState[3] = new int[1];
                        originalCode[0] = code;
                        // XOR with 0xa flips bits 1 and 3 of the code. For example, 0x10 becomes
                        // 0x1a.
                        resultCode[0] = code ^ 0xa;
                        matchState[1] = null;
                        int myPid = android.os.Process.myPid();
                        int notPid = ~myPid;
                        // The hash on this path is seeded from the process id rather than from
                        // code.
                        int mixed = MixHash.Impl.mix(~(myPid | 0xad9b9119) | 0x26422a6 | ~(notPid | 0x7677eee6), 988,
                                (~(0xafffb3bf | notPid) | ~(0x7677eee6 | myPid)) * 988 - 1273096856, 16, hashInput);
                        int step = mixed ^ mixed << 13;
                        int step2 = step ^ step >>> 17;
                        ((int[]) matchState[3])[0] = step2 ^ step2 << 5;
                        return matchState;
                    }
                }
                // This is reached when bit 0x20 of flags is set, when the property check did not
                // match, or when the earlier checks chose no other result. The code stays
                // unchanged.
                Object[] defaultState = new Object[4];
                int[] resultCode = new int[1];
                defaultState[0] = resultCode;
                int[] originalCode = new int[1];
                defaultState[2] = originalCode;
                defaultState[3] = new int[1];
                originalCode[0] = code;
                resultCode[0] = code;
                defaultState[1] = null;
                // The hash here is seeded from the JVM's total memory cast to int, so it can
                // differ between calls.
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int mixed = HashUtil.Impl.next(totalMemory | 0xf76c7f9f, 465,
                        (0x70246e9a | ~(0xf7485d0d | totalMemory)) * 930
                        + ((~(totalMemory | 0x70246e9a) | 0xf7485d0d) * -465 + 1056132230), hashInput);
                int step = mixed ^ mixed << 13;
                int step2 = step ^ step >>> 17;
                ((int[]) defaultState[3])[0] = step2 ^ step2 << 5;
                // stateI is advanced only on the default return.
                stateI = (stateJ + 87) % 128;
                return defaultState;
            }
            // This is reached only from the labelled failure block after a failed reflective step.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(thrown), so that statement
        // ends the path.
        throw (T) thrown;
    }
}
