/*
 * Runs FipsCodeRunnable and PollingRunnable against a local HttpServer to check what reaches an
 * AlertEventListener. The /zip2fips/ handler answers 200 only when the Authorization header
 * matches, and it returns a county only for the exact path and query of ZIP 19103. /alerts answers
 * with one alert at whatever status alertStatus holds. ThreadManager is built over Runnable::run,
 * and the tests read the Capture listener straight after each run().
 */
package com.comcast.playerplatform.primetime.android.eas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.comcast.playerplatform.primetime.android.util.ThreadManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EmergencyAlertRequestsTest {
    private static final Map<String, String> HEADERS = Collections.singletonMap("Authorization", "token");

    private final ThreadManager sameThread = new ThreadManager(Runnable::run);
    private final Capture listener = new Capture();
    private HttpServer server;
    /**
     * Starts at 200 and is read on every alerts request, so a test can change it between polls.
     */
    private int alertStatus = 200;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/zip2fips/", exchange -> {
            boolean authorized = "token".equals(exchange.getRequestHeaders().getFirst("Authorization"));
            // Only a request for exactly /zip2fips/19103?format=json gets a county; any other path
            // or query gets an empty zips list.
            boolean known = exchange.getRequestURI().toString().equals("/zip2fips/19103?format=json");
            reply(exchange, authorized ? 200 : 401, known
                    ? "{\"zips\":[{\"id\":\"1\",\"zipCode\":\"19103\",\"countyFips\":\"42101\",\"state\":\"PA\",\"city\":\"x\"}]}"
                    : "{\"zips\":[]}");
        });
        server.createContext("/alerts", exchange -> reply(exchange, alertStatus,
                "{\"alerts\":[{\"identifier\":\"EAS-1\",\"text\":\"Required weekly test\"}]}"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fipsLookupFindsTheCountyOfTheZip() {
        // The URL has no trailing slash here, yet the check passes only if the request still
        // reaches /zip2fips/19103?format=json.
        lookUp("19103", base() + "/zip2fips");
        assertEquals("42101", listener.fipsCode);
        assertNull(listener.failureCode);

        lookUp("00000", base() + "/zip2fips/");
        // An unknown ZIP gets an empty zips list, which is reported to requestFailed with code
        // 9004.
        assertEquals("9004", listener.failureCode);

        lookUp("19103", "foo://localhost/zip2fips/");
        // A URL whose scheme is not http fails with a different code, 9007.
        assertEquals("9007", listener.failureCode);
    }

    @Test
    public void pollDeliversAlertsOrFailure() {
        PollingRunnable poll = new PollingRunnable(URI.create(base() + "/alerts"), HEADERS, listener, sameThread);

        poll.run();
        assertEquals(1, listener.alerts.size());
        assertEquals("EAS-1", listener.alerts.get(0).getIdentifier());
        assertEquals("Required weekly test", listener.alerts.get(0).getText());

        // A 503 from the alerts endpoint is reported to requestFailed with code 9005.
        alertStatus = 503;
        poll.run();
        assertEquals("9005", listener.failureCode);
    }

    private void lookUp(String zip, String url) {
        // Clearing both fields first lets each lookUp be judged only by what that call reported.
        listener.fipsCode = null;
        listener.failureCode = null;
        new FipsCodeRunnable(zip, url, HEADERS, new AlertZipResponseHandler(listener), sameThread).run();
    }

    private String base() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Capture keeps only the last value of each callback, and requestFailed keeps the code but
     * drops the description.
     */
    private static class Capture implements AlertEventListener {
        String fipsCode;
        List<AlertDataHolder.Alert> alerts;
        String failureCode;

        @Override
        public void fipsCodeFound(String fipsCode) {
            this.fipsCode = fipsCode;
        }

        @Override
        public void updateAlertsReceived(List<AlertDataHolder.Alert> alerts) {
            this.alerts = alerts;
        }

        @Override
        public void requestFailed(String code, String description) {
            failureCode = code;
        }
    }
}
