/*
 * Raw ToIntFunction that casts its argument to Game and returns getRate(). Any other argument type
 * throws ClassCastException.
 */
package com.app.baba.activities;

import com.app.baba.models.Game;

import java.util.function.ToIntFunction;

public final class GameRateFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(final Object o) {
        return ((Game)o).getRate();
    }
}
