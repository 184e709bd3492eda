/*
 * Runs the browse flow against an API server whose data lacks the "v2" entry under "streams".
 * Opening City Desk's on-demand program then starts a player that has nothing to play. The class
 * setup reads the bundled data resource with Jackson and removes that entry. It then restarts the
 * server from the edited bytes and publishes the server's root URL through the configuration
 * property before any test runs.
 */
package com.dalnenex.cloudtvr.view.player;

import static com.dalnenex.cloudtvr.Screens.awaitTexts;
import static com.dalnenex.cloudtvr.Screens.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;

public class ProgramWithoutStreamTest extends BrowseScreenTestCase {

    /** The stand-in serves its data without City Desk's on-demand stream. */
    @BeforeClass
    public static void serveCityDeskWithoutStream() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode data = (ObjectNode) mapper.readTree(XtvApiServer.class.getResourceAsStream(XtvApiServer.DATA_RESOURCE));
        ((ObjectNode) data.get("streams")).remove("v2");
        // The running server is stopped before the shared server field is replaced. Port 0 lets
        // the system choose a free port.
        stopApiServer();
        server = new XtvApiServer(new ByteArrayInputStream(mapper.writeValueAsBytes(data)));
        server.start(0);
        System.setProperty(XtvConfiguration.ROOT_URL_PROPERTY, server.getRootUrl());
    }

    @Test
    public void anOnDemandProgramWithoutStreamShowsTheTechnicalDifficultiesLock() throws Exception {
        openBrowse();
        openSection("Featured");
        click(browse, R.id.gallery_item_title, "City Desk");
        click(browse, R.id.entity_program_title, "City Desk");
        // Clicking the program title only requests the player. The test takes the started intent
        // from the shadow and builds PlayerActivity with it by hand.
        Intent started = shadowOf(browse).getNextStartedActivity();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();

        awaitTexts(player, R.id.playback_lock_body, player.getString(R.string.playback_lock_generic_technical_difficulties));
    }
}
