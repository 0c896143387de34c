/*
 * Receives an optional Location through a java.util.function.Consumer callback. A non-null
 * location is forwarded to the handler, cast to LocationHandler, and then the cancellation signal
 * is cancelled. A null value only updates the shared LocationCounters ticks.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.location.Location;
import android.os.CancellationSignal;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer {
    public final LocationCallback handler;
    public final CancellationSignal cancellationSignal;

    public LocationConsumer(LocationCallback handler, CancellationSignal cancellationSignal) {
        this.handler = handler;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void accept(Object value) {
        Location location = (Location) value;
        int tick = LocationCounters.tick;
        LocationCounters.nextTick = (tick + 51) % 128;
        if (location != null) {
            // Overwrites the nextTick just written with tick + 53, computed as (a ^ b) + ((a & b)
            // << 1).
            LocationCounters.nextTick = ((tick ^ 53) + ((tick & 53) << 1)) % 128;
            ((LocationHandler) this.handler).onLocation(location);
            // Cancelling after the handler runs means the handler has received the location before
            // the signal fires.
            this.cancellationSignal.cancel();
        }
        int nextTick = LocationCounters.nextTick;
        int sum = (nextTick & 39) + (nextTick | 39);
        LocationCounters.tick = sum % 128;
        if (sum % 2 != 0) {
            throw new NullPointerException();
        }
    }
}
