package com.dalnenex.cloudtvr.utils;

import android.app.Application;

import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.common.utils.AssetFormatter;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import java.util.concurrent.TimeUnit;

/**
 * Formats the watch option lines of a TV Everywhere program: how long is left and its provider,
 * then its badges and download.
 */
public class TveAssetFormatter extends AssetFormatter {
    private final ResumePointManager resumePointManager;
    private final DownloadableAssetFormatter downloadableAssetFormatter;

    public TveAssetFormatter(Application application, DateTimeUtils dateTimeUtils, ResumePointManager resumePointManager,
                             DetailBadgeProvider detailBadgeProvider, DownloadableAssetFormatter downloadableAssetFormatter) {
        super(application, dateTimeUtils, detailBadgeProvider);
        this.resumePointManager = resumePointManager;
        this.downloadableAssetFormatter = downloadableAssetFormatter;
    }

    /**
     * The run time, less what was watched when includeResumeData is set, then the provider when
     * includeSource is set and the program names one.
     */
    public String getWatchableDetailsLine1(TveProgram program, boolean includeSource, boolean includeResumeData, boolean forScreenReader) {
        long watched = includeResumeData ? resumePointManager.getLatestResumePosition(program) : 0;
        String line = dateTimeUtils.getFormattedDuration(context.getResources(), TimeUnit.SECONDS.toMillis(program.getDuration()) - watched);
        if (watched > 0) {
            line += " left";
        }
        if (includeSource && program.getProviderName() != null && !program.getProviderName().isEmpty()) {
            line += ", " + program.getProviderName();
        }
        return line;
    }

    public String getWatchableDetailsLine2(TveProgram program, XtvDownload download, boolean locked, boolean forScreenReader,
                                           boolean showProgress) {
        return downloadableAssetFormatter.getWatchableDetailsLine2(detailBadgeProvider, program, download, locked, forScreenReader,
                showProgress);
    }
}
