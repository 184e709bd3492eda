/*
 * Drives the subscribe flow from two places in the browse screen: search results and a movie page.
 * Each test clicks an offer, confirms the upsell dialog and waits until the app's stored
 * subscription state marks that offer pending. It then clicks the same offer again and expects the
 * pending dialog instead of a second upsell. isPending reads the app's own stored state and orders
 * reads the server's list of orders, so both sides are checked.
 */
package com.dalnenex.cloudtvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenex.cloudtvr.model.LocalSubscribedOffersDao;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;
import com.dalnenex.cloudtvr.view.BrowseScreenTestCase;
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionTest extends BrowseScreenTestCase {

    @Test
    public void aNetworkSubscribedToFromSearchStaysPendingAndIsNotOfferedAgain() throws Exception {
        openBrowse();
        // The search field only appears after this menu item opens search, which is why awaitView
        // is used to reach it.
        shadowOf(browse).clickMenuItem(R.id.browse_search);
        ((EditText) Screens.awaitView(browse, com.comcast.helio.R.id.search_src_text)).setText("cinema");

        Screens.click(browse, R.id.search_item_title, "Cinema Plus");
        View upsell = awaitDialog(SimpleUpsellSubscriptionDialog.TAG);
        assertEquals("Subscribe for $8.99.", ((TextView) upsell.findViewById(R.id.dialog_message)).getText().toString());
        upsell.findViewById(R.id.ok_btn).performClick();
        // The second click is meant to find the offer already pending, so it must wait for the
        // mark.
        waitUntil(() -> isPending("subscriptions/cinema"));

        Screens.click(browse, R.id.search_item_title, "Cinema Plus");
        View pending = awaitDialog(PendingSubscriptionDialog.TAG);
        assertTrue(((TextView) pending.findViewById(R.id.dialog_message)).getText().toString().contains("Cinema Plus"));
        // Only the pending dialog shows; the upsell from the first click is gone and no new one
        // was opened.
        assertNull(browse.getSupportFragmentManager().findFragmentByTag(SimpleUpsellSubscriptionDialog.TAG));
        assertTrue(orders().contains("cinema"));
    }

    @Test
    public void aSubscriptionTakenOnAMovieScreenStaysPendingThere() throws Exception {
        // The movie page's subscribe button has no id, so it is found by its text with View.NO_ID.
        openBrowse().showMercuryMovie(link("entities/e13"));
        Screens.click(browse, View.NO_ID, "Subscribe $5.99/month");
        awaitDialog(SimpleUpsellSubscriptionDialog.TAG).findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> isPending("subscriptions/studio"));

        Screens.click(browse, View.NO_ID, "Subscribe $5.99/month");
        View pending = awaitDialog(PendingSubscriptionDialog.TAG);
        assertTrue(((TextView) pending.findViewById(R.id.dialog_message)).getText().toString().contains("Studio Nine Plus"));
        assertTrue(orders().contains("studio"));
    }

    /**
     * Builds a fresh manager over the app's user manager on each call, so the answer comes from
     * stored state rather than from any object the screen holds; the offer is named by its full
     * URL on the server.
     */
    private boolean isPending(String offerPath) {
        return new SubscribedOfferManager(new LocalSubscribedOffersDao(((XtvApplication) browse.getApplication()).userManager))
                .isPending(server.getRootUrl() + offerPath);
    }

    /**
     * The subscriptions that the stand-in has taken orders for.
     */
    private static List<String> orders() throws Exception {
        List<String> ids = new ArrayList<>();
        // Collects each order's subscriptionId; a reply without an orders array gives an empty
        // list, because path returns a missing node, which iterates as empty.
        for (JsonNode order : new ObjectMapper().readTree(new URL(server.getRootUrl() + "subscriptions")).path("orders")) {
            ids.add(order.path("subscriptionId").asText());
        }
        return ids;
    }

    private View awaitDialog(String tag) throws Exception {
        waitUntil(() -> {
            DialogFragment dialog = (DialogFragment) browse.getSupportFragmentManager().findFragmentByTag(tag);
            // A dialog fragment found by its tag may not have a view yet; waiting for both keeps
            // the view returned below from being null.
            return dialog != null && dialog.getView() != null;
        });
        return ((DialogFragment) browse.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }
}
