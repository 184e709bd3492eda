/*
 * Builds PlaybackLocksProvider objects for Dagger from fifteen javax.inject Providers, one per
 * constructor parameter. create wraps the providers in a factory, and get delegates to the static
 * provideInstance. provideInstance asks each provider for its value and passes the values to the
 * constructor in parameter order. Each get builds a new PlaybackLocksProvider, so whether sessions
 * share lock instances rests on what the providers return, not on this class. The parental
 * controls lock has no provider here, because the built object makes its own.
 */
package com.dalnenex.cloudtvr.model.video.locks;

import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.PlaybackStartInfoRepository;
import com.dalnenex.cloudtvr.model.tve.StartExternalTveLinearClient;
import com.dalnenex.cloudtvr.webservice.CanStreamClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so get is the one method callers use.
 * Nothing is cached between calls.
 */
public final class PlaybackLocksProvider_Factory implements Factory<PlaybackLocksProvider> {
  /**
   * Each field is the source of the matching constructor argument. It stays unresolved so that no
   * dependency is built until get runs.
   */
  private final Provider<InitializePlayerPlatformApiPlaybackLock> initializePlayerPlatformApiPlaybackLockProvider;
  private final Provider<LoadParentalControlsPlaybackLock> loadParentalControlsPlaybackLockProvider;
  private final Provider<InitializeLocalServerPlaybackLock> initializeLocalServerPlaybackLockProvider;
  private final Provider<OfflinePlaybackLock> offlinePlaybackLockProvider;
  private final Provider<RestrictionsPlaybackLock> restrictionsPlaybackLockProvider;
  private final Provider<CellularRestrictionsPlaybackLock> cellularRestrictionsPlaybackLockProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<StartExternalTveLinearClient> startExternalTveLinearClientProvider;
  private final Provider<SimpleLocationTask> simpleLocationTaskProvider;
  private final Provider<SecondaryDisplayPlaybackLock> secondaryDisplayPlaybackLockProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;
  private final Provider<ResolveAdInfoPlaybackLock> resolveAdInfoPlaybackLockProvider;
  private final Provider<ResolveOttAuthPlaybackLock> resolveOttAuthPlaybackLockProvider;
  private final Provider<CanStreamClient> canStreamClientProvider;
  private final Provider<PlaybackStartInfoRepository> playbackStartInfoRepositoryProvider;

  /**
   * Only stores the providers and asks none of them for a value, so a dependency that cannot be
   * built yet does not fail here.
   */
  public PlaybackLocksProvider_Factory(
      Provider<InitializePlayerPlatformApiPlaybackLock> initializePlayerPlatformApiPlaybackLockProvider,
      Provider<LoadParentalControlsPlaybackLock> loadParentalControlsPlaybackLockProvider,
      Provider<InitializeLocalServerPlaybackLock> initializeLocalServerPlaybackLockProvider,
      Provider<OfflinePlaybackLock> offlinePlaybackLockProvider,
      Provider<RestrictionsPlaybackLock> restrictionsPlaybackLockProvider,
      Provider<CellularRestrictionsPlaybackLock> cellularRestrictionsPlaybackLockProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<StartExternalTveLinearClient> startExternalTveLinearClientProvider,
      Provider<SimpleLocationTask> simpleLocationTaskProvider,
      Provider<SecondaryDisplayPlaybackLock> secondaryDisplayPlaybackLockProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ResolveAdInfoPlaybackLock> resolveAdInfoPlaybackLockProvider,
      Provider<ResolveOttAuthPlaybackLock> resolveOttAuthPlaybackLockProvider,
      Provider<CanStreamClient> canStreamClientProvider,
      Provider<PlaybackStartInfoRepository> playbackStartInfoRepositoryProvider) {
    this.initializePlayerPlatformApiPlaybackLockProvider = initializePlayerPlatformApiPlaybackLockProvider;
    this.loadParentalControlsPlaybackLockProvider = loadParentalControlsPlaybackLockProvider;
    this.initializeLocalServerPlaybackLockProvider = initializeLocalServerPlaybackLockProvider;
    this.offlinePlaybackLockProvider = offlinePlaybackLockProvider;
    this.restrictionsPlaybackLockProvider = restrictionsPlaybackLockProvider;
    this.cellularRestrictionsPlaybackLockProvider = cellularRestrictionsPlaybackLockProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.startExternalTveLinearClientProvider = startExternalTveLinearClientProvider;
    this.simpleLocationTaskProvider = simpleLocationTaskProvider;
    this.secondaryDisplayPlaybackLockProvider = secondaryDisplayPlaybackLockProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
    this.resolveAdInfoPlaybackLockProvider = resolveAdInfoPlaybackLockProvider;
    this.resolveOttAuthPlaybackLockProvider = resolveOttAuthPlaybackLockProvider;
    this.canStreamClientProvider = canStreamClientProvider;
    this.playbackStartInfoRepositoryProvider = playbackStartInfoRepositoryProvider;
  }

  /**
   * Each call makes a new PlaybackLocksProvider and asks all fifteen providers again. Whether the
   * locks inside are new or reused depends on those providers.
   */
  @Override
  public PlaybackLocksProvider get() {
    return provideInstance(
        initializePlayerPlatformApiPlaybackLockProvider, loadParentalControlsPlaybackLockProvider,
        initializeLocalServerPlaybackLockProvider, offlinePlaybackLockProvider,
        restrictionsPlaybackLockProvider, cellularRestrictionsPlaybackLockProvider,
        taskExecutorFactoryProvider, startExternalTveLinearClientProvider,
        simpleLocationTaskProvider, secondaryDisplayPlaybackLockProvider,
        xtvAnalyticsManagerProvider, resolveAdInfoPlaybackLockProvider,
        resolveOttAuthPlaybackLockProvider, canStreamClientProvider,
        playbackStartInfoRepositoryProvider);
  }

  /**
   * Static, so the same construction can run from providers held elsewhere without a factory
   * object.
   */
  public static PlaybackLocksProvider provideInstance(
      Provider<InitializePlayerPlatformApiPlaybackLock> initializePlayerPlatformApiPlaybackLockProvider,
      Provider<LoadParentalControlsPlaybackLock> loadParentalControlsPlaybackLockProvider,
      Provider<InitializeLocalServerPlaybackLock> initializeLocalServerPlaybackLockProvider,
      Provider<OfflinePlaybackLock> offlinePlaybackLockProvider,
      Provider<RestrictionsPlaybackLock> restrictionsPlaybackLockProvider,
      Provider<CellularRestrictionsPlaybackLock> cellularRestrictionsPlaybackLockProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<StartExternalTveLinearClient> startExternalTveLinearClientProvider,
      Provider<SimpleLocationTask> simpleLocationTaskProvider,
      Provider<SecondaryDisplayPlaybackLock> secondaryDisplayPlaybackLockProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ResolveAdInfoPlaybackLock> resolveAdInfoPlaybackLockProvider,
      Provider<ResolveOttAuthPlaybackLock> resolveOttAuthPlaybackLockProvider,
      Provider<CanStreamClient> canStreamClientProvider,
      Provider<PlaybackStartInfoRepository> playbackStartInfoRepositoryProvider) {
    // Java evaluates the arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are not asked and no provider object is made. All fifteen argument
    // types differ, so a swapped argument fails to compile instead of wiring the wrong lock.
    return new PlaybackLocksProvider(initializePlayerPlatformApiPlaybackLockProvider.get(),
        loadParentalControlsPlaybackLockProvider.get(),
        initializeLocalServerPlaybackLockProvider.get(), offlinePlaybackLockProvider.get(),
        restrictionsPlaybackLockProvider.get(), cellularRestrictionsPlaybackLockProvider.get(),
        taskExecutorFactoryProvider.get(), startExternalTveLinearClientProvider.get(),
        simpleLocationTaskProvider.get(), secondaryDisplayPlaybackLockProvider.get(),
        xtvAnalyticsManagerProvider.get(), resolveAdInfoPlaybackLockProvider.get(),
        resolveOttAuthPlaybackLockProvider.get(), canStreamClientProvider.get(),
        playbackStartInfoRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, giving the framework a single call that
   * takes all fifteen providers.
   */
  public static PlaybackLocksProvider_Factory create(
      Provider<InitializePlayerPlatformApiPlaybackLock> initializePlayerPlatformApiPlaybackLockProvider,
      Provider<LoadParentalControlsPlaybackLock> loadParentalControlsPlaybackLockProvider,
      Provider<InitializeLocalServerPlaybackLock> initializeLocalServerPlaybackLockProvider,
      Provider<OfflinePlaybackLock> offlinePlaybackLockProvider,
      Provider<RestrictionsPlaybackLock> restrictionsPlaybackLockProvider,
      Provider<CellularRestrictionsPlaybackLock> cellularRestrictionsPlaybackLockProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<StartExternalTveLinearClient> startExternalTveLinearClientProvider,
      Provider<SimpleLocationTask> simpleLocationTaskProvider,
      Provider<SecondaryDisplayPlaybackLock> secondaryDisplayPlaybackLockProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider,
      Provider<ResolveAdInfoPlaybackLock> resolveAdInfoPlaybackLockProvider,
      Provider<ResolveOttAuthPlaybackLock> resolveOttAuthPlaybackLockProvider,
      Provider<CanStreamClient> canStreamClientProvider,
      Provider<PlaybackStartInfoRepository> playbackStartInfoRepositoryProvider) {
    // The arguments are positional and must follow the constructor's order. Because every type
    // differs, a mismatch is caught at compile time.
    return new PlaybackLocksProvider_Factory(
        initializePlayerPlatformApiPlaybackLockProvider, loadParentalControlsPlaybackLockProvider,
        initializeLocalServerPlaybackLockProvider, offlinePlaybackLockProvider,
        restrictionsPlaybackLockProvider, cellularRestrictionsPlaybackLockProvider,
        taskExecutorFactoryProvider, startExternalTveLinearClientProvider,
        simpleLocationTaskProvider, secondaryDisplayPlaybackLockProvider,
        xtvAnalyticsManagerProvider, resolveAdInfoPlaybackLockProvider,
        resolveOttAuthPlaybackLockProvider, canStreamClientProvider,
        playbackStartInfoRepositoryProvider);
  }
}
