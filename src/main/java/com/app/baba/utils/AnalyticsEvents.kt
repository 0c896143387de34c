/*
 * Sends each app event to both Firebase Analytics and the Meta app-events logger, which are
 * created once per instance. Every public method first cleans its text inputs with safe (trim
 * only) or normalize (trim, lowercase, whitespace runs to underscores). It then builds a separate
 * Bundle for each backend and logs them, Firebase first. Only purchase and logCustomEvent wrap
 * their Meta call in CrashShieldHandler checks; the other methods call the loggers directly.
 */
package com.app.baba.utils

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Both loggers are built from the application context, so an instance does not keep a passed-in
 * Activity alive.
 */
class AnalyticsEvents(context: Context) {

    private val appContext = context.applicationContext

    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(appContext)

    private val meta: AppEventsLogger = AppEventsLogger.newLogger(appContext)

    // -------- Common helpers --------
    private fun normalize(s: String?): String =
        s?.trim { it <= ' ' }?.lowercase(Locale.getDefault())?.replace(Regex("\\s+"), "_").orEmpty()

    /**
     * A null input becomes an empty string, so every bundle value built from it is non-null.
     */
    private fun safe(s: String?): String = s?.trim { it <= ' ' }.orEmpty()

    // -------- Firebase + Meta key events --------

    /** Register / onboarding completed */
    fun signUp(method: String?) {
        // With a null or blank method, Firebase and Meta still receive the event, carrying an
        // empty method string.
        val m = safe(method)
        val fb = Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, m) }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, fb)      // Firebase: sign_up

        val mb = Bundle().apply {
            putString("fb_registration_method", m)
        }
        // The same bundle is sent under two Meta event names: the standard registration event and
        // a custom "register" event.
        meta.logEvent("fb_mobile_complete_registration", mb)
        meta.logEvent("register", mb)
    }

    /** Login completed */
    fun login(method: String?) {
        val m = safe(method)
        val fb = Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, m) }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, fb)        // Firebase: login

        // Login reuses the registration-method key, so Meta sees the method under the same name as
        // in signUp.
        val mb = Bundle().apply { putString("fb_registration_method", m) }
        meta.logEvent("login", mb)
    }

    /** Purchase success */
    fun purchase(amount: Double, currency: String?, transactionId: String?) {
        val cur = safe(currency)
        val txn = safe(transactionId)

        // Firebase (standard keys)
        val fb = Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, amount)            // value
            putString(FirebaseAnalytics.Param.CURRENCY, cur)            // currency
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, txn)      // transaction_id
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, fb)     // Firebase: purchase

        val mb = Bundle().apply {
            // FB-specific fields (string-keyed)
            putString("fb_currency", if (cur.isEmpty()) "" else cur)
            putString("fb_order_id", txn)
        }
        // BigDecimal.valueOf goes through Double.toString, so 9.99 stays 9.99 instead of its long
        // binary expansion.
        val decimalAmount = BigDecimal.valueOf(amount)
        // Currency.getInstance accepts only an ISO 4217 code it knows, such as "USD". Any other
        // value throws IllegalArgumentException here, outside the guarded block, so the exception
        // reaches the caller after Firebase has already logged the purchase.
        val purchaseCurrency = Currency.getInstance(cur.ifEmpty { "" })   // JVM Currency, NOT android util

        // Meta purchase, guarded on both the logger instance and its class
        val core = meta
        // If the shield has flagged the logger instance, the Meta purchase is skipped. A failure
        // inside logPurchase is reported against the AppEventsLogger class, while a failure in the
        // class check itself is reported against the instance.
        if (!CrashShieldHandler.isObjectCrashing(core)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(AppEventsLogger::class.java)) {
                    try {
                        core.logPurchase(decimalAmount, purchaseCurrency, mb)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventsLogger::class.java)
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, core)
            }
        }
    }

    /** Screen view */
    @JvmOverloads
    fun logScreenView(screenName: String?, screenClass: String? = null) {
        // For example, "  Home  Screen " becomes "home_screen". Lowercasing uses the device's
        // default locale, so the same input can give different names on different locales.
        val name = normalize(screenName)
        // A null or blank name logs nothing to either backend.
        if (name.isEmpty()) return

        // Firebase
        val fb = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            // Without an explicit screenClass, Firebase gets the normalized name as the class too.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass ?: name)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, fb)

        // Meta (screen name used as event name)
        val mb = Bundle().apply {
            putString("fb_content_type", "screen_view")
            putString("fb_content_id", name)
        }
        // Each distinct screen name becomes its own Meta event name.
        meta.logEvent(name, mb)
    }

    /** Custom event (alias only) */
    fun logCustomEvent(name: String?) {
        val norm = normalize(name)
        if (norm.isEmpty()) return

        // Firebase custom event without parameters
        firebaseAnalytics.logEvent(norm, null)

        // Meta fallback alias, guarded against logger failures
        val core = meta
        if (!CrashShieldHandler.isObjectCrashing(core)) {
            try {
                core.logEvent(norm, null)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, core)
            }
        }
    }

    /** Deposit attempted/completed alias */
    fun deposit(method: String?) {
        val m = safe(method)
        val norm = normalize(m)
        val fb = Bundle().apply { putString("method", m) }
        firebaseAnalytics.logEvent("deposit", fb)                            // firebase alias
        val mb = Bundle().apply { putString("method", m) }
        // The check is case-insensitive and matches anywhere in the text. For example,
        // "UPI_Initiated" logs fb_mobile_initiated_checkout and then "upi_initiated".
        if (m.lowercase(Locale.getDefault()).contains("initiated"))
            meta.logEvent("fb_mobile_initiated_checkout", mb)
        meta.logEvent(norm, mb)
    }

    /** Bid placed (custom) */
    fun logBidPlaced(bidAmount: Double, gameId: String?, marketId: String?) {
        val gid = safe(gameId)
        val mid = safe(marketId)
        val fb = Bundle().apply {
            // Firebase and Meta get identical custom keys and values for a bid.
            putDouble("bid_amount", bidAmount)       // custom
            putString("game_id", gid)                // custom
            putString("market_id", mid)              // custom
        }
        firebaseAnalytics.logEvent("bid_placed", fb)

        val mb = Bundle().apply {
            putDouble("bid_amount", bidAmount)
            putString("game_id", gid)
            putString("market_id", mid)
        }
        meta.logEvent("bid_placed", mb)
    }

    /** Share */
    fun share(contentType: String?, itemId: String?) {
        val ct = safe(contentType)
        val id = safe(itemId)
        val fb = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, ct)   // content_type
            putString(FirebaseAnalytics.Param.ITEM_ID, id)        // item_id
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, fb)    // Firebase: share

        val mb = Bundle().apply {
            putString("fb_content_type", ct)
            putString("fb_content_id", id)
        }
        meta.logEvent("share", mb)
    }

    /** Set user id (Firebase + Meta) */
    fun setUserId(userId: String?) {
        // A null id leaves whatever ids were set earlier in place on both backends.
        if (userId != null) {
            firebaseAnalytics.setUserId(userId)

            AppEventsLogger.setUserID(userId)
        }
    }
}
