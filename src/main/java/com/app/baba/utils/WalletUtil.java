/*
 * Normalizes an amount string to exactly two decimals, falling back to "0.00" when the input is
 * missing or not a number.
 */
package com.app.baba.utils;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class WalletUtil {
    /**
     * Strips commas, parses the rest as a float and formats it with "0.00" and US symbols, so
     * "1,234.5" gives "1234.50" and "7" gives "7.00". Null, blank or unparsable input gives "0.00"
     * instead of throwing.
     */
    public static String convertToDecimalValue(String value) {
        try {
            if (value == null || value.trim().isEmpty()) {
                Log.e("LOGS", "Input amount string is null or empty");
                return "0.00";
            }

            String cleanedValue = value.replace(",", "");
            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            try {
                return decimalFormat.format(Float.parseFloat(cleanedValue.trim()));

            } catch (NumberFormatException e) {
                Log.e("LOGS", "Invalid number format: " + cleanedValue, e);
                return decimalFormat.format(0.0);

            } catch (Exception e) {
                Log.e("LOGS", "Unexpected error: " + e.getMessage(), e);
                return decimalFormat.format(0.0);
            }

        } catch (NullPointerException e) {
            Log.e("LOGS", Objects.requireNonNull(e.getMessage()));
            e.printStackTrace();
            return "0.00";
        }
    }
}
