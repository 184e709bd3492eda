/*
 * Models a recording group parsed from HAL: its own text fields and links, plus store keys for its
 * creative work, entity recording and recordings. The keys are resolved through the parse
 * context's HalStore each time a getter runs. The group's own cancel, modify and record actions
 * are always off. Parent actions come from the entity recording, whose forms also drive the
 * canXParent checks. getCreativeWork never returns null, while the other entity-based getters
 * return null without an entity recording.
 */
package com.dalnenex.common.model.recording;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.RecordableAsset;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.MissingCreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.recording.CancellableAsset;
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording;
import com.comcast.cim.halrepository.xtvapi.program.recording.ModifiableAsset;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.MicrodataPropertyResolverExtensions;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class RecordingGroupImpl implements RecordableAsset, CancellableAsset, ModifiableAsset, RecordingGroup, HalParseableCompat {

    private String title;
    private boolean hasNew;
    private String description;
    private String groupType;
    private String selfLink;

    /**
     * Set only by parseHalContent; until then the keys are null, so getters that check a key first
     * return early without using the store.
     */
    private HalStore halStore;
    private String entityLink;
    private String entityRecordingLink;
    private HalForm deleteForm;
    /**
     * Store keys rather than objects; each getter looks them up again, so results follow the
     * store's current contents.
     */
    private String creativeWorkKey;
    private String entityRecordingKey;
    private List<String> recordingKeys;

    @SuppressWarnings("unchecked")
    @Override public void parseHalContent(MicrodataPropertyResolver resolver,
                                          HalParser halParser, ParseContext parseContext) {

        halStore = (HalStore) parseContext.get("HalStore");

        title = resolver.fetchString("name");
        description = resolver.fetchOptionalString("description");
        hasNew = resolver.fetchOptionalBoolean("hasNew", false);
        // The "entity" property is read twice: here as a link string, and below as an embedded
        // CreativeWork whose first key is kept.
        entityLink = resolver.fetchOptionalLinkAsString("entity");
        entityRecordingLink = resolver.fetchOptionalLinkAsString("entityRecording");
        // firstOrNull keeps only the first parsed key, or null when nothing was embedded.
        creativeWorkKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, resolver.getHalResource(),
                "entity", CreativeWork.class, parseContext));
        groupType = resolver.fetchOptionalString("groupType");
        selfLink = resolver.fetchLinkAsString("self");
        deleteForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(resolver, "delete");
        recordingKeys = HalParsers.parseItemsForProperty(halParser, resolver.getHalResource(),
                "recordings", Recording.class, parseContext);
        entityRecordingKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, resolver.getHalResource(),
                "entityRecording", EntityRecording.class, parseContext));
    }

    @Override public HalForm getDeleteForm() {
        return deleteForm;
    }

    @Override public HalForm getParentCancelForm() {
        EntityRecording entityRecording = getEntityRecording();
        return (entityRecording == null) ? null : entityRecording.getCancelForm();
    }

    @Override public boolean canCancelParent() {
        // True only when the entity recording exists and offers a cancel form.
        return getParentCancelForm() != null;
    }

    @Override public String getSortTitle() {
        // Groups have no sort title.
        return null;
    }

    @Override public String getTitle() {
        return title;
    }

    @Override public HalForm getParentScheduleForm() {
        EntityRecording entityRecording = getEntityRecording();
        return (entityRecording == null) ? null : entityRecording.getScheduleForm();
    }

    @Override public boolean canRecordParent() {
        return getParentScheduleForm() != null;
    }

    @Override public String getDescription() {
        return description;
    }

    @Override public boolean isHasNew() {
        return hasNew;
    }

    @Override public CreativeWork getCreativeWork() {
        CreativeWork result = null;
        if (creativeWorkKey != null) {
            result = (CreativeWork) halStore.get(creativeWorkKey);
        }
        // Example: a key the store no longer holds gives null from get, which becomes
        // MissingCreativeWork.INSTANCE.
        return (result != null) ? result : MissingCreativeWork.INSTANCE;
    }
    
    @Override
    public List<Recording> getRecordings() {
        // Wrapped so callers cannot change the list.
        return Collections.unmodifiableList(halStore.<Recording>getAsList(recordingKeys));
    }

    @Override public String getSelfLink() {
        return selfLink;
    }

    @Override public Date getStartTime() {
        List<Recording> recordings = getRecordings();
        if ((recordings == null) || (recordings.size() == 0)) {
            return null;
        } else {
            // The first recording in parsed key order supplies the start time; an empty list gives
            // null.
            return recordings.get(0).getStartTime();
        }
    }

    @Override public HalForm getParentModifyForm() {
        EntityRecording entityRecording = getEntityRecording();
        return (entityRecording == null) ? null : entityRecording.getModifyForm();
    }

    @Override public boolean canModifyParent() {
        return getParentModifyForm() != null;
    }

    @Override public CreativeWork getParentEntityCreativeWork() {
        EntityRecording entityRecording = getEntityRecording();
        return (entityRecording == null) ? null : entityRecording.getCreativeWork();
    }

    @Override public String getId() {
        // The self link doubles as the id.
        return selfLink;
    }

    @Override public HalForm getScheduleForm() {
        EntityRecording entityRecording = getEntityRecording();
        // Same value as getParentScheduleForm; the group has no schedule form of its own.
        return (entityRecording != null) ? entityRecording.getScheduleForm() : null;
    }

    @Override public String getGroupType() {
        return groupType;
    }

    @Override public String getEntityLink() {
        return entityLink;
    }

    @Override public String getEntityRecordingLink() {
        return entityRecordingLink;
    }

    /**
     * Returns null when there is no key or the store holds nothing under it; every parent form and
     * canXParent check goes through here.
     */
    private EntityRecording getEntityRecording() {
        EntityRecording entityRecording = null;
        if (entityRecordingKey != null) {
            entityRecording = (EntityRecording) halStore.get(entityRecordingKey);
        }
        return entityRecording;
    }

    /**
     * The group's own actions are always off; only the parent actions, through the entity
     * recording, can be enabled.
     */
    @Override public boolean canCancel() {
        return false;
    }

    @Override public HalForm getCancelForm() {
        return null;
    }

    @Override public boolean canModify() {
        return false;
    }

    @Override public boolean canRecord() {
        return false;
    }

    @Override public HalForm getModifyForm() {
        return null;
    }
}
