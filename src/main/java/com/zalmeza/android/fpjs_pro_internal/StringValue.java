/*
 * Wraps one string as an optional source. value() sets cursor from lastIndex, then returns the
 * string through getValue(), which sets lastIndex from cursor, so the two static counters leapfrog
 * on each read.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringValue extends OptionalSource<String> {
    public final String value;
    public static int lastIndex = 0;
    public static int cursor = 1;

    public StringValue(String value) {
        super(null);
        this.value = value;
    }

    @Override
    public final Object value() {
        int index = lastIndex;
        // ((i | 99) << 1) - (i ^ 99) equals i + 99, so lastIndex 0 makes cursor 99.
        int size = (((index | 99) << 1) - (index ^ 99));
        cursor = (size % 128);
        if ((size % 2) == 0) {
            getValue();
            throw new NullPointerException();
        }
        return getValue();
    }

    public final String getValue() {
        int current = cursor;
        // (c & 61) + (c | 61) equals c + 61.
        int sum = (current & 61) + (current | 61);
        lastIndex = sum % 128;
        if (sum % 2 != 0) {
            int trap = 18 / 0;
        }
        current += 105;
        lastIndex = current % 128;
        if (current % 2 != 0) {
            throw new NullPointerException();
        }
        return value;
    }
}
