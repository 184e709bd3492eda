/*
 * Dagger factory for InitializePlayerPlatformApiPlaybackLock, built from a task executor factory,
 * player analytics and the player platform API, each taken from its Provider.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializePlayerPlatformApiPlaybackLock_Factory implements Factory<InitializePlayerPlatformApiPlaybackLock> {
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<PlayerPlatformAnalytics> playerPlatformAnalyticsProvider;
  /**
   * The player this provider yields is what the lock hands out after evaluate, so a null here
   * leaves the lock locked once it resolves.
   */
  private final Provider<PlayerPlatformAPI> playerPlatformAPIProvider;

  public InitializePlayerPlatformApiPlaybackLock_Factory(
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformAnalytics> playerPlatformAnalyticsProvider,
      Provider<PlayerPlatformAPI> playerPlatformAPIProvider) {
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.playerPlatformAnalyticsProvider = playerPlatformAnalyticsProvider;
    this.playerPlatformAPIProvider = playerPlatformAPIProvider;
  }

  @Override
  public InitializePlayerPlatformApiPlaybackLock get() {
    // Builds a new lock on each call. Its player stays unset until evaluate, and
    // getPlayerPlatformAPI throws until then.
    return provideInstance(
        taskExecutorFactoryProvider, playerPlatformAnalyticsProvider, playerPlatformAPIProvider);
  }

  public static InitializePlayerPlatformApiPlaybackLock provideInstance(
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformAnalytics> playerPlatformAnalyticsProvider,
      Provider<PlayerPlatformAPI> playerPlatformAPIProvider) {
    // All three providers are asked at this point, in argument order.
    return new InitializePlayerPlatformApiPlaybackLock(
        taskExecutorFactoryProvider.get(), playerPlatformAnalyticsProvider.get(),
        playerPlatformAPIProvider.get());
  }

  /**
   * Stores the providers without asking them.
   */
  public static InitializePlayerPlatformApiPlaybackLock_Factory create(
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformAnalytics> playerPlatformAnalyticsProvider,
      Provider<PlayerPlatformAPI> playerPlatformAPIProvider) {
    return new InitializePlayerPlatformApiPlaybackLock_Factory(
        taskExecutorFactoryProvider, playerPlatformAnalyticsProvider, playerPlatformAPIProvider);
  }
}
