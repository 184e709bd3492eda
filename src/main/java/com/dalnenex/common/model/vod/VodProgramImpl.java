/*
 * Turns one parsed video-on-demand resource into a program object that several program interfaces
 * read from. parseHalContent must run first. It takes the shared HalStore from the parse context,
 * copies scalar properties with their defaults, and keeps only string keys for linked resources:
 * creative work, streams, content provider and transaction detail, plus a resume-point-group link.
 * Accessors look those keys up in the store on every call, so their results follow whatever the
 * store holds at that time. Derived answers such as duration, purchase state, resumability,
 * geofencing and the playback URL combine the copied fields with these lookups, and the first
 * stream serves as the best stream.
 */
package com.dalnenex.common.model.vod;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.DefaultContentProvider;
import com.comcast.cim.halrepository.xtvapi.est.TransactionDetail;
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
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableVodProgramId;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointGroup;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;
import com.dalnenex.common.utils.ModelParseUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Jackson skips JSON properties that have no matching member instead of failing, so extra fields
 * in a serialized program still deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VodProgramImpl implements DownloadableProgram, ResumableProgram, VodProgram, HalParseableCompat, HalStoreBacked {
    /**
     * Shared store taken from the parse context; every key field below is resolved through it, so
     * it must be set before any lookup accessor runs.
     */
    private HalStore halStore;
    /**
     * Store key of the first encoded creative work, or null when none was parsed, which makes
     * getCreativeWork fall back to MissingCreativeWork.
     */
    private String creativeWorkKey;
    /**
     * Store keys of all parsed streams, in parse order; index 0 is treated as the best stream.
     */
    private List<String> streamKeys;
    private String paid;
    private Date rentalDate;
    private int rentalPeriod;
    private String programId;
    private DetailedContentRating detailedContentRating;
    private int year;
    private boolean isHD;
    private boolean isThreeD;
    private boolean closedCaption;
    private BigDecimal price;
    private String resumePointGroupLink;
    private String mediaId;
    private String derivedTitle;
    private String derivedAirDate;
    private String selfLink;
    /**
     * Null both when the property is absent and when it is zero, because parsing maps 0 to null.
     */
    private Long vodWindowExpireTime;
    private boolean isAdult;
    private boolean isSAP;
    private String audioType;
    private List<String> trickModesRestricted;
    private String primaryLanguage;
    private String providerId;
    private String assetId;
    private String mediaGuid;
    private String contentProviderKey;
    private String transactionDetailKey;
    /**
     * Defaults to -1 when absent; any value of zero or less sends getDuration to the creative work
     * instead.
     */
    private int duration;
    private boolean isDownloadable;
    private String assetType;
    private long availableTime;
    private long liveWindowEndTime;
    private String adBrand;
    private String freewheelAssetFallbackId;
    private String type;
    private Boolean geofenced;
    private List<AudioTrackDetails> audioTrackDetailsList;
    /**
     * Starts as an empty set so getStreamingRestrictions gives an empty set rather than null when
     * the property is missing.
     */
    private Set<String> streamingRestrictions = Sets.newHashSet();

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser parser, ParseContext context) {
        // Reads the store under the key "HalStore"; the later store lookups depend on this being
        // present in the context.
        this.halStore = (HalStore) context.get("HalStore");
        MicrodataItem halResource = resolver.getHalResource();
        this.type = halResource.getType();
        this.selfLink = resolver.fetchLinkAsString("self");
        // parseItemsForProperty gives store keys for the linked items; only the first is kept, and
        // an empty result leaves the key null.
        this.creativeWorkKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(parser, halResource, "encodesCreativeWork", CreativeWork.class, context));

        this.streamKeys = HalParsers.parseItemsForProperty(parser, halResource, "streams", MediaObject.class, context);

        this.paid = resolver.fetchOptionalString("paid");
        // The raw string goes through ModelParseUtil.getDate, so how a missing or unparseable
        // value turns out depends on that helper.
        this.rentalDate = ModelParseUtil.getDate(resolver.fetchOptionalString("rentalDateTime"));
        // A missing rental period becomes 0, which by itself makes isRental false.
        this.rentalPeriod = resolver.fetchOptionalInt("rentalPeriod", 0);
        this.programId = resolver.fetchOptionalString("programId");

        MicrodataItem contentRatingHalItem = resolver.fetchOptionalItem("contentRating/detailed");
        // The detailed rating is parsed only when the nested item exists; otherwise the field
        // stays null.
        if (contentRatingHalItem != null) {
            detailedContentRating = parser.parseHalDocument(contentRatingHalItem, DetailedContentRating.class, context);
        }

        this.year = resolver.fetchOptionalInt("year", 0);
        this.isHD = resolver.fetchBoolean("isHD");
        this.isThreeD = resolver.fetchBoolean("isThreeD");
        this.closedCaption = resolver.fetchBoolean("closedCaption");

        // The price stays null when absent; a present but non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException and stops the parse here.
        String price = resolver.fetchOptionalString("price");
        if (price != null) {
            this.price = new BigDecimal(price);
        }
        this.resumePointGroupLink = resolver.fetchOptionalLinkAsString("resumePointGroup");
        // Fetched with the non-optional call, unlike the neighbouring properties, so a missing
        // mediaId is handled by the resolver rather than defaulted.
        this.mediaId = resolver.fetchString("mediaId");
        this.derivedTitle = resolver.fetchOptionalString("derivedTitle");
        this.derivedAirDate = resolver.fetchOptionalString("derivedAirDate");
        // The 0L default and the check below fold "missing" and "explicit zero" into the same null
        // result.
        this.vodWindowExpireTime = resolver.fetchOptionalLong("vodWindowExpireTime", 0L);
        if (this.vodWindowExpireTime == 0L) {
            this.vodWindowExpireTime = null;
        }
        this.isAdult = resolver.fetchBoolean("isAdult");
        this.isSAP = resolver.fetchBoolean("isSAP");
        this.audioType = resolver.fetchOptionalString("audioType");
        this.trickModesRestricted = resolver.fetchOptionalList("trickModesRestricted");
        this.primaryLanguage = resolver.fetchOptionalString("primaryLanguage");
        this.providerId = resolver.fetchOptionalString("providerId");
        this.assetId = resolver.fetchOptionalString("assetId");
        this.mediaGuid = resolver.fetchOptionalString("mediaGuid");
        // The list is copied into a HashSet, so duplicates collapse and order is lost; for example
        // ["a","a","b"] becomes a two-element set.
        List<String> restrictions = resolver.fetchOptionalList("restrictStreaming");
        if (restrictions != null) {
            this.streamingRestrictions = Sets.newHashSet(restrictions);
        }
        // -1 marks "not supplied" so getDuration can tell it apart from a real positive length.
        this.duration = resolver.fetchOptionalInt("duration", -1);
        this.contentProviderKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(parser, halResource, "contentProvider", DefaultContentProvider.class, context));
        this.isDownloadable = resolver.fetchOptionalBoolean("isDownloadable", false);
        this.transactionDetailKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(parser, halResource, "transactionDetails", TransactionDetail.class, context));
        this.assetType = resolver.fetchOptionalString("assetType");
        this.availableTime = resolver.fetchOptionalLong("availableTime", 0L);
        this.liveWindowEndTime = resolver.fetchOptionalLong("liveWindowEndTime", 0L);
        this.adBrand = resolver.fetchOptionalString("adBrand");
        this.freewheelAssetFallbackId = resolver.fetchOptionalString("freewheelAssetFallbackId");
        // Only the resource's own flag is stored; isGeofenced also checks the best stream.
        this.geofenced = resolver.fetchOptionalBoolean("geofenced", false);

        // Always replaced with a fresh list, so the getter never returns null after parsing even
        // when no audio tracks exist.
        audioTrackDetailsList = new ArrayList<>();
        List<MicrodataItem> audioTrackDetailsListItems = resolver.fetchOptionalItemList("audioTrackDetails");
        if(audioTrackDetailsListItems != null) {
            for (MicrodataItem audioTrackDetailsItem : audioTrackDetailsListItems) {
                // Each nested item is parsed in list order and added as returned by the parser.
                AudioTrackDetails audioTrackDetails = parser.parseHalDocument(audioTrackDetailsItem, AudioTrackDetails.class, context);
                audioTrackDetailsList.add(audioTrackDetails);
            }
        }
    }

    @Override
    public HalStore getHalStore() {
        return this.halStore;
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public String getCreativeWorkLink() {
        return creativeWorkKey;
    }

    @Override
    public String getTitle() {
        // Returns the same derived title as getSortTitle; no separate sort key is parsed.
        return derivedTitle;
    }

    @Override
    public boolean isCloseCaption() {
        return closedCaption;
    }

    @Override
    public String getInLanguage() {
        return primaryLanguage;
    }

    @Override
    public String getAudioType() {
        return audioType;
    }

    @Override
    public boolean isSap() {
        return this.isSAP;
    }

    @Override
    public boolean isDvs() {
        // Delegated to Programs.hasDvsAudio with false as its second argument; the decision rests
        // on that helper reading this program.
        return Programs.hasDvsAudio(this, false);
    }

    @Override
    public int getDuration() {
        // Uses the program's own duration only when it is positive. For example, a missing value
        // (-1) or 0 falls through to the creative work's duration, cast to int.
        if (duration > 0) {
            return duration;
        } else {
            return (int) getCreativeWork().getDuration();
        }
    }

    @Override
    public CreativeWork getCreativeWork() {
        // With no key, MissingCreativeWork.INSTANCE is returned so callers such as getDuration can
        // call methods without a null check; with a key, the store result is cast.
        return creativeWorkKey == null ? MissingCreativeWork.INSTANCE : (CreativeWork) halStore.get(creativeWorkKey);
    }

    @Override
    public String getAirDate() {
        return derivedAirDate;
    }

    @Override
    public Date getRentalDate() {
        return rentalDate;
    }

    @Override
    public String getPaid() {
        return paid;
    }

    @Override
    public int getRentalPeriod() {
        return rentalPeriod;
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public String getProgramId() {
        return programId;
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }

    @Override
    public ResumableProgramId getResumableProgramId() {
        // Combines media id, program id, paid flag and purchase state; isPurchased looks up the
        // transaction detail in the store.
        return new ResumableVodProgramId(getMediaId(), getProgramId(), getPaid(), this.isPurchased());
    }

    @Override
    public boolean isHD() {
        return isHD;
    }

    @Override
    public boolean is3D() {
        return isThreeD;
    }

    @Override
    public List<MediaObject> getStreams() {
        // Resolves all stream keys in one store call each time, so the list reflects the store's
        // current contents.
        return halStore.getAsList(streamKeys);
    }

    @Override
    public HalResumePoint getHalLastUpdatedResumePoint() {
        // Both steps are null-safe: no link or no group in the store gives null instead of an
        // exception.
        ResumePointGroup resumePointGroup = resumePointGroupLink != null 
                ? (ResumePointGroup) halStore.get(resumePointGroupLink) 
                : null;
        return resumePointGroup != null 
                ? resumePointGroup.getLastUpdatedResumePoint() 
                : null;
    }

    @Override
    public String getDerivedAirDate() {
        return derivedAirDate;
    }

    @Override
    public String getSortTitle() {
        return derivedTitle;
    }

    @Override
    public DetailedContentRating getDetailedContentRating() {
        return detailedContentRating;
    }

    @Override
    public Long getVodWindowExpireTime() {
        return vodWindowExpireTime;
    }

    @Override
    public boolean isAdult() {
        return isAdult;
    }

    @Override
    public boolean isFFRestricted() {
        // Matching is exact and case-sensitive against the restricted trick-mode list; a missing
        // list means nothing is restricted. The same holds for the rewind and pause checks below.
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
    public String getProviderName() {
        DefaultContentProvider contentProvider = getContentProvider();
        // Gives an empty string when there is no provider, whereas getAssetProvider gives null for
        // the same case.
        return contentProvider != null ? contentProvider.getName() : "";
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getAssetId() {
        return assetId;
    }

    @Override
    public String getMediaGuid() {
        return mediaGuid;
    }

    @Override
    public boolean isRental() {
        // Both conditions are required. For example, a rental date with period 0 is not a rental,
        // and neither is a period of 48 with no date.
        return getRentalDate() != null && getRentalPeriod() != 0;
    }

    @Override
    public DefaultContentProvider getContentProvider() {
        return contentProviderKey != null ? (DefaultContentProvider) halStore.get(contentProviderKey) : null;
    }

    @JsonIgnore
    @Override
    public String getPlaybackUrl() {
        // Takes the content URL of the first stream; an empty stream list or a null URL both give
        // null.
        return Optional.ofNullable(Iterables.getFirst(getStreams(), null))
                .map(MediaObject::getContentUrl)
                .orElse(null);
    }

    @Override
    public long getHalLastUpdatedResumePosition() {
        final HalResumePoint halResumePoint = getHalLastUpdatedResumePoint();

        // A missing resume point is reported as position 0.
        return halResumePoint == null ? 0L : halResumePoint.getPositionInMillis();
    }

    @Override
    public Set<String> getStreamingRestrictions() {
        // Returns the field itself, either the default empty set or the set built during parsing.
        return streamingRestrictions;
    }

    @Override
    public boolean isDownloadable() {
        return this.isDownloadable;
    }

    @Override
    public TransactionDetail getTransactionDetail() {
        // The key is null when parsing found no transaction details, and then no store lookup is
        // made.
        return this.transactionDetailKey != null 
                ? (TransactionDetail) halStore.get(transactionDetailKey) 
                : null;
    }

    @Override
    public boolean isPurchased() {
        // True only when a transaction detail exists and its type equals "purchased" exactly
        // (case-sensitive); a null type also yields false.
        return Optional.ofNullable(getTransactionDetail())
                .map(TransactionDetail::getType)
                .map("purchased"::equals)
                .orElse(false);
    }

    @Override
    public String getId() {
        // Program id wins; media id is the fallback when program id is absent.
        return this.programId == null ? mediaId : programId;
    }

    @Override
    public String getCheckoutLink() {
        // Same source as getPlaybackUrl: the best stream's content URL, or null with no streams.
        return getBestStream() != null ? getBestStream().getContentUrl() : null;
    }

    @Override
    public boolean getHasAlternateAudio() {
        // Alternate audio is reported from the same SAP flag as isSap.
        return this.isSAP;
    }

    @Override
    public String getAssetProvider() {
        return Optional.ofNullable(getContentProvider())
                .map(DefaultContentProvider::getName)
                .orElse(null);
    }

    @Override
    public String getAssetType() {
        return this.assetType;
    }

    @Override
    public long getAvailableTime() {
        return this.availableTime;
    }

    @Override
    public long getLiveWindowEndTime() {
        return this.liveWindowEndTime;
    }

    @Override
    public boolean isOtt() {
        // Compares case-insensitively, so "ott" and "Ott" both count; a null asset type gives
        // false.
        return "OTT".equalsIgnoreCase(this.assetType);
    }

    @Override
    public boolean isCurrentlyResumable() {
        List<MediaObject> streams = getStreams();
        // Needs a first stream that is restartable, and a live window that has ended or was never
        // set. For example, liveWindowEndTime 0 passes the time test at any moment, while a future
        // end time fails it.
        return streams.size() != 0
                && streams.get(0).isRestartable()
                && (System.currentTimeMillis() >= liveWindowEndTime || liveWindowEndTime <= 0);
    }

    @Override
    public boolean isCurrentlyLinear() {
        // True only inside a set live window. The 0 default from parsing never counts as linear,
        // so this is the time-based opposite of the window test in isCurrentlyResumable.
        return System.currentTimeMillis() < liveWindowEndTime && liveWindowEndTime > 0;
    }

    @Override
    public boolean isRestartable() {
        // Falls back to false when there are no streams.
        return getBestStream() != null ? getBestStream().isRestartable() : false;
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
    public String getType() {
        return this.type;
    }

    @Override
    public boolean isGeofenced() {
        // True if either the resource flag or the best stream says geofenced; the stream is
        // consulted only when the flag is false.
        return geofenced || isMediaObjectGeofenced();
    }

    private boolean isMediaObjectGeofenced() {
        return getBestStream() != null ? getBestStream().isGeofenced() : false;
    }

    private MediaObject getBestStream() {
        // Each getStreams call resolves the keys through the store again, so this method makes one
        // or two store lookups per call.
        return !getStreams().isEmpty() ? getStreams().get(0) : null;
    }

    @Override
    public List<AudioTrackDetails> getAudioTrackDetailsList() {
        return this.audioTrackDetailsList;
    }

    @Override
    public String toString() {
        // Only the title appears in the string form.
        return MoreObjects.toStringHelper(this)
            .add("title", this.derivedTitle)
            .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a VodProgramImpl.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VodProgramImpl that = (VodProgramImpl) o;

        if (rentalPeriod != that.rentalPeriod) {
            return false;
        }
        if (year != that.year) {
            return false;
        }
        if (isHD != that.isHD) {
            return false;
        }
        if (isThreeD != that.isThreeD) {
            return false;
        }
        if (closedCaption != that.closedCaption) {
            return false;
        }
        if (isAdult != that.isAdult) {
            return false;
        }
        if (isSAP != that.isSAP) {
            return false;
        }
        if (duration != that.duration) {
            return false;
        }
        if (creativeWorkKey != null ? !creativeWorkKey.equals(that.creativeWorkKey) : that.creativeWorkKey != null) {
            return false;
        }
        if (streamKeys != null ? !streamKeys.equals(that.streamKeys) : that.streamKeys != null) {
            return false;
        }
        if (paid != null ? !paid.equals(that.paid) : that.paid != null) {
            return false;
        }
        if (rentalDate != null ? !rentalDate.equals(that.rentalDate) : that.rentalDate != null) {
            return false;
        }
        if (programId != null ? !programId.equals(that.programId) : that.programId != null) {
            return false;
        }
        if (detailedContentRating != null ? !detailedContentRating.equals(that.detailedContentRating) : that
            .detailedContentRating != null) {
            return false;
        }
        if (price != null ? !price.equals(that.price) : that.price != null) {
            return false;
        }
        if (resumePointGroupLink != null ? !resumePointGroupLink.equals(that.resumePointGroupLink) : that
            .resumePointGroupLink != null) {
            return false;
        }
        if (mediaId != null ? !mediaId.equals(that.mediaId) : that.mediaId != null) {
            return false;
        }
        if (derivedTitle != null ? !derivedTitle.equals(that.derivedTitle) : that.derivedTitle != null) {
            return false;
        }
        if (derivedAirDate != null ? !derivedAirDate.equals(that.derivedAirDate) : that.derivedAirDate != null) {
            return false;
        }
        if (selfLink != null ? !selfLink.equals(that.selfLink) : that.selfLink != null) {
            return false;
        }
        if (vodWindowExpireTime != null ? !vodWindowExpireTime.equals(that.vodWindowExpireTime) : that
            .vodWindowExpireTime != null) {
            return false;
        }
        if (audioType != null ? !audioType.equals(that.audioType) : that.audioType != null) {
            return false;
        }
        if (trickModesRestricted != null ? !trickModesRestricted.equals(that.trickModesRestricted) : that
                .trickModesRestricted != null) {
            return false;
        }
        if (primaryLanguage != null ? !primaryLanguage.equals(that.primaryLanguage) : that.primaryLanguage != null) {
            return false;
        }
        if (providerId != null ? !providerId.equals(that.providerId) : that.providerId != null) {
            return false;
        }
        if (assetId != null ? !assetId.equals(that.assetId) : that.assetId != null) {
            return false;
        }
        if (streamingRestrictions != null ? !streamingRestrictions.equals(that.streamingRestrictions) : that.streamingRestrictions != null) {
            return false;
        }
        if (contentProviderKey != null ? !contentProviderKey.equals(that.contentProviderKey) : that.contentProviderKey != null) {
            return false;
        }
        // Purchase state is compared through isPurchased, so equality also depends on the
        // transaction details each object's store currently holds.
        if (that.isPurchased() != isPurchased()) {
            return false;
        }
        // Mixes the other object's accessor with this object's field; both read the same parsed
        // flag.
        if (that.isDownloadable() != isDownloadable) {
            return false;
        }
        if (assetType != null ? !assetType.equals(that.assetType) : that.assetType != null) {
            return false;
        }
        if (availableTime != that.availableTime) {
            return false;
        }
        if (liveWindowEndTime != that.liveWindowEndTime) {
            return false;
        }
        // The final comparison is on adBrand; every earlier check has already passed at this
        // point.
        return (adBrand != null) ? adBrand.equals(that.adBrand) : that.adBrand == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the fields that equals compares, so equal
        // objects get equal hashes.
        int result = creativeWorkKey != null ? creativeWorkKey.hashCode() : 0;
        result = 31 * result + (streamKeys != null ? streamKeys.hashCode() : 0);
        result = 31 * result + (paid != null ? paid.hashCode() : 0);
        result = 31 * result + (rentalDate != null ? rentalDate.hashCode() : 0);
        result = 31 * result + rentalPeriod;
        result = 31 * result + (programId != null ? programId.hashCode() : 0);
        result = 31 * result + (detailedContentRating != null ? detailedContentRating.hashCode() : 0);
        result = 31 * result + year;
        result = 31 * result + (isHD ? 1 : 0);
        result = 31 * result + (isThreeD ? 1 : 0);
        result = 31 * result + (closedCaption ? 1 : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (resumePointGroupLink != null ? resumePointGroupLink.hashCode() : 0);
        result = 31 * result + (mediaId != null ? mediaId.hashCode() : 0);
        result = 31 * result + (derivedTitle != null ? derivedTitle.hashCode() : 0);
        result = 31 * result + (derivedAirDate != null ? derivedAirDate.hashCode() : 0);
        result = 31 * result + (selfLink != null ? selfLink.hashCode() : 0);
        result = 31 * result + (vodWindowExpireTime != null ? vodWindowExpireTime.hashCode() : 0);
        result = 31 * result + (isAdult ? 1 : 0);
        result = 31 * result + (isSAP ? 1 : 0);
        result = 31 * result + (audioType != null ? audioType.hashCode() : 0);
        result = 31 * result + (trickModesRestricted != null ? trickModesRestricted.hashCode() : 0);
        result = 31 * result + (primaryLanguage != null ? primaryLanguage.hashCode() : 0);
        result = 31 * result + (providerId != null ? providerId.hashCode() : 0);
        result = 31 * result + (assetId != null ? assetId.hashCode() : 0);
        result = 31 * result + (streamingRestrictions != null ? streamingRestrictions.hashCode() : 0);
        result = 31 * result + (contentProviderKey != null ? contentProviderKey.hashCode() : 0);
        result = 31 * result + duration;
        // Like equals, this calls into the store through isPurchased, so the hash can change if
        // the store's transaction detail changes.
        result = 31 * result + (isPurchased() ? 1 : 0);
        result = 31 * result + (isDownloadable() ? 1 : 0);
        result = 31 * result + (assetType != null ? assetType.hashCode() : 0);
        // Folds the 64-bit value into an int by XORing its high and low halves. For example,
        // availableTime 2^32 + 5 contributes 1 ^ 5 = 4.
        result = 31 * result + (int) (availableTime ^ (availableTime >>> 32));
        result = 31 * result + (int) (liveWindowEndTime ^ (liveWindowEndTime >>> 32));
        result = 31 * result + (adBrand != null ? adBrand.hashCode() : 0);
        return result;
    }

    @Override
    public String getAiringType() {
        // VOD programs carry no airing type; this getter and the channel, end-time and start-time
        // getters below always return null.
        return null;
    }

    @Override
    public LinearChannel getChannel() {
        return null;
    }

    @Override
    public Date getEndTime() {
        return null;
    }

    @Override
    public Date getStartTime() {
        return null;
    }

}
