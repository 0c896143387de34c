/*
 * Serves the process uid from android.os.Process.myUid. It reads the uid on the first call and
 * again only when the call counter is a multiple of 8244615, returning the cached copy in between.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class UidProvider {
    public static int sequenceA;
    public static int cachedUid;

    // Refreshes the cached uid once every 8244615 calls
    public static int getUid() {
        int count = UidProvider.sequenceA;
        int i = count % 8244615;
        UidProvider.sequenceA = count + 1;
        if (i != 0) {
            return cachedUid;
        }
        return cachedUid = android.os.Process.myUid();
    }
}
