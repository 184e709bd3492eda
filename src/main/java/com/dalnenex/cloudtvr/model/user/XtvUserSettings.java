package com.dalnenex.cloudtvr.model.user;

import com.dalnenex.cloudtvr.authentication.Entitlements;
import com.dalnenex.common.model.program.resumepoint.ResumePoint;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.descriptions.PinSnoozeDescription;
import com.dalnenex.common.model.user.FilterSettings;
import com.dalnenex.common.user.UserSettings;
import com.dalnenex.common.view.SortType;
import com.dalnenex.common.view.vod.VodSortType;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The user's choices, kept as JSON: its fields are what is stored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class XtvUserSettings implements UserSettings {
    private boolean showRecordingsGrid;
    private SortType sortByType = SortType.SORT_BY_DATE;
    private VodSortType vodBrowseSortType = VodSortType.POPULAR;
    private boolean wantsVodBrowseList;
    private FilterSettings filterSettings = new FilterSettings();
    private Map<String, String> favorites = new HashMap<>();
    private Map<String, String> lastSyncedFavorites = new HashMap<>();
    private Set<String> viewedAdvisories = new HashSet<>();
    private boolean cellularStreamingEnabled;
    private boolean mustAllowStoragePermission;
    private Entitlements entitlements;
    private Map<String, Date> subscribedOffers = new HashMap<>();
    private Map<String, ResumePoint> localResumePoints = new HashMap<>();
    private Set<String> finishedProgramIds = new HashSet<>();
    private String pinSnoozeKey = PinSnoozeDescription.OFF;
    private long pinValidatedTime;

    @Override
    public boolean getShowRecordingsGrid() {
        return showRecordingsGrid;
    }

    @Override
    public void setShowRecordingsGrid(boolean showRecordingsGrid) {
        this.showRecordingsGrid = showRecordingsGrid;
    }

    @Override
    public SortType getSortByType() {
        return sortByType;
    }

    @Override
    public void setSortByType(SortType type) {
        this.sortByType = type;
    }

    @Override
    public VodSortType getVodBrowseSortType() {
        return vodBrowseSortType;
    }

    @Override
    public void setVodBrowseSortType(VodSortType type) {
        this.vodBrowseSortType = type;
    }

    @Override
    public boolean getWantsVodBrowseList() {
        return wantsVodBrowseList;
    }

    @Override
    public void setWantsVodBrowseList(boolean wantsVodBrowseList) {
        this.wantsVodBrowseList = wantsVodBrowseList;
    }

    @Override
    public FilterSettings getFilterSettings() {
        return filterSettings;
    }

    @Override
    public void setFilterSettings(FilterSettings filters) {
        this.filterSettings = filters;
    }

    @Override
    public Map<String, String> getFavorites() {
        return favorites;
    }

    @Override
    public void addViewedAdvisory(String messageId) {
        viewedAdvisories.add(messageId);
    }

    @Override
    public Set<String> getViewedAdvisories() {
        return viewedAdvisories;
    }

    @Override
    public Map<String, String> getLastSyncedFavorites() {
        return lastSyncedFavorites;
    }

    /**
     * Off until the user allows streaming over a mobile network.
     */
    public boolean isCellularStreamingEnabled() {
        return cellularStreamingEnabled;
    }

    public void setCellularStreamingEnabled(boolean cellularStreamingEnabled) {
        this.cellularStreamingEnabled = cellularStreamingEnabled;
    }

    /**
     * Set when an upgrade needs the user to grant storage access again before downloads work.
     */
    public void setMustAllowStoragePermission(boolean mustAllowStoragePermission) {
        this.mustAllowStoragePermission = mustAllowStoragePermission;
    }

    /**
     * True only when the stored entitlements name TV Everywhere and nothing from the cloud
     * service; false while none are stored.
     */
    public boolean isOnlyTveEntitled() {
        return entitlements != null && entitlements.isOnlyTveEntitled();
    }

    /**
     * Offers subscribed to on this device, by offer link, with when.
     */
    public Map<String, Date> getSubscribedOffers() {
        return subscribedOffers;
    }

    /**
     * Resume points kept on this device, by serialized program id.
     */
    public Map<String, ResumePoint> getLocalResumePoints() {
        return localResumePoints;
    }

    /**
     * Serialized ids of programs finished on this device whose finished state is not yet synced.
     */
    public Set<String> getFinishedProgramIds() {
        return finishedProgramIds;
    }

    /**
     * Key of the chosen PinSnoozeLevel: how long a correct parental controls PIN keeps locks open.
     */
    public String getPinSnoozeKey() {
        return pinSnoozeKey;
    }

    public void setPinSnoozeKey(String pinSnoozeKey) {
        this.pinSnoozeKey = pinSnoozeKey;
    }

    /**
     * When the parental controls PIN was last entered correctly, in milliseconds since the epoch.
     */
    public long getPinValidatedTime() {
        return pinValidatedTime;
    }

    public void setPinValidatedTime(long pinValidatedTime) {
        this.pinValidatedTime = pinValidatedTime;
    }
}
