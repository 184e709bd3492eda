/*
 * Checks that XtvUserManager keeps settings per CurrentUser key in the "users" preferences.
 * Settings saved while the key is alice come back through a fresh manager. A manager built after
 * the key becomes bob gets bob's own user and default settings.
 */
package com.dalnenex.cloudtvr.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.JsonSerializer;
import com.dalnenex.common.view.SortType;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XtvUserManagerTest {

    /**
     * Every manager in the test shares these preferences, and currentUser stores its key in them
     * as well.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("users", Context.MODE_PRIVATE);
    private final CurrentUser currentUser = new CurrentUser(prefs);

    /**
     * Each call returns a new manager, so rereads cannot come from the instance that did the save.
     */
    private XtvUserManager newManager() {
        ObjectMapper mapper = new ObjectMapper();
        return new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), currentUser);
    }

    @Test
    public void savedSettingsComeBackForTheSameUserAndNotForAnother() {
        currentUser.setKey("alice");
        XtvUserManager manager = newManager();
        XtvUserSettings settings = manager.getUserSettings();
        settings.setSortByType(SortType.SORT_BY_ALPHA);
        settings.setShowRecordingsGrid(true);
        settings.getFavorites().put("/programs/1", "true");
        settings.addViewedAdvisory("advisory-7");
        manager.saveUser(manager.getUser(), settings);

        XtvUserSettings reread = newManager().getUserSettings();
        assertEquals(SortType.SORT_BY_ALPHA, reread.getSortByType());
        assertTrue(reread.getShowRecordingsGrid());
        assertEquals("true", reread.getFavorites().get("/programs/1"));
        assertTrue(reread.getViewedAdvisories().contains("advisory-7"));
        // Cellular streaming was never set, so it reads back as false.
        assertFalse(reread.isCellularStreamingEnabled());

        // The key is switched before the manager is built. Bob then gets his own user key, the
        // default date sort and no favorites, so alice's saved values stay out of his settings.
        currentUser.setKey("bob");
        XtvUserManager forBob = newManager();
        assertEquals("bob", forBob.getUser().getUserKey());
        assertEquals(SortType.SORT_BY_DATE, forBob.getUserSettings().getSortByType());
        assertTrue(forBob.getUserSettings().getFavorites().isEmpty());
    }
}
