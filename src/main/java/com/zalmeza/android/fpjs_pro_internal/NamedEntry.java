/*
 * A SignalPayload subtype that adds nothing and passes its string, object and ResultCode unchanged
 * to the superclass constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NamedEntry extends SignalPayload {
    public NamedEntry(String str, Object obj, ResultCode resultCode) {
        super(str, obj, resultCode);
    }
}
