/*
 * Holds the purchase groups and purchases of a parsed HAL item. parseHalContent keeps the keys
 * returned for each property, and the getters resolve those keys against the stored HalStore each
 * time they are called. parseHalContent must therefore run before either getter.
 */
package com.dalnenex.cloudtvr.model.est;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.est.EstResource;
import com.comcast.cim.halrepository.xtvapi.est.PurchaseGroup;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.List;

/**
 * HAL resource whose purchase groups and purchases are looked up by key in the shared HalStore taken from the
 * parse context. Until parseHalContent runs, the fields are null.
 */
public class EstResourceImpl implements EstResource, HalParseableCompat, HalStoreBacked {
    private HalStore halStore;
    private List<String> purchaseGroupKeys;
    private List<String> purchaseKeys;

    @Override
    public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext parseContext) {
        halStore = (HalStore) parseContext.get("HalStore");
        MicrodataItem est = propertyResolver.getHalResource();

        // parseItemsForProperty returns keys rather than objects, so only the key lists are kept
        // here and the items themselves are read later from halStore.
        purchaseGroupKeys = HalParsers.parseItemsForProperty(halParser, est, "purchaseGroups", PurchaseGroup.class, parseContext);
        // Series are parsed only to fill the store.
        purchaseKeys = HalParsers.parseItemsForProperty(halParser, est, "purchases", VodProgram.class, parseContext);
        HalParsers.parseItemsForProperty(halParser, est, "series", CreativeWork.class, parseContext);
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public List<PurchaseGroup> getPurchaseGroups() {
        // The list is looked up again from the store on every call, with nothing cached. If
        // parseHalContent has not run, halStore is null and this call throws a
        // NullPointerException.
        return halStore.getAsList(purchaseGroupKeys);
    }

    @Override
    public List<VodProgram> getPurchases() {
        // Resolved in the same way as getPurchaseGroups, but uses the keys parsed as VodProgram
        // items.
        return halStore.getAsList(purchaseKeys);
    }
}
