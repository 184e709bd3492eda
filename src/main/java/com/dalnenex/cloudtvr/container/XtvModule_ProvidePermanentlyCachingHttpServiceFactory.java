/*
 * Supplies an HttpService by passing seven resolved dependencies to the module's
 * providePermanentlyCachingHttpService method: an OkHttpClient, a Cache, a user-agent String, the
 * connection, Resources, the device and the header manager. get() forwards the stored providers to
 * the static provideInstance, which resolves each one and hands the values to the static proxy
 * method. The proxy calls the module and refuses a null result. Nothing is resolved when the
 * factory is built, so every dependency lookup happens on a get() call.
 */
package com.dalnenex.cloudtvr.container;

import android.content.res.Resources;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.cloudtvr.authentication.ClientPlatformHeaderManager;
import com.dalnenex.common.utils.InternetConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class XtvModule_ProvidePermanentlyCachingHttpServiceFactory
        implements Factory<HttpService> {
  /**
   * Receiver of the providePermanentlyCachingHttpService call; the constructor stores it as given
   * without a null check, so a null module fails only when get() reaches the proxy.
   */
  private final XtvModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Cache> permanentCacheProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<InternetConnection> connectionProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AndroidDevice> androidDeviceProvider;

  private final Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider;

  /**
   * Only stores the references; no provider is asked for a value here, so building the factory
   * triggers nothing in its dependencies.
   */
  public XtvModule_ProvidePermanentlyCachingHttpServiceFactory(
      XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> permanentCacheProvider,
      Provider<String> userAgentProvider,
      Provider<InternetConnection> connectionProvider,
      Provider<Resources> resourcesProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.permanentCacheProvider = permanentCacheProvider;
    this.userAgentProvider = userAgentProvider;
    this.connectionProvider = connectionProvider;
    this.resourcesProvider = resourcesProvider;
    this.androidDeviceProvider = androidDeviceProvider;
    this.clientPlatformHeaderManagerProvider = clientPlatformHeaderManagerProvider;
  }

  @Override
  public HttpService get() {
    // Each call resolves every provider afresh and calls the module again; this class caches
    // nothing, so reuse of one HttpService depends on code outside this class.
    return provideInstance(
        module,
        okHttpClientProvider,
        permanentCacheProvider,
        userAgentProvider,
        connectionProvider,
        resourcesProvider,
        androidDeviceProvider,
        clientPlatformHeaderManagerProvider);
  }

  public static HttpService provideInstance(
      XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> permanentCacheProvider,
      Provider<String> userAgentProvider,
      Provider<InternetConnection> connectionProvider,
      Provider<Resources> resourcesProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    // Java evaluates the arguments left to right, so the providers are asked in the listed order,
    // okHttpClientProvider first and clientPlatformHeaderManagerProvider last; if one throws, the
    // later ones are not asked and the module is never called.
    return proxyProvidePermanentlyCachingHttpService(
        module,
        okHttpClientProvider.get(),
        permanentCacheProvider.get(),
        userAgentProvider.get(),
        connectionProvider.get(),
        resourcesProvider.get(),
        androidDeviceProvider.get(),
        clientPlatformHeaderManagerProvider.get());
  }

  public static XtvModule_ProvidePermanentlyCachingHttpServiceFactory create(
      XtvModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> permanentCacheProvider,
      Provider<String> userAgentProvider,
      Provider<InternetConnection> connectionProvider,
      Provider<Resources> resourcesProvider,
      Provider<AndroidDevice> androidDeviceProvider,
      Provider<ClientPlatformHeaderManager> clientPlatformHeaderManagerProvider) {
    return new XtvModule_ProvidePermanentlyCachingHttpServiceFactory(
        module,
        okHttpClientProvider,
        permanentCacheProvider,
        userAgentProvider,
        connectionProvider,
        resourcesProvider,
        androidDeviceProvider,
        clientPlatformHeaderManagerProvider);
  }

  public static HttpService proxyProvidePermanentlyCachingHttpService(
      XtvModule instance,
      OkHttpClient okHttpClient,
      Cache permanentCache,
      String userAgent,
      InternetConnection connection,
      Resources resources,
      AndroidDevice androidDevice,
      ClientPlatformHeaderManager clientPlatformHeaderManager) {
    // A null return from the module is turned into a NullPointerException carrying this message
    // rather than being handed to the caller.
    return Preconditions.checkNotNull(
        instance.providePermanentlyCachingHttpService(
            okHttpClient,
            permanentCache,
            userAgent,
            connection,
            resources,
            androidDevice,
            clientPlatformHeaderManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
