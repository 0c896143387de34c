/*
 * Forwards a task success value according to kind. Kinds 0 and 1 invoke the stored Function1 with
 * the value and step the LocationFetcher or LastLocationCall tick counters around the call. Any
 * other kind treats the function as an InitGuard and hands it, with the value, to
 * LastLocationRequest.requestLastLocation.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.jvm.functions.Function1;

public final class SuccessForwarder implements tasks.SuccessListener {
    public final int kind;

    public final Function1 function;

    public SuccessForwarder(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object t) {
        switch (kind) {
            case 0: {
                int tick = LocationFetcher.tick;
                // (t & 69) + (t | 69) equals t + 69.
                int sum = (tick & 69) + (tick | 69);
                LocationFetcher.nextTick = sum % 128;
                int parity = sum % 2;
                function.invoke(t);
                if (parity == 0) {
                    throw new NullPointerException();
                }
                return;
            }
            case 1: {
                LastLocationLambda.LastLocationCall.nextTick = (LastLocationLambda.LastLocationCall.tick + 5) % 128;
                function.invoke(t);
                int nextTick = LastLocationLambda.LastLocationCall.nextTick;
                // nextTick is read after invoke, so counter changes made during the callback carry
                // into tick.
                LastLocationLambda.LastLocationCall.tick = ((nextTick ^ 51) + ((nextTick & 51) << 1)) % 128;
                return;
            }
            default: {
                // function must be an InitGuard, or the cast throws ClassCastException before any
                // request is made.
                Object[] args = {(InitGuard) function, t};
                // Four samples are taken in call order first, second, then two inline. first is
                // passed last and second is passed second.
                int first = LastLocationLambda.sample();
                int second = LastLocationLambda.sample();
                LastLocationRequest.requestLastLocation(args, LastLocationLambda.sample(), second, LastLocationLambda.sample(), -1397076506, 1397076507, first);
                return;
            }
        }
    }
}
