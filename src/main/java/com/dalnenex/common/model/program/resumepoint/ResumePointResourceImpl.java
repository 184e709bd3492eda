/*
 * Holds a parsed resource's resume point groups as store keys and resolves them on each call
 * through the HalStore taken from the parse context. Until parseHalContent runs, both fields hold
 * empty defaults, so getResumePointGroups looks up an empty key list in an empty store rather than
 * dereferencing null.
 */
package com.dalnenex.common.model.program.resumepoint;

import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointGroup;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.ArrayList;
import java.util.List;

public class ResumePointResourceImpl implements ResumePointResource, HalParseableCompat, HalStoreBacked {
    private List<String> resumePointGroupKeys = new ArrayList<String>();
    private HalStore halStore = new DefaultHalStore();

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser halParser, ParseContext parseContext) {
        // Replaces the default store with the shared one, so the groups parsed next are looked up
        // where they were placed.
        halStore = (HalStore) parseContext.get("HalStore");
        // Parsing the property also places the group items in the store; only their keys are kept
        // here.
        resumePointGroupKeys = HalParsers.parseItemsForProperty(halParser, resolver.getHalResource(), "resumePointGroups", ResumePointGroup.class, parseContext);
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public List<ResumePointGroup> getResumePointGroups() {
        return halStore.getAsList(resumePointGroupKeys);
    }
}
