/*
 * Turns a playable program of an entity into the strings of its watch-option row: source type,
 * first details line, airtime and badges. The first two methods test the program's runtime type in
 * a fixed order and pass it, cast, to the formatter for that kind. Live and TV Go source types
 * come from string resources instead. A program of no known kind yields an empty string rather
 * than an error.
 */
package com.dalnenex.cloudtvr.view.entity;

import android.content.res.Resources;

import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.utils.RecordingFormatter;
import com.dalnenex.cloudtvr.utils.TveAssetFormatter;
import com.dalnenex.cloudtvr.utils.XtvVodAssetFormatter;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.detailbadges.DetailBadge;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;
import com.dalnenex.common.view.detailbadges.DetailBadgesKt;

import java.util.List;

/**
 * Words a watch option of an entity whatever kind of program it is, handing each kind to its own
 * formatter: on demand, recording, live or TV Go.
 */
public class EntityDetailFormatterHelper {

    /**
     * Each kind of program has its own formatter, while resources and dateTimeUtils serve the
     * strings worded here directly.
     */
    private final TveAssetFormatter tveAssetFormatter;
    private final XtvVodAssetFormatter vodFormatter;
    private final RecordingFormatter recordingFormatter;
    private final LinearAssetFormatter linearFormatter;
    private final Resources resources;
    private final DateTimeUtils dateTimeUtils;
    private final DetailBadgeProvider detailBadgeProvider;

    public EntityDetailFormatterHelper(TveAssetFormatter tveAssetFormatter, XtvVodAssetFormatter vodFormatter,
                                       RecordingFormatter recordingFormatter, LinearAssetFormatter linearFormatter,
                                       Resources resources, DateTimeUtils dateTimeUtils, DetailBadgeProvider detailBadgeProvider) {
        this.tveAssetFormatter = tveAssetFormatter;
        this.vodFormatter = vodFormatter;
        this.recordingFormatter = recordingFormatter;
        this.linearFormatter = linearFormatter;
        this.resources = resources;
        this.dateTimeUtils = dateTimeUtils;
        this.detailBadgeProvider = detailBadgeProvider;
    }

    /**
     * The checks run VOD, recording, live, TV Go, and the first match decides, so a program that
     * is more than one of these is worded by the earliest.
     */
    public String getWatchableSourceType(PlayableProgram program) {
        if (program instanceof VodProgram) {
            return vodFormatter.getWatchableSourceType((VodProgram) program);
        } else if (program instanceof Recording) {
            return recordingFormatter.getWatchableSourceType((Recording) program);
        } else if (program instanceof LinearProgram) {
            return resources.getString(R.string.on_now);
        } else if (program instanceof TveProgram) {
            return resources.getString(R.string.tve_sourcetype_label);
        }
        return "";
    }

    /**
     * Run time or airtime, with the source (provider or channel) it comes from.
     */
    public String getWatchableDetailsLine1(PlayableProgram program, long watchedSeconds, boolean forScreenReader) {
        // The boolean flags passed to each formatter are fixed here. Only watchedSeconds and
        // forScreenReader vary per call, and watchedSeconds reaches only the VOD formatter.
        if (program instanceof VodProgram) {
            return vodFormatter.getWatchableDetailsLine1((VodProgram) program, watchedSeconds, true, false, forScreenReader);
        } else if (program instanceof Recording) {
            return recordingFormatter.getWatchableDetailsLine1((Recording) program, true, forScreenReader);
        } else if (program instanceof LinearProgram) {
            return linearFormatter.getWatchableDetailsLine1((LinearProgram) program, true, forScreenReader);
        } else if (program instanceof TveProgram) {
            return tveAssetFormatter.getWatchableDetailsLine1((TveProgram) program, true, true, forScreenReader);
        }
        return "";
    }

    /**
     * When a live program airs, e.g. "On Now" or the day it airs, followed by its airtime range.
     */
    public String getAirtime(LinearProgram program, boolean forScreenReader) {
        // The duration is derived as end minus start in milliseconds: a program from 20:00 to
        // 21:30 passes 5,400,000. The prefix and the range are joined by one space.
        return dateTimeUtils.getAirTimePrefix(program.getStartTime(), program.getEndTime()) + " "
                + dateTimeUtils.getFormattedAirtimeRange(program.getStartTime(),
                program.getEndTimeInMillis() - program.getStartTimeInMillis(), forScreenReader);
    }

    public String getBadges(PlayableProgram program, boolean locked, boolean forScreenReader) {
        // The third argument to the provider is always false here, while locked is passed through
        // unchanged.
        List<DetailBadge> badges = detailBadgeProvider.getDetailBadgesForProgram(program, locked, false);
        // Screen readers get a spoken form of the same badges, and everyone else gets the symbol
        // string.
        return forScreenReader ? DetailBadgesKt.toAccessibilityString(badges) : DetailBadgesKt.toSymbolString(badges);
    }
}
