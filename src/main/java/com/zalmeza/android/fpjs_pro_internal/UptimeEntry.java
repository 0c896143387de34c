/*
 * A SignalPayload subtype that passes its arguments unchanged to the superclass. It adds a static
 * uptimeTicks helper that caches SystemClock.uptimeMillis on a call cadence.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

public final class UptimeEntry extends SignalPayload {
    public static int counter2 = 0;
    public static int uptimeCache = 0;

    public UptimeEntry(String str, Object obj, ResultCode resultCode) {
        super(str, obj, resultCode);
    }

    // Refreshes the cached uptime only once every 7995436 calls.
    public static int uptimeTicks() {
        int elapsed = counter2;
        int r = elapsed % 7995436;
        counter2 = elapsed + 1;
        if (r != 0) {
            return uptimeCache;
        }
        // uptimeMillis excludes time spent in deep sleep, unlike elapsedRealtime, and the int cast
        // keeps only the low 32 bits.
        int uptime = (int) SystemClock.uptimeMillis();
        uptimeCache = uptime;
        return uptime;
    }
}
