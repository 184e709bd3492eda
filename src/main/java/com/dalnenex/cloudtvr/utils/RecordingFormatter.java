/*
 * Builds on AssetFormatter, using its context, dateTimeUtils and detailBadgeProvider, and adds the
 * resume point manager so the first line can show time left. The first line joins a start date and
 * a remaining duration with a comma, each part dropped when absent. The second line is passed to
 * DownloadableAssetFormatter's static helper together with this formatter's own badge and download
 * resource providers.
 */
package com.dalnenex.cloudtvr.utils;

import android.app.Application;

import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.utils.AssetFormatter;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;


import ca.shaw.freerangetv.R;

/**
 * Formats the watch option lines of a recording: when it was recorded and how long is left, then
 * its badges and download.
 */
public class RecordingFormatter extends AssetFormatter {
    private final ResumePointManager resumePointManager;
    private final DownloadConditionalResourceProvider downloadResourceProvider;
    private final ResourceProvider resourceProvider;

    public RecordingFormatter(Application application, DateTimeUtils dateTimeUtils, ResumePointManager resumePointManager,
                              DetailBadgeProvider detailBadgeProvider, DownloadConditionalResourceProvider downloadResourceProvider,
                              ResourceProvider resourceProvider) {
        super(application, dateTimeUtils, detailBadgeProvider);
        this.resumePointManager = resumePointManager;
        this.downloadResourceProvider = downloadResourceProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The same label comes back for any recording.
     */
    public String getWatchableSourceType(Recording recording) {
        return context.getString(R.string.recording);
    }

    /**
     * "Recorded <date>", then the run time, less what was watched when includeResumeData is set.
     */
    public String getWatchableDetailsLine1(Recording recording, boolean includeResumeData, boolean forScreenReader) {
        StringBuilder line = new StringBuilder();
        // Without a start time the line has no date part, and the duration part then gets no
        // leading comma.
        if (recording.getStartTime() != null) {
            String date = forScreenReader ? dateTimeUtils.getDateForAccessibility(recording.getStartTime())
                    : dateTimeUtils.getFormattedDate(recording.getStartTime());
            line.append(context.getString(R.string.recording_added, date));
        }
        // Example: duration 3600000 and resume position 600000 leave 3000000, shown with " left";
        // a resume position at or past the duration leaves zero or less, and the duration part is
        // dropped.
        long watched = includeResumeData ? resumePointManager.getLatestResumePosition(recording) : 0;
        long left = recording.getDuration() - watched;
        if (left > 0) {
            if (line.length() > 0) {
                line.append(", ");
            }
            line.append(dateTimeUtils.getFormattedDuration(context.getResources(), left));
            // Only time after a resume point reads as left; with includeResumeData false, watched
            // is 0 and the full run time shows plain.
            if (watched > 0) {
                line.append(" left");
            }
        }
        return line.toString();
    }

    public String getWatchableDetailsLine2(Recording recording, XtvDownload download, boolean locked, boolean forScreenReader,
                                           boolean showProgress) {
        return DownloadableAssetFormatter.formatDetailsLine2(detailBadgeProvider, downloadResourceProvider, recording, download, locked,
                forScreenReader, showProgress);
    }
}
