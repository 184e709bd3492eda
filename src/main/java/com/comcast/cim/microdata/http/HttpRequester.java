package com.comcast.cim.microdata.http;

/**
 * Header settings passed here apply to later requests, not to one already sent.
 */
public interface HttpRequester {

    /**
     * Configures the requester to utilize the provided headers for future requests.
     *
     * @param headers The headers to utilize
     */
    public void setHeaders(HttpHeaders headers);

}
