package com.dalnenex.common.utils;

import android.app.Application;
import android.content.Context;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class VodAssetFormatter extends AssetFormatter {

    private static final Logger LOG = Logger.getLogger(VodAssetFormatter.class.getName());

    protected final Context context;
    protected final DateTimeUtils dateTimeUtils;
    protected final DetailBadgeProvider detailBadgeProvider;

    public VodAssetFormatter(Application context, DateTimeUtils dateTimeUtils, DetailBadgeProvider detailBadgeProvider) {
        super(context, dateTimeUtils, detailBadgeProvider);
        this.context = context;
        this.dateTimeUtils = dateTimeUtils;
        this.detailBadgeProvider = detailBadgeProvider;
    }

    public String getWatchableSourceType(VodProgram vodProgram) {
        String assetPurchaseManifestType;
        // Purchased is checked first, so an item flagged as both purchased and rental shows as
        // purchased.
        if (vodProgram.isPurchased()) {
            assetPurchaseManifestType = context.getString(R.string.asset_option_purchased);
        } else if (vodProgram.isRental()) {
            // A rental with no rental date has no computable expiry and gets the no-expiration
            // text.
            if (vodProgram.getRentalDate() == null) {
                assetPurchaseManifestType = context.getString(R.string.asset_option_rented_no_expiration);
            } else {
                // The rental period is in minutes. For example, a period of 2880 adds 172,800,000
                // ms, which is 48 hours past the rental date.
                long expirationTime = vodProgram.getRentalDate().getTime() + TimeUnit.MINUTES.toMillis(vodProgram.getRentalPeriod());
                Date expirationTimeAsDate = new Date(expirationTime);
                String date = dateTimeUtils.getFormattedDate(expirationTimeAsDate);
                String time = dateTimeUtils.getFormattedAirtime(expirationTimeAsDate);

                assetPurchaseManifestType = context.getString(R.string.asset_option_rented, date, time);
            }
        } else {
            assetPurchaseManifestType = context.getString(R.string.asset_option_on_demand);
        }

        return assetPurchaseManifestType;
    }

    /**
     * Method to get the first line of the Watchable details that includes watch time left and provider
     *
     * @param vodProgram     A vod program
     * @param watchedSeconds The milliseconds watched so far
     * @param includeSource  Whether or not to attach the VodProgram provider if available
     * @return The line which include watch time left and provider
     */
    public String getWatchableDetailsLine1(VodProgram vodProgram, long watchedSeconds, boolean includeSource, boolean includeResumeData, boolean forScreenReader) {
        // The duration is in seconds and the position watched in milliseconds. For example, 3600
        // seconds with 600000 watched formats 50 minutes of remaining time.
        String runTime = dateTimeUtils.getFormattedDuration(context.getResources(), TimeUnit.SECONDS.toMillis(vodProgram.getDuration()) - watchedSeconds);
        // " left" is added only after some viewing. A fresh item shows its full run time alone.
        if (watchedSeconds > 0) {
            runTime += " left";
        }
        // The parts are joined with ", ", for example "50 min left, Provider, <expiration>".
        if (includeSource && StringUtils.isNotEmpty(vodProgram.getProviderName())) {
            runTime = runTime + ", " + vodProgram.getProviderName();
        }
        if (includeResumeData) {
            String expirationString = getExpirationDate(vodProgram, forScreenReader);
            // Rentals and purchases give "" here, so no trailing separator is added for them.
            if (StringUtils.isNotBlank(expirationString)) {
                runTime = runTime + ", " + expirationString;
            }
        }
        return runTime;
    }

    /**
     * Method to get the date that this asset expires
     *
     * @param watchable The VOD object to query
     * @return The date string expression
     */
    public String getExpirationDate(VodProgram watchable, boolean forScreenReader) {
        // Only plain on-demand items have a window expiry. watchable must not be null, unlike the
        // method below.
        return (watchable.isRental() || watchable.isPurchased()) ? "" : context.getString(R.string.vod_expiration_date, getWindowDateHelper(watchable, forScreenReader));
    }

    /**
     * Fetches the string to display the date an item will no longer be available on vod.
     * If {@code forAccessibility} is {@code true}, then it will use a different, more verbose,
     * format prepared especially for those using accessibility options.
     *
     * @param watchable      the {@link VodProgram} being queried.
     * @param forAccessibility if the returned string should be more verbose for readers
     * @return either a short format or long format date string.
     */
    public String getAvailableFromNetworkUntilDate(VodProgram watchable, boolean forAccessibility) {
        // A null program gives "" rather than throwing.
        return (watchable == null || watchable.isRental() || watchable.isPurchased()) ? "" : context.getString(R.string.conditional_status_vod, watchable.getProviderName(), getWindowDateHelper(watchable, forAccessibility));
    }

    private String getWindowDateHelper(VodProgram watchable, boolean forAccessibility) {
        // The window expiry is taken as epoch milliseconds, because it goes straight into
        // Date(long).
        long vodWindowExpirationTime = watchable.getVodWindowExpireTime();
        Date airDate = new Date(vodWindowExpirationTime);
        String windowExpiration = forAccessibility ? dateTimeUtils.getDateForAccessibility(airDate) : dateTimeUtils.getFormattedDate(airDate);
        return windowExpiration;
    }
}
