/*
 * Holds three sources and turns two of them into non-null strings. getMediaDrmMetric reads the
 * MediaDrm provider and substitutes "" for null; resolveString wraps the resolver in a Function0,
 * passes it to a static method found by reflection, and maps a Kotlin Result failure to "". Both
 * methods advance the static counters stateD and stateE, which every instance shares without
 * locking, and resolveString also advances counters on ResolverSource2. Some counter parities end
 * in throw null, which raises NullPointerException.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class PrimaryProviders {

    /**
     * stateD and stateE stay in 0..127 because every update takes a sum of non-negative values
     * modulo 128.
     */
    public static int stateD = 0;

    public static int stateE = 1;

    public final TouchListenerSource touchListener;

    public final ResolverSource2 resolver;

    public final MediaDrmIdProvider mediaDrmProvider;

    public PrimaryProviders(TouchListenerSource touchListener, ResolverSource2 resolver, MediaDrmIdProvider mediaDrmProvider) {
        this.touchListener = touchListener;
        this.resolver = resolver;
        this.mediaDrmProvider = mediaDrmProvider;
    }

    public final String getMediaDrmMetric() {
        // With stateD at 0 the step is 115, which is odd, so the read goes ahead; an even step
        // reads once and then throws NullPointerException.
        int step = stateD + 115;
        stateE = step % 128;
        int parity = step % 2;
        MediaDrmIdProvider provider = this.mediaDrmProvider;
        if (parity == 0) {
            provider.readMetricString();
            throw null;
        }
        String string = provider.readMetricString();
        // A null metric becomes "", so callers never see null; stateD becomes stateE plus 0x45,
        // modulo 128.
        if (string == null) {
            int currentE = stateE;
            stateD = ((currentE & 0x45) + (currentE | 0x45)) % 128;
            string = "";
        }
        int currentD = stateD;
        // The expression equals stateD + 0x31, so a stateD of 0 leaves stateE at 49.
        stateE = (((currentD | 0x31) << 1) - (currentD ^ 0x31)) % 128;
        return string;
    }

    public final String resolveString() {
        try {
            int currentD = stateD;
            stateE = ((currentD & 0x1b) + (currentD | 0x1b)) % 128;
            ResolverSource2 source = this.resolver;
            ResolverSource2.Wrapper block = new ResolverSource2.Wrapper(source);
            Object resolved;
            try {
                // The slots match parameterTypes below: long 0, two false booleans, the wrapper as
                // Function0, int 7 and a null Object.
                Object[] args = new Object[6];
                args[5] = null;
                args[4] = 7;
                args[3] = block;
                args[1] = args[2] = Boolean.FALSE;
                args[0] = 0L;
                // The target method is looked up reflectively once and then cached.
                Object target = ReflectionCache.get(-308176489);
                if (target == null) {
                    int offset = 1526 - (ViewConfiguration.getTapTimeout() >> 16);
                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // The sign of the packed position adds -1, 0 or 1 to 52;
                    // ReflectionCache.resolve uses these values with the parameter types to find
                    // the method.
                    int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 52;
                    Class[] parameterTypes = new Class[6];
                    parameterTypes[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    parameterTypes[1] = booleanType;
                    parameterTypes[2] = booleanType;
                    parameterTypes[3] = Function0.class;
                    parameterTypes[4] = intType;
                    parameterTypes[5] = Object.class;
                    target = ReflectionCache.resolve(offset, key, length, 1678066931, "D8871", parameterTypes);
                }
                // The null receiver means the target is a static method.
                resolved = ((Method) target).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the callee's exception in InvocationTargetException; rethrowing
                // the cause lets callers see the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Result.Companion companion = Result.Companion;
            // A failed Result becomes ""; any success value is cast to String, so a value of
            // another type throws ClassCastException.
            if (resolved instanceof Result.Failure) {
                ResolverSource2.stateC = (ResolverSource2.stateD + 97) % 128;
                resolved = "";
            } else {
                ResolverSource2.stateD = (ResolverSource2.stateC + 1) % 128;
            }
            String string = (String) resolved;
            int step = ResolverSource2.stateD + 11;
            ResolverSource2.stateC = step % 128;
            // An odd step throws NullPointerException before the string is returned.
            if (step % 2 != 0) {
                throw null;
            }
            int currentE = stateE;
            stateD = (((currentE | 1) << 1) - (1 ^ currentE)) % 128;
            return string;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
