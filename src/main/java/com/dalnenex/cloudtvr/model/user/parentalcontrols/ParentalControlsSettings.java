/*
 * Holds a user's parental controls state and answers whether a program, channel, title, rating or
 * on-demand network is locked; Jackson reads and writes it by field only. Locks are kept as sets
 * of station ids, rating names and network ids, plus a list of title locks. Each setter adds or
 * removes one entry. getParentalControlType tests channel, then title, then rating. isLocked only
 * checks whether that result is null.
 */
package com.dalnenex.cloudtvr.model.user.parentalcontrols;

import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.TitleLockable;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's parental controls: whether they are on, the pin that lifts them, and what they lock:
 * channels (by station id), titles and content ratings. Kept as JSON; its fields are what is
 * stored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ParentalControlsSettings {

    /**
     * What locks a program, checked in this order.
     */
    public enum ParentalControlType {
        /**
         * The declaration order matches the order getParentalControlType tests in. A program
         * locked both by its channel and by its rating reports CHANNEL.
         */
        CHANNEL,
        TITLE,
        RATING
    }

    /**
     * None of the lock checks below read this flag.
     */
    private boolean enabled;
    private String pin;
    private boolean fingerprintEnabled;
    private Set<String> lockedChannels = new HashSet<>();
    /**
     * A list rather than a set, so it can hold several entries with the same title. An entry
     * counts only while its own isLocked() returns true.
     */
    private List<TitleLock> titleLocks = new ArrayList<>();
    /**
     * Rating names, matched against the name of a program's DetailedContentRating.
     */
    private Set<String> lockedRatings = new HashSet<>();
    /**
     * Read only by isNetworkOnDemandLocked; getParentalControlType never checks it.
     */
    private Set<String> lockedNetworksOnDemand = new HashSet<>();
    /**
     * These start as empty objects, so stored JSON without these keys still gives non-null
     * Description values.
     */
    private Description networkLocksDescription = new Description();
    private Description ratingAdvisories = new Description();
    /**
     * Filled only from JSON; nothing in this class adds to it.
     */
    private List<String> ratings = new ArrayList<>();

    /**
     * Server-given wording of one part of the settings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
            isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
    public static class Description {
        /**
         * All three fields are null when absent from the JSON. There are no setters, so only
         * deserialization fills them.
         */
        private String label;
        private String description;
        private String sampleShows;

        public String getLabel() {
            return label;
        }

        public String getDescription() {
            return description;
        }

        public String getSampleShows() {
            return sampleShows;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Description getNetworkLocksDescription() {
        return networkLocksDescription;
    }

    public Description getRatingAdvisories() {
        return ratingAdvisories;
    }

    /**
     * The ratings that can be locked, in the server's order.
     */
    public List<String> getRatings() {
        return ratings;
    }

    public boolean isRatingLocked(String rating) {
        return lockedRatings.contains(rating);
    }

    public void setLockedForRating(String rating, boolean locked) {
        // Adding a rating that is already present, or removing one that is absent, leaves the set
        // unchanged.
        if (locked) {
            lockedRatings.add(rating);
        } else {
            lockedRatings.remove(rating);
        }
    }

    public boolean getFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public void setFingerprintEnabled(boolean fingerprintEnabled) {
        this.fingerprintEnabled = fingerprintEnabled;
    }

    public boolean isChannelLocked(String stationId) {
        // A null station id never counts as locked.
        return stationId != null && lockedChannels.contains(stationId);
    }

    public void setLockedForChannel(String stationId, boolean locked) {
        if (locked) {
            lockedChannels.add(stationId);
        } else {
            lockedChannels.remove(stationId);
        }
    }

    public boolean isNetworkOnDemandLocked(String networkId) {
        return networkId != null && lockedNetworksOnDemand.contains(networkId);
    }

    public void setLockedForNetworkOnDemand(String networkId, boolean locked) {
        if (locked) {
            lockedNetworksOnDemand.add(networkId);
        } else {
            lockedNetworksOnDemand.remove(networkId);
        }
    }

    public boolean isTitleLocked(TitleLockable titleLockable) {
        String title = titleLockable.getTitle();
        if (title == null) {
            return false;
        }
        // Titles must match exactly, including case, and the first active matching lock returns
        // true. Example: with active lock "News" and inactive lock "news", "News" is locked and
        // "news" is not.
        for (TitleLock titleLock : titleLocks) {
            if (titleLock.isLocked() && title.equals(titleLock.getTitle())) {
                return true;
            }
        }
        return false;
    }

    public boolean isLocked(PlayableProgram program) {
        return getParentalControlType(program) != null;
    }

    /**
     * The first thing that locks the program, or null when nothing does. Says nothing about
     * whether parental controls are enabled.
     */
    public ParentalControlsSettings.ParentalControlType getParentalControlType(PlayableProgram program) {
        LinearChannel channel = program.getChannel();
        if (channel != null && isChannelLocked(channel.getStationId())) {
            return ParentalControlType.CHANNEL;
        }
        // program::getTitle adapts the program to TitleLockable, whose getTitle is the only thing
        // isTitleLocked reads.
        if (program.getTitle() != null && isTitleLocked(program::getTitle)) {
            return ParentalControlType.TITLE;
        }
        // Example: a program on an unlocked channel, with an unlocked title and a rating named
        // "TV-MA" that is in lockedRatings, returns RATING.
        DetailedContentRating rating = program.getDetailedContentRating();
        if (rating != null && lockedRatings.contains(rating.getName())) {
            return ParentalControlType.RATING;
        }
        // Also reached when the program has no channel, title or rating at all.
        return null;
    }
}
