/*
 * Builds the second details line in two steps: the badge provider picks the program's badges,
 * which become symbol text or screen-reader text, and a given download adds the resource
 * provider's status text after them. The static helper takes both providers as arguments so
 * RecordingFormatter in this package can call it with its own, while the instance method supplies
 * the resource provider held here.
 */
package com.dalnenex.cloudtvr.utils;

import android.content.Context;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.model.downloads.XtvDownload;
import com.dalnenex.cloudtvr.view.download.DownloadConditionalResourceProvider;
import com.dalnenex.common.view.detailbadges.DetailBadge;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.detailbadges.DetailBadgesKt;

import java.util.List;

/**
 * The second watch option line of a program that can be downloaded: its badges, then, when it has
 * a download, where the download stands.
 */
public class DownloadableAssetFormatter {
    private final Context applicationContext;
    private final DownloadConditionalResourceProvider downloadResourceProvider;

    public DownloadableAssetFormatter(Context applicationContext, DownloadConditionalResourceProvider downloadResourceProvider) {
        this.applicationContext = applicationContext;
        this.downloadResourceProvider = downloadResourceProvider;
    }

    public String getWatchableDetailsLine2(DetailBadgeProvider detailBadgeProvider, PlayableProgram program, XtvDownload download,
                                           boolean locked, boolean forScreenReader, boolean showProgress) {
        return formatDetailsLine2(detailBadgeProvider, downloadResourceProvider, program, download, locked, forScreenReader, showProgress);
    }

    static String formatDetailsLine2(DetailBadgeProvider detailBadgeProvider, DownloadConditionalResourceProvider downloadResourceProvider,
                                     PlayableProgram program, XtvDownload download, boolean locked, boolean forScreenReader,
                                     boolean showProgress) {
        // A null download counts as not finished, so the badge provider is told false.
        List<DetailBadge> badges = detailBadgeProvider.getDetailBadgesForProgram(program, locked,
                download != null && download.isDownloadComplete());
        String line = forScreenReader ? DetailBadgesKt.toAccessibilityString(badges) : DetailBadgesKt.toSymbolString(badges);
        if (download == null) {
            return line;
        }
        String status = downloadResourceProvider.getConditionalTextForDownload(download, showProgress, false);
        // Example: badge text "HD" with status "Downloaded" gives "HD, Downloaded"; with no badges
        // the status stands alone, so the line never opens with a comma.
        return line.isEmpty() ? status : line + ", " + status;
    }
}
