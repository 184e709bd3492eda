/*
 * Walks the purchase PIN setting in XtvSettingsActivity, opened on PurchasePinSettingsFragment
 * through EXTRA_SHOW_FRAGMENT. The fragment's purchasePinSettingsTask is read to see the server
 * settings before and after a PIN is created through CreatePinDialogFragment. Entering 4321 must
 * set the PIN on the server, change the preference summary to the set text and leave no error
 * dialog. A direct onPinCreated call with "12" must bring up XtvNonSupportErrorDialog.
 */
package com.dalnenex.cloudtvr.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.EditText;

import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.RunningAppTestCase;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PurchasePinSettingsFragmentTest extends RunningAppTestCase {

    @Test
    public void aCreatedPinIsSetOnTheServerAndARefusedOneShowsTheError() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XtvSettingsActivity.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, PurchasePinSettingsFragment.class.getName());
        XtvSettingsActivity activity = Robolectric.buildActivity(XtvSettingsActivity.class, intent).setup().get();
        final FragmentManager fragments = activity.getFragmentManager();
        PurchasePinSettingsFragment fragment = null;
        // The fragment is found by type in the framework fragment manager. The last match wins,
        // and the fragment stays null if none matches.
        for (Fragment shown : fragments.getFragments()) {
            if (shown instanceof PurchasePinSettingsFragment) {
                fragment = (PurchasePinSettingsFragment) shown;
            }
        }
        final PurchasePinSettingsFragment screen = fragment;
        // The test waits until the task has a result to read, because the first fetch may not have
        // finished yet.
        waitUntil(() -> screen.purchasePinSettingsTask.getStaleResultIfAvailable() != null);
        PurchasePinSettings before = screen.purchasePinSettingsTask.getStaleResultIfAvailable();
        assertFalse(before.getPinSet());
        assertNull(before.getPurchasePin());

        Preference setPin = screen.findPreference(activity.getString(R.string.settings_key_purchase_pin));
        assertEquals(activity.getString(R.string.settings_purchase_pin), setPin.getTitle());
        assertEquals(activity.getString(R.string.settings_purchase_pin_not_set), setPin.getSummary());
        // The click listener is called directly instead of through a view click.
        setPin.getOnPreferenceClickListener().onPreferenceClick(setPin);
        fragments.executePendingTransactions();
        CreatePinDialogFragment create = (CreatePinDialogFragment) fragments.findFragmentByTag(CreatePinDialogFragment.TAG);
        EditText entry = (EditText) create.getView().findViewById(R.id.pin_entry);
        // No OK press follows this entry. The wait below expects the server to report 4321 as set
        // anyway.
        entry.setText("4321");
        entry.setText("4321");

        waitUntil(() -> {
            PurchasePinSettings after = screen.purchasePinSettingsTask.getStaleResultIfAvailable();
            return after != null && after.getPinSet();
        });
        assertEquals("4321", screen.purchasePinSettingsTask.getStaleResultIfAvailable().getPurchasePin());
        waitUntil(() -> activity.getString(R.string.settings_purchase_pin_set).equals(String.valueOf(setPin.getSummary())));
        // There must be no error dialog after the accepted PIN. This is checked before the failing
        // case, so the later wait cannot match an older dialog.
        assertNull(fragments.findFragmentByTag(XtvNonSupportErrorDialog.TAG));

        // onPinCreated is called directly with a two-digit PIN, and the error dialog must then be
        // added.
        screen.onPinCreated("12");
        waitUntil(() -> fragments.findFragmentByTag(XtvNonSupportErrorDialog.TAG) != null);
        assertTrue(fragments.findFragmentByTag(XtvNonSupportErrorDialog.TAG).isAdded());
    }
}
