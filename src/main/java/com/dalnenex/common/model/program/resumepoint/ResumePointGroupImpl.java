/*
 * Builds a resume point group from a parsed HAL resource. It keeps the group's self link and the
 * store key of its last updated resume point, not the object itself. parseHalContent captures the
 * shared HalStore from the parse context. getLastUpdatedResumePoint later resolves the key against
 * that store.
 */
package com.dalnenex.common.model.program.resumepoint;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.HalResumePoint;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointGroup;
import com.dalnenex.common.model.HalParseableCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class ResumePointGroupImpl implements ResumePointGroup, HalParseableCompat {
    private HalStore halStore;
    private String selfLink;
    private String lastUpdatedResumePointKey;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser halParser, ParseContext parseContext) {
        halStore = (HalStore) parseContext.get("HalStore");
        selfLink = resolver.fetchLinkAsString("self");

        List<String> lastUpdatedResumePointKeys = HalParsers.parseItemsForProperty(halParser, resolver.getHalResource(), "lastUpdatedResumePoint", HalResumePoint.class, parseContext);
        // Only the first parsed key is kept; an empty list leaves the key null.
        lastUpdatedResumePointKey = CollectionsKt.firstOrNull(lastUpdatedResumePointKeys);
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public HalResumePoint getLastUpdatedResumePoint() {
        // Before parsing, or with nothing embedded, the key is null and null is returned without
        // touching halStore, which is still unset then.
        if (lastUpdatedResumePointKey != null) {
            return (HalResumePoint) halStore.get(lastUpdatedResumePointKey);
        }
        return null;
    }
}
