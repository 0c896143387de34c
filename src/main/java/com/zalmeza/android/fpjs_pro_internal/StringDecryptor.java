package com.zalmeza.android.fpjs_pro_internal;

import java.nio.ByteBuffer;

// Holds the static key, counter and character table state; the table is loaded from an encoded literal.
public final class StringDecryptor extends StringDecryptorBase {

    public static byte[] dataBytes = null;
    public static int keyOffset;
    public static byte[] keyBytes;
    public static int index;
    public static int stateHigh;
    public static final char[] charTable;
    public static final long longKey;

    static {
        try {
            keyOffset = 0;
            keyBytes = null;
            initTable();
            initKeys();
            index = 0;
            stateHigh = 1;
            char[] table = new char[1959];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1959);
            charTable = table;
            longKey = -9164431037492151190L;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
