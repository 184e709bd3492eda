/*
 * A help screen loads its preferences from settings_help and fills two of them with the device id
 * and the app id from AndroidDevice. The dependencies are injected in onAttach, which runs before
 * onCreate, so androidDevice is already set when the summaries are filled.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.os.Bundle;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;

/**
 * Help: links to support, and the ids support asks for (this device's and the app's).
 */
public class HelpSettingsFragment extends AuthenticatingPreferenceFragment {

    AuthManager authManager;
    ResourceProvider resourceProvider;
    XtvAnalyticsManager analyticsManager;
    AndroidDevice androidDevice;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_help);
        // findPreference returns null when the key is absent from the XML, so these two keys must
        // match the ones in settings_help or onCreate throws.
        findPreference(getString(R.string.settings_key_device_id)).setSummary(androidDevice.getDeviceId());
        findPreference(getString(R.string.settings_key_app_id)).setSummary(androidDevice.getAppId());
    }
}
