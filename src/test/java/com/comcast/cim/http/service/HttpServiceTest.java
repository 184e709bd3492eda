/*
 * Drives the HTTP layer against a local com.sun HttpServer that is started fresh before each test
 * on a free loopback port and stopped after it. Each server context is a scripted endpoint: some
 * record request details into the shared seen map, and others answer with fixed statuses. The
 * tests send requests through DefaultHttpService, with or without interceptors. They then check
 * what the server received, what the handler returned, and which exception type each kind of
 * failure raises. The last test wraps the service in StaleIfErrorHttpService with an OkHttp disk
 * cache to see when a cached copy replaces a failed fetch.
 */
package com.comcast.cim.http.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.comcast.cim.http.exceptions.HttpException;
import com.comcast.cim.http.exceptions.HttpIOException;
import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.request.RequestBuilder;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.interceptor.AppendHeadersInterceptor;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;
import com.dalnenex.common.http.LogAllRequestsInterceptor;
import com.dalnenex.common.http.ResponseCdvrUtils;
import com.dalnenex.common.webservice.DefaultHalRequestProvider;
import com.dalnenex.common.webservice.DeleteRecordingResponseHandler;
import com.dalnenex.common.webservice.FingerprintLoggingResponseInterceptor;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpServiceTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private HttpServer server;
    /**
     * Written by server handler threads and read by the test after the call returns, so it is a
     * concurrent map keyed by a short label per endpoint.
     */
    private final ConcurrentHashMap<String, String> seen = new ConcurrentHashMap<>();

    /**
     * Turns any non-200 status into an HttpException carrying that status. A body that did not
     * need the network gets " (cached)" appended, so a test can tell a cache hit from a fetch.
     */
    private static final ResponseHandler<String> BODY = new ResponseHandler<String>() {
        @Override
        public String handleResponse(Response response) {
            if (response.getStatusCode() != 200) {
                throw new HttpException(response.getStatusCode(), response.getStatusMessage());
            }
            return read(response.getBodyStream()) + (response.getNetworkWasRequired() ? "" : " (cached)");
        }
    };

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the OS pick a free port; url() reads the chosen port back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/root", exchange -> {
            seen.put("accept", exchange.getRequestHeaders().getFirst("Accept"));
            seen.put("client", String.valueOf(exchange.getRequestHeaders().getFirst("X-Client")));
            // Read back by ResponseCdvrUtils in the first test, which expects "200-1" after the
            // body.
            exchange.getResponseHeaders().add("X-CDVR-STATUS-SUBCODE", "200-1");
            respond(exchange, 200, "{\"ok\":true}");
        });
        server.createContext("/form", exchange -> {
            seen.put("form", exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                    + " " + read(exchange.getRequestBody()));
            respond(exchange, 204, null);
        });
        server.createContext("/missing", exchange -> respond(exchange, 404, "gone"));
        // Counts calls to /channels across one test. Only the first call succeeds; every later one
        // returns 503.
        final AtomicInteger channelCalls = new AtomicInteger();
        server.createContext("/channels", exchange -> {
            if (channelCalls.getAndIncrement() == 0) {
                // max-age=0 lets the client store the response, but the copy is stale at once, so
                // a later request goes back to the server.
                exchange.getResponseHeaders().add("Cache-Control", "max-age=0");
                respond(exchange, 200, "channels v1");
            } else {
                respond(exchange, 503, "down");
            }
        });
        server.createContext("/down", exchange -> respond(exchange, 503, "down"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getGoesThroughTheInterceptorsAndTheHandlerReadsTheResponse() {
        // The AppendHeadersInterceptor adds X-Client to every request, and the server records it
        // under "client".
        HttpService service = new DefaultHttpService(new OkHttpClient(),
                Arrays.<RequestInterceptor>asList(new LogAllRequestsInterceptor(),
                        new AppendHeadersInterceptor(request -> new Header("X-Client", "test"))),
                Collections.<ResponseInterceptor>singletonList(new FingerprintLoggingResponseInterceptor()));
        // The request comes from the HAL request provider, and the assertions below expect it to
        // carry the application/hal+json Accept header.
        Request request = new DefaultHalRequestProvider(urlProvider(url("/root"))).getRequest();

        String result = service.newCall(request, response ->
                read(response.getBodyStream()) + " " + ResponseCdvrUtils.getCdvrStatusSubCode(response)).execute();

        assertEquals("{\"ok\":true} 200-1", result);
        assertEquals("application/hal+json", seen.get("accept"));
        assertEquals("test", seen.get("client"));
    }

    @Test
    public void formParametersArePostedUrlEncoded() {
        HttpService service = plainService(new OkHttpClient());
        // The value "a b&c" must reach the server form-encoded as a%20b%26c with a urlencoded
        // Content-Type.
        Request request = new RequestBuilder(url("/form")).setMethod("POST").addFormParameter("title", "a b&c").build();

        service.newCall(request, new DeleteRecordingResponseHandler()).execute();

        assertEquals("POST application/x-www-form-urlencoded title=a%20b%26c", seen.get("form"));
    }

    @Test
    public void errorStatusAndUnreachableServerFailDifferently() throws IOException {
        HttpService service = plainService(new OkHttpClient());
        try {
            // /missing answers 404, and the handler's HttpException must carry that status.
            service.newCall(new DefaultRequest(url("/missing"), "GET"), new DeleteRecordingResponseHandler()).execute();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.getStatusCode());
        }

        // The URL is built while the server still runs, then the server stops, so the next call
        // finds nothing listening on that port.
        String deadUrl = url("/root");
        server.stop(0);
        try {
            service.newCall(new DefaultRequest(deadUrl, "GET"), BODY).execute();
            fail();
        } catch (HttpIOException e) {
            // A connection failure arrives as HttpIOException wrapping the IOException, not as an
            // HttpException with a status.
            assertTrue(e.getCause() instanceof IOException);
        }
    }

    @Test
    public void staleIfErrorServesTheCachedCopyOnlyForServerFailures() throws IOException {
        // A 1 << 20 = 1,048,576-byte OkHttp disk cache in a per-test temporary folder, needed for
        // the stale-if-error path.
        OkHttpClient client = new OkHttpClient.Builder().cache(new Cache(temp.newFolder(), 1 << 20)).build();
        // An empty array of fallback services, so only the cache can stand in for a failed call.
        HttpService service = new StaleIfErrorHttpService(plainService(client), new HttpService[0]);

        assertEquals("channels v1", service.newCall(new DefaultRequest(url("/channels"), "GET"), BODY).execute());
        // The server now answers 503, yet the call returns the copy stored by the first fetch,
        // marked as not needing the network.
        assertEquals("channels v1 (cached)", service.newCall(new DefaultRequest(url("/channels"), "GET"), BODY).execute());

        try {
            // A 404 is not replaced by a cached copy; the error comes through as it is.
            service.newCall(new DefaultRequest(url("/missing"), "GET"), BODY).execute();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.getStatusCode());
        }
        try {
            // /down was never fetched successfully, so there is nothing cached and the 503 is
            // raised.
            service.newCall(new DefaultRequest(url("/down"), "GET"), BODY).execute();
            fail();
        } catch (HttpException e) {
            assertEquals(503, e.getStatusCode());
        }
    }

    /**
     * A service with no request or response interceptors around the given client.
     */
    private static HttpService plainService(OkHttpClient client) {
        return new DefaultHttpService(client, Collections.<RequestInterceptor>emptyList(),
                Collections.<ResponseInterceptor>emptyList());
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Serves a fixed URL and has no stale URL to offer.
     */
    private static HalUrlProvider urlProvider(final String url) {
        return new HalUrlProvider() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public String getStaleUrl() {
                return null;
            }
        };
    }

    /**
     * A null body is sent with length -1, which HttpServer treats as no response body, as the 204
     * reply needs. Closing the body stream ends the exchange.
     */
    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Reads the stream to its end as UTF-8 and rethrows IOException unchecked, so lambdas and
     * handlers that cannot throw checked exceptions can use it.
     */
    private static String read(InputStream in) {
        try {
            StringBuilder builder = new StringBuilder();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                builder.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
            }
            return builder.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
