package com.dalnenex.cloudtvr.model.est;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.est.PurchaseGroup;
import com.dalnenex.common.model.HalParseableCompat;

/**
 * A group of the account's purchases; the app only counts them.
 */
public class PurchaseGroupImpl implements PurchaseGroup, HalParseableCompat {

    @Override
    public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext parseContext) {
    }
}
