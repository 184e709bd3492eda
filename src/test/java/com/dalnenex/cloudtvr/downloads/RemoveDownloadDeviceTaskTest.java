/*
 * Checks RemoveDownloadDeviceTask against a JDK HttpServer on the loopback address. The server
 * records each request to /devices/7/checkInAll as the method followed by the body, and answers
 * with whatever status the status field holds. newTask builds a HAL form whose base URL and action
 * point at that context, so a successful run must produce exactly one POST carrying the form
 * field's default value. status is volatile because server handler threads read it while the test
 * thread sets it.
 */
package com.dalnenex.cloudtvr.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.halrepository.SimpleHalForm;
import com.comcast.cim.halrepository.SimpleHalFormField;
import com.comcast.cim.http.exceptions.HttpException;
import com.comcast.cim.http.service.DefaultHttpService;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RemoveDownloadDeviceTaskTest {
    /**
     * Synchronized because the server's handler thread adds entries while the test thread reads
     * them.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;
    private volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, read back through getAddress; a backlog of 0 leaves the queue
        // size to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/devices/7/checkInAll", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            // Copies the body in 256-byte chunks until read reports end of stream, so a body such
            // as "deviceId=7" is recorded whole.
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            requests.add(exchange.getRequestMethod() + " " + new String(body.toByteArray(), StandardCharsets.UTF_8));
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void theDeviceIsRemovedBySubmittingItsCheckInAllFormWithTheFormsValues() {
        newTask().execute();

        // Exactly one request: the form's method and its single field encoded as name=value.
        assertEquals(Collections.singletonList("POST deviceId=7"), requests);
    }

    @Test
    public void aRefusedOrMissingFormFailsTheTask() {
        // The next response carries 500, which the task must surface as an HttpException with that
        // status code.
        status = 500;
        try {
            newTask().execute();
            throw new AssertionError("a refused removal must fail");
        } catch (HttpException expected) {
            assertEquals(500, expected.getStatusCode());
        }
        try {
            // A task built without a form throws IllegalStateException before sending anything, so
            // the list still holds only the single request from the refused attempt above.
            new RemoveDownloadDeviceTask(newClient(), null).execute();
            throw new AssertionError("a device without the form cannot be removed");
        } catch (IllegalStateException expected) {
            assertTrue(requests.size() == 1);
        }
    }

    private RemoveDownloadDeviceTask newTask() {
        SimpleHalForm form = new SimpleHalForm();
        // The base URL ends in a slash and the action has none, so together they resolve to the
        // handler's path on this server's port.
        form.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        form.setAction("devices/7/checkInAll");
        form.setMethod("POST");
        SimpleHalFormField deviceId = new SimpleHalFormField();
        deviceId.setName("deviceId");
        deviceId.setDefaultValue("7");
        form.getFields().add(deviceId);
        return new RemoveDownloadDeviceTask(newClient(), form);
    }

    /**
     * A client whose HTTP service has no request or response interceptors.
     */
    private RemoveDownloadDeviceClient newClient() {
        return new RemoveDownloadDeviceClient(new DefaultHttpService(new OkHttpClient(),
                Collections.<RequestInterceptor>emptyList(), Collections.<ResponseInterceptor>emptyList()), null);
    }
}
