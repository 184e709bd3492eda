/*
 * Holds the two collaborators for reporting downloaded-playback analytics: a sender for the
 * messages and a transformer into value maps. Construction only stores them.
 */
package com.dalnenex.cloudtvr.downloads.analytics;

import com.dalnenex.cloudtvr.downloads.analytics.model.ValueMapTransformer;

/**
 * Reports analytics of downloaded playback to the player platform.
 */
public class PlayerPlatformAnalyticsService {
    private final AnalyticsMessageSender analyticsMessageSender;
    private final ValueMapTransformer valueMapTransformer;

    public PlayerPlatformAnalyticsService(AnalyticsMessageSender analyticsMessageSender,
                                          ValueMapTransformer valueMapTransformer) {
        this.analyticsMessageSender = analyticsMessageSender;
        this.valueMapTransformer = valueMapTransformer;
    }
}
