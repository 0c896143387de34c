/*
 * Gson type token whose getType yields DepositHistoryModel; WithdrawHistoryActivity uses it to
 * parse decrypted history JSON.
 */
package com.app.baba.activities;

import com.app.baba.models.DepositHistoryModel;
import com.google.gson.reflect.TypeToken;

class DepositHistoryTypeToken extends TypeToken<DepositHistoryModel> {
}
