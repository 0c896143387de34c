/*
 * Supplies network helpers: a lazily built, process-wide Retrofit client for RetrofitAPI, a
 * synchronous check of whether the active network uses a usable transport, and an asynchronous
 * public-IP lookup. The Retrofit instance is held in a volatile static field and built once under
 * a class lock, so the base URL passed on the first call is the one every later caller gets. The
 * IP lookup runs on a background thread and hands its result back through IpCallback on the main
 * thread, falling back to Util's device address when the request fails.
 */
package com.app.baba.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.app.baba.api.RetrofitAPI;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public class NetworkUtil {
    /**
     * Volatile so that a thread which sees a non-null value also sees the fully built proxy, which
     * the double-checked locking below depends on.
     */
    private static volatile RetrofitAPI retrofitAPIInstance = null;

    public interface IpCallback {
        void onIpFetched(String ip);
    }

    // Lazily creates the shared Retrofit API with 60-second timeouts
    public static RetrofitAPI getRetrofitInstance(String baseUrl) {
        // The unlocked first check keeps the common path lock-free, and the second check inside
        // the lock stops two threads that both saw null from building two clients. Once an
        // instance exists, the baseUrl argument is ignored.
        if (retrofitAPIInstance == null) {
            synchronized (NetworkUtil.class) {
                if (retrofitAPIInstance == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(60L, unit);
                    clientBuilder.readTimeout(60L, unit);
                    clientBuilder.writeTimeout(60L, unit);
                    OkHttpClient okHttpClient = clientBuilder.build();

                    // Lenient Gson accepts loosely formed JSON from the server instead of throwing
                    // on it.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                                    .setLenient()
                                    .create()))
                            .client(okHttpClient)
                            // Callbacks on the main thread, as Retrofit's Android platform gives.
                            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                            .build();

                    retrofitAPIInstance = retrofit.create(RetrofitAPI.class);
                }
            }
        }
        return retrofitAPIInstance;
    }

    public static boolean isInternetAvailable(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Check airplane mode
        if (Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            return false; // Airplane mode is ON
        }

        // Check network connectivity
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        Network network = cm.getActiveNetwork();
        if (network == null) return false; // No active network

        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // True only when the active network reports one of these four transports. Any other
        // transport, or missing capabilities, gives false, and only the transport type is
        // examined.
        return capabilities != null && (
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        );
    }

    public static void getPublicIpAddress(Context context, IpCallback callback, boolean useIPv4) {
        // A new single-thread executor is made per call. shutdown() after execute lets the queued
        // task finish and then lets the thread exit.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            String ip;
            try {
                // System properties can override either endpoint. Without them, useIPv4 picks the
                // IPv4-only ipify host, and false picks the dual-stack one.
                URL url = useIPv4
                        ? new URL(System.getProperty("baba.ipify.url", "https://api.ipify.org"))
                        : new URL(System.getProperty("baba.ipify64.url", "https://api64.ipify.org"));
                URLConnection connection = url.openConnection();
                connection.setRequestProperty("User-Agent", "Mozilla/5.0");

                // The \A delimiter matches only at the start of input, so the whole response body
                // comes back as one token. An empty body gives null rather than an exception.
                try (InputStream is = connection.getInputStream();
                     Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A")) {
                    ip = scanner.hasNext() ? scanner.next() : null;
                }
            } catch (Exception e) {
                // Fall back to the device's own address when the lookup fails
                ip = Util.getDeviceIPAddress(context, true);
            }
            // Copied to an effectively final local because ip is assigned in two branches and so
            // cannot be captured by the lambda directly.
            String finalIp = ip;
            // Posted to the main looper so the callback may touch UI. It is called even when ip is
            // null.
            handler.post(() -> callback.onIpFetched(finalIp));
        });
        executor.shutdown();
    }

    private NetworkUtil() {
        // private constructor to prevent instantiation
    }


}
