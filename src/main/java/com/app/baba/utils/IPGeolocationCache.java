package com.app.baba.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.app.baba.models.IPGeolocationResponse;
import com.google.gson.Gson;

/**
 * Utility class to cache IP geolocation data using SharedPreferences.
 * Uses 15 minute TTL by default.
 */
public class IPGeolocationCache {
    
    private static final String PREFS_NAME = "ip_geolocation_cache";
    /**
     * KEY_TIMESTAMP_PREFIX starts with this prefix. A cache key beginning with "ts_" would
     * therefore clash with a timestamp key. For example, the data key for "ts_x" equals the
     * timestamp key for "x".
     */
    private static final String KEY_PREFIX = "ip_geo_";
    private static final String KEY_TIMESTAMP_PREFIX = "ip_geo_ts_";
    /**
     * 15 × 60 × 1000 = 900,000 ms. This fits in int arithmetic before widening to long.
     */
    private static final long CACHE_TTL_MS = 15 * 60 * 1000; // 15 minutes
    /**
     * A literal query of "_auto_" shares this slot with null and empty queries.
     */
    private static final String KEY_AUTO = "_auto_"; // For null/empty queryIp
    
    private final SharedPreferences prefs;
    private final Gson gson;
    
    public IPGeolocationCache(@NonNull Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.gson = new com.google.gson.GsonBuilder().create();
    }
    
    /**
     * Gets the cache key for a given IP address.
     * Uses KEY_AUTO for null or empty IP addresses.
     *
     * @param queryIp The IP address (or null for current IP)
     * @return The cache key string
     */
    private static String toCacheKey(String queryIp) {
        // This is idempotent: a key that is already mapped comes back unchanged. That lets get
        // pass cacheKey to remove.
        return (queryIp == null || queryIp.isEmpty()) ? KEY_AUTO : queryIp;
    }
    
    /**
     * Clears all cached IP geolocation data.
     * Removes all entries from SharedPreferences.
     */
    public void clear() {
        // This wipes every key in the preferences file, not just the ip_geo_ entries.
        prefs.edit().clear().apply();
        LogUtil.d("IPGeolocationCache", "Cleared all IP geolocation cache");
    }
    
    /**
     * Gets cached IP geolocation data for the given IP address.
     * Returns null if no cache exists or if the cache has expired (older than 15 minutes).
     * Automatically removes expired or invalid cache entries.
     *
     * @param queryIp The IP address (null or empty defaults to current IP)
     * @return The cached IPGeolocationResponse, or null if not found or expired
     */
    public IPGeolocationResponse get(String queryIp) {
        String cacheKey = toCacheKey(queryIp);
        String dataKey = KEY_PREFIX + cacheKey;
        String timestampKey = KEY_TIMESTAMP_PREFIX + cacheKey;
        
        // Only the data key decides presence. A missing timestamp reads as 0, so the age is huge
        // and the entry is dropped as expired.
        if (!prefs.contains(dataKey)) {
            return null;
        }
        
        long timestamp = prefs.getLong(timestampKey, 0);
        long currentTime = System.currentTimeMillis();
        // An age of exactly 900,000 ms still counts as valid. If the clock moved backwards, the
        // age is negative and the entry counts as fresh.
        long age = currentTime - timestamp;
        
        // Check if cache has expired
        if (age > CACHE_TTL_MS) {
            // Cache expired, remove it
            remove(cacheKey);
            return null;
        }
        
        // Try to parse cached data
        try {
            String jsonData = prefs.getString(dataKey, null);
            if (jsonData != null) {
                return gson.fromJson(jsonData, IPGeolocationResponse.class);
            }
        } catch (Exception e) {
            LogUtil.e("IPGeolocationCache", "Error parsing cached data for IP: " + cacheKey, e);
            // Remove corrupted cache entry
            remove(cacheKey);
        }
        
        return null;
    }
    
    /**
     * Checks if there is valid cached data for the given IP address.
     *
     * @param queryIp The IP address (null or empty defaults to current IP)
     * @return true if valid cached data exists, false otherwise
     */
    public boolean hasValidCache(String queryIp) {
        // This parses the entry, and may delete it, as a side effect.
        return get(queryIp) != null;
    }
    
    /**
     * Caches the IP geolocation response data.
     * Saves both the data and current timestamp.
     * Does nothing if the response is null.
     *
     * @param queryIp The IP address (null or empty defaults to current IP)
     * @param response The IPGeolocationResponse to cache
     */
    public void put(String queryIp, IPGeolocationResponse response) {
        if (response == null) {
            return;
        }
        
        String cacheKey = toCacheKey(queryIp);
        String dataKey = KEY_PREFIX + cacheKey;
        String timestampKey = KEY_TIMESTAMP_PREFIX + cacheKey;
        
        try {
            String jsonData = gson.toJson(response);
            // The age is measured from when the entry was stored, not from when the data was
            // fetched.
            long timestamp = System.currentTimeMillis();
            
            // Data and timestamp are written in one edit, so they are applied together.
            prefs.edit()
                .putString(dataKey, jsonData)
                .putLong(timestampKey, timestamp)
                .apply();
            
            LogUtil.d("IPGeolocationCache", "Cached IP geolocation for: " + 
                (cacheKey.equals(KEY_AUTO) ? "auto" : cacheKey));
        } catch (Exception e) {
            LogUtil.e("IPGeolocationCache", "Error caching data for IP: " + cacheKey, e);
        }
    }
    
    /**
     * Removes cached data for the given IP address.
     * Removes both the data and timestamp entries.
     *
     * @param queryIp The IP address (null or empty defaults to current IP)
     */
    public void remove(String queryIp) {
        String cacheKey = toCacheKey(queryIp);
        String dataKey = KEY_PREFIX + cacheKey;
        String timestampKey = KEY_TIMESTAMP_PREFIX + cacheKey;
        
        prefs.edit()
            .remove(dataKey)
            .remove(timestampKey)
            .apply();
    }
}
