/*
 * Runs RestRequest and BinaryDataRequest against a local HttpServer with four endpoints. /echo
 * returns the method, the X-Client header and the body; /missing answers 404; /moved redirects to
 * /echo; /binary sends a fixed byte array. run() is called directly and the listener is read
 * straight after it returns. Capture records a response for any HTTP status and an error only when
 * no response came.
 */
package com.comcast.playerplatform.primetime.android.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;

public class HttpRequestsTest {
    /**
     * Zero, 0xFF, a newline and 0x80 are bytes that text decoding or line reading would alter, so
     * an exact match shows the body stayed raw bytes.
     */
    private static final byte[] BINARY = {0, 1, (byte) 0xFF, '\n', (byte) 0x80, 0};

    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            // The echo joins the method, the header and the body with spaces: a POST with X-Client
            // "tv" and body "häppy" answers "POST tv häppy".
            String answer = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Client")
                    + " " + new String(readAll(exchange.getRequestBody()), "UTF-8");
            reply(exchange, 200, answer.getBytes("UTF-8"));
        });
        server.createContext("/missing", exchange -> reply(exchange, 404, "no such thing".getBytes("UTF-8")));
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", "/echo");
            reply(exchange, 302, new byte[0]);
        });
        server.createContext("/binary", exchange -> reply(exchange, 200, BINARY));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void restRequestSendsAndReadsOverHttp() throws Exception {
        Capture post = run(new RestRequest.Builder(HttpRequest.Method.POST, url("/echo"))
                .withHeader("X-Client", "tv")
                .withBody("häppy"));
        assertTrue(post.response.success());
        // The non-ASCII character checks that the body travels as UTF-8 in both directions.
        assertEquals("POST tv häppy", post.response.body());
        assertEquals("a body of several lines keeps its line breaks", "POST tv a\nb",
                run(new RestRequest.Builder(HttpRequest.Method.POST, url("/echo")).withHeader("X-Client", "tv").withBody("a\nb")).response.body());

        // A 4xx is a response carrying the error body, not an error.
        Capture missing = run(new RestRequest.Builder(HttpRequest.Method.GET, url("/missing")));
        assertFalse(missing.response.success());
        assertEquals(404, missing.response.requestCode());
        assertEquals("no such thing", missing.response.body());

        // With followRedirects(false), the 302 comes back as the response with its Location header
        // rather than being followed to /echo.
        Capture moved = run(new RestRequest.Builder(HttpRequest.Method.GET, url("/moved")).followRedirects(false));
        assertTrue(moved.response.isRedirect());
        assertEquals("/echo", moved.response.headers().get("Location"));

        // Nothing listens on that port, so no response exists and only onError is called.
        Capture refused = run(new RestRequest.Builder(HttpRequest.Method.GET, closedPortUrl()));
        assertNull(refused.response);
        assertNotNull(refused.error);
    }

    @Test
    public void restRequestRunsOnlyOnce() throws Exception {
        // A built RestRequest may run once; a second run() throws IllegalStateException.
        RestRequest request = new RestRequest.Builder(HttpRequest.Method.GET, url("/echo")).build();
        request.run();
        try {
            request.run();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void binaryDataRequestKeepsEveryByte() throws Exception {
        // A one-element array lets the anonymous listener store the response, since a captured
        // local must be effectively final.
        final BinaryDataResponse[] received = new BinaryDataResponse[1];
        new BinaryDataRequest.Builder(HttpRequest.Method.GET, url("/binary"))
                .withListener(new BinaryDataRequest.Listener() {
                    @Override
                    public void onResponse(BinaryDataResponse response) {
                        received[0] = response;
                    }

                    @Override
                    public void onError(Exception e, String responseBody) {
                        fail(responseBody);
                    }
                })
                .build()
                .run();
        assertTrue(received[0].success());
        assertArrayEquals(BINARY, received[0].body());
    }

    private static Capture run(RestRequest.Builder builder) {
        Capture capture = new Capture();
        builder.withListener(capture).build().run();
        return capture;
    }

    private URL url(String path) throws IOException {
        return new URL("http", "localhost", server.getAddress().getPort(), path);
    }

    private static URL closedPortUrl() throws IOException {
        int port;
        // Binding port 0 yields a free port, and closing the socket at the end of the try leaves
        // nothing listening there.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        return new URL("http", "localhost", port, "/");
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        // For HttpServer, a length of 0 means a chunked body of unknown length and -1 means no
        // body, so an empty body is sent as -1.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // The loop ends at end of stream, when read returns -1; with a 1024-byte buffer, read does
        // not return 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static class Capture implements RestRequest.Listener {
        RestResponse response;
        Exception error;

        @Override
        public void onResponse(RestResponse response) {
            this.response = response;
        }

        @Override
        public void onError(Exception e, String msg) {
            error = e;
        }
    }
}
