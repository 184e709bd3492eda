/*
 * Parsing reads nothing from the resolver. It only keeps the HalStore stored under the key
 * "HalStore" in the parse context, and getHalStore returns that store. Until parseHalContent has
 * run, getHalStore returns null. The cast throws if the context holds a different type under that
 * key.
 */
package com.dalnenex.cloudtvr.model;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.WatchOptionResource;
import com.dalnenex.common.model.HalParseableCompat;

/**
 * A program's watch options, kept in the store they were parsed into.
 */
public class WatchOptionResourceImpl implements WatchOptionResource, HalParseableCompat {
    private HalStore halStore;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser halParser, ParseContext parseContext) {
        halStore = (HalStore) parseContext.get("HalStore");
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }
}
