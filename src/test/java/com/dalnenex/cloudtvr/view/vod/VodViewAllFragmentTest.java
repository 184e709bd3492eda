/*
 * Opens the Movies section from the browse screen and checks that it shows only the two movies,
 * with their subtitles and the section title, and that tapping a tile opens its detail text.
 */
package com.dalnenex.cloudtvr.view.vod;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static com.dalnenex.cloudtvr.Screens.click;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.StaticNavSection;

import org.junit.Test;

public class VodViewAllFragmentTest extends BrowseScreenTestCase {

    @Test
    public void theMoviesSectionTilesOnlyMoviesAndATileOpensItsDetail() throws Exception {
        // goToSection is chained on what openBrowse returns, so the section opens on the same
        // browse screen.
        openBrowse().goToSection(StaticNavSection.VOD_MOVIES);

        assertEquals(asList("Lakeside Mystery", "Harbor Lights"), awaitTexts(browse, R.id.gallery_item_title, "Lakeside Mystery", "Harbor Lights"));
        // Both tiles carry the same subtitle, so the list has two equal entries.
        assertEquals(asList("Studio Nine", "Studio Nine"), awaitTexts(browse, R.id.gallery_item_subtitle));
        assertEquals("Movies", browse.getSupportActionBar().getTitle().toString());

        click(browse, R.id.gallery_item_title, "Lakeside Mystery");
        awaitTexts(browse, R.id.entity_body_details, "A quiet town, a loud secret.");
    }
}
