/*
 * Checks that locking the PG rating in settings makes the browse screen drop the Root it had
 * cached. The test opens browse and keeps the cached Root. It then opens the settings activity
 * straight onto the rating fragment, changes PG through that fragment's listener and pauses
 * settings. Finally it waits until browse caches a different Root object.
 */
package com.dalnenex.cloudtvr.view;

import static org.junit.Assert.assertNotNull;

import android.app.Fragment;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;

import com.comcast.cim.halrepository.xtvapi.Root;
import com.dalnenex.cloudtvr.view.settings.RatingOptionsSettingsFragment;
import com.dalnenex.cloudtvr.view.settings.XtvSettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ParentalControlsChangeTest extends BrowseScreenTestCase {

    @Test
    public void lockingARatingClearsTheContentLoadedBeforeIt() throws Exception {
        openBrowse();
        // Kept by reference, since the final wait compares identity and not content.
        final Root before = browse.rootTask.getCachedResultIfAvailable();
        assertNotNull(before);
        // EXTRA_SHOW_FRAGMENT makes the PreferenceActivity open directly on the rating fragment.
        ActivityController<XtvSettingsActivity> settings = Robolectric.buildActivity(XtvSettingsActivity.class,
                new Intent(browse, XtvSettingsActivity.class)
                        .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, RatingOptionsSettingsFragment.class.getName())).setup();
        RatingOptionsSettingsFragment ratings = null;
        // Uses the platform fragment manager, not the support one. The last match wins, and if
        // there is none, the wait below fails with a NullPointerException.
        for (Fragment shown : settings.get().getFragmentManager().getFragments()) {
            if (shown instanceof RatingOptionsSettingsFragment) {
                ratings = (RatingOptionsSettingsFragment) shown;
            }
        }
        final RatingOptionsSettingsFragment screen = ratings;
        // Preferences may not be attached yet right after setup, so the test waits for the "PG"
        // key.
        waitUntil(() -> screen.findPreference("PG") != null);
        CheckBoxPreference pg = (CheckBoxPreference) screen.findPreference("PG");
        // Calls the listener directly with true instead of clicking the checkbox, so only the
        // listener's reaction is exercised.
        pg.getOnPreferenceChangeListener().onPreferenceChange(pg, true);

        // The change is expected to take effect once settings pauses; the wait then passes only
        // when a new Root object replaces the old one.
        settings.pause();
        waitUntil(() -> browse.rootTask.getCachedResultIfAvailable() != before);
    }
}
