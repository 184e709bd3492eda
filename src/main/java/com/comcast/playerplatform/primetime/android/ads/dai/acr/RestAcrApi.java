/*
 * Sends placement status notifications over HTTP without blocking the caller. sendPsn builds a
 * POST request with the notification's XML as an application/xml body, hands it to the executor
 * and returns before the request runs. The outcome arrives later on the request's listener, which
 * names the notification by its message id.
 */
package com.comcast.playerplatform.primetime.android.ads.dai.acr;

import com.comcast.playerplatform.primetime.android.util.HttpRequest;
import com.comcast.playerplatform.primetime.android.util.RestRequest;
import com.comcast.playerplatform.primetime.android.util.RestResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URL;
import java.util.concurrent.Executor;

/**
 * Posts each notification's XML to the ACR endpoint on the executor; failures are logged only.
 */
public class RestAcrApi implements AcrApi {
    private static final Logger LOG = LoggerFactory.getLogger(RestAcrApi.class);

    private final URL endpoint;
    private final Executor executor;

    public RestAcrApi(URL endpoint, Executor executor) {
        this.endpoint = endpoint;
        this.executor = executor;
    }

    @Override
    public void sendPsn(final PlacementStatusNotification notification) {
        RestRequest request = new RestRequest.Builder(HttpRequest.Method.POST, endpoint)
                .withHeader("Content-Type", "application/xml")
                .withBody(notification.toXml())
                .withListener(new RestRequest.Listener() {
                    @Override
                    public void onResponse(RestResponse response) {
                        // A response that is not a success is logged with its status code. A
                        // successful response needs no handling, and nothing is retried.
                        if (!response.success()) {
                            LOG.warn("PSN {} refused with code {}", notification.getMessageId(), response.requestCode());
                        }
                    }

                    @Override
                    public void onError(Exception e, String msg) {
                        LOG.warn("PSN {} not sent: {}", notification.getMessageId(), msg, e);
                    }
                })
                .build();
        // Which thread runs the request, and whether requests run in the order they were sent,
        // depends on the executor passed in.
        executor.execute(request);
    }
}
