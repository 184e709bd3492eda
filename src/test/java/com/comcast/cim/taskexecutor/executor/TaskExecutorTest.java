/*
 * Tests TaskExecutor callback order for cached, revalidating, paired, failing and cancelled tasks.
 * Work runs on a single-threaded background executor, while foreground callbacks are queued and
 * run only when the test calls runForeground. This lets each test check which listener events
 * happen at once inside execute and which come later from the background result. Recorder turns
 * callbacks into strings so a whole sequence can be compared in one assertion.
 */
package com.comcast.cim.taskexecutor.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.core.executor.SingleThreadedExecutorFactory;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.policy.MinimumIntervalRevalidationPolicy;
import com.comcast.cim.taskexecutor.task.SimpleCachingTask;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.common.task.Tasks;
import com.dalnenex.common.webservice.DefaultHalRequestProvider;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalObjectRevalidatingTask;
import com.dalnenex.common.webservice.StringBasedUrlProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TaskExecutorTest {

    private HttpServer server;

    /** The foreground: callbacks queue up here until the test runs them. */
    private final LinkedBlockingQueue<Runnable> foreground = new LinkedBlockingQueue<>();
    /**
     * Background work goes to a single-threaded executor; the foreground executor only queues the
     * callback, so nothing reaches a listener from the background until runForeground.
     */
    private final TaskExecutorFactory factory = new TaskExecutorFactory(new SingleThreadedExecutorFactory(),
            new Executor() {
                @Override
                public void execute(Runnable command) {
                    foreground.add(command);
                }
            });

    @Test
    public void secondRunIsServedFromCacheAndARunAfterThePolicyIntervalShowsStaleThenFetches() throws Exception {
        final AtomicInteger served = new AtomicInteger();
        // Each hit returns a new body, "root v1", "root v2" and so on, so the test can see whether
        // a fetch happened.
        server.createContext("/root", exchange -> {
            byte[] body = ("root v" + served.incrementAndGet()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        HttpService httpService = new DefaultHttpService(new OkHttpClient(),
                Collections.<RequestInterceptor>emptyList(), Collections.<ResponseInterceptor>emptyList());
        HalObjectClient<String> client = new HalObjectClient<>(
                new DefaultHalRequestProvider(new StringBasedUrlProvider(
                        Tasks.taskFromValue("http://127.0.0.1:" + server.getAddress().getPort() + "/root"))),
                String.class,
                (request, halStore) -> httpService.newCall(request, response -> read(response.getBodyStream())).execute());
        HalObjectRevalidatingTask<String, Long> task = new HalObjectRevalidatingTask<>(client,
                new MinimumIntervalRevalidationPolicy(300), () -> null, String.class);
        TaskExecutor<String> executor = factory.create(task);

        Recorder first = executor.execute(new Recorder());
        runForeground();
        // No cache yet, so execute reports "pre" and the result arrives through the queued
        // callback.
        assertEquals(listOf("pre", "post root v1"), first.events);

        Recorder second = executor.execute(new Recorder());
        // Inside the interval the cached result is delivered during execute, with no foreground
        // callback and no second hit on the server.
        assertEquals(Collections.singletonList("post root v1"), second.events);
        assertEquals(1, served.get());

        Thread.sleep(350);
        Recorder third = executor.execute(new Recorder());
        runForeground();
        // Past the interval, the old value is shown as stale first, then a new fetch yields v2.
        assertEquals(listOf("stale root v1", "pre", "post root v2"), third.events);

        Thread.sleep(350);
        server.stop(0);
        Recorder offline = executor.execute(new Recorder());
        runForeground();
        // With the server stopped, the failed refetch still ends in "post root v2", the cached
        // value, and not in an error.
        assertEquals(listOf("stale root v2", "pre", "post root v2"), offline.events);
    }

    @Test
    public void aCachingTaskKeepsItsResultAsStaleWhenInvalidated() throws Exception {
        CountingTask counting = new CountingTask();
        SimpleCachingTask<String> task = new SimpleCachingTask<>(counting);
        TaskExecutor<String> executor = factory.create(task);
        executor.execute(new Recorder());
        runForeground();

        // Invalidating keeps the old result, so the next run reports "stale v1" before fetching
        // v2.
        task.invalidateCachedResult();
        Recorder again = executor.execute(new Recorder());
        runForeground();
        assertEquals(listOf("stale v1", "pre", "post v2"), again.events);
    }

    @Test
    public void pairedTasksArriveTogetherFailuresReachOnErrorAndCancelledListenersHearNothing() throws Exception {
        CountingTask counting = new CountingTask();
        SimpleTask<Integer> failing = new SimpleTask<Integer>() {
            @Override
            public Integer execute() {
                throw new IllegalStateException("no channels");
            }
        };

        final List<Tuple<String, String>> results = new ArrayList<>();
        // The same task is run twice and the results come back as one tuple in argument order, v1
        // then v2, in a single callback.
        factory.create(counting, counting).execute(new DefaultTaskExecutionListener<Tuple<String, String>>() {
            @Override
            public void onPostExecute(Tuple<String, String> result) {
                results.add(result);
            }
        });
        runForeground();
        assertEquals(Collections.singletonList(new Tuple<>("v1", "v2")), results);

        final List<Exception> errors = new ArrayList<>();
        factory.create(failing).execute(new DefaultTaskExecutionListener<Integer>() {
            @Override
            public void onError(Exception e) {
                errors.add(e);
            }
        });
        runForeground();
        assertEquals("no channels", errors.get(0).getMessage());

        // The cast selects the single-task create; this run is the task's third, after the pair
        // used the first two.
        TaskExecutor<String> executor = factory.create((SimpleTask<String>) counting);
        Recorder cancelled = executor.execute(new Recorder());
        // "pre" was already recorded inside execute; after cancelling, the queued callback runs
        // but the listener gets nothing more.
        executor.cancelNotificationsFor(cancelled);
        runForeground();
        assertEquals(Collections.singletonList("pre"), cancelled.events);
        // Three runs in total: two from the pair and one from the cancelled run, which still
        // executed.
        assertEquals(3, counting.runs.get());
    }

    @Before
    public void createServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the one callback the background run posts. */
    private void runForeground() throws InterruptedException {
        // Waits up to 5 seconds for the background run to post its one callback, then runs it on
        // the test thread.
        Runnable callback = foreground.poll(5, TimeUnit.SECONDS);
        assertTrue("no callback arrived", callback != null);
        callback.run();
    }

    private static List<String> listOf(String... events) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, events);
        return list;
    }

    private static String read(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each call returns "v" with a running count, so the order of runs shows in the results.
     */
    private static class CountingTask extends SimpleTask<String> {
        final AtomicInteger runs = new AtomicInteger();

        @Override
        public String execute() {
            return "v" + runs.incrementAndGet();
        }
    }

    /**
     * Records stale, pre and post callbacks as strings, with the result appended for stale and
     * post, so a test can compare the exact order in one assertion.
     */
    private static class Recorder extends DefaultTaskExecutionListener<String> {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());

        @Override
        public void onStaleResultAvailable(String result) {
            events.add("stale " + result);
        }

        @Override
        public void onPreAsynchronousExecute() {
            events.add("pre");
        }

        @Override
        public void onPostExecute(String result) {
            events.add("post " + result);
        }
    }
}
