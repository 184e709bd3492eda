/*
 * Produces the PlayerPlatformAPI instance by passing a PlayerPlatformConfiguration, a
 * PlayerPlatformAnalytics and a PlayerPlatformAuthenticationDelegate to the module's
 * providePlayerPlatformAPI method. get() hands the stored providers to provideInstance, which
 * resolves them in order and calls the proxy. The proxy calls the module and refuses a null
 * result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.playerplatform.primetime.android.analytics.PlayerPlatformAnalytics;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.comcast.playerplatform.primetime.android.player.PlayerPlatformAPI;
import com.dalnenex.cloudtvr.authentication.PlayerPlatformAuthenticationDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvidePlayerPlatformAPIFactory
        implements Factory<PlayerPlatformAPI> {
  /**
   * Target of the providePlayerPlatformAPI call; any state that method keeps lives on this module
   * object, not in the factory.
   */
  private final XtvModule module;

  private final Provider<PlayerPlatformConfiguration> ppConfigurationProvider;

  private final Provider<PlayerPlatformAnalytics> ppAnalyticsProvider;

  private final Provider<PlayerPlatformAuthenticationDelegate> authDelegateProvider;

  public XtvModule_ProvidePlayerPlatformAPIFactory(
      XtvModule module,
      Provider<PlayerPlatformConfiguration> ppConfigurationProvider,
      Provider<PlayerPlatformAnalytics> ppAnalyticsProvider,
      Provider<PlayerPlatformAuthenticationDelegate> authDelegateProvider) {
    this.module = module;
    this.ppConfigurationProvider = ppConfigurationProvider;
    this.ppAnalyticsProvider = ppAnalyticsProvider;
    this.authDelegateProvider = authDelegateProvider;
  }

  @Override
  public PlayerPlatformAPI get() {
    // Nothing is cached here, so two calls make two trips through the providers and the module.
    return provideInstance(
        module, ppConfigurationProvider, ppAnalyticsProvider, authDelegateProvider);
  }

  public static PlayerPlatformAPI provideInstance(
      XtvModule module,
      Provider<PlayerPlatformConfiguration> ppConfigurationProvider,
      Provider<PlayerPlatformAnalytics> ppAnalyticsProvider,
      Provider<PlayerPlatformAuthenticationDelegate> authDelegateProvider) {
    // Configuration is resolved first, then analytics, then the delegate, following Java's
    // left-to-right argument order; an exception in one skips those after it.
    return proxyProvidePlayerPlatformAPI(
        module,
        ppConfigurationProvider.get(),
        ppAnalyticsProvider.get(),
        authDelegateProvider.get());
  }

  public static XtvModule_ProvidePlayerPlatformAPIFactory create(
      XtvModule module,
      Provider<PlayerPlatformConfiguration> ppConfigurationProvider,
      Provider<PlayerPlatformAnalytics> ppAnalyticsProvider,
      Provider<PlayerPlatformAuthenticationDelegate> authDelegateProvider) {
    return new XtvModule_ProvidePlayerPlatformAPIFactory(
        module, ppConfigurationProvider, ppAnalyticsProvider, authDelegateProvider);
  }

  public static PlayerPlatformAPI proxyProvidePlayerPlatformAPI(
      XtvModule instance,
      PlayerPlatformConfiguration ppConfiguration,
      PlayerPlatformAnalytics ppAnalytics,
      PlayerPlatformAuthenticationDelegate authDelegate) {
    // Null from the module is rejected with a NullPointerException carrying this message, so get()
    // either returns an object or throws.
    return Preconditions.checkNotNull(
        instance.providePlayerPlatformAPI(ppConfiguration, ppAnalytics, authDelegate),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
