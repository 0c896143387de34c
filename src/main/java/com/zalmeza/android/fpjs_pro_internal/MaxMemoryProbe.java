/*
 * Keeps a name and exposes the runtime's maximum heap size as an int. Runtime.maxMemory is re-read
 * only on the first call and on every 6128590th call, and the long is narrowed to its low 32 bits.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MaxMemoryProbe {
   public static int memoryCallCount;
   public static int cachedMaxMemory;
   public final String name;

   public MaxMemoryProbe(String name) {
      this.name = name;
   }

   public static int getMaxMemory() {
      int count = memoryCallCount;
      int remainder = count % 6128590;
      memoryCallCount = count + 1;
      if (remainder != 0) {
         return cachedMaxMemory;
      }
      return cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
   }
}
