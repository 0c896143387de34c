/*
 * Gathers device readings from eight injected providers and wraps each one in a small value
 * object. readMetric is a static dispatcher: it mixes its six integer arguments into a selector
 * and reads one provider of the collector passed as args[0], chosen by that selector. Provider
 * calls that can fail go through a helper method that is resolved reflectively once and cached
 * under one key. A Result.Failure from that helper is replaced by a default: the empty string, 0L
 * or an empty list. The instance methods each read one fixed provider the same way. Static phase
 * counters here and in the provider classes are updated modulo 128 after each read.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.zalmeza.android.fpjs_pro.SeedProvider;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds one reference to each provider; all eight fields are final and are set only by the
 * constructor, so a collector always reads the same providers.
 */
public final class DeviceInfoCollector {
    /**
     * Static counters shared by every instance; each update reduces them modulo 128, and
     * readMetric and the instance methods both write them.
     */
    public static int phaseA;
    public static int phaseB = 1;
    /**
     * Field names do not match what the fields are used for: telemetry feeds
     * CpuInfoParser.dispatch, and networkInfo feeds both ContextWrapper.dispatch and readLabel.
     */
    public final CpuInfoParser telemetry;
    public final DeviceMetricsProvider sessionInfo;
    public final AppSources.AppContext systemInfo;
    public final InputManagerHolder hardwareInfo;
    public final ContextWrapper networkInfo;
    public final FallbackProvider displayInfo;
    public final DeviceProbe appInfo;
    public final DefaultProvider settings;

    public DeviceInfoCollector(CpuInfoParser telemetry,
                               DeviceMetricsProvider sessionInfo,
                               AppSources.AppContext systemInfo,
                               InputManagerHolder hardwareInfo,
                               ContextWrapper networkInfo,
                               FallbackProvider displayInfo,
                               DeviceProbe appInfo,
                               DefaultProvider settings) {
        super();
        this.telemetry = telemetry;
        this.sessionInfo = sessionInfo;
        this.systemInfo = systemInfo;
        this.hardwareInfo = hardwareInfo;
        this.networkInfo = networkInfo;
        this.displayInfo = displayInfo;
        this.appInfo = appInfo;
        this.settings = settings;
    }

    /**
     * Selector 1 reads networkInfo into a ContextValue, 2 reads sessionInfo into a LongValue, 3
     * reads a telemetry string into a CpuTimeValue, 4 reads appInfo into a CpuSource, 5 reads a
     * telemetry int into an IntValue, and any other value reads settings into a DefaultValue.
     * args[0] must be a DeviceInfoCollector, and no other element of args is read. Any throwable,
     * checked ones included, leaves through rethrow unchanged.
     */
    public static BaseSource readMetric(Object[] args, int base, int shift, int mask, int scale, int factor, int bias) {
        try {
            // These complemented and or-ed terms only feed the linear combination below, so
            // changing any coefficient or term changes which branch a given argument set reaches.
            int shiftInv = ~shift;
            int baseInv = ~base;
            int maskInvOrBaseInv = ~mask | baseInv;
            int maskNorBaseInv = ~(mask | baseInv);
            // the selector derived from the arguments picks which value is read
            int mixed = Scrambler.Mixer.mix(scale, 1142003473, -714989572 * factor + (base + shift + bias));
            // The result is compared with 1 to 5 in the nested ifs below, and any value outside
            // that range falls through to the settings branch.
            int selector = Scrambler.Mixer.combine(mixed, -451215360,
                    1202573125 * scale + (1387703340 * factor + (-1158906635 * bias
                    + (maskNorBaseInv * 979 + (maskInvOrBaseInv * -979 + (shiftInv * 979 + (shift * -1158905656 + (base * -1158907614 + 1427560840))))))),
                    -310837248,
                    -1882259456 * mixed + (-1355808768 * scale + (-1891631104 * factor + (-1674575872 * bias + (-1483702105 * maskNorBaseInv
                    + (1483702105 * maskInvOrBaseInv + (shiftInv * -1483702105 + (1136689320 * shift + (-190873766 * base - 1983905792)))))))));
            BaseSource source;
            if (selector != 1) {
                Object value = "";
                if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) {
                            if (selector != 5) {
                                // Default branch: the shared DefaultValueCall.INSTANCE is passed
                                // as the Function0, not a call object built from the provider.
                                DefaultProvider provider = ((DeviceInfoCollector) args[0]).settings;
                                int providerPhase = DefaultProvider.phaseB;
                                DefaultProvider.phaseA = (((providerPhase | 0x57) << 1) - (providerPhase ^ 0x57)) % 128;
                                DefaultValueCall call = DefaultValueCall.INSTANCE;
                                Object result;
                                try {
                                    // The slots must line up with the types array used to resolve
                                    // the method: long 0L, two false booleans, the Function0 call,
                                    // int 7 and a null Object. Any mismatch makes Method.invoke
                                    // throw IllegalArgumentException.
                                    Object[] callArgs = new Object[6];
                                    callArgs[5] = null;
                                    callArgs[4] = 7;
                                    callArgs[3] = call;
                                    callArgs[1] = callArgs[2] = Boolean.FALSE;
                                    callArgs[0] = 0L;
                                    // the safe-call helper is resolved reflectively and cached
                                    Object method = MethodCache.getCached(-308176489);
                                    // MethodCache.resolve runs only on a cache miss; later calls
                                    // reuse the cached Method.
                                    if (method == null) {
                                        int first = 1526 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        char second = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                        int third = 51 - KeyEvent.getDeadChar(0, 0);
                                        Class[] types = new Class[6];
                                        Class<Long> longType = long.class;
                                        Class<Boolean> booleanType = boolean.class;
                                        Class<Integer> intType = int.class;
                                        types[0] = longType;
                                        types[1] = booleanType;
                                        types[2] = booleanType;
                                        types[3] = Function0.class;
                                        types[4] = intType;
                                        types[5] = Object.class;
                                        method = MethodCache.resolve(first, second, third, 1678066931, "D8871", types);
                                    }
                                    // A null receiver works only because the resolved method is
                                    // static.
                                    result = ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    // Method.invoke wraps exceptions thrown by the target in an
                                    // InvocationTargetException, so the cause is rethrown to
                                    // surface the helper's own exception; other failures, such as
                                    // IllegalAccessException, have no cause and are rethrown as
                                    // they are.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Result.Companion companion = Result.Companion;
                                // On success the helper's return becomes the value. On failure,
                                // value keeps the initial value it was given before the selector
                                // checks.
                                if (!(result instanceof Result.Failure)) {
                                    DefaultProvider.phaseA = (DefaultProvider.phaseB + 27) % 128;
                                    value = result;
                                } else {
                                    int failureStep = DefaultProvider.phaseA + 49;
                                    DefaultProvider.phaseB = failureStep % 128;
                                    if (failureStep % 2 == 0) {
                                        throw null;
                                    }
                                }
                                // A successful result that is not a String throws
                                // ClassCastException here; rethrow then passes it to the caller.
                                String s = (String) value;
                                source = new DefaultValue(s);
                                DeviceInfoCollector.phaseB = (phaseA + 75) % 128;
                            } else {
                                // Selector 5. The seeds are drawn in order firstSeed, secondSeed,
                                // then the third and sixth arguments as the call is evaluated. The
                                // Integer returned is unboxed, so a null return would throw
                                // NullPointerException.
                                Object[] parserArgs = {((DeviceInfoCollector) args[0]).telemetry};
                                int firstSeed = SeedSource.Generator.next();
                                int secondSeed = SeedSource.Generator.next();
                                int intValue = ((Integer) CpuInfoParser.dispatch(parserArgs, SeedSource.Generator.next(), -1320360882,
                                        secondSeed, firstSeed, SeedSource.Generator.next(), 1320360883)).intValue();
                                source = new IntValue(intValue);
                                DeviceInfoCollector.phaseB = (phaseA + 59) % 128;
                            }
                        } else {
                            // Selector 4 reads appInfo through a DeviceProbeCall wrapped around
                            // it, using the same reflective helper and argument layout as the
                            // default branch.
                            DeviceProbe probe = ((DeviceInfoCollector) args[0]).appInfo;
                            DeviceProbeCall call = new DeviceProbeCall(probe);
                            Object result;
                            try {
                                Object[] callArgs = new Object[6];
                                callArgs[5] = null;
                                callArgs[4] = 7;
                                callArgs[3] = call;
                                callArgs[1] = callArgs[2] = Boolean.FALSE;
                                callArgs[0] = 0L;
                                Object method = MethodCache.getCached(-308176489);
                                if (method == null) {
                                    int first = MotionEvent.axisFromString("") + 1527;
                                    char second = (char) View.MeasureSpec.getSize(0);
                                    int third = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 51;
                                    Class[] types = new Class[6];
                                    Class<Long> longType = long.class;
                                    Class<Boolean> booleanType = boolean.class;
                                    Class<Integer> intType = int.class;
                                    types[0] = longType;
                                    types[1] = booleanType;
                                    types[2] = booleanType;
                                    types[3] = Function0.class;
                                    types[4] = intType;
                                    types[5] = Object.class;
                                    method = MethodCache.resolve(first, second, third, 1678066931, "D8871", types);
                                }
                                result = ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Result.Companion companion = Result.Companion;
                            // On failure, value keeps its initial value; only the DeviceProbe
                            // counters change.
                            if (result instanceof Result.Failure) {
                                int probePhase = DeviceProbe.phaseA;
                                int failureStep = (probePhase & 0x59) + (probePhase | 0x59);
                                int nextPhase = failureStep % 128;
                                DeviceProbe.phaseB = nextPhase;
                                if (failureStep % 2 == 0) {
                                    throw null;
                                }
                                DeviceProbe.phaseA = ((nextPhase ^ 0x6f) + ((nextPhase & 0x6f) << 1)) % 128;
                            } else {
                                int probePhase = DeviceProbe.phaseB;
                                DeviceProbe.phaseA = ((probePhase ^ 0x79) + ((probePhase & 0x79) << 1)) % 128;
                                value = result;
                            }
                            // The probe's string ends up in a CpuSource even though it comes from
                            // appInfo.
                            String s = (String) value;
                            source = new CpuSource(s);
                            phaseA = (DeviceInfoCollector.phaseB + 101) % 128;
                        }
                    } else {
                        // Selector 3 reads a String from telemetry through CpuInfoParser.dispatch,
                        // drawing four fresh seeds in the same order as selector 5.
                        Object[] parserArgs = {((DeviceInfoCollector) args[0]).telemetry};
                        int firstSeed = SeedSource.Generator.next();
                        int secondSeed = SeedSource.Generator.next();
                        String s = (String) CpuInfoParser.dispatch(parserArgs, SeedSource.Generator.next(), 509233241, secondSeed,
                                firstSeed, SeedSource.Generator.next(), -509233237);
                        source = new CpuTimeValue(s);
                        int currentPhase = DeviceInfoCollector.phaseB;
                        int step = (currentPhase ^ 0x7b) + ((currentPhase & 0x7b) << 1);
                        phaseA = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                    }
                } else {
                    // Selector 2. The cast requires sessionInfo to be a DeviceMetricsProviderImpl;
                    // any other DeviceMetricsProvider throws ClassCastException.
                    DeviceInfoCollector collector = (DeviceInfoCollector) args[0];
                    DeviceMetricsProviderImpl provider = (DeviceMetricsProviderImpl) collector.sessionInfo;
                    DeviceMetricsCall call = new DeviceMetricsCall(provider);
                    Object result;
                    try {
                        Object[] callArgs = new Object[6];
                        callArgs[5] = null;
                        callArgs[4] = 7;
                        callArgs[3] = call;
                        callArgs[1] = callArgs[2] = Boolean.FALSE;
                        callArgs[0] = 0L;
                        Object method = MethodCache.getCached(-308176489);
                        if (method == null) {
                            int first = 1525 - (byte) KeyEvent.getModifierMetaStateMask();
                            char second = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int third = KeyEvent.keyCodeFromString("") + 51;
                            Class[] types = new Class[6];
                            Class<Long> longType = long.class;
                            Class<Boolean> booleanType = boolean.class;
                            Class<Integer> intType = int.class;
                            types[0] = longType;
                            types[1] = booleanType;
                            types[2] = booleanType;
                            types[3] = Function0.class;
                            types[4] = intType;
                            types[5] = Object.class;
                            method = MethodCache.resolve(first, second, third, 1678066931, "D8871", types);
                        }
                        result = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A failure becomes 0L. A success must be a Number, and longValue converts it,
                    // so an Integer 5 becomes 5L.
                    Long fallback = 0L;
                    Result.Companion companion = Result.Companion;
                    if (result instanceof Result.Failure) {
                        int providerPhase = DeviceMetricsProviderImpl.phaseB;
                        int failureStep = (providerPhase ^ 0x5d) + ((providerPhase & 0x5d) << 1);
                        DeviceMetricsProviderImpl.phaseA = failureStep % 128;
                        if (failureStep % 2 != 0) {
                            throw null;
                        }
                        result = fallback;
                    }
                    long longValue = ((Number) result).longValue();
                    source = new LongValue(longValue);
                    StepCounter.step();
                    System.identityHashCode(collector);
                }
            } else {
                // Selector 1 passes networkInfo to ContextWrapper.dispatch with four seeds taken
                // from SeedProvider, not from SeedSource.Generator.
                Object[] wrapperArgs = {((DeviceInfoCollector) args[0]).networkInfo};
                int firstSeed = SeedProvider.next();
                int secondSeed = SeedProvider.next();
                int thirdSeed = SeedProvider.next();
                String s = (String) ContextWrapper.dispatch(wrapperArgs, SeedProvider.next(), firstSeed,
                        secondSeed, -261502808, thirdSeed, 261502810);
                source = new ContextValue(s);
                int currentPhase = phaseA;
                int step = ((currentPhase | 0x53) << 1) - (currentPhase ^ 0x53);
                DeviceInfoCollector.phaseB = step % 128;
                if (step % 2 == 0) {
                    int unused = 32 / 0;
                }
            }
            return source;
        } catch (Throwable t) {
            // Every exception from any branch, including the unwrapped invoke causes, is rethrown
            // without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Reads sessionInfo through DeviceMetricsReadCall, not the DeviceMetricsCall used by
     * readMetric's selector 2, and returns the number as a LongReading. A failed call yields a
     * reading of 0L.
     */
    public final LongReading readLongReading() {
        try {
            // Same cast requirement as in readMetric: sessionInfo must be a
            // DeviceMetricsProviderImpl.
            DeviceMetricsProviderImpl provider = (DeviceMetricsProviderImpl) this.sessionInfo;
            DeviceMetricsReadCall call = new DeviceMetricsReadCall(provider);
            Object result;
            try {
                Object[] callArgs = new Object[6];
                callArgs[5] = null;
                callArgs[4] = 7;
                callArgs[3] = call;
                callArgs[1] = callArgs[2] = Boolean.FALSE;
                callArgs[0] = 0L;
                Object method = MethodCache.getCached(-308176489);
                if (method == null) {
                    int first = 1526 - View.getDefaultSize(0, 0);
                    char second = (char) (TextUtils.indexOf("", '0') + 1);
                    int third = TextUtils.indexOf("", '0') + 52;
                    Class[] types = new Class[6];
                    types[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    types[1] = booleanType;
                    types[2] = booleanType;
                    types[3] = Function0.class;
                    types[4] = intType;
                    types[5] = Object.class;
                    method = MethodCache.resolve(first, second, third, 1678066931, "D8871", types);
                }
                result = ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Long fallback = 0L;
            Result.Companion companion = Result.Companion;
            // On failure the 0L fallback replaces the Result.Failure; on success the returned
            // object is used as it is and must be a Number.
            if (result instanceof Result.Failure) {
                int failureStep = DeviceMetricsProviderImpl.phaseA + 67;
                DeviceMetricsProviderImpl.phaseB = failureStep % 128;
                if (failureStep % 2 == 0) {
                    throw null;
                }
                result = fallback;
            } else {
                int providerPhase = DeviceMetricsProviderImpl.phaseB;
                DeviceMetricsProviderImpl.phaseA = (((providerPhase | 0x2b) << 1) - (providerPhase ^ 0x2b)) % 128;
            }
            long longValue = ((Number) result).longValue();
            LongReading reading = new LongReading(longValue);
            int currentPhase = phaseA;
            phaseB = (((currentPhase | 0x5b) << 1) - (currentPhase ^ 0x5b)) % 128;
            return reading;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads a string from networkInfo through a ContextStringCall and returns it as a LabelValue.
     * A failed call gives an empty label instead of an exception.
     */
    public final LabelValue readLabel() {
        try {
            ContextWrapper wrapper = this.networkInfo;
            ContextStringCall call = new ContextStringCall(wrapper);
            Object result;
            try {
                Object[] callArgs = new Object[6];
                callArgs[5] = null;
                callArgs[4] = 7;
                callArgs[3] = call;
                callArgs[1] = callArgs[2] = Boolean.FALSE;
                callArgs[0] = 0L;
                Object method = MethodCache.getCached(-308176489);
                if (method == null) {
                    int first = 1525 - (byte) KeyEvent.getModifierMetaStateMask();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char second = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int third = 51 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Class[] types = new Class[6];
                    types[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    types[1] = booleanType;
                    types[2] = booleanType;
                    types[3] = Function0.class;
                    types[4] = intType;
                    types[5] = Object.class;
                    method = MethodCache.resolve(first, second, third, 1678066931, "D8871", types);
                }
                result = ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Result.Companion companion = Result.Companion;
            // Both outcomes advance ContextWrapper.phaseA, by 83 on failure and by 73 on success,
            // each modulo 128.
            if (result instanceof Result.Failure) {
                ContextWrapper.phaseA = (ContextWrapper.phaseB + 83) % 128;
                result = "";
            } else {
                ContextWrapper.phaseA = (ContextWrapper.phaseB + 73) % 128;
            }
            String s = (String) result;
            LabelValue label = new LabelValue(s);
            int currentPhase = phaseA;
            phaseB = ((currentPhase & 0xf) + (currentPhase | 0xf)) % 128;
            return label;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads a list from systemInfo through an AppContextListCall and wraps it in a DefaultSource.
     * A failed call gives an empty list.
     */
    public final DefaultSource readListMetric() {
        try {
            AppSources.AppContext context = systemInfo;
            AppContextListCall call = new AppContextListCall(context);
            Object result;
            try {
                Object[] callArgs = new Object[6];
                callArgs[5] = null;
                callArgs[4] = 7;
                callArgs[3] = call;
                callArgs[1] = callArgs[2] = Boolean.FALSE;
                callArgs[0] = 0L;
                Object method = MethodCache.getCached(-308176489);
                if (method == null) {
                    int first = View.combineMeasuredStates(0, 0) + 1526;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char second = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int third = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 51;
                    Class[] types = new Class[6];
                    types[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    types[1] = booleanType;
                    types[2] = booleanType;
                    types[3] = Function0.class;
                    types[4] = intType;
                    types[5] = Object.class;
                    method = MethodCache.resolve(first, second, third, 1678066931, "D8871", types);
                }
                result = ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            List fallback = CollectionsKt.emptyList();
            Result.Companion companion = Result.Companion;
            // A successful result that is not a List throws ClassCastException here, and the
            // fallback is used only for a Result.Failure.
            List processed = (List) (result instanceof Result.Failure ? fallback : result);
            DefaultSource source = new DefaultSource(processed);
            int step = phaseB + 93;
            phaseA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return source;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased at runtime, so the throwable passes out unchanged, checked ones
        // included. The RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees the method end.
        throw (T) x;
    }
}
