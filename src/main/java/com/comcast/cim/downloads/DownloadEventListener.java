package com.comcast.cim.downloads;

import com.dalnenex.cloudtvr.model.downloads.XtvDownload;

/**
 * Hears of downloads being added, moving on, finishing or failing, and of the download list or
 * download rules changing.
 */
public interface DownloadEventListener {

    void onDownloadAdded(XtvDownload download);

    void onDownloadStarted(XtvDownload download);

    void onDownloadFinished(XtvDownload download);

    void onDownloadProgressUpdated(XtvDownload download);

    void onDownloadError(XtvDownload download);

    void onDownloadListUpdated();

    void onDownloadRuleViolation();
}
