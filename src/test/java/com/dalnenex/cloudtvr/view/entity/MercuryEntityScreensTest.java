/*
 * Opens the entity screen and the movie screen inside the browse screen, each on a link to an
 * entity in the server's data, and checks that entity's description and title. Each assertion
 * compares what awaitTexts returns for a view id with a one-element list. So exactly one view with
 * that id must show the expected text, and a second copy would fail the test.
 */
package com.dalnenex.cloudtvr.view.entity;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.entity.mercury.MercuryMovieFragment;

import org.junit.Test;

/**
 * The entity screens drawn from features: the entity's own, bound through its bindings, and the
 * movie's, driven by its intents.
 */
public class MercuryEntityScreensTest extends BrowseScreenTestCase {

    @Test
    public void theEntityScreenDrawsItsDetailsFeature() throws Exception {
        openBrowse().dive(MercuryEntityFragment.newInstance(link("entities/e2")), MercuryEntityFragment.TAG);

        assertEquals(singletonList("Local stories."), awaitTexts(browse, R.id.entity_body_details, "Local stories."));
        // The title is read only after the description has shown the expected text, so the entity
        // has been loaded by then.
        assertEquals(singletonList("City Desk"), awaitTexts(browse, R.id.entity_title));
    }

    @Test
    public void theMovieScreenLoadsTheMovieItIsGiven() throws Exception {
        // The movie screen has its own fragment and tag, but it checks the same view ids as the
        // entity screen does.
        openBrowse().dive(MercuryMovieFragment.newInstance(link("entities/e4")), MercuryMovieFragment.TAG);

        assertEquals(singletonList("A quiet town, a loud secret."), awaitTexts(browse, R.id.entity_body_details, "A quiet town, a loud secret."));
        assertEquals(singletonList("Lakeside Mystery"), awaitTexts(browse, R.id.entity_title));
    }
}
