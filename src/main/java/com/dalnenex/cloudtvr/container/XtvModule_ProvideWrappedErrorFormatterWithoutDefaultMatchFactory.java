/*
 * Supplies the ErrorFormatter bound by XtvModule.provideWrappedErrorFormatterWithoutDefaultMatch,
 * built from Android Resources, an ErrorHandlingUtil, the AndroidDevice, a
 * PlayerPlatformExceptionFactory and a ResourceProvider. Each dependency sits behind its own
 * Provider, which is stored at construction and resolved only when get() runs. get() hands the
 * stored providers to the static provideInstance, which resolves them and forwards the values to
 * the static proxy method. The proxy calls the module and checks that the result is non-null.
 * Callers that already hold resolved values can use the static proxy directly and skip the factory
 * instance.
 */
package com.dalnenex.cloudtvr.container;

import android.content.res.Resources;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.dalnenex.cloudtvr.error.PlayerPlatformExceptionFactory;
import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.view.ErrorFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideWrappedErrorFormatterWithoutDefaultMatchFactory implements Factory<ErrorFormatter> {
  private final XtvModule module;
  private final Provider<Resources> resProvider;
  private final Provider<ErrorHandlingUtil> errorHandlingUtilProvider;
  private final Provider<AndroidDevice> deviceProvider;
  private final Provider<PlayerPlatformExceptionFactory> playerPlatformExceptionFactoryProvider;
  /**
   * ResourceProvider has no import here, so it resolves to a type in this same container package,
   * distinct from the Android Resources held by resProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public XtvModule_ProvideWrappedErrorFormatterWithoutDefaultMatchFactory(XtvModule module, Provider<Resources> resProvider, Provider<ErrorHandlingUtil> errorHandlingUtilProvider, Provider<AndroidDevice> deviceProvider, Provider<PlayerPlatformExceptionFactory> playerPlatformExceptionFactoryProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resProvider = resProvider;
    this.errorHandlingUtilProvider = errorHandlingUtilProvider;
    this.deviceProvider = deviceProvider;
    this.playerPlatformExceptionFactoryProvider = playerPlatformExceptionFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override public ErrorFormatter get() {
    return provideInstance(module, resProvider, errorHandlingUtilProvider, deviceProvider, playerPlatformExceptionFactoryProvider, resourceProvider);
  }

  public static ErrorFormatter provideInstance(XtvModule module, Provider<Resources> resProvider, Provider<ErrorHandlingUtil> errorHandlingUtilProvider, Provider<AndroidDevice> deviceProvider, Provider<PlayerPlatformExceptionFactory> playerPlatformExceptionFactoryProvider, Provider<ResourceProvider> resourceProvider) {
    // Arguments are evaluated left to right, so the five providers are asked in the listed order
    // on every get(). A provider that throws stops the build before the module is called.
    return proxyProvideWrappedErrorFormatterWithoutDefaultMatch(module, resProvider.get(), errorHandlingUtilProvider.get(), deviceProvider.get(), playerPlatformExceptionFactoryProvider.get(), resourceProvider.get());
  }

  public static XtvModule_ProvideWrappedErrorFormatterWithoutDefaultMatchFactory create(XtvModule module, Provider<Resources> resProvider, Provider<ErrorHandlingUtil> errorHandlingUtilProvider, Provider<AndroidDevice> deviceProvider, Provider<PlayerPlatformExceptionFactory> playerPlatformExceptionFactoryProvider, Provider<ResourceProvider> resourceProvider) {
    return new XtvModule_ProvideWrappedErrorFormatterWithoutDefaultMatchFactory(module, resProvider, errorHandlingUtilProvider, deviceProvider, playerPlatformExceptionFactoryProvider, resourceProvider);
  }

  public static ErrorFormatter proxyProvideWrappedErrorFormatterWithoutDefaultMatch(XtvModule instance, Resources res, ErrorHandlingUtil errorHandlingUtil, AndroidDevice device, PlayerPlatformExceptionFactory playerPlatformExceptionFactory, ResourceProvider resourceProvider) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideWrappedErrorFormatterWithoutDefaultMatch(res, errorHandlingUtil, device, playerPlatformExceptionFactory, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
