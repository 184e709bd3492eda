/*
 * Parses a pair of play-now details, one for in-home and one named ooh, from HAL microdata, and
 * keeps only their store keys plus the self link. Each getter resolves its key in the HAL store
 * captured during parsing and returns null when the link was absent. The store itself is exposed
 * through getHalStore.
 */
package com.dalnenex.cloudtvr.model.entity;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetail;
import com.comcast.cim.halrepository.xtvapi.program.entity.PlayNowDetails;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import kotlin.collections.CollectionsKt;

public class PlayNowDetailsImpl implements PlayNowDetails, HalParseableCompat, HalStoreBacked {
    /**
     * Both keys default to null, so before parsing, or when a link is missing, the getters return
     * null without touching the store.
     */
    private String inHomePlayNowDetailKey = null;
    private String oohPlayNowDetailKey = null;
    private HalStore halStore;
    private String selfLink;

    @Override
    public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser halParser, ParseContext parseContext) {
        halStore = (HalStore)parseContext.get("HalStore");
        MicrodataItem halResource = microdataPropertyResolver.getHalResource();

        selfLink = microdataPropertyResolver.fetchLinkAsString("self");
        // Only the first key of each property is kept, and an empty result leaves the key null.
        inHomePlayNowDetailKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, halResource, "inHomePlayNowDetail", PlayNowDetail.class, parseContext));
        oohPlayNowDetailKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, halResource, "oohPlayNowDetail", PlayNowDetail.class, parseContext));
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public PlayNowDetail getInHomePlayNowDetail() {
        if(inHomePlayNowDetailKey != null) {
            return (PlayNowDetail) halStore.get(inHomePlayNowDetailKey);
        }
        else {
            return null;
        }
    }

    @Override
    public PlayNowDetail getOohPlayNowDetail() {
        if(oohPlayNowDetailKey != null) {
            return (PlayNowDetail) halStore.get(oohPlayNowDetailKey);
        }
        else {
            return null;
        }
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }
}
