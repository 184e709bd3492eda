package com.dalnenex.cloudtvr.view.download;

import android.content.res.Resources;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.common.utils.DateTimeUtils;

import java.util.List;

/**
 * The status line and icon a program shows for its download: queued, downloading (with its
 * progress), downloaded, failed or expired.
 */
public class DownloadConditionalResourceProvider {

    private final Resources resources;
    private final DateTimeUtils dateTimeUtils;

    public DownloadConditionalResourceProvider(Resources resources, DateTimeUtils dateTimeUtils) {
        this.resources = resources;
        this.dateTimeUtils = dateTimeUtils;
    }

    /**
     * @param showProgress whether a running download gives its percentage
     * @param expired      whether the downloaded copy may no longer be played
     */
    public String getConditionalTextForDownload(XtvDownload download, boolean showProgress, boolean expired) {
        if (download.isDownloadInError()) {
            return resources.getString(R.string.conditional_status_download_failed);
        }
        if (download.isDownloadPending()) {
            return resources.getString(R.string.conditional_status_download_queued);
        }
        if (download.isDownloadInProgress()) {
            return showProgress
                    ? resources.getString(R.string.conditional_status_downloading_percent, download.getPercentComplete())
                    : resources.getString(R.string.conditional_status_downloading);
        }
        if (expired) {
            return resources.getString(R.string.conditional_status_download_expired);
        }
        return resources.getString(R.string.conditional_status_downloaded);
    }

    /**
     * Running downloads of the group come first; else how many are on this device.
     */
    public String getConditionalTextForDownloadGroup(List<XtvDownload> downloads) {
        int inProgress = 0;
        int complete = 0;
        for (XtvDownload download : downloads) {
            if (download.isDownloadInProgress() || download.isDownloadPending()) {
                inProgress++;
            } else if (download.isDownloadComplete()) {
                complete++;
            }
        }
        if (inProgress > 0) {
            return resources.getQuantityString(R.plurals.conditional_status_group_downloading, inProgress, inProgress);
        }
        if (complete > 0) {
            return resources.getQuantityString(R.plurals.conditional_status_group_downloaded, complete, complete);
        }
        return resources.getString(R.string.conditional_status_download_failed);
    }

    /**
     * @param downloadedToThisDevice whether the checked-out copy is on this device rather than
     *                               another
     */
    public int getConditionalDrawableForDownload(boolean downloadedToThisDevice) {
        return downloadedToThisDevice ? R.drawable.icn_cond_download : R.drawable.icn_cond_download_other_device;
    }
}
