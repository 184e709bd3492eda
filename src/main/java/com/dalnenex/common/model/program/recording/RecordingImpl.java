/*
 * Models one recorded or scheduled program as an immutable bundle of values passed to a single
 * large constructor, with a few related objects resolved lazily from a shared HalStore. The
 * channel, the creative work and the resume point group are kept only as store keys and looked up
 * on each getter call. Parent-level actions are delegated to an optional EntityRecording and
 * become null or false when there is none. Status checks compare string fields against fixed
 * words, and equality rests on the id alone.
 */
package com.dalnenex.common.model.program.recording;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.program.AudioTrackDetails;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.MissingCreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.Program;
import com.comcast.cim.halrepository.xtvapi.program.Programs;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.recording.CancellableAsset;
import com.comcast.cim.halrepository.xtvapi.program.recording.CheckoutStatus;
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording;
import com.comcast.cim.halrepository.xtvapi.program.recording.MissingCheckoutStatus;
import com.comcast.cim.halrepository.xtvapi.program.recording.ModifiableAsset;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.HalResumePoint;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgramId;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableRecordingId;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointGroup;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Sets;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class RecordingImpl implements DownloadableProgram, Program, CancellableAsset,
		ModifiableAsset, Recording, ResumableProgram, HalStoreBacked {

	private final HalStore halStore;
	/**
	 * Private copy owned by this object. getStreamingRestrictions returns this set itself, so any
	 * change a caller makes alters this recording.
	 */
	private final Set<String> streamingRestrictions = Sets.newHashSet();
	private final boolean closeCaption;
	private final String airingType;
	private final String videoQuality;
	private final String inLanguage;
	private final String audioType;
	private final boolean sap; //secondary audio presentation
	private final boolean dvs; //descriptive video service
	private final int duration;
	private final String derivedTitle;
	private final String derivedAirDate;
	private final String programId;
	private final String listingLink;
	private final String mediaId;

	private final String id;
	private final Date dateRecorded;
	private final Date dateDeleted;
	private final String recordingStatus;
	private final String wontRecordReason;
	private final String channelKey;
	private final HalForm cancelForm;
	private final HalForm deleteForm;
	private final String selfLink;
	private final String streamLink;
	private final String checkoutLink;
	private final String resumePointGroupLink;
	private final String undeleteFormAction;
	private final String undeleteFormMethod;
	private final EntityRecording entityRecording;
	private CheckoutStatus checkoutStatus;
	/**
	 * Store key for the creative work, resolved in getCreativeWork; null means no creative work.
	 */
	private String creativeWorkKey;
	private final DetailedContentRating detailedContentRating;
	/**
	 * Boxed value that isGeofenced unboxes, so it must be non-null when that method is called.
	 */
	private final Boolean geofenced;
	private final HalForm modifyForm;
	private String type;
	/**
	 * Boxed value that isDownloadable unboxes, so it must be non-null when that method is called.
	 */
	private Boolean isDownloadable;

	/**
	 * Every argument is positional and many share a type, so a caller that swaps two adjacent
	 * Strings compiles but stores wrong data. Only streamingRestrictions gets null handling here.
	 */
	public RecordingImpl(HalStore halStore,
						 boolean closeCaption,
						 String airingType,
						 String videoQuality,
						 String inLanguage,
						 String audioType,
						 boolean sap,
						 boolean dvs,
						 int duration,
						 String derivedAirDate,
						 String creativeWorkKey,
						 String listingLink,
						 String derivedTitle,
						 String id,
						 Date dateDeleted,
						 String programId,
						 Date dateRecorded,
						 String recordingStatus,
						 String channelKey,
						 String selfLink,
						 String streamLink,
						 String checkoutLink,
						 String resumePointGroupLink,
						 String mediaId,
						 String undeleteFormAction,
						 String undeleteFormMethod,
						 CheckoutStatus checkoutStatus,
						 HalForm cancelForm,
						 HalForm deleteForm,
						 HalForm modifyForm,
						 DetailedContentRating detailedContentRating,
						 EntityRecording entityRecording,
						 Set<String> streamingRestrictions,
						 String wontRecordReason,
						 Boolean geofenced,
						 String type,
						 Boolean isDownloadable) {
		this.halStore = halStore;
		this.closeCaption = closeCaption;
		this.airingType = airingType;
		this.videoQuality = videoQuality;
		this.inLanguage = inLanguage;
		this.audioType = audioType;
		this.sap = sap;
		this.dvs = dvs;
		this.duration = duration;
		this.derivedAirDate = derivedAirDate;
		this.creativeWorkKey = creativeWorkKey;
		this.listingLink = listingLink;
		this.derivedTitle = derivedTitle;
		this.id = id;
		this.dateRecorded = dateRecorded;
		this.programId = programId;
		this.dateDeleted = dateDeleted;
		this.recordingStatus = recordingStatus;
		this.wontRecordReason = wontRecordReason;
		this.channelKey = channelKey;
		this.selfLink = selfLink;
		this.streamLink = streamLink;
		this.checkoutLink = checkoutLink;
		this.resumePointGroupLink = resumePointGroupLink;
		this.mediaId = mediaId;
		this.undeleteFormAction = undeleteFormAction;
		this.undeleteFormMethod = undeleteFormMethod;
		this.checkoutStatus = checkoutStatus;
		this.cancelForm = cancelForm;
		this.deleteForm = deleteForm;
		this.modifyForm = modifyForm;
		this.detailedContentRating = detailedContentRating;
		this.entityRecording = entityRecording;
		this.geofenced = geofenced;
		// A null set leaves the restrictions empty, and a non-null one is copied so later changes
		// to the caller's set do not reach this object.
		if (streamingRestrictions != null) {
			this.streamingRestrictions.addAll(streamingRestrictions);
		}
		this.type = type;
		this.isDownloadable = isDownloadable;
	}

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public String getId() {
        return id;
    }

	@Override
	public String getTitle() {
		return derivedTitle;
	}

    @Override
    public HalForm getParentScheduleForm() {
        // The parent schedule form comes from the entity recording and is null when there is none;
        // canRecordParent relies on that.
        return entityRecording == null ? null : entityRecording.getScheduleForm();
    }

    @Override
    public boolean canRecordParent() {
        return getParentScheduleForm() != null;
    }

    @Override
    public Date getStartTime() {
        return dateRecorded;
    }

	@Override
	public Date getEndTime() {
		// The duration is added unchanged to the millisecond timestamp, so it is read as
		// milliseconds. Example: 1800 gives an end 1800 ms after the start. dateRecorded must be
		// non-null.
		return new Date(dateRecorded.getTime() + getDuration());
	}

    @Override
    public Date getDateDeleted() {
        return dateDeleted;
    }

    @Override
    public String getProgramId() {
        return programId;
    }

    @Override
    public ResumableProgramId getResumableProgramId() {
        // A resumable id needs the media id; with none, no id is built and null is returned.
        if (mediaId == null) {
            return null;
        }
        return new ResumableRecordingId(mediaId, id);
    }

    @Override
    public HalResumePoint getHalLastUpdatedResumePoint() {
        // Resolved from the store on every call; a null link, a missing entry or a group without a
        // last updated point all give null.
        ResumePointGroup rpg = resumePointGroupLink != null ? (ResumePointGroup) halStore.get(resumePointGroupLink) : null;
        return rpg != null ? rpg.getLastUpdatedResumePoint() : null;
    }

    @Override
    public LinearChannel getChannel() {
        // Null when there is no channel key. getChannelLink below returns the raw key without any
        // lookup.
        return channelKey != null ? (LinearChannel) halStore.get(channelKey) : null;
    }

    public String getChannelLink() {
        return channelKey;
    }

    @Override
    public String getRecordingStatus() {
        return recordingStatus;
    }

    @Override
    public boolean isDeleted() {
        // This comparison is exact and case-sensitive, unlike isComplete, which ignores case.
        return "DELETED".equals(recordingStatus);
    }

    @Override
  	public String getWontRecordReason() {
        return wontRecordReason;
    }

    @Override
    public boolean isCanceled() {
        // Cancellation is read from the won't-record reason, not from recordingStatus.
        return "CANCELED".equals(wontRecordReason);
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public String getStreamLink() {
        return streamLink;
    }

    @Override
    public String getCheckoutLink() {
        return checkoutLink;
    }

    @Override
    public boolean isComplete() {
		// Matches "complete" in any letter case; a null status is treated as not complete.
		return recordingStatus != null && recordingStatus.equalsIgnoreCase("complete");
	}

    @Override
    public String getUndeleteFormAction() {
        return undeleteFormAction;
    }

    @Override
    public String getUndeleteFormMethod() {
        return undeleteFormMethod;
    }

    @Override
    public CheckoutStatus getCheckoutStatus() {
        // Substitutes MissingCheckoutStatus.INSTANCE for a null status, so isCheckedOut can call
        // through without a null check.
        return checkoutStatus != null ? checkoutStatus : MissingCheckoutStatus.INSTANCE;
    }

    @Override
    public boolean isCheckedOut() {
        return getCheckoutStatus().isCheckedOut();
    }

    @Override
    public DetailedContentRating getDetailedContentRating() {
        return detailedContentRating;
    }

    /**
     * The asset id is the same value as getId.
     */
    @Override
    public String getAssetId() {
        return id;
    }

    @Override
    public String getListingLink() {
        return listingLink;
    }

	@Override
	public CreativeWork getCreativeWork() {
        // The lookup runs on every call and falls back to MissingCreativeWork.INSTANCE, so the
        // result is never null.
        CreativeWork creativeWork = creativeWorkKey != null ? (CreativeWork) halStore.get(creativeWorkKey) : null;
        return creativeWork != null ? creativeWork : MissingCreativeWork.INSTANCE;
    }

    @Override
    public HalForm getCancelForm() {
        return cancelForm;
    }

    @Override
    public HalForm getParentCancelForm() {
        // Parent forms here and in getParentModifyForm come from the entity recording, and the
        // matching canCancelParent and canModifyParent test them for null.
        return entityRecording == null ? null : entityRecording.getCancelForm();
    }

    @Override
    public boolean canDelete() {
        return getDeleteForm() != null;
    }

    @Override
    public HalForm getDeleteForm() {
        return deleteForm;
    }

	@Override
	public boolean canCancel() {
		return getCancelForm() != null;
	}

	@Override
	public boolean canCancelParent() {
		return getParentCancelForm() != null;
	}

    @Override
    public boolean getHasAlternateAudio() {
        // Uses isDvs rather than the raw dvs field, so the result follows Programs.hasDvsAudio.
        return isDvs() || isSap();
    }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RecordingImpl)) return false;
		RecordingImpl recordingObject = (RecordingImpl) o;
		// Two recordings with the same id are equal even when every other field differs. id must
		// be non-null, or this method and hashCode throw.
		return id.equals(recordingObject.id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		// Only the title appears, which keeps the string short but cannot tell apart recordings
		// with the same title.
		return MoreObjects.toStringHelper(this)
				.add("title", derivedTitle)
				.toString();
	}

	@Override
	public String getPlaybackUrl() {
		return getStreamLink();
	}

	@Override
	public long getHalLastUpdatedResumePosition() {
		HalResumePoint lastUpdatedResumePoint = getHalLastUpdatedResumePoint();
		// Returns 0 when no resume point can be resolved, so a position of 0 also covers "never
		// started".
		return lastUpdatedResumePoint == null ? 0 : lastUpdatedResumePoint.getPositionInMillis();
	}

	@Override
	public Set<String> getStreamingRestrictions() {
		return streamingRestrictions;
	}

    @Override
    public HalForm getModifyForm() {
        return modifyForm;
    }

    @Override
    public HalForm getParentModifyForm() {
        return entityRecording == null ? null : entityRecording.getModifyForm();
    }

    @Override
    public boolean canModify() {
        return getModifyForm() != null;
    }

    @Override
	public boolean canModifyParent() {
		return getParentModifyForm() != null;
	}

	@Override
	public CreativeWork getParentEntityCreativeWork() {
		// Unlike getCreativeWork, this returns null when there is no entity recording rather than
		// a placeholder.
		return entityRecording == null ? null : entityRecording.getCreativeWork();
	}

    @Override
    public String getAssetProvider() {
        LinearChannel channel = getChannel();
        // The provider is the channel's call sign, so it is null whenever the channel key is
        // absent or not in the store.
        return channel != null ? channel.getCallSign() : null;
    }

	@Override
	public String getMediaId() {
		return mediaId;
	}

    @Override
    public EntityRecording getEntityRecording() {
        return entityRecording;
    }

	@Override
	public boolean isCloseCaption() {
		return closeCaption;
	}

	@Override
	public String getAiringType() {
		return airingType;
	}

	@Override
	public boolean isHD() {
		// Matching ignores case, and a null videoQuality makes both isHD and is3D false.
		return "hd".equalsIgnoreCase(videoQuality);
	}

	@Override
	public boolean is3D() {
		return "3d".equalsIgnoreCase(videoQuality);
	}

	@Override
	public String getInLanguage() {
		return inLanguage;
	}

	@Override
	public String getAudioType() {
		return audioType;
	}

	@Override
	public boolean isSap() {
		return sap;
	}

	@Override
	public boolean isDvs() {
		// The result comes from Programs.hasDvsAudio given this recording and the stored flag, so
		// it may differ from the dvs field alone.
		return Programs.hasDvsAudio(this, dvs);
	}

	@Override
	public int getDuration() {
		return duration;
	}

	@Override
	public String getSortTitle() {
		// No separate sort title exists, so sorting uses the display title.
		return getTitle();
	}

	@Override
	public String getAirDate() {
		return derivedAirDate;
	}

	@Override
	public boolean isGeofenced() {
		return geofenced;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public boolean isDownloadable() {
		return isDownloadable;
	}

	@Override
	public List<AudioTrackDetails> getAudioTrackDetailsList() {
		// No audio track details are kept, so this always returns an empty list.
		return CollectionsKt.emptyList();
	}

	@Override
	public boolean isCurrentlyResumable() {
		// Always true, whatever the recording status or resume point.
		return true;
	}
}
