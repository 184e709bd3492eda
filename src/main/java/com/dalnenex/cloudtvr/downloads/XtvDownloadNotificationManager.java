/*
 * Mirrors the Downloader's lifecycle callbacks for XtvDownloadMetadata downloads onto
 * NotificationHelper. Start and progress events show the current percent complete. Finish and
 * error events show the ended state with an error flag, and errors are also logged. Every call
 * addresses the notification by the hash code of the download id, so all events of one download
 * update the same notification.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.downloads.model.Download;
import com.comcast.cim.downloads.service.Downloader;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.notifications.NotificationHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps one notification per download: its progress while it runs, then how it ended.
 */
public class XtvDownloadNotificationManager implements Downloader.Listener<XtvDownloadMetadata> {
    private static final Logger LOG = LoggerFactory.getLogger(XtvDownloadNotificationManager.class);

    private final NotificationHelper notificationHelper;

    public XtvDownloadNotificationManager(NotificationHelper notificationHelper) {
        this.notificationHelper = notificationHelper;
    }

    @Override
    public void onDownloadStarted(Download<XtvDownloadMetadata> download) {
        // Started and progress share this call, so a download that starts at a nonzero percent
        // shows that value at once.
        notificationHelper.showDownloadProgress(notificationId(download), download.getPercentComplete());
    }

    @Override
    public void onDownloadProgressUpdated(Download<XtvDownloadMetadata> download) {
        notificationHelper.showDownloadProgress(notificationId(download), download.getPercentComplete());
    }

    @Override
    public void onDownloadFinished(Download<XtvDownloadMetadata> download) {
        notificationHelper.showDownloadEnded(notificationId(download), false);
    }

    @Override
    public void onDownloadError(Download<XtvDownloadMetadata> download, Exception e) {
        // The exception is the last argument, so SLF4J logs its stack trace instead of using it to
        // fill a placeholder.
        LOG.warn("Download {} failed", download.getId(), e);
        notificationHelper.showDownloadEnded(notificationId(download), true);
    }

    private static int notificationId(Download<XtvDownloadMetadata> download) {
        // XtvNotificationBuilderService derives its id the same way, so it can update a
        // notification that this listener created. Two ids with equal hash codes map to one
        // notification.
        return download.getId().hashCode();
    }
}
