/*
 * Wraps another HttpService so that every call it creates screens the response for an API error
 * sub-code before the caller's handler runs.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.HttpCall;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.common.http.ResponseCdvrUtils;
import com.dalnenex.common.http.XtvHttpException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends through the delegate. A failed response (status other than 2xx) that carries the API's
 * status sub-code header becomes an XtvHttpException with that sub-code and reason, plus the
 * attempts left that a JSON body may give; any other response goes to the caller's handler.
 */
public class SubStatusCodeHandlingHttpService implements HttpService {
    private static final Logger LOG = LoggerFactory.getLogger(SubStatusCodeHandlingHttpService.class);
    private static final String ATTEMPTS_LEFT = "attemptsLeft";

    private final HttpService delegate;
    private final ObjectMapper objectMapper;

    public SubStatusCodeHandlingHttpService(HttpService delegate, ObjectMapper objectMapper) {
        this.delegate = delegate;
        this.objectMapper = objectMapper;
    }

    @Override
    public <T> HttpCall<T> newCall(Request request, final ResponseHandler<T> responseHandler) {
        // The delegate runs this wrapper rather than the caller's handler, so the check happens on
        // every response of the call.
        return delegate.newCall(request, new ResponseHandler<T>() {
            @Override
            public T handleResponse(Response response) {
                String subCode = ResponseCdvrUtils.getCdvrStatusSubCode(response);
                int status = response.getStatusCode();
                // Both conditions are needed. A 404 with a sub-code throws, while a 404 without
                // one and a 200 with one both reach the caller's handler. Only 200 to 299 counts
                // as success, so 300 is already a failure.
                if ((status < 200 || status >= 300) && subCode != null) {
                    throw new XtvHttpException(response, subCode, ResponseCdvrUtils.getCdvrStatusReason(response),
                            readAttemptsLeft(response));
                }
                return responseHandler.handleResponse(response);
            }
        });
    }

    /**
     * Returns null when there is no body, when the body is not JSON, when it has no attemptsLeft
     * field, or when that field is not an integer, e.g. "3" as text or 2.5.
     */
    private Integer readAttemptsLeft(Response response) {
        if (response.getBodyStream() == null) {
            return null;
        }
        try {
            JsonNode attemptsLeft = objectMapper.readTree(response.getBodyStream()).path(ATTEMPTS_LEFT);
            return attemptsLeft.isInt() ? attemptsLeft.asInt() : null;
        } catch (IOException e) {
            LOG.debug("Error body of {} is not JSON: {}", response, e.toString());
            return null;
        }
    }
}
