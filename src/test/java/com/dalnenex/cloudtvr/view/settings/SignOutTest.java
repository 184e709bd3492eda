/*
 * Signing out through the settings' last header empties the stored subscribed offers and starts
 * SignoutActivity. Two offers saved through a SubscribedOfferManager over the activity's user
 * manager are the evidence.
 */
package com.dalnenex.cloudtvr.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceActivity;

import com.comcast.cim.android.view.settings.SignoutActivity;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.model.LocalSubscribedOffersDao;
import com.dalnenex.cloudtvr.model.SubscribedOfferManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class SignOutTest extends RunningAppTestCase {

    @Test
    public void signingOutFromSettingsClearsTheSubscribedOffers() {
        XtvSettingsActivity activity = Robolectric.buildActivity(XtvSettingsActivity.class).setup().get();
        SubscribedOfferManager offers = new SubscribedOfferManager(new LocalSubscribedOffersDao(activity.userManager));
        offers.saveSubscribedOffer("offers/1");
        offers.saveSubscribedOffer("offers/2");

        List<PreferenceActivity.Header> headers = new ArrayList<>();
        activity.onBuildHeaders(headers);
        // The sign-out header is the last one built, so its index is headers.size() - 1.
        PreferenceActivity.Header signOut = headers.get(headers.size() - 1);
        activity.onHeaderClick(signOut, headers.size() - 1);

        // Both offers are checked because clearing one and keeping the other would pass a single
        // check.
        assertFalse(offers.isPending("offers/1"));
        assertFalse(offers.isPending("offers/2"));
        assertEquals(SignoutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
