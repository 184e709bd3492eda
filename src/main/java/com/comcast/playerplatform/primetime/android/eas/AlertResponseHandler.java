/*
 * Receives the result of an emergency-alert REST request and turns it into calls on the
 * AlertEventListener. A successful, non-empty body is parsed into alerts on a background thread
 * from the ThreadManager, and the alerts go to updateAlertsReceived. A parse failure reports code
 * 9002. A failed response or a transport error reports 9005 with the body or reason appended. A
 * successful but empty body produces no listener call.
 */
package com.comcast.playerplatform.primetime.android.eas;

import com.comcast.playerplatform.primetime.android.util.RestRequest;
import com.comcast.playerplatform.primetime.android.util.RestResponse;
import com.comcast.playerplatform.primetime.android.util.ThreadManager;

import java.io.IOException;
import java.util.List;

/**
 * This is the internal implementation to handle responses for emergency alerts being issued
 */
public class AlertResponseHandler implements RestRequest.Listener {
    private AlertEventListener listener;
    private ThreadManager threadManager;

    AlertResponseHandler(AlertEventListener listener, ThreadManager threadManager) {
        this.listener = listener;
        this.threadManager = threadManager;
    }

    @Override
    public void onResponse(RestResponse response) {
        // A non-success response goes through onError with a null exception, so both failure paths
        // report the same 9005 code.
        if (response.success()) {
            handleResponse(response.body());
        } else {
            onError(null, response.body());
        }
    }
    /**
     * This method will handle a successful response from the server.
     */
    private synchronized void handleResponse(final String response) {
        if (!response.isEmpty()) {
            threadManager.executeOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    List<AlertDataHolder.Alert> parsedResponse = null;
                    try {
                        parsedResponse = AlertParser.parseAlert(response);
                        listener.updateAlertsReceived(parsedResponse);
                    } catch (IOException e) {
                        e.printStackTrace();
                        listener.requestFailed("9002", "An Exception occurred parsing the emergency alert response: "+ response);                    }
                }
            });

        }
    }

    @Override
    public void onError(Exception error, String reason) {
        listener.requestFailed("9005", "EAS Network Request Failed: " + reason);
    }
}
