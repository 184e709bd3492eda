/*
 * Holds the recordings listed in a deleted-recordings HAL item. parseHalContent takes the store
 * from the parse context and keeps the keys of the "recordings" property. getDeletedRecordings
 * then resolves those keys against that store.
 */
package com.dalnenex.cloudtvr.model.recording;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingsDeleted;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.Collections;
import java.util.List;

public class RecordingsDeletedImpl implements RecordingsDeleted, HalParseableCompat, HalStoreBacked {
    /**
     * Both fields are null until parseHalContent runs. The getter dereferences halStore, so
     * parsing has to come first.
     */
    private List<String> deletedRecordingsKeys;
    private HalStore halStore;

    @Override
    public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext parseContext) {
        halStore = (HalStore) parseContext.get("HalStore");
        MicrodataItem recordingsDeleted = propertyResolver.getHalResource();

        deletedRecordingsKeys = HalParsers.parseItemsForProperty(halParser,
                recordingsDeleted,
                "recordings",
                Recording.class,
                parseContext);
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public List<Recording> getDeletedRecordings() {
        // The read-only wrapper stops callers from adding or removing entries. A new list is
        // resolved on each call, so it reflects what the store holds at that time.
        return Collections.unmodifiableList(halStore.getAsList(deletedRecordingsKeys));
    }
}
