/*
 * Gives RequestFetcher a requester lambda that sleeps for a set delay and then returns a fixed
 * body, or none, and checks the Ok or Err it maps that into. No body gives NetworkError, or
 * ClientTimeout once the delay passes the timeout. An "error" object becomes an Error with its
 * message and requestId, a visitorId gives a ZalmeZaProResponse, and anything else gives
 * UnknownError.
 */
package com.zalmeza.android.fpjs_pro_internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalmeza.android.fpjs_pro.ClientTimeout;
import com.zalmeza.android.fpjs_pro.Error;
import com.zalmeza.android.fpjs_pro.NetworkError;
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;

/** RequestFetcher's mapping of what the requester read into the SDK's result. */
@RunWith(RobolectricTestRunner.class)
public class RequestFetcherTest {

    /**
     * A null body becomes a RawResponse with null bytes; delayMs makes the request slow so that it
     * can pass the deadline.
     */
    private static Result2 fetch(String body, long delayMs, Integer timeoutMs) {
        RequestExecutor requester = (spec, connect, read, onStart, onFinish) -> {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new RawResponse(body == null ? null : body.getBytes(StandardCharsets.UTF_8));
        };
        // The request spec is null, and the two lambdas are the start and finish callbacks, both
        // returning Unit.
        return new RequestFetcher(requester, true).D8871(null, timeoutMs, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    @Test
    public void noPayloadIsANetworkError() {
        Error error = (Error) ((Err) fetch(null, 0, 5000)).value;
        assertEquals(NetworkError.class, error.getClass());
        assertEquals("Network error. Check your connection or the endpoint URL", error.b);
    }

    @Test
    public void noPayloadAfterTheDeadlineIsAClientTimeout() {
        // A 30 ms delay against a 5 ms timeout turns the missing payload into ClientTimeout
        // instead of NetworkError.
        assertEquals(ClientTimeout.class, ((Err) fetch(null, 30, 5)).value.getClass());
    }

    @Test
    public void anErrorFieldIsThatError() {
        Error error = (Error) ((Err) fetch("{\"requestId\":\"r1\",\"error\":{\"message\":\"bad request\"}}", 0, 5000)).value;
        assertEquals("bad request", error.b);
        assertEquals("r1", error.a);
    }

    @Test
    public void aPayloadWithoutVisitorOrErrorIsAnUnknownError() {
        assertEquals(com.zalmeza.android.fpjs_pro.UnknownError.class, ((Err) fetch("{}", 0, 5000)).value.getClass());
    }

    @Test
    public void aVisitorIdIsParsedIntoTheResponse() {
        String body = "{\"requestId\":\"r2\",\"visitorId\":\"v2\"}";
        ZalmeZaProResponse response = (ZalmeZaProResponse) ((Ok) fetch(body, 0, 5000)).value;
        assertEquals("r2", response.a);
        assertEquals("v2", response.getVisitorId());
        // The response keeps the raw body text in l.
        assertEquals(body, response.l);
        // A ParsedResponse built directly with false as its second argument leaves l null.
        assertNull(new ParsedResponse(body.getBytes(StandardCharsets.UTF_8), false, null, 4, null).response.l);
    }
}
