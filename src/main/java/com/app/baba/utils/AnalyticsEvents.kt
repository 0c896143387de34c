package com.app.baba.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.measurement.a0_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import crashguard.CrashGuard
import bootstrap.MetaBootstrap
import metaevents.MetaLogger
import metaevents.MetaLoggerImpl
import metaevents.UserIdStore
import metaevents.UserIdTask

class AnalyticsEvents(context: Context) {

    private val appContext = context.applicationContext

    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(appContext)

    private val meta: MetaLogger = MetaLogger(appContext)

    // -------- Common helpers --------
    private fun normalize(s: String?): String =
        s?.trim { it <= ' ' }?.lowercase(Locale.getDefault())?.replace(Regex(""), "_").orEmpty()

    private fun safe(s: String?): String = s?.trim { it <= ' ' }.orEmpty()

    // -------- Firebase + Meta key events --------

    /** Register / onboarding completed */
    fun signUp(method: String?) {
        val m = safe(method)
        val fb = Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, m) }
        firebaseAnalytics.a(fb, FirebaseAnalytics.Event.SIGN_UP)      // Firebase: sign_up

        val mb = Bundle().apply {
            putString("fb_registration_method", m)
        }
        meta.logEvent(mb, "fb_mobile_complete_registration")
        meta.logEvent(mb, "register")
    }

    /** Login completed */
    fun login(method: String?) {
        val m = safe(method)
        val fb = Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, m) }
        firebaseAnalytics.a(fb, FirebaseAnalytics.Event.LOGIN)        // Firebase: login

        val mb = Bundle().apply { putString("fb_registration_method", m) }
        meta.logEvent(mb, "login")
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
        firebaseAnalytics.a(fb, FirebaseAnalytics.Event.PURCHASE)     // Firebase: purchase

        val mb = Bundle().apply {
            // FB-specific fields (string-keyed)
            putString("fb_currency", if (cur.isEmpty()) "" else cur)
            putString("fb_order_id", txn)
        }
        val decimalAmount = BigDecimal.valueOf(amount)
        val purchaseCurrency = Currency.getInstance(cur.ifEmpty { "" })   // JVM Currency, NOT android util

        // Meta purchase, guarded on both the logger instance and its class
        val core = meta.impl
        if (!CrashGuard.isDisabled(core)) {
            try {
                if (!CrashGuard.isDisabled(MetaLoggerImpl::class.java)) {
                    try {
                        core.logPurchase(decimalAmount, purchaseCurrency, mb, false, null)
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, MetaLoggerImpl::class.java)
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(e, core)
            }
        }
    }

    /** Screen view */
    @JvmOverloads
    fun logScreenView(screenName: String?, screenClass: String? = null) {
        val name = normalize(screenName)
        if (name.isEmpty()) return

        // Firebase
        val fb = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass ?: name)
        }
        firebaseAnalytics.a(fb, FirebaseAnalytics.Event.SCREEN_VIEW)

        // Meta (screen name used as event name)
        val mb = Bundle().apply {
            putString("fb_content_type", "screen_view")
            putString("fb_content_id", name)
        }
        meta.logEvent(mb, name)
    }

    /** Custom event (alias only) */
    fun logCustomEvent(name: String?) {
        val norm = normalize(name)
        if (norm.isEmpty()) return

        // Firebase custom event without parameters
        firebaseAnalytics.a(null, norm)

        // Meta fallback alias, guarded against logger failures
        val core = meta.impl
        if (!CrashGuard.isDisabled(core)) {
            try {
                core.logEvent(null, norm)
            } catch (e: Throwable) {
                CrashGuard.handle(e, core)
            }
        }
    }

    /** Deposit attempted/completed alias */
    fun deposit(method: String?) {
        val m = safe(method)
        val norm = normalize(m)
        val fb = Bundle().apply { putString("method", m) }
        firebaseAnalytics.a(fb, "deposit")                            // firebase alias
        val mb = Bundle().apply { putString("method", m) }
        if (m.lowercase(Locale.getDefault()).contains("initiated"))
            meta.logEvent(mb, "fb_mobile_initiated_checkout")
        meta.logEvent(mb, norm)
    }

    /** Bid placed (custom) */
    fun logBidPlaced(bidAmount: Double, gameId: String?, marketId: String?) {
        val gid = safe(gameId)
        val mid = safe(marketId)
        val fb = Bundle().apply {
            putDouble("bid_amount", bidAmount)       // custom
            putString("game_id", gid)                // custom
            putString("market_id", mid)              // custom
        }
        firebaseAnalytics.a(fb, "bid_placed")

        val mb = Bundle().apply {
            putDouble("bid_amount", bidAmount)
            putString("game_id", gid)
            putString("market_id", mid)
        }
        meta.logEvent(mb, "bid_placed")
    }

    /** Share */
    fun share(contentType: String?, itemId: String?) {
        val ct = safe(contentType)
        val id = safe(itemId)
        val fb = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, ct)   // content_type
            putString(FirebaseAnalytics.Param.ITEM_ID, id)        // item_id
        }
        firebaseAnalytics.a(fb, FirebaseAnalytics.Event.SHARE)    // Firebase: share

        val mb = Bundle().apply {
            putString("fb_content_type", ct)
            putString("fb_content_id", id)
        }
        meta.logEvent(mb, "share")
    }

    /** Set user id (Firebase + Meta) */
    fun setUserId(userId: String?) {
        if (userId != null) {
            val store = firebaseAnalytics.a
            store.a(a0_2(store, userId, 1))

            if (!UserIdStore.initialized) {
                Log.w("", "initStore should have been called before calling setUserID")
                UserIdStore.initStore()
            }
            // Make sure the background executor exists before handing the id over
            if (MetaLoggerImpl.getExecutor() == null) {
                MetaBootstrap.start()
            }
            val executor = checkNotNull(MetaLoggerImpl.getExecutor())
            executor.execute(UserIdTask(userId, 0))
        }
    }
}
