/*
 * Pairs an app configuration with an Android Context and offers two static helpers: one returns a
 * holder's configuration while advancing the shared sequence counters, and the other serves a
 * cached free-memory reading that is refreshed only periodically.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;

public final class ContextHolder {
    public static int sequenceC;
    public static int sequenceD = 1;
    public static int sequenceE;
    public static int cachedFreeMemory;
    public final AppConfig config;
    public final Context context;

    public ContextHolder(AppConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    // Refreshes the cached free memory once every 8591544 calls
    public static int readFreeMemory() {
        int count = ContextHolder.sequenceE;
        int i = count % 8591544;
        ContextHolder.sequenceE = count + 1;
        if (i != 0) {
            return cachedFreeMemory;
        }
        // The count starts at 0, so the very first call takes a fresh reading. The long from
        // freeMemory is narrowed to int, so readings above Integer.MAX_VALUE wrap.
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }

    public static final AppConfig getConfig(ContextHolder contextHolder) {
        int seqD = ContextHolder.sequenceD;
        // (a|b)<<1 minus a^b equals a + b, so this is sequenceD + 0x41. From the initial sequenceD
        // of 1 it gives 66, and sequenceC becomes 66.
        int i = ((seqD | 0x41) << 1) - (seqD ^ 0x41);
        sequenceC = i % 128;
        int i2 = i % 2;
        AppConfig appConfig = contextHolder.config;
        if (i2 != 0) {
            throw null;
        }
        seqD += 119;
        sequenceC = seqD % 128;
        return appConfig;
    }
}
