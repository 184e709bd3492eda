/*
 * Holds the watched video-on-demand list as keys into a HAL store and resolves those keys to
 * program objects on every read. parseHalContent must run first to install the context's store and
 * the parsed keys; until then the store is a fresh local one and the key list is empty.
 */
package com.dalnenex.cloudtvr.model.vod;

import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.halrepository.xtvapi.vod.WatchedVodResource;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.ArrayList;
import java.util.List;

public class WatchedVodResourceImpl implements WatchedVodResource, HalParseableCompat, HalStoreBacked {

    private HalStore halStore = new DefaultHalStore();
    private List<String> vodProgramKeys = new ArrayList<String>();

    @Override
    public void parseHalContent(MicrodataPropertyResolver mpr, HalParser parser, ParseContext parseContext) {
        // The cast throws ClassCastException if the context holds another type under "HalStore";
        // later lookups of the parsed keys all go to this store.
        this.halStore = (HalStore) parseContext.get("HalStore");
        List<String> watchedVods  = HalParsers.parseItemsForProperty(parser, mpr.getHalResource(), "watchedVodList", VodProgram.class, parseContext);
        vodProgramKeys = watchedVods;
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public List<VodProgram> getVodPrograms() {
        return this.halStore.getAsList(vodProgramKeys);
    }

    @Override
    public List<ResumableProgram> getResumablePrograms() {
        return this.halStore.getAsList(vodProgramKeys);
    }

    @Override
    public VodProgram getVodProgramBySelfLink(String programId) {
        // Linear scan that returns the first match, or null if none matches; a program whose self
        // link is null throws here.
        for (VodProgram rp : getVodPrograms()) {
            if (rp.getSelfLink().equals(programId)) {
                return rp;
            }
        }
        return null;
    }
}
