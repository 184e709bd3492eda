/*
 * Loads the general settings preferences and wires two of them. The mobile-network streaming
 * checkbox is seeded from the user's settings and written back to them. The version entry's
 * summary shows the app's version name and code.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;

/**
 * General settings: streaming over a mobile network, and the app's version.
 */
public class XtvSettingsFragment extends AuthenticatingPreferenceFragment {

    /**
     * Filled from the application component in onAttach, which runs before onCreate reads
     * userManager and applicationInfoProvider.
     */
    Application application;
    XtvUserManager userManager;
    DownloadManager downloadManager;
    AndroidApplicationInfoProvider applicationInfoProvider;
    XtvAnalyticsManager analyticsManager;
    AccessibilityHelper accessibilityHelper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because findPreference below only finds preferences this resource
        // added.
        addPreferencesFromResource(R.xml.settings_general);

        CheckBoxPreference cellular = (CheckBoxPreference) findPreference(getString(R.string.settings_key_cellular_streaming));
        // The checkbox state comes from the user's settings, not from the preference's own stored
        // value.
        cellular.setChecked(userManager.getUserSettings().isCellularStreamingEnabled());
        cellular.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The new value goes into the user's settings in memory and is then saved
                // asynchronously; returning true lets the checkbox show it.
                userManager.getUserSettings().setCellularStreamingEnabled((Boolean) newValue);
                userManager.saveUserAsync();
                return true;
            }
        });

        findPreference(getString(R.string.settings_key_app_version)).setSummary(
                getString(R.string.settings_app_version_summary, applicationInfoProvider.getVersionName(),
                        applicationInfoProvider.getVersionCode()));
    }
}
