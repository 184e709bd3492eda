/*
 * Shows the user's download devices and lets each one be removed through a separate progress
 * dialog fragment. Dependencies are injected in onAttach. Each resume runs fetchDevices, which
 * clears the task's cached result and starts a new run. A successful result rebuilds the
 * preference screen from the device list. A failure opens an error dialog whose retry calls
 * fetchDevices again and reports the error to analytics, and onPause cancels the callbacks of the
 * latest run.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.comcast.cim.android.view.launch.AuthenticatingPreferenceFragment;
import com.comcast.cim.halrepository.xtvapi.downloads.DeviceList;
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.listener.TaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.common.error.NoInternetConnectionException;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;

/**
 * Lists the user's download devices; choosing one removes it from the download devices.
 */
public class ManageDevicesFragment extends AuthenticatingPreferenceFragment {

    /**
     * These five fields are set by ManageDevicesFragment_MembersInjector during the inject call in
     * onAttach, which is why they are package-visible rather than private.
     */
    TaskExecutorFactory taskExecutorFactory;
    Task<DeviceList> deviceTask;
    ErrorFormatter errorFormatter;
    XtvAnalyticsManager analyticsManager;
    InternetConnection internetConnection;

    /**
     * Both fields refer to the latest fetch only; each fetchDevices call replaces them, and
     * onPause uses them to stop that run's callbacks.
     */
    private TaskExecutor<DeviceList> taskExecutor;
    private TaskExecutionListener<DeviceList> listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen starts empty because the device entries only exist after a fetch succeeds.
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(getActivity()));
    }

    @Override
    public void onResumeInternal() {
        super.onResumeInternal();
        // Resuming always fetches the list again, so the screen is rebuilt each time the fragment
        // returns to the foreground.
        fetchDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stays null when no fetch has reached the executor, for example when the only resume so
        // far found no connection.
        if (taskExecutor != null) {
            // Without this, showDevices or showError could run on a paused fragment and touch its
            // screen or fragment manager.
            taskExecutor.cancelNotificationsFor(listener);
        }
    }

    private void fetchDevices() {
        // When offline, no task runs and the error dialog appears at once; its retry checks the
        // connection again.
        if (!internetConnection.isConnected()) {
            showError(new NoInternetConnectionException());
            return;
        }
        // Clearing the cached result first makes each fetch return a fresh device list instead of
        // the previous one.
        deviceTask.invalidateCachedResult();
        taskExecutor = taskExecutorFactory.create(deviceTask);
        // execute returns the listener handle that onPause passes to cancelNotificationsFor.
        listener = taskExecutor.execute(new DefaultTaskExecutionListener<DeviceList>() {
            @Override
            public void onPostExecute(DeviceList deviceList) {
                showDevices(deviceList);
            }

            @Override
            public void onError(Exception e) {
                showError(e);
            }
        });
    }

    private void showDevices(DeviceList deviceList) {
        PreferenceScreen screen = getPreferenceScreen();
        // Clearing the screen first keeps repeated fetches from stacking duplicate entries.
        screen.removeAll();
        for (final XtvDevice device : deviceList.getDevices()) {
            Preference preference = new Preference(getActivity());
            // Entries are not persistent, so nothing is written to shared preferences. The device
            // id serves only as the entry key.
            preference.setPersistent(false);
            preference.setKey(device.getDeviceId());
            preference.setTitle(device.getDeviceName());
            // Only the entry for the current device gets a summary; the others show just the
            // device name.
            if (device.isCurrentDevice()) {
                preference.setSummary(R.string.settings_this_device);
            }
            // The final loop variable ties each click handler to its own device.
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    RemoveDownloadDeviceProgressFragment.newInstance(device)
                            .show(getFragmentManager(), RemoveDownloadDeviceProgressFragment.TAG);
                    return true;
                }
            });
            screen.addPreference(preference);
        }
    }

    private void showError(Exception e) {
        FormattedError formattedError = errorFormatter.formatError(e);
        // A retry that fails again ends up back here and opens a new dialog, so failures can
        // repeat without limit.
        new XtvNonSupportErrorDialog.Builder(formattedError)
                .setRetryListener(new XtvNonSupportErrorDialog.TryAgainListener() {
                    @Override
                    public void tryAgain() {
                        fetchDevices();
                    }
                })
                .build().show(getFragmentManager(), XtvNonSupportErrorDialog.TAG);
        // Each error is reported with the class name and the same formatted error that the dialog
        // shows.
        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
    }
}
