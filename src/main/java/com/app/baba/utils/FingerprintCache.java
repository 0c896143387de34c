package com.app.baba.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.google.gson.Gson;

/**
 * Caches the ZalmeZa Pro {@link ZalmeZaProResponse} in SharedPreferences.
 * <p>
 * Cached values expire after 15 minutes.
 */
public class FingerprintCache {
    
    private static final String PREF_NAME = "fp_cache";
    private static final String KEY_VISITOR_ID = "visitor_id";
    private static final String KEY_REQUEST_ID = "request_id";
    private static final String KEY_RESPONSE_JSON = "response_json";
    private static final String KEY_CACHE_TIME = "cache_time";
    
    private static final long TTL_MS = 15 * 60 * 1000; // 15 minutes
    
    private static final Gson GSON = new Gson();
    
    /**
     * Save a ZalmeZa response's visitor ID, request ID and raw JSON to cache
     */
    public static void save(@Nullable Context context, @Nullable ZalmeZaProResponse response) {
        if (context == null || response == null) return;
        
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit()
            .putString(KEY_VISITOR_ID, response.b)
            .putString(KEY_REQUEST_ID, response.a != null ? response.a : "")
            .putString(KEY_RESPONSE_JSON, response.l != null ? response.l : "")
            .putLong(KEY_CACHE_TIME, System.currentTimeMillis())
            .apply();
    }
    
    /**
     * Get cached response if within TTL, otherwise null
     */
    @Nullable
    public static ZalmeZaProResponse getResponse(@Nullable Context context) {
        if (context == null) return null;
        
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        if (isExpired(prefs)) return null;
        
        String json = prefs.getString(KEY_RESPONSE_JSON, null);
        if (json == null || json.isEmpty()) return null;
        
        try {
            return GSON.fromJson(json, ZalmeZaProResponse.class);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Get the cached raw JSON string (never null, may be empty)
     */
    @NonNull
    public static String getResponseJson(@Nullable Context context) {
        if (context == null) return "";
        
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        if (isExpired(prefs)) return "";
        
        return prefs.getString(KEY_RESPONSE_JSON, "");
    }
    
    /**
     * Get the cached visitor ID if still within TTL window, otherwise null
     */
    @Nullable
    public static String getVisitorId(@Nullable Context context) {
        if (context == null) return null;
        
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        if (isExpired(prefs)) return null;
        
        return prefs.getString(KEY_VISITOR_ID, null);
    }
    
    /**
     * Check if a valid (non-expired) cached ID exists
     */
    public static boolean isValid(@Nullable Context context) {
        return getVisitorId(context) != null;
    }
    
    private static boolean isExpired(SharedPreferences prefs) {
        long cacheTime = prefs.getLong(KEY_CACHE_TIME, 0);
        return (System.currentTimeMillis() - cacheTime) > TTL_MS;
    }
}
