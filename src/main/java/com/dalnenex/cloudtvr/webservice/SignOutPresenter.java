/*
 * Stores fifteen collaborators for signing the user out. Among them are the clients that remove
 * downloads and read the current device's content, the auth, history, download and user managers,
 * and a UI thread executor. Its one method, clearUserData(), reaches only the persistent data
 * manager and returns when that manager's clear call returns.
 */
package com.dalnenex.cloudtvr.webservice;

import android.content.res.Resources;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.webservice.DeviceContent;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.downloads.RemoveDownloadDeviceClient;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.video.HistoryManager;
import com.dalnenex.cloudtvr.model.video.locks.LoadParentalControlsPlaybackLock;
import com.dalnenex.cloudtvr.view.saved.XtvPersistentDataManager;
import com.dalnenex.common.concurrent.UIThreadExecutor;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.webservice.HalObjectClient;

import javax.inject.Provider;

/**
 * For signing the user out: removing this device's downloads from the account and clearing what is
 * kept for the user.
 */
public class SignOutPresenter {
    private final Resources resources;
    private final RemoveDownloadDeviceClient removeDownloadDeviceClient;
    private final HalObjectClient<DeviceContent> currentDeviceContentClient;
    private final TaskExecutorFactory taskExecutorFactory;
    private final AuthManager authManager;
    private final XtvPersistentDataManager xtvPersistentDataManager;
    private final HistoryManager historyManager;
    private final DownloadManager downloadManager;
    private final OfflineMediaLicenseClient offlineMediaLicenseClient;
    private final InternetConnection internetConnection;
    private final UIThreadExecutor uiThreadExecutor;
    private final XtvUserManager userManager;
    private final LoadParentalControlsPlaybackLock loadParentalControlsPlaybackLock;
    private final XtvAnalyticsManager analyticsManager;
    /**
     * Kept as a provider, so no HAL store is obtained when the presenter is built.
     */
    private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

    /**
     * Only stores what it is given, in parameter order; it starts no task and sends no request.
     */
    public SignOutPresenter(Resources resources, RemoveDownloadDeviceClient removeDownloadDeviceClient,
                            HalObjectClient<DeviceContent> currentDeviceContentClient, TaskExecutorFactory taskExecutorFactory,
                            AuthManager authManager, XtvPersistentDataManager xtvPersistentDataManager, HistoryManager historyManager,
                            DownloadManager downloadManager, OfflineMediaLicenseClient offlineMediaLicenseClient,
                            InternetConnection internetConnection, UIThreadExecutor uiThreadExecutor, XtvUserManager userManager,
                            LoadParentalControlsPlaybackLock loadParentalControlsPlaybackLock, XtvAnalyticsManager analyticsManager,
                            Provider<HalStore> scheduledRecordingsHalStoreProvider) {
        this.resources = resources;
        this.removeDownloadDeviceClient = removeDownloadDeviceClient;
        this.currentDeviceContentClient = currentDeviceContentClient;
        this.taskExecutorFactory = taskExecutorFactory;
        this.authManager = authManager;
        this.xtvPersistentDataManager = xtvPersistentDataManager;
        this.historyManager = historyManager;
        this.downloadManager = downloadManager;
        this.offlineMediaLicenseClient = offlineMediaLicenseClient;
        this.internetConnection = internetConnection;
        this.uiThreadExecutor = uiThreadExecutor;
        this.userManager = userManager;
        this.loadParentalControlsPlaybackLock = loadParentalControlsPlaybackLock;
        this.analyticsManager = analyticsManager;
        this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
    }

    /**
     * Clears what is kept for the user before the sign-out screen drops the user.
     */
    public void clearUserData() {
        // Only persistent data is cleared here; downloads, history, licenses and the auth manager
        // are not touched by this call, so a caller that needs them cleared must handle them
        // itself.
        xtvPersistentDataManager.clearPersistentData();
    }
}
