/*
 * Tests ResolveOttAuthPlaybackLock against a real loopback HTTP server, where each test sets the
 * status code the server replies with. lockWithRoot builds the lock with a Root whose only
 * non-null answer is the given ottAuth form. It also gives the lock executors that run inline, so
 * evaluate() has finished before the assertions run. The status and requests counters are shared
 * between the server's handler thread and the test thread. The server starts before each test and
 * stops after it.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalFormField;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.exceptions.HttpException;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.common.webservice.FormTaskClient;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResolveOttAuthPlaybackLockTest {

    private HttpServer server;
    /**
     * Status code the /ottAuth handler sends, read again on every request, so a test can change it
     * between two evaluations of the same lock.
     */
    private final AtomicInteger status = new AtomicInteger();
    /**
     * Counts hits on /ottAuth, so a test can prove how many calls the lock made, including none at
     * all.
     */
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws IOException {
        // Port 0 asks the system for any free port, which ottAuthForm reads back; a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ottAuth", exchange -> {
            requests.incrementAndGet();
            // A response length of -1 sends the headers with no body, so the status code is all
            // the client receives.
            exchange.sendResponseHeaders(status.get(), -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ResolveOttAuthPlaybackLock lockWithRoot(final HalForm ottAuthForm) {
        // The dynamic proxy returns the given form for getOttAuthForm and null for every other
        // Root method. A Root method returning a primitive would fail to unbox that null, so the
        // lock may only call object-returning ones.
        final Root root = (Root) Proxy.newProxyInstance(Root.class.getClassLoader(), new Class<?>[]{Root.class},
                (proxy, method, args) -> method.getName().equals("getOttAuthForm") ? ottAuthForm : null);
        ResolveOttAuthPlaybackLock lock = new ResolveOttAuthPlaybackLock(new SimpleTask<Root>() {
            @Override
            public Root execute() {
                return root;
            }
        }, new FormTaskClient(new DefaultHttpService(new OkHttpClient(),
                Collections.<RequestInterceptor>emptyList(), Collections.<ResponseInterceptor>emptyList())));
        // Both executor arguments run each task on the calling thread, which makes evaluate()
        // synchronous here.
        lock.setTaskExecutorFactory(new TaskExecutorFactory(() -> Runnable::run, Runnable::run));
        return lock;
    }

    private HalForm ottAuthForm() {
        // The base URL plus the action "ottAuth" reaches the /ottAuth context. The port is read
        // from the running server, so this must run after startServer.
        final String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return new HalForm() {
            @Override public String getTitle() { return "ottAuth"; }
            @Override public String getBaseUrl() { return baseUrl; }
            @Override public List<HalFormField> getFields() { return Collections.emptyList(); }
            @Override public String getMethod() { return "POST"; }
            @Override public String getAction() { return "ottAuth"; }
            @Override public boolean getTemplated() { return false; }
        };
    }

    @Test
    public void playbackStaysLockedWhileTheApiRefusesAndOpensOnceItAuthorizes() {
        ResolveOttAuthPlaybackLock lock = lockWithRoot(ottAuthForm());

        // A 403 leaves the lock resolved but locked, and it keeps the HttpException carrying that
        // status.
        status.set(403);
        lock.evaluate();
        assertEquals(PlaybackLock.EvaluationState.RESOLVED, lock.getEvaluationState());
        assertTrue(lock.isLocked());
        assertEquals(403, ((HttpException) lock.getException()).getStatusCode());

        // The same lock, evaluated again after a 204, unlocks and clears the stored exception. The
        // count of 2 shows that each evaluate made exactly one request.
        status.set(204);
        lock.evaluate();
        assertFalse(lock.isLocked());
        assertNull(lock.getException());
        assertEquals(2, requests.get());
    }

    @Test
    public void withoutTheFormThereIsNothingToAuthorize() {
        // With no form, the lock stays unlocked, and the zero count shows that nothing was sent to
        // the server.
        ResolveOttAuthPlaybackLock lock = lockWithRoot(null);

        lock.evaluate();
        assertFalse(lock.isLocked());
        assertEquals(0, requests.get());
    }
}
