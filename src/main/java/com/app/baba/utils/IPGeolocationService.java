package com.app.baba.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.baba.models.IPGeolocationResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Service to fetch IP geolocation data with SharedPreferences caching (15 minute TTL).
 */
public class IPGeolocationService {
    
    private static final String IP_API_BASE_URL = "http://ip-api.com/json/";
    private static final int TIMEOUT_SECONDS = 10;
    /**
     * This comma-separated list is appended to the query string without encoding.
     */
    private static final String IP_API_FIELDS = "status,message,country,countryCode,region,regionName,city,zip,lat,lon,timezone,isp,org,as,query";
    
    private final IPGeolocationCache cache;
    private final OkHttpClient httpClient;
    private final Gson gson;
    private final ExecutorService executorService;
    private final Handler mainHandler;
    
    /**
     * Creates a new IPGeolocationService instance.
     * Initializes the cache, HTTP client, Gson parser, executor service, and main thread handler.
     *
     * @param context Application context for SharedPreferences access
     */
    public IPGeolocationService(@NonNull Context context) {
        this.cache = new IPGeolocationCache(context);
        // Lookups run one at a time. A lookup queued behind another for the same key finds the
        // entry the first one stored, because apply updates memory immediately.
        this.executorService = Executors.newSingleThreadExecutor();
        
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // All three builder calls get the same 10-second value.
        clientBuilder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        this.httpClient = clientBuilder.build();
        
        this.gson = new com.google.gson.GsonBuilder().create();
        
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    
    public interface IPGeolocationCallback {
        /**
         * Called when IP geolocation data is available or fetch failed.
         *
         * @param data The IP geolocation response, or null if fetch failed or IP not found
         */
        void onResult(@Nullable IPGeolocationResponse data);
    }
    
    /**
     * Fetches IP geolocation data from the ip-api.com API.
     * Makes a synchronous HTTP GET request with required fields.
     * Handles rate limiting (429) and various HTTP errors.
     *
     * @param queryIp Currently unused; the request always looks up the caller's own IP
     * @return The IPGeolocationResponse if successful, null if request failed or API returned error status
     */
    @Nullable
    private IPGeolocationResponse fetchFromAPI(@NonNull String queryIp) {
        try {
            Request.Builder requestBuilder = new Request.Builder();
            String url = System.getProperty("baba.ipapi.url", IP_API_BASE_URL) + "?fields=" + IP_API_FIELDS;
            requestBuilder.url(url);
            requestBuilder.method("GET", null);
            
            Request request = requestBuilder.build();
            
            // Try-with-resources closes the response on every path, including the early returns.
            try (Response response = httpClient.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    String responseBody = body != null ? body.string() : null;
                    // An empty or missing body falls through to the final return null.
                    if (responseBody != null && !responseBody.isEmpty()) {
                        IPGeolocationResponse geolocationData = gson.fromJson(responseBody, IPGeolocationResponse.class);
                        
                        // Check status field
                        if (geolocationData != null && !geolocationData.isSuccess()) {
                            String errorMessage = geolocationData.getMessage();
                            LogUtil.w("IPGeolocationService", "API returned fail status: " + errorMessage);
                            return null;
                        }
                        
                        return geolocationData;
                    }
                } else {
                    // Handle rate limiting (429) gracefully
                    if (response.code() == 429) {
                        LogUtil.w("IPGeolocationService", "Rate limit exceeded (429)");
                        return null;
                    }
                    LogUtil.w("IPGeolocationService", "HTTP error: " + response.code());
                }
            }
        } catch (java.net.SocketTimeoutException e) {
            LogUtil.w("IPGeolocationService", "Request timeout");
        } catch (IOException e) {
            LogUtil.w("IPGeolocationService", "Network error: " + e.getMessage());
        } catch (Exception e) {
            LogUtil.e("IPGeolocationService", "Error parsing API response", e);
        }
        return null;
    }
    
    /**
     * Gets cached IP geolocation data for the given IP address.
     * Returns null if no valid cache exists (older than 15 minutes).
     * This method does not make a network request.
     *
     * @param queryIp The IP address to look up, or null/empty for current IP
     * @return The cached IPGeolocationResponse, or null if not found or expired
     */
    @Nullable
    public IPGeolocationResponse getCached(@Nullable String queryIp) {
        // Null and empty both become "", which the cache maps to its auto key. Both forms
        // therefore read the same entry.
        String key = (queryIp == null || queryIp.isEmpty()) ? "" : queryIp;
        return cache.get(key);
    }
    
    /**
     * Delivers the IP geolocation result to the callback.
     *
     * @param callback The callback to receive the result
     * @param data The IP geolocation response to deliver
     */
    private static void deliverResult(IPGeolocationCallback callback, IPGeolocationResponse data) {
        callback.onResult(data);
    }
    
    /**
     * Internal method to perform IP geolocation lookup.
     * First checks cache, then fetches from API if cache miss or expired.
     * Caches successful API responses and delivers results to callback on main thread.
     *
     * @param queryIp The IP address used as the cache key, or null/empty for current IP
     * @param callback Callback to receive the result
     */
    private void runLookup(@Nullable String queryIp, IPGeolocationCallback callback) {
        try {
            // This must match the mapping in getCached, so both read the same cache slot.
            String cacheKey = (queryIp != null && !queryIp.isEmpty()) ? queryIp : "";
            
            IPGeolocationResponse cached = cache.get(cacheKey);
            if (cached != null) {
                LogUtil.d("IPGeolocationService", "Using cached data for IP: " + cacheKey);
                postResult(callback, cached);
                return;
            }
            
            IPGeolocationResponse fresh = fetchFromAPI(cacheKey);
            
            // Only successful results are cached, so failures are retried on every lookup.
            if (fresh != null && fresh.isSuccess()) {
                cache.put(cacheKey, fresh);
                postResult(callback, fresh);
            } else {
                String message = fresh != null ? fresh.getMessage() : "Unknown error";
                LogUtil.w("IPGeolocationService", "Failed to fetch IP geolocation: " + message);
                postResult(callback, null);
            }
        } catch (Exception e) {
            // Unexpected errors still reach the callback as null.
            LogUtil.e("IPGeolocationService", "Error fetching IP geolocation", e);
            postResult(callback, null);
        }
    }
    
    /**
     * Posts a result to the callback on the main thread.
     * Ensures callback is always executed on the main/UI thread.
     *
     * @param callback The callback to receive the result
     * @param data The IP geolocation response to deliver (may be null)
     */
    private void postResult(IPGeolocationCallback callback, @Nullable IPGeolocationResponse data) {
        // This is always posted, including cache hits, so the callback never runs on the executor
        // thread.
        mainHandler.post(() -> deliverResult(callback, data));
    }
    
    /**
     * Fetches IP geolocation data with cache-first strategy.
     * Checks cache first, and if cache is missing or expired (older than 15 minutes),
     * fetches fresh data from the API. Calls the callback with the result or null on error.
     *
     * @param queryIp The IP address used as the cache key, or null/empty for current IP
     * @param callback The callback to receive the result
     */
    public void getIPGeolocation(@Nullable String queryIp, IPGeolocationCallback callback) {
        // A null callback skips the lookup entirely, with no network call and no cache write.
        if (callback == null) {
            return;
        }
        
        executorService.execute(() -> runLookup(queryIp, callback));
    }
    
    /**
     * Shuts down the executor service.
     * Should be called when the service is no longer needed to free up resources.
     */
    public void shutdown() {
        // Already queued lookups still run. Later getIPGeolocation calls are rejected by the
        // executor and throw.
        executorService.shutdown();
    }
    
}
