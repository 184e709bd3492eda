/*
 * Holds a download's fixed facts (id, URL, target file and metadata) together with its changing
 * state and byte counts. The Downloader moves it from PENDING through IN_PROGRESS to COMPLETE or
 * ERROR by calling update. Readers derive progress and the state checks from those fields.
 */
package com.comcast.cim.downloads.model;

import java.io.File;

/**
 * One file being, or having been, downloaded, with the app's metadata for it.
 */
public class Download<M> {

    /**
     * getPercentComplete treats only COMPLETE specially; the other states use the byte counts.
     */
    public enum State { PENDING, IN_PROGRESS, COMPLETE, ERROR }

    private final String id;
    private final String url;
    private final File file;
    private final M metadata;
    /**
     * Volatile because the download thread writes these three fields while other threads read
     * them.
     */
    private volatile State state;
    private volatile long bytesDownloaded;
    private volatile long totalBytes;

    public Download(String id, String url, File file, M metadata, State state, long bytesDownloaded, long totalBytes) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.metadata = metadata;
        this.state = state;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public M getMetadata() {
        return metadata;
    }

    public State getState() {
        return state;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    /**
     * -1 while the size is unknown.
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    /**
     * 0 while the size is unknown.
     */
    public int getPercentComplete() {
        if (state == State.COMPLETE) {
            return 100;
        }
        // Gives the whole-number percent of the known size, e.g. 512 of 2048 bytes gives 25;
        // COMPLETE gives 100 without any division.
        return totalBytes > 0 ? (int) (bytesDownloaded * 100 / totalBytes) : 0;
    }

    public boolean isDownloadPending() {
        return state == State.PENDING;
    }

    public boolean isDownloadInProgress() {
        return state == State.IN_PROGRESS;
    }

    public boolean isDownloadComplete() {
        return state == State.COMPLETE;
    }

    public boolean isDownloadInError() {
        return state == State.ERROR;
    }

    /**
     * For the Downloader, as the download moves on.
     */
    public void update(State state, long bytesDownloaded, long totalBytes) {
        this.state = state;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        // Prints, for example, abc IN_PROGRESS 512/2048, with -1 when the total is unknown.
        return id + " " + state + " " + bytesDownloaded + "/" + totalBytes;
    }
}
