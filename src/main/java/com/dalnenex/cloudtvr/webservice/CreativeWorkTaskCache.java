/*
 * Keeps the authorizing HTTP service, the hypermedia client, the HAL parser and a provider of
 * scheduled-recordings HAL stores, all as given; building one loads nothing.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;

import javax.inject.Provider;

/**
 * What loading creative works through the authorizing HTTP service takes.
 */
public class CreativeWorkTaskCache {
    private final HttpService authorizingHttpService;
    private final HypermediaClient hypermediaClient;
    private final HalParser halParser;
    /**
     * Kept as a provider rather than a store, so a store is obtained only when this class asks for
     * one, not when it is built.
     */
    private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

    public CreativeWorkTaskCache(HttpService authorizingHttpService, HypermediaClient hypermediaClient, HalParser halParser,
                                 Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        this.authorizingHttpService = authorizingHttpService;
        this.hypermediaClient = hypermediaClient;
        this.halParser = halParser;
        this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    }
}
