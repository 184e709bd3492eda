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
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.cloudtvr.view.transactional.subscribe.PendingSubscriptionDialog;
import com.dalnenex.cloudtvr.view.transactional.subscribe.SimpleUpsellSubscriptionDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URL;

public class SubscriptionTest extends RunningAppTestCase {

    @Test
    public void aNetworkSubscribedToFromSearchStaysPendingAndIsNotOfferedAgain() throws Exception {
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        SubscribedOfferManager subscribedOffers = new SubscribedOfferManager(
                new LocalSubscribedOffersDao(((XtvApplication) activity.getApplication()).userManager));
        String offerLink = server.getRootUrl() + "subscriptions/cinema";
        shadowOf(activity).clickMenuItem(R.id.browse_search);
        ((EditText) Screens.awaitView(activity, com.comcast.helio.R.id.search_src_text)).setText("cinema");

        Screens.click(activity, R.id.search_item_title, "Cinema Plus");
        View upsell = awaitDialog(activity, SimpleUpsellSubscriptionDialog.TAG);
        assertEquals("Subscribe for $8.99.", ((TextView) upsell.findViewById(R.id.dialog_message)).getText().toString());
        upsell.findViewById(R.id.ok_btn).performClick();
        waitUntil(() -> subscribedOffers.isPending(offerLink));

        Screens.click(activity, R.id.search_item_title, "Cinema Plus");
        View pending = awaitDialog(activity, PendingSubscriptionDialog.TAG);
        assertTrue(((TextView) pending.findViewById(R.id.dialog_message)).getText().toString().contains("Cinema Plus"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SimpleUpsellSubscriptionDialog.TAG));

        JsonNode orders = new ObjectMapper().readTree(new URL(server.getRootUrl() + "subscriptions")).path("orders");
        assertEquals(1, orders.size());
        assertEquals("cinema", orders.get(0).path("subscriptionId").asText());
    }

    private static View awaitDialog(BrowseActivity activity, String tag) throws Exception {
        waitUntil(() -> {
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog != null && dialog.getView() != null;
        });
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }
}
