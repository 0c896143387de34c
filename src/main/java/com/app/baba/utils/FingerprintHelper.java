package com.app.baba.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.baba.MyApplication;
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.fpjs_pro.g_2;
import com.zalmeza.android.fpjs_pro_internal.z_2;
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Helper class for fetching JSPro fingerprint data.
 * Implements a singleton pattern with caching and callback support.
 */
public class FingerprintHelper {

    public static final String TAG = "FingerprintHelper";

    /**
     * Volatile is required by the double-checked locking in getInstance. Without it, another
     * thread could see a non-null reference to a partly constructed helper.
     */
    private static volatile FingerprintHelper instance;
    private static final int DEFAULT_TIMEOUT_MS = 20000;
    /**
     * One worker thread, so fetch and prefetch tasks start one at a time, in the order they were
     * submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private final Gson gson = new Gson();

    /**
     * The response is null on every failure path: no client, an error, or an exception.
     */
    public interface Callback {
        void onResult(ZalmeZaProResponse response);
    }

    private FingerprintHelper() {}

    /**
     * Delivers the fingerprint response to the callback on the main thread.
     *
     * @param callback The callback to receive the result
     * @param response The fingerprint response to deliver
     */
    private void deliverOnMain(@NonNull Callback callback, ZalmeZaProResponse response) {
        // This always posts, even from the main thread, so the callback never runs inside the
        // caller's own call stack.
        mainHandler.post(() -> notifyCallback(callback, response));
    }

    /**
     * Internal method to fetch fingerprint data.
     * Executes the fetch operation in a background thread and delivers the result to the main thread.
     *
     * @param requestId Optional request ID (currently unused)
     * @param callback Callback to receive the result
     */
    private void doFetch(String requestId, @NonNull Callback callback) {
        // The client is read on the calling thread. When it is missing, the callback still gets
        // null, so callers are not left waiting.
        g_2 client = getFingerprintClient();
        if (client == null) {
            LogUtil.w(TAG, "Fingerprint client not available");
            deliverOnMain(callback, null);
            return;
        }

        // This may be null. onFetchResult then skips the disk save but still updates the in-memory
        // cache and notifies.
        final Context appCtx = getAppContext();

        executor.execute(() -> runFetchTask(client, appCtx, callback));
    }

    /**
     * Gets the application context.
     *
     * @return The application context, or null if not available
     */
    private Context getAppContext() {
        MyApplication app = MyApplication.getAppInstance();
        return app != null ? app.getApplicationContext() : null;
    }

    /**
     * Gets the fingerprint client from the application instance.
     *
     * @return The fingerprint client, or null if application instance is not available
     */
    private g_2 getFingerprintClient() {
        MyApplication app = MyApplication.getAppInstance();
        return app != null ? app.getFingerprintClient() : null;
    }

    /**
     * Gets the singleton instance of FingerprintHelper.
     *
     * @return The FingerprintHelper instance
     */
    @NonNull
    public static FingerprintHelper getInstance() {
        // This fast path skips locking once the instance exists.
        if (instance == null) {
            synchronized (FingerprintHelper.class) {
                // Checked again under the lock, because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new FingerprintHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Notifies the callback with the fingerprint response.
     *
     * @param callback The callback to notify
     * @param response The fingerprint response
     */
    private static void notifyCallback(Callback callback, ZalmeZaProResponse response) {
        callback.onResult(response);
    }

    /**
     * Handles the result of a fingerprint fetch operation.
     * Updates the cache, saves to FingerprintCache, logs the response, and notifies the callback.
     *
     * @param context Application context for FingerprintCache
     * @param callback Callback to receive the result
     * @param value The fingerprint response, or null if fetch failed
     * @return Unit (Kotlin Unit type)
     */
    private Unit onFetchResult(Context context, Callback callback, ZalmeZaProResponse value) {
        if (value != null) {
            // Both caches are written before the post, so the callback can already read the stored
            // fingerprint.
            MyApplication app = MyApplication.getAppInstance();
            if (app != null) app.setCachedFingerprint(value);
            if (context != null) FingerprintCache.save(context, value);
            logResponse(value);
            deliverOnMain(callback, value);
        } else {
            deliverOnMain(callback, null);
        }
        // Required because this method backs a Kotlin Function1, which must return Unit.
        return Unit.INSTANCE;
    }

    /**
     * Handles error from fingerprint fetch operation.
     * Logs the error and notifies the callback with null.
     *
     * @param callback Callback to receive the error result
     * @param error The error object, or null
     * @return Unit (Kotlin Unit type)
     */
    private Unit onFetchError(Callback callback, com.zalmeza.android.fpjs_pro.Error error) {
        // A null error logs as unknown. The callback gets null either way, so it cannot tell an
        // error from a missing client.
        LogUtil.w(TAG, "Fingerprint error: " + (error != null ? error.b : "unknown"));
        deliverOnMain(callback, null);
        return Unit.INSTANCE;
    }

    /**
     * Executes the fingerprint fetch task.
     * Calls the fingerprint client's fetch method and handles the result or error.
     *
     * @param client The fingerprint client instance
     * @param context Application context for FingerprintCache
     * @param callback Callback to receive the result
     */
    private void runFetchTask(g_2 client, Context context, Callback callback) {
        try {
            Function1<ZalmeZaProResponse, Unit> onResult = (response) -> onFetchResult(context, callback, response);
            
            Function1<com.zalmeza.android.fpjs_pro.Error, Unit> onError = (error) -> onFetchError(callback, error);
            
            // If the client is not a z_2, this cast throws and the catch below reports null to the
            // callback.
            z_2 dispatcher = (z_2) client;
            dispatcher.g(onResult, onError);
        } catch (Exception e) {
            LogUtil.e(TAG, "Fingerprint fetch failed", e);
            deliverOnMain(callback, null);
        }
    }

    /**
     * Handles the result of a fingerprint prefetch operation.
     * Updates the cache and saves to FingerprintCache if the response is valid.
     *
     * @param context Context for FingerprintCache
     * @param response The fingerprint response, or null if prefetch failed
     * @return Unit (Kotlin Unit type)
     */
    public static Unit onPrefetchResult(Context context, ZalmeZaProResponse response) {
        if (response != null) {
            MyApplication app = MyApplication.getAppInstance();
            if (app != null) app.setCachedFingerprint(response);
            // No null check on the context here, because prefetch already refuses a null context.
            FingerprintCache.save(context, response);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles error from fingerprint prefetch operation.
     * Logs the error (non-blocking operation).
     *
     * @param error The error object, or null
     * @return Unit (Kotlin Unit type)
     */
    private static Unit onPrefetchError(com.zalmeza.android.fpjs_pro.Error error) {
        // Prefetch has no callback, so a failure is only logged.
        LogUtil.w(TAG, "Prefetch failed: " + (error != null ? error.b : "unknown"));
        return Unit.INSTANCE;
    }

    /**
     * Executes the fingerprint prefetch task.
     * Calls the fingerprint client's fetch method and handles the result or error.
     *
     * @param client The fingerprint client instance
     * @param ctx Context for FingerprintCache
     */
    private static void runPrefetchTask(g_2 client, Context ctx) {
        try {
            Function1<ZalmeZaProResponse, Unit> onResult = (response) -> onPrefetchResult(ctx, response);
            
            Function1<com.zalmeza.android.fpjs_pro.Error, Unit> onError = (error) -> onPrefetchError(error);
            
            z_2 dispatcher = (z_2) client;
            dispatcher.g(onResult, onError);
        } catch (Exception e) {
            // Swallowed, because prefetch has no one to report to.
            LogUtil.e(TAG, "Prefetch failed", e);
        }
    }

    /**
     * Logs the fingerprint response. Currently does nothing.
     *
     * @param response The fingerprint response to log
     */
    private void logResponse(@NonNull ZalmeZaProResponse response) {
    }

    public void prefetch(Context context) {
        g_2 client = getFingerprintClient();
        // Returns silently, with no result and no error, when the application instance or context
        // is missing.
        if (client == null || context == null) return;
        executor.execute(() -> runPrefetchTask(client, context));
    }
}
