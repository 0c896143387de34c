/*
 * Declares the accessors an implementation supplies. Signal components such as collectors,
 * readers, encoders, schedulers and handlers are annotated non-null. Optional values such as the
 * text accessors, the memory list and the numeric wrappers are annotated nullable, so callers must
 * null-check them. The interface holds no state of its own, and callers fetch each component
 * through its accessor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Pair;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContextMenuInfoSource {
    @NotNull
    public abstract SignalCollector signalCollector();

    @NotNull
    public abstract SignalReader signalReader();

    @NotNull
    public abstract SignalChecker signalChecker();

    @NotNull
    public abstract SignalMonitor signalMonitor();

    /**
     * This is the only accessor with a parameter, so the returned tracker may differ for each
     * FingerprintRequest passed in.
     */
    @NotNull
    public abstract SignalTracker signalTracker(@NotNull FingerprintRequest fingerprintRequest);

    /**
     * Nullable, like tagText and noteText, so every text accessor needs a null check before use.
     */
    @Nullable
    public abstract String labelText();

    @NotNull
    public abstract SignalInspector signalInspector();

    /**
     * Returns three typed entries at once as a kotlin Triple, read with getFirst, getSecond and
     * getThird in the order UptimeEntry, NamedEntry, PayloadEntry.
     */
    @NotNull
    public abstract Triple<UptimeEntry, NamedEntry, PayloadEntry> entries();

    @NotNull
    public abstract SignalScanner signalScanner();

    @NotNull
    public abstract SignalProbe signalProbe();

    @NotNull
    public abstract SignalSensor signalSensor();

    @NotNull
    public abstract SignalMeter signalMeter();

    @Nullable
    public abstract StatusValue statusValue();

    @NotNull
    public abstract SignalGauge signalGauge();

    /**
     * A kotlin Pair, read with getFirst for the leading part and getSecond for the trailing part.
     */
    @NotNull
    public abstract Pair<LeadingPart, TrailingPart> parts();

    @Nullable
    public abstract StoredValue storedValue();

    @Nullable
    public abstract StringValue stringValue();

    /**
     * Nullable. When present it wraps a list whose value() returns the list given at construction.
     */
    @Nullable
    public abstract TotalMemoryList totalMemoryList();

    @NotNull
    public abstract SignalSampler signalSampler();

    @NotNull
    public abstract SignalRecorder signalRecorder();

    @NotNull
    public abstract SignalRegistry signalRegistry();

    @Nullable
    public abstract SettingValue settingValue();

    @NotNull
    public abstract SignalResolver signalResolver();

    @NotNull
    public abstract SignalLoader signalLoader();

    @Nullable
    public abstract String tagText();

    @Nullable
    public abstract ListValue listValue();

    @Nullable
    public abstract String noteText();

    @NotNull
    public abstract SignalEncoder signalEncoder();

    @NotNull
    public abstract SignalDecoder signalDecoder();

    @NotNull
    public abstract SignalFormatter signalFormatter();

    @NotNull
    public abstract SignalParser signalParser();

    @NotNull
    public abstract SignalValidator signalValidator();

    @NotNull
    public abstract SignalFilter signalFilter();

    @NotNull
    public abstract SignalMapper signalMapper();

    @Nullable
    public abstract CpuTimeValue cpuTimeValue();

    @NotNull
    public abstract SignalBuilder signalBuilder();

    /**
     * Another Triple, ordered LeadingItem, MiddleItem, TrailingItem.
     */
    @NotNull
    public abstract Triple<LeadingItem, MiddleItem, TrailingItem> items();

    @NotNull
    public abstract SignalFactory signalFactory();

    @NotNull
    public abstract SignalStore signalStore();

    @NotNull
    public abstract SignalCache signalCache();

    @Nullable
    public abstract ReadingValue readingValue();

    @Nullable
    public abstract LongValue longValue();

    @NotNull
    public abstract SignalQueue signalQueue();

    @NotNull
    public abstract SignalScheduler signalScheduler();

    @NotNull
    public abstract SignalTimer signalTimer();

    @Nullable
    public abstract MeasureValue measureValue();

    @NotNull
    public abstract SignalCounter signalCounter();

    @Nullable
    public abstract ExtraValue extraValue();

    @Nullable
    public abstract IntValue intValue();

    @NotNull
    public abstract SignalReporter signalReporter();

    @Nullable
    public abstract CountValue countValue();

    @NotNull
    public abstract SignalDispatcher signalDispatcher();

    @NotNull
    public abstract SignalHandler signalHandler();
}
