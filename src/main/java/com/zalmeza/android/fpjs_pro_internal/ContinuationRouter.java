/*
 * Routes a dispatch call to one of six outcomes picked by a branch number mixed from six int
 * arguments: five return one of the router's stored collaborators, and branch 3 runs a request
 * bounded by an optional timeout. That request path builds a Deadline and RequestStats and calls a
 * reflectively resolved static method with the timeout and a RequestBlock. It maps a Failure
 * payload to ClientTimeout or UnknownError, unwraps the result and stamps the finish time. It then
 * hands a TaskRequest to a second resolved method. The static stateIndex and stateParity fields
 * are rewritten along every path, and their parity picks between some steps.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.zalmeza.android.fpjs_pro.ClientTimeout;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContinuationRouter implements DispatchMarker
{
    /**
     * Counter read and incremented by computeValue; it decides when cachedValue is refreshed.
     */
    public static int callSequence;
    public static int cachedValue;
    /**
     * Set by loadKeyBytes from the static initializer, then read as a table of deltas when
     * building a method name on a cache miss in the request path.
     */
    public static byte[] keyBytes = null;
    /**
     * Shared with stateParity across all dispatch branches without locking; most writes reduce the
     * new value with % 128, and its parity selects between alternative steps.
     */
    public static int stateIndex;
    public static int stateParity;
    public final Object owner;
    public final SourceHost.Reference sourceRef;
    public final CacheHolder cacheHolder;
    public final HelperRef helperRef;
    public final SafeResultProvider resultProvider;

    static {
        loadKeyBytes();
        stateIndex = 0;
        stateParity = 1;
    }

    /**
     * Each stored field is returned by one dispatch branch: helperRef by 1, cacheHolder by 2,
     * owner by 4, sourceRef by 5 and resultProvider by any other number.
     */
    public ContinuationRouter(final Object owner, SourceHost.Reference sourceRef, CacheHolder cacheHolder, HelperRef helperRef, SafeResultProvider resultProvider) {
        this.owner = owner;
        this.sourceRef = sourceRef;
        this.cacheHolder = cacheHolder;
        this.helperRef = helperRef;
        this.resultProvider = resultProvider;
    }

    /**
     * The counter is read before it is incremented, so the first call (counter 0) fetches a new
     * value from ArithmeticHelper.Mixer.next(). The next 5258210 calls return that cached value,
     * and every call whose old counter is a multiple of 5258211 refreshes it.
     */
    public static int computeValue() {
        int sequence = callSequence;
        int remainder = sequence % 5258211;
        callSequence = sequence + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = ArithmeticHelper.Mixer.next();
    }

    public static void loadKeyBytes() {
        keyBytes = new byte[]{67, 66, 20, -106, 9, -20, 31, -30, -18, 2, -10, 22, 6, 24, -10, -8, 4, -9};
    }

    /**
     * args[0] must be the ContinuationRouter in every branch; branch 3 also reads a Long start
     * time, Integer timeout, Map of params and String request name from args[1..4]. The six int
     * parameters serve only to compute the branch number.
     */
    public static Object dispatch(Object[] args, int seed, int offset, int mask, int base, int scale, int bias) {
        try {
            int notBase = ~base;
            int notMask = ~mask;
            int notBaseOrSeed = notBase | seed;
            // termA, termB and termC are bitwise mixes of seed, mask and base, and they feed both
            // mixing calls, so the branch depends on all six ints together.
            int termA = ~(notBase | notMask) | ~notBaseOrSeed | ~(notMask | seed);
            int termB = ~(seed | mask) | ~(notBase | mask);
            int termC = notBaseOrSeed | notMask;
            int mixed = ArithmeticHelper.Mixer.mixA(scale, -695401848, 988256597 * bias + (seed + base + offset));
            int branch = ArithmeticHelper.Mixer.mixB(mixed, -418185216,
                    1127043160 * scale + (1512018807 * bias + (-1367684709 * offset
                    + (termC * 286 + (termB * -286 + (termA * -286 + (base * -1367684423 + (-1367684995 * seed + 376186498))))))),
                    1903099904,
                    1273561088 * mixed + (1063256064 * scale + (479985664 * bias + (-1171521536 * offset + (-291357638 * termC
                    + (291357638 * termB + (termA * 291357638 + (-1462879173 * base + (-880163897 * seed - 1270611968)))))))));
            Object result;
            if (branch != 1) {
                if (branch != 2) {
                    // Branch 3 runs the request and returns the unwrapped Result2, or throws the
                    // original error when a reflective call fails.
                    if (branch == 3) {
                        ContinuationRouter router = (ContinuationRouter) args[0];
                        Long startTime = (Long) args[1];
                        Integer timeout = (Integer) args[2];
                        Map params = (Map) args[3];
                        String requestName = (String) args[4];
                        int step = stateIndex + 25;
                        stateParity = step % 128;
                        // When stateIndex + 25 is even this throws a NullPointerException before
                        // any request work starts.
                        if (step % 2 == 0) {
                            Deadline.Companion companion = Deadline.Companion;
                            throw null;
                        }
                        Deadline.Companion companion = Deadline.Companion;
                        Number timeoutValue;
                        // A null timeout leaves timeoutValue null, so no deadline time is computed
                        // and Deadline later reports no timeout.
                        if (timeout != null) {
                            int parity = stateParity;
                            int low = parity & 7;
                            int high = parity ^ 7 | low;
                            stateIndex = ((low & high) + (high | low)) % 128;
                            timeoutValue = (long) timeout.intValue();
                            int index = stateIndex;
                            int xor = index & ~0x19 | ~index & 0x19;
                            int carry = (index & 0x19) << 1;
                            stateParity = (((xor | carry) << 1) - (carry ^ xor)) % 128;
                        } else {
                            int parity = stateParity;
                            stateIndex = ((parity & 0x50) + (parity | 0x50) - 1) % 128;
                            timeoutValue = null;
                        }
                        Long deadlineTime;
                        // The deadline is start plus timeout; for example, start 1000 and timeout
                        // 500 give 1500. If either input is missing, the deadline time stays null.
                        if (startTime != null && timeoutValue != null) {
                            long start = startTime.longValue();
                            deadlineTime = timeoutValue.longValue() + start;
                        } else {
                            deadlineTime = null;
                        }
                        Deadline deadline = new Deadline(startTime, deadlineTime, null);
                        // Stats begin with the timeout and start time only; finishedAt is filled
                        // in after the call returns.
                        RequestStats stats = new RequestStats(null, null, timeout, 0, startTime, null, null, null, null, null, 1003, null);
                        Number remaining = deadline.timeoutMillis();
                        long timeoutMillis;
                        // A null timeoutMillis() from the Deadline becomes Long.MAX_VALUE in the
                        // else branch, so the called method always receives a long.
                        if (remaining != null) {
                            int parity = stateParity;
                            int doubled = (parity | 0x31) << 1;
                            int negated = -(~parity & 0x31 | parity & ~0x31);
                            int next = (doubled & negated) + (negated | doubled);
                            stateIndex = next % 128;
                            // An odd next value divides by zero and throws ArithmeticException
                            // after reading the timeout.
                            if (next % 2 != 0) {
                                timeoutMillis = remaining.longValue();
                                int unused = 27 / 0;
                            } else {
                                timeoutMillis = remaining.longValue();
                            }
                            int index = stateIndex;
                            int low = index & 0x43;
                            int high = -(-(index ^ 0x43 | low));
                            stateParity = ((low & high) + (high | low)) % 128;
                        } else {
                            int parity = stateParity;
                            int low = parity & 0x4f;
                            int high = (parity | 0x4f) & ~low;
                            int carry = low << 1;
                            stateIndex = ((high ^ carry) + ((high & carry) << 1)) % 128;
                            timeoutMillis = Long.MAX_VALUE;
                        }
                        // The block bundles the router, params, request name, deadline and stats,
                        // and is passed as the Function1 argument.
                        RequestBlock block = new RequestBlock(router, params, requestName, deadline, stats);
                        Throwable failure;
                        // A Throwable from either reflective call or from the message lookup
                        // leaves this labelled block with failure set, reaching the
                        // cause-unwrapping throw below.
                        invoke: {
                            Result2 outcome;
                            try {
                                // Arguments follow the resolved signature (long, boolean, boolean,
                                // Function1): timeoutMillis, true, false and the block.
                                Object[] callArgs = new Object[4];
                                callArgs[3] = block;
                                callArgs[2] = Boolean.FALSE;
                                callArgs[1] = Boolean.TRUE;
                                callArgs[0] = timeoutMillis;
                                // Resolved methods are cached in ReflectionCache under an int key;
                                // only on a miss is resolveMethod called, with an index, key char
                                // and length built from platform calls on constant inputs.
                                Object method = ReflectionCache.get(-1093537821);
                                if (method == null) {
                                    int lookupIndex = TextUtils.indexOf("", '0', 0, 0) + 849;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char lookupKey = (char) (-1
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int lookupLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
                                    Class[] parameterTypes = new Class[4];
                                    parameterTypes[0] = long.class;
                                    parameterTypes[2] = parameterTypes[1] = boolean.class;
                                    parameterTypes[3] = Function1.class;
                                    method = ReflectionCache.resolveMethod(lookupIndex, lookupKey, lookupLength, 930427527, "component5", parameterTypes);
                                }
                                // The method is static, so it is invoked with a null receiver; its
                                // result must be a Success or a Failure, and any other type ends
                                // in NoWhenBranchMatchedException.
                                outcome = (Result2) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                            if (!(outcome instanceof Success)) {
                                if (!(outcome instanceof Failure)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                int index = stateIndex;
                                int xor = index & ~0xd | ~index & 0xd;
                                int carry = -(-((index & 0xd) << 1));
                                int next = (xor ^ carry) + ((carry & xor) << 1);
                                stateParity = next % 128;
                                // When next is even the payload is only type-tested and then a
                                // NullPointerException is thrown.
                                if (next % 2 == 0) {
                                    Object payload = ((Failure) outcome).payload;
                                    int lookupIndex = 1071 - TextUtils.getCapsMode("", 0, 0);
                                    ((Class) ReflectionCache.resolveClass((char) (TextUtils.getCapsMode("", 0, 0) + 3906), lookupIndex,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 62)).isInstance(payload);
                                    throw null;
                                }
                                Object payload = ((Failure) outcome).payload;
                                int lookupIndex = 1071 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                com.zalmeza.android.fpjs_pro.Error error;
                                // A payload of the first resolved class becomes ClientTimeout. A
                                // payload of the second class becomes UnknownError, and any other
                                // payload raises NoWhenBranchMatchedException.
                                if (((Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 3907), lookupIndex,
                                        KeyEvent.normalizeMetaState(0) + 62)).isInstance(payload)) {
                                    error = new ClientTimeout();
                                    int currentIndex = stateIndex;
                                    stateParity = ((currentIndex ^ 0x43) + ((currentIndex & 0x43) << 1)) % 128;
                                } else {
                                    int otherIndex = 1133 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char otherKey = (char) TextUtils.indexOf("", "", 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    if (!((Class) ReflectionCache.resolveClass(otherKey, otherIndex,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 75)).isInstance(payload)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    Object message;
                                    try {
                                        Object cached = ReflectionCache.get(-275020703);
                                        message = ((Method) (cached == null
                                                ? ReflectionCache.resolveMethod(1019 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                52 - View.combineMeasuredStates(0, 0), 1715427589, "setPivotYN16904",
                                                new Class[0]) : cached)).invoke(payload, null);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break invoke;
                                    }
                                    String description = message.toString();
                                    com.zalmeza.android.fpjs_pro.UnknownError unknownError = new com.zalmeza.android.fpjs_pro.UnknownError(null,
                                            description, 1, null);
                                    int currentIndex = stateIndex;
                                    stateParity = ArithmeticHelper.Mixer.subtractMod(currentIndex ^ 0x4d, ~((currentIndex & 0x4d) << 1), 1, 128);
                                    error = unknownError;
                                }
                                // Both mapped errors are rewrapped in a new Failure, so the raw
                                // payload never reaches the caller.
                                Failure failed = new Failure<>(error);
                                int parity = stateParity;
                                int sum = (parity & 0x3a) + (parity | 0x3a);
                                stateIndex = (~sum + (sum << 1)) % 128;
                                outcome = failed;
                            } else {
                                int parity = stateParity;
                                int low = parity & 0x77;
                                int high = parity | 0x77;
                                stateIndex = ((low & high) + (high | low)) % 128;
                            }
                            // Unwrapping happens before finishedAt is set, so the recorded finish
                            // time includes error mapping.
                            Result2 unwrapped = ResultUnwrapper.unwrap(outcome);
                            stats.finishedAt = TimeSource.now();
                            // The TaskRequest carries the unwrapped result, stats and router, and
                            // is the only argument to a second static method taking a Function0.
                            TaskRequest callback = new TaskRequest(unwrapped, stats, router);
                            try {
                                Object[] callArgs = {callback};
                                Object method = ReflectionCache.get(-214804761);
                                if (method == null) {
                                    int lookupIndex = 1206 - android.os.Process.getGidForName("");
                                    char lookupKey = (char) (3086 - (KeyEvent.getMaxKeyCode() >> 16));
                                    int lookupLength = MotionEvent.axisFromString("") + 53;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    // The name seed and length are fixed here: tableIndex starts
                                    // at 3, so the first delta read is keyBytes[4], and length
                                    // bytes are produced in total.
                                    int tableIndex = 3 - zeroCopy * 4;
                                    int current = (byte) zeroCopy * 4 + 115;
                                    int length = 15 - zero * 2;
                                    byte[] nameBytes = new byte[length];
                                    byte[] table = keyBytes;
                                    int position = 0;
                                    if (table == null) {
                                        current = tableIndex + -length - 5;
                                    }
                                    // Decode the method name from the byte table
                                    while (true) {
                                        // Each pass stores the current byte, then derives the next
                                        // one as current minus the next keyBytes entry minus 5.
                                        // After length bytes the name is resolved with a single
                                        // Function0 parameter.
                                        int nextPosition = position + 1;
                                        nameBytes[position] = (byte) current;
                                        if (nextPosition == length) {
                                            method = ReflectionCache.resolveMethod(lookupIndex, lookupKey, lookupLength, 2056686467, new String(nameBytes, 0),
                                                    new Class[]{Function0.class});
                                            break;
                                        }
                                        tableIndex++;
                                        byte delta = table[tableIndex];
                                        position = nextPosition;
                                        current = current + -delta - 5;
                                    }
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                            int parity = stateParity;
                            int low = parity & 0x55;
                            int high = (parity | 0x55) & ~low;
                            int carry = -(-(low << 1));
                            int next = (high ^ carry) + ((high & carry) << 1);
                            stateIndex = next % 128;
                            // An even next value returns the unwrapped result; an odd one throws a
                            // NullPointerException after the callback was already delivered.
                            if (next % 2 != 0) {
                                throw null;
                            }
                            return unwrapped;
                        }
                        // Method.invoke wraps a target's exception in InvocationTargetException,
                        // so the cause is thrown when present to surface the original error.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    if (branch != 4) {
                        if (branch != 5) {
                            // Any branch number outside 1 to 5 returns resultProvider, but an even
                            // step divides by zero and throws ArithmeticException.
                            ContinuationRouter router = (ContinuationRouter) args[0];
                            int step = stateIndex + 85;
                            stateParity = step % 128;
                            int remainder = step % 2;
                            result = router.resultProvider;
                            if (remainder == 0) {
                                int unused = 69 / 0;
                            }
                        } else {
                            // Branch 5 returns sourceRef; an even step after the lookup throws a
                            // NullPointerException instead.
                            ContinuationRouter router = (ContinuationRouter) args[0];
                            int index = stateIndex;
                            int low = index & 0x29;
                            stateParity = ((~low & (index | 0x29)) + (low << 1)) % 128;
                            result = router.sourceRef;
                            int step = ((index | 0x10) << 1) - (index ^ 0x10) - 1;
                            stateParity = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                        }
                    } else {
                        // Branch 4 returns owner; both writes to stateIndex here use the same
                        // starting stateParity.
                        ContinuationRouter router = (ContinuationRouter) args[0];
                        int parity = stateParity;
                        stateIndex = (((parity ^ 0x6d | parity & 0x6d) << 1) - (parity & ~0x6d | ~parity & 0x6d)) % 128;
                        result = router.owner;
                        stateIndex = ((parity ^ 0x4b) + ((parity & 0x4b) << 1)) % 128;
                    }
                } else {
                    // Branch 2 returns cacheHolder; an odd first step throws a
                    // NullPointerException, and an odd second step throws ArithmeticException.
                    ContinuationRouter router = (ContinuationRouter) args[0];
                    int parity = stateParity;
                    int step = (parity & 0x35) + (parity | 0x35);
                    stateIndex = step % 128;
                    int remainder = step % 2;
                    result = router.cacheHolder;
                    if (remainder != 0) {
                        throw null;
                    }
                    parity += 79;
                    stateIndex = parity % 128;
                    if (parity % 2 != 0) {
                        int unused = 23 / 0;
                    }
                }
            } else {
                // Branch 1 returns helperRef unless the step is odd, which throws a
                // NullPointerException.
                ContinuationRouter router = (ContinuationRouter) args[0];
                int step = stateParity + 89;
                int index = step % 128;
                stateIndex = index;
                int remainder = step % 2;
                result = router.helperRef;
                if (remainder != 0) {
                    throw null;
                }
                int xor = index & ~0x6f | ~index & 0x6f;
                int carry = (index & 0x6f) << 1;
                stateParity = ((xor & carry) + (xor | carry)) % 128;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave through rethrow, so dispatch needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast is unchecked, so the original Throwable is thrown unchanged. The
     * RuntimeException return type exists only so callers can write throw rethrow(...), and the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
