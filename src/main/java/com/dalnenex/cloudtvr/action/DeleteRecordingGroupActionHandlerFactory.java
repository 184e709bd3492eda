package com.dalnenex.cloudtvr.action;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.common.webservice.RecordingTaskExecutorFactory;
import com.squareup.otto.Bus;

/**
 * For the handlers that delete a whole recording group.
 */
public class DeleteRecordingGroupActionHandlerFactory {
    private final RecordingTaskExecutorFactory deleteRecordingTaskExecutorFactory;
    private final Bus messageBus;
    private final DownloadManager downloadManager;
    private final XtvAnalyticsManager analyticsManager;

    public DeleteRecordingGroupActionHandlerFactory(RecordingTaskExecutorFactory deleteRecordingTaskExecutorFactory, Bus messageBus,
                                                    DownloadManager downloadManager, XtvAnalyticsManager analyticsManager) {
        this.deleteRecordingTaskExecutorFactory = deleteRecordingTaskExecutorFactory;
        this.messageBus = messageBus;
        this.downloadManager = downloadManager;
        this.analyticsManager = analyticsManager;
    }
}
