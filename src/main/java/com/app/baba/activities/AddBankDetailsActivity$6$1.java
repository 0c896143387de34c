package com.app.baba.activities;

import com.app.baba.models.BankDetailsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<BankDetailsModel> at runtime, so Gson builds typed list elements.
 */
class BankListTypeToken extends TypeToken<List<BankDetailsModel>> {
    final BankListCallback this$1;

    public BankListTypeToken(BankListCallback addBankDetailsActivity$6) {
        this.this$1 = addBankDetailsActivity$6;
    }
}
