/*
 * Represents a recording rule attached to a whole entity, parsed from a HAL resource.
 * parseHalContent keeps the shared HalStore from the parse context and stores the self link,
 * optional descriptive strings, three optional action forms and the store key of the related
 * creative work. Each can* method reports whether its form was present. The creative work is
 * looked up in the store on every call rather than held directly. All parent-level methods report
 * no parent, because this object is itself the top-level rule.
 */
package com.dalnenex.common.model.program.recording;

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
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.MicrodataPropertyResolverExtensions;

import kotlin.collections.CollectionsKt;

public class EntityRecordingImpl implements RecordableAsset, CancellableAsset, EntityRecording, ModifiableAsset, HalParseableCompat {

    /**
     * Shared store in which parsed resources are kept under their keys; getCreativeWork and getId
     * depend on it being set by parseHalContent.
     */
    private HalStore halStore;
    private String selfLink;
    private String status;
    private String entityType;
    private String displayName;
    private String entityId;
    private String entityLink;
    private HalForm cancelForm;
    private HalForm modifyForm;
    private HalForm scheduleForm;
    /**
     * Store key of the creative work, not the object itself; null when the resource embeds no
     * "entity" item.
     */
    private String creativeWorkKey;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        // The parse context must supply the store under "HalStore"; the cast fails if it holds
        // some other type.
        halStore = (HalStore) context.get("HalStore");
        // The self link is fetched with the non-optional call, while every other value here may be
        // absent.
        selfLink = resolver.fetchLinkAsString("self");
        status = resolver.fetchOptionalString("status");
        entityType = resolver.fetchOptionalString("entityType");
        displayName = resolver.fetchOptionalString("displayName");
        entityId = resolver.fetchOptionalString("entityId");
        entityLink = resolver.fetchOptionalLinkAsString("entity");
        // An absent form stays null, which is what canCancel, canModify and canRecord test.
        cancelForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(resolver, "cancel");
        modifyForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(resolver, "modify");
        scheduleForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(resolver, "schedule");
        // parseItemsForProperty returns the store keys of the parsed "entity" items. Only the
        // first key is kept, and an empty list leaves the key null.
        creativeWorkKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(parser, resolver.getHalResource(), "entity", CreativeWork.class, context));
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getEntityType() {
        return entityType;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    @Override
    public String getEntityLink() {
        return entityLink;
    }

    @Override
    public HalForm getCancelForm() {
        return cancelForm;
    }

    @Override
    public boolean canCancel() {
        return cancelForm != null;
    }

    @Override
    public HalForm getModifyForm() {
        return modifyForm;
    }

    @Override
    public boolean canModify() {
        return modifyForm != null;
    }

    @Override
    public String getId() {
        // The id is the creative work's self link, so with no stored creative work it is whatever
        // MissingCreativeWork reports.
        return getCreativeWork().getSelfLink();
    }

    @Override
    public HalForm getScheduleForm() {
        return scheduleForm;
    }

    @Override
    public boolean canRecord() {
    	return scheduleForm != null;
    }

    @Override
    public CreativeWork getCreativeWork() {
    	// Falls back to MissingCreativeWork.INSTANCE when the key is null or the store has no
    	// entry, so callers never receive null.
    	CreativeWork creativeWork = creativeWorkKey != null ? (CreativeWork) halStore.get(creativeWorkKey) : null;
        return creativeWork != null ? creativeWork : MissingCreativeWork.INSTANCE;
    }

	@Override
	public String getTitle() {
		return getCreativeWork().getTitle();
	}

	@Override
	public CreativeWork getParentEntityCreativeWork() {
		// For an entity rule the parent creative work is the same one returned by getCreativeWork.
		return getCreativeWork();
	}

	@Override
	public boolean canCancelParent() {
		// This and the following parent methods return false or null without reading any parsed
		// data.
		return false;
	}

	@Override
	public boolean canModifyParent() {
		return false;
	}

	@Override
	public HalForm getParentCancelForm() {
		return null;
	}

	@Override
	public HalForm getParentModifyForm() {
		return null;
	}

	@Override
	public boolean canRecordParent() {
		return false;
	}

	@Override
	public HalForm getParentScheduleForm() {
		return null;
	}
	
}
