/*
 * Adds to the shared on-demand formatter a second line produced by a DownloadableAssetFormatter
 * instance, handing over the inherited badge provider so badges follow this formatter while the
 * download status text comes from the delegate's own resource provider.
 */
package com.dalnenex.cloudtvr.utils;

import android.app.Application;

import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.utils.VodAssetFormatter;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

/**
 * The on-demand formatter with the second line of a program that can be downloaded.
 */
public class XtvVodAssetFormatter extends VodAssetFormatter {
    private final DownloadableAssetFormatter downloadableAssetFormatter;
    private final ResourceProvider resourceProvider;

    public XtvVodAssetFormatter(Application application, DateTimeUtils dateTimeUtils, DetailBadgeProvider detailBadgeProvider,
                                DownloadableAssetFormatter downloadableAssetFormatter, ResourceProvider resourceProvider) {
        super(application, dateTimeUtils, detailBadgeProvider);
        this.downloadableAssetFormatter = downloadableAssetFormatter;
        this.resourceProvider = resourceProvider;
    }

    /**
     * A null download gives the badge text alone; locked, forScreenReader and showProgress pass
     * through unchanged.
     */
    public String getWatchableDetailsLine2(VodProgram program, XtvDownload download, boolean locked, boolean forScreenReader,
                                           boolean showProgress) {
        return downloadableAssetFormatter.getWatchableDetailsLine2(detailBadgeProvider, program, download, locked, forScreenReader,
                showProgress);
    }
}
