/*
 * Lists the fixed navigation destinations, each with a tag, an analytics label and an optional
 * deep-link path. getFragment builds a new fragment for the destination on every call, and fromTag
 * maps a tag back to a constant by scanning the constants in declaration order. Constants built
 * with two arguments have a null deep-link path.
 */
package com.dalnenex.cloudtvr.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalnenex.cloudtvr.view.guide.FilteredLinearFragment;
import com.dalnenex.cloudtvr.view.guide.XtvGridFragment;
import com.dalnenex.cloudtvr.view.saved.DownloadsFragment;
import com.dalnenex.cloudtvr.view.saved.ForYouFragment;
import com.dalnenex.cloudtvr.view.saved.PurchasesFragment;
import com.dalnenex.cloudtvr.view.saved.ScheduledRecordingsFragment;
import com.dalnenex.cloudtvr.view.saved.XtvRecordingsFragment;
import com.dalnenex.cloudtvr.view.vod.VodViewAllFragment;
import com.dalnenex.common.model.vod.BrowseCollectionType;
import com.dalnenex.common.view.NavigationSection;

public enum StaticNavSection implements NavigationSection {
    /**
     * Tags both identify fragments and serve as titles; KIDS, SPORTS and LINEAR_MOVIES share
     * "FilteredLinearFragment", so fromTag can only ever return KIDS for that tag.
     */
    FOR_YOU(ForYouFragment.TAG, "For You", "/foryou"),
    RECORDINGS("RecordingsFragment", "Recordings", "/recordings"),
    DOWNLOADS("DownloadsFragment", "Downloads", "/downloads"),
    SCHEDULED(ScheduledRecordingsFragment.TAG, "Scheduled", "/scheduled"),
    FAVORITES(VodViewAllFragment.getFragmentTag(BrowseCollectionType.FAVORITES), "Favorites"),
    ALL_CHANNELS("GridFragment", "Live TV: All Channels", "/listings/all"),
    FAVORITE_CHANNELS("FavoriteFilterGridFragment", "Live TV: Favorite Channels", "/listings/fav"),
    TVGO_CHANNELS("TVGoFilterGridFragment", "Live TV: TV Go Channels", "/listings/tve"),
    KIDS("FilteredLinearFragment", "Live TV: Kids"),
    SPORTS("FilteredLinearFragment", "Live TV: Sports"),
    LINEAR_MOVIES("FilteredLinearFragment", "Live TV: Movies"),
    VOD_TV_SERIES(VodViewAllFragment.getFragmentTag(BrowseCollectionType.TV_SERIES), "Browse: TV"),
    VOD_MOVIES(VodViewAllFragment.getFragmentTag(BrowseCollectionType.MOVIES), "Browse: Movies"),
    /**
     * INVALID has a null tag and no fragment, and is what fromTag returns when nothing matches.
     */
    INVALID(null, ""),
    PURCHASES("PurchasesFragment", "Purchases", "/purchases"),;

    private String tag;
    private final String analyticsTag;
    private String deepLinkPath;

    /**
     * Delegates with a null deep-link path, so FAVORITES, KIDS, SPORTS, LINEAR_MOVIES,
     * VOD_TV_SERIES, VOD_MOVIES and INVALID report no path.
     */
    StaticNavSection(String tag, String analyticsTag) {
        this(tag, analyticsTag, null);
    }

    StaticNavSection(String tag, String analyticsTag, String deepLinkPath) {
        this.tag = tag;
        this.analyticsTag = analyticsTag;
        this.deepLinkPath = deepLinkPath;
    }

    /**
     * Static sections have no secondary or tertiary deep-link segment, unlike browse sections
     * built from server data.
     */
    @Override
    public String getDeepLinkSecondaryPath() {
        return null;
    }

    @Override
    public String getDeepLinkTertiaryPath() {
        return null;
    }

    @Override
    public String getDeepLinkPath() {
        return this.deepLinkPath;
    }

    @Override
    public Fragment getFragment() {
        // Each call returns a fresh fragment; INVALID and any unlisted constant give null, so
        // callers must check.
        switch (this) {
            case FOR_YOU:
                return new ForYouFragment();
            case FAVORITES:
                return VodViewAllFragment.createInstance(BrowseCollectionType.FAVORITES);
            case RECORDINGS:
                return new XtvRecordingsFragment();
            case DOWNLOADS:
                return new DownloadsFragment();
            case SCHEDULED:
                return new ScheduledRecordingsFragment();
            case ALL_CHANNELS:
                return new XtvGridFragment();
            case FAVORITE_CHANNELS:
                // Both channel filters reuse XtvGridFragment and differ only in the arguments
                // bundle, which is set before the fragment is returned so it is present when the
                // fragment is attached.
                final XtvGridFragment gridFragment = new XtvGridFragment();
                Bundle favoriteChannelsBundle = XtvGridFragment.buildFavoriteChannelsOnlyJumpBundle();
                gridFragment.setArguments(favoriteChannelsBundle);
                return gridFragment;
            case TVGO_CHANNELS:
                final XtvGridFragment tvGoFragment = new XtvGridFragment();
                Bundle tvGoBundle = XtvGridFragment.buildTvGoOnlyJumpBundle();
                tvGoFragment.setArguments(tvGoBundle);
                return tvGoFragment;
            case KIDS:
                // The first argument differs from the display text only for movies ("Movie" vs
                // "Movies"); the third is "filter" in all three.
                return FilteredLinearFragment.newInstance("Kids", "Kids", "filter");
            case SPORTS:
                return FilteredLinearFragment.newInstance("Sports", "Sports", "filter");
            case LINEAR_MOVIES:
                return FilteredLinearFragment.newInstance("Movie", "Movies", "filter");
            case VOD_TV_SERIES:
                return VodViewAllFragment.createInstance(BrowseCollectionType.TV_SERIES);
            case VOD_MOVIES:
                return VodViewAllFragment.createInstance(BrowseCollectionType.MOVIES);
            case PURCHASES:
                return new PurchasesFragment();
            case INVALID:
            default:
                return null;
        }
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getTitle() {
        // The title is the tag, not the analytics label, so INVALID's title is null.
        return tag;
    }

    @Override
    public String getAnalyticsTag() {
        return analyticsTag;
    }

    /**
     * Find the appropriate StaticNavSection based on the supplied tag.
     * @param tag (String)
     * @return (StaticNavSection)
     */
    public static StaticNavSection fromTag(String tag) {
        // A null tag throws NullPointerException here, since equals is called on the argument; for
        // example fromTag("DownloadsFragment") returns DOWNLOADS and fromTag("x") returns INVALID.
        for (StaticNavSection staticNavSection : values()) {
            if (tag.equals(staticNavSection.getTag())) {
                return staticNavSection;
            }
        }
        return INVALID;
    }
}
