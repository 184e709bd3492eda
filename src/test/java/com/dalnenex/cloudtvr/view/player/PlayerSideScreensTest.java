/*
 * Checks two cast screens on the player side under Robolectric, with no cast session. The mini
 * controller is hosted in a bare FragmentActivity. The expanded controller is the fragment
 * PlayerActivity puts in its player_content container. The first test builds the mini controller's
 * view a second time by detaching and attaching the same fragment, so the view must also be hidden
 * when it is built again, not only on the first add. The second test calls goToEntity and reads
 * the intent that the shadow activity recorded; the entity link is built from the shared API
 * server's root URL.
 */
package com.dalnenex.cloudtvr.view.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.PlayerActivity;
import com.dalnenex.cloudtvr.view.player.cast.expandedcontroller.ExpandedControllerFragment;
import com.dalnenex.cloudtvr.view.player.cast.minicontroller.MiniControllerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PlayerSideScreensTest extends RunningAppTestCase {

    @Test
    public void theMiniControllerStaysHiddenWithoutACastSessionAlsoInAViewMadeAgain() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final MiniControllerFragment mini = new MiniControllerFragment();
        // commitNow runs the add synchronously, so the fragment has its view by the time the
        // condition below is checked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mini).commitNow();
        waitUntil(() -> mini.getView().getVisibility() == View.GONE);

        // Detach destroys the fragment's view and attach builds a new one, so the second check
        // runs against the fresh view.
        host.getSupportFragmentManager().beginTransaction().detach(mini).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(mini).commitNow();
        waitUntil(() -> mini.getView().getVisibility() == View.GONE);
    }

    @Test
    public void theExpandedControllerOffersNoPauseWithNothingCastAndLeadsToTheCastProgramsEntity() {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)).setup().get();
        ExpandedControllerFragment controller = (ExpandedControllerFragment) player.getSupportFragmentManager()
                .findFragmentById(R.id.player_content);
        assertFalse(controller.getView().findViewById(R.id.play_pause).isEnabled());

        controller.goToEntity(server.getRootUrl() + "entities/e4");
        // getNextStartedActivity gives the intent passed to startActivity. The entity URL must be
        // its data string, and the player must finish itself.
        Intent entity = shadowOf(player).getNextStartedActivity();
        assertEquals(BrowseActivity.class.getName(), entity.getComponent().getClassName());
        assertEquals(server.getRootUrl() + "entities/e4", entity.getDataString());
        assertTrue(player.isFinishing());
    }
}
