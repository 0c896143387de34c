/*
 * Performs one request through RequestExecutor, parses the body into a ParsedResponse and maps it
 * to Ok(response) or Err(error). A missing payload gives NetworkError; a payload with no error and
 * a present response gives Ok; anything else gives Err carrying the parsed error or an
 * UnknownError. For a NetworkError, the TimeSample taken before the request can turn it into
 * ClientTimeout. Static counters here and on JsonFieldReader and ParsedResponse advance along the
 * way, and some parities throw.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ClientTimeout;
import com.zalmeza.android.fpjs_pro.Error;
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;
import com.zalmeza.android.fpjs_pro.NetworkError;
import com.zalmeza.android.fpjs_pro.UnknownError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class RequestFetcher implements ResponseFetcher {



    /**
     * stateC and stateD are shared by all instances and kept in 0..127.
     */
    public static int stateC = 0;


    public static int stateD = 1;

    public final RequestExecutor requester;

    /**
     * Passed to every ParsedResponse this fetcher builds.
     */
    public final boolean enabled;

    public RequestFetcher(RequestExecutor requester, boolean enabled) {
        this.requester = requester;
        this.enabled = enabled;
    }

    @Override
    public final Result2 D8871(RequestParams fpId, Integer tag, Function0 url, Function0 method) {
        // The time sample is created before execute so that its later duration spans the request.
        TimeSample timeTracker = TimeSample.Companion.create(tag);
        RawResponse rawResponse = this.requester.execute(fpId, tag, tag, url, method);
        ParsedResponse parsed = new ParsedResponse(rawResponse.getBody(), enabled, null, 4, null);
        int scratch = JsonFieldReader.scratchE;
        // This equals scratchE + 0x7d; with scratchE at 0 it is 125, odd, so parsing continues,
        // while an even value throws NullPointerException.
        int mixed = ((scratch | 0x7d) << 1) - (scratch ^ 0x7d);
        JsonFieldReader.sequenceF = mixed % 128;
        if (mixed % 2 == 0) {
            parsed.getPayload();
            throw null;
        }

        Result2 var10000;

        resolved:
        {
            // A null payload is reported as a network error whatever the body held.
            if (parsed.getPayload() == null) {
                NetworkError networkError = new NetworkError("Network error. Check your connection or the endpoint URL");
                var10000 = new Err<>(networkError);
                int step = JsonFieldReader.sequenceF + 37;
                JsonFieldReader.scratchE = step % 128;
                if (step % 2 != 0) {
                    int trap = 50 / 0;
                }
            } else {
                Error error = parsed.getError();
                int step = ParsedResponse.stateG + 85;
                ParsedResponse.stateF = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                missingResponse:
                {
                    // Ok needs both no error and a non-null response; a null response breaks out
                    // to the error path below.
                    if (error == null) {
                        int sequence = JsonFieldReader.sequenceF;
                        int next = (sequence ^ 0x19) + ((sequence & 0x19) << 1);
                        JsonFieldReader.scratchE = next % 128;
                        int parity = next % 2;
                        ZalmeZaProResponse response = parsed.response;
                        if (parity != 0) {
                            int trap = 93 / 0;
                            if (response == null) {
                                break missingResponse;
                            }
                        } else if (response == null) {
                            break missingResponse;
                        }
                        Ok ok = new Ok<>(response);
                        int sequenceAfter = JsonFieldReader.sequenceF;
                        JsonFieldReader.scratchE = (((sequenceAfter | 0x3d) << 1) - (sequenceAfter ^ 0x3d)) % 128;
                        var10000 = ok;
                        break resolved;
                    }
                }
                Error fallback = parsed.getError();
                // With neither a response nor an error, an UnknownError built with default
                // arguments fills the Err.
                if (fallback == null) {
                    fallback = new UnknownError(null, null, 3, null);
                    JsonFieldReader.sequenceF = (JsonFieldReader.scratchE + 109) % 128;
                }
                var10000 = new Err<>(fallback);
            }
        }

        // Only Err results are reworked here; an Ok is returned unchanged.
        if (!(var10000 instanceof Ok)) {
            if (!(var10000 instanceof Err)) {
                throw new NoWhenBranchMatchedException();
            }
            int counter = stateD;
            stateC = (counter + 101) % 128;
            Error error = (Error) ((Err) var10000).value;
            // Errors other than NetworkError pass through with only the counters changed.
            if (error instanceof NetworkError) {
                int next = ((counter | 7) << 1) - (counter ^ 7);
                stateC = next % 128;
                if (next % 2 != 0) {
                    timeTracker.durationFromNow();
                    throw null;
                }
                Number readableMs = timeTracker.durationFromNow();
                // A null duration leaves the NetworkError as it is; a negative one replaces it
                // with ClientTimeout.
                if (readableMs != null) {
                    stateD = (stateC + 9) % 128;
                    if (readableMs.longValue() < 0L) {
                        stateD = (stateC + 5) % 128;
                        error = new ClientTimeout();
                        stateC = (stateD + 29) % 128;
                    } else {
                        System.identityHashCode(this);
                        int count = SentinelTypes.sentinelCount;
                        // The shared counter grows on each pass, and the CPU-time call runs when
                        // its old value is a multiple of 9002388, starting with 0.
                        int remainder = count % 9002388;
                        SentinelTypes.sentinelCount = count + 1;
                        if (remainder == 0) {
                            android.os.Process.getElapsedCpuTime();
                        }
                    }
                }
            }

            // A new Err is built even when the error was not replaced.
            Err setPivotYN16904Result1 = new Err<>(error);


            stateC = (stateD + 109) % 128;
            return setPivotYN16904Result1;
        }
        return var10000;
    }
}
