/*
 * Runs reflective environment probes and a permission check, and reports each probe's outcome as a
 * four-slot Object array. setPivotYN16904 and g pack their inputs into an array and pass it to f.
 * f uses a Z1.d_2 test to choose between checking a permission on the stored Context and running
 * b. b decodes class names, method names and file paths with d and e, calls the decoded static
 * methods, and reads and compares the first lines of files. The outcome that ends the checks is
 * recorded by XOR-ing 1, 2, 0xa or 0x14 into the caller's offset, which stays unchanged when
 * nothing fires. c hands a T built on this instance to a reflectively obtained method and turns
 * its result into a List, while the static counters g, h, d and e are stepped modulo 128 and their
 * parity picks between code paths.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class T9586V28869 {
    /**
     * Byte table read by e, assigned by h() from the static initializer.
     */
    public static byte[] f = null;
    /**
     * Byte table read by a, assigned by i() as the very first step of the static initializer.
     */
    public static byte[] i = null;
    /**
     * Counter pair g and h, used only by d: each pass sets g = (h + 9) % 128 or h = (g + 73) %
     * 128, and the parity of the sum picks a branch.
     */
    public static int g;
    public static int h;
    /**
     * Counter pair d and e, stepped from each other modulo 128 across b, c, f and g. The steps are
     * written as ((x | k) << 1) - (x ^ k), (x & k) + (x | k) or (x ^ k) + ((x & k) << 1), and each
     * of these equals x + k. So the first update in b is simply d = (e + 0x15) % 128.
     */
    public static int d;
    public static int e;
    /**
     * Character table that d indexes at xorKey - index or xorKey + index, depending on the parity
     * of the g/h counter step.
     */
    public static final char[] b;
    /**
     * Long key that d passes as the third argument of the mixer method for every character it
     * builds.
     */
    public static final long c;
    /**
     * Context against which f's permission branch runs checkSelfPermission; it is set once, by the
     * constructor.
     */
    public final Context a;

    static {
        // Table i is assigned before the counters g and h are reset, and table f before d and e.
        // Both byte tables are therefore in place by the time the initializer finishes.
        i();
        g = 0;
        h = 1;
        h();
        d = 0;
        e = 1;
        b = new char[]{};
        c = 7465215174661546175L;
    }

    /**
     * Keeps the context that f's permission branch checks against; nothing else here reads it.
     */
    public T9586V28869(Context context) {
        this.a = context;
    }

    // Builds a string from the byte table i.
    public static String a(short offset, byte length, int xorKey) {
        // The output holds count = 1 - 2 * xorKey bytes. The first byte is offset + 115, and each
        // further byte subtracts the next table entry, read from index 4 - 2 * length onward.
        // Every caller here passes xorKey 0, which makes count 1, so the loop writes one byte and
        // returns before any table read.
        int key = offset + 115;
        int srcIdx = 3 - length * 2;
        int count = 1 - xorKey * 2;
        byte[] buffer = new byte[count];
        byte[] src = T9586V28869.i;
        int i;
        // When the table is absent, the first byte comes from count - srcIdx instead of offset +
        // 115.
        if (src == null) {
            key = count + -srcIdx;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            // The byte is stored before the end test, so exactly count bytes are written. new
            // String(buffer, 0) then widens each byte to a char with a zero high byte.
            buffer[i] = (byte) key;
            if (next == count) {
                return new String(buffer, 0);
            }
            srcIdx++;
            key += -src[srcIdx];
            i = next;
        }
    }

    // Runs the environment checks and returns the packed result array.
    public static Object b(Object[] arguments) {
        // Every Throwable, checked ones included, leaves this method through rethrow unchanged.
        try {
            // Every result array built below has the same layout. Slot 0 is an int[1] with the
            // result id, slot 1 is a String or null, slot 2 is an int[1] holding the offset
            // unchanged, and slot 3 is an int[1] with a mixed value. The result id equals the
            // offset unless a check fired or failed.
            int offset = ((Number) arguments[0]).intValue();
            int length = ((Number) arguments[1]).intValue();
            Object[] out;
            // Label resolved is left with out already set, either by a probe that returned true or
            // by the path where both probes returned false. Breaking out of probeFailed, or out of
            // the probe loop, instead falls through to the failure result further down.
            resolved: {
                probeFailed: {
                    int notOffset;
                    String[] methodNames;
                    Exception error;
                    try {
                        // The three arguments given to d for the first method name are built from
                        // platform readings, the thread priority, values from component12.a_2.b()
                        // and the offset. d receives them as offset, length and xorKey.
                        int term1 = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int term2 = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
                        int noise = component12.a_2.b();
                        int term3 = term2 * -751;
                        int term4 = (term3 & ~0x555389) + (term3 | 0xffaaac76);
                        int term5 = ~term2;
                        int term6 = ~(term5 & ~0x1d16 | term5 ^ 0xffffe2e9);
                        int term7 = ~(term5 | noise);
                        int term8 = (term6 ^ term7 | term6 & term7) * 1504;
                        int term9 = term5 ^ 0x1d16 | term5 & 0x1d16;
                        int term10 = ~term9;
                        int term11 = ~(0xffffe2e9 | term2);
                        // Passing 0 reads the priority of the calling thread.
                        int threadPriority = android.os.Process.getThreadPriority(0);
                        int term12 = -(-(threadPriority * -215));
                        int term13 = (0x10f4 & term12) + (term12 | 0x10f4);
                        int term14 = ~(offset | 0x14) * 216;
                        int term15 = ((term13 | term14) << 1) - (term14 ^ term13);
                        notOffset = ~offset;
                        int term16 = (~threadPriority | 0x14 | notOffset) * -216;
                        int term17 = ~(notOffset ^ 0x14 | notOffset & 0x14);
                        // Holds one decoded method name per probe; iterations 0 and 1 of the loop
                        // below use them in order.
                        methodNames = new String[2];
                        Object[] decoded = new Object[1];
                        d((char) ((term10 & term11 | term10 ^ term11) * 752
                                + ((term4 ^ term8) + ((term4 & term8) << 1) - ~-(-(~(term9 ^ noise | noise & term9) * -1504)) - 1)), term1,
                                (threadPriority & term17 | threadPriority ^ term17) * 216 + ((term15 & term16) + (term16 | term15)) >> 6,
                                decoded);
                        methodNames[0] = (String) decoded[0];
                        int indexOf = TextUtils.indexOf("", "");
                        int term18 = (indexOf ^ 0x12) + ((indexOf & 0x12) << 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int term19 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int term20 = ~term19;
                        int term21 = ~(term20 ^ 0xffff7d7e | term20 & ~0x8281);
                        int term22 = term19 | 0x8281;
                        int term23 = ~(term22 | offset);
                        int term24 = (term21 & term23 | term21 ^ term23) * -756
                                + (~(term20 | 0xffff7d7e) * 1512 + (term19 * -755 - 25223795));
                        int term25 = -(-((term22 & notOffset | term22 ^ notOffset) * 756));
                        float minVolume = AudioTrack.getMinVolume();
                        int term26 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int otherNoise = component12.a_2.b();
                        int term27 = term26 * 217;
                        int term28 = ((term27 | 0xfffff00b) << 1) - (term27 ^ 0xfffff00b);
                        int term29 = ~(term26 ^ otherNoise | term26 & otherNoise) * 216;
                        int term30 = term26 ^ 0xffffffec | term26 & ~0x13;
                        int term31 = ~otherNoise;
                        int term32 = (term28 ^ term29) + ((term29 & term28) << 1) - ~((term30 & term31 | term30 ^ term31) * -216) - 1;
                        int term33 = ~(term26 & term31 | term31 ^ term26);
                        int term34 = -(-((term33 & 0x13 | term33 ^ 0x13) * 216));
                        Object[] decodedNext = new Object[1];
                        // The second name is built the same way, from scroll friction, the minimum
                        // volume, the offset and further values from component12.a_2.b().
                        d((char) ((term24 & term25) + (term25 | term24)), term18, ((term32 | term34) << 1) - (term32 ^ term34), decodedNext);
                        methodNames[1] = (String) decodedNext[0];
                    } catch (Exception caught) {
                        error = caught;
                        break probeFailed;
                    }
                    // Counter step d = (e + 0x15) % 128, by the add identity noted on the fields.
                    int counter = T9586V28869.e;
                    T9586V28869.d = (((counter | 0x15) << 1) - (counter ^ 0x15)) % 128;
                    int index = 0;
                    // Runs the two probes in order; the first one that returns true ends the
                    // search.
                    while (true) {
                        // Both probes ran and returned false. The id stays equal to the offset, so
                        // the early-return test below lets the later checks run.
                        if (index >= 2) {
                            try {
                                // The array is complete before slot 3 is filled. If the mixing
                                // throws, break leaves the loop and the failure result replaces
                                // this array.
                                out = new Object[4];
                                int[] resultId = new int[1];
                                out[0] = resultId;
                                int[] requestId = new int[1];
                                out[2] = requestId;
                                out[3] = new int[1];
                                requestId[0] = offset;
                                resultId[0] = offset;
                                out[1] = null;
                                // Slot 3 is derived from the uptime, the length and the offset.
                                // The last steps are the xorshift sequence x ^= x << 13, x ^= x
                                // >>> 17, x ^= x << 5, with XOR spelled as (a & ~b) | (~a & b).
                                int term2 = (int) SystemClock.uptimeMillis();
                                int term3 = ~(0xcec5efd1 | term2) | 0x122000e;
                                int term4 = (term2 | 0x47a2015e) * 496
                                        + ((term3 | ~(~term2 | 0x77ba117e)) * -496 + (term3 * 992 + 1316622924));
                                int term5 = length * -657 + term4 * 659;
                                int term6 = ~term4;
                                int term7 = ~length;
                                int term8 = ~(term7 & term4 | term7 ^ term4);
                                int term9 = ~(term6 & length | term6 ^ length) | term8;
                                int term10 = ~(term4 | offset);
                                int term11 = -(-((term9 & term10 | term9 ^ term10) * -658));
                                int term12 = ((term5 | term11) << 1) - (term11 ^ term5);
                                int term13 = -(-(term8 * 658));
                                int term14 = (term12 ^ term13) + ((term13 & term12) << 1);
                                int term15 = ~(term4 & offset | term4 ^ offset);
                                int term16 = (term15 & term8 | term8 ^ term15) * 658;
                                int term17 = (term14 & term16) + (term16 | term14);
                                int term18 = term17 << 13;
                                int term19 = term18 & ~term17 | ~term18 & term17;
                                int term20 = term19 >>> 17;
                                int term21 = ~term19 & term20 | ~term20 & term19;
                                ((int[]) out[3])[0] = term21 ^ term21 << 5;
                                break resolved;
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                        }
                        int entryCount = T9586V28869.e;
                        // Counter step d = (e + 0x3f) % 128, taken at the start of every probe.
                        T9586V28869.d = ((entryCount & 0x3f) + (entryCount | 0x3f)) % 128;
                        boolean flag;
                        try {
                            // Loads the class whose name d decodes and calls its public static
                            // no-argument method named methodNames[index]; the return value is
                            // unboxed as a Boolean.
                            String methodName = methodNames[index];
                            int term2 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                            int noise = component12.a_2.b();
                            int term3 = ~(~term2 | 0x10);
                            int term4 = ~(noise ^ 0x10 | noise & 0x10);
                            int term5 = term2 ^ 0x10 | term2 & 0x10;
                            int term6 = ~(term5 ^ noise | term5 & noise) * 70 + ((term3 ^ term4 | term4 & term3) * -140 + (term2 * 71 - 1104));
                            int term7 = ~(0xffffffef | term2);
                            int term8 = (~(term2 & noise | term2 ^ noise) | (term3 ^ term7 | term7 & term3)) * 70;
                            int term9 = (term6 ^ term8) + ((term8 & term6) << 1);
                            int term10 = android.os.Process.myPid() >> 22;
                            int otherNoise = component12.a_2.b();
                            int term11 = ~term10;
                            int term12 = ~otherNoise;
                            int term13 = term11 ^ term12 | term12 & term11;
                            int term14 = ~(term13 & 0x5132 | term13 ^ 0x5132) * 433 + (term10 * -432 + 9021124);
                            int term15 = ~(~0x5132 & otherNoise | 0xffffaecd ^ otherNoise);
                            int term16 = (term15 & term11 | term11 ^ term15) * -433;
                            int term17 = ~(term11 ^ otherNoise | otherNoise & term11);
                            int term18 = ~(term10 | 0x5132);
                            int term19 = ViewConfiguration.getFadingEdgeLength() >> 16;
                            Object[] decoded = new Object[1];
                            d((char) ((term17 & term18 | term17 ^ term18) * 433 + (((term14 | term16) << 1) - (term14 ^ term16))), term9,
                                    ((term19 | 0x25) << 1) - (term19 ^ 0x25), decoded);
                            Class clazz = Class.forName((String) decoded[0]);
                            // invoke ignores its receiver for a static method, and a null argument
                            // array means no arguments. A null or non-Boolean return throws during
                            // the cast or unboxing, and the catch turns that into the failure
                            // result.
                            flag = (Boolean) clazz.getMethod(methodName, null).invoke(clazz, null);
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        // A probe returned true, so the result id becomes offset ^ 1; for example,
                        // offset 6 gives 7.
                        if (flag) {
                            int matchCount = T9586V28869.d;
                            // Counter step e = (d + 0x5b) % 128.
                            T9586V28869.e = (((matchCount | 0x5b) << 1) - (matchCount ^ 0x5b)) % 128;
                            int term2 = offset & ~1 | notOffset & 1;
                            int mixed;
                            try {
                                out = new Object[4];
                                int[] resultId = new int[1];
                                out[0] = resultId;
                                int[] requestId = new int[1];
                                out[2] = requestId;
                                out[3] = new int[1];
                                requestId[0] = offset;
                                resultId[0] = term2;
                                out[1] = null;
                                // Slot 3 here starts from a fresh random int passed through
                                // Z1.d_2.g. That value is then combined with the length and
                                // ~offset before the same xorshift steps.
                                int nextInt = new Random().nextInt();
                                int term3 = ~(nextInt | 0x9176602e);
                                mixed = Z1.d_2.g(term3 | 0xa5271bb, 245,
                                        term3 * -245 + ((~(~nextInt | 0x9176602e) | 0x64898e40) * -245 + 1638608026), -16);
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                            int term3 = mixed * -159;
                            int term4 = length * -159;
                            int term5 = ~mixed;
                            int term6 = (term5 & length | length ^ term5) * 160 + ((term3 & term4) + (term3 | term4))
                                    - ~((~(notOffset ^ mixed | notOffset & mixed) | ~(mixed | length)) * -160) - 1;
                            int term7 = ~length;
                            int term8 = ~(term7 & notOffset | term7 ^ notOffset);
                            int term9 = -(-((mixed & term8 | mixed ^ term8) * 160));
                            int term10 = (term6 ^ term9) + ((term9 & term6) << 1);
                            int term11 = term10 << 13;
                            int term12 = term11 & ~term10 | ~term11 & term10;
                            int term13 = term12 >>> 17;
                            int term14 = ~term12 & term13 | ~term13 & term12;
                            int term15 = term14 << 5;
                            int term16 = (term14 | term15) & ~(term14 & term15);
                            Object slot = out[3];
                            try {
                                ((int[]) slot)[0] = term16;
                                break resolved;
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                        }
                        // Subtracting 15 and then computing (index | 0x10) + (index & 0x10), which
                        // adds 16, moves index on by one: 0 becomes -15, then 1.
                        index -= 15;
                        index = (index | 0x10) + (index & 0x10);
                        int exitCount = T9586V28869.d;
                        // Counter step e = (d + 0x4b) % 128 before the next probe.
                        T9586V28869.e = ((exitCount ^ 0x4b) + ((exitCount & 0x4b) << 1)) % 128;
                    }
                }
                // Failure result: any exception while decoding or probing gives the id offset ^ 2,
                // so offset 6 gives 4. Slot 3 is mixed from the process id and the length.
                out = new Object[4];
                int[] resultId = new int[1];
                out[0] = resultId;
                int[] requestId = new int[1];
                out[2] = requestId;
                out[3] = new int[1];
                requestId[0] = offset;
                resultId[0] = offset ^ 2;
                out[1] = null;
                // Id of the running process, folded with fixed masks and then added to the length
                // before the xorshift steps.
                int myPid = android.os.Process.myPid();
                int pidTerm = (~(~myPid | 0xa6e3a4b4) | 0x46a3ed0a) * 262
                        + ((~(0xa6e3a4b4 | myPid) | 0x46a3ed0a) * 262 + 781726350);
                int term1 = (pidTerm ^ 0x10) + ((pidTerm & 0x10) << 1);
                int term2 = (length ^ term1) + ((term1 & length) << 1);
                int term3 = term2 << 13;
                int term4 = ~term2 & term3 | ~term3 & term2;
                int term5 = term4 >>> 17;
                int term6 = ~term4 & term5 | ~term5 & term4;
                int term7 = term6 << 5;
                ((int[]) out[3])[0] = (term6 | term7) & ~(term6 & term7);
            }
            // A probe that fired or failed changed slot 0, so that array is returned at once. Only
            // when both probes returned false does the next check run, and out is then discarded.
            if (offset != ((int[]) out[0])[0]) {
                int counter = T9586V28869.e;
                int next = ((counter | 0x65) << 1) - (counter ^ 0x65);
                T9586V28869.d = next % 128;
                if (next % 2 != 0) {
                    int term1 = 11 / 0;
                }
                return out;
            }
            long nativeValue;
            try {
                // Looks up a no-argument static method returning Long under a fixed key in
                // rV4669.f. If that gives null, the method is obtained from rV4669.g with a name
                // that e decodes.
                Object method = rV4669.f(1793141623);
                if (method == null) {
                    int start = 6357 - Color.blue(0);
                    char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    float minVolume = AudioTrack.getMinVolume();
                    int size = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 51;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] decoded = new Object[1];
                    // e is called with three zeros; its String lands in decoded[0] and is passed
                    // on as the method name.
                    e(zeroCopy, (byte) zeroCopy, zero, decoded);
                    method = rV4669.g(start, keyChar, size, -481954285, (String) decoded[0], new Class[0]);
                }
                nativeValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Combines the returned long with a fixed salt and the elapsed realtime. In this
            // block, x ^ -1 is the bitwise NOT of x.
            long salt = 1875892654;
            // The cast to int keeps only the low 32 bits, so the value wraps after 2^31 ms, about
            // 24.8 days of elapsed realtime.
            int elapsed = (int) SystemClock.elapsedRealtime();
            long negFactor = -167;
            long factor = 168;
            long allOnes = -1;
            long notSalt = salt ^ allOnes;
            long notValue = nativeValue ^ allOnes;
            long notSaltOrValue = notSalt | notValue;
            long elapsedLong = elapsed;
            long notElapsed = elapsedLong ^ allOnes;
            long blended = factor * ((notValue | salt | elapsedLong) ^ allOnes | ((notSalt | notElapsed) ^ allOnes | (notSalt | nativeValue) ^ allOnes))
                    + (((notSaltOrValue | elapsedLong) ^ allOnes) * factor + ((notSaltOrValue ^ allOnes | (notValue | notElapsed) ^ allOnes) * factor + (negFactor * nativeValue + negFactor * salt)))
                    + -2123904215;
            // term3 masks the high 32 bits of blended with a value built from the low 32 bits of
            // the maximum heap size. term7 masks the low 32 bits of blended with a value built
            // from the elapsed realtime.
            int term1 = (int) Runtime.getRuntime().maxMemory();
            int term2 = ~term1;
            int term3 = (int) (blended >> 32) & (~(term1 | 0x34f5cd65) | ~(0xebbebeff | term2)) * 318 + ((~(0xcb0a36ba | term1)
                    | ~(0x34f5cd65 | term2)) * 318 + ((~(0xdf4b739a | term1) | 0xcb0a36ba) * -318 + 748730218));
            int term4 = (int) SystemClock.elapsedRealtime();
            int term5 = ~term4;
            int term6 = ~(term4 | 0x7fdfefab);
            int term7 = (int) blended & ~(term5 | 0x7ec5a3ab) * 713
                    + (term6 * 1426 + ((~(0xd6e4b1fe | term5) | 0x28010201 | term6) * -713 + 1003930922));
            Object[] checked;
            // (a & b) | (a ^ b) equals a | b, so this fires only when term3 | term7 is exactly 1.
            // The id then becomes offset ^ 0xa; for example, 6 gives 12.
            if ((term3 & term7 | term3 ^ term7) == 1) {
                int counter = T9586V28869.d;
                T9586V28869.e = ((counter & 0x4b) + (counter | 0x4b)) % 128;
                checked = new Object[4];
                int[] resultId = new int[1];
                checked[0] = resultId;
                int[] requestId = new int[1];
                checked[2] = requestId;
                checked[3] = new int[1];
                requestId[0] = offset;
                // Same XOR spelled with masks: offset & ~0xa keeps the other bits and ~offset &
                // 0xa flips bits 1 and 3.
                resultId[0] = offset & ~0xa | ~offset & 0xa;
                checked[1] = null;
                int term8 = (int) SystemClock.uptimeMillis();
                int term9 = ~term8;
                int term10 = ~(term9 | 0xd352204) * 886 + ((~(term9 | 0x6ba6ef88) | 0xd352204) * -1772
                        + ((~(0x94591077 | term8) | 0x9242200 | ~(0x6fb7ef8c | term9)) * 886 + 1357022348));
                int noise = component12.a_2.b();
                int term11 = -2065 - ~-(-(term10 * 131));
                int term12 = ~term10;
                int term13 = ~noise;
                int term14 = term13 & term12 | term12 ^ term13;
                int term15 = -(-(~(term14 & 0x10 | term14 ^ 0x10) * 130));
                int term16 = ~(term10 | 0xffffffef);
                int term17 = term12 | 0x10;
                int term18 = ~(noise & term17 | term17 ^ noise);
                int term19 = length - ~((term11 ^ term15) + ((term11 & term15) << 1) - ~(~(term12 ^ 0x10 | term12 & 0x10) * -260) - 1
                        - ~((term18 & term16 | term16 ^ term18) * 130) - 1) - 1;
                int term20 = term19 << 13;
                int term21 = ~term19 & term20 | ~term20 & term19;
                int term22 = term21 ^ term21 >>> 17;
                ((int[]) checked[3])[0] = term22 ^ term22 << 5;
            } else {
                // The check did not fire. The id stays equal to the offset, so the test below
                // falls through to the file checks.
                checked = new Object[4];
                int[] resultId = new int[1];
                checked[0] = resultId;
                int[] requestId = new int[1];
                checked[2] = requestId;
                checked[3] = new int[1];
                requestId[0] = offset;
                resultId[0] = offset;
                checked[1] = null;
                int term8 = ~(~(int) SystemClock.elapsedRealtime() | 0x6d9a1917);
                int term9 = (term8 | 0x9001815) * 970 + ((0x649a0102 | term8) * -970 - 1912036466);
                int noise = component12.a_2.b();
                int term10 = term9 * 339;
                int term11 = ~noise;
                int term12 = ~(0xffffffff ^ term11 | term11);
                int term13 = ~~term9;
                int term14 = term13 & term12 | term12 ^ term13;
                int term15 = (term11 & term14 | term14 ^ term11) * -338;
                int term16 = (term10 ^ term15) + ((term10 & term15) << 1);
                int term17 = ~(0xffffffff ^ term9 | term9) * 338;
                int term18 = ~(term9 & noise | term9 ^ noise);
                int term19 = (term16 ^ term17) + ((term17 & term16) << 1) - ~-(-((term18 & term12 | term12 ^ term18) * 338)) - 1 + length;
                int term20 = term19 << 13;
                int term21 = (term20 | term19) & ~(term19 & term20);
                int term22 = term21 >>> 17;
                int term23 = ~term21 & term22 | ~term22 & term21;
                int term24 = term23 << 5;
                ((int[]) checked[3])[0] = (term23 | term24) & ~(term23 & term24);
                int counter = T9586V28869.e;
                T9586V28869.d = ((counter & 0x59) + (counter | 0x59)) % 128;
            }
            // Returns only when the branch above changed the id; otherwise checked is dropped and
            // the file checks run.
            if (offset != ((int[]) checked[0])[0]) {
                int counter = T9586V28869.d;
                int term8 = (counter & 0x53) + (counter | 0x53);
                T9586V28869.e = term8 % 128;
                if (term8 % 2 == 0) {
                    throw null;
                }
                return checked;
            }
            String propertyValue;
            // propertyValue ends up as the first line of a file only when the file is readable and
            // that line differs from the string d decodes. An unreadable file, an equal line or
            // any exception leaves it null.
            keepLine: {
                noLine: {
                    try {
                        int term8 = ViewConfiguration.getWindowTouchSlop() >> 8;
                        int noise = component12.a_2.b();
                        int term9 = term8 * 141;
                        int term10 = ((term9 | 0xffffd468) << 1) - (term9 ^ 0xffffd468);
                        int term11 = -(-((noise ^ 0x28 | noise & 0x28) * 140));
                        int term12 = ((term10 | term11) << 1) - (term11 ^ term10);
                        int term13 = ~term8;
                        int term14 = ~(term13 ^ 0x28 | term13 & 0x28);
                        int term15 = ~noise;
                        int term16 = ~(term15 ^ 0x28 | term15 & 0x28);
                        int term17 = -(-((term14 & term16 | term14 ^ term16) * -280));
                        int term18 = ~(~0x28 & term8 | 0xffffffd7 ^ term8);
                        int term19 = ~(term8 & term15 | term15 ^ term8);
                        int term20 = term19 & term18 | term18 ^ term19;
                        int term21 = ~(noise | (term13 | 0x28));
                        int term22 = ((term12 | term17) << 1) - (term17 ^ term12) - ~((term20 & term21 | term20 ^ term21) * 140) - 1;
                        int term23 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int otherNoise = component12.a_2.b();
                        int term24 = term23 * 592 - 37465000;
                        int term25 = ~term23;
                        int term26 = -(-(~(term25 ^ 0xf80c | term25 & 0xf80c) * -1182));
                        int term27 = term25 ^ 0xffff07f3 | term25 & ~0xf80c;
                        int term28 = ~otherNoise;
                        int term29 = ~(term27 & term28 | term27 ^ term28);
                        int term30 = ~(term23 & 0xf80c | term23 ^ 0xf80c);
                        int term31 = -Color.red(0);
                        int term32 = ~term31;
                        int term33 = ~component12.a_2.b();
                        int term34 = (term31 ^ 0x35 | term31 & 0x35) * -482
                                + (term31 * 483 + 12826 - ~((~(term32 ^ 0xffffffca | term32 & ~0x35) | ~(term32 | term33)) * -241) - 1);
                        int term35 = ~(term31 & ~0x35 | 0xffffffca ^ term31);
                        int term36 = term33 & term32 | term32 ^ term33;
                        int term37 = ~(term36 & 0x35 | term36 ^ 0x35);
                        int term38 = -(-((term35 & term37 | term35 ^ term37) * 241));
                        Object[] decoded = new Object[1];
                        d((char) ((otherNoise ^ term25 | otherNoise & term25 | 0xffff07f3) * 591
                                + ((term24 & term26) + (term24 | term26) - ~((term30 & term29 | term29 ^ term30) * -591) - 1)), term22,
                                (term34 ^ term38) + ((term38 & term34) << 1), decoded);
                        // The path is the string d decodes from the three arguments computed
                        // above.
                        File file = new File((String) decoded[0]);
                        // An unreadable file skips the read and reaches the null assignment.
                        if (!file.canRead()) {
                            break noLine;
                        }
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        boolean matches;
                        try {
                            propertyValue = bufferedReader.readLine();
                            int term39 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            int lastNoise = component12.a_2.b();
                            int term40 = term39 * 450 - 1344;
                            int term41 = ~term39;
                            int term42 = ~(term41 ^ 3 | term41 & 3);
                            int term43 = 0xfffffffc ^ term39 | ~3 & term39;
                            int term44 = ~(term43 & lastNoise | term43 ^ lastNoise);
                            int term45 = (term44 & term42 | term42 ^ term44) * 449;
                            int term46 = ~(term41 | 3) * -1347 + (((term40 | term45) << 1) - (term40 ^ term45));
                            int term47 = ~lastNoise;
                            int term48 = term47 & ~3 | 0xfffffffc ^ term47;
                            int term49 = ~(term39 & term48 | term48 ^ term39);
                            int term50 = (term49 & term42 | term42 ^ term49) * 449;
                            int term51 = -View.resolveSizeAndState(0, 0, 0);
                            int term52 = -(-(ViewConfiguration.getTouchSlop() >> 8));
                            Object[] decodedNext = new Object[1];
                            d((char) ((term51 & 0xda6f) + (term51 | 0xda6f)), (term46 & term50) + (term50 | term46),
                                    (term52 ^ 0x5d) + ((term52 & 0x5d) << 1), decodedNext);
                            // A null first line makes equals throw. The catch closes the readers,
                            // and the outer catch then leaves propertyValue null.
                            matches = propertyValue.equals((String) decodedNext[0]);
                        } catch (Throwable error) {
                            // Both readers are closed before the failure is passed on to the outer
                            // catch, which swallows any Exception.
                            reader.close();
                            bufferedReader.close();
                            throw error;
                        }
                        // A differing line keeps propertyValue by skipping the null assignment.
                        if (!matches) {
                            reader.close();
                            bufferedReader.close();
                            break keepLine;
                        }
                        // An equal line closes the readers and reaches the null assignment below.
                        reader.close();
                        bufferedReader.close();
                    } catch (Exception ignored) {}
                    // Counter step d = (e + 0x55) % 128, taken on every path that ends with a null
                    // propertyValue.
                    int counter = T9586V28869.e;
                    T9586V28869.d = (((counter | 0x55) << 1) - (counter ^ 0x55)) % 128;
                }
                propertyValue = null;
            }
            // valueMatches is true only when a second file is readable and its first line equals
            // another decoded string; any exception counts as false.
            boolean valueMatches;
            try {
                int term8 = 30 - ~-(ViewConfiguration.getPressedStateDuration() >> 16);
                char keyChar = (char) View.combineMeasuredStates(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int term9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 96;
                Object[] decoded = new Object[1];
                d(keyChar, term8, term9, decoded);
                File file = new File((String) decoded[0]);
                // The readers are created only for a readable file, so the finally below always
                // has both to close.
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String line = bufferedReader.readLine();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int term10 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                        int noise = component12.a_2.b();
                        int term11 = term10 * -1529 - 764;
                        int term12 = ~term10;
                        int term13 = term12 | 0xfffffffe;
                        int term14 = ~noise;
                        int term15 = ~(term13 & term14 | term13 ^ term14);
                        int term16 = ~(term12 | 1 | noise);
                        int term17 = 0xfffffffe | term10;
                        int term18 = (term15 & term16 | term15 ^ term16 | ~(term17 ^ noise | term17 & noise)) * 765;
                        int term19 = ~(term12 ^ 0xfffffffe | term12 & ~1);
                        int term20 = ~(term12 ^ term14 | term12 & term14);
                        int term21 = (term19 ^ term20 | term19 & term20) * 1530 + (((term11 | term18) << 1) - (term11 ^ term18));
                        int term22 = ~(noise | term12);
                        int term23 = 0xfffffffe ^ term14 | ~1 & term14;
                        int term24 = ~(term10 & term23 | term23 ^ term10);
                        int term25 = (term24 & term22 | term22 ^ term24) * 765;
                        char otherChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int term26 = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] decodedNext = new Object[1];
                        d(otherChar, (term21 & term25) + (term25 | term21), (term26 & 0x80) + (term26 | 0x80), decodedNext);
                        valueMatches = line.equals((String) decodedNext[0]);
                    } finally {
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    // An unreadable second file counts as no match, and the third file is then
                    // never opened.
                    valueMatches = false;
                }
            } catch (Exception ignored) {
                valueMatches = false;
            }
            // The third file is read only when the second one matched.
            if (valueMatches) {
                boolean otherMatches;
                read: {
                    readFailed: {
                        try {
                            // The third path is decoded from values built from the offset, the
                            // bits per pixel of format 0 and the global action key timeout.
                            int term8 = -ImageFormat.getBitsPerPixel(0);
                            int term9 = term8 * 46 + 1610;
                            int term10 = ~offset;
                            int term11 = (~(0xffffffdc ^ term10 | ~0x23 & term10) | term8) * -90;
                            int term12 = ~(0xffffffdc ^ offset | ~0x23 & offset);
                            int term13 = ~(term8 ^ 0x23 | term8 & 0x23);
                            int term14 = (term9 & term11) + (term9 | term11) - ~((term12 & term13 | term12 ^ term13) * -45) - 1;
                            int term15 = ~term8;
                            int term16 = -(-((~(term8 & term10 | term10 ^ term8) | (~(term15 & offset | term15 ^ offset) | 0xffffffdc))
                                    * 45));
                            int term17 = ((term14 | term16) << 1) - (term16 ^ term14);
                            char keyChar = (char) Drawable.resolveOpacity(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int term18 = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int term19 = term18 * -518 - 66822;
                            int term20 = ~term18;
                            int term21 = ~(term20 | term10);
                            int term22 = -(-((term21 & 0x81 | term21 ^ 0x81) * 519));
                            int term23 = term10 & term20 | term20 ^ term10;
                            int term24 = ~(term23 & 0x81 | term23 ^ 0x81);
                            int term25 = term18 ^ 0x81 | term18 & 0x81;
                            int term26 = ~(term25 & offset | term25 ^ offset);
                            int term27 = (term24 & term26 | term24 ^ term26) * -519 + (((term19 | term22) << 1) - (term19 ^ term22));
                            int term28 = ~(offset | 0x81);
                            int term29 = (term18 & term28 | term18 ^ term28) * 519;
                            Object[] decoded = new Object[1];
                            d(keyChar, term17, ((term27 | term29) << 1) - (term27 ^ term29), decoded);
                            File file = new File((String) decoded[0]);
                            // A readable file sets otherMatches from its first line. An unreadable
                            // one falls past this block to the counter step and then to false.
                            if (file.canRead()) {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    String line = bufferedReader.readLine();
                                    int term30 = ViewConfiguration.getTouchSlop() >> 8;
                                    char otherChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int term31 = ExpandableListView.getPackedPositionType(0L) + 127;
                                    Object[] decodedNext = new Object[1];
                                    d(otherChar, ((term30 | 1) << 1) - (term30 ^ 1), term31, decodedNext);
                                    otherMatches = line.equals((String) decodedNext[0]);
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                                // Leaves with otherMatches set by the comparison; the false
                                // assignment below is skipped.
                                break read;
                            }
                        } catch (Exception caught) {
                            // Any exception while decoding or reading sets otherMatches to false.
                            break readFailed;
                        }
                        // Two counter steps on one line: e = (d + 63) % 128, then d = (e + 73) %
                        // 128 using the new e.
                        T9586V28869.d = ((T9586V28869.e = (T9586V28869.d + 63) % 128) + 73) % 128;
                    }
                    otherMatches = false;
                }
                // 55 never equals 97, so this holds exactly when otherMatches is true.
                if ((otherMatches ? 55 : 97) != 97) {
                    int counter = T9586V28869.e;
                    int term8 = (((counter | 0x23) << 1) - (counter ^ 0x23)) % 128;
                    T9586V28869.d = term8;
                    // The first file's line is reported only when both later files matched and
                    // that line differed from its decoded string. The id becomes offset ^ 0x14;
                    // for example, 6 gives 18.
                    if (propertyValue != null) {
                        term8 += 91;
                        T9586V28869.e = term8 % 128;
                        Object[] withValue = new Object[4];
                        int[] resultId = new int[1];
                        withValue[0] = resultId;
                        int[] requestId = new int[1];
                        withValue[2] = requestId;
                        withValue[3] = new int[1];
                        requestId[0] = offset;
                        resultId[0] = offset & ~0x14 | ~offset & 0x14;
                        withValue[1] = propertyValue;
                        // Slot 3 starts from a value that p0.a_2.c derives from the low 32 bits of
                        // the total heap size. The length is added, then the xorshift steps run.
                        int term9 = (int) Runtime.getRuntime().totalMemory();
                        int mixed = p0.a_2.c(~(term9 | 0xeec74ab7) | 0x67a35c44, 376,
                                (~(~term9 | 0x1138b548) | 0x884402b3) * -376 + ((0x896416f3 | term9) * 376 - 173913108), 16);
                        int term10 = (length & mixed) + (mixed | length);
                        int term11 = term10 << 13;
                        int term12 = (term11 | term10) & ~(term10 & term11);
                        int term13 = term12 >>> 17;
                        int term14 = (term12 | term13) & ~(term12 & term13);
                        int term15 = term14 << 5;
                        ((int[]) withValue[3])[0] = ~term14 & term15 | ~term15 & term14;
                        return withValue;
                    }
                }
            }
            // No check fired: the id equals the offset, slot 1 is null, and slot 3 is mixed from a
            // Z1.d_2.e value, the length and the offset.
            Object[] fallback = new Object[4];
            int[] resultId = new int[1];
            fallback[0] = resultId;
            int[] requestId = new int[1];
            fallback[2] = requestId;
            fallback[3] = new int[1];
            requestId[0] = offset;
            resultId[0] = offset;
            fallback[1] = null;
            // The masks and multipliers fold the Z1.d_2.e value into term9, which is then combined
            // with the length and ~offset.
            int term8 = ~(Z1.d_2.e(1675838576) | 0x1ec24f8f);
            int term9 = (term8 | 0x40198070) * 658 + ((0x44db8e72 | term8) * -658 - 1281092944);
            int term10 = term9 * -559;
            int term11 = -(-(length * 561));
            int term12 = ~offset;
            int term13 = ((term10 | term11) << 1) - (term10 ^ term11) - ~(~(term12 | term9) * -560) - 1;
            int term14 = ~length;
            int term15 = ~(offset | (term14 & term9 | term14 ^ term9)) * -560;
            int term16 = ~term9;
            int term17 = (~(term16 & length | term16 ^ length) | ~(term12 ^ length | length & term12)) * 560
                    + (((term13 | term15) << 1) - (term15 ^ term13));
            int term18 = term17 << 13;
            int term19 = ~term17 & term18 | ~term18 & term17;
            int term20 = term19 >>> 17;
            int term21 = ~term19 & term20 | ~term20 & term19;
            ((int[]) fallback[3])[0] = term21 ^ term21 << 5;
            return fallback;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string of the given length from the char table b; the result is put into result[0].
    public static void d(char offset, int length, int xorKey, Object[] result) {
        try {
            // Works in two passes over the index in holder.component5. The first pass fills longs
            // with one mixed value per character; the second narrows each value to a char, and the
            // chars are stored in result[0] as a String. The index is reread from
            // holder.component5 at the top of each pass. Between iterations, nothing here changes
            // it except the reflective call that receives holder twice. A length of 0 stores a
            // zero-length String without reading the table or calling any reflective method.
            cm holder = new cm();
            // One slot per output character, filled in the first pass and read back in the second.
            long[] longs = new long[length];
            holder.component5 = 0;
            Throwable error;
            while (true) {
                int index = holder.component5;
                if (index >= length) {
                    char[] chars = new char[length];
                    holder.component5 = 0;
                    while (true) {
                        int charIndex = holder.component5;
                        if (charIndex >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // Counter step g = (h + 9) % 128; its parity picks between the two
                        // branches below.
                        int next = h + 9;
                        g = next % 128;
                        if (next % 2 != 0) {
                            // The long is cast to int and then to char, so only its low 16 bits
                            // survive.
                            chars[charIndex] = (char) (int) longs[charIndex];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = holder;
                                callArgs[0] = holder;
                                // The two-Object-parameter method that receives holder is looked
                                // up under a fixed key in rV4669.f. On null it is obtained from
                                // rV4669.g with a name that a builds.
                                Object method = rV4669.f(2020003388);
                                if (method == null) {
                                    int start = 4736 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char keyChar = (char) (10125
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 52;
                                    byte base = (byte) 0;
                                    byte shifted = (byte) (base + 3);
                                    method = rV4669.g(start, keyChar, size, -238939304, a(shifted, base, (byte) (shifted - 3)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            throw null;
                        }
                        chars[charIndex] = (char) (int) longs[charIndex];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = holder;
                            callArgs[0] = holder;
                            Object method = rV4669.f(2020003388);
                            if (method == null) {
                                // makeMeasureSpec(0, 0) is 0, so start is 4736, the same base the
                                // other lookups of this method use.
                                int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 4736;
                                char keyChar = (char) (View.resolveSizeAndState(0, 0, 0) + 10124);
                                int size = (ViewConfiguration.getPressedStateDuration() >> 16) + 52;
                                byte base = (byte) 0;
                                byte shifted = (byte) (base + 3);
                                method = rV4669.g(start, keyChar, size, -238939304, a(shifted, base, (byte) (shifted - 3)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // Counter step h = (g + 73) % 128. An even result reads table b at xorKey - index,
                // an odd one at xorKey + index.
                int next = g + 73;
                h = next % 128;
                int parity = next % 2;
                long longKey = T9586V28869.c;
                char[] charTable = T9586V28869.b;
                if (parity == 0) {
                    // For example, xorKey 10 with index 2 reads b[8] in this branch and b[12] in
                    // the other.
                    char encoded = charTable[xorKey - index];
                    long mixedValue;
                    try {
                        // The char is boxed as an Integer for a method with one int parameter that
                        // returns a Long.
                        Object[] charArgs = {(int) encoded};
                        Object method = rV4669.f(1480709268);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so start is
                            // 6046.
                            int start = Color.rgb(0, 0, 0) + 16783262;
                            char keyChar = (char) (android.os.Process.myPid() >> 22);
                            int size = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 52;
                            byte base = (byte) 0;
                            byte copy = (byte) base;
                            method = rV4669.g(start, keyChar, size, -773518864, a(copy, base, (byte) copy), new Class[]{int.class});
                        }
                        Long mapped = (Long) ((Method) method).invoke(null, charArgs);
                        // getClass() throws NullPointerException here if the call returned null,
                        // before the value reaches the mixer.
                        mapped.getClass();
                        // The mixer takes (long, long, long, int): the mapped value, the index,
                        // the key c and the offset char, in that order.
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) offset;
                        mixArgs[2] = longKey;
                        mixArgs[1] = (long) index;
                        mixArgs[0] = mapped;
                        Object mixer = rV4669.f(-1745711337);
                        if (mixer == null) {
                            // start, keyChar and size come from platform calls. The fixed fourth
                            // argument and the (long, long, long, int) types go with them to
                            // rV4669.g.
                            int start = 3108 - (byte) KeyEvent.getModifierMetaStateMask();
                            char keyChar = (char) (TextUtils.indexOf("", '0', 0) + 11543);
                            int size = (ViewConfiguration.getTapTimeout() >> 16) + 52;
                            byte base = (byte) 0;
                            byte shifted = (byte) (base + 2);
                            String name = a(shifted, base, (byte) (shifted - 2));
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            mixer = rV4669.g(start, keyChar, size, 508973683, name, types);
                        }
                        mixedValue = (Long) ((Method) mixer).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // Stores one mixed long per character, kept until the second pass narrows it.
                    longs[index] = mixedValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = holder;
                        callArgs[0] = holder;
                        Object method = rV4669.f(2020003388);
                        if (method == null) {
                            int start = Color.blue(0) + 4736;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char keyChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10123);
                            int size = 52 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            byte base = (byte) 0;
                            byte shifted = (byte) (base + 3);
                            method = rV4669.g(start, keyChar, size, -238939304, a(shifted, base, (byte) (shifted - 3)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                        // Returns to the top of the first pass, which rereads the index from
                        // holder.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    char encoded = charTable[xorKey + index];
                    long mixedValue;
                    try {
                        Object[] charArgs = {(int) encoded};
                        Object method = rV4669.f(1480709268);
                        if (method == null) {
                            int start = TextUtils.indexOf("", "") + 6046;
                            float minVolume = AudioTrack.getMinVolume();
                            char keyChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int size = TextUtils.indexOf("", "") + 52;
                            byte base = (byte) 0;
                            byte copy = (byte) base;
                            method = rV4669.g(start, keyChar, size, -773518864, a(copy, base, (byte) copy), new Class[]{int.class});
                        }
                        Long mapped = (Long) ((Method) method).invoke(null, charArgs);
                        mapped.getClass();
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) offset;
                        mixArgs[2] = longKey;
                        mixArgs[1] = (long) index;
                        mixArgs[0] = mapped;
                        Object mixer = rV4669.f(-1745711337);
                        if (mixer == null) {
                            int start = View.getDefaultSize(0, 0) + 3109;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char keyChar = (char) (11543
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int size = KeyEvent.normalizeMetaState(0) + 52;
                            byte base = (byte) 0;
                            byte shifted = (byte) (base + 2);
                            String name = a(shifted, base, (byte) (shifted - 2));
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            mixer = rV4669.g(start, keyChar, size, 508973683, name, types);
                        }
                        mixedValue = (Long) ((Method) mixer).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    longs[index] = mixedValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = holder;
                        callArgs[0] = holder;
                        Object method = rV4669.f(2020003388);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int start = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4736;
                            char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 10124);
                            // Color.rgb(0, 0, 0) is -16777216, so size is -16777164 + 16777216 =
                            // 52, the same as the size base of the other lookups.
                            int size = -16777164 - Color.rgb(0, 0, 0);
                            byte base = (byte) 0;
                            byte shifted = (byte) (base + 3);
                            method = rV4669.g(start, keyChar, size, -238939304, a(shifted, base, (byte) (shifted - 3)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reached only from the two catches just above, and each of them sets error.
                break;
            }
            // Unwraps the cause of an InvocationTargetException so that the target's own exception
            // is thrown; a failure with no cause is thrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the byte table f; the result is put into result[0].
    public static void e(int length, int offset, short xorKey, Object[] result) {
        // Writes count + 1 = 3 * length + 4 bytes. The first byte is offset * 2 + 99, and each
        // next one is the previous value plus the next table entry plus 6, read from index 4 - 3 *
        // xorKey onward. The only caller here passes zeros, so the buffer holds 4 bytes and three
        // table entries are read.
        int srcIdx = length * 3;
        int dstIdx = offset * 2 + 99;
        int key = 3 - xorKey * 3;
        byte[] buffer = new byte[srcIdx + 4];
        int count = srcIdx + 3;
        byte[] src = T9586V28869.f;
        int i;
        // Without the table, the start value moves to count + start + 6.
        if (src == null) {
            i = 0;
            dstIdx = count + dstIdx + 6;
        } else {
            i = 0;
        }
        while (true) {
            buffer[i] = (byte) dstIdx;
            key++;
            // The end test comes after the store and the key step, so index count is written too.
            if (i == count) {
                result[0] = new String(buffer, 0);
                return;
            }
            i++;
            dstIdx = dstIdx + src[key] + 6;
        }
    }

    // Dispatches on the opaque selector: either the check of args[1] against the context or b(args).
    public static Serializable f(Object[] args, int noise, int salt, int jitter, int pad, int opcodeBase, int opcodeOffset) {
        // Folds all six int arguments into a hash with Z1.d_2.f and then into a test with
        // Z1.d_2.C. A result other than 1 runs the permission check; otherwise args goes to b.
        // Both outcomes, a Boolean or an Object[], are Serializable, which allows the shared
        // return type.
        int notOffset = ~opcodeOffset;
        int notPad = ~pad;
        // termX, termY and termZ are bitwise combinations of pad, opcodeBase and opcodeOffset, and
        // they feed only the test below.
        int termX = ~(notOffset | pad) | ~(notPad | opcodeBase);
        int termY = ~(pad | opcodeBase) | ~(~opcodeBase | notOffset | notPad);
        int termZ = notOffset | opcodeBase | notPad;
        int hash = Z1.d_2.f(salt, -853422242, 1362283521 * noise + (opcodeBase + opcodeOffset + jitter));
        Object result;
        if (Z1.d_2.C(hash, 791674880,
                salt * -747618338 + (noise * 1172694977 + (jitter * 722869185
                + (termZ * 525 + (termY * -525 + (termX * -525 + (opcodeOffset * 722869710 + (opcodeBase * 722868660 - 41817558))))))), 751828992,
                -1154482176 * hash + (1887436800 * salt + (465567744 * noise + (jitter * 465567744 + (-1248335539 * termZ
                + (1248335539 * termY + (termX * 1248335539 + (-782767794 * opcodeOffset + (1713903284 * opcodeBase - 1228931072))))))))) != 1) {
            // In the permission branch, args[0] must be an instance of this class and args[1] the
            // permission name, in the order g packs them.
            T9586V28869 receiver = (T9586V28869) args[0];
            String permission = (String) args[1];
            e = (d + 55) % 128;
            // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED, when the
            // stored context holds the permission; any other value gives FALSE.
            if (androidx.core.content.ContextCompat.checkSelfPermission(receiver.a, permission) == 0) {
                System.identityHashCode(receiver);
                component12.a_2.b();
                result = Boolean.TRUE;
            } else {
                result = Boolean.FALSE;
            }
        } else {
            // b reads args[0] and args[1] as Numbers, so this branch needs the array that
            // setPivotYN16904 packs.
            result = b(args);
        }
        return (Serializable) result;
    }

    /**
     * Steps d = (e + 0x49) % 128 and, when the result is even, asks f whether the context of
     * receiver holds permission and returns that Boolean.
     */
    public static final boolean g(T9586V28869 receiver, String permission) {
        int counter = T9586V28869.e;
        int next = ((counter | 0x49) << 1) - (counter ^ 0x49);
        d = next % 128;
        if (next % 2 == 0) {
            Object[] args = {receiver, permission};
            int noise = component12.a_2.b();
            int salt = component12.a_2.b();
            boolean permitted = (Boolean) f(args, component12.a_2.b(), component12.a_2.b(), salt, noise, 1156437176,
                    -1156437176);
            int after = T9586V28869.e + 67;
            d = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return permitted;
        }
        Object[] args = {receiver, permission};
        int noise = component12.a_2.b();
        int salt = component12.a_2.b();
        Boolean ignored = (Boolean) f(args, component12.a_2.b(), component12.a_2.b(), salt, noise, 1156437176, -1156437176);
        throw null;
    }

    /**
     * Assigns the byte table f that e reads; the static initializer calls it once, after the g and
     * h reset.
     */
    public static void h() {
        f = new byte[]{};
    }

    /**
     * Assigns the byte table i that a reads; it runs first in the static initializer.
     */
    public static void i() {
        i = new byte[]{};
    }

    /**
     * Packs offset and length into the array layout that b expects and passes it through f. The
     * last two constants differ from those g uses, and the result is cast to Object[].
     */
    public static Object[] setPivotYN16904(int offset, int length) {
        Object[] args = {offset, length};
        int noise = component12.a_2.b();
        int salt = component12.a_2.b();
        return (Object[]) f(args, component12.a_2.b(), component12.a_2.b(), salt, noise, 153452220, -153452219);
    }

    /**
     * Builds a T from this instance and calls a reflectively obtained static method taking (long,
     * boolean, boolean, Function1, int, Object) with 0, false, false, that T, 7 and null. Its
     * D8871 result and an empty Kotlin list go to component9.D8871, whose List is returned after
     * the counter step d = (e + 0x59) % 128.
     */
    public final List c() {
        try {
            T collector = new T(this);
            D8871 result;
            try {
                Object[] callArgs = new Object[6];
                callArgs[5] = null;
                callArgs[4] = 7;
                callArgs[3] = collector;
                callArgs[1] = callArgs[2] = Boolean.FALSE;
                callArgs[0] = 0L;
                // The method is looked up under a fixed key in rV4669.f. On null, rV4669.g
                // receives the name setPivotYN16904 and the six parameter types listed below.
                Object method = rV4669.f(942509419);
                if (method == null) {
                    int start = 848 - TextUtils.getCapsMode("", 0, 0);
                    char keyChar = (char) (android.os.Process.myPid() >> 22);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int size = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51;
                    Class[] types = new Class[6];
                    types[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    types[1] = booleanType;
                    types[2] = booleanType;
                    types[3] = Function1.class;
                    types[4] = intType;
                    types[5] = Object.class;
                    method = rV4669.g(start, keyChar, size, -1316401137, "setPivotYN16904", types);
                }
                // The return value is cast to D8871; a value of another type throws
                // ClassCastException, which the catch below passes on.
                result = (D8871) ((Method) method).invoke(null, callArgs);
            } catch (Throwable error) {
                // Exceptions thrown by the target arrive wrapped by Method.invoke, so the cause is
                // thrown instead when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Passes the result together with an empty Kotlin list and returns the List that
            // component9.D8871 gives back.
            List list = component9.D8871(result, CollectionsKt.emptyList());
            int counter = T9586V28869.e;
            T9586V28869.d = ((counter & 0x59) + (counter | 0x59)) % 128;
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so any Throwable, checked or
        // not, is thrown as it is. The RuntimeException return type lets callers write throw
        // rethrow(x), so the compiler sees every path end in a throw.
        throw (T) thrown;
    }
}
