/*
 * Builds the tasks that size and start a program's download. Both methods only wrap the work in a
 * Task, and nothing is sent until that task is executed. The submitter asks the download service
 * for a checkout. It then passes the resulting file link, check-in link and licence policy to the
 * download manager, which returns the download the screens see.
 */
package com.dalnenex.cloudtvr.model.downloads;

import android.content.res.Resources;

import com.comcast.cim.halrepository.xtvapi.program.DownloadableProgram;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.comcast.cim.utils.m3u8.HlsDownloadClient;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.downloads.OfflineMediaLicenseClient;
import com.dalnenex.cloudtvr.model.video.locks.SimpleLocationTask;
import com.dalnenex.cloudtvr.webservice.CanStreamClient;

/**
 * For the submitters that start a program's download.
 */
public class DownloadSubmitterFactory {
    private final DownloadManager downloadManager;
    private final HlsDownloadClient hlsDownloadClient;
    private final OfflineMediaLicenseClient offlineMediaLicenseClient;
    private final TaskExecutorFactory taskExecutorFactory;
    private final Resources resources;
    private final TotesSubmissionClient totesSubmissionClient;
    private final XtvAnalyticsManager analyticsManager;
    private final SimpleLocationTask simpleLocationTask;
    private final CanStreamClient canStreamClient;

    public DownloadSubmitterFactory(DownloadManager downloadManager, HlsDownloadClient hlsDownloadClient,
                                    OfflineMediaLicenseClient offlineMediaLicenseClient, TaskExecutorFactory taskExecutorFactory,
                                    Resources resources, TotesSubmissionClient totesSubmissionClient,
                                    XtvAnalyticsManager analyticsManager, SimpleLocationTask simpleLocationTask,
                                    CanStreamClient canStreamClient) {
        this.downloadManager = downloadManager;
        this.hlsDownloadClient = hlsDownloadClient;
        this.offlineMediaLicenseClient = offlineMediaLicenseClient;
        this.taskExecutorFactory = taskExecutorFactory;
        this.resources = resources;
        this.totesSubmissionClient = totesSubmissionClient;
        this.analyticsManager = analyticsManager;
        this.simpleLocationTask = simpleLocationTask;
        this.canStreamClient = canStreamClient;
    }

    /**
     * How many bytes the program's download will take, as the download service tells before the
     * checkout; null when it doesn't tell.
     */
    public Task<Long> createEstimatedSizeTask(DownloadableProgram program) {
        // The checkout link is read from the program now, when the task is made, not later when
        // the task runs.
        return new FetchEstimatedTotesDownloadSizeTask(totesSubmissionClient, program.getCheckoutLink());
    }

    /**
     * Checks the program out to this device and queues the download of the file the checkout gives.
     */
    public Task<XtvDownload> createSubmitter(final DownloadableProgram program) {
        // The task captures the program, so each execute of the same task checks the program out
        // again and submits it again.
        return new SimpleTask<XtvDownload>() {
            @Override
            public XtvDownload execute() {
                // The slots follow TotesSubmissionClient.checkOut: [0] is the resolved file link,
                // [1] the check-in link and [2] the licence policy. [1] and [2] may be null and
                // are stored as null in the metadata. A checkout with no file link throws before
                // anything is submitted.
                String[] checkout = totesSubmissionClient.checkOut(program.getCheckoutLink());
                return downloadManager.submitDownload(program, checkout[0], new XtvDownloadMetadata(program.getId(), checkout[1], checkout[2]));
            }
        };
    }
}
