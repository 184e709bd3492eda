package com.dalnenex.cloudtvr.model.downloads;

/**
 * What the app keeps with each download, stored as JSON by the downloader.
 */
public class XtvDownloadMetadata {
    private String programId;
    private String checkinLink;

    public XtvDownloadMetadata() {
    }

    public XtvDownloadMetadata(String programId) {
        this.programId = programId;
    }

    public XtvDownloadMetadata(String programId, String checkinLink) {
        this.programId = programId;
        this.checkinLink = checkinLink;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    /**
     * Where the program is checked back in (returned); null when the checkout gave none.
     */
    public String getCheckinLink() {
        return checkinLink;
    }

    public void setCheckinLink(String checkinLink) {
        this.checkinLink = checkinLink;
    }
}
