/*
 * Builds and binds the rows of a series' episode list. getRows copies the watchable programs,
 * sorts them by season and builds a parallel list of their creative works. It then asks
 * SeasonEpisodeHeaderDelegate for a header wherever the season changes, so the rows mix header
 * objects and PlayableProgram items. bindProgram fills one episode row.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;
import com.dalnenex.common.view.SeasonEpisodeHeaderDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The episodes of a series, by season in season order, each season under a header that counts its
 * episodes. Episodes with no season come last under their own header.
 */
public class EpisodeListFragment extends ProgramListFragment {

    /**
     * Larger than any real season number, so episodes with no season sort last.
     */
    private static final int NO_SEASON = Integer.MAX_VALUE;

    @Inject
    MetadataPresenterFactory metadataPresenterFactory;

    public static EpisodeListFragment newInstance(String seriesId) {
        EpisodeListFragment fragment = new EpisodeListFragment();
        fragment.setArguments(entityArguments(seriesId));
        return fragment;
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getEmptyTextId() {
        return R.string.entity_no_episodes;
    }

    /**
     * The episodes in season order, those with no season last; SeasonEpisodeHeaderDelegate heads
     * each run of one season.
     */
    @Override
    protected List<?> getRows(EntityResource entityResource) {
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        // The list is copied so sorting doesn't reorder the watch options' own list; with no watch
        // options the list is empty and no rows are returned.
        List<PlayableProgram> episodes = watchOptions == null ? new ArrayList<PlayableProgram>()
                : new ArrayList<>(watchOptions.getWatchablePrograms());
        // Collections.sort is stable, so episodes within one season keep their incoming order; the
        // sort looks only at season, not episode number.
        Collections.sort(episodes, (first, second) -> Integer.compare(season(first), season(second)));
        // Filled in sorted order, so index i in the delegate matches episode i.
        List<CreativeWork> onsets = new ArrayList<>();
        for (PlayableProgram episode : episodes) {
            onsets.add(episode.getCreativeWork());
        }
        SeasonEpisodeHeaderDelegate headers = new SeasonEpisodeHeaderDelegate(getActivity(), onsets);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            // A header goes before the first episode and wherever the header id changes from the
            // episode before. For example, seasons 1, 1, 2 give header, episode, episode, header,
            // episode.
            if (i == 0 || headers.getHeaderId(i) != headers.getHeaderId(i - 1)) {
                rows.add(headers.getHeader(i));
            }
            rows.add(episodes.get(i));
        }
        return rows;
    }

    /**
     * The season object's number wins over the work's own season number. With no creative work, or
     * a number of -1 or below, the episode gets NO_SEASON; season 0 counts as a real season.
     */
    private static int season(PlayableProgram episode) {
        CreativeWork creativeWork = episode.getCreativeWork();
        if (creativeWork != null && creativeWork.getPartOfSeason() != null) {
            return creativeWork.getPartOfSeason().getSeasonNumber();
        }
        return creativeWork != null && creativeWork.getSeasonNumber() > -1 ? creativeWork.getSeasonNumber() : NO_SEASON;
    }

    @Override
    protected void bindProgram(ProgramViewHolder holder, PlayableProgram episode, boolean locked) {
        CreativeWork creativeWork = episode.getCreativeWork();
        holder.title.setText(episode.getTitle());
        // Episode numbers of 0 or below show no number text.
        holder.details1.setText(creativeWork != null && creativeWork.getEpisodeNumber() > 0
                ? getString(R.string.entity_episode_number, creativeWork.getEpisodeNumber()) : null);
        // A locked episode shows the lock text in place of its description.
        holder.details2.setText(locked ? getString(R.string.access_lock)
                : creativeWork != null ? creativeWork.getDescription() : null);
    }
}
