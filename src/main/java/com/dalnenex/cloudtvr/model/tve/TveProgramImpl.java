/*
 * Models a TVE program whose plain attributes sit in fields while related resources (creative
 * work, resume-point group, ad info, content provider, streams) are kept as keys resolved against
 * a HalStore on each access. Jackson is set to serialize fields only, and halStore is excluded, so
 * after deserialization setHalStore must be called before any key-resolving accessor. All
 * stream-based accessors use the first stream in streamKeys order. Linear and resume checks
 * compare stored epoch-millisecond times with the current clock, so their results can change
 * between calls. getAllSelfLinks collects every key this program and its nested objects reference.
 */
package com.dalnenex.cloudtvr.model.tve;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.comcast.cim.halrepository.xtvapi.auditude.XtvAdBreak;
import com.comcast.cim.halrepository.xtvapi.auditude.XtvAdInfo;
import com.comcast.cim.halrepository.xtvapi.program.AudioTrackDetails;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.halrepository.xtvapi.program.MediaObject;
import com.comcast.cim.halrepository.xtvapi.program.MissingCreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.Programs;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.HalResumePoint;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgramId;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableTveVodProgramId;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointGroup;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.dalnenex.cloudtvr.model.auditude.XtvAdInfoImpl;
import com.dalnenex.common.model.HalStoreBacked;
import com.dalnenex.common.model.entity.HalSerializable;
import com.dalnenex.common.model.program.AudioTrackDetailsImpl;
import com.dalnenex.common.model.program.CreativeWorkImpl;
import com.dalnenex.common.model.program.DetailedContentRatingImpl;
import com.dalnenex.common.model.program.MediaObjectImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.apache.log4j.Logger;

/**
 * Only fields are detected for JSON, so getters with side lookups, such as getStreams, never run
 * during serialization.
 */
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY, 
        getterVisibility = JsonAutoDetect.Visibility.NONE, 
        isGetterVisibility = JsonAutoDetect.Visibility.NONE, 
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TveProgramImpl implements DownloadableProgram, ResumableProgram, TveProgram, HalStoreBacked, HalSerializable {
    
    private static final Logger LOG = Logger.getLogger(TveProgramImpl.class);
    
    /**
     * Excluded from JSON; after a round trip it is null until setHalStore restores it, and the
     * key-resolving accessors need it set.
     */
    @JsonIgnore
    private HalStore halStore;

    private String selfLink;
    private String creativeWorkKey;
    private String resumePointGroupLink;
    private String resumePointGroupKey;
    private String derivedTitle;
    private String derivedAirDate;
    private String mediaId;
    private DetailedContentRatingImpl detailedContentRating;
    private boolean closedCaption;
    private int duration;
    private boolean isAdult;
    private boolean isSAP;
    private boolean isHD;
    private long expirationTime;
    private String adInfoKey;
    /**
     * Keys of MediaObjects in the store; their order matters because only the first resolved
     * stream is consulted.
     */
    private List<String> streamKeys;
    private String contentProviderKey;
    private boolean isDownloadable;
    private String mediaGuid;
    /**
     * Tokens are matched exactly and case-sensitively against "FF", "RW" and "Pause"; a null list
     * means nothing is restricted.
     */
    private List<String> trickModesRestricted;
    private String providerId;
    private String assetType;
    private long availableTime;
    /**
     * Epoch milliseconds; values of 0 or less are treated as not set by the time accessors.
     */
    private long liveWindowEndTime;
    private String adBrand;
    private String freewheelAssetFallbackId;
    /**
     * Combined with the first stream's flag in isGeofenced; either being true makes the program
     * geofenced.
     */
    private Boolean geofenced;
    private String type;
    private List<AudioTrackDetailsImpl> audioTrackDetailsList;

    /**
     * Leaves every field at its default, so halStore must be supplied through setHalStore before
     * key lookups work.
     */
    public TveProgramImpl() {
    }

    /**
     * Lists are stored as given, without copying, so later changes by the caller show through this
     * object.
     */
    public TveProgramImpl(HalStore halStore, String selfLink, String creativeWorkKey,
                          String resumePointGroupLink, String resumePointGroupKey, String derivedTitle, String derivedAirDate,
                          String mediaId, DetailedContentRatingImpl detailedContentRating, boolean closedCaption, int duration,
                          boolean isAdult, boolean isSAP, boolean isHD, long expirationTime, String adInfoKey, List<String> streamKeys,
                          String contentProviderKey, boolean isDownloadable, String mediaGuid, List<String> trickModesRestricted,
                          String providerId, String assetType, long availableTime, long liveWindowEndTime, String adBrand, String freewheelAssetFallbackId,
                          boolean geofenced, String type, List<AudioTrackDetailsImpl> audioTrackDetailsList) {
        this.halStore = halStore;
        this.selfLink = selfLink;
        this.creativeWorkKey = creativeWorkKey;
        this.resumePointGroupLink = resumePointGroupLink;
        this.resumePointGroupKey = resumePointGroupKey;
        this.derivedTitle = derivedTitle;
        this.derivedAirDate = derivedAirDate;
        this.mediaId = mediaId;
        this.detailedContentRating = detailedContentRating;
        this.closedCaption = closedCaption;
        this.duration = duration;
        this.isAdult = isAdult;
        this.isSAP = isSAP;
        this.isHD = isHD;
        this.expirationTime = expirationTime;
        this.adInfoKey = adInfoKey;
        this.streamKeys = streamKeys;
        this.contentProviderKey = contentProviderKey;
        this.isDownloadable = isDownloadable;
        this.mediaGuid = mediaGuid;
        this.trickModesRestricted = trickModesRestricted;
        this.providerId = providerId;
        this.assetType = assetType;
        this.availableTime = availableTime;
        this.liveWindowEndTime = liveWindowEndTime;
        this.adBrand = adBrand;
        this.freewheelAssetFallbackId = freewheelAssetFallbackId;
        this.geofenced = geofenced;
        this.type = type;
        this.audioTrackDetailsList = audioTrackDetailsList;
    }

    @Override
    public String getPlaybackUrl() {
        // Null when there are no streams or the first stream is null.
        MediaObject streamObject = Iterables.getFirst(getStreams(), null);
        return streamObject != null ? streamObject.getContentUrl() : null;
    }

    @Override
    public long getHalLastUpdatedResumePosition() {
        HalResumePoint point = getHalLastUpdatedResumePoint();
        // A missing resume-point group or point yields position 0, not an error.
        return point == null ? 0 : point.getPositionInMillis();
    }

    @Override
    public String getTitle() {
        return derivedTitle;
    }

    @Override
    public boolean isCloseCaption() {
        return closedCaption;
    }

    @Override
    public String getAiringType() {
        return null;
    }

    @Override
    public boolean isSap() {
        return isSAP;
    }

    @Override
    public boolean isDvs() {
        return Programs.hasDvsAudio(this, false);
    }

    @Override
    public boolean isHD() {
        return isHD;
    }

    @Override
    public int getDuration() {
        return duration;
    }


    @Override
    public LinearChannel getChannel() {
        return null;
    }

    @Override
    public Date getEndTime() {
        // An end time is exposed only while the program is currently linear; otherwise the stored
        // liveWindowEndTime is hidden.
        if (isCurrentlyLinear()) {
            return (liveWindowEndTime > 0) ? new Date(liveWindowEndTime) : null;
        }
        return null;
    }

    @Override
    public DetailedContentRating getDetailedContentRating() {
        return detailedContentRating;
    }

    @Override
    public CreativeWork getCreativeWork() {
        // A null key or a key absent from the store yields MissingCreativeWork.INSTANCE, so
        // callers never get null here.
        CreativeWork creativeWork =  (creativeWorkKey != null) ? (CreativeWork) halStore.get(creativeWorkKey) : null;
        return creativeWork != null ? creativeWork : MissingCreativeWork.INSTANCE;
    }

    @Override
    public String getCreativeWorkLink() {
        return creativeWorkKey;
    }

    @Override
    public String getAirDate() {
        return derivedAirDate;
    }

    @Override
    public Date getStartTime() {
        // Same gating as getEndTime: availableTime is exposed only while linear, and a
        // non-positive value gives null.
        if (isCurrentlyLinear()) {
            return (availableTime > 0) ? new Date(availableTime) : null;
        }
        return null;
    }

    @Override
    public String getInLanguage() {
        return null;
    }

    @Override
    public String getSortTitle() {
        return derivedTitle;
    }

    @Override
    public boolean is3D() {
        return false;
    }

    @Override
    public Set<String> getStreamingRestrictions() {
        // A new empty set on each call; this program never reports streaming restrictions.
        return Sets.newHashSet();
    }

    @Override
    public List<MediaObject> getStreams() {
        // Re-resolved from the store on every call, so each caller below that calls getStreams
        // twice does two lookups.
        return halStore.getAsList(streamKeys);
    }

    @Override
    public String getAuditudeId() {
        // Returns null when there are no streams or the first stream is null.
        MediaObject stream = Iterables.getFirst(getStreams(), null);
        if (stream != null) { return stream.getAuditudeId(); }
        return null;
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public String getProviderName() {
        DefaultContentProvider provider = getContentProvider();
        // Falls back to "" when no provider resolves, whereas getAssetProvider returns null in the
        // same case.
        return provider != null ? provider.getName() : "";
    }

    @Override
    public long getExpirationTime() {
        return expirationTime;
    }

    @Override
    public boolean isAdult() {
        return isAdult;
    }

    @Override
    public ResumableProgramId getResumableProgramId() {
        return new ResumableTveVodProgramId(mediaId);
    }

    @Override
    public HalResumePoint getHalLastUpdatedResumePoint() {
        // Null when the key is null or the store has no group under it.
        ResumePointGroup group = (resumePointGroupKey != null) ? (ResumePointGroup) halStore.get(resumePointGroupKey) : null;
        return (group != null) ? group.getLastUpdatedResumePoint() : null;
    }

    private XtvAdInfo getAdInfo() {
        return adInfoKey != null ? (XtvAdInfo) halStore.get(adInfoKey) : null;
    }
    
    @Override
    public boolean hasC3Ads() {
        // C3 ads are reported exactly when an ad-info object resolves from the store.
        return this.getAdInfo() != null;
    }

    @Override
    public List<XtvAdBreak> getC3AdBreaks() {
        XtvAdInfo adInfo = getAdInfo();
        List<XtvAdBreak> adBreaks = new ArrayList<XtvAdBreak>();
        // Without ad info a new empty list is returned, so callers can iterate without a null
        // check.
        return adInfo != null ? adInfo.getAdBreaks() : adBreaks;
    }

    @Override
    public String getStreamId() {
        MediaObject stream = Iterables.getFirst(getStreams(), null);
        if (stream != null) { return stream.getStreamId(); }
        return null;
    }

    @Override
    public String getStreamMediaId() {
        MediaObject stream = Iterables.getFirst(getStreams(), null);
        if (stream != null) { return stream.getStreamMediaId(); }
        return null;
    }

    @Override
    public boolean isDownloadable() {
        return isDownloadable;
    }

    @Override
    public boolean getHasAlternateAudio() {
        // Alternate audio mirrors the SAP flag.
        return isSap();
    }

    @Override
    public String getId() {
        return mediaId;
    }

    @Override
    public String getCheckoutLink() {
        // Same first-stream URL as getPlaybackUrl, reached through getBestStream.
        return getBestStream() != null ? getBestStream().getContentUrl() : null;
    }

    @Override
    public DefaultContentProvider getContentProvider() {
        return contentProviderKey != null ? (DefaultContentProvider) halStore.get(contentProviderKey) : null;
    }

    @Override
    public String getMediaGuid() {
        return mediaGuid;
    }

    @Override
    public boolean isFFRestricted() {
        return trickModesRestricted != null && trickModesRestricted.contains("FF");
    }

    @Override
    public boolean isRWRestricted() {
        return trickModesRestricted != null && trickModesRestricted.contains("RW");
    }

    @Override
    public boolean isPauseRestricted() {
        return trickModesRestricted != null && trickModesRestricted.contains("Pause");
    }

    @Override
    public String getAssetProvider() {
        DefaultContentProvider provider = getContentProvider();
        return provider != null ? provider.getName() : null;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getAdBrand() {
        return adBrand;
    }

    @Override
    public String getFreeWheelAssetFallbackId() {
        return freewheelAssetFallbackId;
    }

    @Override
    public boolean isOtt() {
        // Case-insensitive, so "ott" and "OTT" both qualify; null or empty is not OTT.
        return (!Strings.isNullOrEmpty(assetType) && assetType.equalsIgnoreCase("OTT"));
    }

    @Override
    public boolean isCurrentlyResumable() {
        // Needs a first stream that is restartable and a live window that has ended or was never
        // set; for example liveWindowEndTime 0 with a restartable stream gives true, while an end
        // time one hour ahead gives false.
        return getStreams().size() != 0 && (getStreams().get(0).isRestartable() && (System.currentTimeMillis() >= liveWindowEndTime || liveWindowEndTime <= 0) );
    }

    @Override
    public boolean isCurrentlyLinear() {
        // OTT and still before the live window end; a non-positive end time is never in the
        // future, so such programs are never linear.
        return isOtt() && (System.currentTimeMillis() < liveWindowEndTime);
    }

    @Override
    public boolean isRestartable() {
        return getBestStream() != null ? getBestStream().isRestartable() : false;
    }

    @Override
    public boolean isGeofenced() {
        // True if either the program flag or the first stream's flag is set.
        return geofenced || isMediaObjectGeofenced();
    }

    private boolean isMediaObjectGeofenced() {
        return getBestStream() != null ? getBestStream().isGeofenced() : false;
    }

    private MediaObject getBestStream() {
        // No ranking is done; the best stream is simply the first resolved one, or null when none
        // resolve.
        return !getStreams().isEmpty() ? getStreams().get(0) : null;
    }

    @Override
    public long getAvailableTime() {
        return availableTime;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public void setHalStore(HalStore halStore) {
        this.halStore = halStore;
    }

    @Override
    public List<String> getAllSelfLinks() {
        List<String> selfLinks = new ArrayList<String>();

        // Own keys are added even when null; nulls are removed at the end rather than checked
        // here.
        selfLinks.add(adInfoKey);
        // Nested links are added only when the resolved object is the concrete XtvAdInfoImpl;
        // other implementations contribute just their key.
        if(this.getAdInfo() instanceof XtvAdInfoImpl){
            selfLinks.addAll(((XtvAdInfoImpl)this.getAdInfo()).getAllSelfLinks());
        }

        selfLinks.add(contentProviderKey);
        selfLinks.add(resumePointGroupKey);
        selfLinks.add(creativeWorkKey);
        // The creative work's nested links join only when it resolves to a CreativeWorkImpl.
        if(this.getCreativeWork() instanceof CreativeWorkImpl){
            selfLinks.addAll(((CreativeWorkImpl)this.getCreativeWork()).getAllSelfLinks());
        }

        // Stream keys go in first, then each resolved MediaObjectImpl adds its own nested links;
        // duplicates are not removed.
        selfLinks.addAll(streamKeys);
        for(MediaObject mediaObject : this.getStreams()){
            if(mediaObject instanceof MediaObjectImpl){
                selfLinks.addAll(((MediaObjectImpl)mediaObject).getAllSelfLinks());
            }
        }

        // filterNotNull returns a new list without the null keys gathered above.
        return CollectionsKt.filterNotNull(selfLinks);
    }

    @Override
    public List<AudioTrackDetails> getAudioTrackDetailsList() {
        // Raw cast of the stored list; the same list object is returned, not a copy.
        return (List<AudioTrackDetails>) ((List) audioTrackDetailsList);
    }

    @Override
    public String getAudioType() {
        return null;
    }
}
