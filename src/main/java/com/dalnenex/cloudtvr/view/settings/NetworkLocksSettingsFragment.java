/*
 * Builds and maintains the parental-controls screen for network and channel locks. When
 * fetchParentalControlsSettings runs, it loads the parental-controls settings and the network map
 * together, then hands both to updateParentalControlsPreferences. The first call to
 * updateParentalControlsPreferences creates one preference per network provider and one checkbox
 * per linear channel. Later calls only refresh those same preferences. Every lock change is
 * written straight into pcSettings, and the on-screen summaries and checkboxes are then recomputed
 * from it. The only state shared between fetch callbacks, click handlers and refreshes is
 * pcSettings, networkMapResource, networkChannelPreferenceMap and the initialized flag.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.comcast.cim.container.Tuple;
import com.comcast.cim.halrepository.xtvapi.program.NetworkChannel;
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.tve.NetworkMapResource;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.google.common.collect.Maps;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.common.injection.Default;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

import java.util.List;
import java.util.Map;

public class NetworkLocksSettingsFragment extends BaseParentalControlsSettingsFragment {

    /**
     * Package-visible rather than private so the application component can assign these fields in
     * onAttach; they are null until then.
     */
    TaskExecutorFactory taskExecutorFactory;
    @Default ErrorFormatter errorFormatter;
    ParentalControlsSettingsDao pcSettingsDao;
    Task<NetworkMapResource> networkMapResourceTask;

    /**
     * Set by each successful fetch; every later refresh and bulk lock operation reads its channel
     * lists from it.
     */
    protected NetworkMapResource networkMapResource;
    /**
     * One shared map holding both kinds of entry: providers are keyed by network ID and channels
     * by station ID. Being a LinkedHashMap, it keeps the order in which the preferences were added
     * to the screen.
     */
    private Map<String, Preference> networkChannelPreferenceMap;
    /**
     * Becomes true once the preferences have been built, so later updates refresh existing entries
     * instead of adding duplicates.
     */
    private boolean initialized;

    /**
     * Stays null until fetchParentalControlsSettings runs for the first time; each fetch replaces
     * both the executor and its listener.
     */
    private TaskExecutor<Tuple<ParentalControlsSettings, NetworkMapResource>> tupleTaskExecutor;
    private TaskExecutionListener<Tuple<ParentalControlsSettings, NetworkMapResource>> tupleTaskExecutionListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication)activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPreferencesResource();
    }

    protected void loadPreferencesResource() {
        // The screen starts from this XML, which must define the 'Lock ALL' and 'Clear ALL' keys
        // that are looked up later; a subclass can override this method to load a different
        // resource.
        addPreferencesFromResource(R.xml.settings_parent_controls_network_locks);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The null check covers a pause that happens before any fetch. Cancelling only the latest
        // listener stops its callbacks from touching the fragment's views and dialogs after the
        // pause.
        if (tupleTaskExecutor != null) {
            tupleTaskExecutor.cancelNotificationsFor(tupleTaskExecutionListener);
        }
    }

    @Override
    protected void fetchParentalControlsSettings() {
        // The two tasks are combined into a single executor, whose result Tuple carries the
        // settings in e1 and the network map in e2.
        tupleTaskExecutor = taskExecutorFactory.create(
                new ParentalControlsSettingsTask(pcSettingsDao),
                networkMapResourceTask);

        tupleTaskExecutionListener =
                tupleTaskExecutor.execute(new DefaultTaskExecutionListener<Tuple<ParentalControlsSettings, NetworkMapResource>>() {
                    @Override
                    public void onPreAsynchronousExecute() {
                        showProgressDialog();
                    }

                    @Override
                    public void onPostExecute(Tuple<ParentalControlsSettings, NetworkMapResource> settingsChannelListTuple) {
                        dismissProgressDialogIfApplicable();
                        // pcSettings must be assigned before the update runs, because building the
                        // checkboxes and summaries reads every lock state from it.
                        pcSettings = settingsChannelListTuple.e1;
                        networkMapResource = settingsChannelListTuple.e2;
                        updateParentalControlsPreferences();
                    }

                    @Override
                    public void onError(Exception e) {
                        dismissProgressDialogIfApplicable();
                        final FormattedError formattedError = errorFormatter.formatError(e);
                        // On retry, the whole fetch runs again and a new executor is created; if
                        // the user cancels the dialog, the screen leaves this subsection instead.
                        new XtvNonSupportErrorDialog.Builder(formattedError)
                                .setRetryListener(new XtvNonSupportErrorDialog.TryAgainListener() {
                                    @Override
                                    public void tryAgain() {
                                        fetchParentalControlsSettings();
                                    }
                                })
                                .setCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        SettingsFragmentUtils.leaveSubsection(NetworkLocksSettingsFragment.this);
                                    }
                                })
                                .build().show(getFragmentManager(), XtvNonSupportErrorDialog.TAG);
                        // The error is reported with the same formatted error that the dialog
                        // showed.
                        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
                    }
                });
    }

    @Override
    protected void updateParentalControlsPreferences() {
        // Maps each provider to its channels; each provider summary counts locks from this list.
        Map<NetworkProvider, List<LinearChannel>> networkProviderChannelMap =
                networkMapResource.getNetworkProviderMap();

        if (!initialized) {
            // The title and the click handlers are set up only once, because the preferences they
            // act on survive later refreshes.
            getActivity().setTitle(pcSettings.getNetworkLocksDescription().getLabel());

            // Set up the 'Lock ALL' Preference
            Preference preference = findPreference(getResources().getString(R.string.settings_key_pc_network_lock_all));
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Bulk lock, then refresh. Because initialized is already true when the user
                    // can click this, the refresh takes the updatePreferences branch and redraws
                    // every summary and checkbox.
                    operateAllLocks(true);
                    updateParentalControlsPreferences();
                    return true;
                }
            });

            preference = findPreference(getResources().getString(R.string.settings_key_pc_network_lock_clear_all));
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    operateAllLocks(false);
                    updateParentalControlsPreferences();
                    return true;
                }
            });


            // Set up Network Lock preferences
            networkChannelPreferenceMap = Maps.newLinkedHashMap();
            for (NetworkChannel networkChannel : networkMapResource.getNetworkChannels()) {
                if (networkChannel instanceof NetworkProvider) {
                    final NetworkProvider networkProvider = (NetworkProvider) networkChannel;
                    preference = new Preference(getActivity());
                    preference.setKey(networkProvider.getNetworkId());
                    preference.setTitle(networkProvider.getNetworkName());
                    // Not persistent, so nothing is stored in shared preferences; the lock state
                    // lives only in pcSettings.
                    preference.setPersistent(false);
                    preference.setSelectable(true);

                    // The channel list comes from the provider map, which must have an entry for
                    // this provider, because the summary code loops over it.
                    updateNetworkProviderSummary(
                            networkProvider, networkProviderChannelMap.get(networkProvider), preference);

                    // Tapping a provider opens NetworkLockOptionsFragment, which receives the
                    // network ID through the preference extras.
                    preference.setFragment(NetworkLockOptionsFragment.class.getName());
                    NetworkLockOptionsFragment.InstanceState args =
                            new NetworkLockOptionsFragment.InstanceState();
                    args.networkId = networkProvider.getNetworkId();
                    args.addToBundle(preference.getExtras());

                    getPreferenceScreen().addPreference(preference);
                    networkChannelPreferenceMap.put(networkProvider.getNetworkId(), preference);

                } else if (networkChannel instanceof LinearChannel) {
                    final LinearChannel linearChannel = (LinearChannel) networkChannel;
                    // The default title is the call sign followed by the number, e.g. call sign
                    // "ABC" and number 7 give "ABC 7". The TVE and beta branches replace this with
                    // a symbol plus the call sign and drop the number; TVE is tested first, so a
                    // channel that is both TVE and beta gets the TVE symbol.
                    String channelTitle = linearChannel.getCallSign() + " " + linearChannel.getNumber();

                    if (linearChannel.isTve()) {
                        channelTitle = getResources().getString(R.string.symbol_brand_tvgo) + " " + linearChannel.getCallSign();
                    } else if (linearChannel.isBeta()) {
                        channelTitle = getResources().getString(R.string.symbol_beta) + " " + linearChannel.getCallSign();
                    }

                    CheckBoxPreference pref = new CheckBoxPreference(getActivity());
                    pref.setKey(linearChannel.getStationId());
                    pref.setTitle(channelTitle);
                    pref.setPersistent(false);
                    pref.setSelectable(true);

                    pref.setChecked(pcSettings.isChannelLocked(linearChannel.getStationId()));
                    // Update immediately when channel lock option is changed
                    pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                        @Override
                        public boolean onPreferenceChange(Preference preference, Object newValue) {
                            // The change is written to pcSettings immediately; returning true lets
                            // the checkbox take on the new checked state.
                            pcSettings.setLockedForChannel(linearChannel.getStationId(),(Boolean) newValue);
                            return true;
                        }
                    });
                    getPreferenceScreen().addPreference(pref);
                    networkChannelPreferenceMap.put(linearChannel.getStationId(), pref);
                }
            }
            initialized = true;
        } else {
            updatePreferences(networkProviderChannelMap);
        }
    }

    /**
     * Applies one value to every lock. On-demand locks are set for each provider found in the
     * top-level channel list, and channel locks for every channel returned by
     * getAllLinearChannels.
     */
    private void operateAllLocks(boolean shouldLock) {
        for (NetworkChannel networkChannel : networkMapResource.getNetworkChannels()) {
            if (networkChannel instanceof NetworkProvider) {
                final NetworkProvider networkProvider = (NetworkProvider) networkChannel;
                pcSettings.setLockedForNetworkOnDemand(networkProvider.getNetworkId(), shouldLock);
            }
        }

        final List<LinearChannel> linearChannels = networkMapResource.getAllLinearChannels();
        for (LinearChannel channel : linearChannels) {
            pcSettings.setLockedForChannel(channel.getStationId(), shouldLock);
        }
    }


    /**
     * Builds a summary of the provider's lock state. Example: if on-demand is locked and 3 of 5
     * channels are locked, the summary is the on-demand text, then ". ", then the
     * multiple-channels text formatted with 3.
     */
    private void updateNetworkProviderSummary(NetworkProvider networkProvider,
        List<LinearChannel> channels, Preference preference) {
        final StringBuilder builder = new StringBuilder();

        // Add the on demand lock state if locked.
        if (pcSettings.isNetworkOnDemandLocked(networkProvider.getNetworkId())) {
            builder.append(getString(R.string.on_demand_locked));
        }

        int lockedCount = 0;
        for (final LinearChannel linearChannel : channels) {
            if (pcSettings.isChannelLocked(linearChannel.getStationId())) {
                lockedCount++;
            }
        }
        if (lockedCount > 0) {
            if (builder.length() > 0) {
                builder.append(". ");
            }
            // Equality with the size is tested before the count of one, so a provider with a
            // single channel that is locked shows the "all channels" text.
            if (lockedCount == channels.size()) {
                builder.append(getString(R.string.all_channels_locked));
            } else if (lockedCount == 1) {
                builder.append(getString(R.string.one_channel_locked));
            } else {
                builder.append(getString(R.string.multiple_channel_locked, lockedCount));
            }
        }

        if (builder.length() > 0) {
            preference.setSummary(builder.toString());
        } else {
            // The summary is cleared explicitly, so that unlocking everything removes text left
            // over from an earlier refresh.
            preference.setSummary(null);
        }
    }

    /**
     * Refreshes the existing preferences in place. This expects every entry in networkMapResource
     * to already have a preference in networkChannelPreferenceMap under the same key.
     */
    protected void updatePreferences(Map<NetworkProvider, List<LinearChannel>> networkProviderChannelMap) {
        for (NetworkChannel networkChannel : networkMapResource.getNetworkChannels()) {
            if (networkChannel instanceof NetworkProvider) {
                final NetworkProvider networkProvider = (NetworkProvider) networkChannel;
                Preference preference = networkChannelPreferenceMap.get(networkProvider.getNetworkId());
                List<LinearChannel> channels = networkProviderChannelMap.get(networkProvider);

                updateNetworkProviderSummary(networkProvider, channels, preference);

            } else if (networkChannel instanceof LinearChannel) {
                final LinearChannel linearChannel = (LinearChannel) networkChannel;
                // The cast holds because the entries keyed by station ID were created as
                // CheckBoxPreference during the first build.
                CheckBoxPreference pref =
                        (CheckBoxPreference) networkChannelPreferenceMap.get(linearChannel.getStationId());

                pref.setChecked(pcSettings.isChannelLocked(linearChannel.getStationId()));
            }
        }
    }
}
