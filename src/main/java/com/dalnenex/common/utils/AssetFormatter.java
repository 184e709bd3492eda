package com.dalnenex.common.utils;

import android.content.Context;

import com.comcast.cim.halrepository.xtvapi.program.Program;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

/**
 * Subclasses read these protected fields directly, so they must be set before any formatting
 * method runs.
 */
public abstract class AssetFormatter {

    protected final DateTimeUtils dateTimeUtils;
    protected Context context;
    protected DetailBadgeProvider detailBadgeProvider;

    /**
     * @param context          the context
     * @param dateTimeUtils    provides date time formatting utils
     */
    public AssetFormatter(Context context, DateTimeUtils dateTimeUtils, DetailBadgeProvider detailBadgeProvider) {
        this.dateTimeUtils = dateTimeUtils;
        this.context = context;
        this.detailBadgeProvider = detailBadgeProvider;
    }

    /**
     * Returns formatted display text for the start time and duration from a
     * {@link Program}.
     *
     * @param asset the asset (typically a program) with start time and duration attributes
     * @return the start time and duration formatted and combined as "4:00 - 8:00p"
     */
    public String getAssetTimeSummary(Program asset) {
        // The text follows the device's 12/24-hour setting. Example: "4:00 - 8:00p", or "16:00 -
        // 20:00" on a 24-hour clock.
        return dateTimeUtils.getFormattedAirtimeRange(asset.getStartTime(), asset.getDuration());
    }
}
