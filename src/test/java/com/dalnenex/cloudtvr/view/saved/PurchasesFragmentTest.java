/*
 * Opens the Purchases section through the shared browse setup and checks the empty-list message
 * and the action bar title.
 */
package com.dalnenex.cloudtvr.view.saved;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.StaticNavSection;

import org.junit.Test;

public class PurchasesFragmentTest extends BrowseScreenTestCase {

    @Test
    public void thePurchasesSectionCountsThePurchaseGroupsOfTheAccount() throws Exception {
        openBrowse().goToSection(StaticNavSection.PURCHASES);

        // The data file's account has bought nothing.
        assertEquals(singletonList("You have no purchases."), awaitTexts(browse, R.id.recording_list_empty, "You have no purchases."));
        assertEquals("Purchases", browse.getSupportActionBar().getTitle().toString());
    }
}
