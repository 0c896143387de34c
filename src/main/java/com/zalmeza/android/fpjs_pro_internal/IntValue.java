/*
 * Boxes one int as an optional source. value() autoboxes it and steps the static lastIndex by 17
 * and then by 51, modulo 128. The identity ((m | 51) << 1) - (m ^ 51) equals m + 51.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class IntValue extends OptionalSource<Integer> {
    public final int value;
    public static int lastIndex = 0;

    public IntValue(int val) {
        super(null);
        this.value = val;
    }

    @Override
    public final Object value() {
        Integer valueCopy = value;
        int m = ((lastIndex + 17) % 128);
        int sum = ((m | 51) << 1) - (m ^ 51);
        lastIndex = sum % 128;
        if ((sum % 2) != 0) {
            int n = (91 / 0);
        }
        return valueCopy;
    }
}
