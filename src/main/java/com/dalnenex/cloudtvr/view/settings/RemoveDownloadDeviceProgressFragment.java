/*
 * Supplies, through createTask, the task that removes one download device, and handles how that
 * task fails and ends. newInstance keeps the device in a field for createTask and puts only
 * whether it is this device into the arguments. onAttach fills the collaborators that createTask
 * hands to the task. A failure is turned into text by the error formatter and also reported to
 * analytics. Once the task finishes, the whole activity closes when the removed device was this
 * one.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceContainableTask;
import com.dalnenex.cloudtvr.view.TaskProgressFragment;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FormattedError;
import com.dalnenex.common.webservice.ContainableTask;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

/**
 * Removes a device from the user's download devices (for this device, deleting its downloads and
 * checking their content in first), showing each step's progress.
 */
public class RemoveDownloadDeviceProgressFragment extends TaskProgressFragment {

    public static final String TAG = RemoveDownloadDeviceProgressFragment.class.getName();
    private static final String ARG_IS_CURRENT_DEVICE = "isCurrentDevice";

    /**
     * Filled from the application component in onAttach and null until then; createTask passes
     * eight of them to the task, while the error formatter and analytics manager serve
     * getErrorMessage.
     */
    HalObjectClient<DeviceContent> deviceContentClient;
    Provider<HalStore> halStoreProvider;
    TaskExecutorFactory taskExecutorFactory;
    DownloadManager downloadManager;
    Resources resources;
    ErrorFormatter delegateErrorFormatter;
    OfflineMediaLicenseClient offlineMediaLicenseClient;
    InternetConnection internetConnection;
    RemoveDownloadDeviceClient removeDownloadDeviceClient;
    XtvAnalyticsManager analyticsManager;

    /**
     * Held only in memory, so it is null in an instance the framework recreates; only createTask
     * reads it.
     */
    private XtvDevice targetDevice;

    /**
     * The device is needed only to start the removal; a recreated fragment picks the running task
     * up from the task container.
     */
    public static RemoveDownloadDeviceProgressFragment newInstance(XtvDevice targetDevice) {
        RemoveDownloadDeviceProgressFragment fragment = new RemoveDownloadDeviceProgressFragment();
        fragment.targetDevice = targetDevice;
        Bundle args = new Bundle();
        // The flag goes into the arguments, which the framework keeps across recreation, so
        // onTaskFinished can still read it there; a null device stores false.
        args.putBoolean(ARG_IS_CURRENT_DEVICE, targetDevice != null && targetDevice.isCurrentDevice());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected String getTaskKey() {
        return TAG;
    }

    @Override
    protected ContainableTask createTask(ContainableTask.TaskListener listener) {
        return new RemoveDownloadDeviceContainableTask(listener, removeDownloadDeviceClient, deviceContentClient,
                taskExecutorFactory, downloadManager, offlineMediaLicenseClient, internetConnection, resources,
                targetDevice, halStoreProvider);
    }

    @Override
    protected String getErrorMessage(Exception e) {
        FormattedError formattedError = delegateErrorFormatter.formatError(e);
        // The error is formatted once, and that result feeds both the analytics report and the
        // returned description.
        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
        return formattedError.getDescription();
    }

    @Override
    protected void onTaskFinished() {
        super.onTaskFinished();
        Activity activity = getActivity();
        Bundle args = getArguments();
        // getActivity is null once the fragment is detached; when the removed device was another
        // one, the user stays on the screen.
        if (activity != null && args != null && args.getBoolean(ARG_IS_CURRENT_DEVICE)) {
            activity.finish();
        }
    }
}
