/*
 * Wraps a list as an optional source. value() returns the list reference given at construction
 * after advancing the static cursor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListValue extends OptionalSource<List<? extends InputDeviceData>> {
    public final List value;
    public static int cursor = 1;

    public ListValue(List list) {
        super(null);
        this.value = list;
    }

    @Override
    public final Object value() {
        int current = cursor;
        // This adds 105 and then 75. Cursor 1 becomes ((1 + 105) % 128 + 75) % 128 = 181 % 128 =
        // 53.
        int next = ((((current | 105) << 1) - (current ^ 105)) % 128 + 75) % 128;
        cursor = next;
        int parity = ((next ^ 117) + ((next & 117) << 1)) % 2;
        List value = this.value;
        if (parity != 0) {
            int trap = 12 / 0;
        }
        return value;
    }
}
