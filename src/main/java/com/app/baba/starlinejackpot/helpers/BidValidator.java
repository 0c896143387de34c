/*
 * Static checks for a bid cart's affordability and for a single bid entry's number format.
 */
package com.app.baba.starlinejackpot.helpers;

import com.app.baba.starlinejackpot.models.BidItem;

import java.util.List;

public class BidValidator {
    /**
     * Sums each item's points as int; an empty cart or zero total returns false, and non-numeric
     * points throw NumberFormatException. Points 10 and 20 pass with a balance of 30.
     */
    public static boolean hasSufficientBalance(List<BidItem> cart, double balance) {
        int total = 0;
        for(BidItem item:cart){
            int points = Integer.parseInt(item.getPoints());
            total = total + points;
        }
        if (total == 0) return false;
        return balance >= total;
    }

    /**
     * The number must parse as int; SINGLE_DIGIT needs 0 to 9, pana types need exactly 3
     * characters such as "007", and any other type fails.
     */
    public static boolean isValidInput(String number, String bidAmount, String type) {
        if (number.isEmpty() || bidAmount.isEmpty()) return false;

        int digitValue;
        try {
            digitValue = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return false;
        }

        switch (type) {
            case "SINGLE_DIGIT":
                return digitValue >= 0 && digitValue <= 9;
            case "TRIPLE_PANA":
            case "DOUBLE_PANA":
            case "SINGLE_PANA":
                return number.length() == 3;
            default:
                return false;
        }
    }
}
