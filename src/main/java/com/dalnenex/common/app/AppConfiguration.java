package com.dalnenex.common.app;

/**
 * Holds the configuration constants for the app
 */
public interface AppConfiguration {
    /**
     * Returns the common part of the User Agent string
     *
     * the remainder of the User Agent string will be injected at runtime, such as by the short code for the app
     */
    public String getUserAgentPrefix();

    /**
     * Deprecated members remain part of the interface, so every implementation must still supply
     * them.
     */
    @Deprecated
    public String getRecordingsPermanentCacheName();

    public String getDefaultHttpCacheName();

    /**
     * Size is in bytes, while the cache ages below are in milliseconds.
     */
    public long getDefaultHttpCacheSizeInBytes();

    /**
     * Returns the root url for the tv ms
     */
    public String getRootUrl();

    /**
     * Returns the length of time that content metadata shall be cached in milliseconds
     */
    public long getBrowseCollectionsCacheAgeInMillis();

    @Deprecated
    public String getPermanentCacheNamespace();

    /**
     * cache age for the root resource
     */
    public long getRootResourceCacheAgeInMillis();

    /**
     * Returns the length of time that grid channels data shall be cached in milliseconds
     */
    public long getLinearChannelResourceCacheAgeInMillis();

    /**
     * the number of hours of grid data used when rendering the grid
     */
    public int getGridShapeDurationInHours();

    /**
     * the number of chunks which should be cached while viewing the grid
     */
    public int numGridChunksToCache();
}
