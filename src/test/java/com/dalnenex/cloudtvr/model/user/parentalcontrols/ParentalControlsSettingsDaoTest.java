/*
 * Tests ParentalControlsSettingsDao against a JDK HttpServer on loopback. The server records each
 * request as its method plus the URL-decoded body and answers every one with enabled true and pin
 * 2468. newDao gives the DAO a proxied Root that only supplies the settings link, an OkHttp-backed
 * service, the in-memory storage field and a new Otto Bus. The test instance subscribes to that
 * bus to count RestrictionsChangeEvent posts. The test syncs, saves unchanged and then changed
 * settings, and checks which saves reach the server and fire events. It then checks that
 * invalidateCache empties the storage a second DAO reads.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.comcast.cim.cache.StorageCache;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.event.RestrictionsChangeEvent;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class ParentalControlsSettingsDaoTest {
    /**
     * Synchronized because the server's handler thread appends while the test thread reads the
     * size and entries.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Filled by onRestrictionsChange; the bus uses ThreadEnforcer.ANY, so posts are accepted from
     * whichever thread makes them.
     */
    private final List<RestrictionsChangeEvent> events = new ArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Binds the loopback address on port 0, so the system picks a free port; newDao reads the
        // chosen port back. A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/settings/parentalControls", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            // Reads the request body in 256-byte chunks until read returns -1 (or 0) at the end of
            // the body.
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            // Entries look like "PUT enabled=true&pin=2468&...", so the test can match plain
            // substrings after decoding.
            requests.add(exchange.getRequestMethod() + " "
                    + URLDecoder.decode(new String(body.toByteArray(), StandardCharsets.UTF_8), "UTF-8"));
            // The same JSON answers every request. The exact byte length is sent as the response
            // length before the body is written.
            byte[] answer = "{\"enabled\":true,\"pin\":\"2468\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Otto calls this once for each RestrictionsChangeEvent, because newDao registers this test
     * instance on the DAO's bus.
     */
    @Subscribe
    public void onRestrictionsChange(RestrictionsChangeEvent event) {
        events.add(event);
    }

    @Test
    public void onlyChangedSettingsAreSentAndKept() {
        ParentalControlsSettingsDao dao = newDao();
        // The sync fetches the settings with one request, which the server answers with enabled
        // true and pin 2468, and posts one restrictions event.
        ParentalControlsSettings settings = dao.sync();
        assertEquals(1, events.size());

        // Saving settings that did not change sends nothing, so the count stays at the sync's
        // single request.
        dao.save(settings);
        assertEquals(1, requests.size());

        // Locking station-9 makes the next save send a PUT. Its decoded body carries enabled, pin
        // and the locked channels as JSON, and the save posts a second event.
        settings.setLockedForChannel("station-9", true);
        dao.save(settings);
        assertEquals(2, requests.size());
        String put = requests.get(1);
        assertTrue(put, put.startsWith("PUT ") && put.contains("enabled=true") && put.contains("pin=2468")
                && put.contains("\"lockedChannels\":[\"station-9\"]"));
        assertEquals(2, events.size());

        // The storage map is a field, so a second DAO from newDao sees the same cache; get
        // returning null shows invalidateCache removed the stored settings.
        dao.invalidateCache();
        assertTrue(newDao().get() == null);
    }

    private ParentalControlsSettingsDao newDao() {
        // Built from the port the server actually bound.
        final String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/settings/parentalControls";
        // The Root proxy answers getParentalControlsSettingsLink with the server URL and returns
        // null for every other method.
        final Root root = (Root) Proxy.newProxyInstance(Root.class.getClassLoader(), new Class<?>[]{Root.class},
                (proxy, method, args) -> "getParentalControlsSettingsLink".equals(method.getName()) ? link : null);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("users", Context.MODE_PRIVATE);
        CurrentUser currentUser = new CurrentUser(prefs);
        // Fixes the user key so the DAO and its XtvUserManager work under one user.
        currentUser.setKey("alice");
        ObjectMapper mapper = new ObjectMapper();
        // Each DAO gets a new bus with this test registered on it, so events from either DAO are
        // counted.
        Bus bus = new Bus(ThreadEnforcer.ANY);
        bus.register(this);
        return new ParentalControlsSettingsDao(new SimpleTask<Root>() {
            @Override
            public Root execute() {
                return root;
            }
        }, new DefaultHttpService(new OkHttpClient(), Collections.<RequestInterceptor>emptyList(),
                Collections.<ResponseInterceptor>emptyList()), storage, mapper, bus,
                new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), currentUser));
    }

    /**
     * A HashMap-backed StorageCache held by the test instance, shared by every DAO made in the
     * same test. getKeys returns the map's live key view.
     */
    private final StorageCache storage = new StorageCache() {
        private final Map<String, String> values = new HashMap<>();

        @Override
        public String get(String key) {
            return values.get(key);
        }

        @Override
        public void put(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void remove(String key) {
            values.remove(key);
        }

        @Override
        public Set<String> getKeys() {
            return values.keySet();
        }
    };
}
