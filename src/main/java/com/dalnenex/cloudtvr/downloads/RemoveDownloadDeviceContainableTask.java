/*
 * Signs out of a download device as a chain of background tasks, each started from the success
 * callback of the one before. For the current device the order is: delete all downloads, check in
 * all content, then remove the device; for any other device only the removal step runs. Every step
 * first reports a progress string. On error it reports the exception together with a retry
 * `Runnable` that reruns only that step, so a retry resumes the chain where it failed.
 * `reportFinished` is called only after removal succeeds.
 */
package com.dalnenex.cloudtvr.downloads;

import android.content.res.Resources;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.downloads.XtvDevice;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.error.DeleteDownloadsException;
import com.dalnenex.common.error.NoInternetConnectionException;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.ContainableTask;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Task which runs all the functionality necessary to sign out of a device.
 */
public class RemoveDownloadDeviceContainableTask extends ContainableTask {
    private static final Logger LOG = LoggerFactory.getLogger(RemoveDownloadDeviceContainableTask.class);
    private final RemoveDownloadDeviceClient removeDownloadDeviceClient;
	private final HalObjectClient<DeviceContent> deviceContentClient;
    private final TaskExecutorFactory taskExecutorFactory;
    private final DownloadManager downloadManager;
	private final OfflineMediaLicenseClient offlineMediaLicenseClient;
	private final InternetConnection internetConnection;
    private final Resources resources;
    private final XtvDevice targetDevice;
	private final Provider<HalStore> halStoreProvider;

    public RemoveDownloadDeviceContainableTask(TaskListener taskListener,
                                               RemoveDownloadDeviceClient removeDownloadDeviceClient,
											   HalObjectClient<DeviceContent> deviceContentClient,
			                                   TaskExecutorFactory taskExecutorFactory,
                                               DownloadManager downloadManager,
			                                   OfflineMediaLicenseClient offlineMediaLicenseClient,
			                                   InternetConnection internetConnection,
			                                   Resources resources,
                                               XtvDevice targetDevice,
			                                   Provider<HalStore> halStoreProvider) {
        super(taskListener);
        this.removeDownloadDeviceClient = removeDownloadDeviceClient;
		this.deviceContentClient = deviceContentClient;
        this.taskExecutorFactory = taskExecutorFactory;
        this.downloadManager = downloadManager;
		this.offlineMediaLicenseClient = offlineMediaLicenseClient;
		this.internetConnection = internetConnection;
        this.resources = resources;
        this.targetDevice = targetDevice;
		this.halStoreProvider = halStoreProvider;
	}

    @Override
	public void beginTask() {
        // Connectivity is checked once, up front. When offline, nothing is started and the error
        // is reported with a null retry action.
        if (!internetConnection.isConnected()) {
            reportError(new NoInternetConnectionException(), null);
		} else if (targetDevice.isCurrentDevice()) {
            deleteAllDownloads();
        } else {
            removeTargetDownloadDevice();
        }
	}

    /**
     * First step for the current device. It runs `DeleteDownloadsTask` with the download manager
     * and license client, and only on success moves on to check-in. Check-in therefore always
     * comes after local deletion.
     */
    private void deleteAllDownloads() {
        reportProgress(resources.getString(R.string.signout_deleting_all_downloads));
        DefaultTaskExecutionListener<Void> listener = new DefaultTaskExecutionListener<Void>() {
            @Override
            public void onPostExecute(Void result) {
                LOG.debug("onPostExecute...");

                // On success the chain advances. The listener carries no state, so the next step
                // rebuilds its own task from the fields.
                checkInContent();
            }

            @Override
            public void onError(Exception e) {
                // Deletion failures are wrapped in `DeleteDownloadsException` before reporting,
                // unlike the other two steps, which report the raw exception. Retrying restarts
                // deletion from the beginning.
                reportError(new DeleteDownloadsException(e), new Runnable() {
                    @Override
                    public void run() {
                        deleteAllDownloads();
                    }
                });

                LOG.debug("onError...");
            }
        };
        taskExecutorFactory.create(new DeleteDownloadsTask(downloadManager,
                offlineMediaLicenseClient)).execute(listener);
    }

    /**
     * Runs `CheckInAllContentTask`, which throws if any single license return failed. Even a
     * partial failure therefore lands in `onError`, and the retry checks in the whole list again.
     */
    private void checkInContent() {
        reportProgress(resources.getString(R.string.signout_checking_in_all_content));

        DefaultTaskExecutionListener<Void> listener = new DefaultTaskExecutionListener<Void>() {
            @Override
            public void onPostExecute(Void result) {
                removeTargetDownloadDevice();
            }

            @Override
            public void onError(Exception e) {
                LOG.error("Error checking in content", e);
                reportError(e, new Runnable() {
                    @Override
                    public void run() {
                        checkInContent();
                    }
                });
            }
        };
        taskExecutorFactory.create(new CheckInAllContentTask(deviceContentClient,
                offlineMediaLicenseClient, halStoreProvider))
                .execute(listener);
    }

    /**
     * Final step, and the only step for a device other than the current one. It passes the target
     * device's check-in-all form to `RemoveDownloadDeviceTask` and signals completion when that
     * succeeds.
     */
    private void removeTargetDownloadDevice() {
		reportProgress(resources.getString(R.string.signout_removing_download_device));
        DefaultTaskExecutionListener<Void> listener = new DefaultTaskExecutionListener<Void>() {
            @Override
            public void onPostExecute(Void result) {
                reportFinished();
            }

            @Override
            public void onError(Exception e) {
                reportError(e, new Runnable() {
                    @Override
                    public void run() {
                        removeTargetDownloadDevice();
                    }
                });
            }
        };
        // The form comes from the `XtvDevice` supplied at construction, so every retry reuses the
        // same form.
        taskExecutorFactory.create(new RemoveDownloadDeviceTask(removeDownloadDeviceClient,
                targetDevice.getCheckInAllForm())).execute(listener);
	}
}
