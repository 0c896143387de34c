/*
 * Wraps a long as an optional source whose value() returns it boxed. Separately, it caches the
 * runtime's total memory on a call cadence in two static fields shared by all callers.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongValue extends OptionalSource<Long> {
    public final long value;
    public static int counter = 0;
    public static int totalMemoryCache = 0;

    public LongValue(long j) {
        super(null);
        this.value = j;
    }

    // Refreshes the cached total memory only once every 7692902 calls.
    public static int readTotalMemory() {
        int tmp = counter;
        int c = tmp % 7692902;
        counter = tmp + 1;
        if (c != 0) {
            return totalMemoryCache;
        }
        // totalMemory is a long byte count, and the int cast keeps only its low 32 bits.
        int total = (int) Runtime.getRuntime().totalMemory();
        totalMemoryCache = total;
        return total;
    }

    @Override
    public final Object value() {
        return Long.valueOf(value);
    }
}
