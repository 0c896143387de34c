/*
 * Wraps one string as an optional source. value() returns the string through getValue(), and both
 * methods step the shared static cursor and lastIndex modulo 128. readCpuTime separately caches
 * the process CPU time on a call cadence.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CpuTimeValue extends OptionalSource<String> {
    public final String value;
    public static int cursor = 1;
    public static int lastIndex = 0;
    public static int counter = 0;
    public static int cachedCpuTime = 0;

    public CpuTimeValue(String str) {
        super(null);
        this.value = str;
    }

    @Override
    public final Object value() {
        int current = cursor;
        // (c & 47) + (c | 47) equals c + 47, so with cursor 1, lastIndex becomes 48.
        int sum = (current & 47) + (current | 47);
        lastIndex = sum % 128;
        int parity = sum % 2;
        String value = getValue();
        if (parity != 0) {
            int trap = 59 / 0;
        }
        int index = lastIndex;
        // This reads lastIndex after getValue has rewritten it, so the order of the two updates
        // matters.
        cursor = ((index & 19) + (index | 19)) % 128;
        return value;
    }

    public final String getValue() {
        int index = lastIndex;
        int sum = (index & 37) + (index | 37);
        int next = sum % 128;
        cursor = next;
        if (sum % 2 == 0) {
            int trap = 84 / 0;
        }
        next += 35;
        lastIndex = next % 128;
        return value;
    }

    // Refreshes the cached CPU time only once every 6954374 calls.
    public static int readCpuTime() {
        int tmp = counter;
        int c = tmp % 6954374;
        counter = tmp + 1;
        if (c != 0) {
            return cachedCpuTime;
        }
        // getElapsedCpuTime returns milliseconds as a long, and the cast keeps only the low 32
        // bits.
        int cpu = (int) android.os.Process.getElapsedCpuTime();
        cachedCpuTime = cpu;
        return cpu;
    }
}
