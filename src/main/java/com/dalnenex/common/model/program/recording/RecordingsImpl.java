/*
 * Parses a list of recordings into store keys and turns those keys back into Recording objects
 * when asked. parseHalContent takes the shared HalStore from the parse context and records the
 * keys of the "recordings" items. getRecordings then fetches them from that store. It must run
 * after parsing, since both fields start out null.
 */
package com.dalnenex.common.model.program.recording;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.List;

public class RecordingsImpl implements Recordings, HalParseableCompat, HalStoreBacked {

    // keys into the HalStore
    private List<String> recordingKeys;
    private HalStore halStore;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        halStore = (HalStore) context.get("HalStore");
        // The recordings themselves go into the store during parsing; only their keys are kept
        // here, in the order parseItemsForProperty returns them.
        recordingKeys = HalParsers.parseItemsForProperty(parser, resolver.getHalResource(), "recordings", Recording.class, context);
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public List<Recording> getRecordings() {
        // Resolved from the store on every call, so the result reflects whatever the store holds
        // for these keys at that moment.
        return halStore.getAsList(recordingKeys);
    }
}
