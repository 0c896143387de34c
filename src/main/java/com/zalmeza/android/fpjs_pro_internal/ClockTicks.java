/*
 * Keeps a process-wide cached reading of the elapsed realtime clock that readElapsedRealtime
 * refreshes on a fixed call cadence. Its two static fields are shared by all callers and updated
 * without locking.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

public final class ClockTicks {
    public static int counter = 0;
    public static int elapsedRealtimeCache = 0;

    // Refreshes the cached elapsed realtime only once every 6681882 calls.
    public static int readElapsedRealtime() {
        int tmp = counter;
        // Because counter starts at 0, the first call (0 % 6681882 == 0) reads the clock, and
        // calls 2 through 6681882 return the cached value.
        int c = tmp % 6681882;
        counter = tmp + 1;
        if (c != 0) {
            return elapsedRealtimeCache;
        }
        // The long millisecond count is cast to int, so only its low 32 bits are kept and the
        // value turns negative once uptime passes about 24.8 days.
        int now = (int) SystemClock.elapsedRealtime();
        elapsedRealtimeCache = now;
        return now;
    }

    public ClockTicks() {}

    public ClockTicks(int ignored) {}
}
