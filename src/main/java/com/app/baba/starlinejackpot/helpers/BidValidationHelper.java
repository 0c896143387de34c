/*
 * Checks bid form input and cart submissions for the starline screens, returning a
 * ValidationResult that carries a valid flag and a user-facing message instead of throwing.
 * validateBidInput first checks points and game type, then maps the bid type string to a number
 * and hands off to one per-type check, most of which test entered values against a caller-supplied
 * set of accepted strings. validateBidSubmission checks that the cart is non-empty and that the
 * shared PrefManager cash wallet covers the total. setErrorOnEditText lets a caller show a message
 * on an input field.
 */
package com.app.baba.starlinejackpot.helpers;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import com.app.baba.starlinejackpot.models.BidItem;
import com.app.baba.utils.PrefManager;

import java.util.List;
import java.util.Set;

public class BidValidationHelper {
    private static final String TAG = "BidValidationHelper";
    private final Context context;
    /**
     * Process-wide PrefManager instance, read by validateBalance for the stored user's cash
     * wallet.
     */
    private final PrefManager prefManager;

    public BidValidationHelper(Context context) {
        this.context = context;
        this.prefManager = PrefManager.getInstance();
    }

    /**
     * Mutable outcome of one check; a new instance starts valid with an empty message and field
     * name, so each check only has to set fields on failure or reassert validity.
     */
    public static class ValidationResult {
        private boolean isValid;
        private String errorMessage;
        private String fieldName;

        public ValidationResult() {
            this.isValid = true;
            this.errorMessage = "";
            this.fieldName = "";
        }

        public boolean isValid() { return isValid; }
        public String getErrorMessage() { return errorMessage; }
        public String getFieldName() { return fieldName; }
        public void setValid(boolean valid) { this.isValid = valid; }
        public void setErrorMessage(String message) { this.errorMessage = message; }
        public void setFieldName(String fieldName) { this.fieldName = fieldName; }
    }

    /**
     * True only for a trimmed whole number of at least 1; for example " 25 " passes, while "0",
     * "abc", "2.5" or a value beyond int range fail, the last two through NumberFormatException.
     */
    private boolean validatePoints(String points) {
        if (points == null || points.trim().isEmpty()) {
            return false;
        }
        try {
            int pointValue = Integer.parseInt(points.trim());
            return pointValue >= 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Rejects null and whitespace-only game types; any other text is accepted.
     */
    private boolean validateGameType(String gameType) {
        return gameType != null && !gameType.trim().isEmpty();
    }

    /**
     * Used for bid types with no dedicated rule: digits must be non-blank and appear verbatim in
     * validDigits. The membership test uses the untrimmed string, so " 5" fails unless the set
     * holds that exact text.
     */
    private ValidationResult validateRegularGame(String digits, String points, String gameType,
                                               Set<String> validDigits) {
        ValidationResult result = new ValidationResult();
        if (digits == null || digits.trim().isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("Please enter digits");
            return result;
        }
        if (!validDigits.contains(digits)) {
            result.setValid(false);
            result.setErrorMessage("Digits not accepted");
            return result;
        }
        result.setValid(true);
        return result;
    }

    /**
     * Checks run in a fixed order so the message names the first problem: blank open pana, blank
     * close pana, then length, then membership in validPanas. Length is measured on the raw
     * string, so "123 " counts as 4 characters and is rejected before the set lookup.
     */
    private ValidationResult validateFullSangam(String openPana, String closePana,
                                              String gameType, String points,
                                              Set<String> validPanas) {
        ValidationResult result = new ValidationResult();
        if (openPana == null || openPana.trim().isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("Please enter open pana");
            return result;
        }
        if (closePana == null || closePana.trim().isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("Please enter close pana");
            return result;
        }
        if (openPana.length() != 3) {
            result.setValid(false);
            result.setErrorMessage("Open pana must be exactly 3 digits");
            return result;
        }
        if (closePana.length() != 3) {
            result.setValid(false);
            result.setErrorMessage("Close pana must be exactly 3 digits");
            return result;
        }
        if (!validPanas.contains(openPana)) {
            result.setValid(false);
            result.setErrorMessage("Invalid open pana value");
            return result;
        }
        if (!validPanas.contains(closePana)) {
            result.setValid(false);
            result.setErrorMessage("Invalid close pana value");
            return result;
        }
        result.setValid(true);
        return result;
    }

    /**
     * Reached with the entered digits as openPanel and the close pana as closeDigit; openPanel
     * only needs to be non-blank, while closeDigit must be exactly 3 characters and a member of
     * validates.
     */
    private ValidationResult validateHalfSangamA(String openPanel, String closeDigit, String gameType, String points, Set<String> validates) {
        ValidationResult result = new ValidationResult();
        if (openPanel == null || openPanel.trim().isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("Please enter single digit");
            return result;
        }
        if (closeDigit == null || closeDigit.trim().isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("Please enter close pana");
            return result;
        }
        if (closeDigit.length() != 3) {
            result.setValid(false);
            result.setErrorMessage("Close pana must be exactly 3 digits");
            return result;
        }
        if (!validates.contains(closeDigit)) {
            result.setValid(false);
            result.setErrorMessage("Invalid close pana value");
            return result;
        }
        result.setValid(true);
        return result;
    }

    /**
     * Mirror of the A variant: closeDigit, which receives the entered digits, only needs to be
     * non-blank, and openPana must be 3 characters and appear in validateNumbers.
     */
    private ValidationResult validateHalfSangamB(String closeDigit, String openPana, String gameType, String points, Set<String> validateNumbers) {
        ValidationResult result = new ValidationResult();
        if (closeDigit == null || closeDigit.trim().isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("Please enter single digit");
            return result;
        }
        if (openPana == null || openPana.trim().isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("Please enter open pana");
            return result;
        }
        if (openPana.length() != 3) {
            result.setValid(false);
            result.setErrorMessage("Open pana must be exactly 3 digits");
            return result;
        }
        if (!validateNumbers.contains(openPana)) {
            result.setValid(false);
            result.setErrorMessage("Invalid open pana value");
            return result;
        }
        result.setValid(true);
        return result;
    }

    /**
     * No set lookup here; SP_MOTOR needs only a non-blank number, while DP_MOTOR also needs at
     * least 3 characters, so "12" fails and "123" passes.
     */
    private ValidationResult validateMotorGames(String bidType, String digits,
                                              String points, String gameType) {
        ValidationResult result = new ValidationResult();
        if (digits == null || digits.trim().isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("Please enter motor number");
            return result;
        }
        // DP Motor needs at least 3 digits
        if (bidType.equals("DP_MOTOR") && digits.length() < 3) {
            result.setValid(false);
            result.setErrorMessage("Enter at least 3 digits for DP Motor");
            return result;
        }
        result.setValid(true);
        return result;
    }

    /**
     * Always reports valid; validateBidInput has already checked points and game type before
     * dispatching here.
     */
    private ValidationResult validateOddEven(String points, String gameType) {
        ValidationResult result = new ValidationResult();
        result.setValid(true);
        return result;
    }

    /**
     * Shows the message on the field and moves focus to it; a null field is ignored.
     */
    public void setErrorOnEditText(EditText editText, String errorMessage) {
        if (editText != null) {
            editText.setError(errorMessage);
            editText.requestFocus();
        }
    }

    /**
     * Entry point for one bid: points and game type are checked first, so their messages win over
     * type-specific ones. A null bidType, or a null validValues reached by a set lookup, throws
     * inside the try and comes back as the generic "Validation error occurred" result.
     */
    public ValidationResult validateBidInput(String bidType, String digits,
                                           String points, String gameType,
                                           String openPana, String closePana,
                                           Set<String> validValues) {
        ValidationResult result = new ValidationResult();
        try {
            if (!validatePoints(points)) {
                result.setValid(false);
                result.setErrorMessage("Please enter valid points");
                return result;
            }
            if (!validateGameType(gameType)) {
                result.setValid(false);
                result.setErrorMessage("Please select game type");
                return result;
            }
            // Stays -1 for any bid type not listed, such as a plain digit type, which then falls
            // through to validateRegularGame.
            int typeInt = -1;
            switch (bidType) {
                case "HALF_SANGAM_A": typeInt = 4; break;
                case "HALF_SANGAM_B": typeInt = 5; break;
                case "FULL_SANGAM": typeInt = 6; break;
                case "SP_MOTOR": typeInt = 7; break;
                case "DP_MOTOR": typeInt = 8; break;
                case "ODD_EVEN": typeInt = 9; break;
            }
            switch (typeInt) {
                // Half sangam A and B both receive digits in the first slot, paired with closePana
                // and openPana respectively.
                case 4: return validateHalfSangamA(digits, closePana, gameType, points, validValues);
                case 5: return validateHalfSangamB(digits, openPana, gameType, points, validValues);
                case 6: return validateFullSangam(openPana, closePana, gameType, points, validValues);
                case 7:
                // Both motor types share one method, which tells them apart by bidType.
                case 8: return validateMotorGames(bidType, digits, points, gameType);
                case 9: return validateOddEven(points, gameType);
                default: return validateRegularGame(digits, points, gameType, validValues);
            }
        } catch (Exception e) {
            Log.e(TAG, "Validation error: " + e.getMessage());
            result.setValid(false);
            result.setErrorMessage("Validation error occurred");
            return result;
        }
    }

    /**
     * Compares against the stored cash wallet, and an equal balance passes; for example, a wallet
     * of 500 with a total of 500 returns true.
     */
    public boolean validateBalance(long totalPoints) {
        return prefManager.getUsers().getCashWallet() >= totalPoints;
    }

    /**
     * A null or empty cart is rejected before the balance is read. totalPoints is taken as given
     * and is not recomputed from the cart items.
     */
    public ValidationResult validateBidSubmission(List<BidItem> cart, long totalPoints) {
        ValidationResult result = new ValidationResult();
        if (cart == null || cart.isEmpty()) {
            result.setValid(false);
            result.setErrorMessage("No bids to submit");
            return result;
        }
        if (!validateBalance(totalPoints)) {
            result.setValid(false);
            result.setErrorMessage("Insufficient balance");
            return result;
        }
        result.setValid(true);
        return result;
    }
}
