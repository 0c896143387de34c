package com.zalmeza.android.fpjs_pro_internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.baba.MyApplication;
import com.zalmeza.android.fpjs_pro.NetworkError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ClientJoinTest {

    /**
     * The client that MyApplication builds runs the SDK's request path, which stops at the HTTP verbs of the SDK's
     * hidden string table: onError gets the SDK's NetworkError, and the app's caches stay empty.
     */
    @Test
    public void theAppsClientEndsInTheSdksNetworkError() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Object[] seen = new Object[1];
        ((z_2) app.getFingerprintClient()).g(r -> {
            seen[0] = r;
            return Unit.INSTANCE;
        }, e -> {
            seen[0] = e;
            return Unit.INSTANCE;
        });
        assertEquals(NetworkError.class, seen[0].getClass());
        assertNull(MyApplication.getCachedResponse());
    }
}
