package com.dalnenex.cloudtvr.downloads.analytics;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;

/**
 * Sends analytics messages of offline playback to the player platform's analytics, off the UI thread.
 */
public class AnalyticsMessageSender {
    private final TaskExecutorFactory taskExecutorFactory;
    private final PlayerPlatformAnalytics playerPlatformAnalytics;

    public AnalyticsMessageSender(TaskExecutorFactory taskExecutorFactory, PlayerPlatformAnalytics playerPlatformAnalytics) {
        this.taskExecutorFactory = taskExecutorFactory;
        this.playerPlatformAnalytics = playerPlatformAnalytics;
    }
}
