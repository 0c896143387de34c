/*
 * Stateless InputFilter that passes all six filter arguments unchanged to
 * AddBankDetailsActivity.filterLettersAndSpaces and returns its result as the replacement text.
 */
package com.app.baba.activities;

import android.text.InputFilter;
import android.text.Spanned;

public final class BankDetailsInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        return AddBankDetailsActivity.filterLettersAndSpaces(charSequence, start, end, spanned, dstart, dend);
    }
}
