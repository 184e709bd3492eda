/*
 * Opens each settings sub-screen in a live XtvSettingsActivity against the test server and drives
 * it as a user would: download devices, parental controls with their PIN and fingerprint prompts,
 * network and rating locks, PIN snooze, and the general and help pages. open builds a fresh
 * activity whose launch intent names the fragment. openFrom follows a preference tap, and show and
 * shown return the fragment once it is attached. Each show replaces controller and activity, so
 * later pauses and lookups act on the newest screen. Tests that check the server first pause the
 * controller, because leaving is what sends the edits, then poll the server's JSON until the
 * change lands.
 */
package com.dalnenex.cloudtvr.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.FingerprintDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class SettingsSubScreensTest extends RunningAppTestCase {

    /**
     * Reassigned by every show call; a test that opens a second screen loses the first controller,
     * so pause() only reaches the screen opened last.
     */
    private ActivityController<XtvSettingsActivity> controller;
    private XtvSettingsActivity activity;

    /**
     * Launches the activity with PreferenceActivity.EXTRA_SHOW_FRAGMENT set to the fragment's
     * class name, so it opens straight on that sub-screen instead of the header list.
     */
    private <F extends PreferenceFragment> F open(Class<F> fragmentClass) {
        return show(new Intent(RuntimeEnvironment.getApplication(), XtvSettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragmentClass.getName()), fragmentClass);
    }

    /** Taps a preference that leads to a fragment, as the settings screen starts it. */
    private <F extends PreferenceFragment> F openFrom(Preference preference, Class<F> fragmentClass) {
        // The activity either starts a new copy of itself carrying the fragment in its intent, or
        // swaps the fragment in place; the branch below handles both.
        activity.onPreferenceStartFragment(null, preference);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // No started activity means the fragment went into this activity's own manager as a
        // pending transaction, which must run before shown can find it.
        if (next == null) {
            activity.getFragmentManager().executePendingTransactions();
            return shown(fragmentClass);
        }
        return show(next, fragmentClass);
    }

    private <F extends PreferenceFragment> F show(Intent intent, Class<F> fragmentClass) {
        // setup() runs create, start and resume, so the fragment is attached and its preferences
        // are built before shown searches for it.
        controller = Robolectric.buildActivity(XtvSettingsActivity.class, intent).setup();
        activity = controller.get();
        return shown(fragmentClass);
    }

    @SuppressWarnings("unchecked")
    private <F extends PreferenceFragment> F shown(Class<F> fragmentClass) {
        // Returns the first attached fragment of the wanted type and fails the test with the
        // class's simple name if none is attached.
        for (Fragment shown : activity.getFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(shown)) {
                return (F) shown;
            }
        }
        throw new AssertionError(fragmentClass.getSimpleName() + " not shown");
    }

    private static List<String> titles(PreferenceScreen screen) {
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a missing title into the text "null", so a preference without a
        // title still shows up in the list and breaks the comparison instead of being skipped.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            titles.add(String.valueOf(screen.getPreference(i).getTitle()));
        }
        return titles;
    }

    private void typePin(String tag, String pin) {
        // PIN dialogs are added by a show() that has not run yet; executing pending transactions
        // first lets findFragmentByTag see them. An absent tag gives null here and fails on the
        // next line.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        ((EditText) dialog.getDialog().findViewById(R.id.pin_entry)).setText(pin);
    }

    @Test
    public void downloadDevicesAreListedFromTheServerWithThisDeviceMarked() throws Exception {
        final ManageDevicesFragment devices = open(ManageDevicesFragment.class);
        // The device list loads from the server in the background, so the test waits for both
        // entries before reading titles.
        waitUntil(() -> devices.getPreferenceScreen().getPreferenceCount() == 2);

        assertEquals("[Living Room Tablet, Phone]", titles(devices.getPreferenceScreen()).toString());
        // Only the first entry carries the "this device" summary; the second has none.
        assertEquals(activity.getString(R.string.settings_this_device), devices.getPreferenceScreen().getPreference(0).getSummary());
        assertNull(devices.getPreferenceScreen().getPreference(1).getSummary());
    }

    @Test
    public void parentalControlsTurnOnWithANewPinOffOnlyWithThatPinAndGoToTheServerWhenLeft() throws Exception {
        final ParentalControlsSettingsFragment controls = open(ParentalControlsSettingsFragment.class);
        // pcSettings stays null until the settings arrive from the server; every check below needs
        // them.
        waitUntil(() -> controls.pcSettings != null);
        final CheckBoxPreference enabled = (CheckBoxPreference) controls.findPreference(activity.getString(R.string.settings_key_pc_enabled));
        Preference changePin = controls.findPreference(activity.getString(R.string.settings_key_pc_change_pin));
        assertFalse(enabled.isChecked());
        assertFalse(changePin.isEnabled());

        // The listener returns false, so the box does not change directly; it is checked only
        // after the create-PIN dialog gets the same PIN twice.
        assertFalse(enabled.getOnPreferenceChangeListener().onPreferenceChange(enabled, true));
        typePin(CreatePinDialogFragment.TAG, "1357");
        typePin(CreatePinDialogFragment.TAG, "1357");
        assertTrue(enabled.isChecked());
        assertTrue(changePin.isEnabled());

        assertFalse(enabled.getOnPreferenceChangeListener().onPreferenceChange(enabled, false));
        // A wrong PIN leaves the box checked and puts the incorrect-PIN text into the prompt's
        // state line; the right PIN then unchecks it and disables Change PIN.
        typePin(PromptForPinDialogDelegate.TAG, "0000");
        Fragment prompt = activity.getFragmentManager().findFragmentByTag(PromptForPinDialogDelegate.TAG);
        assertEquals(activity.getString(R.string.pin_prompt_incorrect),
                ((TextView) prompt.getView().findViewById(R.id.pin_prompt_state)).getText().toString());
        assertTrue(enabled.isChecked());
        typePin(PromptForPinDialogDelegate.TAG, "1357");
        assertFalse(enabled.isChecked());
        assertFalse(changePin.isEnabled());

        // Pausing is the point where the edited settings go to the server. The settings URL is the
        // href of the root's parentalControlsSettings link, resolved against the root URL so a
        // relative href still works.
        controller.pause();
        final String settingsUrl = new URL(new URL(server.getRootUrl()),
                readJson(server.getRootUrl()).path("_links").path("parentalControlsSettings").path("href").asText()).toString();
        // Polls because the save is asynchronous; asText("") keeps a missing pin field from
        // matching.
        waitUntil(() -> readJson(settingsUrl).path("pin").asText("").equals("1357"));
        assertFalse(readJson(settingsUrl).path("enabled").asBoolean());
    }

    @Test
    public void leavingParentalControlsWhileTheyLoadHearsNothingMore() throws Exception {
        final ParentalControlsSettingsFragment controls = open(ParentalControlsSettingsFragment.class);
        // Tears the screen down before the load can finish, then waits for the DAO to hold a
        // result and idles the main looper 50 ms so any callback posted for it would run;
        // pcSettings must still be null afterwards.
        controller.pause().stop().destroy();
        waitUntil(() -> controls.pcSettingsDao.get() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertNull(controls.pcSettings);
    }

    private static JsonNode readJson(String url) throws Exception {
        // try-with-resources closes the connection's stream whether or not parsing throws.
        try (InputStream in = new URL(url).openStream()) {
            return new ObjectMapper().readTree(in);
        }
    }

    @Test
    public void aFingerprintPromptWhoseKeyIsRefusedFallsBackToThePinAndTurnsFingerprintsOff() throws Exception {
        // Makes the shadow fingerprint reader report hardware and one enrolled fingerprint, so the
        // fragment goes to the fingerprint prompt rather than straight to the PIN.
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        final ParentalControlsSettingsFragment controls = open(ParentalControlsSettingsFragment.class);
        waitUntil(() -> controls.pcSettings != null);
        // Sets the loaded settings by hand, then updateParentalControlsPreferences refreshes the
        // checkboxes from them.
        controls.pcSettings.setPin("2468");
        controls.pcSettings.setEnabled(true);
        controls.pcSettings.setFingerprintEnabled(true);
        controls.updateParentalControlsPreferences();
        CheckBoxPreference enabled = (CheckBoxPreference) controls.findPreference(activity.getString(R.string.settings_key_pc_enabled));

        // Unchecking opens a FingerprintDialogFragment under the PIN prompt tag; as soon as it
        // opens it shows the fingerprint-unavailable toast and turns fingerprintEnabled off, and
        // the PIN typed into the same dialog still unchecks the box.
        enabled.getOnPreferenceChangeListener().onPreferenceChange(enabled, false);
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(activity.getFragmentManager().findFragmentByTag(PromptForPinDialogDelegate.TAG) instanceof FingerprintDialogFragment);
        assertEquals(activity.getString(R.string.fingerprint_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(controls.pcSettings.getFingerprintEnabled());

        typePin(PromptForPinDialogDelegate.TAG, "2468");
        assertFalse(enabled.isChecked());
    }

    @Test
    public void networkLocksListNetworksAndLoneChannelsAndANetworkOpensToLockItsChannels() throws Exception {
        final ParentalControlsSettingsFragment controls = open(ParentalControlsSettingsFragment.class);
        waitUntil(() -> controls.pcSettings != null);
        final NetworkLocksSettingsFragment locks = openFrom(
                controls.findPreference(activity.getString(R.string.settings_key_pc_network_locks)), NetworkLocksSettingsFragment.class);
        waitUntil(() -> locks.networkMapResource != null);
        assertEquals("Locks by network", activity.getTitle().toString());
        PreferenceScreen screen = locks.getPreferenceScreen();
        // Entries 0 and 1 are the lock-all and clear-all actions; subList(2, 4) takes the two
        // entries after them, a network and then a lone channel.
        assertEquals("[Metro Media, SPRT 7]", titles(screen).subList(2, 4).toString());
        CheckBoxPreference sports = (CheckBoxPreference) screen.getPreference(3);
        Preference lockAll = locks.findPreference(activity.getString(R.string.settings_key_pc_network_lock_all));
        // Lock all checks the lone channel and gives the network the combined summary "<on demand
        // locked>. <all channels locked>"; clear all undoes both and leaves the summary null.
        lockAll.getOnPreferenceClickListener().onPreferenceClick(lockAll);
        assertTrue(sports.isChecked());
        assertEquals(activity.getString(R.string.on_demand_locked) + ". " + activity.getString(R.string.all_channels_locked),
                screen.getPreference(2).getSummary());
        Preference clearAll = locks.findPreference(activity.getString(R.string.settings_key_pc_network_lock_clear_all));
        clearAll.getOnPreferenceClickListener().onPreferenceClick(clearAll);
        assertFalse(sports.isChecked());
        assertNull(screen.getPreference(2).getSummary());

        // Opening a network shows its own options, titled with the network name; entry 3 is its
        // channel.
        final NetworkLockOptionsFragment metro = openFrom(screen.getPreference(2), NetworkLockOptionsFragment.class);
        waitUntil(() -> metro.networkMapResource != null);
        assertEquals("Metro Media", activity.getTitle().toString());
        assertEquals("NEWS1 3", titles(metro.getPreferenceScreen()).get(3));
        CheckBoxPreference news = (CheckBoxPreference) metro.getPreferenceScreen().getPreference(3);
        // Locking one channel locks "c1" but not the network's on-demand content.
        news.getOnPreferenceChangeListener().onPreferenceChange(news, true);
        assertTrue(metro.pcSettings.isChannelLocked("c1"));
        assertFalse(metro.pcSettings.isNetworkOnDemandLocked("metro"));
    }

    @Test
    public void ratingOptionsShowTheServersRatingsUnderTheirHeaderAndGoToTheServerWhenLeft() throws Exception {
        final ParentalControlsSettingsFragment controls = open(ParentalControlsSettingsFragment.class);
        waitUntil(() -> controls.pcSettings != null);
        final RatingOptionsSettingsFragment ratings = openFrom(
                controls.findPreference(activity.getString(R.string.settings_key_pc_ratings)), RatingOptionsSettingsFragment.class);
        waitUntil(() -> ratings.pcSettings != null);
        assertEquals("Rating locks", activity.getTitle().toString());
        PreferenceScreen screen = ratings.getPreferenceScreen();
        // Entry 0 is the advisories header, then the nine ratings at 1 to 9, which subList(1, 10)
        // takes.
        assertTrue(screen.getPreference(0) instanceof RatingAdvisoriesHeaderPreference);
        assertEquals("[TV-Y, TV-G, TV-PG, TV-14, TV-MA, G, PG, PG-13, R]", titles(screen).subList(1, 10).toString());
        CheckBoxPreference pg = (CheckBoxPreference) ratings.findPreference("PG");
        CheckBoxPreference r = (CheckBoxPreference) ratings.findPreference("R");
        assertFalse(pg.isChecked());
        assertTrue(r.isChecked());

        pg.getOnPreferenceChangeListener().onPreferenceChange(pg, true);
        r.getOnPreferenceChangeListener().onPreferenceChange(r, false);
        controller.pause();
        final String settingsUrl = new URL(new URL(server.getRootUrl()),
                readJson(server.getRootUrl()).path("_links").path("parentalControlsSettings").path("href").asText()).toString();
        // The PG check is unquoted, so it would also pass on a locked TV-PG or PG-13; the R check
        // is quoted so that it matches only the rating itself and no R inside a longer value.
        waitUntil(() -> readJson(settingsUrl).path("lockedRatings").toString().contains("PG"));
        assertFalse(readJson(settingsUrl).path("lockedRatings").toString().contains("\"R\""));
    }

    @Test
    public void pinSnoozeOffersItsLevelsAndKeepsTheChosenOne() throws Exception {
        final PinSnoozeSettingsFragment snooze = open(PinSnoozeSettingsFragment.class);
        PreferenceScreen screen = snooze.getPreferenceScreen();
        assertEquals("[Off, 1 hour, 2 hours, 4 hours]", titles(screen).toString());

        CheckBoxPreference twoHours = (CheckBoxPreference) screen.getPreference(2);
        // The listener returns false yet the box ends checked: the fragment checks the chosen
        // level itself, unchecks Off at 0, and stores the chosen key in the user settings.
        assertFalse(twoHours.getOnPreferenceChangeListener().onPreferenceChange(twoHours, true));
        assertTrue(twoHours.isChecked());
        assertFalse(((CheckBoxPreference) screen.getPreference(0)).isChecked());
        assertEquals(twoHours.getKey(), snooze.userManager.getUserSettings().getPinSnoozeKey());
    }

    @Test
    public void generalAndHelpShowTheVersionAndTheIdsSupportAsksFor() {
        // Each open starts a new activity, so the help checks below read from a second screen, not
        // the first.
        XtvSettingsFragment general = open(XtvSettingsFragment.class);
        assertEquals(activity.getString(R.string.settings_app_version_summary,
                        general.applicationInfoProvider.getVersionName(), general.applicationInfoProvider.getVersionCode()),
                general.findPreference(activity.getString(R.string.settings_key_app_version)).getSummary());

        HelpSettingsFragment help = open(HelpSettingsFragment.class);
        assertEquals(help.androidDevice.getDeviceId(), help.findPreference(activity.getString(R.string.settings_key_device_id)).getSummary());
        assertEquals(help.androidDevice.getAppId(), help.findPreference(activity.getString(R.string.settings_key_app_id)).getSummary());
    }
}
