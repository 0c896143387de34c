/*
 * Logs an error at ERROR level. It prefixes the message with the context's canonical class name,
 * splits the text on newline characters, and emits each line as its own entry under a fixed tag.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.util.Log;

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class ErrorLogger implements HelperRef {
    @Override
    public final void logError(SafeWithTimeoutProContext context, String str) {
        // getCanonicalName returns null for anonymous and local classes, and concatenation then
        // produces the prefix "null: ".
        Iterator<String> it = StringsKt.split((context.getClass().getCanonicalName() + ": " + str), new char[]{'\n'}, false, 0).iterator();
        while (it.hasNext()) {
            String next = it.next();
            Log.e("ZalmeZa", next);
        }
    }

    public ErrorLogger() {}

    public ErrorLogger(int ignored) {}
}
