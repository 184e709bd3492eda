/*
 * Uses no network. answering builds an HttpService whose calls record the request in sent and feed
 * a canned Response straight to the caller's handler. stack wraps it in the sub-code layer and
 * then the authorizing layer, with an AuthManager that returns a fixed token. Each test executes
 * one call, then inspects sent, the handler's result or the thrown XtvHttpException. sent is
 * overwritten on every call, so an assertion on it must follow the call it refers to.
 */
package com.dalnenex.cloudtvr.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.request.RequestBuilder;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.HttpCall;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.cloudtvr.webservice.SubStatusCodeHandlingHttpService;
import com.dalnenex.common.http.XtvHttpException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The API's HTTP service as the container stacks it: the session token goes on every request, and
 * a failure the API marks with a status sub-code comes back as an XtvHttpException.
 */
public class AuthorizingHttpServiceTest {

    /**
     * The request as it reached the innermost service, after every outer layer has changed it; it
     * stays null until a call runs.
     */
    private Request sent;

    private HttpService answering(final int status, final List<Header> headers, final String body) {
        return new HttpService() {
            @Override
            public <T> HttpCall<T> newCall(final Request request, final ResponseHandler<T> handler) {
                // The call only does its work when executed, so sent changes only when execute
                // runs.
                return () -> {
                    sent = request;
                    // A new stream is made for each execution, so the body can be read again on
                    // every call.
                    return handler.handleResponse(new Response(status, "status " + status, headers,
                            new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)), true, 0, 0));
                };
            }
        };
    }

    private HttpService stack(HttpService network, XsctToken token) {
        // The authorizing layer is outermost, so it adds its header before the sub-code layer and
        // the network see the request.
        return new AuthorizingHttpService(new SubStatusCodeHandlingHttpService(network, new ObjectMapper()), authManager(token));
    }

    @Test
    public void requestCarriesTheSessionTokenAndTheHandlerGetsTheAnswer() {
        HttpService service = stack(answering(200, Collections.<Header>emptyList(), "ok"), new XsctToken("abc", Long.MAX_VALUE, null, null, null));

        int status = service.newCall(new RequestBuilder("http://localhost/root").build(), Response::getStatusCode).execute();

        assertEquals(200, status);
        // The expected header value is XSCT, a space and then the token's first constructor
        // argument; exactly one such header is expected.
        assertEquals(Collections.singletonList("XSCT abc"), values(sent, "Authorization"));
    }

    @Test
    public void withoutATokenTheRequestGoesOutUnauthorized() {
        stack(answering(200, Collections.<Header>emptyList(), ""), null)
                .newCall(new RequestBuilder("http://localhost/root").build(), Response::getStatusCode).execute();

        // With a null token isAuthenticated is false and no Authorization header is added at all,
        // not even an empty one.
        assertEquals(Collections.emptyList(), values(sent, "Authorization"));
    }

    @Test
    public void failureWithASubCodeBecomesXtvHttpExceptionWithTheAttemptsLeft() {
        // The reason header must become the exception message, the sub-code header getSubCode, and
        // attemptsLeft in the JSON body getAttemptsLeft.
        HttpService service = stack(answering(403, Arrays.asList(new Header("X-CDVR-STATUS-SUBCODE", "403-30"),
                new Header("X-CDVR-STATUS-REASON", "Wrong PIN")), "{\"attemptsLeft\":2}"), null);
        try {
            service.newCall(new RequestBuilder("http://localhost/pin").build(), Response::getStatusCode).execute();
            fail("no exception");
        } catch (XtvHttpException e) {
            assertEquals(403, e.getStatusCode());
            assertEquals("403-30", e.getSubCode());
            assertEquals("Wrong PIN", e.getMessage());
            assertEquals(Integer.valueOf(2), e.getAttemptsLeft());
        }
    }

    @Test
    public void failureWithoutASubCodeOrWithoutJsonIsLeftToTheHandler() {
        // Without a sub-code header the 500 reaches the handler, which here returns the status
        // code.
        assertEquals(Integer.valueOf(500), stack(answering(500, Collections.<Header>emptyList(), "oops"), null)
                .newCall(new RequestBuilder("http://localhost/root").build(), Response::getStatusCode).execute());
        try {
            // A sub-code with a body that is not JSON still throws, only without an attempts
            // count.
            stack(answering(500, Collections.singletonList(new Header("X-CDVR-STATUS-SUBCODE", "500-116")), "not json"), null)
                    .newCall(new RequestBuilder("http://localhost/root").build(), Response::getStatusCode).execute();
            fail("no exception");
        } catch (XtvHttpException e) {
            assertNull(e.getAttemptsLeft());
        }
    }

    /**
     * Collects every header whose name matches exactly, case-sensitively and in request order, so
     * duplicates show up as extra entries.
     */
    private static List<String> values(Request request, String name) {
        List<String> values = new ArrayList<>();
        for (Header header : request.getHeaders()) {
            if (header.getName().equals(name)) {
                values.add(header.getValue());
            }
        }
        return values;
    }

    /**
     * Only the token matters here: restrictions are null and revalidation does nothing.
     */
    private static AuthManager authManager(final XsctToken token) {
        return new AuthManager() {
            @Override
            public boolean isAuthenticated() {
                // A null token counts as not authenticated, which is what makes the request go out
                // without the header.
                return token != null;
            }

            @Override
            public XsctToken getXsctToken() {
                return token;
            }

            @Override
            public XsctToken getMostRecentXsctToken() {
                return token;
            }

            @Override
            public Set<String> getRestrictions() {
                return null;
            }

            @Override
            public void revalidateInHomeAndRestrictionsStateIfNecessary() {
            }
        };
    }
}
