package com.dalnenex.cloudtvr.downloads;

/**
 * Schedules the background refresh of download state.
 */
public interface DownloadUpdateScheduler {

    void cancelPendingUpdate();
}
