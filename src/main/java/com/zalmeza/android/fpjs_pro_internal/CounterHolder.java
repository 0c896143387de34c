/*
 * Holds only two shared static ints, lastIndex and cursor, which ResultUnwrapper2 steps modulo 128
 * while it parses.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CounterHolder {
    public static int lastIndex = 0;
    public static int cursor = 1;
}
