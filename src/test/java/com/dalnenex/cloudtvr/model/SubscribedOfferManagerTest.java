/*
 * Checks that an offer saved while the current user key is "alice" is pending only for its own
 * path and only for that key, and that clearing stops it being pending. Every manager from
 * newManager reads the same preferences and the same CurrentUser, so setKey changes which user
 * every later manager works for.
 */
package com.dalnenex.cloudtvr.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubscribedOfferManagerTest {

    /**
     * The preferences and CurrentUser are shared by every manager this test builds, so one setKey
     * call switches the user for all of them.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("users", Context.MODE_PRIVATE);
    private final CurrentUser currentUser = new CurrentUser(prefs);

    private SubscribedOfferManager newManager() {
        ObjectMapper mapper = new ObjectMapper();
        XtvUserManager userManager = new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), currentUser);
        return new SubscribedOfferManager(new LocalSubscribedOffersDao(userManager));
    }

    @Test
    public void subscribedOfferIsPendingForItsUserUntilCleared() {
        currentUser.setKey("alice");
        SubscribedOfferManager manager = newManager();
        manager.saveSubscribedOffer("/offers/sports");

        assertTrue(manager.isPending("/offers/sports"));
        assertFalse(manager.isPending("/offers/movies"));

        // A fresh manager under the "bob" key must not see alice's saved path, so the saved offer
        // is tied to the key that was current when it was saved.
        currentUser.setKey("bob");
        assertFalse(newManager().isPending("/offers/sports"));

        // The clear runs on the first manager while the key is still "bob", and the path is then
        // expected not to be pending through that same manager.
        manager.clearAllLocalSubscribedOffers();
        assertFalse(manager.isPending("/offers/sports"));
    }
}
