package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.webservice.Checkout;
import com.dalnenex.common.model.HalParseableCompat;

/**
 * A recording checked out to this device, with the policy of its offline licence when it has one.
 */
public class CheckoutImpl implements Checkout, HalParseableCompat {
    private String policyId;
    private String recordingId;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        policyId = resolver.fetchOptionalString("policyId");
        recordingId = resolver.fetchOptionalString("id");
    }

    @Override
    public String getPolicyId() {
        return policyId;
    }

    @Override
    public String getRecordingId() {
        return recordingId;
    }
}
