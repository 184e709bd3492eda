package com.dalnenex.cloudtvr.model.downloads;

/**
 * What the app keeps with each download, stored as JSON by the downloader.
 */
public class XtvDownloadMetadata {
    private String programId;
    private String checkinLink;
    private String policyId;

    public XtvDownloadMetadata() {
    }

    public XtvDownloadMetadata(String programId) {
        this.programId = programId;
    }

    public XtvDownloadMetadata(String programId, String checkinLink, String policyId) {
        this.programId = programId;
        this.checkinLink = checkinLink;
        this.policyId = policyId;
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

    /**
     * The policy of the download's offline licence; null when the checkout gave none.
     */
    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}
