/*
 * Turns the result of a zip-code lookup request into either a FIPS code or a numbered failure for
 * the AlertEventListener. A successful body is parsed by FipsCodeParser, and a non-blank result
 * goes to fipsCodeFound. A blank result or any exception thrown while parsing reports 9004. A
 * non-success response and transport errors go through onError.
 */
package com.comcast.playerplatform.primetime.android.eas;

import com.comcast.playerplatform.primetime.android.util.RestRequest;
import com.comcast.playerplatform.primetime.android.util.RestResponse;
import com.comcast.playerplatform.primetime.android.util.StringUtil;

import java.net.MalformedURLException;

/**
 * Called to handle the response for a zip code to fips code request
 */
public class AlertZipResponseHandler implements RestRequest.Listener {

    public static final String FAILED_TO_RECEIVE_FIPS_FROM_URI = "Failed to receive fips from uri: ";
    public static final String FIPS_EXCEPTION_OCCURED = "Failed to receive fips from zipcode. Exception occured: ";
    private AlertEventListener listener;

    public AlertZipResponseHandler(AlertEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(RestResponse response) {
        if (response.success()) {
            handleResponse(response.body());
        } else {
            onError(null, response.body());
        }
    }

    @Override
    public void onError(Exception error, String reason) {
        // FipsCodeRunnable reports a bad lookup URL here with a MalformedURLException, which gets
        // code 9007 and the unprefixed reason. A failed response arrives with a null error and
        // falls to 9006.
        if (error instanceof MalformedURLException) {
            listener.requestFailed("9007", reason);
        } else {
            listener.requestFailed("9006", FAILED_TO_RECEIVE_FIPS_FROM_URI + reason);
        }
    }

    private synchronized void handleResponse(final String response) {
        try {
            String fipsCode = FipsCodeParser.getFipsCode(response);
            // The parser returns an empty string when there are no zip entries, so that case also
            // lands on 9004.
            if (StringUtil.isNotNullOrEmpty(fipsCode)) {
                listener.fipsCodeFound(fipsCode);
            } else {
                listener.requestFailed("9004", FAILED_TO_RECEIVE_FIPS_FROM_URI + response);
            }
        } catch (Exception e) {
            listener.requestFailed("9004", FIPS_EXCEPTION_OCCURED + e.getMessage());
        }
    }
}
