/*
 * Checks HalObjectClient and HalObjectRevalidatingTask against a fetcher that replays queued
 * results and records every request. A client for one fixed root URL passes its requests to that
 * fetcher, and the task adds an interval-based revalidation policy over the client and keeps the
 * last good result. The tests cover serving from the cache within the interval, falling back to
 * the cached result when revalidation fails, and failing through when nothing is cached. They also
 * cover the cache-only stale read, where a 504 counts as a miss.
 */
package com.dalnenex.common.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.http.exceptions.HttpException;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.taskexecutor.policy.MinimumIntervalRevalidationPolicy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;

public class HalObjectClientTest {

    /** Answers each request with the next queued outcome: a value, or an exception to throw. */
    private static class QueuedFetcher implements HalObjectClient.ResourceFetcher<String> {
        final List<Object> outcomes = new ArrayList<>();
        final List<Request> requests = new ArrayList<>();

        @Override
        public String fetchResource(Request request, HalStore halStore) {
            requests.add(request);
            // Each fetch consumes one queued outcome, so a test must queue exactly as many
            // outcomes as the fetches it expects; one fetch too many throws from the empty list.
            Object outcome = outcomes.remove(0);
            if (outcome instanceof RuntimeException) {
                throw (RuntimeException) outcome;
            }
            return (String) outcome;
        }
    }

    /**
     * The tasks get a provider that yields no HalStore, and the queued fetcher never reads the
     * store it is given.
     */
    private static final Provider<HalStore> NO_STORE = new Provider<HalStore>() {
        @Override
        public HalStore get() {
            return null;
        }
    };

    private final QueuedFetcher fetcher = new QueuedFetcher();
    private final HalObjectClient<String> client = new HalObjectClient<>(
            new DefaultHalRequestProvider(new StaticHalUrlProvider("http://localhost/root")), String.class, fetcher);

    private static String header(Request request, String name) {
        for (Header header : request.getHeaders()) {
            if (header.getName().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    @Test
    public void revalidatingTaskServesTheCachedResourceWithinItsInterval() {
        fetcher.outcomes.add("root");
        HalObjectRevalidatingTask<String, Long> task = new HalObjectRevalidatingTask<>(
                client, new MinimumIntervalRevalidationPolicy(60000), NO_STORE, String.class);

        // With a 60-second minimum interval, the second execute comes well inside it and is
        // answered from the task's cache, as the request count below confirms.
        assertEquals("root", task.execute());
        assertEquals("root", task.execute());
        assertEquals("root", task.getCachedResultIfAvailable());

        assertEquals(1, fetcher.requests.size());
        assertEquals("http://localhost/root", fetcher.requests.get(0).getUrl());
        // Requests from the request provider ask for HAL JSON.
        assertEquals("application/hal+json", header(fetcher.requests.get(0), "Accept"));
    }

    @Test
    public void failedRevalidationFallsBackToTheLastCachedResource() {
        fetcher.outcomes.add("first");
        fetcher.outcomes.add(new HttpException(500, "down"));
        // An interval of 0 makes every execute revalidate, so the second call does fetch and meets
        // the queued 500.
        HalObjectRevalidatingTask<String, Long> task = new HalObjectRevalidatingTask<>(
                client, new MinimumIntervalRevalidationPolicy(0), NO_STORE, String.class);

        assertEquals("first", task.execute());
        // The 500 is swallowed and the first result is served again.
        assertEquals("first", task.execute());
        assertEquals(2, fetcher.requests.size());
    }

    @Test
    public void failureWithNothingCachedPropagates() {
        HttpException failure = new HttpException(500, "down");
        fetcher.outcomes.add(failure);
        HalObjectRevalidatingTask<String, Long> task = new HalObjectRevalidatingTask<>(
                client, new MinimumIntervalRevalidationPolicy(0), NO_STORE, String.class);
        try {
            task.execute();
            fail();
        } catch (HttpException e) {
            // The very exception the fetcher threw escapes, not a wrapper around it.
            assertSame(failure, e);
        }
    }

    @Test
    public void staleResourceIsReadFromTheCacheOnlyAndACacheMissGivesNull() {
        fetcher.outcomes.add(new HttpException(504, "not cached"));
        fetcher.outcomes.add("cached root");

        // A 504 from a cache-only request counts as a cache miss and gives null rather than an
        // exception.
        assertNull(client.getStaleResource(null));
        assertEquals("cached root", client.getStaleResource(null));
        // The stale read asks for the cached copy only, through the Cache-Control header.
        assertTrue(header(fetcher.requests.get(0), "Cache-Control").contains("only-if-cached"));
    }

    @Test(expected = HttpException.class)
    public void staleFetchFailingOtherwiseThanACacheMissPropagates() {
        // A 500 is not a cache miss, so it is thrown to the caller.
        fetcher.outcomes.add(new HttpException(500, "broken cache"));
        client.getStaleResource(null);
    }
}
