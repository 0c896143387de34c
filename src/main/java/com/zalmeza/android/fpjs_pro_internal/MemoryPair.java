/*
 * Pairs a RequestListener with a TimeSource in two final fields. It also keeps its own static
 * total-memory cache, separate from the ones in LongValue and TotalMemoryList and refreshed at a
 * different call cadence.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MemoryPair {
    public final RequestListener first;
    public final TimeSource second;
    public static int counter = 0;
    public static int totalMemoryCache = 0;

    public MemoryPair(RequestListener requestListener, TimeSource timeSource) {
        this.first = requestListener;
        this.second = timeSource;
    }

    // Refreshes the cached total memory only once every 6555674 calls.
    public static int pollTotalMemory() {
        // counter starts at 0, so the first call always reads the runtime.
        int tmp = counter;
        int c = tmp % 6555674;
        counter = tmp + 1;
        if (c != 0) {
            return totalMemoryCache;
        }
        int total = (int) Runtime.getRuntime().totalMemory();
        totalMemoryCache = total;
        return total;
    }
}
