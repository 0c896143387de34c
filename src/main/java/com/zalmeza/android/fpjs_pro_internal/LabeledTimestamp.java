/*
 * Pairs an immutable label with a long timestamp. getCachedPid re-reads the process id only on the
 * first call and on every 7548467th call after it, and returns the cached value on all other
 * calls.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LabeledTimestamp {
   public static int pidCallCount;
   public static int cachedPid;
   public static int accessCount;
   public final String label;
   public final long timestamp;

   public LabeledTimestamp(String label, long timestamp) {
      this.label = label;
      this.timestamp = timestamp;
   }

   public static int getCachedPid() {
      int count = pidCallCount;
      int remainder = count % 7548467;
      pidCallCount = count + 1;
      if (remainder != 0) {
         return cachedPid;
      }
      return cachedPid = android.os.Process.myPid();
   }

   public final long getTimestamp() {
      int count = accessCount;
      // The bit expression equals count + 83, so the counter becomes (count + 136) % 128; starting
      // from 0, it moves to 8.
      accessCount = ((((count | 0x53) << 1) - (count ^ 0x53)) % 128 + 53) % 128;
      return this.timestamp;
   }
}
