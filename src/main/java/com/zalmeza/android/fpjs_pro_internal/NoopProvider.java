/*
 * Implements Provider with no state; the int constructor discards its argument.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NoopProvider implements Provider {

    public NoopProvider() {}

    public NoopProvider(int ignored) {}

}
