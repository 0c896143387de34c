/*
 * Wraps an InputManager so a static accessor can hand it out while stepping shared sequence
 * counters, and keeps a separate int from Mixer.seed that is refreshed periodically.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.hardware.input.InputManager;

public final class InputManagerHolder {
    public static int sequenceB;
    public static int cachedValue;
    public static int sequenceD;
    public static int sequenceE = 1;
    public final InputManager inputManager;

    public InputManagerHolder(InputManager inputManager) {
        this.inputManager = inputManager;
    }

    public static final InputManager getInputManager(InputManagerHolder inputManagerHolder) {
        int seqE = InputManagerHolder.sequenceE;
        // The expression equals sequenceE + 0x2f. From the initial 1 it gives 48, so sequenceD
        // becomes 48 and sequenceE then becomes (48 + 0x5d) % 128 = 13.
        int i = ((seqE | 0x2f) << 1) - (seqE ^ 0x2f);
        int i2 = i % 128;
        sequenceD = i2;
        if (i % 2 != 0) {
            throw null;
        }
        InputManagerHolder.sequenceE = (((i2 | 0x5d) << 1) - (i2 ^ 0x5d)) % 128;
        return inputManagerHolder.inputManager;
    }

    // Refreshes the cached value once every 9268702 calls
    public static int nextCachedValue() {
        int count = InputManagerHolder.sequenceB;
        int i = count % 9268702;
        InputManagerHolder.sequenceB = count + 1;
        if (i != 0) {
            return cachedValue;
        }
        // The count starts at 0, so the first call fills the cache. Later calls reuse it until the
        // count reaches the next multiple of 9268702.
        return cachedValue = Mixer.INSTANCE.seed();
    }
}
