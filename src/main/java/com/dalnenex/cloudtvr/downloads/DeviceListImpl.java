/*
 * Parses the "devices" item list of a HAL resource into XtvDevice objects and exposes them as a
 * read-only list.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.HalParseableCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The account's devices, from the "devices" property; none when it is missing.
 */
public class DeviceListImpl implements DeviceList, HalParseableCompat {
    /**
     * Before any parse, this is an empty immutable list, so getDevices never returns null.
     */
    private List<XtvDevice> devices = Collections.emptyList();

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        List<XtvDevice> parsed = new ArrayList<>();
        for (MicrodataItem item : resolver.fetchOptionalItemList("devices")) {
            parsed.add(parser.parseHalDocument(item, XtvDevice.class, context));
        }
        // Each parse builds a new list and replaces the old one, unlike an appending parse. The
        // list is wrapped unmodifiable, so callers can't add or remove devices.
        devices = Collections.unmodifiableList(parsed);
    }

    @Override
    public List<XtvDevice> getDevices() {
        return devices;
    }
}
