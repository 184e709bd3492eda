/*
 * Builds a program that airs on a channel between two times from a HAL resource, and answers
 * title, timing, channel, recording and playback questions about it. parseHalContent copies plain
 * values from the resolver, and for the linked creative work, recording, entity recording and
 * channel it keeps only their keys. The getters look those keys up in the HalStore taken from the
 * parse context on every call, so parsing must run first and results follow the store's current
 * contents. Times are held as epoch milliseconds and exposed as seconds, milliseconds or Dates.
 * Whether the program can be recorded, cancelled or modified depends on which forms it or its
 * linked recordings carry.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.RecordableAsset;
import com.comcast.cim.halrepository.xtvapi.program.AudioTrackDetails;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.MissingCreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.Program;
import com.comcast.cim.halrepository.xtvapi.program.Programs;
import com.comcast.cim.halrepository.xtvapi.program.linear.ExternalStream;
import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.CancellableAsset;
import com.comcast.cim.halrepository.xtvapi.program.recording.EntityRecording;
import com.comcast.cim.halrepository.xtvapi.program.recording.ModifiableAsset;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Sets;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;
import com.dalnenex.common.model.MicrodataPropertyResolverExtensions;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One object fills every listed role, so callers holding any of these interfaces share the same
 * parsed state and store lookups.
 */
public class LinearProgramImpl implements RecordableAsset, PlayableProgram, Program, GridProgram, LinearProgram,
        CancellableAsset, ModifiableAsset, HalParseableCompat, HalStoreBacked {

    private static final Logger LOG = LoggerFactory.getLogger(LinearProgramImpl.class);
    /**
     * Used only by toString. FastDateFormat is thread-safe, so one static instance can be shared.
     * The pattern gives a 12-hour clock with AM/PM and a zone name in the US locale, using the JVM
     * default time zone.
     */
    private static final FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MM-dd-yyyy hh:mm:ss a z", Locale.US);

    /**
     * Assigned only in parseHalContent. Before that it is null, but every key field is also null
     * then, so the lookup getters return null without touching it.
     */
    private HalStore halStore;

    private String selfLink;
    private String tvListingLink;
    private String derivedTitle;
    private String title;
    /**
     * Key of the creative work in halStore, not the object itself; getCreativeWork resolves it on
     * demand.
     */
    private String cwKey;
    private long startTime;
    private long endTime;
    private String channelKey;
    /**
     * The three schedule forms are kept separately, but getScheduleForm treats
     * scheduleDateTimeForm as a fallback for this one.
     */
    private HalForm scheduleForm;
    private HalForm scheduleDateTimeForm;
    private HalForm scheduleSeriesForm;
    private List<String> filters;
    private String recordingKey;
    private String entityRecordingKey;
    private String entityId;
    protected boolean sap;
    protected boolean dvs;
    /**
     * Both closedCaption and closeCaption are read from the same "closedCaption" property. isCc
     * returns this one and isCloseCaption the other, and only this one takes part in equals and
     * hashCode.
     */
    private boolean closedCaption;
    private DetailedContentRating detailedContentRating;
    private String type;
    private boolean closeCaption;
    private String airingType;
    private String videoQuality;
    private String inLanguage;
    private String audioType;
    private String derivedAirDate;

    @Override
    public void parseHalContent(MicrodataPropertyResolver resolver, HalParser halParser, ParseContext parseContext) {
        // The store is cast from the context entry named "HalStore". Every later key lookup in
        // this class goes through it.
        halStore = (HalStore) parseContext.get("HalStore");
        MicrodataItem microdataItem = resolver.getHalResource();
        type = microdataItem.getType();
        // An absent boolean property reads as false here and in the isSAP, hasDVS and
        // closedCaption reads below.
        closeCaption = resolver.fetchOptionalBoolean("closedCaption", false);
        airingType = resolver.fetchOptionalString("airingType");
        videoQuality = resolver.fetchOptionalString("videoQuality");
        inLanguage = resolver.fetchOptionalString("inLanguage");
        audioType = resolver.fetchOptionalString("audioType");
        derivedAirDate = resolver.fetchOptionalString("derivedAirDate");

        // The self link is the only value fetched without the optional variant. It also serves as
        // the program id.
        this.selfLink = resolver.fetchLinkAsString("self");
        this.tvListingLink = resolver.fetchOptionalLinkAsString("tvListing");
        this.derivedTitle = resolver.fetchOptionalString("derivedTitle");
        this.title = resolver.fetchOptionalString("title");
        this.filters = resolver.fetchOptionalList("filters");
        this.entityId = resolver.fetchOptionalString("entityId");
        // The detailed rating is parsed into its own object only when the nested item exists;
        // otherwise the field stays null.
        MicrodataItem detailedContentRatingMicrodata = resolver.fetchOptionalItem("contentRating/detailed");
        if (detailedContentRatingMicrodata != null) {
            this.detailedContentRating = halParser.parseHalDocument(detailedContentRatingMicrodata, DetailedContentRating.class,
                    parseContext);
        }
        sap = resolver.fetchOptionalBoolean("isSAP", false);
        dvs = resolver.fetchOptionalBoolean("hasDVS", false);
        closedCaption = resolver.fetchOptionalBoolean("closedCaption", false);

        // Fall back to the series when no creative work is encoded directly
        cwKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, microdataItem, "encodesCreativeWork", CreativeWork.class, parseContext));
        // encodesCreativeWork wins whenever it yields a key; series is consulted only when that
        // list is empty. firstOrNull keeps just the first key of a list and gives null for an
        // empty one.
        if (cwKey == null) {
            cwKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, microdataItem, "series", CreativeWork.class, parseContext));
        }
        // Missing times default to 0, so getStartTime and getEndTime then return the epoch and
        // getDuration returns 0.
        this.startTime = resolver.fetchOptionalLong("startTime", 0L);
        this.endTime = resolver.fetchOptionalLong("endTime", 0L);
        // Each form is optional and stays null when the resource does not carry it.
        this.scheduleForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(resolver, "schedule");
        this.scheduleDateTimeForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(resolver, "scheduleDateTime");
        this.scheduleSeriesForm = MicrodataPropertyResolverExtensions.fetchOptionalHalRepositoryForm(resolver, "scheduleSeries");
        // Like cwKey, these hold only the first store key for each relation, or null when there is
        // none.
        recordingKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, microdataItem, "recording", Recording.class, parseContext));
        channelKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, microdataItem, "channel", LinearChannel.class, parseContext));
        entityRecordingKey = CollectionsKt.firstOrNull(HalParsers.parseItemsForProperty(halParser, microdataItem, "entityRecording", EntityRecording.class, parseContext));
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public String getId() {
        return selfLink;
    }

    @Override
    public String getSelfLink() {
        return this.selfLink;
    }

    @Override
    public String getTitle() {
        // Any non-null derivedTitle wins, even an empty one; title is used only when derivedTitle
        // is null.
        return derivedTitle != null ? derivedTitle : title;
    }

    @Override
    public int getStartTimeInSecs() {
        // Millisecond time truncated to whole seconds, e.g. 1,700,000,000,999 ms becomes
        // 1,700,000,000 s.
        return (int)(startTime / 1000L);
    }

    @Override
    public int getEndTimeInSecs() {
        return (int)(endTime / 1000L);
    }

    public void setEndTimeInSecs(int time) {
        // Multiplying by 1000L promotes to long before the product is formed, so 1,700,000,000 s
        // becomes 1,700,000,000,000 ms without int overflow.
        endTime = time * 1000L;
    }

    @Override
    public Date getStartTime() {
        return new Date(startTime);
    }

    @Override
    public Date getEndTime() {
        return new Date(endTime);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public int getDuration() {
        // The result is in milliseconds, not seconds: start 1,000 and end 4,000 give 3,000. An end
        // before the start is clamped to 0.
        int duration = (int) (endTime - startTime);
        return duration < 0 ? 0 : duration;
    }

    @Override
    public boolean isHD() {
        // A resolved channel's own HD flag decides. videoQuality is consulted only when no channel
        // resolves, and it matches "hd" in any case.
        LinearChannel channel = getChannel();
        if (channel != null) {
            return channel.isHd();
        }
        return "hd".equalsIgnoreCase(videoQuality);
    }

    @Override
    public HalForm getScheduleDateTimeForm() {
        return scheduleDateTimeForm;
    }

    @Override
    public HalForm getScheduleSeriesForm() {
        return scheduleSeriesForm;
    }

    @Override
    public HalForm getScheduleForm() {
        // scheduleDateTimeForm stands in when no plain schedule form was parsed.
        return scheduleForm != null ? scheduleForm : scheduleDateTimeForm;
    }

    @Override
    public HalForm getParentScheduleForm() {
        EntityRecording entityRecording = getEntityRecording();
        return entityRecording == null ? null : entityRecording.getScheduleForm();
    }

    @Override
    public boolean canRecord() {
        Recording recording = getRecording();
        // Requires at least one schedule form, plus either no linked recording or a linked
        // recording that is cancelled. An existing, active recording blocks recording again.
        return (getScheduleForm() != null || getScheduleDateTimeForm() != null) && (recording == null || recording.isCanceled());
    }

    @Override
    public boolean canRecordParent() {
        // The parent form comes from the linked entity recording, so this is false whenever that
        // key is missing or does not resolve.
        HalForm halRepositoryForm = getParentScheduleForm();
        return halRepositoryForm != null;
    }

    @Override
    public boolean isDisneyExternal() {
        LinearChannel channel = getChannel();
        if(channel != null) {
            ExternalStream stream = channel.getExternalStream();
            // The provider must match the lowercase string exactly, and the channel must also
            // report isTve. The next two methods apply the same test with other provider strings.
            return stream != null && stream.getStreamProvider().equals("disney") && channel.isTve();
        }
        return false;
    }

    @Override
    public boolean isEspnExternal() {
        LinearChannel channel = getChannel();
        if(channel != null) {
            ExternalStream stream =channel.getExternalStream();
            return stream != null && stream.getStreamProvider().equals("espn") && channel.isTve();
        }
        return false;
    }

    @Override
    public boolean isNbcExternal() {
        LinearChannel channel = getChannel();
        if(channel != null) {
            ExternalStream stream =channel.getExternalStream();
            return stream != null && stream.getStreamProvider().equals("nbc") && channel.isTve();
        }
        return false;
    }

    @Override
    public boolean isT6Virtual() {
        LinearChannel channel = getChannel();
        if(channel != null) {

            // T6 virtual and TVE virtual are split only by the channel's isTve flag; both need a
            // virtual stream.
            return channel.getVirtualStream() != null && !channel.isTve();
        }
        return false;
    }

    @Override
    public boolean isTVEVirtual() {
        LinearChannel channel = getChannel();
        return channel != null && channel.getVirtualStream() != null && channel.isTve();
    }

    @Override
    public LinearChannel getChannel() {
        if (channelKey != null) {
            // The store entry is cast to LinearChannel before its type is checked. The result is
            // returned only when its HAL type is exactly "TelevisionStation/Channel"; any other
            // type is logged at debug level and yields null.
            LinearChannel result = (LinearChannel) halStore.get(channelKey);
            if (result != null) {
                if ("TelevisionStation/Channel".equals(result.getHalType())) {
                    return result;
                }
                LOG.debug("Type is {}", result.getHalType());
            }
        }
        return null;
    }

    @Override
    public CreativeWork getCreativeWork() {
        CreativeWork result = null;
        if (cwKey != null) {
            result = (CreativeWork) halStore.get(cwKey);
        }
        // Never returns null. A missing key or an absent store entry both yield
        // MissingCreativeWork.INSTANCE.
        return result == null ? MissingCreativeWork.INSTANCE : result;
    }

    @Override
    public List<String> getFilters() {
        return filters;
    }

    @Override
    public DetailedContentRating getDetailedContentRating() {
        return detailedContentRating;
    }

    @Override
    public boolean isSap() {
        return sap;
    }

    @Override
    public boolean isDvs() {
        // The parsed hasDVS flag is passed along with this program to Programs.hasDvsAudio, which
        // gives the result.
        return Programs.hasDvsAudio(this, dvs);
    }

    @Override
    public boolean isCc() {
        return closedCaption;
    }

    @Override
    public boolean isKids() {
        // List.contains uses equals, so the filter strings must match exactly and
        // case-sensitively. The same holds for "Sports" and "Movie" below.
        return filters != null && filters.contains("Kids");
    }

    @Override
    public boolean isSports() {
        return filters != null && filters.contains("Sports");
    }

    @Override
    public boolean isMovies() {
        return filters != null && filters.contains("Movie");
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    @Override
    public Recording getRecording() {
        // The lookup runs on each call, so a recording added to or replaced in the store later is
        // picked up.
        return recordingKey != null ? (Recording) halStore.get(recordingKey) : null;
    }

    @Override
    public HalForm getParentCancelForm() {
        Recording recording = getRecording();
        // Cancel and modify forms come from the linked recording, while the parent schedule and
        // modify forms come from the entity recording.
        return recording == null ? null : recording.getParentCancelForm();
    }

    @Override
    public boolean canCancelParent() {
        return getParentCancelForm() != null;
    }

    @Override
    public HalForm getCancelForm() {
        HalForm result = null;
        Recording recording = getRecording();
        if (recording != null) {
            result = recording.getCancelForm();
        }
        return result;
    }

    @Override
    public boolean canCancel() {
        Recording recording = getRecording();
        // Same test as getCancelForm() != null, written out directly.
        return recording != null && recording.getCancelForm() != null;
    }

    @Override
    public String getPlaybackUrl() {
        LinearChannel channel = getChannel();
        // With no resolved channel there is nothing to play, so the URL is null.
        return channel == null ? null : channel.getHlsStreamUrl();
    }

    @Override
    public long getStartTimeInMillis() {
        return startTime;
    }

    @Override
    public Set<String> getStreamingRestrictions() {
        LinearChannel channel = getChannel();
        // Callers always get a set: a new, empty, mutable one when no channel resolves.
        return channel == null ? Sets.<String>newHashSet() : channel.getStreamingRestrictions();
    }

    @Override
    public HalForm getModifyForm() {
        Recording recording = getRecording();
        return recording == null ? null : recording.getModifyForm();
    }

    @Override
    public HalForm getParentModifyForm() {
        EntityRecording entityRecording = getEntityRecording();
        return entityRecording == null ? null : entityRecording.getModifyForm();
    }

    @Override
    public boolean canModify() {
        HalForm halRepositoryForm = getModifyForm();
        return halRepositoryForm != null;
    }

    @Override
    public boolean canModifyParent() {
        HalForm halRepositoryForm = getParentModifyForm();
        return halRepositoryForm != null;
    }

    @Override
    public CreativeWork getParentEntityCreativeWork() {
        EntityRecording entityRecording = getEntityRecording();
        return entityRecording == null ? null : entityRecording.getCreativeWork();
    }

    @Override
    public List<AudioTrackDetails> getAudioTrackDetailsList() {
        // A linear program reports no audio tracks; this always returns an empty list.
        return CollectionsKt.emptyList();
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
    public boolean is3D() {
        // Matches "3d" in any case, so "3D" counts as well.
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
    public String getSortTitle() {
        // Sorting uses the same derived-or-plain title as display.
        return getTitle();
    }

    @Override
    public String getAirDate() {
        return derivedAirDate;
    }

    @Override
    public EntityRecording getEntityRecording() {
        return entityRecordingKey != null ? (EntityRecording) halStore.get(entityRecordingKey) : null;
    }

    @Override
    public String getTvListingLink() {
        return tvListingLink;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public long getHalLastUpdatedResumePosition() {
        // Always 0; this program keeps no resume position.
        return 0;
    }

    @Override
    public long getEndTimeInMillis() {
        return endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a subclass instance never equals a LinearProgramImpl.
        if (o == null || getClass() != o.getClass()) return false;

        LinearProgramImpl that = (LinearProgramImpl) o;

        // Compares parsed values and store keys only. halStore, the date-time and series forms,
        // and the strings such as type, airingType and videoQuality are ignored, so two parses of
        // the same resource into different stores compare equal.
        if (startTime != that.startTime) return false;
        if (endTime != that.endTime) return false;
        if (sap != that.sap) return false;
        if (dvs != that.dvs) return false;
        if (closedCaption != that.closedCaption) return false;
        if (selfLink != null ? !selfLink.equals(that.selfLink) : that.selfLink != null) return false;
        if (derivedTitle != null ? !derivedTitle.equals(that.derivedTitle) : that.derivedTitle != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (cwKey != null ? !cwKey.equals(that.cwKey) : that.cwKey != null) return false;
        if (filters != null ? !filters.equals(that.filters) : that.filters != null) return false;
        if (scheduleForm != null ? !scheduleForm.equals(that.scheduleForm) : that.scheduleForm != null) return false;
        if (channelKey != null ? !channelKey.equals(that.channelKey) : that.channelKey != null) return false;
        if (entityId != null ? !entityId.equals(that.entityId) : that.entityId != null) return false;
        if (detailedContentRating != null ? !detailedContentRating.equals(that.detailedContentRating) : that.detailedContentRating != null)
            return false;
        if (recordingKey != null ? !recordingKey.equals(that.recordingKey) : that.recordingKey != null) return false;
        return entityRecordingKey != null ? entityRecordingKey.equals(that.entityRecordingKey) : that.entityRecordingKey == null;

    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal objects hash alike. Each long is
        // folded to an int by XOR-ing its high and low 32 bits.
        int result = selfLink != null ? selfLink.hashCode() : 0;
        result = 31 * result + (derivedTitle != null ? derivedTitle.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (cwKey != null ? cwKey.hashCode() : 0);
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + (filters != null ? filters.hashCode() : 0);
        result = 31 * result + (scheduleForm != null ? scheduleForm.hashCode() : 0);
        result = 31 * result + (channelKey != null ? channelKey.hashCode() : 0);
        result = 31 * result + (entityId != null ? entityId.hashCode() : 0);
        result = 31 * result + (detailedContentRating != null ? detailedContentRating.hashCode() : 0);
        result = 31 * result + (sap ? 1 : 0);
        result = 31 * result + (dvs ? 1 : 0);
        result = 31 * result + (closedCaption ? 1 : 0);
        result = 31 * result + (recordingKey != null ? recordingKey.hashCode() : 0);
        result = 31 * result + (entityRecordingKey != null ? entityRecordingKey.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces output of the form "title=..., airing=start - end", with both times formatted
        // by DATE_FORMATTER.
        String airing = String.format("%s - %s", DATE_FORMATTER.format(getStartTime()), DATE_FORMATTER.format(getEndTime()));
        return MoreObjects.toStringHelper(this)
                .add("title", getTitle())
                .add("airing", airing)
                .toString();
    }
}
