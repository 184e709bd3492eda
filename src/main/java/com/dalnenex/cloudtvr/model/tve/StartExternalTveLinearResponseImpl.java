/*
 * Holds the two strings read from a HAL response to starting an external TVE linear stream.
 * parseHalContent fills both fields, and the getters return them unchanged.
 */
package com.dalnenex.cloudtvr.model.tve;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.tve.StartExternalTveLinearResponse;
import com.dalnenex.common.model.HalParseableCompat;

/**
 * The answer to starting a channel's external TVE stream: the token the stream is opened with.
 */
public class StartExternalTveLinearResponseImpl implements StartExternalTveLinearResponse, HalParseableCompat {

    private String authToken;
    private String authType;

    @Override
    public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext context) {
        // Both fields stay null until this method runs, and each one takes whatever the resolver
        // returns for its authToken or authType property.
        authToken = propertyResolver.fetchString("authToken");
        authType = propertyResolver.fetchString("authType");
    }

    @Override
    public String getAuthToken() {
        return authToken;
    }

    @Override
    public String getAuthType() {
        return authType;
    }
}
