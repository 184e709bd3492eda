package com.dalnenex.cloudtvr.model.downloads;

/**
 * What the app keeps with each download, stored as JSON by the downloader.
 */
public class XtvDownloadMetadata {
    private String programId;

    public XtvDownloadMetadata() {
    }

    public XtvDownloadMetadata(String programId) {
        this.programId = programId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }
}
