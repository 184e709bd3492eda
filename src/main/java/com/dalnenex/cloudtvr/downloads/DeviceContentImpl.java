/*
 * Parses the "recordings" property of a HAL resource into Checkout objects, one per item value. It
 * keeps them in a list that getCheckouts exposes directly.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.webservice.Checkout;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.comcast.cim.microdata.model.MicrodataProperty;
import com.dalnenex.common.model.HalParseableCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The recordings checked out to this device, each one a checkout to return when the device stops
 * keeping downloads.
 */
public class DeviceContentImpl implements DeviceContent, HalParseableCompat {
    /**
     * The list is created once and only ever appended to. Parsing twice adds the second set of
     * checkouts after the first rather than replacing it.
     */
    private final List<Checkout> checkouts = new ArrayList<>();

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        MicrodataProperty recordings = resolver.getHalResource().get("recordings");
        // With no "recordings" property, parsing adds nothing and the list stays as it was, which
        // is empty for a new object.
        if (recordings == null) {
            return;
        }
        for (Object value : recordings.getValues()) {
            // Values that are not MicrodataItem are skipped. Example: three values of which one is
            // plain text yield two checkouts.
            if (value instanceof MicrodataItem) {
                checkouts.add(parser.parseHalDocument((MicrodataItem) value, Checkout.class, context));
            }
        }
    }

    @Override
    public List<Checkout> getCheckouts() {
        // This returns the internal list itself, so a caller's changes to it change this object.
        return checkouts;
    }
}
