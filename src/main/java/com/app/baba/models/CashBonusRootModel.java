package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of api/cash-bonuses: the offers in the envelope's data field (not encrypted).
 */
public class CashBonusRootModel {

    @SerializedName("data")
    @Expose
    private List<CashBonusModel> data;

    public List<CashBonusModel> getData() {
        return data;
    }
}
