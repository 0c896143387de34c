/*
 * Holds a deposit response: an order id, a checkout URL, an intent string and an isIntent flag.
 */
package com.app.baba.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositModel {
    @SerializedName("order_id")
    @Expose
    private String orderId = "";
    @SerializedName("checkoutUrl")
    @Expose
    private String checkoutUrl;

    @SerializedName("intent")
    @Expose
    private String intent;

    @SerializedName("isIntent")
    @Expose
    private boolean isIntent;

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public String getIntent() {
        return intent;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isIntent() {
        return isIntent;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    /**
     * The boolean overload writes the isIntent flag and the String overload writes the intent
     * text; Java picks the overload by argument type.
     */
    public void setIntent(boolean intent) {
        isIntent = intent;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }
}
