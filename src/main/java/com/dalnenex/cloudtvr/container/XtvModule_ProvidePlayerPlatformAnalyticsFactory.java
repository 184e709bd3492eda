/*
 * Supplies PlayerPlatformAnalytics by feeding an AuthManager, a PlayerPlatformConfiguration, an
 * AndroidDevice and an AndroidApplicationInfoProvider into the module's
 * providePlayerPlatformAnalytics method. Calls flow from get() through provideInstance, which
 * resolves the four providers, to the proxy, which invokes the module and rejects a null result.
 * Construction only stores references, so every dependency lookup is deferred to get().
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.common.app.AndroidApplicationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvidePlayerPlatformAnalyticsFactory
        implements Factory<PlayerPlatformAnalytics> {
  private final XtvModule module;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PlayerPlatformConfiguration> playerPlatformConfigurationProvider;

  private final Provider<AndroidDevice> androidDeviceProvider;

  /**
   * Resolves to an AndroidApplicationInfoProvider object; that resolved object, not this
   * javax.inject.Provider, is what the module receives.
   */
  private final Provider<AndroidApplicationInfoProvider> applicationInfoProvider;

  public XtvModule_ProvidePlayerPlatformAnalyticsFactory(
      XtvModule module,
      Provider<AuthManager> authManagerProvider,
      Provider<PlayerPlatformConfiguration> playerPlatformConfigurationProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<AndroidApplicationInfoProvider> applicationInfoProvider) {
    // Assignments only; no provider is called here and no argument is checked for null.
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.playerPlatformConfigurationProvider = playerPlatformConfigurationProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public PlayerPlatformAnalytics get() {
    // Each call repeats the resolution of all four dependencies and the module call, since the
    // factory holds no result.
    return provideInstance(
        module,
        authManagerProvider,
        playerPlatformConfigurationProvider,
        androidDeviceProvider,
        applicationInfoProvider);
  }

  public static PlayerPlatformAnalytics provideInstance(
      XtvModule module,
      Provider<AuthManager> authManagerProvider,
      Provider<PlayerPlatformConfiguration> playerPlatformConfigurationProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<AndroidApplicationInfoProvider> applicationInfoProvider) {
    // Providers are asked in argument order, auth manager first and application info last; if any
    // throws, the rest are skipped and the module is not called.
    return proxyProvidePlayerPlatformAnalytics(
        module,
        authManagerProvider.get(),
        playerPlatformConfigurationProvider.get(),
        androidDeviceProvider.get(),
        applicationInfoProvider.get());
  }

  public static XtvModule_ProvidePlayerPlatformAnalyticsFactory create(
      XtvModule module,
      Provider<AuthManager> authManagerProvider,
      Provider<PlayerPlatformConfiguration> playerPlatformConfigurationProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<AndroidApplicationInfoProvider> applicationInfoProvider) {
    return new XtvModule_ProvidePlayerPlatformAnalyticsFactory(
        module,
        authManagerProvider,
        playerPlatformConfigurationProvider,
        androidDeviceProvider,
        applicationInfoProvider);
  }

  public static PlayerPlatformAnalytics proxyProvidePlayerPlatformAnalytics(
      XtvModule instance,
      AuthManager authManager,
      PlayerPlatformConfiguration ppConfiguration,
      AndroidDevice androidDevice,
      AndroidApplicationInfoProvider applicationInfoProvider) {
    // The parameter is named ppConfiguration here, while the field is
    // playerPlatformConfigurationProvider; only position matters. A null module result is turned
    // into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePlayerPlatformAnalytics(
            authManager,
            ppConfiguration,
            androidDevice,
            applicationInfoProvider),"Cannot return null from a non-@Nullable @Provides method");
  }
}
