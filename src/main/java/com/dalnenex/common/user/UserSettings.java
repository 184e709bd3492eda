package com.dalnenex.common.user;

import com.dalnenex.common.model.user.FilterSettings;
import com.dalnenex.common.view.SortType;
import com.dalnenex.common.view.vod.VodSortType;

import java.util.Map;
import java.util.Set;

/**
 * Implementations are written as JSON by PreferencesUserSettingsStore, so their state must survive
 * a serialize and deserialize round trip.
 */
public interface UserSettings {
    
    boolean getShowRecordingsGrid();
    void setShowRecordingsGrid(boolean showRecordingsGrid);

    /**
     * UserSettings used to control the sort type for displaying the DVR Recordings. 
     */
    SortType getSortByType();
    void setSortByType(SortType type);

    /**
     * UserSettings used to control the sort type for displaying the VOD Start Time.
     */
    VodSortType getVodBrowseSortType();
    void setVodBrowseSortType(VodSortType type);

    /**
     * UserSettings used to control the navigation type for VOD Browse.
     */
    boolean getWantsVodBrowseList();
    void setWantsVodBrowseList(boolean type);

    FilterSettings getFilterSettings();
    void setFilterSettings(FilterSettings filters);

    /**
     * Kept alongside getLastSyncedFavorites; the two maps are returned separately.
     */
    Map<String, String> getFavorites();

    /**
     * add an advisory message id for a user.  This should be called after an advisory message is
     * displayed for the user.
     * @param messageId the id of the displayed advisory message
     */
    void addViewedAdvisory(String messageId);

    /**
     * gets the viewed advisory messages for a user
     * @return the ids of the viewed advisory messages
     */
    Set<String> getViewedAdvisories();

    /**
     * Separate from getFavorites, so both maps must be serialized with the settings.
     */
    Map<String, String> getLastSyncedFavorites();
}
