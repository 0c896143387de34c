/*
 * Reads a SignalCache under the provider's monitor, passing Ok results through unchanged and
 * replacing any Err with the shared empty marker instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

public final class SafeResultProvider
{
    public final SignalCache resultHolder;

    public SafeResultProvider(final SignalCache resultHolder) {
        this.resultHolder = resultHolder;
    }

    /**
     * Err's value is cast to SignalCacheError, so another type throws ClassCastException. The
     * payload is then dropped, and callers cannot tell which cache error occurred. Any other
     * Result2 subtype raises NoWhenBranchMatchedException.
     */
    public final synchronized Result2 currentResult() {
        final Result2 load = this.resultHolder.load();
        if (load instanceof Ok) {
            return load;
        }
        if (!(load instanceof Err)) {
            throw new NoWhenBranchMatchedException();
        }
        final SignalCacheError payload = (SignalCacheError) ((Err) load).value;
        final EmptyMarkerHolder.EmptyMarkerHolderInstance marker = EmptyMarkerHolder.EmptyMarkerHolderInstance.INSTANCE;
        return new Err<>(marker);
    }
}
