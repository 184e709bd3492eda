package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.HalParseableCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's devices, in the order the resource lists them.
 */
public class DeviceListImpl implements DeviceList, HalParseableCompat {
    private final List<XtvDevice> devices = new ArrayList<>();

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        for (Object value : resolver.getHalResource().get("devices").getValues()) {
            if (value instanceof MicrodataItem) {
                devices.add(parser.parseHalDocument((MicrodataItem) value, XtvDevice.class, context));
            }
        }
    }

    @Override
    public List<XtvDevice> getDevices() {
        return devices;
    }
}
