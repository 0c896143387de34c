/*
 * Immutable holder pairing a key string with a value string; neither is checked for null.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
