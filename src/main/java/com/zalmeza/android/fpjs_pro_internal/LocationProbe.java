/*
 * Holds a location source, a listener, an enabled flag and a timeout, and queries a Location from
 * that source. The query goes through a reflectively resolved, cached method that runs a fetcher
 * callback and returns a TimedOutcome. Mixer's comparison of the int arguments chooses the
 * fetcher: a LocationAtTimeFetcher built with the given long, or a LastLocationFetcher. Both paths
 * use the same argument layout and fall back to null when the outcome has no value. A static
 * accessor returns the source provider while stepping sequence counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.location.Location;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class LocationProbe {
    public static int sequenceE;
    public static int sequenceF = 1;
    public final LocationProvider sourceProvider;
    public final ProbeListener listener;
    public final boolean enabled;
    public final long timeoutMillis;

    public LocationProbe(LocationProvider sourceProvider, ProbeListener listener, boolean enabled, long timeoutMillis) {
        this.sourceProvider = sourceProvider;
        this.listener = listener;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * objArr[0] must be the LocationProbe and objArr[1] a Number. Its long value goes into args[0]
     * on both paths and also into the fetcher on the first path.
     */
    public static Location queryLocation(Object[] objArr, int i, int i2, int i3, int i4, int i5, int i6) {
        try {
            int i7 = ~(i4 | i3) | i5;
            int i8 = ~(~i3 | i4) | i5;
            int i9 = i4 | ~i5;
            int mixed = Mixer.INSTANCE.mix(i2, -634449194, 440753341 * i6 + (i5 + i4 + i));
            int i10 = Mixer.INSTANCE.compare(mixed, 1390542848,
                    i2 * 448958498 + (-770690073 * i6 + (892200819 * i
                    + (i9 * 717 + (i8 * -717 + (i7 * -717 + (892200102 * i4 + (i5 * 892202253 + 1676176333))))))),
                    -1042677760,
                    353763328 * mixed + (-180879360 * i2 + (780402688 * i6 + (181665792 * i + (1603099839 * i9
                    + (-1603099839 * i8 + (i7 * -1603099839 + (-1421434046 * i4 + (-907101825 * i5 + 1075183616)))))))));
            // The int 6 is boxed once and reused as args[4] on either path.
            Integer option = 6;
            Location location;
            if (i10 != 1) {
                LocationProbe locationProbe = (LocationProbe) objArr[0];
                long longValue = ((Number) objArr[1]).longValue();
                LocationAtTimeFetcher fetcher = new LocationAtTimeFetcher(locationProbe, longValue);
                TimedOutcome outcome;
                try {
                    Object[] args = new Object[6];
                    args[5] = null;
                    args[4] = option;
                    args[3] = fetcher;
                    // The chained assignment sets both boolean slots to false.
                    args[1] = args[2] = Boolean.FALSE;
                    args[0] = longValue;
                    // Resolves the target method reflectively unless it is already cached
                    Object method = ReflectionCache.cached(942509419);
                    if (method == null) {
                        int i11 = 848 - TextUtils.getOffsetBefore("", 0);
                        char c = (char) KeyEvent.keyCodeFromString("");
                        int i12 = 51 - TextUtils.lastIndexOf("", '0', 0);
                        Class[] classes = new Class[6];
                        Class<Long> longClass = long.class;
                        Class<Boolean> booleanClass = boolean.class;
                        Class<Integer> intClass = int.class;
                        classes[0] = longClass;
                        classes[1] = booleanClass;
                        classes[2] = booleanClass;
                        classes[3] = Function1.class;
                        classes[4] = intClass;
                        classes[5] = Object.class;
                        method = ReflectionCache.resolve(i11, c, i12, -1316401137, "setPivotYN16904", classes);
                    }
                    // A null receiver means the target is static. A Method taken from the cache
                    // skips the lookup above.
                    outcome = (TimedOutcome) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwrapping the cause surfaces the exception the target threw instead of
                    // Method.invoke's wrapper. A throwable without a cause is rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // A missing outcome value becomes a null Location.
                location = TimedOutcomes.valueOrDefault(outcome, null);
                int i11 = LocationProbe.sequenceE + 119;
                LocationProbe.sequenceF = i11 % 128;
                if (i11 % 2 == 0) {
                    throw null;
                }
            } else {
                LocationProbe locationProbe = (LocationProbe) objArr[0];
                long longValue = ((Number) objArr[1]).longValue();
                // On this path the fetcher is built from the probe alone. The long still goes into
                // args[0].
                LastLocationFetcher fetcher = new LastLocationFetcher(locationProbe);
                TimedOutcome outcome;
                try {
                    Object[] args = new Object[6];
                    args[5] = null;
                    args[4] = option;
                    args[3] = fetcher;
                    args[1] = args[2] = Boolean.FALSE;
                    args[0] = longValue;
                    Object method = ReflectionCache.cached(942509419);
                    if (method == null) {
                        int i11 = TextUtils.getTrimmedLength("") + 848;
                        char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int i12 = 52 - KeyEvent.normalizeMetaState(0);
                        // Same parameter types as the other path: long, boolean, boolean,
                        // Function1, int, Object.
                        Class[] classes = new Class[6];
                        Class<Long> longClass = long.class;
                        Class<Boolean> booleanClass = boolean.class;
                        Class<Integer> intClass = int.class;
                        classes[0] = longClass;
                        classes[1] = booleanClass;
                        classes[2] = booleanClass;
                        classes[3] = Function1.class;
                        classes[4] = intClass;
                        classes[5] = Object.class;
                        method = ReflectionCache.resolve(i11, c, i12, -1316401137, "setPivotYN16904", classes);
                    }
                    outcome = (TimedOutcome) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                location = TimedOutcomes.valueOrDefault(outcome, null);
                // Advances sequenceF by 103 modulo 128; from sequenceE = 0 it becomes 103.
                LocationProbe.sequenceF = (LocationProbe.sequenceE + 103) % 128;
            }
            return location;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * From sequenceE = 0 the sum is 83, so sequenceF becomes 83. sequenceE then becomes (83 +
     * 0x45) % 128 = 24.
     */
    public static final LocationProvider getSourceProvider(LocationProbe locationProbe) {
        int i = sequenceE + 83;
        int i2 = i % 128;
        sequenceF = i2;
        int i3 = i % 2;
        LocationProvider provider = locationProbe.sourceProvider;
        if (i3 == 0) {
            int i4 = 16 / 0;
        }
        sequenceE = ((i2 ^ 0x45) + ((i2 & 0x45) << 1)) % 128;
        return provider;
    }

    /**
     * Lets checked exceptions from invoke leave queryLocation unwrapped, since the erased cast
     * performs no check.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
