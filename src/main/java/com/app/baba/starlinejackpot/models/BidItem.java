package com.app.baba.starlinejackpot.models;

/**
 * One starline or jackpot bid in the cart: the digits or pana, the points as typed, and the game
 * type label ("full" for sangam bids, otherwise the game type text or "").
 */
public class BidItem {
    private final String bids;
    private final String points;
    private final String type;

    public BidItem(String bids, String points, String type) {
        this.bids = bids;
        this.points = points;
        this.type = type;
    }

    public String getBids() {
        return bids;
    }

    public String getPoints() {
        return points;
    }

    public String getType() {
        return type;
    }
}
