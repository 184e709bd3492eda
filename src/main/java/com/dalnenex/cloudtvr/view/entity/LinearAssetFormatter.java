package com.dalnenex.cloudtvr.view.entity;

import android.app.Application;

import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannel;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.common.utils.AssetFormatter;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadge;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.detailbadges.DetailBadgesKt;

import java.util.List;

/**
 * Formats the watch option lines of a linear (live) program: when it airs and on which channel,
 * then its badges.
 */
public class LinearAssetFormatter extends AssetFormatter {

    private final ResourceProvider resourceProvider;

    public LinearAssetFormatter(Application context, DateTimeUtils dateTimeUtils, DetailBadgeProvider detailBadgeProvider,
                                ResourceProvider resourceProvider) {
        super(context, dateTimeUtils, detailBadgeProvider);
        this.resourceProvider = resourceProvider;
    }

    /**
     * The airtime range, e.g. "8:00 - 9:00p", followed by the channel's call sign when
     * includeChannel is set and the program has a channel.
     */
    public String getWatchableDetailsLine1(LinearProgram program, boolean includeChannel, boolean forScreenReader) {
        String line = "";
        if (program.getStartTime() != null && program.getEndTime() != null) {
            long duration = program.getEndTime().getTime() - program.getStartTime().getTime();
            line = dateTimeUtils.getFormattedAirtimeRange(program.getStartTime(), duration, forScreenReader);
        }
        LinearChannel channel = program.getChannel();
        if (includeChannel && channel != null) {
            String callSign = forScreenReader ? channel.getCallSignForAccessibility() : channel.getCallSign();
            if (callSign != null && !callSign.isEmpty()) {
                line = line.isEmpty() ? callSign : line + ", " + callSign;
            }
        }
        return line;
    }

    /**
     * The program's badges (format, rating, airing type, languages, and a lock when locked), as
     * symbols or as the words a screen reader speaks.
     */
    public String getWatchableDetailsLine2(LinearProgram program, boolean locked, boolean forScreenReader) {
        List<DetailBadge> badges = detailBadgeProvider.getDetailBadgesForProgram(program, locked, false);
        return forScreenReader ? DetailBadgesKt.toAccessibilityString(badges) : DetailBadgesKt.toSymbolString(badges);
    }
}
