package com.dalnenex.cloudtvr.action;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.analytics.XtvLocalyticsDelegate;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.DownloadUpdateScheduler;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.view.PlayableAssetProvider;
import com.squareup.otto.Bus;

/**
 * For the handlers that return a downloaded program (check it back in).
 */
public class ReturnDownloadActionHandlerFactory {
    private final TaskExecutorFactory taskExecutorFactory;
    private final OfflineMediaLicenseClient offlineMediaLicenseClient;
    private final DownloadManager downloadManager;
    private final Bus messageBus;
    private final DownloadUpdateScheduler scheduler;
    private final PlayableAssetProvider playableAssetProvider;
    private final XtvLocalyticsDelegate localyticsDelegate;
    private final XtvAnalyticsManager analyticsManager;

    public ReturnDownloadActionHandlerFactory(TaskExecutorFactory taskExecutorFactory, OfflineMediaLicenseClient offlineMediaLicenseClient,
                                              DownloadManager downloadManager, Bus messageBus, DownloadUpdateScheduler scheduler,
                                              PlayableAssetProvider playableAssetProvider, XtvLocalyticsDelegate localyticsDelegate,
                                              XtvAnalyticsManager analyticsManager) {
        this.taskExecutorFactory = taskExecutorFactory;
        this.offlineMediaLicenseClient = offlineMediaLicenseClient;
        this.downloadManager = downloadManager;
        this.messageBus = messageBus;
        this.scheduler = scheduler;
        this.playableAssetProvider = playableAssetProvider;
        this.localyticsDelegate = localyticsDelegate;
        this.analyticsManager = analyticsManager;
    }
}
