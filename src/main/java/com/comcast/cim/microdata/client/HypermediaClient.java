package com.comcast.cim.microdata.client;

import com.comcast.cim.microdata.exception.MicrodataConversionException;
import com.comcast.cim.microdata.model.MicrodataItem;

import java.io.InputStream;

public interface HypermediaClient {

    /**
     * Reads a hypermedia document into its root item.
     *
     * @param baseUrl     The URL the document came from; relative links resolve against it
     * @param content     The document body
     * @param contentType The body's media type, or null for HAL JSON
     */
    MicrodataItem parseResource(String baseUrl, InputStream content, String contentType) throws MicrodataConversionException;

}
