/*
 * Bundles one payload object with the marker, parser, listener and string source passed at
 * construction into one holder. Every field is public and final, so readers take them directly and
 * nothing in this class changes them after construction.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CacheHolder {
    public final Object payload;
    public final ListenerMarker source;
    public final ResponseParser sink;
    public final RequestListener listener;
    public final StringSource context;
    public static final byte[] encodedBytes = new byte[]{56, 69, 103, 5, -9, 20, -31, 30, 18, -2, 10, -22, -6, -24, 10, 8, -4, 9};

    public CacheHolder(Object obj, ListenerMarker listenerMarker, ResponseParser responseParser, RequestListener requestListener, StringSource stringSource) {
        this.payload = obj;
        this.source = listenerMarker;
        this.sink = responseParser;
        this.listener = requestListener;
        this.context = stringSource;
    }
}
