package com.dalnenex.cloudtvr.model.downloads;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.downloads.TotesResource;
import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

/**
 * Talks to the download ("totes") service: how big a download will be.
 */
public class TotesSubmissionClient {
    private final HttpService defaultHttpService;
    private final HalObjectClient<TotesResource> totesResourceObjectClient;
    private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

    public TotesSubmissionClient(HttpService defaultHttpService, HalObjectClient<TotesResource> totesResourceObjectClient,
                                 Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        this.defaultHttpService = defaultHttpService;
        this.totesResourceObjectClient = totesResourceObjectClient;
        this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    }

    /**
     * The size in bytes the server gives for the download at totesUri, or null when it gives none.
     */
    public Long getEstimatedSize(String totesUri) {
        return defaultHttpService.newCall(new DefaultRequest(totesUri, "HEAD"), new ResponseHandler<Long>() {
            @Override
            public Long handleResponse(Response response) {
                new DefaultHttpStatusCodeHandler().handleResponseHeaders(response);
                String length = response.getFirstHeader("Content-Length");
                try {
                    return length == null ? null : Long.valueOf(length.trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }).execute();
    }
}
