package com.dalnenex.cloudtvr.downloads;

/**
 * Used where downloads are off: nothing is ever scheduled, so there is nothing to cancel.
 */
public class NoOpDownloadUpdateScheduler implements DownloadUpdateScheduler {

    @Override
    public void cancelPendingUpdate() {
    }
}
