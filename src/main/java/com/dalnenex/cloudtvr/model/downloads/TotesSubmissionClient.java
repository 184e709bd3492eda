package com.dalnenex.cloudtvr.model.downloads;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.downloads.TotesResource;
import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.common.webservice.HalObjectClient;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URI;

import javax.inject.Provider;

/**
 * Talks to the download ("totes") service: how big a download will be, and the checkout that
 * gives the file to download and the link to check it back in.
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

    /**
     * Checks the content out to this device at checkoutUri; the answer's links come back resolved
     * against it: the file at [0], the check-in at [1], then the policy of its offline licence at
     * [2] (each null when the answer gives none but the file).
     */
    public String[] checkOut(final String checkoutUri) {
        return defaultHttpService.newCall(new DefaultRequest(checkoutUri, "POST"), new ResponseHandler<String[]>() {
            @Override
            public String[] handleResponse(Response response) {
                new DefaultHttpStatusCodeHandler().handleResponseHeaders(response);
                try {
                    JsonNode checkout = new ObjectMapper().readTree(response.getBodyStream());
                    JsonNode file = checkout.path("_links").path("download").path("href");
                    JsonNode checkin = checkout.path("_forms").path("checkin").path("action");
                    if (file.isMissingNode()) {
                        throw new IllegalStateException("The checkout of " + checkoutUri + " gives no file");
                    }
                    return new String[] {URI.create(checkoutUri).resolve(file.asText()).toString(),
                            checkin.isMissingNode() ? null : URI.create(checkoutUri).resolve(checkin.asText()).toString(),
                            checkout.path("policyId").textValue()};
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read the checkout of " + checkoutUri, e);
                }
            }
        }).execute();
    }
}
