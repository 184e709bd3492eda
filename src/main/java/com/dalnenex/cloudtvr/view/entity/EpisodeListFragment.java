package com.dalnenex.cloudtvr.view.entity;

import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.container.ApplicationComponent;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.view.shared.MetadataPresenterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * The episodes of a series, by season in season order, each season under a header that counts its
 * episodes. Episodes with no season come last under their own header.
 */
public class EpisodeListFragment extends ProgramListFragment {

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

    @Override
    protected List<?> getRows(EntityResource entityResource) {
        WatchOptions watchOptions = entityResource.getEntityWatchOptions();
        Map<Integer, List<PlayableProgram>> seasons = new TreeMap<>();
        if (watchOptions != null) {
            for (PlayableProgram program : watchOptions.getWatchablePrograms()) {
                CreativeWork creativeWork = program.getCreativeWork();
                int season = creativeWork != null && creativeWork.getSeasonNumber() > 0 ? creativeWork.getSeasonNumber() : NO_SEASON;
                List<PlayableProgram> episodes = seasons.get(season);
                if (episodes == null) {
                    episodes = new ArrayList<>();
                    seasons.put(season, episodes);
                }
                episodes.add(program);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, List<PlayableProgram>> season : seasons.entrySet()) {
            int count = season.getValue().size();
            rows.add(season.getKey() == NO_SEASON
                    ? getString(R.string.season_header_unknown, count)
                    : getString(R.string.season_header, season.getKey(), count));
            rows.addAll(season.getValue());
        }
        return rows;
    }

    @Override
    protected void bindProgram(ProgramViewHolder holder, PlayableProgram episode, boolean locked) {
        CreativeWork creativeWork = episode.getCreativeWork();
        holder.title.setText(episode.getTitle());
        holder.details1.setText(creativeWork != null && creativeWork.getEpisodeNumber() > 0
                ? getString(R.string.entity_episode_number, creativeWork.getEpisodeNumber()) : null);
        holder.details2.setText(locked ? getString(R.string.access_lock)
                : creativeWork != null ? creativeWork.getDescription() : null);
    }
}
