/*
 * Builds the settings headers and checks their count, the first two sections' fragments, and that
 * isValidFragment accepts a settings fragment but refuses the error dialog's class.
 */
package com.dalnenex.cloudtvr.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceActivity;

import com.dalnenex.cloudtvr.R;

import com.dalnenex.cloudtvr.RunningAppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class XtvSettingsActivityTest extends RunningAppTestCase {

    @Test
    public void settingsOpenWithTheirSectionsAndOnlyMarkedFragments() {
        XtvSettingsActivity activity = Robolectric.buildActivity(XtvSettingsActivity.class).setup().get();

        List<PreferenceActivity.Header> headers = new ArrayList<>();
        activity.onBuildHeaders(headers);
        // Six headers, with general settings first and parental controls second; the sign-out test
        // takes the last of them.
        assertEquals(6, headers.size());
        assertEquals(XtvSettingsFragment.class.getName(), headers.get(0).fragment);
        assertEquals(ParentalControlsSettingsFragment.class.getName(), headers.get(1).fragment);

        assertTrue(activity.isValidFragment(XtvSettingsFragment.class.getName()));
        // isValidFragment guards which class names an intent may open; a dialog class is refused
        // even though it lives in the same package.
        assertFalse(activity.isValidFragment(XtvNonSupportErrorDialog.class.getName()));
        assertNotNull(activity.getString(R.string.settings_header_general));
    }
}
