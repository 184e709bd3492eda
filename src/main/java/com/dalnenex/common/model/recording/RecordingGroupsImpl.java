/*
 * Represents a collection of recordings and recording groups parsed from HAL, keeping their keys
 * and reading the objects back from the shared HalStore on each call. Groups whose type is
 * "deleted" are hidden from getRecordingGroups and getRecordingGroup. getDeletedGroupUrl can still
 * find them because it walks the raw keys. The fields start as an empty store and empty key lists,
 * so getters called before parsing work from empty inputs instead of null.
 */
package com.dalnenex.common.model.recording;

import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroups;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.google.common.base.Objects;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecordingGroupsImpl implements RecordingGroups, HalParseableCompat, HalStoreBacked {

    private static final Logger LOG = LoggerFactory.getLogger(RecordingGroupsImpl.class);

    private HalStore halStore = new DefaultHalStore();
    /**
     * Holds every group key in parsed order, the deleted group included; filtering happens only
     * when reading.
     */
    private List<String> recordingGroupKeys = new ArrayList<String>();
    private List<String> recordingKeys = new ArrayList<String>();

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser halParser, ParseContext parseContext) {
        halStore = (HalStore) parseContext.get("HalStore");
        MicrodataItem item = resolver.getHalResource();

        recordingGroupKeys = HalParsers.parseItemsForProperty(halParser, item, "recordingGroups", RecordingGroup.class, parseContext);

        recordingKeys = HalParsers.parseItemsForProperty(halParser, item, "recordings", Recording.class, parseContext);

        // Parsed only so that the embedded items are placed in the HAL store
        HalParsers.parseItemsForProperty(halParser, item, "series", CreativeWork.class, parseContext);
        HalParsers.parseItemsForProperty(halParser, item, "sportsTeams", CreativeWork.class, parseContext);
        HalParsers.parseItemsForProperty(halParser, item, "entityRecordings", EntityRecording.class, parseContext);
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public List<Recording> getRecordings() {
        // The top-level recordings, wrapped so callers cannot change the list; they are separate
        // from the recordings inside groups.
        return Collections.unmodifiableList(halStore.<Recording>getAsList(recordingKeys));
    }

    @Override
    public List<RecordingGroup> getRecordingGroups() {
        // A fresh list on each call, so filtering never alters the stored keys.
        List<RecordingGroup> recordingGroups = new ArrayList<RecordingGroup>();

        for (RecordingGroup group : halStore.<RecordingGroup>getAsList(recordingGroupKeys)) {
            // Groups of type "deleted" are left out
            if (!isDeletedGroup(group)) {
                recordingGroups.add(group);
            }
        }

        return Collections.unmodifiableList(recordingGroups);
    }

    @Override
    public RecordingGroup getRecordingGroup(Recording recording) {
        // Linear scan: the first non-deleted group, in key order, that holds a recording with an
        // equal self link wins. A recording found only in a deleted group gives null.
        // Objects.equal treats two null self links as equal, so a recording without a self link
        // matches the first group holding another such recording.
        for (RecordingGroup group : getRecordingGroups()) {
            // Matches recordings by their self link
            for (Recording groupRecording : group.getRecordings()) {
                if (Objects.equal(groupRecording.getSelfLink(), recording.getSelfLink())) {
                    return group;
                }
            }
        }
        return null;
    }

    @Override
    public String getDeletedGroupUrl() {
        for (String groupKey : recordingGroupKeys) {
            // Keys missing from the store give null and are skipped.
            RecordingGroup group = (RecordingGroup) halStore.get(groupKey);
            if (group != null && isDeletedGroup(group)) {
                return group.getSelfLink();
            }
        }

        return null;
    }

    private boolean isDeletedGroup(RecordingGroup group) {
        // Calling equals on the literal means a null group type returns false instead of throwing;
        // the match is case-sensitive, so "Deleted" does not count.
        return "deleted".equals(group.getGroupType());
    }
}
