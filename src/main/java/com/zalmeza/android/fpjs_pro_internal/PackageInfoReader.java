/*
 * Holds a PackageManager and a package name, and offers a static helper that reports the runtime's
 * maximum heap size. The heap size is refreshed on the first call and then only on every 5766913th
 * call after that.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.pm.PackageManager;

public final class PackageInfoReader {
    public static int callCount;
    public static int cachedMaxHeap;
    public static int phaseA;
    public static int phaseB = 1;
    public final PackageManager packageManager;
    public final String packageName;

    public PackageInfoReader(PackageManager packageManager, String packageName) {
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    // the max heap size is read again only once every 5766913 calls
    public static int readMaxHeapSize() {
        int count = callCount;
        int remainder = count % 5766913;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedMaxHeap;
        }
        // maxMemory returns a long, and the cast keeps only its low 32 bits, so a value above
        // Integer.MAX_VALUE would wrap.
        return cachedMaxHeap = (int) Runtime.getRuntime().maxMemory();
    }
}
