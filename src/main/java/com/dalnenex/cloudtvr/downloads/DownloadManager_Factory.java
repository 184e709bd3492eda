/*
 * Builds DownloadManager instances for Dagger from nine providers, one for each constructor
 * argument. create wraps the providers in a factory, get passes them to the static
 * provideInstance, and provideInstance asks each provider for its value and calls the
 * DownloadManager constructor with those values in its declared order. The factory keeps no state
 * besides the providers, so every get call builds a new DownloadManager. Whether the arguments are
 * shared between calls depends on the providers.
 */
package com.dalnenex.cloudtvr.downloads;

import android.net.wifi.WifiManager;
import com.comcast.cim.downloads.rules.NoCellularDownloadRule;
import com.comcast.cim.downloads.rules.StorageSpaceAvailableRule;
import com.comcast.cim.downloads.service.Downloader;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.model.ObjectStore;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.cloudtvr.downloads.analytics.PlayerPlatformAnalyticsService;
import com.dalnenex.cloudtvr.model.downloads.XtvDownloadMetadata;
import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.common.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  /**
   * The providers are kept instead of their values, so nothing is resolved until get is called.
   * Each provider is then queried once per get.
   */
  private final Provider<Downloader<XtvDownloadMetadata>> downloaderProvider;
  private final Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider;
  private final Provider<PlayerPlatformAnalyticsService> playerPlatformAnalyticsServiceProvider;
  private final Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider;
  private final Provider<NoCellularDownloadRule> noCellularDownloadRuleProvider;
  private final Provider<StorageSpaceAvailableRule> storageSpaceAvailableRuleProvider;
  private final Provider<WifiManager> wifiManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  /**
   * Stores the providers without calling any of them. A null provider is not checked here; it
   * would fail with a NullPointerException only when provideInstance calls get on it.
   */
  public DownloadManager_Factory(Provider<Downloader<XtvDownloadMetadata>> downloaderProvider,
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider,
      Provider<PlayerPlatformAnalyticsService> playerPlatformAnalyticsServiceProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<NoCellularDownloadRule> noCellularDownloadRuleProvider,
      Provider<StorageSpaceAvailableRule> storageSpaceAvailableRuleProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    this.downloaderProvider = downloaderProvider;
    this.templatizedUserManagerAsBaseClassProvider = templatizedUserManagerAsBaseClassProvider;
    this.playerPlatformAnalyticsServiceProvider = playerPlatformAnalyticsServiceProvider;
    this.tveProgramObjectCacheProvider = tveProgramObjectCacheProvider;
    this.noCellularDownloadRuleProvider = noCellularDownloadRuleProvider;
    this.storageSpaceAvailableRuleProvider = storageSpaceAvailableRuleProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
  }

  /**
   * Delegates to provideInstance, so building through the factory and building through the static
   * method take the same path.
   */
  @Override
  public DownloadManager get() {
    return provideInstance(downloaderProvider, templatizedUserManagerAsBaseClassProvider,
        playerPlatformAnalyticsServiceProvider, tveProgramObjectCacheProvider,
        noCellularDownloadRuleProvider, storageSpaceAvailableRuleProvider, wifiManagerProvider,
        authManagerProvider, xtvAnalyticsManagerProvider);
  }

  /**
   * Each provider is queried exactly once, left to right, and the results are passed by position.
   * For example, the value from wifiManagerProvider becomes the seventh constructor argument. If
   * any provider throws, no DownloadManager is built and the exception propagates to the caller.
   */
  public static DownloadManager provideInstance(
      Provider<Downloader<XtvDownloadMetadata>> downloaderProvider,
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider,
      Provider<PlayerPlatformAnalyticsService> playerPlatformAnalyticsServiceProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<NoCellularDownloadRule> noCellularDownloadRuleProvider,
      Provider<StorageSpaceAvailableRule> storageSpaceAvailableRuleProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    // All nine argument types differ, so swapping two of them would not compile. A new constructor
    // parameter needs a matching field, constructor argument, and entries in get, provideInstance
    // and create.
    return new DownloadManager(
        downloaderProvider.get(), templatizedUserManagerAsBaseClassProvider.get(),
        playerPlatformAnalyticsServiceProvider.get(), tveProgramObjectCacheProvider.get(),
        noCellularDownloadRuleProvider.get(), storageSpaceAvailableRuleProvider.get(),
        wifiManagerProvider.get(), authManagerProvider.get(), xtvAnalyticsManagerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same nine providers.
   */
  public static DownloadManager_Factory create(
      Provider<Downloader<XtvDownloadMetadata>> downloaderProvider,
      Provider<UserManager<XtvUser, XtvUserSettings>> templatizedUserManagerAsBaseClassProvider,
      Provider<PlayerPlatformAnalyticsService> playerPlatformAnalyticsServiceProvider,
      Provider<ObjectStore<TveProgram>> tveProgramObjectCacheProvider,
      Provider<NoCellularDownloadRule> noCellularDownloadRuleProvider,
      Provider<StorageSpaceAvailableRule> storageSpaceAvailableRuleProvider,
      Provider<WifiManager> wifiManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    return new DownloadManager_Factory(
        downloaderProvider, templatizedUserManagerAsBaseClassProvider,
        playerPlatformAnalyticsServiceProvider, tveProgramObjectCacheProvider,
        noCellularDownloadRuleProvider, storageSpaceAvailableRuleProvider, wifiManagerProvider,
        authManagerProvider, xtvAnalyticsManagerProvider);
  }
}
