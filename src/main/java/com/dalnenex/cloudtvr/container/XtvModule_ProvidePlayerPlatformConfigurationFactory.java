/*
 * Creates the PlayerPlatformConfiguration through the module's providePlayerPlatformConfiguration
 * method, supplying a UIThreadExecutor, an XtvConfiguration, an Android Context and an
 * XtvAnalyticsManager. get() gives the stored providers to provideInstance, which resolves them
 * and forwards the values to the proxy. The proxy calls the module and throws if it returns null.
 */
package com.dalnenex.cloudtvr.container;

import android.content.Context;

import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.common.concurrent.UIThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvidePlayerPlatformConfigurationFactory
        implements Factory<PlayerPlatformConfiguration> {
  private final XtvModule module;

  private final Provider<UIThreadExecutor> uiExecutorProvider;

  private final Provider<XtvConfiguration> configurationProvider;

  /**
   * Yields whatever Context is bound; this factory passes it on without inspecting which kind of
   * Context it is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  public XtvModule_ProvidePlayerPlatformConfigurationFactory(
      XtvModule module,
      Provider<UIThreadExecutor> uiExecutorProvider,
      Provider<XtvConfiguration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.uiExecutorProvider = uiExecutorProvider;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PlayerPlatformConfiguration get() {
    // No caching happens in this class, so each call resolves the four dependencies again and
    // calls the module again.
    return provideInstance(
        module, uiExecutorProvider, configurationProvider, contextProvider, analyticsManagerProvider);
  }

  public static PlayerPlatformConfiguration provideInstance(
      XtvModule module,
      Provider<UIThreadExecutor> uiExecutorProvider,
      Provider<XtvConfiguration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    // Lookups follow the argument order: UI executor, configuration, context, analytics manager; a
    // failing provider prevents the later lookups and the module call.
    return proxyProvidePlayerPlatformConfiguration(
        module,
        uiExecutorProvider.get(),
        configurationProvider.get(),
        contextProvider.get(),
        analyticsManagerProvider.get());
  }

  public static XtvModule_ProvidePlayerPlatformConfigurationFactory create(
      XtvModule module,
      Provider<UIThreadExecutor> uiExecutorProvider,
      Provider<XtvConfiguration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider) {
    // Equivalent to the constructor; all four providers are stored unresolved.
    return new XtvModule_ProvidePlayerPlatformConfigurationFactory(
        module, uiExecutorProvider, configurationProvider, contextProvider, analyticsManagerProvider);
  }

  public static PlayerPlatformConfiguration proxyProvidePlayerPlatformConfiguration(
      XtvModule instance,
      UIThreadExecutor uiExecutor,
      XtvConfiguration configuration,
      Context context,
      XtvAnalyticsManager analyticsManager) {
    // For example, a module method that returns null makes this throw NullPointerException with
    // the message below rather than returning null to get().
    return Preconditions.checkNotNull(
        instance.providePlayerPlatformConfiguration(
            uiExecutor,
            configuration,
            context,
            analyticsManager),"Cannot return null from a non-@Nullable @Provides method");
  }
}
