/*
 * Reports money movements and account events to AppsFlyer. Each helper fills a fresh map of af_
 * keys and logs it through the shared AppsFlyerLib instance. Deposits and withdrawals carry the
 * amount, currency, a content type, the method and an order id. Registration and login also set
 * the user id as the customer id before logging, so the event is tied to that user.
 */
package com.app.baba;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

public class AFTracker {

    public static void trackDeposit(Context context, double amount, String currency, String paymentMethod, String orderId) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", amount);
        eventValue.put("af_currency", currency);
        eventValue.put("af_content_type", "deposit");
        eventValue.put("af_payment_method", paymentMethod);
        eventValue.put("af_order_id", orderId);

        // Deposits are logged under af_purchase, and their af_content_type of "deposit" marks them
        // apart from other purchases.
        AppsFlyerLib.getInstance().logEvent(context, "af_purchase", eventValue);
    }

    /**
     * Only the amount and currency are sent here, with no method or order id.
     */
    public static void trackFirstDeposit(Context context, double amount, String currency) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", amount);
        eventValue.put("af_currency", currency);
        AppsFlyerLib.getInstance().logEvent(context, "af_first_deposit", eventValue);
    }

    public static void trackRegister(Context context, String method, String userId) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_registration_method", method);
        eventValue.put("af_user_id", userId);
        // The customer id is set before logEvent, so this registration event already carries it.
        AppsFlyerLib.getInstance().setCustomerUserId(userId);
        AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", eventValue);
    }

    public static void trackWithdraw(Context context, double amount, String value, String withdraw_method, String orderId) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_revenue", amount);
        eventValue.put("af_currency", value);
        eventValue.put("af_content_type", "withdraw");
        eventValue.put("af_withdraw_method", withdraw_method);
        eventValue.put("af_order_id", orderId);

        // Withdrawals have their own event name, not af_purchase, but the amount still goes under
        // af_revenue.
        AppsFlyerLib.getInstance().logEvent(context, "af_withdraw", eventValue);
    }

    public static void trackLogin(Context context, String userId, String method) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_login_method", method);
        eventValue.put("af_user_id", userId);

        AppsFlyerLib.getInstance().setCustomerUserId(userId);
        AppsFlyerLib.getInstance().logEvent(context, "af_login", eventValue);
    }
}
