/*
 * Routes a task failure according to kind. Kind 0 passes the target and the exception to
 * LocationFetcher.dispatchState. Every other kind calls onLocation(null) on the target as a
 * LocationHandler. The counters stepped here belong to LastLocationRequest and
 * LastLocationLambda.LastLocationCall and are shared with those classes.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FailureCallback implements tasks.FailureListener {
    public final int kind;

    public final LocationReceiver target;

    public FailureCallback(LocationReceiver target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 0: {
                Object[] args = {this.target, exception};
                int uid = LongPair.Companion.getUid();
                // The uid is fetched four times. The constants -951869041 and 951869041 sit in the
                // second and fifth argument positions and sum to zero.
                LocationFetcher.dispatchState(args, LongPair.Companion.getUid(), -951869041, uid, LongPair.Companion.getUid(), 951869041, LongPair.Companion.getUid());
                return;
            }
            case 1: {
                // In this branch and the default branch the target must be a LocationHandler, or
                // the cast throws ClassCastException.
                int index = LastLocationRequest.stateIndex;
                // (i ^ 65) + ((i & 65) << 1) equals i + 65, so stateIndex 0 gives callCount 65.
                int encoded = (index ^ 65) + ((index & 65) << 1);
                LastLocationRequest.callCount = encoded % 128;
                int parity = encoded % 2;
                ((LocationHandler) this.target).onLocation(null);
                if (parity != 0) {
                    throw new NullPointerException();
                }
                // stateIndex is read again after the handler returns, so any change the handler
                // makes to it affects callCount.
                LastLocationRequest.callCount = ((LastLocationRequest.stateIndex + 21) % 128);
                return;
            }
            default: {
                int tail = LastLocationLambda.LastLocationCall.tick;
                // ((t | 93) << 1) - (t ^ 93) equals t + 93, so tick 0 gives nextTick 93.
                int sum = ((tail | 93) << 1) - (tail ^ 93);
                LastLocationLambda.LastLocationCall.nextTick = sum % 128;
                int parity = sum % 2;
                ((LocationHandler) this.target).onLocation(null);
                if (parity == 0) {
                    throw new NullPointerException();
                }
                return;
            }
        }
    }
}
