package com.dalnenex.cloudtvr.container;

import android.content.res.Resources;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager;
import com.dalnenex.common.utils.InternetConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies an HttpService from XtvModule.provideNoCacheHttpService, combining an OkHttpClient, a
 * user agent string, an InternetConnection, Android Resources, an AndroidDevice and a
 * ClientPlatformHeaderManager. The constructor or create keeps the module and six providers in
 * fields. get() passes them all to provideInstance, which resolves each and calls
 * proxyProvideNoCacheHttpService. That proxy calls the module and throws when it returns null. The
 * factory caches nothing between calls.
 */
public final class XtvModule_ProvideNoCacheHttpServiceFactory implements Factory<HttpService> {
  private final XtvModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  /**
   * The user agent arrives through a plain Provider of String, so which string it is depends on
   * the provider given to the constructor. This class only fetches and forwards it.
   */
  private final Provider<String> userAgentProvider;
  private final Provider<InternetConnection> connectionProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<AndroidDevice> androidDeviceProvider;
  private final Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider;

  /**
   * All six providers are stored as given, and none is called until get() runs.
   */
  public XtvModule_ProvideNoCacheHttpServiceFactory(XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider,
      Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.connectionProvider = connectionProvider;
    this.resourcesProvider = resourcesProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.clientPlatformHeaderManagerProvider = clientPlatformHeaderManagerProvider;
  }

  @Override
  public HttpService get() {
    return provideInstance(module, okHttpClientProvider, userAgentProvider, connectionProvider, resourcesProvider, androidDeviceProvider, clientPlatformHeaderManagerProvider);
  }

  public static HttpService provideInstance(XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider,
      Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    // The six providers are read once per call in parameter order, client first and header manager
    // last. If one throws, the rest are not read and the module is not called.
    return proxyProvideNoCacheHttpService(module, okHttpClientProvider.get(), userAgentProvider.get(), connectionProvider.get(), resourcesProvider.get(), androidDeviceProvider.get(), clientPlatformHeaderManagerProvider.get());
  }

  public static XtvModule_ProvideNoCacheHttpServiceFactory create(XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> userAgentProvider,
      Provider<InternetConnection> connectionProvider, Provider<Resources> resourcesProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    return new XtvModule_ProvideNoCacheHttpServiceFactory(module, okHttpClientProvider, userAgentProvider, connectionProvider, resourcesProvider, androidDeviceProvider, clientPlatformHeaderManagerProvider);
  }

  public static HttpService proxyProvideNoCacheHttpService(XtvModule instance,
      OkHttpClient okHttpClient, String userAgent, InternetConnection connection,
      Resources resources, AndroidDevice androidDevice,
      ClientPlatformHeaderManager clientPlatformHeaderManager) {
    // A null result becomes a NullPointerException carrying the message below, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideNoCacheHttpService(okHttpClient, userAgent, connection, resources, androidDevice, clientPlatformHeaderManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
