/*
 * Groups a list of creative works under season headers for a sectioned list. It reports which
 * header each item position belongs to and how many items that header holds. The constructor does
 * all the work in one pass, filling a header list and two sparse maps: position to header index,
 * and header index to item count. getHeader and getHeaderId only read those maps. Optional VOD
 * programs are appended after the works under one extra header with no season.
 */
package com.dalnenex.common.view;

import android.content.Context;
import android.util.SparseIntArray;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of {@link HeaderDelegate} for season episode headers
 */
public class SeasonEpisodeHeaderDelegate implements HeaderDelegate {
    private final Context context;

    private SparseIntArray itemToHeaderMap;
    private SparseIntArray itemCountMap;
    private List<HeaderSeason> headerSeasonList;
    private boolean showHeaders = false;

    /**
     * One header key: the season number, which is -1 when none is known, plus the work's type.
     */
    private class HeaderSeason {
        private int seasonNumber = -1;
        private final CreativeWorkType creativeWorkType;

        public HeaderSeason(CreativeWork work) {
            if (work != null) {
                creativeWorkType = work.getCreativeWorkType();
                // Only TV episodes get a season number. It comes from the season the episode
                // belongs to, or else from the episode's own number when that is above -1. Other
                // types keep -1.
                if (work.getCreativeWorkType() == CreativeWorkType.TV_EPISODE) {
                    if (work.getPartOfSeason() != null) {
                        seasonNumber = work.getPartOfSeason().getSeasonNumber();
                    } else if (work.getSeasonNumber() > -1) {
                        seasonNumber = work.getSeasonNumber();
                    }
                }
            } else {
                // A null work, used for the VOD header, becomes UNKNOWN with season -1.
                creativeWorkType = CreativeWorkType.UNKNOWN;
            }
        }

        public int getSeason() {
            return this.seasonNumber;
        }

        public CreativeWorkType getCreativeWorkType() {
            return this.creativeWorkType;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof HeaderSeason) {
                HeaderSeason anotherSeason = (HeaderSeason) o;
                return (this.seasonNumber == anotherSeason.seasonNumber) && (this.creativeWorkType == anotherSeason.creativeWorkType);
            }
            else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Uses only the season number, which still agrees with equals because equal objects
            // share a season.
            return seasonNumber;
        }

        @Override
        public String toString() {
            return context.getString(R.string.season_episode_header, seasonNumber);
        }
    }

    /**
     * If we have Vod programs we need adjust them to include header and items in the {@link #headerSeasonList}
     *
     * @param context
     * @param onsets a list of {@link CreativeWork}
     * @param vodPrograms a list of {@link VodProgram}
     * @param includeNulls a boolean value indicating whether null onsets are mapped without a header
     */
    public SeasonEpisodeHeaderDelegate(Context context, List<CreativeWork> onsets, List<? extends VodProgram> vodPrograms, boolean includeNulls) {
        this.context = context;
        itemToHeaderMap = new SparseIntArray();
        itemCountMap = new SparseIntArray();
        headerSeasonList = new ArrayList<>();

        HeaderSeason currentSeason = null;
        // Only consecutive works with the same season and type share a header, so a season that
        // reappears after another starts a new one. For seasons 1, 1, 2 the headers are [S1, S2],
        // positions map 0→0, 1→0, 2→1, and counts are {0: 2, 1: 1}.
        for (int i=0; i < onsets.size(); i++){
            CreativeWork onset = onsets.get(i);

            // With includeNulls, a null work maps to header -1 and leaves the current season run
            // unbroken. Without it, the null becomes an UNKNOWN header like any other work.
            if (onset == null && includeNulls) {
                   itemToHeaderMap.put(i, -1);
                   itemCountMap.put(-1, -1); //null onsets map to no header
            } else {
                HeaderSeason onsetSeason = new HeaderSeason(onset);
                if (onsetSeason.getSeason() >= 0) {
                    showHeaders = true;
                }
                if (currentSeason == null || !currentSeason.equals(onsetSeason)) {
                    headerSeasonList.add(onsetSeason);
                    currentSeason = onsetSeason;
                }

                int currentHeaderPosition = headerSeasonList.size()-1;
                itemToHeaderMap.put(i, currentHeaderPosition);
                itemCountMap.put(currentHeaderPosition, itemCountMap.get(currentHeaderPosition, 0)+1);
            }
        }

        // A non-null list always adds the extra header, even when the list is empty. Its items
        // take positions after the last work: with three works and two programs, positions 3 and 4
        // map to that header with count 2.
        if (vodPrograms != null) {
            headerSeasonList.add(new HeaderSeason(null));
            int currentHeaderPosition = headerSeasonList.size()-1;

            for (int i=0; i < vodPrograms.size(); i++){
                itemToHeaderMap.put(onsets.size() + i, currentHeaderPosition);
                itemCountMap.put(currentHeaderPosition, itemCountMap.get(currentHeaderPosition, 0)+1);
            }
        }
    }

    public SeasonEpisodeHeaderDelegate(Context context, List<CreativeWork> onsets) {
        this (context, onsets, null, false);
    }


    @Override
    public String getHeader(int position) {
        // Formats the title of the position's header with that header's item count; a header
        // without a season uses the unknown-season text.
        int headerId = (int) getHeaderId(position);
        HeaderSeason headerSeason = headerSeasonList.get(headerId);
        String headerText;
        if (headerSeason.getSeason() >= 0) {
            headerText = context.getString(R.string.season_header, headerSeason.getSeason(), getHeaderCount(headerId));
        } else if (headerSeason.getCreativeWorkType() == CreativeWorkType.TV_EPISODE){
            headerText = context.getString(R.string.season_header_unknown, getHeaderCount(headerId));
        } else {
            headerText = context.getString(R.string.season_header_unknown, (getHeaderCount(headerId)));
        }
        return headerText;
    }

    @Override
    public long getHeaderId(int position) {
        // SparseIntArray.get returns 0 for an unmapped key, so a position outside the built range
        // reports the first header.
        return itemToHeaderMap.get(position);
    }

    protected int getHeaderCount(int headerId) {
        return itemCountMap.get(headerId);
    }

}
