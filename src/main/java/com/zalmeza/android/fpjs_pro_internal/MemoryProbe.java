/*
 * Samples Runtime free memory once per 7729294 calls and caches it as an int in between; both
 * constructors do nothing.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MemoryProbe
{
    public static int callCount;
    public static int freeMemoryBytes;

    /**
     * callCount starts at 0, so the first call samples; freeMemory returns a long, and the int
     * cast keeps only its low 32 bits.
     */
    public static int sampleMemory() {
        int callCount = MemoryProbe.callCount;
        MemoryProbe.callCount = callCount + 1;
        if(callCount % 7729294 == 0) {
            MemoryProbe.freeMemoryBytes = (int) Runtime.getRuntime().freeMemory();
        }
        return freeMemoryBytes;
    }

    public MemoryProbe() {}

    public MemoryProbe(int ignored) {}
}
