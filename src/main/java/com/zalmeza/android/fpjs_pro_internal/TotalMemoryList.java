/*
 * Wraps a list as an optional source whose value() returns the stored list after advancing the
 * static offset. Separately, it keeps a static total-memory cache refreshed on its own call
 * cadence.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class TotalMemoryList extends OptionalSource<List<? extends CameraInfo>> {
    public static int counter = 0;
    public static int totalMemoryCache = 0;
    public static int offset = 0;
    public final List value;

    public TotalMemoryList(List list) {
        super(null);
        this.value = list;
    }

    // Refreshes the cached total memory only once every 9847034 calls.
    public static int sampleTotalMemory() {
        int tmp = counter;
        int c = tmp % 9847034;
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
        int offsetValue = offset;
        // offset advances by 107 and then by 67, a net 174, which is 46 modulo 128, so offset 0
        // becomes 46.
        int cInner = ((offsetValue + 107) % 128);
        offset = ((cInner + 67) % 128);
        return value;
    }
}
