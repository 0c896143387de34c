package com.app.baba;

import com.app.baba.utils.Constants;

import backend.BackendServer;

/**
 * The backend stand-in for tests: started once per test sandbox on a free loopback port, with the
 * app's one address setting pointed at it.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {}

    static {
        // Retrofit calls back on the main looper only when the VM says "Dalvik"; under Robolectric it would call
        // back on OkHttp's threads. It picks its platform once, so it picks it here as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestBackend.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(0);
            // Crashlytics' uncaught-exception handler calls System.exit when the JVM has no default handler
            // (Android always has one), so a library's failure on a background thread (AppsFlyer's, under
            // Robolectric) would end the whole test JVM. Robolectric's Android-like handler (it logs the
            // exception) is installed for each later test with this flag; this test gets one that prints it.
            System.setProperty("robolectric.installDefaultUncaughtExceptionHandler", "true");
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.print("Uncaught exception in thread " + thread.getName() + ": ");
                e.printStackTrace();
            });
        }
        Constants.PROD_BASE_URL = server.baseUrl();
        Constants.SUPPORT_CHAT_FALLBACK = server.baseUrl();
        return server;
    }
}
