/*
 * Tests the Rocket HTTP client against a real JDK HttpServer on loopback, started before each test
 * and stopped after it. The /echo context sends back the method, the Content-Type header, the
 * X-Client header and the body as one space-separated line, so one string assertion checks
 * everything the client sent. The /missing context always answers 404, which checks how error
 * statuses are mapped. Blocking on the client's observable turns an emitted error into a thrown
 * RuntimeException, and the test reads the RocketException as its cause.
 */
package com.evtetec.datg.rocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RocketTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            String body = read(exchange.getRequestBody());
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                    + " " + exchange.getRequestHeaders().getFirst("X-Client") + " " + body;
            respond(exchange, 200, reply);
        });
        server.createContext("/missing", exchange -> respond(exchange, 404, "no such page"));
        server.start();
        // The base URL is built from the port actually bound, so no test depends on a fixed port.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read returns -1 at end of stream, which ends the loop; each positive count is copied out
        // as it arrives.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length must be sent before the body and is the UTF-8 byte count, so "no such page"
        // declares 12 bytes.
        exchange.sendResponseHeaders(code, bytes.length);
        // Closing the response stream completes the exchange for the client.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void postsTheBodyWithItsContentTypeAndHeadersAndReturnsTheResponse() {
        Response response = Rocket.post(base + "/echo")
                .header("X-Client", "tv")
                .body("{\"a\":1}", RequestBody.Type.JSON)
                .create().toBlocking().single();

        assertEquals(200, response.getCode());
        // The expected string is the method POST, then the content type the client derived from
        // Type.JSON, then the header value "tv", then the raw body.
        assertEquals("POST application/json; charset=utf-8 tv {\"a\":1}", response.getBody());
    }

    @Test
    public void aNon2xxStatusBecomesARocketExceptionHoldingTheResponse() {
        try {
            Rocket.get(base + "/missing").create().toBlocking().single();
            fail("a 404 must not be emitted as a response");
        } catch (RuntimeException e) {
            // The test expects single() to rethrow the error wrapped, so the RocketException
            // carrying the 404 response is the cause.
            RocketException cause = (RocketException) e.getCause();
            assertEquals(404, cause.getResponse().getCode());
            assertEquals("no such page", cause.getResponse().getBody());
            assertTrue(cause.getMessage().contains("GET request to " + base + "/missing resulted in a 404"));
        }
    }
}
