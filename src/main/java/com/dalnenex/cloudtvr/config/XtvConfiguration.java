/*
 * Supplies fixed cache names, cache sizes and ages, grid sizes and HTTP timeouts. The root url,
 * partner and SSL switch are read from system properties on every call instead. Because nothing is
 * cached, setting a property changes the next answer without rebuilding the object.
 */
package com.dalnenex.cloudtvr.config;

import android.app.Application;
import android.content.res.Resources;

import com.dalnenex.common.app.AppConfiguration;

import java.util.concurrent.TimeUnit;

import ca.shaw.freerangetv.R;

/**
 * The app's settings. The API root, the partner and the SSL switch can be set for a run or a test
 * through the system properties below; everything else is fixed.
 */
public class XtvConfiguration implements AppConfiguration {
    public static final String ROOT_URL_PROPERTY = "xtv.rootUrl";
    public static final String PARTNER_PROPERTY = "xtv.partner";
    public static final String DISABLE_SSL_VERIFICATION_PROPERTY = "xtv.disableSslVerification";

    private static final String DEFAULT_ROOT_URL = "http://localhost:8080/";

    private final Application application;
    private final Resources resources;

    public XtvConfiguration(Application application, Resources resources) {
        this.application = application;
        this.resources = resources;
    }

    @Override
    public String getUserAgentPrefix() {
        return resources.getString(R.string.app_id);
    }

    @Deprecated
    @Override
    public String getRecordingsPermanentCacheName() {
        return "recordings";
    }

    @Override
    public String getDefaultHttpCacheName() {
        return "http-cache";
    }

    @Override
    public long getDefaultHttpCacheSizeInBytes() {
        // 10 × 1024 × 1024 = 10,485,760 bytes.
        return 10L * 1024 * 1024;
    }

    @Override
    public String getRootUrl() {
        // Read at each call, so a property set later applies to the next call; without the
        // property the local default is returned.
        return System.getProperty(ROOT_URL_PROPERTY, DEFAULT_ROOT_URL);
    }

    @Override
    public long getBrowseCollectionsCacheAgeInMillis() {
        // 15 minutes, 900,000 ms; the two hour-long cache ages below are 3,600,000 ms each.
        return TimeUnit.MINUTES.toMillis(15);
    }

    @Deprecated
    @Override
    public String getPermanentCacheNamespace() {
        return "permanent";
    }

    @Override
    public long getRootResourceCacheAgeInMillis() {
        return TimeUnit.HOURS.toMillis(1);
    }

    @Override
    public long getLinearChannelResourceCacheAgeInMillis() {
        return TimeUnit.HOURS.toMillis(1);
    }

    @Override
    public int getGridShapeDurationInHours() {
        return 4;
    }

    @Override
    public int numGridChunksToCache() {
        return 6;
    }

    public int getMaxHistoryItems() {
        return 20;
    }

    public long getHttpConnectTimeoutInMillis() {
        // 30 seconds, 30,000 ms, the same value as the read timeout.
        return TimeUnit.SECONDS.toMillis(30);
    }

    public long getHttpReadTimeoutInMillis() {
        return TimeUnit.SECONDS.toMillis(30);
    }

    public String getPermanentHttpCacheName() {
        return "permanent-http-cache";
    }

    public long getPermanentHttpCacheSizeInBytes() {
        // 20 × 1024 × 1024 = 20,971,520 bytes, twice the default cache.
        return 20L * 1024 * 1024;
    }

    public String getJsonObjectPermanentCacheName() {
        return "json-objects";
    }

    public long getResumePointsCacheAgeInMillis() {
        // 5 minutes, 300,000 ms.
        return TimeUnit.MINUTES.toMillis(5);
    }

    /**
     * The partner the video platform is asked for; the app's id unless set.
     */
    public String getViperPartner() {
        // The app id is looked up from resources even when the property is set, since Java
        // evaluates the default argument first.
        return System.getProperty(PARTNER_PROPERTY, resources.getString(R.string.app_id));
    }

    public boolean shouldDisableSSLVerification() {
        // Boolean.getBoolean is true only when the property's value is "true", ignoring case; an
        // unset or any other value returns false.
        return Boolean.getBoolean(DISABLE_SSL_VERIFICATION_PROPERTY);
    }

    @Override
    public String toString() {
        // Reports the three property-backed values as they are at the moment of the call, not as
        // they were at construction.
        return "XtvConfiguration{rootUrl=" + getRootUrl() + ", partner=" + getViperPartner()
                + ", disableSSLVerification=" + shouldDisableSSLVerification() + '}';
    }
}
