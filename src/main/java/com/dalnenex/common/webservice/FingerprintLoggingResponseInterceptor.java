/*
 * Response interceptor that writes the FINGERPRINT header to the debug log and passes the response
 * through unchanged.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the first non-empty FINGERPRINT header of a response.
 */
public class FingerprintLoggingResponseInterceptor implements ResponseInterceptor {

    Logger LOG = LoggerFactory.getLogger(FingerprintLoggingResponseInterceptor.class);

    @Override
    public Response process(Response response) {
        // Stops at the first value that is neither null nor empty, so at most one line is logged
        // per response.
        for (String fingerprint : response.getHeaders("FINGERPRINT")) {
            if(StringUtils.isNotEmpty(fingerprint)) {
                LOG.debug("Fingerprint: " + fingerprint);
                break;
            }
        }
        return response;
    }
}
