/*
 * Wraps a downloader's Download that carries XtvDownloadMetadata. It exposes the download's state
 * plus the program id, check-in link and licence policy read from that metadata. Its identity
 * comes from the download id alone.
 */
package com.dalnenex.cloudtvr.model.downloads;

import com.comcast.cim.downloads.model.Download;

import java.io.File;

/**
 * A download of one program, as the screens see it.
 */
public class XtvDownload {
    private final Download<XtvDownloadMetadata> download;

    public XtvDownload(Download<XtvDownloadMetadata> download) {
        this.download = download;
    }

    public String getId() {
        return download.getId();
    }

    /**
     * Reads through the metadata on each call; this getter and the two after it return whatever
     * the metadata holds, including null.
     */
    public String getProgramId() {
        return download.getMetadata().getProgramId();
    }

    public String getCheckinLink() {
        return download.getMetadata().getCheckinLink();
    }

    public String getPolicyId() {
        return download.getMetadata().getPolicyId();
    }

    public File getFile() {
        return download.getFile();
    }

    /**
     * Whether the file on the device holds every byte the download counted.
     */
    public boolean isFileIntact() {
        // File.length() is 0 for a file that is not there, so a missing file passes only when the
        // total is also 0. A partial file of 40 bytes against a total of 100 fails.
        return download.getFile().length() == download.getTotalBytes();
    }

    public int getPercentComplete() {
        return download.getPercentComplete();
    }

    public boolean isDownloadPending() {
        return download.isDownloadPending();
    }

    public boolean isDownloadInProgress() {
        return download.isDownloadInProgress();
    }

    public boolean isDownloadComplete() {
        return download.isDownloadComplete();
    }

    public boolean isDownloadInError() {
        return download.isDownloadInError();
    }

    @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their downloads share an id, even if they wrap different
        // Download objects. hashCode uses the same id, so the two methods agree.
        return this == o || o instanceof XtvDownload && download.getId().equals(((XtvDownload) o).download.getId());
    }

    @Override
    public int hashCode() {
        return download.getId().hashCode();
    }

    @Override
    public String toString() {
        return "XtvDownload(" + download + ")";
    }
}
