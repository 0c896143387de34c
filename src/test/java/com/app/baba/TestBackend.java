package com.app.baba;

import com.app.baba.utils.Constants;

import backend.BackendServer;

import java.util.Properties;

/**
 * The backend stand-in for tests: started once per test sandbox on a free loopback port, with the
 * app's address settings pointed at it.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {}

    static {
        // Retrofit calls back on the main looper only when the VM says "Dalvik"; under Robolectric it would call
        // back on OkHttp's threads. It picks its platform once, so it picks it here as on a device. Only this
        // thread is told "Dalvik": the app's threads that run meanwhile read the real properties.
        Properties real = System.getProperties();
        Thread self = Thread.currentThread();
        System.setProperties(new Properties() {
            @Override
            public String getProperty(String key) {
                return Thread.currentThread() == self && key.equals("java.vm.name") ? "Dalvik" : real.getProperty(key);
            }
        });
        try {
            Class.forName("retrofit2.Platform", true, TestBackend.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperties(real);
        }
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        Constants.PROD_BASE_URL = server.baseUrl();
        Constants.SUPPORT_CHAT_FALLBACK = server.baseUrl();
        System.setProperty("baba.ipify.url", server.baseUrl() + "ipify");
        System.setProperty("baba.ipify64.url", server.baseUrl() + "ipify64");
        System.setProperty("baba.ipapi.url", server.baseUrl() + "ip-api/json/");
        System.setProperty("baba.chat.url", server.baseUrl() + "chat/");
        return server;
    }
}
