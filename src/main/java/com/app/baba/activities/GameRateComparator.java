package com.app.baba.activities;

import com.app.baba.models.Game;

import java.util.Comparator;

/**
 * Orders games by ascending rate, e.g. 10 before 90. Equal rates return 0, so a stable sort such
 * as List.sort keeps their order.
 */
class GameRateComparator implements Comparator<Game> {
    final GameRatesActivity activity; // Reference to the activity

    public GameRateComparator(GameRatesActivity activity) { // Constructor to get activity reference
        this.activity = activity;
    }

    // Comparator method to compare two Game objects
    @Override
    public int compare(Game g1, Game g2) {
        int rateComparison = Integer.compare(g1.getRate(), g2.getRate());
        if (rateComparison != 0) {
            return rateComparison;
        }
        return 0;
    }
}
