/*
 * Keeps app-wide startup state and setup for the Android process: it applies the saved locale,
 * starts Firebase, Facebook and AppsFlyer, builds a fingerprint client and starts IP geolocation
 * lookups. A fingerprint response is held in companion fields that outside callers read through
 * time-limited getters, and it is filled from disk at startup or through setCachedFingerprint.
 * onCreate must run first, since it sets appInstance, fingerprintClient and the geolocation
 * service that the other methods use.
 */
package com.app.baba

import app.callbacks.SwitchedCallback
import listeners.CallbackGroup
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.app.baba.models.IPGeolocationResponse
import com.app.baba.utils.Config
import com.app.baba.utils.FingerprintCache
import com.app.baba.utils.FingerprintHelper
import com.app.baba.utils.IPGeolocationService
import com.app.baba.utils.LocaleHelper
import com.app.baba.utils.NetworkUtil
import com.app.baba.utils.Util
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.zalmeza.android.fpjs_pro.ZalmeZaFactory
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.zalmeza.android.fpjs_pro.f_2
import com.zalmeza.android.fpjs_pro.g_2
import com.zalmeza.android.fpjs_pro_internal.W0_2
import com.zalmeza.android.fpjs_pro_internal.z_2
import com.google.firebase.messaging.FirebaseMessaging
import androidx.multidex.MultiDex
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk
import com.facebook.internal.Validate

/**
 * MyApplication - Android Application class
 */
class MyApplication : MultiDexApplication() {
    companion object {
        /**
         * 15 * 60 * 1000 gives 900,000 ms: a response stored at t=0 is still returned at t=899,999
         * and dropped at t=900,000.
         */
        private const val CACHE_TTL_MS = 15 * 60 * 1000L // 15 minutes
        private const val TAG = "AppsFlyer"
        private const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        private const val AF_CHANNEL = "website"

        @Volatile
        private var cachedResponse: ZalmeZaProResponse? = null

        @Volatile
        private var cacheTimestamp: Long = 0L

        @JvmStatic
        var appInstance: MyApplication? = null
            private set

        @JvmStatic
        fun getCachedResponse(): ZalmeZaProResponse? {
            // Both the response and its age are checked, so an expired response reads as null even
            // though the field still holds it.
            return if (cachedResponse != null && System.currentTimeMillis() - cacheTimestamp < CACHE_TTL_MS) {
                cachedResponse
            } else null
        }

        @JvmStatic
        fun getVisitorIdInstant(): String? {
            return if (cachedResponse != null && System.currentTimeMillis() - cacheTimestamp < CACHE_TTL_MS) {
                cachedResponse?.visitorId
            } else null
        }

        @JvmStatic
        fun fetchGeolocationForIp(app: MyApplication, ipAddress: String?) {
            // Hands off to the private instance method; a null or empty address does nothing
            // there.
            app.onIpAddressReceived(ipAddress)
        }

        @JvmStatic
        fun onGeolocationFetched(response: IPGeolocationResponse?) {
            // Nothing more to do here: IPGeolocationService has already cached a successful
            // result under the looked-up IP, where RegisterActivity and LoginActivity read it.
        }

        @JvmStatic
        fun onGeolocationUpdated(response: IPGeolocationResponse?) {
            // Nothing more to do here: IPGeolocationService has already cached a successful
            // result under its auto key ("" / null IP).
        }

        @JvmStatic
        fun getAndroidVersionName(): String {
            // Only levels 24 to 36 are named; for example 33 gives "Android 13 (TIRAMISU)", and
            // anything lower or higher falls to the else branch.
            return when (Build.VERSION.SDK_INT) {
                24, 25 -> "Android 7 (Nougat)"
                26, 27 -> "Android 8 (Oreo)"
                28 -> "Android 9 (Pie)"
                29 -> "Android 10"
                30 -> "Android 11"
                31 -> "Android 12"
                32 -> "Android 12L"
                33 -> "Android 13 (TIRAMISU)"
                34 -> "Android 14 (UPSIDE_DOWN_CAKE)"
                35 -> "Android 15 (Vanilla Ice Cream.)"
                36 -> "Android 16 (BAKLAVA)"
                else -> "Unknown Android Version"
            }
        }
    }

    var fingerprintClient: g_2? = null
        private set
    private var ipGeolocationService: IPGeolocationService? = null

    private fun onIpAddressReceived(ipAddress: String?) {
        // A null or empty address leaves Config.ip4 unchanged and starts no lookup.
        if (!ipAddress.isNullOrEmpty()) {
            Config.ip4 = ipAddress
            // Needs onCreate to have created ipGeolocationService first; before that the !!
            // throws.
            ipGeolocationService!!.getIPGeolocation(ipAddress, SwitchedCallback(21))
        }
    }

    private fun loadFingerprintFromDisk() {
        val diskCache = FingerprintCache.getResponse(this)
        if (diskCache != null) {
            cachedResponse = diskCache
            // The timestamp is the load time, not when the response was first saved, so a response
            // read from disk counts as fresh for a full 15 minutes after startup.
            cacheTimestamp = System.currentTimeMillis()
        }
    }

    private fun prefetchIPGeolocation() {
        // Returns quietly if the service has not been created.
        val service = ipGeolocationService ?: return
        service.getIPGeolocation("", SwitchedCallback(22))
        // The public-address fetch runs alongside the first lookup; its result is handled by the
        // CallbackGroup.
        NetworkUtil.getPublicIpAddress(this, CallbackGroup(18, this), true)
    }

    fun setCachedFingerprint(response: ZalmeZaProResponse?) {
        // A null argument is ignored, so it never clears a response that is already cached.
        if (response != null) {
            cachedResponse = response
            cacheTimestamp = System.currentTimeMillis()
        }
    }

    public override fun attachBaseContext(base: Context) {
        var ctx = base
        try {
            // The locale is applied before super.attachBaseContext so the base context already
            // carries it; if applying fails, the original base context is used.
            ctx = LocaleHelper.applyPersistedLocale(ctx)
        } catch (_: Exception) {
            // Silently ignore locale errors
        }
        super.attachBaseContext(ctx)
        // Runs after super.attachBaseContext, because installing needs an attached context.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // A configuration change can bring back the system locale, so the saved one is applied
            // again; failures are logged rather than crashing.
            LocaleHelper.applyPersistedLocale(this)
        } catch (e: Exception) {
            Util.logException(e)
        }
    }

    override fun onCreate() {
        // Every startup step shares this one try, so the first exception skips all later steps and
        // is only logged.
        try {
            super.onCreate()
            appInstance = this

            // Must run before components are requested below
            FirebaseApp.initializeApp(this)

            // Initialize Firebase Crashlytics
            val crashlytics = FirebaseApp.getInstance()
                .get(FirebaseCrashlytics::class.java) as FirebaseCrashlytics?
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            // A missing FirebaseCrashlytics throws here, and the outer catch then skips the rest of
            // startup.
            crashlytics.setCrashlyticsCollectionEnabled(true)

            FirebaseMessaging.getInstance().token

            // Facebook App ID and Client Token (from string resources)
            val appId: String = getString(R.string.facebook_app_id)
            val clientToken: String? = getString(R.string.facebook_client_token)

            // Initialize Facebook SDK with app credentials
            Validate.notNullOrEmpty(appId, "applicationId")
            // The ID and client token are set before sdkInitialize so the SDK starts with them.
            FacebookSdk.setApplicationId(appId)
            FacebookSdk.setClientToken(clientToken)
            FacebookSdk.sdkInitialize(applicationContext)

            AppEventsLogger.activateApp(this, null)

            // Create the fingerprint client
            val cfg = f_2(
                0,
            )
            val fpFactory = ZalmeZaFactory(applicationContext)
            fingerprintClient = z_2(W0_2.a(fpFactory.a, cfg))

            // Runs after fingerprintClient is created, so the cache and the client are both ready
            // before the prefetch below.
            loadFingerprintFromDisk()
            FingerprintHelper.getInstance().prefetch(this)
            // Must be assigned before prefetchIPGeolocation, which otherwise returns without doing
            // anything.
            ipGeolocationService = IPGeolocationService(applicationContext)
            prefetchIPGeolocation()

            // === AppsFlyer SDK Initialization ===
            val conversionListener = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                    data?.keys?.forEach { key ->
                        Log.d(TAG, "attr: $key = ${data[key]}")
                    }
                    // Check if this is a non-organic install (from an ad network)
                    if ("Non-organic" == data?.get("af_status")) {
                        val mediaSource = data?.get("media_source")
                        val campaign = data?.get("campaign")
                        Log.d(TAG, "Non-organic install from: $mediaSource / $campaign")
                    } else {
                        Log.d(TAG, "Organic install")
                    }
                }

                override fun onConversionDataFail(error: String?) {
                    Log.e(TAG, "Conversion failed: $error")
                }

                override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}
                override fun onAttributionFailure(error: String?) {}
            }

            // init registers the key and listener; start must follow it for attribution to begin.
            AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, this)
            AppsFlyerLib.getInstance().setDebugLog(false)
            AppsFlyerLib.getInstance().start(this)
        } catch (e: Exception) {
            Util.logException(e)
        }
    }
}
