package com.app.baba.activities;

import com.app.baba.models.BankDetailsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<BankDetailsModel> at runtime, so Gson builds typed list elements.
 */
class AddBankDetailsActivity$6$1 extends TypeToken<List<BankDetailsModel>> {
    final AddBankDetailsActivity$6 this$1;

    public AddBankDetailsActivity$6$1(AddBankDetailsActivity$6 addBankDetailsActivity$6) {
        this.this$1 = addBankDetailsActivity$6;
    }
}
