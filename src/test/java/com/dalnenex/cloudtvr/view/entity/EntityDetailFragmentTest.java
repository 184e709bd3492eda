package com.dalnenex.cloudtvr.view.entity;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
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

        assertEquals(singletonList("A quiet town, a loud secret."), awaitTexts(browse, R.id.entity_body_details, "A quiet town, a loud secret."));
        assertEquals(singletonList("Lakeside Mystery"), awaitTexts(browse, R.id.entity_title));
        EntityDetailFragment detail = (EntityDetailFragment) shownFragment();
        assertTrue(detail.getChildFragmentManager().findFragmentById(R.id.entity_detail_section) instanceof EntityInfoFragment);
    }

    @Test
    public void aSeriesListsItsEpisodesUnderACountingHeader() throws Exception {
        openBrowse().showEntityDetail(link("entities/e1"), CreativeWorkType.TV_SERIES);

        assertEquals(singletonList("Morning Report"), awaitTexts(browse, R.id.entity_program_title, "Morning Report"));
        assertEquals(singletonList("Other Episodes (1)"), awaitTexts(browse, R.id.entity_program_list_header));
        assertEquals(singletonList("Daily headlines."), awaitTexts(browse, R.id.entity_body_details));
    }
}
