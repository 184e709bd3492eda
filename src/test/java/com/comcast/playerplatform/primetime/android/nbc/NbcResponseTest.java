/*
 * Feeds NbcResponse.parseNbcResponse a status code and a body and checks what comes back. The
 * result is either a stream URL, restriction details, or an NbcParseException whose code tells the
 * kind of failure.
 */
package com.comcast.playerplatform.primetime.android.nbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NbcResponseTest {

    @Test
    public void parsesStreamUrlOrRestriction() throws Exception {
        NbcResponseData stream = NbcResponse.parseNbcResponse(200,
                "{\"streamUrl\":\"https://cdn.example/live.m3u8\",\"extra\":1}");
        assertEquals("https://cdn.example/live.m3u8", stream.getStreamUrl());
        assertNull(stream.getErrorCode());

        // A 403 whose body carries restrictionDetails parses into an error code and description
        // instead of throwing.
        NbcResponseData restricted = NbcResponse.parseNbcResponse(403,
                "{\"restrictionDetails\":{\"code\":\"GEO\",\"description\":\"Outside region\"}}");
        assertNull(restricted.getStreamUrl());
        assertEquals("GEO", restricted.getErrorCode());
        assertEquals("Outside region", restricted.getErrorDescription());
    }

    @Test
    public void unusableResponsesFailWithTheirCodes() {
        // By these cases, a non-200 with an empty or null body gives 6205, a 200 body that is not
        // JSON gives 6208, and JSON with neither streamUrl nor restrictionDetails gives 6209.
        assertParseFails(6205, 404, "");
        assertParseFails(6205, 500, null);
        assertParseFails(6208, 200, "<html>");
        assertParseFails(6209, 200, "{\"message\":\"nothing to play\"}");
    }

    private static void assertParseFails(int code, int responseCode, String body) {
        try {
            NbcResponse.parseNbcResponse(responseCode, body);
            fail("expected " + code);
        } catch (NbcResponse.NbcParseException e) {
            assertEquals(code, e.getCode());
        }
    }
}
