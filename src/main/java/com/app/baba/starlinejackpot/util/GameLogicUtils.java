package com.app.baba.starlinejackpot.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Motor-game helpers of the main bid screen (SetBidActivity) and the starline and jackpot bid
 * screen.
 */
public final class GameLogicUtils {
    private GameLogicUtils() {}

    /**
     * A motor number has at least 3 characters, no leading '0', only digits and no repeated digit.
     * For example "1234" passes, while "1123" and "0123" fail.
     */
    public static boolean isValidMotorNumber(String str) {
        if (str == null || str.length() < 3) return false;
        if (str.charAt(0) == '0') return false;
        int[] counters = new int[10];
        for (char c : str.toCharArray()) {
            if (!Character.isDigit(c)) return false;
            counters[c - '0']++;
            if (counters[c - '0'] > 1) return false;
        }
        return true;
    }

    /**
     * Produces two panas for each pair of distinct digits, in first-seen order, then de-duplicates
     * and sorts them as strings. Input shorter than 3 returns a one-element message list.
     */
    public static List<String> generateDP(String input) {
        if (input == null || input.length() < 3) {
            List<String> error = new ArrayList<>();
            error.add("Input must have at least three digits.");
            return error;
        }
        List<Character> uniqueDigits = new ArrayList<>();
        Set<Character> seen = new HashSet<>();
        for (char c : input.toCharArray()) {
            if (!seen.contains(c)) {
                uniqueDigits.add(c);
                seen.add(c);
            }
        }
        List<String> result = new ArrayList<>();
        for (int i = 0; i < uniqueDigits.size(); i++) {
            for (int j = i + 1; j < uniqueDigits.size(); j++) {
                result.add("" + uniqueDigits.get(i) + uniqueDigits.get(i) + uniqueDigits.get(j));
                result.add("" + uniqueDigits.get(i) + uniqueDigits.get(j) + uniqueDigits.get(j));
            }
        }
        Set<String> uniqueResult = new HashSet<>(result);
        List<String> sortedResult = new ArrayList<>(uniqueResult);
        sortedResult.sort(String::compareTo);
        return sortedResult;
    }

    /**
     * Returns the ordered 3-digit picks of the input, dropping any that start with '0'. Input
     * shorter than 3 returns a one-element list holding a message.
     */
    public static List<String> generateSP(String sp) {
        if (sp == null || sp.length() < 3) {
            List<String> errorList = new ArrayList<>();
            errorList.add("Invalid Pana");
            return errorList;
        }
        char[] digits = sp.toCharArray();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < digits.length; i++) {
            for (int j = i + 1; j < digits.length; j++) {
                for (int k = j + 1; k < digits.length; k++) {
                    String pana = "" + digits[i] + digits[j] + digits[k];
                    if (pana.charAt(0) != '0') result.add(pana);
                }
            }
        }
        return result;
    }
}
