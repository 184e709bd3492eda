/*
 * Turns an HTTP status code and response body into an NbcResponseData, or throws an
 * NbcParseException that carries a numeric code and an "HTTP<status>..." message. parseNbcResponse
 * is the entry point: it rejects an empty body, passes the text to readJson for Jackson
 * deserialization, then checks the result with validateDeserialization.
 */
package com.comcast.playerplatform.primetime.android.nbc;

import com.comcast.playerplatform.primetime.android.util.StringUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

class NbcResponse {

    private static final String FAILED_TO_PARSE_NBC_RESPONSE = " Failed to parse NBC Response:";
    private static final String HTTP = "HTTP";
    private static final String GENERAL_ERROR_DESCRIPTION = " NBC response was missing expected json content.";
    private static final String NO_RESPONSE_DATA_DESCRIPTION = " NBC failed to return data.";

    /**
     * A null or empty body fails with 6205 before any parsing; for example, status 500 with ""
     * gives the message "HTTP500:  NBC failed to return data." with a doubled space.
     */
    static NbcResponseData parseNbcResponse(final int responseCode, final String responseData) throws NbcParseException {
        NbcResponseData data = null;

        if (!StringUtil.isNotNullOrEmpty(responseData)) {
            throwNbcParseException(6205, HTTP + responseCode + ": " + NO_RESPONSE_DATA_DESCRIPTION);
        }

        data = readJson(responseCode, responseData);
        validateDeserialization(responseCode, data);
        return data;
    }

    private static void validateDeserialization(final int responseCode, final NbcResponseData data) throws NbcParseException {
        if (data == null) {
            throwNbcParseException(6201, HTTP + responseCode + GENERAL_ERROR_DESCRIPTION);
        }

        // A result passes when it has a stream URL or an error code, so an error payload still
        // returns normally; "{}" has neither and fails with 6209.
        if (!StringUtil.isNotNullOrEmpty(data.getStreamUrl()) && !StringUtil.isNotNullOrEmpty(data.getErrorCode())) {
            throwNbcParseException(6209, HTTP + responseCode + GENERAL_ERROR_DESCRIPTION);
        }
    }

    private static NbcResponseData readJson(final int responseCode, final String responseData) throws NbcParseException {
        ObjectMapper objectMapper = new ObjectMapper();
        NbcResponseData data;

        try {
            data = objectMapper.readValue(responseData, NbcResponseData.class);
        } catch (IOException e) {
            throwNbcParseException(6208, HTTP + responseCode + FAILED_TO_PARSE_NBC_RESPONSE);
            data = null;
        }

        return data;
    }

    private static void throwNbcParseException(int code, String message) throws NbcParseException {
        throw new NbcParseException(code, message);
    }

    static class NbcParseException extends Exception {

        int code;

        NbcParseException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
