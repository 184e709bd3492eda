/*
 * OkHttp interceptor that adds a trace header to every outgoing request before passing it down the
 * chain.
 */
package com.dalnenex.common.webservice;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoneyTraceManager implements Interceptor {
    private static final Logger LOG = LoggerFactory.getLogger(MoneyTraceManager.class);
    private static final FastDateFormat DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss,SSS", Locale.US);

    private final Random rng = new Random();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // One random long fills both parent-id and span-id, so the two always match, while
        // trace-id is a fresh random UUID; for example, a value of 42 gives
        // parent-id=42;span-id=42.
        long traceId = rng.nextLong();
        String traceHeaderValue = String.format(
                Locale.US,
                "trace-id=%s;parent-id=%d;span-id=%d",
                UUID.randomUUID().toString(),
                traceId,
                traceId
        );

        Request request = chain.request();
        // addHeader appends rather than replaces, so a request that already carries this header
        // keeps its earlier value as well.
        Request newRequest = request.newBuilder().addHeader("X-MoneyTrace", traceHeaderValue).build();

        return chain.proceed(newRequest);
    }
}
