/*
 * Runs a series of runtime environment checks and packs each outcome into a four-slot result
 * array. Helpers rebuild the text those checks need from encoded input. invokeDispatch boxes its
 * two ints, draws four values from MaxMemoryProbe.read() and hands everything to dispatch.
 * dispatch evaluates a HashHelper predicate and either runs checkEnvironment or returns the
 * activityManager of the instance in args[0]. checkEnvironment takes its method, class, file and
 * expected-line text from decryptInto, calls methods found through ReflectionCache, and stops at
 * the first stage that moves the code slot away from the input counter. The static counters
 * stateD, stateE, opIndexA and opIndexB are shared by every call and stepped modulo 128 along the
 * paths taken.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.ActivityManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import hashing.HashHelper;
import scrambling.Scrambler;

/**
 * Instances only carry the services passed to the constructor; every check runs in static methods,
 * so an instance matters only where dispatch reads its activityManager.
 */
public final class DeviceMetricsProvider implements DeviceMetricsSource {
    public final ActivityManager activityManager;
    public final StatFs statFs;

    /**
     * Zero-length character array that decryptInto uses as the starting source for its first
     * character pass.
     */
    public static final char[] emptyChars;
    /**
     * stateD and stateE are shared step counters; each update adds a positive constant to one of
     * them and reduces modulo 128, so both stay in 0..127.
     */
    public static int stateD;
    /**
     * opIndexA and opIndexB are stepped the same way inside decryptInto and dispatch, and the
     * parity of a sum built from them picks between code paths.
     */
    public static int opIndexB;

    public static int opIndexA;

    public static int stateE;

    /**
     * keyBytesI feeds the running sum in decodeString and keyBytesF feeds the method-name builder
     * in checkEnvironment; both are assigned by the static initializer.
     */
    public static byte[] keyBytesI = null;
    public static byte[] keyBytesF = null;

    static {
        // Both key arrays are filled here, before any static method can read them; decodeString
        // and checkEnvironment take their null-key branches only if these calls have not run.
        initKeyI();
        opIndexB = 0;
        opIndexA = 1;
        initKeyF();
        stateD = 0;
        stateE = 1;
        emptyChars = new char[]{};
    }

    /**
     * Stores both references exactly as given, with no null check.
     */
    public DeviceMetricsProvider(ActivityManager activityManager, StatFs statFs) {
        this.activityManager = activityManager;
        this.statFs = statFs;
    }

    /**
     * Decodes an obfuscated string and stores the result in {@code results[0]}.
     */
    public static void decryptInto(String ciphertext, boolean invert, int[] params, Object[] results) {
        // The ciphertext bytes act as a per-position mask, and params must hold at least four
        // entries: start offset, window length, an amount subtracted from each output char, and a
        // left rotation count. The work runs in stages inside the decode block, and any failure
        // leaves that block and is rethrown.
        try {
            // Each call moves opIndexA and opIndexB by fixed steps modulo 128; the parity of the
            // intermediate sum selects the branch taken at that step.
            int stage = opIndexB + 45;
            opIndexA = stage % 128;
            if (stage % 2 == 0) {
                int unused = 10 / 0;
            }
            byte[] data = ciphertext.getBytes("");
            opIndexB = (opIndexA + 37) % 128;
            // A mask byte equal to 1 at a position selects the first per-character method in the
            // chaining stage; any other byte selects the second. The mask must be at least limit
            // bytes long.
            byte[] mask = data;
            CharCursor2 cursor = new CharCursor2();
            int head = params[0];
            int limit = params[1];
            int shift = params[2];
            int rot = params[3];
            // Stage 1 passes every source character through a one-argument static method obtained
            // from ReflectionCache, producing a translated array of the same length.
            char[] source = emptyChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int length = source.length;
                    char[] translated = new char[length];
                    for (int idx = 0; idx < length; idx++) {
                        char current = source[idx];
                        char converted;
                        try {
                            Object[] args = {(int) current};
                            // lookup returns the Method cached under this id, or null. On a miss,
                            // resolve builds the method from key, tag, count, id, name and
                            // parameter types. View.getDefaultSize and Drawable.resolveOpacity
                            // return 0 for these arguments, so key is 5942 and tag is 13918; count
                            // is 52 once uptime is positive.
                            Object method = ReflectionCache.lookup(1048659596);
                            if (method == null) {
                                int key = View.getDefaultSize(0, 0) + 5942;
                                char tag = (char) (13918 - Drawable.resolveOpacity(0, 0));
                                long uptime = SystemClock.uptimeMillis();
                                int count = 53 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                method = ReflectionCache.resolve(key, tag, count, -1222272024,
                                        decodeString(minusOne, zero, zero), new Class[]{int.class});
                            }
                            // Invoking with a null receiver requires the resolved method to be
                            // static; its boxed Character result is unboxed into converted.
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure, including an InvocationTargetException that wraps an
                            // error thrown by the invoked method, leaves the decode block and is
                            // rethrown after it.
                            failure = e;
                            break decode;
                        }
                        translated[idx] = converted;
                    }
                    source = translated;
                }
                // Stage 2 keeps limit characters starting at head; arraycopy throws if head plus
                // limit runs past the translated array.
                char[] buffer = new char[limit];
                System.arraycopy(source, head, buffer, 0, limit);
                // Stage 3 walks the window once. It feeds each character, together with the
                // previous output character, to one of two two-argument methods. This chains the
                // output, so changing one character alters how every later one decodes.
                if (mask != null) {
                    char[] toggled = new char[limit];
                    // previous starts at '\0', so the first position is combined with zero.
                    cursor.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.position;
                        if (position >= limit) {
                            buffer = toggled;
                            break;
                        }
                        if (mask[position] == 1) {
                            opIndexB = (opIndexA + 71) % 128;
                            char current = buffer[position];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(787141208);
                                if (method == null) {
                                    // TextUtils.lastIndexOf on an empty string gives -1 and
                                    // getTrimmedLength("") gives 0, so key is 4633 and tag is
                                    // 39355 here.
                                    int key = 4632 - TextUtils.lastIndexOf("", '0');
                                    char tag = (char) (TextUtils.getTrimmedLength("") + 39355);
                                    int count = 51 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    String name = decodeString(minusOne, zero, (byte) (zero + 1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = ReflectionCache.resolve(key, tag, count, -1488056516, name, types);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            toggled[position] = converted;
                        } else {
                            char current = buffer[position];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(1357192195);
                                if (method == null) {
                                    // getCapsMode with a zero mode mask returns 0, so key is 6511
                                    // here.
                                    int key = TextUtils.getCapsMode("", 0, 0) + 6511;
                                    char tag = (char) Drawable.resolveOpacity(0, 0);
                                    int count = 52 - (android.os.Process.myTid() >> 22);
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    String name = decodeString(minusOne, zero, (byte) (zero + 2));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = ReflectionCache.resolve(key, tag, count, -650002073, name, types);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            toggled[position] = converted;
                        }
                        // previous is read from the output just written, before the cursor moves,
                        // so the next position is combined with this result.
                        previous = toggled[cursor.position];
                        // The cursor is advanced by a reflected static method that receives the
                        // same cursor in both arguments. The loop ends only once that call has
                        // moved position to limit or beyond.
                        try {
                            Object[] cursorArgs = new Object[2];
                            cursorArgs[1] = cursor;
                            cursorArgs[0] = cursor;
                            Object cursorMethod = ReflectionCache.lookup(-440389350);
                            if (cursorMethod == null) {
                                int key = 959 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                cursorMethod = ReflectionCache.resolve(key,
                                        (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                        Color.blue(0) + 60, 1818553470, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) cursorMethod).invoke(null, cursorArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Stage 4 sets index to 0 on every branch so that the reversal below starts from
                // the first character.
                int index;
                if (rot > 0) {
                    int stageB = opIndexA + 17;
                    opIndexB = stageB % 128;
                    if (stageB % 2 != 0) {
                        char[] temp = new char[limit];
                        index = 0;
                        System.arraycopy(buffer, 0, temp, 0, limit);
                        System.arraycopy(temp, 1, buffer, limit >> rot, rot);
                        System.arraycopy(temp, rot, buffer, 0, limit << rot);
                    } else {
                        index = 0;
                        char[] temp = new char[limit];
                        System.arraycopy(buffer, 0, temp, 0, limit);
                        // Rotates left by rot. With limit 5, rot 2 and abcde, temp[0..2) goes to
                        // buffer[3..5) and temp[2..5) goes to buffer[0..3), giving cdeab. rot must
                        // not exceed limit.
                        int tail = limit - rot;
                        System.arraycopy(temp, 0, buffer, tail, rot);
                        System.arraycopy(temp, rot, buffer, 0, tail);
                    }
                } else {
                    index = 0;
                }
                // Stage 5 runs only when invert is set. On the odd-selector path swapped[i] takes
                // buffer[limit - i - 1], so abc becomes cba.
                if (invert) {
                    char[] swapped = new char[limit];
                    while (true) {
                        cursor.position = index;
                        index = cursor.position;
                        if (index >= limit) {
                            break;
                        }
                        int selector = opIndexB + 61;
                        opIndexA = selector % 128;
                        if (selector % 2 == 0) {
                            swapped[index] = buffer[limit + index];
                            continue;
                        }
                        swapped[index] = buffer[limit - index - 1];
                        index++;
                    }
                    buffer = swapped;
                }
                // Stage 6 subtracts params[2] from every character with char arithmetic, which
                // wraps modulo 65536; with a shift of 3, d becomes a.
                if (shift > 0) {
                    cursor.position = 0;
                    opIndexA = (opIndexB + 119) % 128;
                    while (true) {
                        int position = cursor.position;
                        if (position >= limit) {
                            break;
                        }
                        opIndexB = (opIndexA + 1) % 128;
                        buffer[position] -= params[2];
                        position++;
                        cursor.position = position;
                    }
                }
                // Only a run through all stages reaches this line. The single result goes in
                // results[0], so callers pass a one-element holder and read it back.
                results[0] = new String(buffer);
                return;
            }
            // The cause is rethrown in preference to its wrapper, so callers see the error raised
            // by the invoked method itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable escape even though this method declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one char per byte. The first byte is start2 + 99; each later byte is the previous
     * value plus keyBytesI at an index that starts at length + 5 and rises by one. The output has
     * 1 - 2 * start bytes, so start 0 yields a single byte and never reads the key.
     */
    public static String decodeString(byte length, short start, short start2) {
        int doubled = start * 2;
        int index = length + 4;
        int value = start2 + 99;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        byte[] key = keyBytesI;
        int position = -1;
        // With no key array, the first byte also adds length + 4 to start2 + 99.
        if (key == null) {
            position = -1;
            value = index + value;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff) with a zero high
                // byte.
                return new String(bytes, 0);
            }
            value = key[index] + value;
        }
    }

    /**
     * Assigns an empty array; it runs once, from the static initializer.
     */
    public static void initKeyF() {
        keyBytesF = new byte[]{};
    }

    public static void initKeyI() {
        keyBytesI = new byte[]{};
    }

    /**
     * Boxes start and cap as the dispatch arguments. Java evaluates arguments left to right, so
     * the four MaxMemoryProbe.read() results become caps, probe, state and salt in that order.
     * seed is 2045851499 and delta is its negation.
     */
    public static Object[] invokeDispatch(int start, int cap) {
        Object[] args = {start, cap};
        int first = MaxMemoryProbe.read();
        int second = MaxMemoryProbe.read();
        return (Object[]) dispatch(args, MaxMemoryProbe.read(), second, first, 2045851499, MaxMemoryProbe.read(), -2045851499);
    }

    /**
     * Combines caps, seed and delta into three bitwise terms. These terms, together with state,
     * probe and salt, feed HashHelper.mix and HashHelper.choose. Any choose result other than 1
     * routes to checkEnvironment(args); a result of 1 treats args[0] as an instance and returns
     * its activityManager.
     */
    public static Object dispatch(Object[] args, int state, int probe, int caps, int seed, int salt, int delta) {
        int notDelta = ~delta;
        int notCaps = ~caps;
        // By De Morgan, bothOrNotDelta is (seed & caps) | ~delta, neitherOrDeltaCaps is ~(caps |
        // seed) | (delta & caps), and capsOnly is caps & ~delta & ~seed.
        int bothOrNotDelta = ~(~seed | notCaps) | notDelta;
        int neitherOrDeltaCaps = ~(caps | seed) | ~(notDelta | notCaps);
        int capsOnly = ~(notCaps | delta | seed);
        int mixed = HashHelper.mix(salt, 9035316, -194346734 * state + (delta + seed + probe));
        Object result;
        if (HashHelper.choose(mixed, 168099840,
                salt * 107475828 + (state * -1060063438 + (probe * 1174986385
                + (capsOnly * 213 + (neitherOrDeltaCaps * 213 + (bothOrNotDelta * -213 + (seed * 1174986598 + (delta * 1174986172 + 1294669563))))))),
                40566784,
                -1774911488 * mixed + (1456996352 * salt + (1190920192 * state + (-1139933184 * probe + (-352114683 * capsOnly
                + (neitherOrDeltaCaps * -352114683 + (352114683 * bothOrNotDelta + (-1492047866 * seed + (-787818500 * delta - 443744256))))))))) != 1) {
            result = checkEnvironment(args);
        } else {
            DeviceMetricsProvider source = (DeviceMetricsProvider) args[0];
            int current = stateE;
            // ((c | 3) << 1) - (c ^ 3) equals c + 3, because a + b = 2(a | b) - (a ^ b); with
            // stateE at 1 this gives 6 - 2 = 4. The following update adds 0x51 in the same way,
            // using (x ^ k) + ((x & k) << 1).
            int next = (((current | 3) << 1) - (current ^ 3)) % 128;
            stateD = next;
            result = source.activityManager;
            int following = (next ^ 0x51) + ((next & 0x51) << 1);
            stateE = following % 128;
            if (following % 2 == 0) {
                throw null;
            }
        }
        return result;
    }

    /**
     * Runs the environment checks. The result holds a code, an optional line read from a file,
     * the original counter and a mixed value.
     */
    public static Object checkEnvironment(Object[] args) {
        // args[0] is the counter and args[1] the mask. Each result's slot 0 is the counter XORed
        // with a flag: 0 when a stage passes, 1 when a reflected check returns true, 2 when stage
        // 1 is cut short by an exception, 10 from the reflected long test, 20 from the file test.
        // A caller recovers the flag as slot0 ^ counter.
        try {
            int counter = ((Number) args[0]).intValue();
            int mask = ((Number) args[1]).intValue();
            Object[] result;
            computed: {
                failed: {
                    String[] methodNames;
                    int check;
                    try {
                        // Both method names come from decryptInto; any exception here jumps
                        // straight to the flag-2 result.
                        int[] firstParams = {};
                        methodNames = new String[2];
                        Object[] firstHolder = new Object[1];
                        decryptInto("", true, firstParams, firstHolder);
                        methodNames[0] = (String) firstHolder[0];
                        int[] secondParams = {};
                        Object[] secondHolder = new Object[1];
                        decryptInto("", false, secondParams, secondHolder);
                        methodNames[1] = (String) secondHolder[0];
                        check = 0;
                    } catch (Exception e) {
                        break failed;
                    }
                    // Stage 1 loop: check indexes methodNames. Each pass calls the named static
                    // no-argument method on a decoded class, and moves to the next name only when
                    // that call returns false.
                    while (true) {
                        pending: {
                            int combined;
                            try {
                                // Once both calls have returned false, the pass result keeps slot
                                // 0 equal to counter and fills slot 3 from the total heap size and
                                // mask.
                                if (check < 2) {
                                    break pending;
                                }
                                result = new Object[4];
                                int[] codeSlot = new int[1];
                                result[0] = codeSlot;
                                int[] counterSlot = new int[1];
                                result[2] = counterSlot;
                                result[3] = new int[1];
                                counterSlot[0] = counter;
                                codeSlot[0] = counter;
                                result[1] = null;
                                // totalMemory is truncated to int before mixing.
                                int memory = (int) Runtime.getRuntime().totalMemory();
                                combined = Scrambler.combine(memory | 0xd9f57f9f, 465,
                                        (0x51717f1b | ~(0xd8956d8e | memory)) * 930
                                        + ((~(memory | 0x51717f1b) | 0xd8956d8e) * -465 + 33051189), mask);
                            } catch (Exception e) {
                                // Any exception while building the pass result exits the loop and
                                // lands on the flag-2 result.
                                break;
                            }
                            // These three lines apply one xorshift32 step: x ^= x << 13, x ^= x
                            // >>> 17, x ^= x << 5. Both (a | b) & ~(a & b) and ~a & b | ~b & a
                            // equal a ^ b. Every result's slot 3 ends with this same step.
                            int afterShift13 = combined ^ combined << 13;
                            int right17 = afterShift13 >>> 17;
                            int afterShift17 = (afterShift13 | right17) & ~(afterShift13 & right17);
                            int left5 = afterShift17 << 5;
                            int afterShift5 = ~afterShift17 & left5 | ~left5 & afterShift17;
                            Object slot = result[3];
                            try {
                                ((int[]) slot)[0] = afterShift5;
                                break computed;
                            } catch (Exception e) {
                                break;
                            }
                        }
                        int current = stateE;
                        // (x ^ 0x45) + ((x & 0x45) << 1) is x + 0x45, reduced modulo 128.
                        stateD = ((current ^ 0x45) + ((current & 0x45) << 1)) % 128;
                        try {
                            String methodName = methodNames[check];
                            int[] params = {};
                            Object[] holder = new Object[1];
                            decryptInto("", false, params, holder);
                            Class<?> target = Class.forName((String) holder[0]);
                            // getMethod with a null array finds the no-argument method. Unboxing
                            // the Boolean result means a null return throws, and that exception
                            // also ends at the flag-2 result.
                            if (!(Boolean) target.getMethod(methodName, null).invoke(target, null)) {
                                check++;
                                continue;
                            }
                        } catch (Exception e) {
                            break;
                        }
                        stateD = (stateE + 99) % 128;
                        // counter ^ 1 marks that a reflected check returned true; slot 3 is then
                        // seeded from the process uid.
                        int flipped = counter ^ 1;
                        int combined;
                        try {
                            result = new Object[4];
                            int[] codeSlot = new int[1];
                            result[0] = codeSlot;
                            int[] counterSlot = new int[1];
                            result[2] = counterSlot;
                            result[3] = new int[1];
                            counterSlot[0] = counter;
                            codeSlot[0] = flipped;
                            result[1] = null;
                            int notUid = ~android.os.Process.myUid();
                            combined = Scrambler.combine(~(notUid | 0xb6d30ace) | 0x4000e120, 933,
                                    (~(0xd050e3a4 | notUid) | 0xb6d30ace) * -933 - 1858810466, -208065772);
                        } catch (Exception e) {
                            break;
                        }
                        // (x ^ 16) + ((x & 16) << 1) is x + 16.
                        int base = (combined ^ 0x10) + ((combined & 0x10) << 1);
                        int probe = MaxMemoryProbe.read();
                        int weightedBase = base * -665;
                        int weightedMask = -(-(mask * 334));
                        // (a & b) + (a | b) equals a + b, so weightedSum is -665 * base + 334 *
                        // mask.
                        int weightedSum = (weightedBase & weightedMask) + (weightedBase | weightedMask);
                        int notBase = ~base;
                        int weightedNotBase = notBase * -333;
                        // 2(a | b) - (a ^ b) is a + b, so this adds weightedNotBase to
                        // weightedSum.
                        int sumWithNotBase = ((weightedSum | weightedNotBase) << 1) - (weightedNotBase ^ weightedSum);
                        int notProbe = ~probe;
                        // This term reduces to base & probe. Each pattern of the form a ^ b | a &
                        // b in this block is simply a | b.
                        int norBaseProbe = ~(notBase ^ notProbe | notBase & notProbe);
                        int norMaskProbe = ~(mask | probe);
                        int norTerm = (norBaseProbe ^ norMaskProbe | norMaskProbe & norBaseProbe) * 333;
                        int probeOnlyBase = ~(probe | notBase);
                        int norNotProbeMask = ~(notProbe ^ mask | notProbe & mask);
                        int value = (probeOnlyBase & norNotProbeMask | probeOnlyBase ^ norNotProbeMask) * 333
                                + ((sumWithNotBase ^ norTerm) + ((norTerm & sumWithNotBase) << 1));
                        int left13 = value << 13;
                        int afterShift13 = (value | left13) & ~(value & left13);
                        int right17 = afterShift13 >>> 17;
                        int afterShift17 = (afterShift13 | right17) & ~(afterShift13 & right17);
                        int left5 = afterShift17 << 5;
                        int afterShift5 = (afterShift17 | left5) & ~(afterShift17 & left5);
                        try {
                            ((int[]) result[3])[0] = afterShift5;
                        } catch (Exception e) {
                            break;
                        }
                        int latest = stateD;
                        // stateE becomes stateD + 0x2f, modulo 128.
                        stateE = ((latest ^ 0x2f) + ((latest & 0x2f) << 1)) % 128;
                        break computed;
                    }
                }
                // Every exit from stage 1 other than the computed label lands here. Slot 0 becomes
                // counter ^ 2, since ~(c & 2) & (c | 2) is c ^ 2. Slot 3 mixes elapsedRealtime
                // with mask and counter before the xorshift step.
                result = new Object[4];
                int[] codeSlot = new int[1];
                result[0] = codeSlot;
                int[] counterSlot = new int[1];
                result[2] = counterSlot;
                result[3] = new int[1];
                counterSlot[0] = counter;
                codeSlot[0] = ~(counter & 2) & (counter | 2);
                result[1] = null;
                // elapsedRealtime is truncated to int, so only its low 32 bits take part.
                int clock = (int) SystemClock.elapsedRealtime();
                int seedValue = (~(clock | 0xbf2e1fbf) | 0x200a0800) * 366 + ((~(0xb32e0b19 | clock) | 0x2c0a1ca6) * -366 - 1594255648);
                // (a & 16) + (a | 16) is a + 16.
                int base = (seedValue & 0x10) + (seedValue | 0x10);
                int weightedSum = mask * 868 + base * 868;
                int notBase = ~base;
                int notCounter = ~counter;
                int norBaseCounter = ~(notBase ^ notCounter | notBase & notCounter);
                int notMask = ~mask;
                int norMaskCounter = ~(notMask ^ notCounter | notMask & notCounter);
                int norTerm = -(-((norBaseCounter ^ norMaskCounter | norMaskCounter & norBaseCounter) * -867));
                int sumWithNor = (weightedSum ^ norTerm) + ((norTerm & weightedSum) << 1);
                int orBaseMask = notBase ^ notMask | notBase & notMask;
                int norBaseMask = ~orBaseMask;
                int norNotBaseCounter = ~(notBase ^ counter | notBase & counter);
                int orNors = norBaseMask ^ norNotBaseCounter | norNotBaseCounter & norBaseMask;
                int norNotMaskCounter = ~(notMask ^ counter | notMask & counter);
                int doubledTerm = -(-((orNors ^ norNotMaskCounter | orNors & norNotMaskCounter) * -1734));
                int sumWithDoubled = (sumWithNor & doubledTerm) + (doubledTerm | sumWithNor);
                int norOrCounter = ~(orBaseMask & notCounter | orBaseMask ^ notCounter);
                int norBaseMaskCounter = ~(notBase & mask | notBase ^ mask | counter);
                int orCounterTerms = norBaseMaskCounter & norOrCounter | norOrCounter ^ norBaseMaskCounter;
                int norMaskBaseCounter = ~(notMask ^ base | base & notMask | counter);
                int counterTerm = (orCounterTerms & norMaskBaseCounter | orCounterTerms ^ norMaskBaseCounter) * 867;
                int value = (sumWithDoubled ^ counterTerm) + ((counterTerm & sumWithDoubled) << 1);
                int left13 = value << 13;
                int afterShift13 = (left13 | value) & ~(value & left13);
                int right17 = afterShift13 >>> 17;
                int afterShift17 = (afterShift13 | right17) & ~(afterShift13 & right17);
                int left5 = afterShift17 << 5;
                ((int[]) result[3])[0] = ~afterShift17 & left5 | ~left5 & afterShift17;
            }
            // A slot 0 that differs from counter means stage 1 flagged something, so that result
            // is returned and the later stages never run.
            if (counter != ((int[]) result[0])[0]) {
                return result;
            }
            long reflectedValue;
            try {
                // Stage 2 reads a long from a no-argument static method resolved through
                // ReflectionCache. On a miss, its four-byte name is built here: each next byte is
                // the previous value minus keyBytesF at a rising index, plus 6.
                Object method = ReflectionCache.lookup(1793141623);
                if (method == null) {
                    int key = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6357;
                    char tag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int count = (android.os.Process.myTid() >> 22) + 51;
                    byte zero = (byte) 0;
                    Object[] nameHolder = new Object[1];
                    int value = 99 - zero * 4;
                    int index = 4 - zero * 3;
                    int quad = zero * 4;
                    byte[] bytes = new byte[4 - quad];
                    int last = 3 - quad;
                    int position = -1;
                    byte[] keyBytes = keyBytesF;
                    if (keyBytes == null) {
                        value = value + -index + 6;
                        index++;
                    }
                    while (true) {
                        position++;
                        bytes[position] = (byte) value;
                        if (position == last) {
                            nameHolder[0] = new String(bytes, 0);
                            method = ReflectionCache.resolve(key, tag, count, -481954285, (String) nameHolder[0], new Class[0]);
                            break;
                        }
                        value = value + -keyBytes[index] + 6;
                        index++;
                    }
                }
                reflectedValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Unlike stage 1, a failure here is not turned into a flag. The cause, when
                // present, is rethrown and escapes through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long constant = 469151629;
            int clock = (int) SystemClock.elapsedRealtime();
            long weight = -751;
            long allBits = -1;
            long notConstant = constant ^ allBits;
            long notValue = reflectedValue ^ allBits;
            long clockValue = clock;
            long notConstantOrValue = notConstant | reflectedValue;
            // mixed combines the reflected long, elapsedRealtime and a constant through bitwise
            // terms weighted by 752, 1504 and -751. It is then split into a high word masked by a
            // uid-derived value and a low word masked by a maxMemory-derived value.
            long mixed = 752 * (notConstantOrValue ^ allBits | (notValue | constant) ^ allBits) + (-1504 * ((clockValue | notConstantOrValue) ^ allBits)
                    + (1504 * ((notConstant | notValue) ^ allBits | (notConstant | clockValue) ^ allBits) + (weight * reflectedValue + weight * constant))) + -717163190;
            int uid = android.os.Process.myUid();
            int notUid = ~uid;
            int high = (int) (mixed >> 32) & (~(uid | 0x9978dd13) | 0x24012084) * 464 + ((0x67cfa7ec | uid) * -464
                    + ((~(notUid | 0x9978dd13) | (~(0x43ce8768 | notUid) | 0x24012084)) * 464 + 1729132138));
            int maxMemory = (int) Runtime.getRuntime().maxMemory();
            int low = (int) mixed & ~(maxMemory | 0xcf7ded75) * 283 + ((~(0x876de875 | maxMemory) | 0x48100500) * -283 + 1410019669);
            Object[] probeResult;
            // high & low | high ^ low is high | low, so this branch runs only when the OR of the
            // two words is exactly 1.
            if ((high & low | high ^ low) == 1) {
                int current = stateE;
                stateD = (((current | 0xf) << 1) - (current ^ 0xf)) % 128;
                probeResult = new Object[4];
                int[] codeSlot = new int[1];
                probeResult[0] = codeSlot;
                int[] counterSlot = new int[1];
                probeResult[2] = counterSlot;
                probeResult[3] = new int[1];
                counterSlot[0] = counter;
                // counter & ~0xa | ~counter & 0xa is counter ^ 10, the stage 2 flag.
                codeSlot[0] = counter & ~0xa | ~counter & 0xa;
                probeResult[1] = null;
                int seed = HashHelper.seed();
                // Seeds slot 3 from HashHelper.seed(), MaxMemoryProbe.read() and mask.
                int base = (seed | 0xfff3ebdf) * 591 + ((~(~seed | 0xfff3ebdf) | 0x87300293) * -591 - 1399555304);
                int probe = MaxMemoryProbe.read();
                int scaled = base * -55;
                int notProbe = ~probe;
                int norBaseProbe = ~(base & notProbe | notProbe ^ base);
                int offset = -(-(~(base ^ 0x10 | base & 0x10) * -56
                        + ((0xfffffc90 ^ scaled) + ((scaled & ~0x36f) << 1) - ~((~(probe | 0x10) | base) * 56) - 1)
                        - ~-(-((norBaseProbe & 0x10 | norBaseProbe ^ 0x10) * 56)) - 1));
                int value = (mask ^ offset) + ((mask & offset) << 1);
                int afterShift13 = value << 13 ^ value;
                int right17 = afterShift13 >>> 17;
                int afterShift17 = (afterShift13 | right17) & ~(afterShift13 & right17);
                int left5 = afterShift17 << 5;
                ((int[]) probeResult[3])[0] = (afterShift17 | left5) & ~(afterShift17 & left5);
                stateD = (stateE + 59) % 128;
            } else {
                probeResult = new Object[4];
                int[] codeSlot = new int[1];
                probeResult[0] = codeSlot;
                int[] counterSlot = new int[1];
                probeResult[2] = counterSlot;
                probeResult[3] = new int[1];
                counterSlot[0] = counter;
                // The stage passes, so slot 0 keeps counter and slot 3 is derived from totalMemory
                // and mask.
                codeSlot[0] = counter;
                probeResult[1] = null;
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int notTotal = ~totalMemory;
                int base = (~(totalMemory | 0xfa6095a3) | 0x11c2210 | ~(notTotal | 0x77bfef7c)) * 521
                        + ((0x733ca730 | totalMemory) * 521 + ((~(notTotal | 0x733ca730) | 0x59f6a5c) * -1042 + 1675314712));
                int scaled = -(-(base * -448));
                int zeroTerm = ~(0xffffffff ^ base | base);
                int notBase = ~base;
                int orTerm = -(-((~(notBase | counter) | zeroTerm) * 449));
                int notCounter = ~counter;
                int norTerm = ~(notBase & notCounter | notBase ^ notCounter);
                int offset = -(-((scaled & orTerm) + (scaled | orTerm) - ~(zeroTerm * -1347) - 1
                        - ~-(-((norTerm & zeroTerm | zeroTerm ^ norTerm) * 449)) - 1));
                int value = (mask & offset) + (mask | offset);
                int left13 = value << 13;
                int afterShift13 = (left13 | value) & ~(value & left13);
                int right17 = afterShift13 >>> 17;
                int afterShift17 = (afterShift13 | right17) & ~(afterShift13 & right17);
                int left5 = afterShift17 << 5;
                ((int[]) probeResult[3])[0] = ~afterShift17 & left5 | ~left5 & afterShift17;
            }
            // Stage 2 flagged, so stateE steps by 29 and this result is returned.
            if (counter != ((int[]) probeResult[0])[0]) {
                stateE = (stateD + 29) % 128;
                return probeResult;
            }
            String line;
            // Stage 3, first read. line keeps the file's first line only when the file is
            // readable, that line is non-null, and it differs from the expected decoded text. A
            // match, an unreadable file or any exception all end with line set to null.
            lineRead: {
                int xorPart;
                int andPart;
                updated: {
                    unreadable: {
                        readFailed: {
                            try {
                                int[] params = {};
                                Object[] holder = new Object[1];
                                decryptInto("", true, params, holder);
                                File file = new File((String) holder[0]);
                                // An unreadable file moves stateE to stateD + 0xf.
                                if (!file.canRead()) {
                                    break unreadable;
                                }
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                boolean equals;
                                try {
                                    line = bufferedReader.readLine();
                                    int[] expectedParams = {};
                                    Object[] expectedHolder = new Object[1];
                                    decryptInto("", false, expectedParams, expectedHolder);
                                    equals = line.equals((String) expectedHolder[0]);
                                } catch (Throwable e) {
                                    // Both readers are closed before the exception is rethrown, so
                                    // the file handle is released on this path too.
                                    reader.close();
                                    bufferedReader.close();
                                    throw e;
                                }
                                if (!equals) {
                                    reader.close();
                                    bufferedReader.close();
                                    break lineRead;
                                }
                                reader.close();
                                bufferedReader.close();
                            } catch (Exception e) {
                                break readFailed;
                            }
                            // A matching line passes through this update and then through the 0x59
                            // update below, the same as a read failure.
                            int current = stateD;
                            stateE = (((current | 0x2d) << 1) - (current ^ 0x2d)) % 128;
                        }
                        int current = stateD;
                        xorPart = current ^ 0x59;
                        andPart = current & 0x59;
                        break updated;
                    }
                    int current = stateD;
                    xorPart = current ^ 0xf;
                    andPart = current & 0xf;
                }
                // (x ^ k) + ((x & k) << 1) is x + k, so stateE becomes stateD plus 0x59 or 0xf.
                stateE = (xorPart + (andPart << 1)) % 128;
                line = null;
            }
            boolean lineMatches;
            // A second read of the decoded path. lineMatches is true only when the file is
            // readable and its first line equals the expected text; any exception counts as no
            // match.
            try {
                int[] params = {};
                Object[] holder = new Object[1];
                decryptInto("", true, params, holder);
                File file = new File((String) holder[0]);
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String firstLine = bufferedReader.readLine();
                        int[] expectedParams = {};
                        Object[] expectedHolder = new Object[1];
                        decryptInto("", false, expectedParams, expectedHolder);
                        lineMatches = firstLine.equals((String) expectedHolder[0]);
                    } finally {
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    lineMatches = false;
                }
            } catch (Exception e) {
                lineMatches = false;
            }
            if (lineMatches) {
                boolean otherLineMatches;
                matched: {
                    notMatched: {
                        try {
                            int[] params = {};
                            Object[] holder = new Object[1];
                            decryptInto("", false, params, holder);
                            File file = new File((String) holder[0]);
                            // The ternary yields 48 exactly when the file is readable, so this
                            // tests canRead() through two constants.
                            if ((!file.canRead() ? 22 : 48) == 48) {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    String firstLine = bufferedReader.readLine();
                                    int[] expectedParams = {};
                                    Object[] expectedHolder = new Object[1];
                                    decryptInto("", false, expectedParams, expectedHolder);
                                    otherLineMatches = firstLine.equals((String) expectedHolder[0]);
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                                break matched;
                            }
                        } catch (Exception e) {
                            break notMatched;
                        }
                        // An unreadable file steps stateD and falls through to a false result, the
                        // same outcome as an exception.
                        stateD = (stateE + 107) % 128;
                    }
                    otherLineMatches = false;
                }
                // A code of counter ^ 0x14 (20), with the kept line in slot 1, is returned only
                // when both later reads matched and the first read left line non-null. Otherwise
                // control reaches the default result.
                if (otherLineMatches) {
                    int next = (stateE + 35) % 128;
                    stateD = next;
                    if (line != null) {
                        stateE = (((next | 0x57) << 1) - (next ^ 0x57)) % 128;
                        Object[] lineResult = new Object[4];
                        int[] codeSlot = new int[1];
                        lineResult[0] = codeSlot;
                        int[] counterSlot = new int[1];
                        lineResult[2] = counterSlot;
                        lineResult[3] = new int[1];
                        counterSlot[0] = counter;
                        codeSlot[0] = counter ^ 0x14;
                        lineResult[1] = line;
                        // Slot 3 mixes HashHelper.derive, Scrambler.combine,
                        // MaxMemoryProbe.read(), mask and counter, then applies the xorshift step.
                        int notDerived = ~HashHelper.derive(1594892160);
                        int combined = Scrambler.combine(~(0xe547ad02 | notDerived) | 0x1a20128d | ~(0xa1dc4170 | notDerived), 184,
                                (~(notDerived | 0xbbfc53fd) | ~(0xff67bf8f | notDerived)) * -184 - 1699777300, 387925832);
                        int probe = MaxMemoryProbe.read();
                        int scaled = -(-(combined * 53));
                        int notProbe = ~probe;
                        int notProbeOr16 = notProbe ^ 0x10 | notProbe & 0x10;
                        int partial = ~(notProbeOr16 | combined) * 52 + ((~0x32f & scaled) + (scaled | 0xfffffcd0));
                        int notCombined = ~combined;
                        int norCombinedProbe = ~(notCombined | notProbe);
                        int norCombined16 = ~(notCombined & 0x10 | notCombined ^ 0x10);
                        int orNors = norCombined16 & norCombinedProbe | norCombinedProbe ^ norCombined16;
                        int norProbe16 = ~notProbeOr16;
                        int negativeTerm = -(-((norProbe16 & orNors | orNors ^ norProbe16) * -52));
                        int probeTerm = ~(notProbe & ~0x10 | 0xffffffef ^ notProbe);
                        int combinedTerm = ~(combined & ~0x10 | 0xffffffef ^ combined);
                        int base = (combinedTerm & probeTerm | probeTerm ^ combinedTerm) * 52
                                + ((partial ^ negativeTerm) + ((negativeTerm & partial) << 1));
                        int scaledBase = base * 567;
                        int scaledMask = -(-(mask * -565));
                        int sum = (scaledBase & scaledMask) + (scaledBase | scaledMask);
                        int notBase = ~base;
                        int norTerm = -(-((~(notBase ^ mask | notBase & mask) | ~(notBase ^ counter | notBase & counter)) * -566));
                        int notMask = ~mask;
                        int orBaseMask = notBase ^ notMask | notBase & notMask;
                        int value = ~(orBaseMask & counter | orBaseMask ^ counter) * 566
                                + (((sum | norTerm) << 1) - (norTerm ^ sum) - ~-(-(~(base & notMask | notMask ^ base) * 566)) - 1);
                        int left13 = value << 13;
                        int afterShift13 = ~value & left13 | ~left13 & value;
                        int right17 = afterShift13 >>> 17;
                        int afterShift17 = (afterShift13 | right17) & ~(afterShift13 & right17);
                        int left5 = afterShift17 << 5;
                        ((int[]) lineResult[3])[0] = (afterShift17 | left5) & ~(afterShift17 & left5);
                        return lineResult;
                    }
                }
            }
            // Every stage passed, so the default result keeps slot 0 equal to counter, has no
            // line, and seeds slot 3 from the process id, counter and mask.
            Object[] defaultResult = new Object[4];
            int[] codeSlot = new int[1];
            defaultResult[0] = codeSlot;
            int[] counterSlot = new int[1];
            defaultResult[2] = counterSlot;
            defaultResult[3] = new int[1];
            counterSlot[0] = counter;
            codeSlot[0] = counter;
            defaultResult[1] = null;
            int pidMask = ~android.os.Process.myPid() | 0x390695fd;
            int base = (~pidMask | 0x3904118d) * 495 + (pidMask * 495 + 972956632);
            int notBase = ~base;
            int notCounter = ~counter;
            int norBaseCounter = ~(notBase ^ notCounter | notBase & notCounter);
            int doubleNotBase = ~notBase;
            int orTerm = norBaseCounter & doubleNotBase | norBaseCounter ^ doubleNotBase;
            int doubleNotCounter = ~notCounter;
            // counter | ~counter is -1 for every counter.
            int allOnes = counter | ~counter;
            int combined = Scrambler.combine(doubleNotBase | notCounter, 464,
                    base * -463 - ~-(-((orTerm & doubleNotCounter | orTerm ^ doubleNotCounter) * 464)) - 1
                    - ~-(-((notBase & allOnes | allOnes ^ notBase) * -464)) - 1,
                    mask);
            int left13 = combined << 13;
            int afterShift13 = (combined | left13) & ~(combined & left13);
            int afterShift17 = afterShift13 ^ afterShift13 >>> 17;
            int left5 = afterShift17 << 5;
            ((int[]) defaultResult[3])[0] = (afterShift17 | left5) & ~(afterShift17 & left5);
            return defaultResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, is thrown unchanged
     * without a throws clause at call sites. The RuntimeException return type only lets callers
     * write throw sneakyThrow(t); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
