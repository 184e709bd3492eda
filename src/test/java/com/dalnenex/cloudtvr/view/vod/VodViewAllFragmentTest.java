package com.dalnenex.cloudtvr.view.vod;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.StaticNavSection;

import org.junit.Test;

public class VodViewAllFragmentTest extends BrowseScreenTestCase {

    @Test
    public void theMoviesSectionTilesOnlyMoviesAndATileOpensItsDetail() throws Exception {
        openBrowse().goToSection(StaticNavSection.VOD_MOVIES);

        waitUntil(() -> !texts(R.id.gallery_item_title).isEmpty());
        assertEquals(singletonList("Lakeside Mystery"), texts(R.id.gallery_item_title));
        assertEquals(singletonList("Studio Nine"), texts(R.id.gallery_item_subtitle));
        assertEquals("Movies", browse.getSupportActionBar().getTitle().toString());

        RecyclerView grid = browse.findViewById(R.id.browse_collection_grid);
        grid.getChildAt(0).performClick();
        waitUntil(() -> !texts(R.id.entity_body_details).isEmpty());
        assertEquals(singletonList("A quiet town, a loud secret."), texts(R.id.entity_body_details));
    }
}
