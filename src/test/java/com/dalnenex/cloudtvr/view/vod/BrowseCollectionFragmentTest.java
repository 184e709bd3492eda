package com.dalnenex.cloudtvr.view.vod;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static com.dalnenex.cloudtvr.Screens.click;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;

import org.junit.Test;

public class BrowseCollectionFragmentTest extends BrowseScreenTestCase {

    @Test
    public void theMenusOnDemandCollectionOpensAsAGridOfAllItsPrograms() throws Exception {
        openBrowse();
        ((DrawerLayout) browse.findViewById(R.id.nav_drawer)).openDrawer(browse.findViewById(R.id.flyin_menu), false);

        click(browse, View.NO_ID, "Featured");
        awaitTexts(browse, R.id.gallery_item_title, "Lakeside Mystery", "City Desk");
        assertTrue(shownFragment() instanceof BrowseCollectionFragment);
        assertEquals(asList("Studio Nine", "Metro News"), awaitTexts(browse, R.id.gallery_item_subtitle));
        assertEquals("Featured", browse.getSupportActionBar().getTitle().toString());
    }
}
