/*
 * Every method of DownloadEventListener has an empty body here, so a subclass overrides only the
 * events it needs and does not have to call super.
 */
package com.comcast.cim.downloads;

import com.dalnenex.cloudtvr.model.downloads.XtvDownload;

/**
 * A DownloadEventListener that ignores every event; override the ones of interest.
 */
public class SimpleDownloadEventListener implements DownloadEventListener {

    @Override
    public void onDownloadAdded(XtvDownload download) {
    }

    @Override
    public void onDownloadStarted(XtvDownload download) {
    }

    @Override
    public void onDownloadFinished(XtvDownload download) {
    }

    @Override
    public void onDownloadProgressUpdated(XtvDownload download) {
    }

    @Override
    public void onDownloadError(XtvDownload download) {
    }

    /**
     * List and rule events carry no download, so an override must look up whatever it needs.
     */
    @Override
    public void onDownloadListUpdated() {
    }

    @Override
    public void onDownloadRuleViolation() {
    }
}
