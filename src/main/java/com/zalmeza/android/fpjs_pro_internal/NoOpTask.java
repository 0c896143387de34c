/*
 * A BaseRequest subclass that forwards its name, value and result code to the superclass; its
 * static initializer calls two empty methods.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NoOpTask extends BaseRequest
{
    static {
        initialize();
        prepare();
    }

    public static void prepare() {}

    public static void initialize() {}

    public NoOpTask(String name, Object value, BaseRequest.ResultCode code) {
        super(name, value, code);
    }
}
