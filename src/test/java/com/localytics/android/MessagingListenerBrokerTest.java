/*
 * Tests MessagingListenerBroker, the singleton that answers the SDK's messaging and call-to-action
 * questions by asking developer listeners and falls back to defaults when none answers. Because
 * the broker is shared, both listeners are cleared after each test. A listener set through
 * Localytics.setMessagingListener reaches the same broker as one set on it directly. For deep
 * links a call-to-action listener is asked instead of the messaging listener, and a listener that
 * throws yields the default answer.
 */
package com.localytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingListenerBrokerTest {

    private final MessagingListenerBroker broker = MessagingListenerBroker.getInstance();
    /**
     * Campaign id 7 is the one the listener in the second test rejects.
     */
    private final InAppCampaign campaign = new InAppCampaign.Builder().setCampaignId(7).build();

    @After
    public void clearListeners() {
        broker.setMessagingDevListener(null);
        broker.setCTADevListener(null);
    }

    @Test
    public void withoutListenersTheDefaultsApply() {
        InAppConfiguration configuration = new InAppConfiguration(campaign, null);

        assertTrue(broker.localyticsShouldShowInAppMessage(campaign));
        // With no listener the same configuration object comes back unchanged.
        assertSame(configuration, broker.localyticsWillDisplayInAppMessage(campaign, configuration));
        // The defaults are to show messages, not delay them at session start, and allow deep
        // links.
        assertFalse(broker.localyticsShouldDelaySessionStartInAppMessages());
        assertTrue(broker.localyticsShouldDeeplink("app://home", campaign));
    }

    @Test
    public void theDevelopersAnswerIsUsedAndAFailingListenerGivesTheDefault() {
        Localytics.setMessagingListener(new MessagingListenerV2Adapter() {
            @Override
            public boolean localyticsShouldShowInAppMessage(InAppCampaign campaign) {
                // Returns false for id 7, so the broker answers false below.
                return campaign.getCampaignId() != 7;
            }

            @Override
            public boolean localyticsShouldDelaySessionStartInAppMessages() {
                // The broker catches this failure and answers false, the default for this
                // question.
                throw new IllegalStateException("listener failure");
            }
        });

        assertFalse(broker.localyticsShouldShowInAppMessage(campaign));
        assertFalse(broker.localyticsShouldDelaySessionStartInAppMessages());
    }

    @Test
    public void aCallToActionListenerDecidesDeepLinksBeforeTheMessagingListener() {
        final List<String> asked = new ArrayList<>();
        broker.setMessagingDevListener(new MessagingListenerV2Adapter() {
            @Override
            public boolean localyticsShouldDeeplink(String url) {
                asked.add("messaging " + url);
                return false;
            }
        });
        assertFalse(broker.localyticsShouldDeeplink("app://a", campaign));

        broker.setCTADevListener(new CallToActionListenerAdapter() {
            @Override
            public boolean localyticsShouldDeeplink(String url, Campaign campaign) {
                asked.add("cta " + url);
                return true;
            }
        });
        assertTrue(broker.localyticsShouldDeeplink("app://b", campaign));
        assertEquals(2, asked.size());
        assertEquals("cta app://b", asked.get(1));

        // The plain adapter does not override the settings question, so the broker allows it by
        // default.
        assertTrue(broker.localyticsShouldDeeplinkToSettings(new Intent(), campaign));
        // The V2 adapter can answer the settings question, and its false is honored.
        broker.setCTADevListener(new CallToActionListenerAdapterV2() {
            @Override
            public boolean localyticsShouldDeeplinkToSettings(Intent intent, Campaign campaign) {
                return false;
            }
        });
        assertFalse(broker.localyticsShouldDeeplinkToSettings(new Intent(), campaign));
    }
}
