package com.app.baba.activities;

import java.util.function.Function;

/**
 * Maps a bid item to its points as an Integer through SetBidActivity.parsePoints.
 */
public final class SetBidItemConverter implements Function<SetBidActivity.Item, Integer> {

    @Override
    public Integer apply(SetBidActivity.Item item) {
         return com.app.baba.activities.SetBidActivity.parsePoints(item);
    }
}
