// Stand-in for PlayerPlatformAnalytics, the player platform's analytics service. It sends nothing.
package com.comcast.playerplatform.primetime.android.analytics;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;

public class PlayerPlatformAnalytics {
    private final PlayerPlatformConfiguration configuration;

    public PlayerPlatformAnalytics(PlayerPlatformConfiguration configuration) {
        this.configuration = configuration;
    }
}
