/*
 * Builds AdobeDrmLicenseClient objects for the Dagger graph. create stores eight providers. Each
 * get passes them to the static provideInstance, which resolves every one and calls the client's
 * constructor in the same parameter order. Nothing is cached, so each get yields a new client.
 * Whether the DRM manager or the executors are shared between clients depends on what their
 * providers return.
 */
package com.dalnenex.cloudtvr.authentication;

import android.content.Context;
import com.adobe.ave.drm.DRMManager;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.playerplatform.primetime.android.config.PlayerPlatformConfiguration;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;

import dagger.internal.Factory;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class AdobeDrmLicenseClient_Factory implements Factory<AdobeDrmLicenseClient> {
  private final Provider<DRMManager> adobeDrmManagerProvider;
  /**
   * Both executor providers have the type Provider<Executor>, so only their position tells them
   * apart. The first feeds the client's UI thread executor and the second its DRM executor.
   */
  private final Provider<Executor> uIThreadExecutorAsExecutorProvider;
  private final Provider<Executor> sharedExecutorForDrmManagerProvider;
  private final Provider<Context> applicationContextProvider;
  private final Provider<PlayerPlatformAuthenticationDelegate> playerPlatformAuthenticationDelegateProvider;
  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;
  private final Provider<PlayerPlatformConfiguration> playerPlatformConfigurationProvider;
  private final Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider;

  /**
   * Parameter order here, in create and in provideInstance must stay the same. Swapping the two
   * Executor providers in any of them compiles and silently exchanges the executors.
   */
  public AdobeDrmLicenseClient_Factory(Provider<DRMManager> adobeDrmManagerProvider,
      Provider<Executor> uIThreadExecutorAsExecutorProvider,
      Provider<Executor> sharedExecutorForDrmManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<PlayerPlatformAuthenticationDelegate> playerPlatformAuthenticationDelegateProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformConfiguration> playerPlatformConfigurationProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    this.adobeDrmManagerProvider = adobeDrmManagerProvider;
    this.uIThreadExecutorAsExecutorProvider = uIThreadExecutorAsExecutorProvider;
    this.sharedExecutorForDrmManagerProvider = sharedExecutorForDrmManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.playerPlatformAuthenticationDelegateProvider = playerPlatformAuthenticationDelegateProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.playerPlatformConfigurationProvider = playerPlatformConfigurationProvider;
    this.xtvAnalyticsManagerProvider = xtvAnalyticsManagerProvider;
  }

  /**
   * Delegates to provideInstance, so component code that does not hold this factory can build a
   * client the same way.
   */
  @Override
  public AdobeDrmLicenseClient get() {
    return provideInstance(adobeDrmManagerProvider, uIThreadExecutorAsExecutorProvider,
        sharedExecutorForDrmManagerProvider, applicationContextProvider,
        playerPlatformAuthenticationDelegateProvider, taskExecutorFactoryProvider,
        playerPlatformConfigurationProvider, xtvAnalyticsManagerProvider);
  }

  /**
   * Static and taking the providers explicitly, so generated component code can build a client
   * from its own providers.
   */
  public static AdobeDrmLicenseClient provideInstance(Provider<DRMManager> adobeDrmManagerProvider,
      Provider<Executor> uIThreadExecutorAsExecutorProvider,
      Provider<Executor> sharedExecutorForDrmManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<PlayerPlatformAuthenticationDelegate> playerPlatformAuthenticationDelegateProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformConfiguration> playerPlatformConfigurationProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    // Providers are resolved left to right, DRM manager first and analytics manager last. If one
    // throws, the later ones are not called and no client is built.
    return new AdobeDrmLicenseClient(
        adobeDrmManagerProvider.get(), uIThreadExecutorAsExecutorProvider.get(),
        sharedExecutorForDrmManagerProvider.get(), applicationContextProvider.get(),
        playerPlatformAuthenticationDelegateProvider.get(), taskExecutorFactoryProvider.get(),
        playerPlatformConfigurationProvider.get(), xtvAnalyticsManagerProvider.get());
  }

  /**
   * The component's entry point for this factory. It forwards the providers unchanged to the
   * constructor and resolves none of them.
   */
  public static AdobeDrmLicenseClient_Factory create(Provider<DRMManager> adobeDrmManagerProvider,
      Provider<Executor> uIThreadExecutorAsExecutorProvider,
      Provider<Executor> sharedExecutorForDrmManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<PlayerPlatformAuthenticationDelegate> playerPlatformAuthenticationDelegateProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<PlayerPlatformConfiguration> playerPlatformConfigurationProvider,
      Provider<XtvAnalyticsManager> xtvAnalyticsManagerProvider) {
    return new AdobeDrmLicenseClient_Factory(
        adobeDrmManagerProvider, uIThreadExecutorAsExecutorProvider,
        sharedExecutorForDrmManagerProvider, applicationContextProvider,
        playerPlatformAuthenticationDelegateProvider, taskExecutorFactoryProvider,
        playerPlatformConfigurationProvider, xtvAnalyticsManagerProvider);
  }
}
