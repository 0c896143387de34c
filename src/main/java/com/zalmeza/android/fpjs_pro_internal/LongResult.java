/*
 * Wraps one long as an OptionalSource<Long> whose value() returns it boxed, while updating the
 * static lastIndex and revision counters on each call.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LongResult extends OptionalSource<Long>
{
    public static int lastIndex;
    public static int revision = 1;

    public final long value;

    public LongResult(final long value) {
        super(null);
        this.value = value;
    }

    /**
     * When lastIndex + 91 is even, the method divides by zero after boxing. When the second step
     * is odd, it throws a NullPointerException. Only the remaining case returns the boxed value.
     */
    @Override
    public final Object value() {
        int step = lastIndex + 91;
        LongResult.revision = step % 128;
        int remainder = step % 2;
        long value = this.value;
        Long boxed;
        if (remainder == 0) {
            boxed = value;
            int unused = 22 / 0;
        } else {
            boxed = value;
        }
        int current = LongResult.revision;
        int next = ((current | 0x23) << 1) - (current ^ 0x23);
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return boxed;
    }
}
