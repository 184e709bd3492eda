package com.dalnenex.cloudtvr.view.entity;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;

import org.junit.Test;

public class EntityDetailFragmentTest extends BrowseScreenTestCase {

    @Test
    public void aMovieShowsItsTitleAndDescriptionOverItsWatchInformation() throws Exception {
        openBrowse().showEntityDetail(link("entities/e4"), CreativeWorkType.MOVIE);

        waitUntil(() -> !texts(R.id.entity_body_details).isEmpty());
        assertEquals(singletonList("Lakeside Mystery"), texts(R.id.entity_title));
        assertEquals(singletonList("A quiet town, a loud secret."), texts(R.id.entity_body_details));
        EntityDetailFragment detail = (EntityDetailFragment) shownFragment();
        assertTrue(detail.getChildFragmentManager().findFragmentById(R.id.entity_detail_section) instanceof EntityInfoFragment);
    }

    @Test
    public void aSeriesListsItsEpisodesUnderACountingHeader() throws Exception {
        openBrowse().showEntityDetail(link("entities/e1"), CreativeWorkType.TV_SERIES);

        waitUntil(() -> !texts(R.id.entity_program_title).isEmpty());
        assertEquals(singletonList("Daily headlines."), texts(R.id.entity_body_details));
        assertEquals(singletonList("Other Episodes (1)"), texts(R.id.entity_program_list_header));
        assertEquals(asList("Morning Report"), texts(R.id.entity_program_title));
    }
}
