/*
 * Parses one entity search result from HAL microdata, keeping its name, its subtitle and a store
 * key for its creative work, and later looks that work up in the HAL store taken from the parse
 * context.
 */
package com.dalnenex.cloudtvr.model.entity;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.entity.EntityMoreSearchResult;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.MissingCreativeWork;
import com.dalnenex.common.model.HalParseableCompat;

import kotlin.collections.CollectionsKt;

public class EntityMoreSearchResultImpl implements EntityMoreSearchResult, HalParseableCompat {
    private String name;
    private String subtitle;
    private String creativeWorkKey;
    private HalStore halStore;

    @Override
    public void parseHalContent(MicrodataPropertyResolver microdataPropertyResolver, HalParser halParser, ParseContext parseContext) {
        // Expected under the HalStore key of the context; parsing uses it right away for the
        // entity check, and getCreativeWork uses it later.
        halStore = (HalStore)parseContext.get("HalStore");

        try {
            name = microdataPropertyResolver.fetchOptionalString("name");
            subtitle = microdataPropertyResolver.fetchOptionalString("subtitle");

            creativeWorkKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, microdataPropertyResolver.getHalResource(), "entity", CreativeWork.class, parseContext));
            // If the entity link gives no stored item, the key is replaced by the first series
            // item, which may itself be null.
            if(halStore.get(creativeWorkKey) == null) {
                creativeWorkKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, microdataPropertyResolver.getHalResource(), "series", CreativeWork.class, parseContext));
            }
        } catch(Exception e) {
            // Any failure, checked or not, is rethrown unchecked with the original as its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public CreativeWork getCreativeWork() {
        CreativeWork creativeWork = null;

        if(creativeWorkKey != null) {
            creativeWork = (CreativeWork) halStore.get(creativeWorkKey);
        }

        // Callers never get null: with no key, or a key the store does not resolve,
        // MissingCreativeWork.INSTANCE is returned instead.
        return creativeWork != null ? creativeWork : MissingCreativeWork.INSTANCE;
    }
}
