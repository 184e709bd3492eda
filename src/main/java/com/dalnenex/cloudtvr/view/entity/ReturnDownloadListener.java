package com.dalnenex.cloudtvr.view.entity;

/**
 * Implementations learn only that a return happened; no download identity is passed.
 */
public interface ReturnDownloadListener {

    /**
     * Signal to the listener that a download was returned
     */
    void onReturnDownload();
}
