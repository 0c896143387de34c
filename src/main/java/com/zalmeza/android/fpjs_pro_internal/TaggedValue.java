/*
 * A BaseRequest subclass that passes reason, payload and callback unchanged to its parent's
 * constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TaggedValue extends BaseRequest {
    public TaggedValue(String reason, Object payload, BaseRequest.Callback2 callback) {
        super(reason, payload, callback);
    }
}
