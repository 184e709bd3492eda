/*
 * Supplies a GridProgram with no fields whose getters each return a fixed empty value: empty
 * strings for sort title, type, title and id; null for dates, channel, creative work, rating,
 * recording, forms and several strings; zero for durations and second offsets; and false for every
 * flag. Collections always come back empty. The class is public and not final, so a subclass can
 * override only the getters it needs and keep these defaults for the rest.
 */
package com.dalnenex.common.model.linear;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.program.AudioTrackDetails;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.linear.GridProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class BaseGridProgram implements GridProgram {

    @Override
    public String getSortTitle() {
        // This getter, getType, getTitle and getId return "" rather than null, while getAudioType,
        // getInLanguage, getAirDate, getAiringType and getEntityId return null, so only the latter
        // group needs a null check.
        return "";
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public Date getEndTime() {
        // Both Date getters return null while the seconds-based getters return 0, so a caller
        // reading times must handle both forms.
        return null;
    }

    @Override
    public Date getStartTime() {
        return null;
    }

    @Override
    public int getEndTimeInSecs() {
        return 0;
    }

    @Override
    public int getStartTimeInSecs() {
        return 0;
    }

    @Override
    public LinearChannel getChannel() {
        return null;
    }

    @Override
    public String getAudioType() {
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getInLanguage() {
        return null;
    }

    @Override
    public CreativeWork getCreativeWork() {
        return null;
    }

    @Override
    public DetailedContentRating getDetailedContentRating() {
        return null;
    }

    @Override
    public boolean isHD() {
        return false;
    }

    @Override
    public boolean isSports() {
        return false;
    }

    @Override
    public boolean isMovies() {
        return false;
    }

    @Override
    public boolean isKids() {
        return false;
    }

    @Override
    public Recording getRecording() {
        return null;
    }

    @Override
    public boolean is3D() {
        return false;
    }

    @Override
    public String getAirDate() {
        return null;
    }

    @Override
    public String getAiringType() {
        return null;
    }

    @Override
    public boolean isSap() {
        return false;
    }

    @Override
    public boolean isDvs() {
        return false;
    }

    @Override
    public boolean isCc() {
        return false;
    }

    @Override
    public List<AudioTrackDetails> getAudioTrackDetailsList() {
        // Kotlin's emptyList is read-only, so a Java caller that tries to add to it gets
        // UnsupportedOperationException, unlike the lists from getFilters.
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean isCloseCaption() {
        return false;
    }

    @Override
    public List<String> getFilters() {
        // A new ArrayList is built on every call, so a caller may change it without affecting any
        // other caller.
        return new ArrayList<>();
    }

    @Override
    public Set<String> getStreamingRestrictions() {
        // Like getFilters, this builds a fresh mutable HashSet on each call.
        return Sets.newHashSet();
    }

    @Override
    public String getEntityId() {
        return null;
    }

    @Override
    public HalForm getScheduleForm() {
        // All four form getters return null, so callers must check before using a form.
        return null;
    }

    @Override
    public HalForm getCancelForm() {
        return null;
    }

    @Override
    public HalForm getParentScheduleForm() {
        return null;
    }

    @Override
    public HalForm getParentCancelForm() {
        return null;
    }

    @Override
    public String getId() {
        return "";
    }
}
