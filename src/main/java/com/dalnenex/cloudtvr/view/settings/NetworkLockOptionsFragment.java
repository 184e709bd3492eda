/*
 * Shows the parental locks for the one network whose id arrives in the fragment arguments. The
 * first call to updateParentalControlsPreferences builds the screen: it sets the title, wires lock
 * all and clear all, and creates the on-demand checkbox plus one checkbox per linear channel.
 * Every call then resyncs the checked states from pcSettings. Checkbox edits write straight into
 * pcSettings. That method dereferences the inherited networkMapResource and pcSettings without
 * checks, so both must be loaded before it runs.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.comcast.cim.halrepository.xtvapi.program.NetworkChannel;
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.BaseInstanceState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The locks of one network: its on-demand lock and one checkbox per channel, with "lock all" and
 * "clear all" acting on this network only.
 */
public class NetworkLockOptionsFragment extends NetworkLocksSettingsFragment {

    /**
     * Read from the fragment arguments. networkId stays null when no arguments were given.
     */
    public static class InstanceState extends BaseInstanceState {
        public String networkId;
    }

    private InstanceState instanceState;
    /**
     * Keyed by station id and kept in insertion order, so each update resyncs the channels in the
     * order they were added.
     */
    private final Map<String, CheckBoxPreference> channelPreferences = new LinkedHashMap<>();
    /**
     * Also acts as the built-screen flag: it stays null until the first update has created all the
     * entries.
     */
    private CheckBoxPreference onDemandPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is assigned before super.onCreate, so instanceState is never null for any code that
        // runs from there.
        instanceState = getArguments() != null
                ? BaseInstanceState.fromBundle(getArguments(), InstanceState.class) : null;
        if (instanceState == null) {
            instanceState = new InstanceState();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadPreferencesResource() {
        addPreferencesFromResource(R.xml.settings_parent_controls_network_lock_options);
    }

    @Override
    protected void updateParentalControlsPreferences() {
        final String networkId = instanceState.networkId;
        // The building block runs only once. Later calls skip straight to resyncing the checks.
        if (onDemandPreference == null) {
            // The title becomes the name of the provider whose id matches. If several match, the
            // last one wins; if none matches, the title is left as it was.
            for (NetworkChannel networkChannel : networkMapResource.getNetworkChannels()) {
                if (networkChannel instanceof NetworkProvider
                        && networkId != null && networkId.equals(((NetworkProvider) networkChannel).getNetworkId())) {
                    getActivity().setTitle(((NetworkProvider) networkChannel).getNetworkName());
                }
            }
            findPreference(getString(R.string.settings_key_pc_network_lock_all))
                    .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            // After the locks are written, the update call skips the build because
                            // onDemandPreference is set, and only refreshes every checkbox.
                            operateNetworkLocks(true);
                            updateParentalControlsPreferences();
                            return true;
                        }
                    });
            findPreference(getString(R.string.settings_key_pc_network_lock_clear_all))
                    .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            operateNetworkLocks(false);
                            updateParentalControlsPreferences();
                            return true;
                        }
                    });
            onDemandPreference = (CheckBoxPreference) findPreference(getString(R.string.settings_key_pc_network_on_demand_lock));
            onDemandPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // Returning true lets the checkbox take its new state, which now matches what
                    // was stored.
                    pcSettings.setLockedForNetworkOnDemand(networkId, (Boolean) newValue);
                    return true;
                }
            });
            // Each channel's title is its call sign, a space, then its number; call sign K1 with
            // number 4 gives "K1 4". Entries are not persistent because pcSettings holds the
            // state.
            for (final LinearChannel channel : networkMapResource.getLinearChannelsForNetwork(networkId)) {
                CheckBoxPreference pref = new CheckBoxPreference(getActivity());
                pref.setKey(channel.getStationId());
                pref.setTitle(channel.getCallSign() + " " + channel.getNumber());
                pref.setPersistent(false);
                pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        pcSettings.setLockedForChannel(channel.getStationId(), (Boolean) newValue);
                        return true;
                    }
                });
                getPreferenceScreen().addPreference(pref);
                // Stored so that later updates can resync this checkbox without rebuilding it.
                channelPreferences.put(channel.getStationId(), pref);
            }
        }
        // Runs on every call, so after lock all or clear all the screen reflects pcSettings again.
        onDemandPreference.setChecked(pcSettings.isNetworkOnDemandLocked(networkId));
        for (Map.Entry<String, CheckBoxPreference> entry : channelPreferences.entrySet()) {
            entry.getValue().setChecked(pcSettings.isChannelLocked(entry.getKey()));
        }
    }

    /**
     * Sets the on-demand lock and every linear channel of this network to the same value. It does
     * not touch the UI; the callers refresh it afterwards.
     */
    private void operateNetworkLocks(boolean shouldLock) {
        pcSettings.setLockedForNetworkOnDemand(instanceState.networkId, shouldLock);
        List<LinearChannel> channels = networkMapResource.getLinearChannelsForNetwork(instanceState.networkId);
        for (LinearChannel channel : channels) {
            pcSettings.setLockedForChannel(channel.getStationId(), shouldLock);
        }
    }
}
