/*
 * Offers one checkbox per PinSnoozeLevel and makes them behave like radio buttons. A change stores
 * the tapped entry's key in the user settings, saves them asynchronously, and recomputes every
 * check from the stored key. The parental controls settings are fetched only to decide whether the
 * entries are enabled, and saving them does nothing here.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.descriptions.PinSnoozeDescription;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.descriptions.PinSnoozeLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks how long a correct parental controls PIN keeps locks open: one checked entry per
 * PinSnoozeLevel, stored in the user's settings. The choice is open while parental controls are
 * on.
 */
public class PinSnoozeSettingsFragment extends BaseParentalControlsSettingsFragment {

    /**
     * Set through PinSnoozeSettingsFragment_MembersInjector during onAttach. It must be present
     * before onCreate, because updateChecks reads it there.
     */
    XtvUserManager userManager;

    /**
     * The entries follow the order of PinSnoozeLevel.ALL, and updateChecks and the enable loop
     * both walk this list.
     */
    private final List<CheckBoxPreference> levelPreferences = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        setPreferenceScreen(screen);
        for (PinSnoozeLevel level : PinSnoozeLevel.ALL) {
            CheckBoxPreference preference = new CheckBoxPreference(getActivity());
            preference.setKey(level.getKey());
            preference.setTitle(getTitle(level));
            preference.setPersistent(false);
            preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The preference parameter here is the tapped entry, so its own key becomes
                    // the selection.
                    userManager.getUserSettings().setPinSnoozeKey(preference.getKey());
                    userManager.saveUserAsync();
                    updateChecks();
                    // Returning false discards the raw toggle, because updateChecks has already
                    // set every box. If the selected entry is tapped to uncheck it, its key is
                    // stored again and it stays checked.
                    return false;
                }
            });
            screen.addPreference(preference);
            levelPreferences.add(preference);
        }
        // The initial checks come from the stored key. If that key matches no level, every box
        // starts unchecked.
        updateChecks();
    }

    @Override
    protected void fetchParentalControlsSettings() {
        // Only success is handled here. The entries are enabled or disabled only after the
        // settings arrive.
        taskExecutorFactory.create(new ParentalControlsSettingsTask(pcSettingsDao))
                .execute(new DefaultTaskExecutionListener<ParentalControlsSettings>() {
                    @Override
                    public void onPostExecute(ParentalControlsSettings settings) {
                        pcSettings = settings;
                        updateParentalControlsPreferences();
                    }
                });
    }

    @Override
    protected void updateParentalControlsPreferences() {
        // The entries are disabled when no settings have been loaded, as well as when parental
        // controls are off.
        boolean enabled = pcSettings != null && pcSettings.isEnabled();
        for (CheckBoxPreference preference : levelPreferences) {
            preference.setEnabled(enabled);
        }
    }

    /**
     * Nothing of the parental controls settings changes here.
     */
    @Override
    protected void saveParentalControlsSettings() {
    }

    private String getTitle(PinSnoozeLevel level) {
        // The off level gets its own label instead of a duration.
        if (PinSnoozeDescription.OFF.equals(level.getKey())) {
            return getString(R.string.settings_pin_snooze_off);
        }
        // Integer division drops any remaining minutes: 240 gives 4 with the quantity-4 plural,
        // and 90 gives 1.
        int hours = level.getTimeInMinutes() / 60;
        return hours + " " + getResources().getQuantityString(R.plurals.hours, hours);
    }

    private void updateChecks() {
        String selected = userManager.getUserSettings().getPinSnoozeKey();
        for (CheckBoxPreference preference : levelPreferences) {
            // If the stored key is null, no box is checked. Each entry's key is set in onCreate,
            // so getKey() is not null.
            preference.setChecked(preference.getKey().equals(selected));
        }
    }
}
