/*
 * Manages the parental controls switch, the PIN, the fingerprint option, and the entries for
 * network locks, ratings and PIN snooze. The changingPin flag links the preference handlers to the
 * PIN callbacks. When it is true, a validated PIN opens the create-PIN dialog; when it is false, a
 * validated PIN turns controls off. The switch handlers reject the checkbox change while a dialog
 * is pending, and the dialog callbacks then update pcSettings and redraw through
 * updateParentalControlsPreferences. Fetching is blocked when offline.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment;
import com.dalnenex.cloudtvr.view.parentalcontrols.PinPostValidationAction;
import com.dalnenex.cloudtvr.view.parentalcontrols.PromptForPinDialogDelegate;
import com.dalnenex.common.error.NoInternetConnectionException;
import com.dalnenex.common.utils.InternetConnection;
import com.squareup.otto.Bus;

/**
 * Turns parental controls on (creating a PIN first when there is none) and off, changes the PIN
 * and the fingerprint option, and leads to the network locks, the rating locks and the PIN
 * snooze. Turning off and changing the PIN ask for the current PIN first.
 */
public class ParentalControlsSettingsFragment extends BaseParentalControlsSettingsFragment
        implements PromptForPinDialogDelegate.PinValidatedListener, CreatePinDialogFragment.PinCreatedListener {

    /**
     * Filled during the inject call in onAttach through
     * ParentalControlsSettingsFragment_MembersInjector.
     */
    Bus messageBus;
    InternetConnection internetConnection;
    PermissionsManager permissionsManager;
    XtvUserManager userManager;
    XtvAnalyticsManager analyticsManager;

    private CheckBoxPreference enabledPreference;
    private CheckBoxPreference fingerprintPreference;
    /**
     * Every path that opens the PIN prompt sets this flag first, so a stale value from a cancelled
     * create dialog never carries over.
     */
    private boolean changingPin;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_parental_controls);
        enabledPreference = (CheckBoxPreference) findPreference(getString(R.string.settings_key_pc_enabled));
        enabledPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // A true value means the user is turning controls on.
                if ((Boolean) newValue) {
                    if (pcSettings.getPin() == null) {
                        changingPin = false;
                        showCreatePin();
                        // Returning false keeps the box unchecked. It becomes checked only when
                        // onPinCreated enables controls and redraws.
                        return false;
                    }
                    pcSettings.setEnabled(true);
                    updateParentalControlsPreferences();
                    // An existing PIN is enough to turn controls on; no prompt is shown.
                    return true;
                }
                // Turning controls off needs the current PIN. The box stays checked until
                // onPinValidated disables controls.
                changingPin = false;
                promptForPin();
                return false;
            }
        });
        findPreference(getString(R.string.settings_key_pc_change_pin)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        // Changing the PIN means validating the current one first; onPinValidated
                        // then opens the create dialog.
                        changingPin = true;
                        promptForPin();
                        return true;
                    }
                });
        fingerprintPreference = (CheckBoxPreference) findPreference(getString(R.string.settings_key_pc_fingerprint));
        fingerprintPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Stored directly, and true accepts the change. The box is only enabled while
                // controls are on.
                pcSettings.setFingerprintEnabled((Boolean) newValue);
                return true;
            }
        });
    }

    @Override
    protected void fetchParentalControlsSettings() {
        // When offline, an error is shown and the base fetch is skipped entirely.
        if (!internetConnection.isConnected()) {
            showSettingsError(new NoInternetConnectionException());
            return;
        }
        super.fetchParentalControlsSettings();
    }

    @Override
    protected void updateParentalControlsPreferences() {
        // pcSettings is null until a fetch delivers it, so there is nothing to sync yet.
        if (pcSettings == null) {
            return;
        }
        boolean enabled = pcSettings.isEnabled();
        enabledPreference.setChecked(enabled);
        fingerprintPreference.setChecked(pcSettings.getFingerprintEnabled());
        // The fingerprint option and all the dependent entries below are enabled only while
        // controls are on.
        fingerprintPreference.setEnabled(enabled);
        findPreference(getString(R.string.settings_key_pc_change_pin)).setEnabled(enabled);
        findPreference(getString(R.string.settings_key_pc_network_locks)).setEnabled(enabled);
        findPreference(getString(R.string.settings_key_pc_ratings)).setEnabled(enabled);
        findPreference(getString(R.string.settings_key_pc_pin_snooze)).setEnabled(enabled);
    }

    private void promptForPin() {
        // Passes this fragment as the listener, so the result comes back through onPinValidated or
        // onPinAborted.
        PromptForPinDialogDelegate.openValidationFragment(PinPostValidationAction.SETTINGS_UNLOCKED, pcSettings,
                this, getFragmentManager());
    }

    private void showCreatePin() {
        CreatePinDialogFragment fragment = new CreatePinDialogFragment();
        // This fragment is the dialog's target and implements PinCreatedListener, so a new PIN
        // arrives in onPinCreated.
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), CreatePinDialogFragment.TAG);
    }

    @Override
    public void onPinValidated(PinPostValidationAction action) {
        // If the create dialog is dismissed without a PIN, changingPin stays true, but the next
        // prompt resets it.
        if (changingPin) {
            showCreatePin();
        } else {
            pcSettings.setEnabled(false);
            updateParentalControlsPreferences();
        }
    }

    @Override
    public void onPinAborted(PinPostValidationAction action) {
        // Aborting leaves everything unchanged; a cancelled turn-off keeps the box checked.
        changingPin = false;
    }

    @Override
    public void onPinCreated(String pin) {
        // In the change-PIN case controls are already on, so setEnabled(true) leaves that
        // unchanged and only the PIN is replaced.
        pcSettings.setPin(pin);
        pcSettings.setEnabled(true);
        changingPin = false;
        updateParentalControlsPreferences();
    }
}
