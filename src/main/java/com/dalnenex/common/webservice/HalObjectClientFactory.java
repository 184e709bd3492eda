/*
 * Factory that creates HalObjectClient instances for one result type, all sharing the HTTP
 * service, hypermedia client and parser passed to the constructor. The two overloads differ only
 * in whether the client finds its resource through a URL provider or a request provider.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.microdata.client.HypermediaClient;

public class HalObjectClientFactory<R> {

    private final Class<R> halObjectClass;
    protected HypermediaClient hypermediaClient;
    protected HttpService httpService;
    private final HalParser halParser;

    public HalObjectClientFactory(Class<R> halObjectClass, HttpService httpService, HypermediaClient hypermediaClient, HalParser halParser) {
        this.halObjectClass = halObjectClass;
        this.hypermediaClient = hypermediaClient;
        this.httpService = httpService;
        this.halParser = halParser;
    }

    public HalObjectClient<R> createHalObjectClient(HalUrlProvider urlProvider) {
        // Every call creates a new client; nothing is cached.
        return new HalObjectClient<R>(urlProvider, halObjectClass, httpService, hypermediaClient, halParser);
    }

    public HalObjectClient<R> createHalObjectClient(HalRequestProvider requestProvider) {
        return new HalObjectClient<R>(requestProvider, halObjectClass, httpService, hypermediaClient, halParser);
    }

}
