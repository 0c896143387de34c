/*
 * Reads typed fields from a JSONObject and turns any read failure into null instead of an
 * exception. It also derives values from lists of ProbeState entries: the number of entries with a
 * label, and the elapsed time of the entry with the largest timeout. A Location is wrapped in a
 * MockLocationCheck and run through a reflectively resolved, cached method that yields a
 * TimedOutcome, with false as the default. Static sequence fields are stepped as side effects. Two
 * further helpers keep a periodically refreshed id and build a four-word seed state from two ints.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.location.Location;
import android.util.TypedValue;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public abstract class JsonFieldReader {
    public static int sequenceA;
    public static int sequenceB = 1;
    public static int sequenceC;
    public static int sequenceD;
    public static int sequenceE;
    public static int sequenceF = 1;
    public static int scratchE;
    public static int callCount;
    public static int cachedId;

    /**
     * Any exception from getInt, such as a missing key or a value JSONObject cannot coerce to int,
     * is captured as a Result failure and mapped to null. Callers therefore see null rather than a
     * JSONException.
     */
    public static final Integer getIntOrNull(String str, JSONObject jSONObject) {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = jSONObject.getInt(str);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        return (Integer) (obj instanceof Result.Failure ? null : obj);
    }

    /**
     * Builds a MockLocationCheck around the location and passes it as the callback to the
     * reflectively resolved static method. The resulting TimedOutcome is unwrapped with
     * Boolean.FALSE as the fallback.
     */
    public static final boolean readLocationFlag(Location location) {
        try {
            MockLocationCheck mockLocationCheck = new MockLocationCheck(location);
            Boolean bool;
            TimedOutcome outcome;
            try {
                // The argument slots follow the parameter types listed below: a long of 0, two
                // false booleans, the check as a Function1, the int 7 and a null Object.
                Object[] objArr = new Object[6];
                objArr[5] = null;
                objArr[4] = 7;
                objArr[3] = mockLocationCheck;
                bool = Boolean.FALSE;
                objArr[2] = bool;
                objArr[1] = bool;
                objArr[0] = 0L;
                // Resolves the target method reflectively unless it is already cached
                Object method = ReflectionCache.cached(942509419);
                if (method == null) {
                    int i = View.MeasureSpec.getMode(0) + 848;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 51;
                    Class[] classes = new Class[6];
                    classes[0] = long.class;
                    Class<Boolean> booleanClass = boolean.class;
                    Class<Integer> intClass = int.class;
                    classes[1] = booleanClass;
                    classes[2] = booleanClass;
                    classes[3] = Function1.class;
                    classes[4] = intClass;
                    classes[5] = Object.class;
                    method = ReflectionCache.resolve(i, c, i2, -1316401137, "setPivotYN16904", classes);
                }
                // A null receiver means the resolved method is static. Its return value is cast to
                // TimedOutcome.
                outcome = (TimedOutcome) ((Method) method).invoke(null, objArr);
            } catch (Throwable th) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception. Errors that have no cause pass through unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            return (Boolean) TimedOutcomes.valueOrDefault(outcome, bool);
        } catch (Throwable thrown) {
            // Rethrows checked throwables without wrapping them, so the method needs no throws
            // clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Refreshes the cached id once every 6982470 calls
    public static int getCachedId() {
        // The count starts at 0, so the first call fetches a fresh seed. The id then stays fixed
        // until the counter next reaches a multiple of 6982470.
        int count = JsonFieldReader.callCount;
        int i = count % 6982470;
        JsonFieldReader.callCount = count + 1;
        if (i != 0) {
            return cachedId;
        }
        return cachedId = Mixer.INSTANCE.seed();
    }

    // Counts the entries that carry a label
    public static final int countNonNullEntries(List list) {
        int i = 0;
        // A null or empty list yields 0 without iterating.
        if (list != null) {
            int seqA = JsonFieldReader.sequenceA;
            int i2 = (seqA ^ 0x2d) + ((seqA & 0x2d) << 1);
            JsonFieldReader.sequenceB = i2 % 128;
            if (i2 % 2 == 0) {
                list.isEmpty();
                throw null;
            }
            if (list.isEmpty()) {
                return 0;
            }
        } else {
            return 0;
        }
        Iterator iterator = list.iterator();
        int seqA = JsonFieldReader.sequenceA;
        JsonFieldReader.sequenceB = (((seqA | 0x17) << 1) - (seqA ^ 0x17)) % 128;
        while (iterator.hasNext()) {
            int seqA2 = JsonFieldReader.sequenceA;
            JsonFieldReader.sequenceB = ((seqA2 & 0x77) + (seqA2 | 0x77)) % 128;
            // Each element is cast to ProbeState, so any other element type raises
            // ClassCastException. Entries with a null label add nothing.
            if (((ProbeState) iterator.next()).label != null) {
                int seqB = JsonFieldReader.sequenceB;
                JsonFieldReader.sequenceA = ((seqB & 0x3d) + (seqB | 0x3d)) % 128;
                OpaqueValues.next();
                OpaqueValues.next();
                int seqB2 = JsonFieldReader.sequenceB;
                int i3 = ((seqB2 | 0x21) << 1) - (seqB2 ^ 0x21);
                JsonFieldReader.sequenceA = i3 % 128;
                if (i3 % 2 != 0) {
                    i += 44;
                    if (i >= 0) {
                        continue;
                    }
                } else {
                    // Adding 0x7f and then 0xffffff82 (that is, −126) leaves a net increment of 1.
                    // On this path, a list with three labelled entries counts 3.
                    int i4 = (i & 0x7f) + (i | 0x7f);
                    i = (i4 & ~0x7d) + (i4 | 0xffffff82);
                    if (i >= 0) {
                        continue;
                    }
                }
                // A count that wraps past Integer.MAX_VALUE turns negative and is reported as an
                // ArithmeticException instead of being returned.
                throw new ArithmeticException("Count overflow has happened.");
            }
            OpaqueValues.next();
            OpaqueValues.next();
        }
        return i;
    }

    /**
     * Unlike the other getters, this uses get and keeps the value only if it is already a String.
     * A number stored under the key yields null, and a missing key makes get throw, which also
     * ends in null.
     */
    public static final String getStringOrNull(String str, JSONObject jSONObject) {
        Object fallback = null;
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            Object value = jSONObject.get(str);
            obj = value instanceof String ? (String) value : null;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        return (String) (!(obj instanceof Result.Failure) ? obj : fallback);
    }

    /**
     * Same pattern as getIntOrNull but with getLong: a failed read returns null.
     */
    public static final Long getLongOrNull(String str, JSONObject jSONObject) {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = jSONObject.getLong(str);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        return (Long) (obj instanceof Result.Failure ? null : obj);
    }

    /**
     * Anything getBoolean rejects, or a missing key, returns null instead of throwing.
     */
    public static final Boolean getBooleanOrNull(String str, JSONObject jSONObject) {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = jSONObject.getBoolean(str);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        return (Boolean) (obj instanceof Result.Failure ? null : obj);
    }

    /**
     * objArr[0] must be a List of ProbeState. The int arguments feed Mixer.mix and Mixer.compare,
     * whose answer picks the path: either the direct computation below, or a call to itself on the
     * same list with fresh OpaqueValues inputs. The result is the chosen entry's timeoutMillis
     * minus its startMillis, or 0 when no such difference exists.
     */
    public static Long findMaxDifference(Object[] objArr, int i, int i2, int i3, int i4, int i5, int i6) {
        int i7 = ~i;
        int i8 = ~i2;
        int i9 = ~i5;
        int i10 = ~(i5 | i2);
        int i11 = ~(i7 | i8 | i9) | ~(i | i2) | i10;
        int i12 = ~(i7 | i2);
        int i13 = i10 | (i7 | ~(i8 | i9));
        int mixed = Mixer.INSTANCE.mix(i3, 1735201104, 1349231875 * i6 + (i + i2 + i4));
        Long l;
        if (Mixer.INSTANCE.compare(mixed, -417333248,
                i3 * -1872492752 + (i6 * -66979019 + (i4 * 236313959
                + (i13 * 836 + (i12 * -836 + (i11 * -836 + (i2 * 236313123 + (i * 236314795 - 374860141))))))),
                639631360,
                1272971264 * mixed + (469762048 * i3 + (-1337982976 * i6 + (-88080384 * i4 + (-325430244 * i13
                + (325430244 * i12 + (i11 * 325430244 + (237349861 * i2 + (-413510627 * i + 1558183936))))))))) != 1) {
            Iterable iterable = (List) objArr[0];
            int seqB = JsonFieldReader.sequenceB;
            int i14 = (seqB ^ 1) + ((seqB & 1) << 1);
            JsonFieldReader.sequenceA = i14 % 128;
            int i15 = i14 % 2;
            Number number = null;
            if (i15 != 0) {
                iterable.iterator().hasNext();
                throw null;
            }
            // Picks the entry with the largest timeout
            Iterator iterator = iterable.iterator();
            Object obj;
            // An empty list leaves no entry to pick, so the method falls through to return 0.
            if (!iterator.hasNext()) {
                int seqA = JsonFieldReader.sequenceA;
                int i16 = ((seqA | 0x33) << 1) - (seqA ^ 0x33);
                JsonFieldReader.sequenceB = i16 % 128;
                if (i16 % 2 == 0) {
                    throw null;
                }
                obj = null;
            } else {
                obj = iterator.next();
                // With a single element, that element is the pick and no comparison is made.
                if (iterator.hasNext()) {
                    Number timeoutMillis = ((ProbeState) obj).timeoutMillis;
                    long longValue;
                    // A null timeout counts as 0 when comparing.
                    if (timeoutMillis != null) {
                        int seqA = JsonFieldReader.sequenceA;
                        int i16 = ((seqA | 0x29) << 1) - (seqA ^ 0x29);
                        JsonFieldReader.sequenceB = i16 % 128;
                        if (i16 % 2 == 0) {
                            longValue = timeoutMillis.longValue();
                            int i17 = 22 / 0;
                        } else {
                            longValue = timeoutMillis.longValue();
                        }
                    } else {
                        longValue = 0L;
                    }
                    do {
                        Object next = iterator.next();
                        Number timeoutMillis2 = ((ProbeState) next).timeoutMillis;
                        long longValue2;
                        if (timeoutMillis2 != null) {
                            longValue2 = timeoutMillis2.longValue();
                        } else {
                            longValue2 = 0L;
                        }
                        // Strict less-than keeps the earliest of equal timeouts. For timeouts 5,
                        // null, 9, 9 the pick is the first 9.
                        if (longValue < longValue2) {
                            obj = next;
                            longValue = longValue2;
                        }
                    } while (iterator.hasNext());
                    int seqA = JsonFieldReader.sequenceA;
                    int i16 = ((seqA ^ 0x49) + ((seqA & 0x49) << 1)) % 128;
                    JsonFieldReader.sequenceB = i16;
                    JsonFieldReader.sequenceA = ((i16 ^ 0x1b) + ((i16 & 0x1b) << 1)) % 128;
                }
            }
            ProbeState probeState = (ProbeState) obj;
            if (probeState != null) {
                int i16 = JsonFieldReader.sequenceB + 101;
                JsonFieldReader.sequenceA = i16 % 128;
                resolve: {
                    Number timeoutMillis;
                    int i17;
                    int i18;
                    int seqA;
                    if (i16 % 2 != 0) {
                        timeoutMillis = probeState.timeoutMillis;
                        int i19 = 67 / 0;
                        if (timeoutMillis == null) {
                            seqA = JsonFieldReader.sequenceA;
                            i17 = seqA ^ 0x13;
                            i18 = (seqA & 0x13) << 1;
                            JsonFieldReader.sequenceB = (i17 + i18) % 128;
                            break resolve;
                        }
                    } else {
                        timeoutMillis = probeState.timeoutMillis;
                        if (timeoutMillis == null) {
                            seqA = JsonFieldReader.sequenceA;
                            i17 = seqA ^ 0x13;
                            i18 = (seqA & 0x13) << 1;
                            JsonFieldReader.sequenceB = (i17 + i18) % 128;
                            break resolve;
                        }
                    }
                    // Both values must be present: a timeout of 900 and a start of 200 give 700. A
                    // null start leaves number null, which leads to 0.
                    long longValue = timeoutMillis.longValue();
                    Number startMillis = probeState.startMillis;
                    if (startMillis != null) {
                        number = longValue - startMillis.longValue();
                    } else {
                        int seqA2 = JsonFieldReader.sequenceA;
                        i17 = seqA2 & 0x6f;
                        i18 = seqA2 | 0x6f;
                        JsonFieldReader.sequenceB = (i17 + i18) % 128;
                    }
                }
                if (number != null) {
                    return number.longValue();
                }
            }
            // Reached when the list is empty or the picked entry lacks a timeout or a start.
            l = 0L;
        } else {
            // Calls itself with the same list, fixed values for the first two ints and four values
            // from OpaqueValues, and returns that call's result.
            Object[] objArr2 = {(List) objArr[0]};
            int seqB = JsonFieldReader.sequenceB;
            int i14 = (seqB ^ 3) + ((seqB & 3) << 1);
            JsonFieldReader.sequenceA = i14 % 128;
            int i15 = i14 % 2;
            int i16 = OpaqueValues.next();
            int i17 = OpaqueValues.next();
            int i18 = OpaqueValues.next();
            int i19 = OpaqueValues.next();
            long longValue;
            if (i15 != 0) {
                longValue = findMaxDifference(objArr2, 1092981938, -1092981938, i19, i17, i16, i18).longValue();
                int i20 = 61 / 0;
            } else {
                longValue = findMaxDifference(objArr2, 1092981938, -1092981938, i19, i17, i16, i18).longValue();
            }
            l = longValue;
        }
        return l;
    }

    // Expands the two halves into a four-word state
    public static long[] createSeedState(int i, int i2) {
        // Word 0 holds i in the high 32 bits and i2 in the low 32, each masked so sign bits don't
        // spread. Each later word is (prev ^ (prev >> 30)) * 1812433253 + index, using wrapping
        // 64-bit arithmetic. For i = 0 and i2 = 1, word 0 is 1 and word 1 is 1812433254.
        long[] jArr = new long[4];
        jArr[0] = i2 & 0xffffffffL | (i & 0xffffffffL) << 32;
        for (int i3 = 1; i3 < 4; i3++) {
            long j = jArr[i3 - 1];
            jArr[i3] = (j ^ j >> 30) * 1812433253L + i3;
        }
        return jArr;
    }

    /**
     * The generic cast is erased, so the throwable leaves as-is even when it is checked. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
