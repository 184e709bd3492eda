package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.taskexecutor.task.SimpleTask;

/**
 * Deletes every download on this device; returns null on success and throws on failure.
 */
public class DeleteDownloadsTask extends SimpleTask<Void> {
    private final DownloadManager downloadManager;
    private final OfflineMediaLicenseClient offlineMediaLicenseClient;

    public DeleteDownloadsTask(DownloadManager downloadManager, OfflineMediaLicenseClient offlineMediaLicenseClient) {
        this.downloadManager = downloadManager;
        this.offlineMediaLicenseClient = offlineMediaLicenseClient;
    }

    @Override
    public Void execute() {
        downloadManager.deleteAllDownloads();
        return null;
    }
}
